package app.session;

/**
 * Monitoring services currently supported.
 */
public enum MonitoringService {
    /**
     * Ordinals follow declaration order, so reordering constants changes any ordinal-based value.
     */
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI;
}
