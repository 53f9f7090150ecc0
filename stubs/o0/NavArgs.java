// Stand-in for the app's obfuscated name of androidx.navigation.NavArgs (o0.NavArgs): hands on to the served library.
package o0;

public interface NavArgs extends androidx.navigation.NavArgs {
}
