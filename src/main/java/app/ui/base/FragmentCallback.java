/*
 * Runs one of a few fixed actions on a BaseFragment, picked by kind: kind 0 turns off the floating
 * button through the main view model, kinds 1 and 3 set buttonTimerActive, and 2, 4 and any other
 * value clear it. ScrollVisibilityListener passes kinds 1 and 2 to the slide-in helper and 3 and 4
 * to the slide-out helper; each call returns Unit.
 */
package app.ui.base;

import kotlin.jvm.functions.Function0;
/**
 * Callbacks for BaseFragment: hides the floating button or sets the slide animation flag
 */
public final class FragmentCallback implements Function0 {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentCallback(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                (this.fragment.getMainViewModel()).updateShowFloatingButton(false);
                return kotlin.Unit.INSTANCE; }
            case 1: {
                fragment.buttonTimerActive = true;
                return kotlin.Unit.INSTANCE; }
            case 2: {
                fragment.buttonTimerActive = false;
                return kotlin.Unit.INSTANCE; }
            case 3: {
                fragment.buttonTimerActive = true;
                return kotlin.Unit.INSTANCE; }
            case 4: {
                fragment.buttonTimerActive = false;
                return kotlin.Unit.INSTANCE; }
            default: {
                fragment.buttonTimerActive = false;
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
