/*
 * Holds the outcome of one load: a Status returned through a(), an integer source code, the loaded
 * resource and a HeadersBuilder.
 */
package app.tagmanager;

import com.google.android.gms.common.api.Status;

public final class ResourceResult implements x2.k_2 {
    public final Status status;
    public final int source;
    public final LoadedResource resource;
    public final HeadersBuilder metadata;

    public ResourceResult(Status status, int source, LoadedResource resource, HeadersBuilder metadata) {
        this.status = status;
        this.source = source;
        this.resource = resource;
        this.metadata = metadata;
    }

    @Override
    public final Status a() {
        return this.status;
    }

    /**
     * Maps source 0, 1 and 2 to a readable label; any other value throws IllegalStateException
     * instead of returning a default.
     */
    public final String getSourceName() {

        String sourceName;
        int source = this.source;
        if (source == 0) {
            sourceName = "Network";
        } else if (source == 1) {
            sourceName = "Saved file on disk";
        } else if (source == 2) {
            sourceName = "Default resource";
        } else {
            throw new IllegalStateException("Resource source is unknown.");
        }
        return sourceName;
    }
}
