/*
 * Fetches the replies on the IO dispatcher inside the main activity's lifecycle scope. On success
 * it swaps the adapter's items for a fresh list and redraws it; with no main activity, nothing
 * loads.
 */
package app.comments

import androidx.lifecycle.lifecycleScope
import app.data.AnimeConstants
import app.data.AppPrefs
import app.dialog.reportToken
import app.util.ResponseErrorHandler
import app.util.SettingsHolder
import ixrerio.app.ixrerio.singleton.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the replies of the adapter's comment (comment/replies/{id}) once the replies sheet's list
 * is attached, then shows them below the comment and the reply input.
 */
fun loadReplies(adapter: CommentAdapter2) {
    val activity = MyApp.instance.mainActivity ?: return
    activity.lifecycleScope.launch {
        try {
            // The token is fetched before switching to IO. Any exception from here on is printed
            // and dropped, leaving the adapter's items as they were.
            val token = reportToken()
            val response = withContext(Dispatchers.IO) {
                SettingsHolder.settings.getCommentReplies(
                    adapter.comment.id, token, AppPrefs.userUuid.get(),
                    AppPrefs.appUserSession.get(), AnimeConstants.deviceId
                )
            }
            if (response.isSuccess) {
                // A null data field becomes an empty list, which clears old replies; ArrayList
                // copies the response's list rather than keeping it.
                adapter.items = ArrayList(response.data ?: emptyList())
                adapter.notifyDataSetChanged()
            } else {
                ResponseErrorHandler.onResponse(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
