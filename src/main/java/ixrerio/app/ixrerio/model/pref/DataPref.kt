/*
 * Stores one value of type T as JSON under a key in the parent's preferences and reads it back
 * with a fallback default. Writes come as async apply or blocking commit, for objects or for raw
 * JSON strings. The sync variants write only when needSync finds the stored key_lastsync older
 * than syncMillis, and they save that time in the same edit.
 */
package ixrerio.app.ixrerio.model.pref

import app.ads.JsonProvider
import app.ads.TimeUtils

class DataPref<T>(
    private val dataclass: Class<T>,
    private val parent:ParentPref,
    private val key:String,
    private val default_: T? = null
) : Syncable<T>(parent,key) {

    fun get():T? = parent.getPref().getString(key,"").let {
        // Missing, empty or unparsable text all yield default_, so get returns null when no
        // default was given.
        if(it.isNullOrEmpty()) default_ else try{
            JsonProvider.instance.fromJson(it,dataclass)
        }catch (x:Exception){
            default_
        }
    }

    fun set(data:T) {
        parent.getPref().edit().apply {
            putString(key,JsonProvider.instance.toJson(data))
            apply()
        }
    }

    fun setSync(data:T) {
        parent.getPref().edit().apply {
            putString(key,JsonProvider.instance.toJson(data))
            commit()
        }
    }

    /**
     * The raw string is stored as is, so get can parse it only if it is JSON for dataclass.
     */
    fun set(data:String) {
        parent.getPref().edit().apply {
            putString(key,data)
            apply()
        }
    }

    fun setSync(data:String) {
        parent.getPref().edit().apply {
            putString(key,data)
            commit()
        }
    }

    fun sync(data:String, syncMillis:Long = TimeUtils.nowMillis()) {
        if(needSync(syncMillis)) {
            parent.getPref().edit().apply {
                putString(key, data)
                putLong(key + "_lastsync", syncMillis)
                apply()
            }
        }
    }

    override fun sync(value: T, syncMillis: Long) {
        if(needSync(syncMillis)) {
            parent.getPref().edit().apply {
                putString(key, JsonProvider.instance.toJson(value))
                putLong(key + "_lastsync", syncMillis)
                apply()
            }
        }
    }
}
