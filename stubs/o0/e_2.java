// Stand-in for the app's obfuscated name of androidx.navigation.NavArgs (o0.e_2): hands on to the served library.
package o0;

public interface e_2 extends androidx.navigation.NavArgs {
}
