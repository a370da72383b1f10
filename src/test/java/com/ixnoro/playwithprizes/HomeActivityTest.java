/*
 * Drives HomeActivity against a local prize server and an in-memory user record. start launches
 * the activity and waits until all three lists are filled, and it is shared with HomeLauncher. The
 * tests read rows through the adapters and press buy buttons. await pumps the main looper until a
 * condition holds, so that callbacks and toasts arrive. Each test starts a new server and stops it
 * afterwards.
 */
package com.ixnoro.playwithprizes;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.ixnoro.playwithprizes.adapter.ProductAdapter;
import com.ixnoro.playwithprizes.response.ProductResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import prizes.PrizeServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    static HttpServer server;
    private HomeActivity activity;

    /**
     * Order matters: the server's port and the properties must be set before the activity is
     * built, because the Retrofit client reads prizes.url only once, at creation.
     */
    static HomeActivity start() throws Exception {
        // Port 0 lets the system choose a free port, and the real port is read back below.
        server = PrizeServer.start(0, "stubs/prizes.json");
        System.setProperty("prizes.url", "http://localhost:" + server.getAddress().getPort() + "/");
        System.setProperty("firebase.uid", "u1");
        // User u1 starts with 500 coins and a non-empty address, so a buy passes both local
        // checks.
        holds("500", "12 Lake Road");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView categories = list(activity, R.id.lv_category);
        // until the first image shows: a load left running would outlive the test in Glide
        await(() -> categories.getChildCount() > 0 && image(categories.getChildAt(0)).getDrawable() != null
                && list(activity, R.id.lv_product).getAdapter() != null && list(activity, R.id.lv_winner).getAdapter() != null);
        return activity;
    }

    /**
     * Writes the map under Users/u1. Its keys match the field names of User, so it reads back as a
     * User.
     */
    static void holds(String coins, String address) {
        FirebaseDatabase.getInstance().getReference("Users").child("u1").setValue(Map.of("userCoin", coins, "userAddress", address));
    }

    static ListView list(HomeActivity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Up to 200 rounds of 25 ms, about five seconds. Network threads answer meanwhile, and each
     * idle runs whatever they posted to the main looper. The final assert fails the test if the
     * condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private View row(int listId, int position) {
        ListView list = list(activity, listId);
        // A null convertView makes the adapter build a new row, so positions off screen can be
        // checked too.
        return list.getAdapter().getView(position, null, list);
    }

    private static ImageView image(View row) {
        return row.findViewById(R.id.iv_productCategory);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void buy(int position, String toast) throws InterruptedException {
        // Clears earlier toasts, so that an identical older message cannot satisfy the wait.
        ShadowToast.reset();
        row(R.id.lv_product, position).findViewById(R.id.btn_buy).performClick();
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Before
    public void launch() throws Exception {
        activity = start();
    }

    @After
    public void stop() {
        // The server is a static field replaced in each start, so every test stops its own server
        // without delay.
        server.stop(0);
    }

    @Test
    public void categoriesShowNamesAndImages() {
        assertEquals(2, list(activity, R.id.lv_category).getCount());
        assertEquals("Gadgets", text(row(R.id.lv_category, 0), R.id.tv_categoryName));
        assertEquals("Books", text(row(R.id.lv_category, 1), R.id.tv_categoryName));
        assertNotNull(image(row(R.id.lv_category, 1)).getDrawable());
    }

    @Test
    public void productsShowNameAndPrice() {
        assertEquals(3, list(activity, R.id.lv_product).getCount());
        View row = row(R.id.lv_product, 1);
        assertEquals("Smart Watch", text(row, R.id.tv_productName));
        assertEquals("400", text(row, R.id.tv_productPrice));
    }

    @Test
    public void winnersAreNumberedFromOne() {
        View second = row(R.id.lv_winner, 1);
        // The serial is the position plus one: row 1 shows "2".
        assertEquals("2", text(second, R.id.tv_winnerSerial));
        assertEquals("Karim", text(second, R.id.tv_winnerName));
        assertEquals("Headphones", text(second, R.id.tv_winnerProductName));
        assertEquals("1", text(row(R.id.lv_winner, 0), R.id.tv_winnerSerial));
    }

    @Test
    public void buyDeductsTheCoinsAndShowsTheDialog() throws Exception {
        // Product 0 costs 150, which the server records as "u1 Headphones 150" before the dialog
        // appears.
        row(R.id.lv_product, 0).findViewById(R.id.btn_buy).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Buy Successfull".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        assertTrue(PrizeServer.entries.contains("u1 Headphones 150"));
        buy(1, "Not enough Coin."); // 350 of 500 coins left for the 400 of the watch
    }

    @Test
    public void buyIsRefusedBeforeTheServer() throws Exception {
        // 399 is one coin short of the watch's 400, so the buy stops at the coin check.
        holds("399", "12 Lake Road");
        buy(1, "Not enough Coin.");
        holds("400", "");
        buy(1, "Please update your full address first.");
        // With no active network, the internet message wins even though the address is still
        // empty, so connectivity is checked before the address.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        buy(1, "Connect to internet first.");
    }

    @Test
    public void buyTellsTheServersRefusalAndSilenceAndRefunds() throws Exception {
        holds("30", "12 Lake Road"); // no refund: the next buy finds 0 coins
        // Gson's fromJson on a string is lenient, so single quotes and unquoted names parse.
        ProductResponse.Product unlisted = new Gson().fromJson("{productName: 'Novel', productPrice: '30', productImage: ''}",
                ProductResponse.Product.class);
        // Swaps in a product that is absent from the server's data, so the server answers failed.
        list(activity, R.id.lv_product).setAdapter(new ProductAdapter(activity, Collections.singletonList(unlisted)));
        buy(0, "Failed to Buy");
        server.stop(0);
        // Each of these buys gets as far as the network only if the 30 coins came back after the
        // previous failure; otherwise the toast would be "Not enough Coin.".
        buy(0, "Something not right. Please try again.");
        buy(0, "Something not right. Please try again.");
    }

    @Test
    public void homeTellsWhenTheServerIsSilent() throws Exception {
        // With the server stopped before launch, all three requests fail, and any one of their
        // toasts ends the wait.
        server.stop(0);
        Robolectric.buildActivity(HomeActivity.class).setup();
        await(() -> "Something not right. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
