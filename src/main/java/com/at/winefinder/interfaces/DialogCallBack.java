/*
 * Dialog button callback; only okPressed() must be overridden, the others default to no-ops.
 */
package com.at.winefinder.interfaces;

public abstract class DialogCallBack
{
    public abstract void okPressed();

    public void okPressed(String pattern)
    {

    }

    public void cancelPressed()
    {

    }
}
