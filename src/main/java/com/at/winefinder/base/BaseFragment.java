/*
 * Base for fragments that inflate their layout through data binding. onCreateView inflates the
 * layout from getLayoutId without attaching it to the container, passes the binding to
 * initializeUi and returns the binding's root. Progress dialog calls are forwarded only when the
 * host activity is a BaseActivity. Otherwise they do nothing, including while the fragment is
 * detached and getActivity returns null.
 */
package com.at.winefinder.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.at.winefinder.interfaces.BaseInterfaces;

public abstract class BaseFragment extends Fragment implements BaseInterfaces {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initializeUi(binding);
        return binding.getRoot();
    }

    public void showProgressDialog() {
        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).showProgressDialog();
    }

    public void closeProgressDialog() {
        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).closeProgressDialog();
    }
}
