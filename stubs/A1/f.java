// Stand-in for the app's obfuscated name of Glide's RequestListener (A1.f): implementors are real
// RequestListeners (they override the real callback names).
package A1;

public interface f<R> extends com.bumptech.glide.request.RequestListener<R> {
}
