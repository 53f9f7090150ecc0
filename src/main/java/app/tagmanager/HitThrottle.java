/*
 * Holds throttling state: a clock, a per-minute hit cap starting at 60, the last hit time and a
 * lock.
 */
package app.tagmanager;

import com.google.android.gms.common.util.Clock;

public final class HitThrottle
{
    public final Clock clock;
    public double maxHitsPerMinute;
    public long lastHitTime;
    public final Object lock;

    public HitThrottle(Clock clock)
    {
        this.lock = new Object();
        this.maxHitsPerMinute = 60.0;
        this.clock = clock;
    }
}
