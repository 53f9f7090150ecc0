// Stand-in for the app's obfuscated name of androidx.fragment.app.DialogFragment (androidx.fragment.app.n_2): hands on to the served library.
package androidx.fragment.app

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Each real callback calls exactly one obfuscated method; the obfuscated method's own body calls
 * the real super, so an override that calls super.X() reaches the library. Exception: the
 * project's x(Bundle) overrides set T instead of calling super, so onActivityCreated calls the
 * library's super itself, before x.
 */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
abstract class n_2 : DialogFragment() {
    /** mDialog: the dialog from onCreateDialog, null again after onDestroyView. */
    @JvmField
    var y0: Dialog? = null

    /** mCalled: the project's x(Bundle) sets it; it has no effect. */
    @JvmField
    var T: Boolean = false

    /** mOnDismissListener: hands the dialog's dismissal on to onDismiss while there is a dialog, as the library's does. */
    @JvmField
    val q0: DialogInterface.OnDismissListener = DialogInterface.OnDismissListener { y0?.let { onDismiss(it) } }

    /** mLifecycleRegistry (the lifecycle this fragment has on construction). */
    @JvmField
    val e0: Lifecycle = lifecycle

    /** mArguments */
    val v: Bundle?
        get() = arguments

    override fun onCreate(savedInstanceState: Bundle?) = C(savedInstanceState)

    /** onCreate */
    open fun C(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        D(inflater, container, savedInstanceState)

    /** onCreateView */
    open fun D(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = f0(savedInstanceState).also { y0 = it }

    /** onCreateDialog */
    open fun f0(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = R(view, savedInstanceState)

    /** onViewCreated */
    open fun R(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        x(savedInstanceState)
    }

    /** onActivityCreated, after the library's own part has run */
    open fun x(savedInstanceState: Bundle?) {
    }

    override fun onStart() = P()

    /** onStart */
    open fun P() {
        super.onStart()
    }

    override fun onResume() = N()

    /** onResume */
    open fun N() {
        super.onResume()
    }

    override fun onDestroyView() {
        F()
        y0 = dialog
    }

    /** onDestroyView */
    open fun F() {
        super.onDestroyView()
    }

    /** setStyle */
    fun i0(style: Int, theme: Int) = setStyle(style, theme)

    /** setCancelable */
    fun h0(cancelable: Boolean) {
        isCancelable = cancelable
    }

    /** dismiss */
    fun d0() = dismiss()

    /** show */
    fun k0(manager: FragmentManager, tag: String?) = show(manager, tag)

    /** setArguments */
    fun Z(args: Bundle?) {
        arguments = args
    }

    /** requireActivity */
    fun U(): FragmentActivity = requireActivity()

    /** requireContext */
    fun V(): Context = requireContext()

    /** getResources */
    fun o(): Resources = resources

    /** getString */
    fun p(resId: Int): String = getString(resId)

    /** getChildFragmentManager */
    fun k(): FragmentManager = childFragmentManager

    /** getActivity */
    fun j(): FragmentActivity? = activity

    /** getViewLifecycleOwner */
    fun q(): LifecycleOwner = viewLifecycleOwner
}
