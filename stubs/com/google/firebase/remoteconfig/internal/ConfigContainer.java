/*
 * Stand-in for ConfigContainer of Firebase Remote Config (com.google.firebase:firebase-config),
 * which no registry serves here: a fetched set of config values. c = its fetch time (getFetchTime),
 * which tells a freshly fetched set from the one already active.
 */
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

public class ConfigContainer {
    public Date c;
}
