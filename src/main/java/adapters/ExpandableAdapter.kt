/*
 * Keeps one flat list in which each root row is followed directly by its sub rows while it is
 * expanded, so expanding and collapsing become inserts into and removals from items. Subclasses
 * supply both row kinds through the four abstract methods. c maps an item's view type to its int,
 * j builds the matching holder, and h casts the holder back and calls the subclass binder.
 * toggleExpand drives state changes: it turns the arrow with animateArrow, then removes sub rows
 * or calls expandItem, and it flips isExpanded on the model. CategoryAdapter gets narrower
 * collapsing and a rotation-only animation.
 */
package adapters

import P.L_2
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.J_2
import androidx.recyclerview.widget.i0_2
import app.ui.action.CategoryAdapter
import com.mivara.data.model.ExpandableItemModel

abstract class ExpandableAdapter<T : ExpandableItemModel> : J_2<i0_2>()
{
    /**
     * The list order is the display order, and while a root is expanded its sub rows sit directly
     * after it.
     */
    val items = ArrayList<T>()
    var expandedModel: ExpandableItemModel? = null
    abstract fun createRootViewHolder(parent: ViewGroup): J0.a_2
    abstract fun createSubViewHolder(parent: ViewGroup): J0.a_2
    abstract fun bindRootViewHolder(binding: J0.a_2, position: Int)
    abstract fun bindSubViewHolder(binding: J0.a_2, position: Int)
    override fun c(position: Int): Int
    {
        return when (items[position].viewType)
        {
            ExpandableItemModel.ViewType.Root
            -> {
                ExpandableItemModel.ViewType.Root.value
            }

            ExpandableItemModel.ViewType.Sub
            -> {
                ExpandableItemModel.ViewType.Sub.value
            }
        }
    }
    override fun j(parent: ViewGroup, viewType: Int): i0_2
    {
        // Any value other than Sub's, including an unknown one, yields a root holder.
        if (viewType == ExpandableItemModel.ViewType.Sub.value)
        {
            return SubViewHolder(this, createSubViewHolder(parent))
        }
        return RootViewHolder(this, createRootViewHolder(parent))
    }
    override fun h(holder: i0_2, position: Int)
    {
        // The cast below relies on j having built this holder for the same type that c reports for
        // the position now.
        val viewType = c(position)
        if (viewType == ExpandableItemModel.ViewType.Root.value)
        {
            val rootHolder = holder as RootViewHolder
            rootHolder.adapter.bindRootViewHolder(rootHolder.binding, position)
        }
        else if (viewType == ExpandableItemModel.ViewType.Sub.value)
        {
            val subHolder = holder as SubViewHolder
            subHolder.adapter.bindSubViewHolder(subHolder.binding, position)
        }
    }
    override fun a(): Int {
        return items.size
    }
    fun toggleExpand(view: ImageView, model: T)
    {
        // isExpanded is read before anything changes. The arrow turns back first, then the sub
        // rows are removed.
        if (model.isExpanded)
        {
            animateArrow(view, true)
            // Outside CategoryAdapter, collapsing removes every Sub row in the list, including
            // rows under other roots.
            if (this !is CategoryAdapter)
            {
                removeSubItems()
            }
            else
            {
                // Remove only the sub items that belong to this model
                val list = ArrayList<T>()
                val iterator = items.iterator()
                while (true)
                {
                    if (!iterator.hasNext())
                    {
                        break
                    }
                    val item = iterator.next()
                    // Membership is tested with contains, so model equality decides which rows
                    // belong to this root.
                    if (item.viewType == ExpandableItemModel.ViewType.Sub && model.child.contains(item))
                    {
                        list.add(item)
                    }
                }
                if (list.size > 0)
                {
                    // The removal is reported as one range that starts at the first match. For
                    // example, collapsing R0 in [R0, S0a, S0b, R1] gives startIndex 1 and count 2.
                    val startIndex = items.indexOf(list[0])
                    items.removeAll(list)
                    a.f(startIndex, list.size)
                }
            }
            // indexOf returns -1 if the model is no longer in items, and indexing with -1 throws.
            items[items.indexOf(model)].isExpanded = false
        }
        else
        {
            animateArrow(view, false)
            expandItem(model)
        }
    }
    /**
     * Inserts the model's children right after it, in child order, and then marks it expanded.
     * With no children, only the flag changes. For example, if R1 has two children, [R0, R1]
     * becomes [R0, R1, c1, c2], reported at index 2 with count 2. Each child is cast to T without
     * a check.
     */
    fun expandItem(model: T) {
        if (model.child.size > 0)
        {
            val list = ArrayList<T>()
            for (child in model.child)
            {
                list.add(child as T)
            }
            items.addAll(items.indexOf(model) + 1, list)
            a.e(items.indexOf(model) + 1, model.child.size)
        }
        items[items.indexOf(model)].isExpanded = true
    }

    /**
     * Collects every Sub row whatever its root, removes them all, and reports one range from the
     * first one's index with the total count. Roots keep their isExpanded flags here.
     */
    fun removeSubItems() {
        val list = ArrayList<T>()
        for (item in items)
        {
            if (item.viewType == ExpandableItemModel.ViewType.Sub)
            {
                list.add(item)
            }
        }
        if (list.size > 0)
        {
            val startIndex = items.indexOf(list[0])
            items.removeAll(list)
            a.f(startIndex, list.size)
        }
    }

    /**
     * expanded is the state before the toggle. True rotates the arrow from -180 to 0 degrees and
     * false from 0 to -180, both over 400 ms.
     */
    fun animateArrow(view: ImageView, expanded: Boolean)
    {
        val animatorSet = AnimatorSet()
        val context = view.context

        val rotation = if (expanded)
        {
            Pair(-180.0f, 0.0f)
        }
        else
        {
            Pair(0.0f, -180.0f)
        }
        val rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", rotation.first, rotation.second)

        val colors = if (expanded)
        {
            Pair(2131034155, 2131034155)
        }
        else
        {
            Pair(2131034155, 2131034155)
        }

        // The color animator is always built but is played only outside CategoryAdapter.
        val colorAnimator = ValueAnimator().apply()
        {
            setIntValues(context.getColor(colors.first), context.getColor(colors.second))
            setEvaluator(ArgbEvaluator())
            addUpdateListener(L_2(1, view, this))
        }

        if (this !is CategoryAdapter) animatorSet.playTogether(rotationAnimator, colorAnimator)
        else animatorSet.playTogether(rotationAnimator)

        animatorSet.setDuration(400L).start()
    }
}
