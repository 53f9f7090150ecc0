/*
 * Provides a base for screen fragments built from a layout id and hosted in MainActivity.
 * onActivityCreated stores the host and then runs the setup hooks that subclasses override. When
 * this fragment is the current one, onResume pushes its bottom-navigation and left-drawer flags to
 * MainActivityViewModel. Helpers recolour the status bar, either from a given colour or by drawing
 * a view and sampling it, and restyle checkout buttons. toggleCountdownButton and onDestroyView
 * share the countdownTimer field, so toggleCountdownButton never starts a second timer and the
 * view's timer is cancelled when the view goes. Observers are registered on the view lifecycle
 * owner, so those helpers must run after the view exists.
 */
package app.ui.base;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.PanelBinding;
import app.ui.bindings.ThemeChangeObserver;
import app.ui.bindings.ToolbarMode;
import app.ui.bindings.ObserverDispatcher;
import app.ui.bindings.ActionLambda;
import checkoutaddress.ObserverWrapper;

import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.data.api.APIWrapper;
import com.mivara.data.api.Resources;
import com.mivara.data.model.enumeration.FailureDialogType;
import com.mivara.data.model.enumeration.LoadingType;
import com.mivara.data.model.enumeration.fa.FirebaseScreen;
import com.mivara.data.viewmodel.LoadingViewModel;
import com.mivara.data.viewmodel.MainActivityViewModel;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.activity.MainActivity;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.FloatingButtonView;
import com.mivara.ui.fragment.FavouriteListFragment;
import com.mivara.ui.fragment.checkout.PaymentCompleteFragment;
import com.mivara.ui.fragment.login.RegisterSuccessFragment;
import com.mivara.ui.fragment.profile.account.MyAccountIndexFragment;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * This is the base for fragments built from a layout id. Both view models are lazy and resolved on
 * first getValue. Subclasses fill the setupView, setupData, setupListeners, setupClickListeners
 * and observeData hooks, and may override getFirebaseScreen, shouldShowBottomNav and
 * isLeftDrawerEnabled.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onActivityCreated and null before that, which is why onResume and resetStatusBarColor
     * null-check it.
     */
    public MainActivity mainActivity;
    /**
     * Holds the single timer started by toggleCountdownButton, or null when none is running;
     * onDestroyView cancels and clears it.
     */
    public CountDownTimer countdownTimer;
    private final kotlin.Lazy loadingViewModel;
    private final kotlin.Lazy mainViewModel;
    public boolean buttonTimerActive;

    public BaseFragment(int layoutId) {
        super(layoutId);
        // Each view model gets its own three suppliers, indices 0 to 2 and 3 to 5, which supply
        // the store, the creation extras and the factory in that order.
        loadingViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoadingViewModel.class), new ActivityViewModelSupplier(this, 0), new ActivityViewModelSupplier(this, 1), new ActivityViewModelSupplier(this, 2));
        mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ActivityViewModelSupplier(this, 3), new ActivityViewModelSupplier(this, 4), new ActivityViewModelSupplier(this, 5));
    }

    // Samples the top-left pixel of the laid-out view and uses it as the status bar colour.
    public final void changeStatusBarColorByView(final View constraintLayout, final boolean lightIcons) {
        // A view that is laid out with no layout pending has a real width and height, so it can be
        // drawn now; otherwise the work is deferred to the listener below.
        if (constraintLayout.isLaidOut() && !constraintLayout.isLayoutRequested()) {
            Bitmap bitmap = null;
            try {
                try {
                    // A view laid out at zero width or height makes createBitmap throw; the catch
                    // logs it and returns, since no bitmap exists to recycle.
                    bitmap = Bitmap.createBitmap(constraintLayout.getWidth(), constraintLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    constraintLayout.draw(new Canvas(bitmap));
                    setStatusBarColor(bitmap.getPixel(0, 0), lightIcons);
                } catch (Exception e) {
                    Log.e("BaseFragment", "Error in changeStatusBarColorByView: " + e.getMessage());
                    if (bitmap == null) {
                        return;
                    }
                }
                // Reached both on success and after a logged failure once the bitmap exists, so
                // the bitmap is freed in both cases.
                bitmap.recycle();
                return;
            } catch (Throwable t) {
                if (bitmap != null) {
                    bitmap.recycle();
                }
                throw t;
            }
        }
        // The listener waits for a complete layout, removes itself so it fires once, and re-enters
        // this method, which then takes the drawing branch above.
        constraintLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                View layout = constraintLayout;
                if (layout.isLaidOut() && !layout.isLayoutRequested()) {
                    layout.removeOnLayoutChangeListener(this);
                    BaseFragment.this.changeStatusBarColorByView(constraintLayout, lightIcons);
                }
            }
        });
    }

    /**
     * Bits in mask replace arguments with defaults: 2 forces LoadingType.OneTime, 16 drops the
     * success callback, and 32 substitutes a new SingleButtonDialog. For example, mask 18 (2|16)
     * sends OneTime loading with no onSuccess and keeps the given dialog. The call is forwarded to
     * the host's handleApiResponse with null as its fourth argument, so the host must be a
     * BaseActivity or the cast throws.
     */
    public static void handleResponse(BaseFragment baseFragment, Resources resources, LoadingType.Silent loadingType, APIWrapper apiWrapper, Function1 function1, FailureDialogType.SingleButtonDialog singleButtonDialog, Function0 function0, int mask) {
        LoadingType silent;
        if ((mask & 2) != 0) {
            silent = LoadingType.OneTime.INSTANCE;
        } else {
            silent = loadingType;
        }
        Function1 onSuccess = (mask & 16) != 0 ? null : function1;
        FailureDialogType.SingleButtonDialog failureDialogType = (mask & 32) != 0 ? new FailureDialogType.SingleButtonDialog() : singleButtonDialog;
        Intrinsics.checkNotNullParameter(resources, "response");
        Intrinsics.checkNotNullParameter(silent, "loadingType");
        Intrinsics.checkNotNullParameter(failureDialogType, "failureDialogType");
        ((BaseActivity) baseFragment.requireActivity()).handleApiResponse(resources, silent, apiWrapper, null, onSuccess, failureDialogType, function0);
    }

    public static void hideKeyboard(BaseFragment baseFragment) {
        Context context = baseFragment.getContext();
        // Without a context from getContext(), the keyboard is left as is.
        if (context != null) {
            // The cast requires the host activity to be a BaseActivity.
            ExtensionsKt.hideKeyboard(context, (BaseActivity) baseFragment.requireActivity(), null);
        }
    }

    /**
     * Each theme emission from the main view model goes to a ThemeChangeHandler that holds the
     * binding, view group, icon flag, callback and a ThemeChangeObserver. getViewLifecycleOwner
     * throws without a view, so call this after the view is created; the observation ends with the
     * view.
     */
    public final void observeThemeChange(PanelBinding panelBinding, ViewGroup viewGroup, boolean lightIcons, Function1 function1) {
        ThemeChangeObserver themeAction = new ThemeChangeObserver(16);
        LiveData observable = getMainViewModel().getThemeResponse().getObservable();
        LifecycleOwner owner = getViewLifecycleOwner();
        ThemeChangeHandler handler = new ThemeChangeHandler(this, panelBinding, viewGroup, lightIcons, function1, themeAction);
        observable.observe(owner, new ObserverWrapper(15, handler));
    }

    public static void setVisible(View view, boolean visible) {
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view also takes no layout space.
        view.setVisibility(visible ? 0 : 8);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops the timer from touching a button whose view is gone; nulling the
        // field lets toggleCountdownButton start a fresh timer for the next view.
        CountDownTimer countDownTimer = this.countdownTimer;
        if (countDownTimer != null) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            this.countdownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity mainActivity = this.mainActivity;
        // Only the fragment that MainActivity reports as current updates the shared bottom-nav and
        // drawer flags, so a fragment resumed behind another does not overwrite them; before
        // onActivityCreated, mainActivity is null and nothing is sent.
        if (Intrinsics.areEqual(mainActivity != null ? mainActivity.getCurrentFragment() : null, this)) {
            getMainViewModel().updateShowBottomNavView(shouldShowBottomNav());
            getMainViewModel().updateEnableLeftDrawer(isLeftDrawerEnabled());
        }
    }

    // 0x2000 (8192) is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; clearing it gives light status bar icons.
    public final void setStatusBarColor(final int color, final boolean lightIcons) {
        Integer visibility;
        Integer visibility2;
        // With lightIcons the light-status-bar flag is cleared, otherwise it is set; the window
        // and decor view are looked up again before the flags are read, and with no window the
        // flags are left alone.
        if (lightIcons) {
            Activity activity = getActivity();
            View decorView = null;
            final Window window = activity != null ? activity.getWindow() : null;
            if (window != null && (decorView = window.getDecorView()) != null) {
                Activity activity2 = getActivity();
                Window window2 = activity2 != null ? activity2.getWindow() : null;
                if (window2 == null || (decorView = window2.getDecorView()) == null) {
                    visibility2 = null;
                } else {
                    visibility2 = Integer.valueOf(decorView.getSystemUiVisibility());
                }
                Intrinsics.checkNotNull(visibility2);
                // -8193 is the bitwise complement of 0x2000, so the AND clears only that bit and
                // keeps every other system UI flag.
                decorView.setSystemUiVisibility(visibility2.intValue() & (-8193));
            }
        } else {
            Activity activity3 = getActivity();
            View decorView2 = null;
            final Window window3 = activity3 != null ? activity3.getWindow() : null;
            if (window3 != null && (decorView2 = window3.getDecorView()) != null) {
                Activity activity4 = getActivity();
                Window window4 = activity4 != null ? activity4.getWindow() : null;
                if (window4 == null || (decorView2 = window4.getDecorView()) == null) {
                    visibility = null;
                } else {
                    visibility = Integer.valueOf(decorView2.getSystemUiVisibility());
                }
                Intrinsics.checkNotNull(visibility);
                // The OR sets that bit, which makes the status bar icons dark for a light
                // background colour.
                decorView2.setSystemUiVisibility(visibility.intValue() | 8192);
            }
        }
        Activity activity5 = getActivity();
        final Window window5 = activity5 != null ? activity5.getWindow() : null;
        if (window5 == null) {
            return;
        }
        // Applied after the icon flags; with no activity or window the method returns without
        // changing the colour.
        window5.setStatusBarColor(color);
    }

    /**
     * When enabled, the button shows strCheckoutApplyDiscount in white on color_solid_green; when
     * disabled, it shows the strCheckoutApplyLater template formatted with 0, in coloDarkGray on
     * colorPrimaryLight. Colours come from the button's application context, and checkNotNull
     * throws if that context is null.
     */
    public final void updateButtonState(MaterialButton fbCheckoutApplyCoupon, boolean enabled) {
        fbCheckoutApplyCoupon.setEnabled(enabled);
        Context context = null;
        if (enabled) {
            fbCheckoutApplyCoupon.setText(getString(R.string.strCheckoutApplyDiscount));
            Context context2 = fbCheckoutApplyCoupon.getContext();
            Context applicationContext = context2 != null ? context2.getApplicationContext() : null;
            Intrinsics.checkNotNull(applicationContext);
            ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(applicationContext, R.color.color_solid_green));
            fbCheckoutApplyCoupon.setBackgroundTintList(tint);
            Context context3 = fbCheckoutApplyCoupon.getContext();
            if (context3 != null) {
                context = context3.getApplicationContext();
            }
            Intrinsics.checkNotNull(context);
            fbCheckoutApplyCoupon.setTextColor(ContextCompat.getColor(context, R.color.white));
            return;
        }
        String template = getString(R.string.strCheckoutApplyLater);
        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
        fbCheckoutApplyCoupon.setText(String.format(template, Arrays.copyOf(new Object[]{0}, 1)));
        Context context4 = fbCheckoutApplyCoupon.getContext();
        Context applicationContext2 = context4 != null ? context4.getApplicationContext() : null;
        Intrinsics.checkNotNull(applicationContext2);
        ColorStateList tint2 = ColorStateList.valueOf(ContextCompat.getColor(applicationContext2, R.color.colorPrimaryLight));
        fbCheckoutApplyCoupon.setBackgroundTintList(tint2);
        Context context5 = fbCheckoutApplyCoupon.getContext();
        if (context5 != null) {
            context = context5.getApplicationContext();
        }
        Intrinsics.checkNotNull(context);
        fbCheckoutApplyCoupon.setTextColor(ContextCompat.getColor(context, R.color.coloDarkGray));
    }

    /**
     * Null by default, which turns off screen logging in onActivityCreated; a subclass returns a
     * screen to have it logged.
     */
    public FirebaseScreen getFirebaseScreen() {
        return null;
    }

    /**
     * The first call creates the view model through the lazy holder, and later calls return the
     * same instance.
     */
    public final MainActivityViewModel getMainViewModel() {
        return (MainActivityViewModel) this.mainViewModel.getValue();
    }

    public final LoadingViewModel getLoadingViewModel() {
        return (LoadingViewModel) this.loadingViewModel.getValue();
    }

    /**
     * Reads the lazy holder directly, so it behaves like getLoadingViewModel().hideLoading().
     */
    public final void hideLoading2() {
        ((LoadingViewModel) this.loadingViewModel.getValue()).hideLoading();
    }

    /**
     * Unless a subclass overrides it, FavouriteListFragment is the only type that disables the
     * drawer; onResume reads this value.
     */
    public boolean isLeftDrawerEnabled() {
        return !(this instanceof FavouriteListFragment);
    }

    /**
     * The button is updated on each emission while the view lifecycle is active, so this needs an
     * existing view.
     */
    public final void observeFloatingButton(final FloatingButtonView button) {
        getMainViewModel().observeShowFloatingButton().observe(getViewLifecycleOwner(), new ObserverWrapper(15, new ActionLambda(24, button)));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Whatever requireActivity() returns must be a MainActivity or this cast throws. It is
        // stored before the hooks run so they can use mainActivity.
        this.mainActivity = (MainActivity) requireActivity();
        // The hooks run in a fixed order: view, then data, then listeners, click listeners and
        // observers.
        setupView();
        setupData();
        setupListeners();
        setupClickListeners();
        observeData();
        FirebaseScreen firebaseScreen = getFirebaseScreen();
        // Screen logging happens only for subclasses that return a non-null getFirebaseScreen, and
        // only while the user-visible hint is set.
        if (firebaseScreen != null && getUserVisibleHint()) {
            ExtensionsKt.logFAScreen(this, firebaseScreen);
        }
    }

    /**
     * Restores a white status bar with dark icons by setting the light-status flag, except while
     * the current fragment is one of the three listed screens, which return with the bar
     * unchanged.
     */
    public final void resetStatusBarColor() {
        Integer visibility;
        MainActivity mainActivity = this.mainActivity;
        Fragment currentFragment = mainActivity != null ? mainActivity.getCurrentFragment() : null;
        // With no mainActivity the current fragment is null, all three instanceof checks fail, and
        // the reset goes ahead.
        if ((currentFragment instanceof PaymentCompleteFragment) || (currentFragment instanceof RegisterSuccessFragment) || (currentFragment instanceof MyAccountIndexFragment)) {
            return;
        }
        Activity activity = getActivity();
        View decorView = null;
        final Window window = activity != null ? activity.getWindow() : null;
        if (window != null && (decorView = window.getDecorView()) != null) {
            Activity activity2 = getActivity();
            Window window2 = activity2 != null ? activity2.getWindow() : null;
            if (window2 == null || (decorView = window2.getDecorView()) == null) {
                visibility = null;
            } else {
                visibility = Integer.valueOf(decorView.getSystemUiVisibility());
            }
            Intrinsics.checkNotNull(visibility);
            decorView.setSystemUiVisibility(visibility.intValue() | 8192);
        }
        Activity activity3 = getActivity();
        final Window window3 = activity3 != null ? activity3.getWindow() : null;
        if (window3 == null) {
            return;
        }
        // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white.
        window3.setStatusBarColor(-1);
    }

    /**
     * Checked gives white text on a green fill and stroke; unchecked gives a white fill, with text
     * and stroke colours taken from resource ids through the button's context.
     */
    public final void updateOutlineButtonState(MaterialButton button, boolean checked) {
        button.setChecked(checked);
        if (checked) {
            button.setTextColor(-1);
            button.setBackgroundTintList(ExtensionsKt.toColorStateList(R.color.color_solid_green, requireContext()));
            button.setStrokeColor(ExtensionsKt.toColorStateList(R.color.color_solid_green, requireContext()));
        } else {
            button.setTextColor(ContextCompat.getColor(button.getContext(), 2131034156));
            button.setBackgroundTintList(ColorStateList.valueOf(-1));
            Context context = button.getContext();
            button.setStrokeColor(ExtensionsKt.toColorStateList(2131034249, context));
        }
    }

    public final void setButtonEnabled(View button, boolean enabled) {
        button.setEnabled(enabled);
    }

    // Puts the text on the clipboard as plain text.
    public final void copyText(String text) {
        // requireContext throws if the fragment is not attached to a context.
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
    }

    // A short toast on this fragment's context.
    public final void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Like isLeftDrawerEnabled, this hides the bottom navigation only for FavouriteListFragment
     * unless a subclass overrides it.
     */
    public boolean shouldShowBottomNav() {
        return !(this instanceof FavouriteListFragment);
    }

    /**
     * These hooks do nothing by default, so a subclass overrides only the ones it needs.
     */
    public void setupData() {
    }

    public void setupListeners() {
    }

    public void setupClickListeners() {
    }

    public void observeData() {
    }

    /**
     * Only toolbars whose rightIconType is HOME_AND_CART or CART get the cart count observer;
     * other modes are left unobserved. The observer is bound to the view lifecycle, so call this
     * once the view exists.
     */
    public final void setupToolbar(final AppToolbar appToolbar) {
        Intrinsics.checkNotNullParameter(appToolbar, "appToolbar");
        final MainActivityViewModel mainActivityViewModel = getMainViewModel();
        LifecycleOwner owner = getViewLifecycleOwner();
        Intrinsics.checkNotNullParameter(mainActivityViewModel, "mainActivityVM");
        ToolbarMode rightIconType = appToolbar.rightIconType;
        if (rightIconType == ToolbarMode.HOME_AND_CART || rightIconType == ToolbarMode.CART) {
            mainActivityViewModel.observeShoppingCartCount().observe(owner, new ObserverDispatcher(0, appToolbar));
        }
    }

    public void setupView() {
    }

    /**
     * Starting disables the button and creates a ResendCodeTimer only if none is held, so a
     * repeated start keeps the running timer. Stopping re-enables the button, cancels any timer
     * and clears the field, so the next start creates a new one.
     */
    public final void toggleCountdownButton(MaterialButton fbCheckoutApplyCoupon, boolean counting) {
        if (counting) {
            updateButtonState(fbCheckoutApplyCoupon, false);
            if (this.countdownTimer == null) {
                // start() returns the timer itself, which is kept so it can be cancelled later.
                this.countdownTimer = new ResendCodeTimer(this, fbCheckoutApplyCoupon).start();
                return;
            }
            return;
        }
        updateButtonState(fbCheckoutApplyCoupon, true);
        CountDownTimer countDownTimer = this.countdownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countdownTimer = null;
    }
}
