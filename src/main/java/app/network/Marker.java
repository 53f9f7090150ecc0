/*
 * Member-less annotation kept at runtime so reflection can detect it.
 */
package app.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Marker {}
