/*
 * Implements j: a() reports n_2 as its class, and b ignores its argument and returns a new K4.f
 * built with 14; KeyRegistry hands one instance to r_2.h.
 */
package app.crypto;

import K4.f;

import T3.i_2;
import T3.j;
import T3.n_2;

import java.util.logging.Logger;

public final class KeyTemplateProvider implements j {

    static {
        Logger.getLogger(KeyTemplateProvider.class.getName());
    }

    @Override
    public final Class a() {
        return n_2.class;
    }

    @Override
    public final Object b(i_2 primitives) {
        return new f(14);
    }

}
