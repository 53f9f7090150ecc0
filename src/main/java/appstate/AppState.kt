package appstate

/**
 * Foreground state of the whole process, written by com.mivara.AppLifeCycleObserver (added to
 * ProcessLifecycleOwner as observers.ProcessObserver). Both flags start false; wasInBackground is
 * cleared only by AppRuntime.isAppResumeFromBackground.
 */
object AppState {
    /** True from the process's onStart to its onStop, so while any activity is started. */
    var isInForeground: Boolean = false

    /** Set when the app goes from the foreground to stopped, that is, to the background. */
    var wasInBackground: Boolean = false
}
