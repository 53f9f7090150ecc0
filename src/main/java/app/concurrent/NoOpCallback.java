package app.concurrent;

import J4.a_2;

/**
 * A trivial {@link a_2} implementation that adds no behaviour of its own.
 */
public final class NoOpCallback implements a_2 {
    /**
     * Stateless, so a single shared instance serves every caller.
     */
    public final static NoOpCallback INSTANCE = new NoOpCallback();
}
