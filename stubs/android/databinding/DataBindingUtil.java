// Stand-in for the data-binding library (not served here): sets a layout and binds it through the mapper.
package android.databinding;

import android.app.Activity;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static final DataBinderMapper mapper = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Binds only the content view's first child; the library binds every child that was added,
        // as an array when there are several.
        return (T) mapper.getDataBinder(null, content.getChildAt(0), layoutId);
    }
}
