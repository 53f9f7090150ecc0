// Stand-in for the app's obfuscated name of androidx.core.content.res.ResourcesCompat.FontCallback (G.b_2).
package G

typealias b_2 = androidx.core.content.res.ResourcesCompat.FontCallback
