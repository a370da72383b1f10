/*
 * Checks DataBinderMapperImpl under Robolectric, so that real layouts inflate. Each tagged layout
 * maps its tag to an id and binds to the class named after it. A layout without a binding tag
 * gives id 0. A missing or foreign tag fails with a fixed message.
 */
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixnoro.playwithprizes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void bindsEachTaggedLayout() {
        // Builds each expected class name from the layout name: fragment_earn_coin becomes
        // "fragmentearncoin" plus "binding", which must equal FragmentEarnCoinBinding in lower
        // case.
        for (String layout : new String[]{"activity_login", "activity_sign_up", "content_home", "fragment_category",
                "fragment_earn_coin", "fragment_home", "fragment_privacy_policy", "fragment_user_profile", "reset_password"}) {
            // Tags take the form "layout/<name>_0", the form the inflated root view carries.
            int layoutId = mapper.getLayoutId("layout/" + layout + "_0");
            View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
            assertEquals(layout.replace("_", "") + "binding",
                    mapper.getDataBinder(null, view, layoutId).getClass().getSimpleName().toLowerCase());
        }
        // single_product has no binding tag, so the mapper gives 0 for it rather than an id.
        assertEquals(0, mapper.getLayoutId("layout/single_product_0"));
        // BR id 0 maps to "_all". No other id is known, so 1 gives null.
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertNull(mapper.convertBrIdToString(1));
    }

    @Test
    public void refusesAMissingOrWrongTag() {
        // A view built in code has no tag, the first case the mapper refuses.
        final View view = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.content_home)).getMessage());
        // A tag from a different layout is refused with an IllegalArgumentException whose message
        // names both the expected layout and the tag received.
        view.setTag("layout/activity_login_0");
        assertEquals("The tag for content_home is invalid. Received: layout/activity_login_0",
                assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.content_home)).getMessage());
    }
}
