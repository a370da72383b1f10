/*
 * Binding class for the fragment_privacy_policy layout; it only passes its component and root view
 * up to ViewDataBinding.
 */
package com.ixnoro.playwithprizes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentPrivacyPolicyBinding extends ViewDataBinding {

    public FragmentPrivacyPolicyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
