/*
 * Binding class for the fragment_earn_coin layout; it only passes its component and root view up
 * to ViewDataBinding.
 */
package com.ixnoro.playwithprizes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentEarnCoinBinding extends ViewDataBinding {

    public FragmentEarnCoinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
