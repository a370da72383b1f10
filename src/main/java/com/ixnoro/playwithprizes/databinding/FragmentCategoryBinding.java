/*
 * Binding class for the fragment_category layout; it only passes its component and root view up to
 * ViewDataBinding.
 */
package com.ixnoro.playwithprizes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentCategoryBinding extends ViewDataBinding {

    public FragmentCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
