package com.sydato.conti.india;

/**
 * Ad unit ids that MainActivity hands to the interstitial and the banner; these are the ad SDK
 * maker's published test ids.
 */
public class Global {
    /**
     * Not final, so any class may reassign these at runtime.
     */
    public static String interid = "ca-app-pub-3940256099942544/1033173712";
    public static String bannerid = "ca-app-pub-3940256099942544/6300978111";
}
