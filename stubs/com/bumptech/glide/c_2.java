// Stand-in for the app's obfuscated name of NavHostFragment.findNavController, WindowCompat and gms TaskUtil (com.bumptech.glide.c_2): hands on to the served library.
package com.bumptech.glide;

import android.view.Window;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class c_2 {
    private c_2() {
    }

    /** NavHostFragment.findNavController */
    public static NavController l(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** WindowCompat.setDecorFitsSystemWindows(window, false) */
    public static void C(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    /** TaskUtil.setResultOrApiException */
    public static <T> void D(Status status, T result, TaskCompletionSource<T> source) {
        TaskUtil.setResultOrApiException(status, result, source);
    }
}
