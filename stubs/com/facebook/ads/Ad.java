/*
 * Stand-in for the Facebook Audience Network SDK (not rebuilt, not reachable here), with only
 * the members that the app calls.
 */
package com.facebook.ads;

/** What every Facebook ad is to its listener. */
public interface Ad {
}
