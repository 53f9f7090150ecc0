// Stand-in for the app's name of Firebase Dynamic Links' PendingDynamicLinkData (app.deeplink.PendingDeepLink): that library is not served, so none is ever handed in.
package app.deeplink;

import app.deeplink.data.DeepLinkData;

public class PendingDeepLink {
    /** dynamicLinkData; null when the link carries none */
    public DeepLinkData linkData;
}
