/*
 * Builds the app's top bar from the toolbar layout: a left icon slot, a centre logo or title, a
 * left title, a cartIcon slot, a rightIcon slot and a divider. The constructor reads XML
 * attributes into enum choices and colours. Each choice then sets icons, visibility and default
 * click actions through setOnEventClick, which maps every AppToolbarEvent to one of the three icon
 * slots. With a CART centre title, alignCenterTitle shifts the text once the layout has been
 * measured. Without attributes, no icon, title or colour is configured and the divider is hidden.
 */
package com.mivara.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnNextLayout
import androidx.viewbinding.ViewBindings
import com.mivara.R
import com.mivara.data.model.enumeration.AppToolbarEvent
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toInVisible
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.setOnDebouncedClickListener
import bindings.CenterTitleType
import bindings.LeftIconType
import bindings.ToolbarLayoutListener
import app.ui.bindings.ToolbarActionTask
import app.ui.bindings.ToolbarMode
import app.ui.binding.ToolbarBinding

class AppToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    val binding:ToolbarBinding

    private var titleText: String? = null
    private var leftIconType: LeftIconType? = null
    private var centerTitleType: CenterTitleType? = null
    @JvmField var rightIconType: ToolbarMode? = null
    private var visible:Boolean? = null
    private var backgroundColor:Int? = null
    private var tintColor:Int? = null
    private var centerTitleAligned = false

    init {
        val view=LayoutInflater.from(context).inflate(R.layout.toolbar,this,false)
        addView(view)
        ViewBindings.findChildViewById<Barrier>(view,R.id.barrier)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.barrier))
        val clToolbar=ViewBindings.findChildViewById<ConstraintLayout>(view,R.id.clToolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.clToolbar))
        val leftIcon=ViewBindings.findChildViewById<ImageView>(view,R.id.leftIcon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.leftIcon))
        val centerIcon=ViewBindings.findChildViewById<ImageView>(view,R.id.centerIcon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.centerIcon))
        val rightIcon=ViewBindings.findChildViewById<ImageView>(view,R.id.rightIcon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rightIcon))
        val cartIcon=ViewBindings.findChildViewById<ImageView>(view,R.id.cartIcon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cartIcon))
        val root=view as LinearLayout
        val tvCartCount=ViewBindings.findChildViewById<SquareTextView>(view,R.id.tvCartCount)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvCartCount))
        val tvCenterTitle=ViewBindings.findChildViewById<TextView>(view,R.id.tvCenterTitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvCenterTitle))
        val tvLeftTitle=ViewBindings.findChildViewById<TextView>(view,R.id.tvLeftTitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvLeftTitle))
        val divider=ViewBindings.findChildViewById<View>(view,R.id.shadow)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.shadow))
        binding=ToolbarBinding(root,clToolbar,leftIcon,centerIcon,rightIcon,cartIcon,root,tvCartCount,tvCenterTitle,tvLeftTitle,divider)


        if(attrs!=null){
            val attributes= context.obtainStyledAttributes(attrs,R.styleable.AppToolbar)
            titleText = attributes.getString(5)
            // Each integer attribute is used directly as an enum ordinal, so its XML values must
            // follow the declaration order of LeftIconType, CenterTitleType and ToolbarMode. A
            // value past the last constant throws ArrayIndexOutOfBoundsException, and a missing
            // one selects the first constant.
            val leftIconTypeIndex = attributes.getInt(1, 0)
            leftIconType = LeftIconType.values()[leftIconTypeIndex]
            val centerTitleTypeIndex = attributes.getInt(4, 0)
            centerTitleType = CenterTitleType.values()[centerTitleTypeIndex]
            val rightModeIndex = attributes.getInt(6, 0)
            rightIconType = ToolbarMode.values()[rightModeIndex]
            visible = attributes.getBoolean(2,true)
            // When attributes exist, the background defaults to white and the divider to visible.
            backgroundColor = attributes.getColor(0,Color.WHITE)
            // Transparent serves as the "no tint" marker checked below, so a transparent tint
            // cannot be requested.
            tintColor=attributes.getColor(3,Color.TRANSPARENT)

            attributes.recycle()
        }

        backgroundColor?.let { root.setBackgroundColor(it) }

        leftIconType?.let {
            when (it) {
                LeftIconType.MENU ->{
                    setIconResource(binding.leftIcon, R.drawable.ic_menu)
                    // Opens the drawer; callers may attach another action later through
                    // setOnEventClick.
                    setOnEventClick(AppToolbarEvent.MENU, ToolbarActionTask(this, 4)::invoke)
                }
                LeftIconType.BACK -> {
                    setIconResource(binding.leftIcon, R.drawable.ic_back)
                    setOnEventClick(AppToolbarEvent.BACK, ToolbarActionTask(this, 3)::invoke)
                }
                LeftIconType.BLANK -> {
                    // setIconResource makes the view visible, so the hiding has to come after it;
                    // the icon keeps its drawable but gets no click action.
                    setIconResource(binding.leftIcon, R.drawable.ic_menu)
                    binding.leftIcon.toInVisible()
                }
                LeftIconType.NONE -> {
                    binding.leftIcon.toGone()
                }
            }
        }

        tintColor?.let {
            // The tint covers the left icon, the cart slot, the right icon and the left title, but
            // not the centre title or the centre icon.
            if(it != Color.TRANSPARENT){
                binding.leftIcon.imageTintList = ColorStateList.valueOf(it)
                binding.cartIcon.imageTintList = ColorStateList.valueOf(it)
                binding.rightIcon.imageTintList = ColorStateList.valueOf(it)
                binding.tvLeftTitle.setTextColor(ColorStateList.valueOf(it))
            }
        }
        centerTitleType?.let {
            when (it) {
                CenterTitleType.NORMAL -> {
                    // NORMAL shows the title in the left title view; only CART uses the centre
                    // title view and its alignment.
                    binding.tvLeftTitle.text = titleText
                    binding.tvLeftTitle.toVisible()
                }
                CenterTitleType.HOME -> {
                    setIconResource(binding.centerIcon, R.drawable.ic_logo)
                }
                CenterTitleType.CART -> {
                    binding.tvCenterTitle.text = titleText
                    binding.tvCenterTitle.toVisible()
                    // The flag keeps the layout listener from being registered twice on this
                    // toolbar.
                    if (!centerTitleAligned) {
                        centerTitleAligned = true
                        // During construction the toolbar is normally not laid out yet, so
                        // alignment waits for the first layout, when view positions are known.
                        if (binding.clToolbar.isLaidOut && !binding.clToolbar.isLayoutRequested) {
                            alignCenterTitle()
                        } else {
                            binding.clToolbar.doOnNextLayout {
                                alignCenterTitle()
                            }
                        }
                        // Registered so that each later layout pass of clToolbar notifies
                        // ToolbarLayoutListener.
                        binding.clToolbar.addOnLayoutChangeListener(ToolbarLayoutListener(this))
                    }
                }
            }
        }
        rightIconType?.let {
            when (it) {
                ToolbarMode.REGULAR -> {
                    // REGULAR only shows the search icon; no click action is attached here.
                    setIconResource(binding.rightIcon, R.drawable.ic_search)
                }
                ToolbarMode.SEARCH -> {
                    binding.rightIcon.toGone()
                }
                ToolbarMode.CART -> {
                    setIconResource(binding.rightIcon, R.drawable.ic_cart)
                    setOnEventClick(AppToolbarEvent.CART, ToolbarActionTask(this, 0)::invoke)
                }
                // In these modes the cartIcon slot holds the home icon and the HOME event, while
                // the cart icon and the CART event go to rightIcon.
                ToolbarMode.NORMAL, ToolbarMode.HOME_AND_CART -> {
                    setIconResource(binding.cartIcon, R.drawable.ic_home_page)
                    setOnEventClick(AppToolbarEvent.HOME, ToolbarActionTask(this, 1)::invoke)
                    setIconResource(binding.rightIcon, R.drawable.ic_cart)
                    setOnEventClick(AppToolbarEvent.CART, ToolbarActionTask(this, 2)::invoke)
                }
                ToolbarMode.CLOSE -> {
                    setIconResource(binding.rightIcon, R.drawable.ic_close)
                    setOnEventClick(AppToolbarEvent.CLOSE, ToolbarActionTask(this, 5)::invoke)
                }
                ToolbarMode.NONE -> {
                    // Both slots get a drawable and are then hidden and disabled. The hiding must
                    // follow setIconResource, because that call makes the view visible.
                    setIconResource(binding.rightIcon, R.drawable.ic_close)
                    binding.rightIcon.toInVisible()
                    binding.rightIcon.isEnabled=false

                    setIconResource(binding.cartIcon, R.drawable.ic_home_page)
                    binding.cartIcon.toInVisible()
                    binding.cartIcon.isEnabled=false
                }
            }
        }

        // visible is null when no attributes were given, which hides the divider.
        if(visible == true){
            binding.divider.toVisible()
        }else{
            binding.divider.toGone()
        }
    }

    // shifts the centre title so that it sits in the middle of the toolbar's content area
    fun alignCenterTitle(){
        val tv = binding.tvCenterTitle
        val root = binding.clToolbar
        // A hidden title or an unmeasured toolbar resets any earlier shift instead of computing
        // one from zero sizes.
        if (tv.visibility != View.VISIBLE || root.width == 0) {
            tv.translationX = 0f
            return
        }
        // The shift is half the difference between the gap after the title and the gap before it,
        // both measured inside the padding. Example: width 400, padding 16 on each side and a
        // title from 56 to 200 give left 40, right 384, free (384-200)-40 = 144 and a shift of 72,
        // leaving 112 px on each side. left and right are layout positions that ignore
        // translationX, so repeated calls do not add up.
        val left = tv.left - root.paddingStart
        val right = root.width - root.paddingEnd
        val free = (right - tv.right) - left
        val moveBy = free / 2f
        if (!moveBy.isNaN()) {
            tv.translationX = moveBy
        }
    }




    /**
     * Each event has one slot: MENU and BACK use leftIcon, HOME uses cartIcon, and CART, CLOSE and
     * any other event use rightIcon.
     */
    fun setOnEventClick(event:AppToolbarEvent,action:()->Unit){
      when(event){
          AppToolbarEvent.MENU,AppToolbarEvent.BACK -> {
              binding.leftIcon.setOnDebouncedClickListener { action() }
          }
          AppToolbarEvent.HOME -> {
              binding.cartIcon.setOnDebouncedClickListener { action() }
          }
          else -> {
              binding.rightIcon.setOnDebouncedClickListener { action() }
          }
      }
    }

    /**
     * This does not call alignCenterTitle, so any existing shift stays until alignment runs again.
     */
    fun setCenterTitle(title: String?) {
        binding.tvCenterTitle.text = title
        binding.tvCenterTitle.toVisible()
    }

    fun setLeftTitle(title: String) {
        binding.tvLeftTitle.text = title
        binding.tvLeftTitle.toVisible()
    }


    companion object {
        private const val DEFAULT_VALUE=0

        @JvmStatic
        fun setIconResource(imageView: ImageView, drawableResId: Int) {
            imageView.setImageDrawable(imageView.context.getDrawable(drawableResId))
            imageView.toVisible()
        }
    }


}
