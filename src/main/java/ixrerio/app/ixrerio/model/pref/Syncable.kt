package ixrerio.app.ixrerio.model.pref

import app.ads.TimeUtils

/**
 * The last sync time lives under key plus "_lastsync" and reads as 0 when absent, so the first
 * sync runs for any positive time.
 */
abstract class Syncable<T>(private val parent:ParentPref, private val key:String) {

    // True when the stored last sync time is older than syncMillis
    fun needSync(syncMillis:Long = TimeUtils.nowMillis()) = parent.getPref().getLong(key+"_lastsync",0) < syncMillis

    abstract fun sync(value:T,syncMillis:Long = TimeUtils.nowMillis())

}
