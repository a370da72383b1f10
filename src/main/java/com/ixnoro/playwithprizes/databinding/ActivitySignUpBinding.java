/*
 * Binding class for the activity_sign_up layout; it only passes its component and root view up to
 * ViewDataBinding.
 */
package com.ixnoro.playwithprizes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivitySignUpBinding extends ViewDataBinding {

    public ActivitySignUpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
