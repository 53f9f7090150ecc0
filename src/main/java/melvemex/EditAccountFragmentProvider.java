/*
 * Supplies the captured EditMyAccountInfoFragment when invoked; every switchIndex reaches the
 * single default branch, so the stored value does not change the result.
 */
package melvemex;

import com.mivara.ui.fragment.profile.account.EditMyAccountInfoFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditAccountFragmentProvider extends Lambda implements Function0 {

	public final int switchIndex;

	public final EditMyAccountInfoFragment this$0;

	public EditAccountFragmentProvider(EditMyAccountInfoFragment fragment, int i) {
		super(0);
		this.switchIndex = i;
		this.this$0 = fragment;
	}

	@Override
	public final Object invoke() {
		switch (this.switchIndex) {
			default:
				return this.this$0;
		}
	}
}
