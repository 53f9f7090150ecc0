package bindings;

/**
 * Listener type ScratchImageView.setRevealListener takes. The view keeps no listener and calls
 * none, so the type declares no callbacks.
 */
public interface RevealListener {
}
