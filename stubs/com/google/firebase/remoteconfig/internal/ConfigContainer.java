/*
 * Stand-in for ConfigContainer of Firebase Remote Config (com.google.firebase:firebase-config),
 * which no registry serves here: a fetched set of config values (no members are called).
 */
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
