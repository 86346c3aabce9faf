package com.facebook.ads;

/**
 * Stand-in for an ad SDK's interstitial listener, which can't be had here. The stand-in
 * interstitial never loads an ad, so no method is called.
 */
public interface j {

    void a(a ad, c error);

    void a(a ad);

    void b(a ad);

    void c(a ad);

    void d(a ad);

    void e(a ad);
}
