/*
 * Binding class for the content_home layout; it only passes its component and root view up to
 * ViewDataBinding.
 */
package com.ixnoro.playwithprizes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ContentHomeBinding extends ViewDataBinding {

    public ContentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
