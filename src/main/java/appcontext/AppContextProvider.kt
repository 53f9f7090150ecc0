package appcontext

import android.content.Context
import com.mivara.App

/**
 * Hands the application context to helpers that hold no context of their own. Valid once
 * App.onCreate has set App.instance.
 */
object AppContextProvider {
    fun getContext(): Context = App.instance.applicationContext
}
