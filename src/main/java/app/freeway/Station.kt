package app.freeway

import app.db.video.VideoEntity
import m4.b_2

/**
 * The generated equals and hashCode compare southList and northList by array reference, not by
 * contents.
 */
data class Station (
    val start: String,
    val end: String,
    var south: Int,
    var north: Int,
    var from: String,
    var to: String,
    @b_2("southList")
    var southList: Array<VideoEntity>?,
    @b_2("northList")
    var northList: Array<VideoEntity>?,
    var weather: WeatherCity?
)
