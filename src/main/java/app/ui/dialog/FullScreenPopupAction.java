/*
 * A Function0 whose result depends on kind. For 0 it logs the HomePopupClose event for the
 * fragment, calls d0 on it and returns Unit. For any other value it builds a FullScreenPopupState
 * from the fragment's adapter items, the fragment and its main activity reference, and returns
 * that state.
 */
package app.ui.dialog;

import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.dialog.FullScreenPopupsDialogFragment;

import adapters.FullScreenPopupState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
                // The event is logged before d0 is called.
                ExtensionsKt.logFAEvent(fullScreenPopupsDialogFragment, FirebaseEvent.HomePopupClose.INSTANCE);
                fullScreenPopupsDialogFragment.d0();
                return Unit.INSTANCE;
            }
        }
        // The adapter items and activity reference are read when invoke runs, not when the action
        // is created.
        return new FullScreenPopupState(fragment.getAdapter().items, fragment, fragment.getMainActivityRef());
    }
}
