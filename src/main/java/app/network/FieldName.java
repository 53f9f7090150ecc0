/*
 * Runtime-retained annotation carrying a name in value, empty by default.
 */
package app.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldName {
  String value() default "";
}
