package app.ui

import android.view.View
import app.freeway.FreewayEvent
import com.ralbedex.freewaybroadcast.FreewayEventActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response
import org.json.JSONObject

class FreewayEventLoader(private val activity: FreewayEventActivity, private val region: Int, private val from: String, private val to: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) = activity.loadFreewayEvents(region, from, to) }

suspend fun FreewayEventActivity.loadFreewayEvents(
    region: Int,
    fromDate: String,
    toDate: String,
) {
    // linearLayout is shown here and hidden again on every path that returns normally.
    binding!!.linearLayout.visibility = View.VISIBLE
    var job = withContext(Dispatchers.IO) {
        FreewayEventsFetcher(region, fromDate, toDate, null).invokeSuspend(Unit) as Response
    }
    // A failed request hides only linearLayout and leaves recyclerView and emptyLayout as they were.
    if (!job.isSuccessful) {
        job.close()
        binding!!.linearLayout.visibility = View.GONE
        return
    }
    var result = withContext(Dispatchers.IO) {
        ResponseBodyReader(job, null).invokeSuspend(Unit) as String
    }
    // A blank body is handled like an empty incident list: emptyLayout shown, recyclerView hidden.
    if (result.isBlank()) {
        binding!!.recyclerView.visibility = View.GONE
        binding!!.emptyLayout.visibility = View.VISIBLE
        binding!!.linearLayout.visibility = View.GONE
        return
    }
    // JSONObject throws on text that is not a JSON object, and nothing here catches it.
    var obj = JSONObject(result)
    var incidents = withContext(Dispatchers.IO) {
        IncidentResponseParser(obj, null).invokeSuspend(Unit) as Array<FreewayEvent>
    }
    // an empty result shows the placeholder view instead of the list
    if (incidents!!.isEmpty()) {
        binding!!.recyclerView.visibility = View.GONE
        binding!!.emptyLayout.visibility = View.VISIBLE
    } else {
        binding!!.recyclerView.visibility = View.VISIBLE
        binding!!.emptyLayout.visibility = View.GONE
        binding!!.recyclerView.adapter = app.adapter.TrafficAdapter(incidents, this)
    }
    binding!!.linearLayout.visibility = View.GONE
}
