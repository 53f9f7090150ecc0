package app.ui.dialog;

import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.dialog.FullScreenPopupsDialogFragment;

import adapters.FullScreenPopupState;
import F6.KProperty;
import o6.Unit;
import y6.Function0;

/**
 * kind 0 logs the close event and calls d0; any other kind returns a FullScreenPopupState.
 */
public final class FullScreenPopupAction implements Function0 {
    public final FullScreenPopupsDialogFragment fragment;

    public final int kind;

    public FullScreenPopupAction(FullScreenPopupsDialogFragment fullScreenPopupsDialogFragment, int i) {
        this.kind = i;
        this.fragment = fullScreenPopupsDialogFragment;
    }

    public final Object invoke() {
        switch (kind) {
            case 0: {
                FullScreenPopupsDialogFragment fullScreenPopupsDialogFragment = fragment;
                KProperty[] kPropertyArr = FullScreenPopupsDialogFragment.bindingProperties;
                ExtensionsKt.logFAEvent(fullScreenPopupsDialogFragment, FirebaseEvent.HomePopupClose.INSTANCE);
                fullScreenPopupsDialogFragment.d0();
                return Unit.a;
            }
        }
        // Each call builds a new state object from the current adapter; nothing is cached between
        // calls.
        return new FullScreenPopupState(fragment.adapter, fragment);
    }
}
