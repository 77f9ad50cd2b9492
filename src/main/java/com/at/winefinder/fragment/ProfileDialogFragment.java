/*
 * Empty DialogFragment subclass that adds no behaviour over its base class.
 */
package com.at.winefinder.fragment;

public class ProfileDialogFragment extends androidx.fragment.app.DialogFragment {
}
