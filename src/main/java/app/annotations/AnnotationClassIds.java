/*
 * Builds, when the class loads, an ordered set of b_2 values from six c_2 constants on x_2, plus
 * one separate b_2 from x_2.g. Each b_2 is made the same way, from c.b() and c.a.f() of its source
 * c_2.
 */
package app.annotations;

import X6.x_2;

import java.util.Iterator;
import java.util.LinkedHashSet;

import m7.b_2;
import m7.c_2;

import p6.l_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnnotationClassIds {
    public static final b_2 repeatableAnnotation;
    public static final LinkedHashSet topLevelAnnotations;

    static {
        c_2[] fqNameArr = {x_2.a, x_2.h, x_2.i, x_2.c, x_2.d, x_2.f};
        // The LinkedHashSet keeps the array's order and holds any duplicate only once.
        Iterable iterable = (Iterable) l_2.M(fqNameArr);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            c_2 topLevelFqName = (c_2) it.next();
            Intrinsics.checkNotNullParameter(topLevelFqName, "topLevelFqName");
            linkedHashSet.add(new b_2(topLevelFqName.b(), topLevelFqName.a.f()));
        }
        topLevelAnnotations = linkedHashSet;
        c_2 REPEATABLE_ANNOTATION = x_2.g;
        // Throws at class load if x_2.g is null.
        Intrinsics.checkNotNullExpressionValue(REPEATABLE_ANNOTATION, "REPEATABLE_ANNOTATION");
        repeatableAnnotation = new b_2(REPEATABLE_ANNOTATION.b(), REPEATABLE_ANNOTATION.a.f());
    }
}
