/*
 * Callback with separate no-argument hooks for success and failure.
 */
package com.at.winefinder.interfaces;

public interface SimpleSuccessFailureCallback
{
    void onSuccess();

    void onFailure();
}
