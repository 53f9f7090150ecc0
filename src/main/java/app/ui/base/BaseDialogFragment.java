/*
 * Base for dialog fragments that inflate one layout into a title-less window with a
 * half-transparent black backdrop, sized to fill the screen and, on API 35 and later, laid out
 * behind the system bars with a bottom inset listener on the decor view. Subclasses tune it by
 * overriding getDialogTheme, getSoftInputMode, isAnimated and the two show hooks, which x runs
 * once the window animation has been chosen. It also offers helpers shared by its dialogs:
 * toggling a send/resend button, routing an API response to the host activity's handleApiResponse,
 * and dismissing with an optional follow-up action.
 */
package app.ui.base;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import P.G_2;
import P.w_2;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.data.api.APIWrapper;
import com.mivara.data.api.Resources;
import com.mivara.data.model.enumeration.FailureDialogType;
import com.mivara.data.model.enumeration.LoadingType;
import com.mivara.ui.activity.MainActivity;
import com.mivara.ui.dialog.LuckyDrawFlipCardDialogFragment;

import java.util.WeakHashMap;

/**
 * Base class for full-screen dialogs inflated from a layout; on API 35+ the bottom is padded for the navigation bar
 */
public abstract class BaseDialogFragment extends androidx.fragment.app.n_2 {
    /**
     * Set only when U() returns a MainActivity; with any other host it stays null, so subclass
     * code that uses it must allow for that.
     */
    public MainActivity activity;
    /**
     * Inflated in D with attachToRoot false, so the view is returned without being attached to
     * container.
     */
    public final int layoutId;

    public BaseDialogFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    public void onBeforeShow() {
        // Hook for subclasses, called once the activity is created
    }

    public void onAfterShow() {
        // Hook for subclasses, called right after onBeforeShow
    }

    public int getDialogTheme() {
        return R.style.dialog_common_style;
    }

    public int getSoftInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
    }

    public boolean isAnimated() {
        // Lucky draw flip card dialogs skip the window animation
        return !(this instanceof LuckyDrawFlipCardDialogFragment);
    }

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        // Style 2 is the no-frame dialog style
        i0(2, getDialogTheme());
    }

    @Override
    public View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout using the provided layout ID
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public final Dialog f0(Bundle savedInstanceState) {
        final Dialog dialog = super.f0(savedInstanceState);
        if (dialog.getWindow() != null) {
            // requestFeature is only accepted before the window's content is set, which is why it
            // is applied here to the newly built dialog.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(V().getColor(R.color.color_black_50)));
        }
        return dialog;
    }

    @Override
    public void P() {
        super.P();
        // y0 can be null or have no window, in which case no layout or inset handling is applied.
        Dialog dialog = this.y0;

        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                // With decor fitting off, the window no longer pads itself for the system bars;
                // the navigation bar height read next is handed to the listener instead.
                WindowCompat.setDecorFitsSystemWindows(window, false);

                // Navigation bar height for the inset listener
                int navigationBarHeight = o().getDimensionPixelSize(
                    o().getIdentifier("navigation_bar_height", "dimen", "android")
                );

                View decorView = window.getDecorView();
                // Reading this field triggers the helper's static initialisation
                WeakHashMap viewMap = G_2.a;
                w_2.u(decorView,
                    new BottomInsetListener(navigationBarHeight)
                );
            }
        }
    }

    @Override
    public void x(Bundle savedInstanceState) {
        // Marks the lifecycle callback as handled
        T = true;
        if (U() instanceof MainActivity) {
            this.activity = (MainActivity) U();
        }

        // Apply animation if isAnimated is true
        if (isAnimated() && y0 != null && y0.getWindow() != null) {
            WindowManager.LayoutParams params = y0.getWindow().getAttributes();
            if (params != null) {
                params.windowAnimations = R.style.dialog_animation_center;
            }
        }

        // onBeforeShow always runs before onAfterShow, both after the activity field and the
        // animation have been settled.
        onBeforeShow();
        onAfterShow();
    }

    @Override
    public void R(View view, Bundle savedInstanceState) {
        Window window = y0 != null ? y0.getWindow() : null;
        if (window != null) {
            // The default SOFT_INPUT_ADJUST_PAN pans the window to keep the focused field visible
            // instead of resizing it; subclasses change this by overriding getSoftInputMode.
            window.setSoftInputMode(getSoftInputMode());
        }
    }

    /**
     * Active shows the send label on the primary tint and enables the button; inactive shows the
     * resend label formatted with 0, on grey, and disables it.
     */
    public final void setButtonState(MaterialButton button, boolean isActive) {
        if (isActive) {
            button.setText(p(R.string.btn_lbl_send_action));
            button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(button.getContext().getApplicationContext(), R.color.primary_default)));
            button.setTextColor(ContextCompat.getColor(button.getContext().getApplicationContext(), R.color.text_primary_button));
            button.setEnabled(true);
        } else {
            String countdownText = String.format(p(R.string.btn_lbl_resend_otp), 0);
            button.setText(countdownText);
            button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(button.getContext().getApplicationContext(), R.color.grey_default)));
            button.setTextColor(ContextCompat.getColor(button.getContext().getApplicationContext(), R.color.gray_200));
            button.setEnabled(false);
        }
    }

    // Bits of defaultMask choose the default loading type (2), no result callback (0x10) and a default failure dialog (0x20)
    public static void handleResponse(BaseDialogFragment fragment, Resources response, LoadingType.Silent silentLoading,
                                      APIWrapper apiCall, kotlin.jvm.functions.Function1 onResult,
                                      FailureDialogType.SingleButtonDialog failureDialogType,
                                      kotlin.jvm.functions.Function0 onFailureAction, int defaultMask) {
        // Example: defaultMask 0x12 gives OneTime loading and a null result callback while keeping
        // the passed failure dialog type; mask 0 uses every passed value unchanged. The host from
        // U() must be a BaseActivity or the cast throws ClassCastException, and the fourth
        // argument is always null.
        LoadingType loadingType = (defaultMask & 2) != 0 ? LoadingType.OneTime.INSTANCE : silentLoading;
        kotlin.jvm.functions.Function1 resultCallback = (defaultMask & 0x10) != 0 ? null : onResult;
        FailureDialogType.SingleButtonDialog dialogType = (defaultMask & 0x20) != 0
                ? new FailureDialogType.SingleButtonDialog()
                : failureDialogType;
        ((BaseActivity) fragment.U()).handleApiResponse(
                response, loadingType, apiCall, null, resultCallback, dialogType, onFailureAction);
    }

    /**
     * Dismisses this dialog. When triggered, action then runs, for example to navigate from the
     * screen below; otherwise action is ignored.
     */
    public final void dismissSelf(boolean triggered, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        // dismiss() is called before action, so action runs after the dismissal has been
        // requested.
        dismiss();
        if (triggered && action != null) {
            action.invoke();
        }
    }

    public final void dismissSelf() {
        dismissSelf(false, null);
    }
}
