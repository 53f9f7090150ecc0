/*
 * Fills three kinds of list rows, product cards, image banners and premium banners, choosing the
 * branch from the holder's view type. A product row builds a swipeable slide pager from the
 * product's slides, or from its thumbnail, and opens a gallery or player for the page that is
 * tapped. It then styles the title, the favourite animation, a label tag and a price line. A
 * premium banner loads its images, fixes its card shape from the first layout pass, and opens a
 * link when tapped. Each pager keeps its page-change callback in a view tag, so a later bind can
 * find it and replace it. In linear layout mode, each new row is given a width that is a fixed
 * share of the screen width.
 */
package app.productlist

import androidx.core.content.ContextCompat
import G1.b_2
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.StrikethroughSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import kotlin.math.abs
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import productview.ProductLayoutType
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.mivara.R
import com.mivara.data.model.BannerModel
import com.mivara.data.model.ProductListEntity
import com.mivara.helper.AppRuntime
import com.mivara.helper.extension.containAnyFullWidth
import com.mivara.helper.extension.loadImage
import com.mivara.helper.extension.openGallery
import com.mivara.helper.extension.openPlayer
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.ui.custom.product.ProductTagView
import me.relex.circleindicator.CircleIndicator3
import spans.SpanBuilder

/**
 * layoutType is read only when a view holder is created, where it decides whether the row width is
 * changed; items are ProductListEntity values shown in BaseViewHolder rows.
 */
