// Stand-in for the app's obfuscated name of android-youtube-player's PlayerConstants.PlayerError (l5.c_2).
package l5

typealias c_2 = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
