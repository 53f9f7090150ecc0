/*
 * Marker interface: it declares no members beyond those of CallbackBase.
 */
package app.font.compat;

public interface ResourceTypefaceCallback extends CallbackBase {
}
