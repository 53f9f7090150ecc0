/*
 * Observer used by the register fragment, where type chooses the behavior. Type 0 treats the value
 * as the registration Resources response and passes it to BaseFragment.handleResponse$default with
 * a navigation follow-up. Other types forward the value to a SingleLiveEvent. The receiver and
 * argument are untyped and cast per type, so callers must pass matching objects.
 */
package app.ui.register;

import actions.ActionLambda;
import app.ui.base.BaseFragment;
import routes.NavigationAction;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.mivara.data.api.Resources;
import com.mivara.helper.SingleLiveEvent;
import com.mivara.ui.fragment.login.RegisterFragment;

import jvm.Intrinsics;
import reflect.KProperty;

public final class RegisterFragmentObserver implements Observer {
    public final int type;

    /**
     * For type 0 this is the RegisterFragment; otherwise it is the SingleLiveEvent being observed.
     */
    public final Object receiver;

    /**
     * For type 0 this is the NavController used by the navigation action; otherwise it is the
     * wrapped Observer.
     */
    public final Object argument;

    public RegisterFragmentObserver(Object obj, int i, Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Resources resources = (Resources) obj;
                KProperty[] kPropertyArr = RegisterFragment.delegatedProperties;
                // A null response throws here, before anything is handed on.
                Intrinsics.checkNotNull(resources);
                RegisterFragment registerFragment = (RegisterFragment) this.receiver;
                BaseFragment.handleResponse$default(registerFragment, resources, null, registerFragment.getMemberRegisterViewModel().getResponse(), new ActionLambda(7, registerFragment), null, new NavigationAction(23, (NavController) this.argument), 42);
                return;
            default:
                // Wrong receiver or argument types throw ClassCastException only when a value
                // first arrives, not at construction.
                SingleLiveEvent.notifyIfPending((SingleLiveEvent) this.receiver, (Observer) this.argument, obj);
                return;
        }
    }
}
