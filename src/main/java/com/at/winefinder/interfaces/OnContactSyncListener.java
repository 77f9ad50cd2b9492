/*
 * Single-method callback signalled when a sync completes successfully.
 */
package com.at.winefinder.interfaces;

public interface OnContactSyncListener
{
    void syncSuccessfully();

}
