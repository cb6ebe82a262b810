/*
 * Pairs a content string with a hash string, both read from JSON.
 */
package app.freeway

import com.google.gson.annotations.SerializedName

data class ResponseString(
    @SerializedName("content") val content: String,
    @SerializedName("hash") val hash: String
)
