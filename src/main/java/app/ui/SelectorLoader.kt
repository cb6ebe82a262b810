/*
 * Loads station entries on the IO dispatcher into cachedItems, then binds them to the list through
 * TrafficAdapter when favoriteTab is selected; SelectorLoader is a suspend lambda whose invoke
 * only delegates to loadSelectorItems.
 */
package app.ui

import com.ralbedex.freewaybroadcast.FreewaySelectorActivity
import app.db.video.StationData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectorLoader(private val activity: FreewaySelectorActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) = activity.loadSelectorItems() }

suspend fun FreewaySelectorActivity.loadSelectorItems() {
    // cachedItems is updated whether or not the adapter is replaced below.
    cachedItems = withContext(Dispatchers.IO) {
        LoadFreewayEntries(2, null).invokeSuspend(Unit) as Array<StationData>
    }
    // the list is only shown while the third tab is selected
    if (favoriteTab.isSelected) {
        val fmb = this.binding!!
        fmb.recyclerView.adapter = app.adapter.TrafficAdapter(cachedItems!!, this)
    }
}
