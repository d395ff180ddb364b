/*
 * Stand-in for the Facebook Audience Network SDK (not rebuilt, not reachable here), with only
 * the members that the app calls.
 */
package com.facebook.ads;

public final class AdSize {
    /**
     * It holds no dimensions here, unlike the SDK's sizes.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
