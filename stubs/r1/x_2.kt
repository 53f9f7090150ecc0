// Stand-in for the app's obfuscated name of Glide's RoundedCorners transformation (r1.x_2).
package r1

typealias x_2 = com.bumptech.glide.load.resource.bitmap.RoundedCorners
