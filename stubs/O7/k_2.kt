// Stand-in for the app's obfuscated name of kotlin.sequences.Sequence (O7.k_2): hands on to the served library.
package O7

typealias k_2 = Sequence<*>
