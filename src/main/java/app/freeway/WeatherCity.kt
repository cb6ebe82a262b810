/*
 * One city's weather entry for Gson, where SerializedName maps JSON keys such as CI, MaxT and PoP
 * onto camel-case properties.
 */
package app.freeway

import com.google.gson.annotations.SerializedName

/**
 * Temperatures and rain stay strings, not numbers; only parameterWeatherValue and updatetimes are
 * declared nullable.
 */
data class WeatherCity (
    @SerializedName("CI")
    val cI: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("location")
    val location: String,
    @SerializedName("MaxT")
    val maxT: String,
    @SerializedName("MinT")
    val minT: String,
    @SerializedName("parameter_weather")
    val parameterWeather: String,
    @SerializedName("parameter_weather_value")
    val parameterWeatherValue: String?,
    @SerializedName("PoP")
    val poP: String,
    @SerializedName("rain")
    val rain: String,
    @SerializedName("updatetimes")
    val updatetimes: String?
)
