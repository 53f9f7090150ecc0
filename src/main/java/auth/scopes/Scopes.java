/*
 * Holds a shared ClientBuilder and, when the class loads, creates profile and email Scope objects.
 */
package auth.scopes;

import com.google.android.gms.common.api.Scope;

import client.ClientBuilder;

public abstract class Scopes {

    public static final ClientBuilder clientOptions = new ClientBuilder(5);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
