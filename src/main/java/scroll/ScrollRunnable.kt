package scroll

import runtime.task.SwitchTask

/**
 * The premium cake screen's pending task while its entry animation plays (SwitchTask kind 8,
 * posted by PremiumCakeImageListener): it ends the animation if it has not ended by itself.
 */
typealias ScrollRunnable = SwitchTask
