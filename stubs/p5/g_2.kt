// Stand-in for the app's obfuscated name of android-youtube-player's YouTubePlayerListener (p5.g_2).
package p5

typealias g_2 = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
