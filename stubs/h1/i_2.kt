// Stand-in for the app's obfuscated name of Glide's GifDrawable (h1.i_2).
package h1

typealias i_2 = com.bumptech.glide.load.resource.gif.GifDrawable
