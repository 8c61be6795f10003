/*
 * Wraps one Cdns object; getCdns returns null when none was mapped.
 */
package com.appx.core.model;

public class Hls {

    private Cdns cdns;

    public Cdns getCdns() {
        return cdns;
    }
}
