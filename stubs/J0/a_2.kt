// Stand-in for the app's obfuscated name of androidx.viewbinding.ViewBinding (J0.a_2): hands on to the served library.
package J0

typealias a_2 = androidx.viewbinding.ViewBinding
