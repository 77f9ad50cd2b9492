// Plain stand-in for play-services-maps' Circle.
package com.google.android.gms.maps.model;

public final class Circle {
}
