// Stand-in for the app's obfuscated name of kotlin.jvm.internal.Ref.ObjectRef (z6.r_2).
package z6

typealias r_2 = kotlin.jvm.internal.Ref.ObjectRef<Any?>
