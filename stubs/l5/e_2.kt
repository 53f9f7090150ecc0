// Stand-in for the app's obfuscated name of android-youtube-player's YouTubePlayer (l5.e_2).
package l5

typealias e_2 = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
