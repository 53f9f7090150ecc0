// Stand-in for the app's half-restored name of com.google.android.gms.tasks.OnCompleteListener
// (h3.OnCompleteListener): implementors are real OnCompleteListeners.
package h3;

public interface OnCompleteListener<TResult> extends com.google.android.gms.tasks.OnCompleteListener<TResult> {
}
