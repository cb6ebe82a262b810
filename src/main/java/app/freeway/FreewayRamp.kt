/*
 * Wraps a timestamped batch of ramp details that Gson reads from JSON.
 */
package app.freeway

import com.google.gson.annotations.SerializedName

data class FreewayRamp(
    @SerializedName("time") val datetime: String,
    @SerializedName("data") var dataArray: Array<RampDetail>?,
    var type: Int = 0
)
