// Stand-in for the app's obfuscated name of androidx.viewbinding.ViewBindings and gms Tasks (p8.d): hands on to the served library.
package p8;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class d {
    private d() {
    }

    /** ViewBindings.findChildViewById */
    public static <T extends View> T k(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Tasks.forResult */
    public static <T> Task<T> l(T result) {
        return Tasks.forResult(result);
    }
}
