package app.ui

import com.ralbedex.freewaybroadcast.FreewayVideoListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.db.video.VideoEntity

suspend fun FreewayVideoListActivity.filterVideoList(def: String, def2: String, stage: String) {
    var arr = withContext(Dispatchers.IO) { LoadRouteEntries(stage, null).invokeSuspend(Unit) as Array<VideoEntity> }
    var list = ArrayList<VideoEntity>()
    var list2 = ArrayList<VideoEntity>()
    // The number before the first "K", e.g. "12K+300" gives 12; with no "K" substring throws.
    val n = def.substring(0, def.indexOf("K")).toIntOrNull()
    val m = def2.substring(0, def2.indexOf("K")).toIntOrNull()
    if (n == null || m == null) return
    // keep entries whose mark lies in (n, m], or [0, m] when n is 0; N/W entries come first
    arr.forEach {
        // Ids need at least four "-" fields; field 2 is compared with N/W, field 3 is the mark.
        var code = it.videoId.split("-")
        if (code.size > 3) {
            var number = code[3].toDoubleOrNull() ?: return@forEach
            if (number > n && number <= m) {
                if (code[2] == "N" || code[2] == "W") {
                    list.add(it)
                } else {
                    list2.add(it)
                }
            } else if (n == 0 && number >= n && number <= m) {
                if (code[2] == "N" || code[2] == "W") {
                    list.add(it)
                } else {
                    list2.add(it)
                }
            }
        }
    }
    // sortedWith is stable, so N/W entries stay first only among items the comparator ranks equal.
    val list3 = list.plus(list2).sortedWith(EventComparator(1))
    videoItems = list3.toTypedArray()
    showVideos()
}
