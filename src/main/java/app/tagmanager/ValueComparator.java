/*
 * Compares two objects in a mode chosen by kind: 0 orders Values by running a stored function, any
 * other kind orders o_2 items by n() or by a stored worker. function and context are untyped and
 * cast per mode, so they must match the kind.
 */
package app.tagmanager;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.O_2;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.u_2;
import com.google.firebase.messaging.t_2;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import app.common.Preconditions;

public final class ValueComparator implements Comparator
{
    public final int kind;
    public final Object function;
    public final Object context;

    public ValueComparator(Object function, int kind, Object context)
    {
        this.kind = kind;
        this.function = function;
        this.context = context;
    }

    @Override
    public final int compare(Object obj1, Object obj2)
    {
        switch (kind) {

            case 0:
                Value value1 = (Value) obj1;
                Value value2 = (Value) obj2;
                // null values sort after all others
                if (value1 == null) {
                    if (value2 == null)
                        return 0;
                    return 1;
                }
                if (value2 == null)
                    return -1;
                Value obj1Obj2[] = {value1, value2};
                // The function receives both values as arguments and must return a DoubleValue,
                // which is truncated toward zero: 0.7 counts as equal and -2.5 as -2.
                Value resultObj = (((InstructionValue)function).value.evaluate((B1_2) context, obj1Obj2));
                Preconditions.checkState(resultObj instanceof DoubleValue);
                double doubobj = ((DoubleValue)resultObj).value;
                return (int)doubobj;

            default:
                o_2 item1 = (o_2) obj1;
                o_2 item2 = (o_2) obj2;
                // u_2 values sort after all others
                if (item1 instanceof u_2) {
                    if (!(item2 instanceof u_2))
                        return 1;
                    return 0;
                } else if (item2 instanceof u_2)
                    return -1;
                k_2 worker = (k_2) function;
                // Without a worker the items are compared by n() alone.
                if (worker == null) {
                    return item1.n().compareTo(item2.n());
                }
                List list = Arrays.asList(item1, (o_2) item2);
                // The worker gets the context and both items as a list; its result is converted by
                // O_2.a and narrowed to int.
                return (int) O_2.a(worker.b((t_2)(context), list).l());

        }
    }
}
