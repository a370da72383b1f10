// Stand-in for the data-binding library (not served here): the constructor the bindings call.
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    /**
     * Keeps neither argument, whereas the library's binding holds its component and root view.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
    }
}
