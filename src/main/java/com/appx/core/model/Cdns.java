/*
 * Gson's SerializedName binds the JSON key akfire_interconnect_quic to a camel-case field, which
 * is exposed read-only.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

public class Cdns {

    @SerializedName("akfire_interconnect_quic")
    private AkfireInterconnectQuic akfireInterconnectQuic;

    public AkfireInterconnectQuic getAkfireInterconnectQuic() {
        return akfireInterconnectQuic;
    }
}
