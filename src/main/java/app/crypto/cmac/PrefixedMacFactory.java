/*
 * Reports g_2 as its primitive class and wraps each primitive set it is given in a new
 * PrefixedMac, whose failed checks go to the shared logger.
 */
package app.crypto.cmac;

import T3.g_2;
import T3.i_2;
import T3.j;

import java.util.logging.Logger;

public final class PrefixedMacFactory implements j {
    public static final Logger logger = Logger.getLogger(PrefixedMacFactory.class.getName());

    @Override
    public final Class a() {
        return g_2.class;
    }

    @Override
    public final Object b(i_2 primitiveSet) {
        return new PrefixedMac(primitiveSet);
    }
}
