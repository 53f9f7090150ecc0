/*
 * Validates and resolves each argument, then hands the resolved array to the subclass's
 * evaluateArgs and checks its result.
 */
package app.tagmanager;

import com.google.android.gms.internal.measurement.B1_2;

import app.common.Preconditions;

public abstract class AbstractEvaluator implements Evaluator
{
    public abstract Value evaluateArgs(B1_2 m, Value... values);

    @Override
    public final Value evaluate(B1_2 m, Value... values)
    {
        Preconditions.checkArgument(values != null);
        // Arguments are resolved into a new array, leaving the caller's array unwritten.
        var array = new Value[values.length];
        for (int i = 0; i < values.length; ++i) {
            // Each argument must be non-null and neither BREAK nor CONTINUE, both before and after
            // resolution, since resolving could itself yield one.
            Preconditions.checkArgument(values[i] != null);
            Preconditions.checkArgument(values[i] != ControlFlowSignal.BREAK);
            Preconditions.checkArgument(values[i] != ControlFlowSignal.CONTINUE);
            array[i] = Util.evaluateValue(m, values[i]);
            Preconditions.checkArgument(array[i] != ControlFlowSignal.BREAK);
            Preconditions.checkArgument(array[i] != ControlFlowSignal.CONTINUE);
        }
        Value result = evaluateArgs(m, array);
        Preconditions.checkState(result != null);
        return result;
    }
}
