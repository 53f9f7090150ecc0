/*
 * Watches the mobile number field of the account info screen and keeps the verify controls and the
 * OTP view model in step with it. onTextChanged enables the verify button for a length of 8 or 11
 * and recomputes whether the number counts as verified. afterTextChanged, which the platform calls
 * next, uses that flag to show either the verify button or the verified label, then pushes a
 * changed number into the view model.
 */
package melvemex;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivara.data.api.response.ShowProfileResponse;
import com.mivara.helper.AppPreferences;
import com.mivara.ui.fragment.profile.account.EditMyAccountInfoFragment;

import app.ui.base.BaseFragment;
import app.ui.binding.LayoutAccountInfoBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MobileInputWatcher implements TextWatcher {

	public final EditMyAccountInfoFragment fragment;

	public final LayoutAccountInfoBinding binding;

	public MobileInputWatcher(EditMyAccountInfoFragment fragment, LayoutAccountInfoBinding binding) {
		this.fragment = fragment;
		this.binding = binding;
	}

	@Override
	public void afterTextChanged(Editable editable) {

		// Exactly one of the verify button and the verified label is visible, decided by the flag
		// that onTextChanged has just set.
		BaseFragment.setVisible(this.binding.btnVerify, !this.fragment.getOtpViewModel().isVerified());
		BaseFragment.setVisible(this.binding.tvMobileVerified, this.fragment.getOtpViewModel().isVerified());

		// Typing the initial number back in does not call updateMobile, so the view model only
		// receives numbers that differ from it.
		if (!String.valueOf(editable).equals(this.fragment.getOtpViewModel().getInitMobile())) {
			this.fragment.getOtpViewModel().updateMobile(String.valueOf(editable));
		}
	}

	@Override
	public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence0, int int0, int int1, int int2) {
		int length1;
		// A null text counts as length 0, so an empty field disables the button.
		CharSequence charSequence2 = this.binding.etMobile.getText();
		if (charSequence2 != null) {
			length1 = charSequence2.length();
		}
		else {
			length1 = 0;
		}
		// Only lengths 8 and 11 enable the button at full opacity; 7, 9, 10 or 12 characters leave
		// it at half opacity and disabled.
		if (length1 == 8) {
			this.binding.btnVerify.setAlpha(1.0f);
			this.binding.btnVerify.setEnabled(true);
		}
		else {
			CharSequence charSequence3 = this.binding.etMobile.getText();
			int length3 = charSequence3 != null ? charSequence3.length() : 0;
			if (length3 == 11) {
				this.binding.btnVerify.setAlpha(1.0f);
				this.binding.btnVerify.setEnabled(true);
			}
			else {
				this.binding.btnVerify.setAlpha(0.5f);
				this.binding.btnVerify.setEnabled(false);
			}
		}
		// The flag stays false unless the field matches the initial mobile number and the stored
		// member data marks that number verified; editing to any other number resets it to false.
		boolean isVerified = false;
		if (Intrinsics.areEqual(this.binding.etMobile.getText().toString(), this.fragment.getOtpViewModel().getInitMobile())) {
			ShowProfileResponse.Data memberData = AppPreferences.INSTANCE.getMemberData();
			if (memberData != null) {
				isVerified = Intrinsics.areEqual(memberData.getMobileVerified(), true);
			}
		}
		this.fragment.getOtpViewModel().updateVerified(isVerified);
	}
}
