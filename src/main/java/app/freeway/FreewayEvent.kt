/*
 * Describes one freeway incident record as Gson reads it from JSON, with each property bound to
 * its snake_case key through @SerializedName. Times, coordinates and identifiers stay strings, so
 * callers must parse them; only the two mileposts are read as Int.
 */
package app.freeway

import com.google.gson.annotations.SerializedName

/**
 * Only interchange and incEndTime are nullable, so those two keys may arrive as null or be
 * missing. Latitude and longitude must be converted before they can be used as numbers.
 */
data class FreewayEvent(
    @SerializedName("section_name") val sectionName: String,
    @SerializedName("inc_type_name") val incTypeName: String,
    @SerializedName("inc_name") val incName: String,
    @SerializedName("inc_time") val incTime: String,
    @SerializedName("incidentid") val incidentid: String,
    @SerializedName("freewayid") val freewayid: String,
    @SerializedName("expresswayid") val expresswayid: String,
    @SerializedName("directionid") val directionid: String,
    @SerializedName("inc_location") val incLocation: String,
    @SerializedName("from_milepost") val fromMilepost: Int,
    @SerializedName("to_milepost") val toMilepost: Int,
    @SerializedName("interchange") val interchange: String?,
    @SerializedName("inc_blockage") val incBlockage: String,
    @SerializedName("inc_severity") val incSeverity: String,
    @SerializedName("inc_notify_time") val incNotifyTime: String,
    @SerializedName("inc_notify_mode") val incNotifyMode: String,
    @SerializedName("inc_end_time") val incEndTime: String?,
    @SerializedName("inc_stepno") val incStepno: String,
    @SerializedName("inc_step_time") val incStepTime: String,
    @SerializedName("area") val area: String,
    @SerializedName("latitude") val latitude: String,
    @SerializedName("longitude") val longitude: String
)
