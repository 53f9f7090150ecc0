// Stand-in for the app's obfuscated name of androidx.viewbinding.ViewBinding (app.view.RootViewProvider)
package app.view;

public interface RootViewProvider extends androidx.viewbinding.ViewBinding, rootview.RootViewProvider {
}
