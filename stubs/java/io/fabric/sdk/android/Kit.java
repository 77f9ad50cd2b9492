// Plain stand-in for Fabric's Kit; does nothing.
package io.fabric.sdk.android;

public abstract class Kit {
}
