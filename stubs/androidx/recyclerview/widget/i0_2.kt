// Stand-in for the app's obfuscated name of androidx.recyclerview.widget.RecyclerView.ViewHolder (androidx.recyclerview.widget.i0_2): hands on to the served library.
package androidx.recyclerview.widget

typealias i0_2 = RecyclerView.ViewHolder
