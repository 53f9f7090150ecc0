/*
 * Listener the register fragment uses for two events. A change on a SmoothCheckBox re-evaluates
 * the confirm button. Applied window insets pad the bottom button by the navigation bar height.
 */
package app.ui.register;

import android.view.View;

import app.ui.base.BaseActivity;
import checkbox.OnCheckedChangeListener;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import cn.refactor.library.SmoothCheckBox;

import com.mivara.ui.fragment.login.RegisterFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RegisterFragmentListener implements OnApplyWindowInsetsListener, OnCheckedChangeListener {
    public final RegisterFragment fragment;

    public RegisterFragmentListener(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override // checkbox.OnCheckedChangeListener
    public void onCheckedChanged(SmoothCheckBox smoothCheckBox, boolean checked) {
        // The checked value is ignored, and only the recomputation is triggered.
        this.fragment.updateConfirmButtonState();
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        RegisterFragment registerFragment = this.fragment;
        // keep the confirm button above the navigation bar
        registerFragment.getBinding().bottomButton.setPadding(registerFragment.getBinding().bottomButton.getPaddingLeft(), registerFragment.getBinding().bottomButton.getPaddingTop(), registerFragment.getBinding().bottomButton.getPaddingRight(), BaseActivity.navigationBarHeight);
        // The insets are returned unconsumed, so they keep propagating to other views.
        return windowInsetsCompat;
    }
}
