package app.freeway

import m4.b_2

/**
 * Only parameterWeatherValue and updatetimes are nullable; maxT, minT, poP and rain are held as
 * strings, not numbers.
 */
data class WeatherCity (
    @b_2("CI")
    val cI: String,
    @b_2("city")
    val city: String,
    @b_2("id")
    val id: Int,
    @b_2("location")
    val location: String,
    @b_2("MaxT")
    val maxT: String,
    @b_2("MinT")
    val minT: String,
    @b_2("parameter_weather")
    val parameterWeather: String,
    @b_2("parameter_weather_value")
    val parameterWeatherValue: String?,
    @b_2("PoP")
    val poP: String,
    @b_2("rain")
    val rain: String,
    @b_2("updatetimes")
    val updatetimes: String?
)
