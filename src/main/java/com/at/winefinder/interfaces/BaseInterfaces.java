/*
 * Contract: supply a layout id, then set up views from its binding.
 */
package com.at.winefinder.interfaces;

import androidx.databinding.ViewDataBinding;

public interface BaseInterfaces
{
    int getLayoutId();

    void initializeUi(ViewDataBinding mDataBinding);
}
