/*
 * Hosts a single product RecyclerView whose arrangement comes from the ProductListView styled
 * attribute: a horizontal row, a two-column grid, or a two-column banner grid with its own span
 * lookup. The constructor reads that attribute, builds the adapter with the same layout type, then
 * picks the layout manager and spacing decoration to match. submitProducts turns API product
 * models into list entities and hands them to the adapter. It either takes an animated path or
 * replaces the list and scrolls back to the start.
 */
package com.mivara.ui.custom.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import G1.e_2
import app.ui.binding.DualListBinding
import com.mivara.R
import com.mivara.data.api.model.ProductModel
import com.mivara.data.model.ProductListEntity
import com.mivara.helper.decoration.FavouriteGridSpacingItemDecoration
import com.mivara.helper.decoration.ProductBannerSpacingItemDecoration
import com.mivara.helper.extension.dpToPx
import diffcallback.ProductDiffCallback
import app.productlist.ProductListAdapter
import app.product.callback.FavouriteListener
import productview.ProductActionListener
import productview.ProductLayoutType
import productview.ProductSpanSizeLookup

class ProductListView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attributeSet, defStyleAttr) {

    val binding: DualListBinding
    lateinit var mAdapter: ProductListAdapter
    private lateinit var layoutType: ProductLayoutType
    /**
     * Public field so Java code can read it directly; setFirebaseEventListener writes this same
     * field.
     */
    @JvmField var firebaseEventListener: FavouriteListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_product_list, this, false)
        this.addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val rvSecond = view as RecyclerView
        // Both slots of the binding wrap the same root RecyclerView, so whichever list the binding
        // exposes, including secondList, is this root view.
        binding = DualListBinding(rvSecond, rvSecond, 2)

        attributeSet?.let { attr ->
            context.obtainStyledAttributes(attr, R.styleable.ProductListView).apply {
                // Index 0 of the styleable is used as an index into ProductLayoutType.values() in
                // declaration order; an absent value falls back to 0, the first constant, and a
                // value past the last constant throws.
                layoutType = ProductLayoutType.values()[getInt(
                    0,
                    DEFAULT_VALUE
                )]
                // Returns the TypedArray to the shared pool, so it must come after the last read.
                recycle()
            }
        }
        // Built only after layoutType is read, so the adapter and the layout manager chosen below
        // agree on the same type.
        mAdapter = ProductListAdapter(layoutType = layoutType).apply {
            p(R.id.ivFavourite, R.id.ivAddToCart)
            h = ProductActionListener(this@ProductListView, this)
            g = ProductActionListener(this, this@ProductListView)
            y(ProductDiffCallback())
        }
        // A null item animator turns off RecyclerView's default change animations for this list.
        rvSecond.itemAnimator = null

        rvSecond.adapter = mAdapter
        when (layoutType) {
            ProductLayoutType.Linear -> {
                rvSecond.layoutManager = LinearLayoutManager(rvSecond.context, LinearLayoutManager.HORIZONTAL, false)
            }

            ProductLayoutType.Grid -> {
                // Two columns; the decoration gets the same span count of 2 plus spacing values of
                // 5dp and 11dp converted to pixels.
                rvSecond.layoutManager = GridLayoutManager(rvSecond.context, 2)
                rvSecond.addItemDecoration(
                    FavouriteGridSpacingItemDecoration(
                        2,
                        5.dpToPx(rvSecond.context).toInt(),
                        11.dpToPx(rvSecond.context).toInt()
                    )
                )
            }

            ProductLayoutType.Banner -> {
                rvSecond.layoutManager = GridLayoutManager(rvSecond.context, 2).apply {
                    // The lookup receives this view and decides a span size per position, so
                    // banner items need not all take one column.
                    spanSizeLookup = ProductSpanSizeLookup(this@ProductListView)
                }
                rvSecond.addItemDecoration(
                    ProductBannerSpacingItemDecoration(
                        2, 6.dpToPx(rvSecond.context).toInt(), 0.dpToPx(
                            rvSecond.context
                        ).toInt(),
                        12.dpToPx(
                            rvSecond.context
                        ).toInt(),
                        10.dpToPx(
                            rvSecond.context
                        ).toInt()
                    )
                )
            }
        }
    }

    /**
     * Each model becomes a PRODUCT-type entity through toListEntity, and a null list stays null
     * and is passed on as is. With shouldAnimate the entities go through e_2.z. Otherwise the
     * adapter takes them directly and the list smooth-scrolls to position 0 (DEFAULT_VALUE).
     */
    fun submitProducts(data: List<ProductModel.ProductListModel>?, shouldAnimate: Boolean) {
        val entities = data?.map { it.toListEntity() }?.toMutableList()
        // Cleared again on every submission, so no item animation runs on either path.
        binding.secondList.itemAnimator = null
        if (shouldAnimate) {
            e_2.z(mAdapter, entities)
        } else {
            mAdapter.A(entities)
            binding.secondList.layoutManager?.smoothScrollToPosition(binding.secondList, RecyclerView.State(), DEFAULT_VALUE)
        }
    }

    fun getItemCount(): Int = mAdapter.a()

    fun setFirebaseEventListener(listener: FavouriteListener) {
        this.firebaseEventListener = listener
    }

    fun setRecyclerViewFocusable(isFocusable: Boolean) {
        binding.secondList.isFocusable = isFocusable
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Placed in the companion so this class and importers can both convert a model; itemType
         * marks the entity as a product row.
         */
        fun ProductModel.ProductListModel.toListEntity(): ProductListEntity {
            return ProductListEntity(itemType = ProductListEntity.ViewType.PRODUCT.value, product = this)
        }

    }
}
