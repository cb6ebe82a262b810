/*
 * Asks the server how many videos changed since the last full update, then shows or hides the main
 * screen's update card. The form POST runs on the default dispatcher, and the JSON reply is
 * unwrapped through Payload before its count is read. checkForUpdate launches it in MainScope,
 * which keeps the view writes on the main thread.
 */
package app.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import app.freeway.ResponseString
import app.mjpeg.JsonHolder
import com.ralbedex.freewaybroadcast.MainActivity
import com.ralbedex.freewaybroadcast.libraries.Constant
import databinding.ActivityMainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

internal suspend fun MainActivity.fetchUpdateCount() {
    val hash = HashUtils.hash(System.currentTimeMillis().toString())
    val sharedPrefs = AppState.preferences().preferences
    // This is the time that updateAllVideos stores after a successful full refresh. Before one has
    // happened, a fixed default is sent.
    val dateTime = sharedPrefs?.getString("VIDEO_UPDATE_DATETIME", "1991/11/29 00:00:00") ?: "1991/11/29 00:00:00"

    val builder = FormBody.Builder().apply {
        // check hashes whole days since the epoch (milliseconds divided by 1000, 60, 60 and 24),
        // and verify hashes whole 12-hour periods, so each changes only at those boundaries.
        add("check", HashUtils.hash((System.currentTimeMillis() / 1000 / 60 / 60 / 24).toString()))
        add("verify", HashUtils.hash((System.currentTimeMillis() / 1000 / 60 / 60 / 12).toString()))
        add("hash", hash)
        add("datetime", dateTime)
    }

    val request = Request.Builder().apply {
        addHeader("Authorization", "YOUR_AUTHORIZATION_VALUE")
        url(Constant.INSTANCE.apiGetCountOfUpdateVideos())
        post(builder.build())
    }.build()

    // The request coroutine is invoked directly off the main thread, and its result is cast to an
    // OkHttp Response.
    val response = withContext(Dispatchers.Default) {
        RequestCoroutine(request, null).invokeSuspend(Unit) as Response
    }
    if (response.isSuccessful) {
        val reader = response.body?.charStream()
        if (reader != null) {
            val gson = JsonHolder.JSON
            val responseBody = gson.fromJson(reader, ResponseString::class.java)
            // The first 32 and the last 16 characters of the reply's hash field are passed along
            // with its content.
            val json = Payload.unwrap(
                responseBody.hash.substring(0, 32),
                responseBody.hash.substring(responseBody.hash.length - 16),
                responseBody.content
            )
            Log.d(
                "##MILO##",
                "[API Log] " + "apiGetCountOfUpdateVideos: $json"
            )
            // A reply without a count field counts as zero, which hides the card.
            val count = JSONObject(json).optInt("count", 0)
            if (count > 0) {
                val activityMainBinding = binding as ActivityMainBinding
                activityMainBinding.updateCard.card.visibility = View.VISIBLE
                activityMainBinding.updateCard.title.text = "有新的攝影機！"
                val contentText = "目前有 ${count}支 攝影機等待更新，擁有更完善的資訊"
                val countStr = count.toString()
                // The fixed text holds no other ASCII digits, so the first match is the count
                // itself; for count 12 the span covers those two characters.
                val startIndex = contentText.indexOf(countStr)
                val endIndex = startIndex + countStr.length
                val spannable = SpannableString(contentText)
                // If there is no match, indexOf gives -1, and this check keeps that value away
                // from setSpan.
                if (contentText.contains(countStr)) {
                    spannable.setSpan(
                        ForegroundColorSpan(Color.RED),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                activityMainBinding.updateCard.content.text = spannable
                activityMainBinding.updateCard.card.setOnClickListener(ButtonAction(count, this))
            } else {
                (binding as ActivityMainBinding).updateCard.card.visibility = View.GONE
            }
        }
    }
    // The response is also closed after a failed status or an empty body.
    response.close()
}
