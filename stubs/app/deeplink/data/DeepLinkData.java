// Stand-in for the app's name of Firebase Dynamic Links' DynamicLinkData (app.deeplink.data.DeepLinkData): that library is not served.
package app.deeplink.data;

public class DeepLinkData {
    /** deepLink, the link's target address */
    public String deepLink;
}
