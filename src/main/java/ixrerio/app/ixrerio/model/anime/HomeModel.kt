/*
 * Holds the home screen payload mapped by Gson: poster lists for ongoing, popular and tamat, extra
 * posters, and user data. The user fields are nullable because the JSON may omit them, and
 * subscribes and latest_history are var so they can be reassigned after parsing.
 */
package ixrerio.app.ixrerio.model.anime

import com.google.gson.annotations.SerializedName
import ixrerio.app.ixrerio.model.user.History
import ixrerio.app.ixrerio.model.user.PanelHistory
import ixrerio.app.ixrerio.model.user.SubscribeData

data class HomeModel (
        @SerializedName("ongoing")
        val ongoing : MutableList<Poster>,
        @SerializedName("extras")
        val extras : List<ExtraPoster>,
        @SerializedName("popular")
        val popular : MutableList<Poster>,
        @SerializedName("tamat")
        val tamat : MutableList<Poster>,
        @SerializedName("meta_histories")
        val meta_histories: List<History>?,
        @SerializedName("subscribes")
        var subscribes: MutableList<SubscribeData>?,
        @SerializedName("latest_history")
        var latest_history: PanelHistory?
)
