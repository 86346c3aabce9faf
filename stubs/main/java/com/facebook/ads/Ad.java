package com.facebook.ads;

/**
 * Stand-in for an ad SDK's ad type, which can't be had here.
 */
public interface Ad {
}
