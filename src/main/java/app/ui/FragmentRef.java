/*
 * Holds one unchangeable reference to a store locator map fragment.
 */
package app.ui;

public final class FragmentRef {
    public final StoreLocatorMapFragment fragment;

    public FragmentRef(StoreLocatorMapFragment fragment) {
        this.fragment = fragment;
    }
}
