/*
 * Launches HomeActivity through HomeActivityTest.start, so it uses the same local server,
 * properties and stored user. For each list it prints the resource name, then one line per row
 * made of the row's TextView texts, each preceded by " | ". It stops the server itself because
 * this class has no @After.
 */
package com.ixnoro.playwithprizes;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: prints the rows of HomeActivity's lists. `mvn test` does not run it. */
@RunWith(RobolectricTestRunner.class)
public class HomeLauncher {

    @Test
    public void start() throws Exception {
        HomeActivity activity = HomeActivityTest.start();
        for (int id : new int[]{R.id.lv_category, R.id.lv_product, R.id.lv_winner}) {
            ListView list = HomeActivityTest.list(activity, id);
            System.out.println(activity.getResources().getResourceEntryName(id) + ":");
            for (int position = 0; position < list.getCount(); position++) {
                // Rows are built with a null convertView, and the cast assumes each row's root is
                // a ViewGroup.
                ViewGroup row = (ViewGroup) list.getAdapter().getView(position, null, list);
                for (int child = 0; child < row.getChildCount(); child++) {
                    // Only direct children are checked, so a TextView nested deeper in a row is
                    // not printed.
                    if (row.getChildAt(child) instanceof TextView) {
                        System.out.print(" | " + ((TextView) row.getChildAt(child)).getText());
                    }
                }
                System.out.println();
            }
        }
        HomeActivityTest.server.stop(0);
    }
}