class ProductListAdapter(
    val layoutType: ProductLayoutType
) : b_2<ProductListEntity, BaseViewHolder>() {
    /**
     * Each call passes a ProductListEntity.ViewType value together with a layout resource; these
     * same three values are the only branches matched in r below.
     */
    init {
        B(ProductListEntity.ViewType.PRODUCT.value, R.layout.item_product_list)
        B(ProductListEntity.ViewType.BANNER.value, R.layout.item_premium_banner)
        B(ProductListEntity.ViewType.PREMIUM_BANNER.value, R.layout.item_premium_cake)
    }
    /**
     * Branches on holder.itemViewType; a view type other than the three listed matches no branch,
     * and the holder is left untouched.
     */
    override fun r(holder: BaseViewHolder, item: ProductListEntity) {
        when (holder.itemViewType) {
            ProductListEntity.ViewType.PRODUCT.value -> with(holder) {
                val product = item.product
                val viewPager = getView<ViewPager2>(R.id.bannerVp)
                val indicator = getView<CircleIndicator3>(R.id.vpIndicator)
                // A new BannerAdapter is made on every bind, so a recycled row never shows the
                // slides of the product it held before; its items stay empty until the list below
                // is built.
                val bannerAdapter = BannerAdapter()
                bannerAdapter.items = emptyList<BannerModel>()
                viewPager.adapter = bannerAdapter

                // Slides of type "image" become IMAGE pages with each "\/" in the URL turned into
                // "/", so "a\/b.jpg" becomes "a/b.jpg"; any other type, null included, becomes a
                // YOUTUBE page. A null slide list falls back to a single thumbnail page, and with
                // no thumbnail the list is empty; an empty, non-null slide list stays empty and
                // does not use the thumbnail.
                val items = product?.slides?.map { productSlide ->
                    when (productSlide.type) {
                        "image" -> BannerModel(itemType = BannerModel.ViewType.IMAGE, image = productSlide.image?.replace("\\/", "/"))
                        else -> BannerModel(itemType = BannerModel.ViewType.YOUTUBE, youtube = productSlide.youtube)
                    }
                }?.toMutableList() ?: product?.thumbnail?.let { mutableListOf(BannerModel(itemType = BannerModel.ViewType.IMAGE, image = it.replace("\\/", "/"))) } ?: mutableListOf()

                // The adapter is told the whole data set changed because its items were replaced
                // after it was attached to the pager.
                bannerAdapter.items = items
                bannerAdapter.notifyDataSetChanged()

                // Show/hide page indicator based on number of items
                if (items.size > 1) {
                    indicator.toVisible()
                    indicator.setViewPager(viewPager)
                } else {
                    indicator.toGone()
                }

                // ViewPager2's first child is its internal RecyclerView; when it is missing, the
                // row gets neither tap handling nor the swipe handling below.
                val recyclerView = viewPager.getChildAt(0)
                recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER

                // Setup gesture detection for clicks on banner
                if (recyclerView != null) {
                    val gestureDetector = GestureDetector(
                        t(),
                        object : GestureDetector.SimpleOnGestureListener() {
                            // Looks up the tapped page by viewPager.currentItem. With slides,
                            // [image, youtube, image] at page 2 opens the gallery with items[2]'s
                            // cleaned URL, and page 1 opens the player when that slide's youtube
                            // value is non-null. Without slides, the thumbnail page opens the
                            // gallery. Nothing opens when AppRuntime.currentActivity is null, and
                            // the tap is always reported as handled.
                            override fun onSingleTapUp(e: MotionEvent): Boolean {
                                val slides = product?.slides
                                if ((slides?.isNotEmpty() == true) && items.isNotEmpty()) {
                                    val slide = slides.getOrNull(viewPager.currentItem)
                                    if (slide?.type == "image") {
                                        (items.getOrNull(viewPager.currentItem)?.image)?.let {
                                            AppRuntime.currentActivity?.openGallery(arrayOf(it))
                                        }
                                    } else if (slide != null) {
                                        slide.youtube?.let { y ->
                                            AppRuntime.currentActivity?.openPlayer(y)
                                        }
                                    }
                                } else if (items.isNotEmpty()) {
                                    items.getOrNull(viewPager.currentItem)?.image?.let {
                                        AppRuntime.currentActivity?.openGallery(arrayOf(it))
                                    }
                                }
                                return true
                            }
                        }
                    )
                    // Asks the parent not to intercept from DOWN so a horizontal swipe pages
                    // the banner instead of scrolling the list, releases it once a move is mostly
                    // vertical, and releases it on UP or CANCEL.
                    // Returning false lets the pager still receive each event and page normally.
                    var startX = 0f
                    var startY = 0f
                    recyclerView.setOnTouchListener { _, event ->
                        gestureDetector.onTouchEvent(event)
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                startX = event.x
                                startY = event.y
                                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                            }
                            MotionEvent.ACTION_MOVE -> {
                                // A move of 5 px sideways and 12 px down gives 12 > 5, so the list
                                // may take over and scroll. Equal distances leave the pager in
                                // control.
                                if (abs(event.y - startY) > abs(event.x - startX)) {
                                    recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                            MotionEvent.ACTION_UP,
                            MotionEvent.ACTION_CANCEL -> {
                                recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                        false
                    }
                }

                (viewPager.getTag(R.id.bannerVp) as? ViewPager2.OnPageChangeCallback)?.let {
                    viewPager.unregisterOnPageChangeCallback(it)
                }
                val pageCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }
                    override fun onPageSelected(position: Int) {

                    }
                    override fun onPageScrollStateChanged(state: Int) {

                    }
                }
                viewPager.registerOnPageChangeCallback(pageCallback)
                // The callback is stored under the R.id.bannerVp key so the next bind of this row
                // can unregister it.
                viewPager.setTag(R.id.bannerVp, pageCallback)
                setText(R.id.title, product?.title)
                // Fixes the title at two lines of font height: with top -30 and bottom 8 each line
                // is 38 px, giving a height of 76. Line spacing shrinks to 0.85 only when
                // containAnyFullWidth returns true for the title.
                with(getView<TextView>(R.id.title)) {
                    val fontMetrics = paint.fontMetrics
                    if (fontMetrics != null) {
                        setHeight((2 * (fontMetrics.bottom - fontMetrics.top)).toInt())
                    }
                    val containAnyFullWidth = containAnyFullWidth(product?.title)
                    if(containAnyFullWidth)
                        this.setLineSpacing(0.0F,0.85F)
                    else
                        this.setLineSpacing(0.0F,1.0F)
                }
                val lottieView = holder.getView<LottieAnimationView>(R.id.productListLikeBtn)
                // Favourites jump to the last frame of the like animation, progress 1 and speed
                // 4.5; other rows sit at the first frame with speed 0.
                if(product?.isFavourite == true) {
                    lottieView.progress = 1f
                    lottieView.speed = 4.5f
                }
                else {
                    lottieView.progress = 0f
                    lottieView.speed = 0f
                }
                // The tag is shown only when the first label has a background colour, a font
                // colour and a title; otherwise the whole tag view is hidden.
                val tag = product?.labels?.first
                val tagView = holder.getView<ProductTagView>(R.id.tagView)
                if(tag?.backgroundColor != null &&
                    tag.fontColor != null &&
                    tag.title != null) {
                    val banner = tag.title
                    // The title is compared with five localised strings, and each match gets fixed
                    // app colours and its own icon, ignoring the label's colour fields. Any other
                    // title uses the label's own colour strings through Color.parseColor, in a
                    // form such as "#RRGGBB", with icon 0.
                    val (textColor, backgroundColor, iconRes) = when (banner) {
                        t().getString(R.string.new_) -> {
                            Triple(
                                ContextCompat.getColor(t(), R.color.durian_1),
                                ContextCompat.getColor(t(), R.color.mushroom),
                                R.drawable.ic_newtag
                            )
                        }
                        t().getString(R.string.sale) -> {
                            Triple(
                                ContextCompat.getColor(t(), R.color.custard_1),
                                ContextCompat.getColor(t(), R.color.coffee_3),
                                R.drawable.ic_coffeebean_gift
                            )
                        }
                        t().getString(R.string.refill_) -> {
                            Triple(
                                ContextCompat.getColor(t(), R.color.coffee_1),
                                ContextCompat.getColor(t(), R.color.pumpkin_1),
                                R.drawable.ic_refill
                            )
                        }
                        t().getString(R.string.seasonal_) -> {
                            Triple(
                                ContextCompat.getColor(t(), R.color.mung),
                                ContextCompat.getColor(t(), R.color.custard_2),
                                R.drawable.ic_snowflake
                            )
                        }
                        t().getString(R.string.ordernow_) -> {
                            Triple(
                                ContextCompat.getColor(t(), R.color.pandan_2),
                                ContextCompat.getColor(t(), R.color.nata_1),
                                R.drawable.ic_ordernow
                            )
                        }
                        else -> {
                            Triple(
                                Color.parseColor(tag.fontColor),
                                Color.parseColor(tag.backgroundColor),
                                0
                            )
                        }
                    }
                    val binding = tagView.binding
                    binding.tagText.text = tag.title
                    // The container's background is recoloured in place as a GradientDrawable with
                    // the chosen background colour.
                    val background = binding.tagContainer.background
                    (background as GradientDrawable).setColor(backgroundColor)
                    val tagText = binding.tagText
                    tagText.setTextColor(textColor)
                    val tagIcon = binding.tagIcon
                    // The icon is tinted with the text colour, so icon and text always match.
                    tagIcon.setColorFilter(textColor)
                    // An icon resource of 0 means the tag has no icon
                    if (iconRes != 0) {
                        tagIcon.setImageResource(iconRes)
                        tagIcon.visibility = View.VISIBLE
                    } else {
                        tagIcon.visibility = View.GONE
                    }
                    // The relayout is posted so the tag view is measured again after the new text
                    // and icon have been applied.
                    tagText.post { tagView.requestLayout() }
                    tagText.toVisible()
                    tagView.visibility = View.VISIBLE
                } else {
                    tagView.visibility = View.GONE
                }
                // A missing price becomes "". An empty regular price shows only the sale price. A
                // price such as "120/pc" is split on "/", with "120" drawn bold in durian_1 and
                // "/pc" appended plain; only the part after the first "/" is kept, so "a/b/c"
                // shows "a" and "/b".
                val regularPrice = product?.prices?.crossoutable?.price ?: ""
                val salePrice = product?.prices?.orderable?.price ?: ""
                val priceTextView = getView<TextView>(R.id.productPrice)
                val color = t().getColor(R.color.durian_1)
                if (regularPrice.isEmpty()) {
                    priceTextView.text = SpanBuilder().apply {
                        val priceParts = salePrice.split("/")
                        if (priceParts.isNotEmpty()) {
                            appendWithSpan(priceParts[0], object : CharacterStyle() {
                                override fun updateDrawState(tp: TextPaint) {
                                    tp.color = color
                                    tp.isFakeBoldText = true
                                }
                            })
                            if (priceParts.size > 1) {
                                appendText("/${priceParts[1]}")
                            }
                        }
                    }
                } else {
                    // With a regular price, "150/pc" and "120/pc" show a struck-through "150", two
                    // spaces, a bold "120" and then "/pc". The regular price's unit is dropped.
                    priceTextView.text = SpanBuilder().apply {
                        val originalPriceParts = regularPrice.split("/")

                        if (originalPriceParts.isNotEmpty()) {
                            appendWithSpan(originalPriceParts[0], StrikethroughSpan())
                            appendText("  ")
                        }
                        val salePriceParts = salePrice.split("/")
                        if (salePriceParts.isNotEmpty()) {
                            appendWithSpan(salePriceParts[0], object : CharacterStyle() {
                                override fun updateDrawState(tp: TextPaint) {
                                    tp.color = color
                                    tp.isFakeBoldText = true
                                }
                            })
                            if (salePriceParts.size > 1) {
                                appendText("/${salePriceParts[1]}")
                            }
                        }
                    }
                }
                val card = getView<MaterialCardView>(R.id.productCard)
                // Gives every product card the same fixed string tag, replacing any tag it had
                // before.
                card.tag = "product_list_item_tag"
            }
            ProductListEntity.ViewType.BANNER.value -> {
                // The row view is made visible before bannerImageUrl is loaded into the banner
                // image.
                val image = item.bannerImageUrl
                val bannerImage = holder.getView<ImageView>(R.id.bannerImage)
                holder.itemView.toVisible()
                bannerImage.loadImage(image)
            }
            ProductListEntity.ViewType.PREMIUM_BANNER.value -> {
                with(holder) {
                    val premiumCakeTitle = item.premiumCakeTitle
                    val premiumCakeAlias = item.premiumCakeAlias
                    val bannerImageUrl = item.bannerImageUrl
                    val entryAnimationUrl = item.entryAnimationUrl
                    val entryAnimationWebpUrl = item.entryAnimationWebpUrl
                    val firstGridOpenInApp = item.firstGridOpenInApp
                    val firstGridImageUrl = item.firstGridImageUrl
                    val premiumBannerImage = getView<ImageView>(R.id.premiumBannerImage)
                    premiumBannerImage.loadImage(bannerImageUrl)
                    setText(R.id.title, premiumCakeTitle)
                    // Sized and spaced the same way as the product title: two lines of font
                    // height, and 0.85 spacing for titles that containAnyFullWidth matches.
                    with(getView<TextView>(R.id.title)) {
                        val fontMetrics = paint.fontMetrics
                        if (fontMetrics != null) {
                            setHeight((2 * (fontMetrics.bottom - fontMetrics.top)).toInt())
                        }
                        val containAnyFullWidth = containAnyFullWidth(premiumCakeTitle)
                        if(containAnyFullWidth)
                            this.setLineSpacing(0.0F,0.85F)
                        else
                            this.setLineSpacing(0.0F,1.0F)
                    }

                    val productCard = getView<MaterialCardView>(R.id.productCard)
                    val root = getView<MaterialCardView>(R.id.root)
                    val firstImage = getView<ImageView>(R.id.firstImage)
                    // The first grid image loads the same bannerImageUrl as the banner, with false
                    // as the second argument.
                    firstImage.loadImage(bannerImageUrl, false)
                    // The listener removes itself on its first call, so it runs once per bind. It
                    // copies root's laid-out size into a "width:height" ratio on both root and the
                    // card, so 340 by 200 becomes "340:200". A zero width or height leaves both
                    // unchanged.
                    productCard.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            productCard.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val width = root.width
                            val height = root.height
                            if(width > 0 && height > 0) {
                                root.updateLayoutParams<ConstraintLayout.LayoutParams>{
                                    this.dimensionRatio = "${width}:${height}"
                                }
                                productCard.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                    this.dimensionRatio = "${width}:${height}"
                                }
                            }
                        }
                    })
                    // A null or empty URL makes the tap do nothing; otherwise the URL is opened
                    // with ACTION_VIEW.
                    firstImage.setOnClickListener {
                        if (firstGridImageUrl.isNullOrEmpty()) return@setOnClickListener
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(firstGridImageUrl))
                        // When firstGridOpenInApp is true, the intent is limited to this app's own
                        // package, so only this app's activities can handle it.
                        if (firstGridOpenInApp == true) {
                            intent.setPackage(t().packageName)
                        }
                        t().startActivity(intent)
                    }
                }
            }
        }
    }
    override fun n(holder: BaseViewHolder) {
        // Stops and removes any animation still attached to the row's view.
        holder.itemView.clearAnimation()
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        when(layoutType) {
            ProductLayoutType.Linear -> {
                val layoutParams = holder.itemView.layoutParams
                // Width uses integer arithmetic with the multiplication first: a 1080 px screen
                // gives 1080 * 163 = 176040, and 176040 / 375 = 469 after truncation. It applies
                // to every view type when the layout is Linear; other layout types keep the width
                // from the XML layout.
                val width = AppRuntime.screenWidth * 163 / 375

                layoutParams.width = width
                // Assigning the params back makes the view pick up the new width.
                holder.itemView.layoutParams = layoutParams
            }
            else -> {}
        }
        return holder
    }
}
