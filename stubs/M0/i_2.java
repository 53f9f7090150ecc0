// Stand-in for the app's obfuscated name of androidx.viewpager2.adapter.FragmentStateAdapter (M0.i_2): hands on to the served library.
package M0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class i_2 extends FragmentStateAdapter {
    public i_2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    /** getItemCount */
    public abstract int a();

    @Override
    public final Fragment createFragment(int position) {
        return r(position);
    }

    /** createFragment */
    public abstract Fragment r(int position);
}
