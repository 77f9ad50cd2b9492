/*
 * Click callback passing the clicked view and its list position.
 */
package com.at.winefinder.interfaces;

import android.view.View;

public interface OnItemsClickListener {
    void onItemsClick(View view, int pos);
}
