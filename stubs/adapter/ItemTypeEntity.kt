// Stand-in for the app's other name of BaseRecyclerViewAdapterHelper's MultiItemEntity (adapter.ItemTypeEntity).
package adapter

typealias ItemTypeEntity = com.chad.library.adapter.base.entity.MultiItemEntity
