// Stand-in for the app's obfuscated name of retrofit2.Response (I8.Q_2).
package I8

typealias Q_2<T> = retrofit2.Response<T>
