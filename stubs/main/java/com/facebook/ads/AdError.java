package com.facebook.ads;

/**
 * Stand-in for an ad SDK's ad error, which can't be had here.
 */
public class AdError {
}
