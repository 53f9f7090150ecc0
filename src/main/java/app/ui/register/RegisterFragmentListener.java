package app.ui.register;

import android.view.View;

import app.ui.base.BaseActivity;
import checkbox.OnCheckedChangeListener;
import insets.OnApplyWindowInsetsListener;
import insets.WindowInsetsCompat;

import cn.refactor.library.SmoothCheckBox;

import com.mivara.ui.fragment.login.RegisterFragment;

import jvm.Intrinsics;
import reflect.KProperty;

/**
 * One object handles both the checkbox change and the window-insets callbacks of RegisterFragment.
 */
public final class RegisterFragmentListener implements OnApplyWindowInsetsListener, OnCheckedChangeListener {
    public final RegisterFragment fragment;

    public RegisterFragmentListener(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override // checkbox.OnCheckedChangeListener
    public void onCheckedChanged(SmoothCheckBox smoothCheckBox, boolean checked) {
        KProperty[] kPropertyArr = RegisterFragment.delegatedProperties;
        // Any change, checked or unchecked, recomputes the confirm button state.
        this.fragment.updateConfirmButtonState();
    }

    @Override // insets.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        KProperty[] kPropertyArr = RegisterFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter("<unused var>", view);
        RegisterFragment registerFragment = this.fragment;
        // keep the confirm button above the navigation bar
        registerFragment.getBinding().btnConfirm.setPadding(registerFragment.getBinding().btnConfirm.getPaddingLeft(), registerFragment.getBinding().btnConfirm.getPaddingTop(), registerFragment.getBinding().btnConfirm.getPaddingRight(), BaseActivity.navigationBarHeight);
        // The insets are returned unconsumed. Bottom padding is replaced, not added, so repeated
        // calls do not accumulate, and it comes from BaseActivity.navigationBarHeight rather than
        // these insets.
        return windowInsetsCompat;
    }
}
