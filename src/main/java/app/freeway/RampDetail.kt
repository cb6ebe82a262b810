/*
 * Describes one titled ramp entry, which may have a time and a main road, along with a list of
 * strings.
 */
package app.freeway

import com.google.gson.annotations.SerializedName

data class RampDetail(
    @SerializedName("title") val title: String,
    @SerializedName("time") val datetime: String?,
    @SerializedName("main_road") val mainRoad: String?,
    @SerializedName("array") val array: Array<String>
)
