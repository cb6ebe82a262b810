/*
 * Record that Gson fills, pairing a fixed start and end with changeable south and north integers,
 * VideoEntity arrays for each direction and weather.
 */
package app.freeway

import app.db.video.VideoEntity
import com.google.gson.annotations.SerializedName

data class Station (
    val start: String,
    val end: String,
    var south: Int,
    var north: Int,
    var from: String,
    var to: String,
    @SerializedName("southList")
    var southList: Array<VideoEntity>?,
    @SerializedName("northList")
    var northList: Array<VideoEntity>?,
    var weather: WeatherCity?
)
