/*
 * Lists products and runs the purchase flow for each row's buy button. A click checks connectivity
 * and then reads the signed-in user's record under "Users/<uid>" once. If the balance covers the
 * price and the address is not empty, it deducts the price and writes the whole record back. Only
 * after that write succeeds does it ask the backend through Retrofit to register the purchase, and
 * it refunds if the backend call fails or is refused. userInfo and ringProgressDialog are fields
 * shared by all rows: refund adds to the record last fetched, and every exit path of an attempt
 * dismisses the dialog.
 */
package com.ixnoro.playwithprizes.adapter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ixnoro.playwithprizes.R;
import com.ixnoro.playwithprizes.model.User;
import com.ixnoro.playwithprizes.operation.Operation;
import com.ixnoro.playwithprizes.response.ProductResponse;
import com.ixnoro.playwithprizes.response.WinnerResponse;
import com.ixnoro.playwithprizes.service.MyService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ProductAdapter extends BaseAdapter {

    private Context context;
    private List<ProductResponse.Product> products;

    /**
     * Points at the "Users" node; each user's record is its child keyed by uid.
     */
    private DatabaseReference database;
    /**
     * Captured once in the constructor, so the click handler uses the user who was signed in when
     * the adapter was built.
     */
    private FirebaseUser user;
    private FirebaseAuth auth;
    /**
     * Replaced on every successful read in a buy attempt; refund adds the price back onto this
     * copy and writes it out.
     */
    private User userInfo;
    private MyService service;
    private WinnerResponse winnerResponse;

    /**
     * Holds the dialog of the latest buy attempt; every callback of that attempt dismisses it
     * before returning.
     */
    ProgressDialog ringProgressDialog;

    public ProductAdapter(Context context, List<ProductResponse.Product> products) {
        this.context = context;
        this.products = products;

        database = FirebaseDatabase.getInstance().getReference("Users");
        auth = FirebaseAuth.getInstance();
        user = auth.getCurrentUser();
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        View rowView = inflater.inflate( R.layout.single_product , parent, false );

        ImageView iv_productImage = rowView.findViewById(R.id.iv_productImage);
        TextView tv_productName = rowView.findViewById(R.id.tv_productName);
        TextView tv_productPrice = rowView.findViewById(R.id.tv_productPrice);
        TextView btn_buy = rowView.findViewById(R.id.btn_buy);

        try {
            Glide.with(context).load(Uri.parse(products.get(position).getProductImage())).into(iv_productImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When offline, only a toast is shown: no dialog, no read and no deduction.
                if (Operation.checkInternetConnection(context)) {
                    // The price is stored as text and parsed here, so "150" gives 150.0; it is
                    // final so the nested callbacks can capture it.
                    final double price = Double.parseDouble(products.get(position).getProductPrice());

                    ringProgressDialog = ProgressDialog.show(context, "Getting Information ...", "Please wait...", true);

                    final String userId = user.getUid();
                    // A single-value listener reads the record once and is then removed, so later
                    // changes to the record do not run this flow again.
                    database.child(userId).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            if (dataSnapshot.exists()) {
                                userInfo = dataSnapshot.getValue(User.class);
                                // The balance is also stored as text; for example, "200" parses to
                                // 200.0.
                                double coin = Double.parseDouble(userInfo.getUserCoin());

                                // Worked case: with a balance of 100 and a price of 150, the flow
                                // stops here with nothing changed; with a balance of 200 it goes
                                // on and leaves 50.0.
                                if (coin < price) {
                                    Toast.makeText(context, "Not enough Coin.", Toast.LENGTH_LONG).show();
                                    ringProgressDialog.dismiss();
                                } else if (userInfo.getUserAddress().equals("")) {
                                    Toast.makeText(context, "Please update your full address first.", Toast.LENGTH_LONG).show();
                                    ringProgressDialog.dismiss();
                                } else {
                                    // String.valueOf on a double always keeps a decimal part, so
                                    // 200.0 - 150.0 is stored as "50.0".
                                    coin -= price;
                                    userInfo.setUserCoin(String.valueOf(coin));

                                    // The whole user object is written back, not just the coin
                                    // field, so every field read above is written back with it.
                                    database.child(userId).setValue(userInfo).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            // The backend is contacted only after the deducted
                                            // balance is stored, so every refund below reverses a
                                            // deduction that was actually saved.
                                            if (task.isSuccessful()) {
                                                // A new Retrofit client and service are built on
                                                // every purchase that reaches this point.
                                                Retrofit retrofit = new Retrofit.Builder()
                                                        .baseUrl(MyService.baseUrl())
                                                        .addConverterFactory(GsonConverterFactory.create())
                                                        .build();

                                                service = retrofit.create(MyService.class);
                                                // Sends the uid, the product name and the original
                                                // price text, not the parsed number.
                                                service.checkWinnerMakingStatus(userId, products.get(position).getProductName(), products.get(position).getProductPrice()).enqueue(new Callback<WinnerResponse>() {
                                                    @Override
                                                    public void onResponse(Call<WinnerResponse> call, Response<WinnerResponse> response) {
                                                        ringProgressDialog.dismiss();
                                                        winnerResponse = response.body();
                                                        // Success needs both an HTTP success status and a
                                                        // body whose data equals "success"; any other answer
                                                        // leads to a refund.
                                                        if (response.isSuccessful() && winnerResponse.getData().equals("success")) {
                                                            Operation.ShowAlertDialogue(context, "Buy Successfull", "Required coin for this prize is deducted from your account. If you become the winner, you will be notified over email. Otherwise your coin will be refunded to your account.", false, R.drawable.tick);
                                                        } else {
                                                            refund(userId, price);
                                                            Toast.makeText(context, "Failed to Buy", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Call<WinnerResponse> call, Throwable t) {
                                                        ringProgressDialog.dismiss();
                                                        // A transport failure also refunds, so a purchase
                                                        // the backend never confirmed does not keep the
                                                        // deduction.
                                                        refund(userId, price);
                                                        Toast.makeText(context, "Something not right. Please try again.", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            } else {
                                                // The deduction write failed, so the backend is not
                                                // called and no refund runs; only the local userInfo
                                                // copy holds the reduced balance.
                                                ringProgressDialog.dismiss();
                                                Toast.makeText(context, "There was an error. Please try again.", Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    });
                                }
                            } else {
                                // No record exists for this uid, so nothing is deducted.
                                ringProgressDialog.dismiss();
                                Toast.makeText(context, "Something not right.", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            ringProgressDialog.dismiss();
                            Toast.makeText(context, "Something not right.", Toast.LENGTH_SHORT).show();
                        }
                    });

                } else {
                    Toast.makeText(context, "Connect to internet first.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tv_productName.setText(products.get(position).getProductName());
        // Shows the price text exactly as stored, with no formatting.
        tv_productPrice.setText(products.get(position).getProductPrice());

        return rowView;
    }

    /**
     * Adds the price back onto the cached record's balance and writes it without waiting for
     * completion; for example, "50.0" plus 150 is written as "200.0".
     */
    private void refund(String userId, double price) {
        userInfo.setUserCoin(String.valueOf(Double.parseDouble(userInfo.getUserCoin()) + price));
        database.child(userId).setValue(userInfo);
    }
}
