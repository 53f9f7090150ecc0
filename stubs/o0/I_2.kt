// Stand-in for the app's obfuscated name of androidx.navigation.NavOptions (o0.I_2): hands on to the served library.
package o0

import androidx.navigation.NavOptions

/** The NavOptions constructor; NavOptions is final, so this is a function of the same name. */
fun I_2(
    singleTop: Boolean,
    restoreState: Boolean,
    popUpToId: Int,
    popUpToInclusive: Boolean,
    popUpToSaveState: Boolean,
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int,
): NavOptions = NavOptions.Builder()
    .setLaunchSingleTop(singleTop)
    .setRestoreState(restoreState)
    .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
    .setEnterAnim(enterAnim)
    .setExitAnim(exitAnim)
    .setPopEnterAnim(popEnterAnim)
    .setPopExitAnim(popExitAnim)
    .build()
