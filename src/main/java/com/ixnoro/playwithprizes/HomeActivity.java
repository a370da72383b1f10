/*
 * Builds a Retrofit client for the prize server, starts three list requests together and, as each
 * answer arrives, fills the matching ListView with a new adapter. Shown turns Retrofit's two
 * callbacks into one show method per request. Every failure, whether no answer or a non-success
 * status, ends in the same toast.
 */
package com.ixnoro.playwithprizes;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.ixnoro.playwithprizes.adapter.CategoryAdapter;
import com.ixnoro.playwithprizes.adapter.ProductAdapter;
import com.ixnoro.playwithprizes.adapter.WinnerListAdapter;
import com.ixnoro.playwithprizes.response.CategoryResponse;
import com.ixnoro.playwithprizes.response.ProductResponse;
import com.ixnoro.playwithprizes.response.WinnerListResponse;
import com.ixnoro.playwithprizes.service.MyService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is not kept. The layout must still be set here, before the
        // findViewById calls below, or they would find nothing.
        DataBindingUtil.setContentView(this, R.layout.content_home);

        final ListView lv_category = findViewById(R.id.lv_category);
        final ListView lv_product = findViewById(R.id.lv_product);
        final ListView lv_winner = findViewById(R.id.lv_winner);

        // The base URL is read when the client is built, so a prizes.url property set before the
        // activity starts sends all three calls there. Retrofit rejects a base URL that does not
        // end in a slash.
        MyService service = new Retrofit.Builder()
                .baseUrl(MyService.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyService.class);

        // The three requests run at the same time and each touches only its own list, so the order
        // of their answers does not matter. On Android, Retrofit runs these callbacks on the main
        // thread, so they may set adapters directly.
        service.getCategories().enqueue(new Shown<CategoryResponse>() {
            @Override
            void show(CategoryResponse body) {
                lv_category.setAdapter(new CategoryAdapter(body.getData(), HomeActivity.this));
            }
        });
        service.getProducts().enqueue(new Shown<ProductResponse>() {
            @Override
            void show(ProductResponse body) {
                lv_product.setAdapter(new ProductAdapter(HomeActivity.this, body.getData()));
            }
        });
        service.getWinners().enqueue(new Shown<WinnerListResponse>() {
            @Override
            void show(WinnerListResponse body) {
                lv_winner.setAdapter(new WinnerListAdapter(body.getData(), HomeActivity.this));
            }
        });
    }

    /**
     * Not static, so each callback holds the activity and can use it as the toast's context.
     */
    private abstract class Shown<T> implements Callback<T> {

        abstract void show(T body);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Only 2xx codes count as success. Any other status is passed to onFailure with a null
            // throwable, so onFailure must not rely on t.
            if (response.isSuccessful()) {
                show(response.body());
            } else {
                onFailure(call, null);
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // A transport error and an error status give the same message, so a user cannot tell
            // them apart.
            Toast.makeText(HomeActivity.this, "Something not right. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }
}
