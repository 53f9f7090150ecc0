// Stand-in for the app's obfuscated name of androidx.viewbinding.ViewBinding (rootview.RootViewProvider)
package rootview;

public interface RootViewProvider extends androidx.viewbinding.ViewBinding {
}
