/*
 * Narrows the stage's route entries, loaded on the IO dispatcher, to those whose videoId mark
 * falls between two kilometre marks, then stores the sorted result in videoItems and calls
 * showVideos.
 */
package app.ui

import com.ralbedex.freewaybroadcast.FreewayVideoListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.db.video.VideoEntity

suspend fun FreewayVideoListActivity.filterVideoList(fromMark: String, toMark: String, stage: String) {
    var arr = withContext(Dispatchers.IO) { LoadRouteEntries(stage, null).invokeSuspend(Unit) as Array<VideoEntity> }
    var northWest = ArrayList<VideoEntity>()
    var southEast = ArrayList<VideoEntity>()
    // Only the digits before the first K are parsed, so 12K+300 gives 12; a non-numeric prefix
    // returns early and leaves videoItems unchanged.
    val from = fromMark.substring(0, fromMark.indexOf("K")).toIntOrNull()
    val to = toMark.substring(0, toMark.indexOf("K")).toIntOrNull()
    if (from == null || to == null) return
    // keep entries whose mark lies in (from, to], or [0, to] when from is 0; N/W entries come first
    arr.forEach {
        // Field 2 is the direction and field 3 the numeric mark; with from 10 and to 15, an id
        // split as a-b-N-12.5 lands in northWest.
        var fields = it.videoId.split("-")
        if (fields.size > 3) {
            var number = fields[3].toDoubleOrNull() ?: return@forEach
            if (number > from && number <= to) {
                if (fields[2] == "N" || fields[2] == "W") {
                    northWest.add(it)
                } else {
                    southEast.add(it)
                }
            } else if (from == 0 && number >= from && number <= to) {
                if (fields[2] == "N" || fields[2] == "W") {
                    northWest.add(it)
                } else {
                    southEast.add(it)
                }
            }
        }
    }
    val sorted = northWest.plus(southEast).sortedWith(EventComparator(1))
    videoItems = sorted.toTypedArray()
    showVideos()
}
