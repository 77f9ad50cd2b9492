// Plain stand-in for play-services-maps' CameraUpdate.
package com.google.android.gms.maps;

public final class CameraUpdate {
    CameraUpdate() {
    }
}
