/*
 * Computes a Value from a context object and argument Values.
 */
package app.tagmanager;

import com.google.android.gms.internal.measurement.B1_2;

public interface Evaluator
{
    Value evaluate(B1_2 m, Value... values);
}
