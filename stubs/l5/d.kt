// Stand-in for the app's obfuscated name of android-youtube-player's PlayerConstants.PlayerState (l5.d).
package l5

typealias d = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
