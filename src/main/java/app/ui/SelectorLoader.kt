package app.ui

import com.ralbedex.freewaybroadcast.FreewaySelectorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FreewaySelectorActivity.loadSelectorItems() {
    // Stored whichever tab is selected; only the adapter update depends on the tab.
    cachedItems = withContext(Dispatchers.IO) {
        LoadFreewayEntries(2)
    }
    // the list is only shown while the third tab is selected
    if (mTab3.isSelected) {
        val fmb = this.binding!!
        fmb.b.adapter = app.adapter.TrafficAdapter(cachedItems!!, this)
    }
}
