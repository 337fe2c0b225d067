// Stand-in for Fast Android Networking's request priority (not served). The stand-in sends every
// request at once, so the priority has no effect.
package com.androidnetworking.common;

public enum Priority {
    MEDIUM
}
