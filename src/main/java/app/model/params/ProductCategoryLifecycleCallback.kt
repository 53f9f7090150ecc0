package app.model.params

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mivara.helper.extension.attachScrollToTopView
import com.mivara.ui.fragment.product.ProductCategoryFragment
import com.mivara.ui.fragment.product.ProductListFragment
import forgetpassword.ActionDispatcher

class ProductCategoryLifecycleCallback(val fragment: ProductCategoryFragment) :
    FragmentManager.FragmentLifecycleCallbacks() {
    /**
     * Each ProductListFragment whose view is created under the observed manager gets its to-top button wired to
     * its list, with ActionDispatcher kind 4 bound to this category fragment.
     */
    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        if (f is ProductListFragment) {
            f.binding.scrollView.attachScrollToTopView(
                f.binding.btnScrollToTop,
                onScrollComplete = { ActionDispatcher(4, fragment).invoke() }
            )
        }
    }
}
