// Stand-in for the app's obfuscated name of androidx.core.view.OnApplyWindowInsetsListener (P.OnApplyWindowInsetsListener): hands on to the served library.
package P;

public interface OnApplyWindowInsetsListener extends androidx.core.view.OnApplyWindowInsetsListener {
}
