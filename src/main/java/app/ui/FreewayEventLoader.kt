package app.ui

import android.view.View
import com.ralbedex.freewaybroadcast.FreewayEventActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun FreewayEventActivity.loadFreewayEvents(
    region: Int,
    fromDate: String,
    toDate: String,
) {
    // c is shown here and hidden again on every path that returns normally.
    binding!!.c.visibility = View.VISIBLE
    var job = withContext(Dispatchers.IO) {
        FreewayEventsFetcher(region, fromDate, toDate)
    }
    // A failed request hides only c and leaves d and b as they were.
    if (!job.isSuccessful) {
        binding!!.c.visibility = View.GONE
        return
    }
    var result = withContext(Dispatchers.IO) {
        ResponseBodyReader(job)
    }
    // A blank body is handled like an empty incident list: b shown, d hidden.
    if (result.isBlank()) {
        binding!!.d.visibility = View.GONE
        binding!!.b.visibility = View.VISIBLE
        binding!!.c.visibility = View.GONE
        return
    }
    // JSONObject throws on text that is not a JSON object, and nothing here catches it.
    var obj = JSONObject(result)
    var incidents = withContext(Dispatchers.IO) {
        IncidentResponseParser(obj)
    }
    // an empty result shows the placeholder view instead of the list
    if (incidents!!.isEmpty()) {
        binding!!.d.visibility = View.GONE
        binding!!.b.visibility = View.VISIBLE
    } else {
        binding!!.d.visibility = View.VISIBLE
        binding!!.b.visibility = View.GONE
        binding!!.d.adapter = app.adapter.TrafficAdapter(incidents, this)
    }
    binding!!.c.visibility = View.GONE
}
