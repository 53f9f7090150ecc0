// Stand-in for the app's obfuscated name of BaseRecyclerViewAdapterHelper's MultiItemEntity (I1.a_2).
package I1

typealias a_2 = com.chad.library.adapter.base.entity.MultiItemEntity
