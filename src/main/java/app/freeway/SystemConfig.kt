/*
 * Holds one configuration string that Gson reads from the JSON key value, with an enum naming the
 * known setting keys.
 */
package app.freeway

import com.google.gson.annotations.SerializedName

data class SystemConfig(
    @SerializedName("value")
    val value: String
) {
    /**
     * Each constant's value string is the same as its name.
     */
    enum class ConfigKey(val value: String) {
        GAS_VERSION("GAS_VERSION"),
        VIDEO_VERSION("VIDEO_VERSION"),
        APP_VERSION_FREE("APP_VERSION_FREE"),
        APP_UPDATE_FREE("APP_UPDATE_FREE"),
        WEB_1968_WHITE_CERTS("WEB_1968_WHITE_CERTS")
    }

}
