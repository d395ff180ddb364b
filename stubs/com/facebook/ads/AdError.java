/*
 * Stand-in for the Facebook Audience Network SDK (not rebuilt, not reachable here), with only
 * the members that the app calls. The one error it gives: no ad network here.
 */
package com.facebook.ads;

/**
 * This stub is empty, unlike the SDK's AdError, which carries an error code and a message.
 */
public class AdError {
}
