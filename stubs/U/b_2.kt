// Stand-in for the app's obfuscated name of androidx.core.widget.AutoSizeableTextView (U.b_2): hands on to the served library.
package U

typealias b_2 = androidx.core.widget.AutoSizeableTextView
