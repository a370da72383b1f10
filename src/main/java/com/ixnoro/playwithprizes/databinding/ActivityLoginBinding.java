/*
 * Binding class for the activity_login layout; it only passes its component and root view up to
 * ViewDataBinding.
 */
package com.ixnoro.playwithprizes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityLoginBinding extends ViewDataBinding {

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
