/*
 * Loads a city's freeway sections and attaches its camera videos to them. The response is fetched,
 * streamed and parsed into Station objects off the main thread, and then the city's video records
 * are queried. Each video goes into a section's north or south list by the kilometre and direction
 * in its id. A FavoriteAdapter shows the result, scrolled near targetKilometer when one is set.
 * The progress bar stays visible until the end or an early exit.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FavoriteAdapter
import app.db.video.VideoEntity
import app.freeway.Station
import app.freeway.bridge.ActivityListener
import com.ralbedex.freewaybroadcast.FreewayVideosActivity
import databinding.FreewayVideosBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response
import java.io.Reader
import java.util.ArrayList

internal suspend fun FreewayVideosActivity.loadVideoList(
    request: Request,
    city: String
) {
    val binding = binding as FreewayVideosBinding
    binding.progress.visibility = View.VISIBLE
    
    val resp = withContext(Dispatchers.Default) {
        ResponseFetch(request, null).invokeSuspend(Unit) as Response
    }
    
    if (!resp.isSuccessful) {
        resp.close()
        binding.progress.visibility = View.GONE
        return
    }
    
    val reader = withContext(Dispatchers.Default) {
        ResponseBodyCharStream(resp, null).invokeSuspend(Unit) as Reader?
    } ?: run {
        binding.progress.visibility = View.GONE
        return
    }
    
    val routeArray = withContext(Dispatchers.Default) {
        SpeedResponseParser(reader,city, null).invokeSuspend(Unit) as Array<Station>
    }
    resp.close()
    
    // A value of -1 means no target. Otherwise the list scrolls to one section before the first
    // whose start reaches the target. For example, target 50 with starts 0K, 30K and 60K gives
    // index 1.
    if (targetKilometer != -1) {
        for (i in routeArray.indices) {
            val z = routeArray[i].from.indexOf("K")
            val str = routeArray[i].from.substring(0, z)
            // A start that is not a plain number is skipped, as the sections below treat it.
            if ((str.toIntOrNull() ?: continue) - targetKilometer >= 0) {
                scrollPosition = maxOf(i - 1, 0)
                break
            }
        }
    }
    
    val videoArray = withContext(Dispatchers.Default) {
        RecordQuery(city, null).invokeSuspend(Unit) as Array<VideoEntity>
    }
    
    for ((index, route) in routeArray.withIndex()) {
        val startKmStr = route.from.substring(0, route.from.indexOf("K"))
        val endKmStr = route.to.substring(0, route.to.indexOf("K"))
        val startKm: Int? = startKmStr.toIntOrNull()
        val endKm: Int? = endKmStr.toIntOrNull()
        if (startKm != null && endKm != null) {
            val northList = ArrayList<VideoEntity>()
            val southList = ArrayList<VideoEntity>()
            for (video in videoArray) {
                // Ids need at least four dash-separated parts: the third is the direction and the
                // fourth the kilometre.
                val idSplit = video.videoId.split("-").takeIf { it.size > 3 }
                if (idSplit != null) {
                    val videoKmStr = idSplit[3]
                    val videoKm: Double? = videoKmStr.toDoubleOrNull()
                    if (videoKm != null) {
                        // A section covers kilometres above its start up to and including its end,
                        // so 30.0 falls in 20K–30K, not 30K–40K. N and W go north; every other
                        // direction goes south.
                        if (videoKm > startKm && videoKm <= endKm) {
                            if (idSplit[2] == "N" || idSplit[2] == "W") {
                                northList.add(video)
                            } else {
                                southList.add(video)
                            }
                        } else if (
                            // The first section also takes videos exactly at its start kilometre
                            index == 0 && 
                            (videoKm in startKm.toDouble()..endKm.toDouble())
                        ) {
                            if (idSplit[2] == "N" || idSplit[2] == "W") {
                                northList.add(video)
                            } else {
                                southList.add(video)
                            }
                        }
                    }
                }
            }
            route.northList = northList.toTypedArray()
            route.southList = southList.toTypedArray()
        } else {
            // Sections whose kilometres are not whole numbers get empty lists rather than null.
            route.northList = emptyArray()
            route.southList = emptyArray()
        }
    }
    
    withContext(Dispatchers.Default) {
        // RecordLoader runs with this activity before the adapter is built from the activity's
        // records.
        RecordLoader(this@loadVideoList, null).invokeSuspend(Unit)
    }
    
    adapter = FavoriteAdapter(
        routeArray,
        records,
        ActivityListener(25, this)
    )
    binding.recycler.adapter = adapter
    
    if (scrollPosition != -1) {
        (binding.recycler.layoutManager as? LinearLayoutManager)?.let {
            // An offset of -20 places the item's top 20 pixels above the list's top edge.
            it.scrollToPositionWithOffset(scrollPosition, -20)
        }
    }
    
    binding.progress.visibility = View.GONE
}
