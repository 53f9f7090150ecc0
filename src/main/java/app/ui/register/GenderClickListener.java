/*
 * Click handler for the two gender buttons on the register screen, where type chooses which button
 * was pressed. Type 0 marks btnMale selected and btnFemale unselected, and any other value does
 * the reverse. After that, the fragment re-evaluates its confirm button, so the two buttons stay
 * mutually exclusive and the confirm state follows the selection.
 */
package app.ui.register;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.mivara.ui.fragment.login.RegisterFragment;

import app.ui.binding.FragmentRegisterBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class GenderClickListener implements View.OnClickListener {
    /**
     * 0 selects male; any other value, not only 1, selects female.
     */
    public final int type;

    public final RegisterFragment fragment;

    /**
     * Captured at construction, so clicks act on this binding rather than on one looked up again
     * through the fragment.
     */
    public final FragmentRegisterBinding binding;

    public GenderClickListener(RegisterFragment registerFragment, FragmentRegisterBinding fragmentRegisterBinding, int i) {
        this.type = i;
        this.fragment = registerFragment;
        this.binding = fragmentRegisterBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RegisterFragment registerFragment = this.fragment;
        FragmentRegisterBinding fragmentRegisterBinding = this.binding;
        switch (this.type) {
            case 0:
                MaterialButton materialButton = (MaterialButton) fragmentRegisterBinding.layoutGender.btnMale;
                // Throws NullPointerException naming btnMale if the gender layout gives no such
                // button.
                Intrinsics.checkNotNullExpressionValue(materialButton, "btnMale");
                registerFragment.updateOutlineButtonState(materialButton, true);
                MaterialButton materialButton2 = (MaterialButton) fragmentRegisterBinding.layoutGender.btnFemale;
                Intrinsics.checkNotNullExpressionValue(materialButton2, "btnFemale");
                registerFragment.updateOutlineButtonState(materialButton2, false);
                // Runs after both buttons are updated, so it sees the new selection.
                registerFragment.updateConfirmButtonState();
                return;
            default:
                MaterialButton materialButton3 = (MaterialButton) fragmentRegisterBinding.layoutGender.btnMale;
                Intrinsics.checkNotNullExpressionValue(materialButton3, "btnMale");
                registerFragment.updateOutlineButtonState(materialButton3, false);
                MaterialButton materialButton4 = (MaterialButton) fragmentRegisterBinding.layoutGender.btnFemale;
                Intrinsics.checkNotNullExpressionValue(materialButton4, "btnFemale");
                registerFragment.updateOutlineButtonState(materialButton4, true);
                registerFragment.updateConfirmButtonState();
                return;
        }
    }
}
