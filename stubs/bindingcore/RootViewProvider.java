// Stand-in for the app's obfuscated name of androidx.viewbinding.ViewBinding (bindingcore.RootViewProvider)
package bindingcore;

public interface RootViewProvider extends androidx.viewbinding.ViewBinding {
}
