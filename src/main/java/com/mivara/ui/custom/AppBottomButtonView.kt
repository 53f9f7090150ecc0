/*
 * Builds an action button from the app_bottom_button layout, configured once during construction
 * from XML attributes: text, icon, initial disabled state, horizontal margins and whether the
 * shadow view is shown. The attribute values are copied into public properties and then pushed
 * onto the MaterialButton, so changing those properties later does not touch the button.
 * setDisabledState toggles enabled state and opacity without updating `disabled`, which lets
 * hideLoading return to the state read from XML.
 */
package com.mivara.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.mivara.R
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.setOnDebouncedClickListener
import app.ui.binding.AppBottomButtonBinding

class AppBottomButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    val binding:AppBottomButtonBinding

    var text:String?=null

    var icon:Drawable?=null

    var disabled:Boolean= false

    var startMargin:Float=DEFAULT_VALUE.toFloat()

    var endMargin:Float=DEFAULT_VALUE.toFloat()

    var visible:Boolean=true

    init {
        val view=LayoutInflater.from(context).inflate(R.layout.app_bottom_button,this,false)
        addView(view)
        // The layout must contain a MaterialButton with id button and a View with id shadow;
        // otherwise construction throws a NullPointerException naming the missing id.
        val button=ViewBindings.findChildViewById<MaterialButton>(view,R.id.button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.button))
        val shadow=ViewBindings.findChildViewById<View>(view,R.id.shadow)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.shadow))
        binding=AppBottomButtonBinding(view as ConstraintLayout,button,shadow)

        visible=true
        if(attrs!=null){
            val attributes= context.obtainStyledAttributes(attrs,R.styleable.AppBottomButtonView)

            // Indices are positions within the R.styleable.AppBottomButtonView array. Missing
            // attributes give null text and icon, not disabled, zero margins and a visible shadow.
            text=attributes.getString(5)
            icon=attributes.getDrawable(1)
            disabled=attributes.getBoolean(0,false)
            startMargin=attributes.getDimension(2,DEFAULT_VALUE.toFloat())
            endMargin=attributes.getDimension(3,DEFAULT_VALUE.toFloat())
            visible=attributes.getBoolean(4,true)

            attributes.recycle()
        }
        setDisabledState(disabled)

        button.text=text
        icon?.let {
            button.icon=it
        }
        // Margins are applied only when both are non-zero, so start 16px with end 0 leaves the
        // layout's own margins untouched. Top and bottom margins are carried over from the
        // existing params.
        if(startMargin!=DEFAULT_VALUE.toFloat() && endMargin!=DEFAULT_VALUE.toFloat()){
            val layoutParams=button.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                startMargin.toInt(),
                (button.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?:0,
                endMargin.toInt(),
                (button.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?:0
            )
            button.layoutParams=layoutParams
        }

        // `visible` governs only the shadow; the button itself stays shown.
        if(!visible) shadow.toGone()
    }



    fun setOnClickAction(action: () -> Unit){
        binding.button.setOnDebouncedClickListener { action() }
    }

    /**
     * A disabled button is drawn at half opacity, so the state is visible as well as enforced
     * through isEnabled.
     */
    fun setDisabledState(isDisabled:Boolean){
        if(isDisabled){
            binding.button.alpha = 0.5f
            binding.button.isEnabled = false
        }else{
            binding.button.alpha = 1f
            binding.button.isEnabled=true
        }
    }

    /**
     * Ends the loading state: the button goes back to the disabled state it was configured with.
     */
    fun hideLoading(){
        setDisabledState(disabled)
    }

    companion object{
        private const val DEFAULT_VALUE=0
    }
}
