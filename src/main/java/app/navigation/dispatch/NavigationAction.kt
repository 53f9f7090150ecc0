/*
 * Implements a no-argument Kotlin function type whose single invoke call branches on the integer
 * id fixed at construction. Some ids trigger a navigation or app-runtime side effect and then
 * return Unit. Others hand back a value: a list serializer for Int, a list of three nulls, empty
 * creation extras, or one of the shared no-op callbacks. Ids that no branch names fall through to
 * the product index route.
 */
package app.navigation.dispatch

import androidx.lifecycle.viewmodel.CreationExtras
import com.mivara.data.model.enumeration.LoginSrc
import com.mivara.data.model.enumeration.WebPath
import com.mivara.helper.AppRuntime
import com.mivara.helper.NavigationManager
import com.mivara.helper.PrizeImageManager
import com.mivara.helper.extension.noOpAnimatedWebPCallback
import com.mivara.helper.extension.noOpGifCallback
import com.mivara.helper.extension.noOpGlideCallback
import com.mivara.helper.extension.noOpImageDecoderCallback
import com.mivara.helper.extension.noOpSlideInEnd
import com.mivara.helper.extension.noOpSlideInStart
import com.mivara.helper.extension.noOpSlideOutEnd
import com.mivara.helper.extension.noOpSlideOutStart
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import o0.I_2

/**
 * Zero-argument callback whose work is selected by [actionId].
 */
class NavigationAction(val actionId: Int) : () -> Any? {
    /**
     * Nothing is cached between calls, so each invocation repeats its side effect; navigating
     * branches end with Unit, which hides whatever the NavigationManager call returns.
     */
    override fun invoke(): Any? = when (actionId) {
        0 -> ListSerializer(Int.serializer())
        1 -> {
            NavigationManager.toMemberShipUpgrade(I_2(false, false, 2131231190, true, false, -1, -1, -1, -1))
            Unit
        }
        2 -> {
            NavigationManager.toWebView(WebPath.ProfilePrivilege.goldMemberPrivilegeUrl, "")
            Unit
        }
        3 -> Unit
        // A fresh mutable list is built on every call, for example [null, null, null] with size 3.
        4 -> arrayListOf(*arrayOf<Int?>(null, null, null))
        5 -> Unit
        6 -> {
            NavigationManager.toProductIndex()
            Unit
        }
        7 -> {
            NavigationManager.toLogin(LoginSrc.ShoppingCart)
            Unit
        }
        8 -> {
            AppRuntime.updateIsReloadAppShown(true)
            Unit
        }
        9 -> {
            NavigationManager.toProductIndex()
            Unit
        }
        10 -> {
            NavigationManager.toRegister(null)
            Unit
        }
        11 -> {
            AppRuntime.updateIsReloadAppShown(true)
            Unit
        }
        12 -> {
            NavigationManager.toProductIndex()
            Unit
        }
        13 -> {
            NavigationManager.toProductIndex()
            Unit
        }
        14 -> {
            NavigationManager.toLogin(LoginSrc.Inbox)
            Unit
        }
        15 -> CreationExtras.Empty
        16 -> {
            NavigationManager.toLogin(LoginSrc.LuckyDraw)
            Unit
        }
        // Ids 17 to 19 differ from the other navigation branches by returning the
        // NavigationManager result directly instead of Unit.
        17 -> NavigationManager.toNewsIndex()
        18 -> NavigationManager.toHome()
        19 -> NavigationManager.toProductIndex()
        20 -> PrizeImageManager.noOpLoadImageComplete
        21 -> noOpImageDecoderCallback
        22 -> noOpGlideCallback
        23 -> noOpAnimatedWebPCallback
        24 -> noOpSlideInStart
        25 -> noOpSlideInEnd
        26 -> noOpGifCallback
        27 -> noOpSlideOutEnd
        28 -> noOpSlideOutStart
        else -> {
            NavigationManager.toProductIndex()
            Unit
        }
    }
}
