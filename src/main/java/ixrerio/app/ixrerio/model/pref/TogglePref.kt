/*
 * Wraps one boolean preference: get reads it with a default, and toggle stores the given value, or
 * the inverse of the current one when given null, and returns it. Because setup is a member
 * extension, it is callable only within a TogglePref scope.
 */
package ixrerio.app.ixrerio.model.pref

import android.widget.ToggleButton

class TogglePref(
    private val parent:ParentPref,
    private val key:String,
    private val default_ : Boolean
) {
    fun get():Boolean {
        return parent.getPref().getBoolean(key,default_)
    }

    fun ToggleButton.setup(pref:TogglePref) {
        isChecked = pref.get()
        setOnCheckedChangeListener{_,isChecked->
            pref.toggle(isChecked)
        }
    }

    fun toggle(data:Boolean? = null):Boolean{
        val newValue = data?:!get()
        parent.getPref().edit().apply {
            putBoolean(key,newValue)
            apply()
        }
        return newValue
    }
}
