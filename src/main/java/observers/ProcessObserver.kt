package observers

import com.mivara.AppLifeCycleObserver

/**
 * The observer App adds to ProcessLifecycleOwner. It is AppLifeCycleObserver under the name App
 * uses: it records foreground and background moves of the whole process in appstate.AppState.
 */
typealias ProcessObserver = AppLifeCycleObserver
