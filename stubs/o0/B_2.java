// Stand-in for the app's obfuscated name of androidx.navigation.NavDirections (o0.B_2): hands on to the served library.
package o0;

import android.os.Bundle;
import androidx.navigation.NavDirections;

/** A real NavDirections whose callbacks are a() and b(). */
public interface B_2 extends NavDirections {
    /** getArguments */
    Bundle a();

    /** getActionId */
    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
