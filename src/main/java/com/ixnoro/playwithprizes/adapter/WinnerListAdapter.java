/*
 * Supplies numbered rows for a winners list. Each getView call inflates single_winner and fills
 * the row with a 1-based serial, the winner's name and the product name from the list entry at
 * that position. The list and context come from the constructor and are read on every call. An
 * item's id is its position.
 */
package com.ixnoro.playwithprizes.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnoro.playwithprizes.R;
import com.ixnoro.playwithprizes.response.WinnerListResponse;

import java.util.List;

public class WinnerListAdapter extends BaseAdapter {

    private List<WinnerListResponse.WinnerList> winnerLists;
    private Context context;

    public WinnerListAdapter(List<WinnerListResponse.WinnerList> winnerLists, Context context) {
        this.winnerLists = winnerLists;
        this.context = context;
    }

    @Override
    public int getCount() {
        return winnerLists.size();
    }

    @Override
    public Object getItem(int position) {
        return winnerLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are bare indexes, so they follow positions rather than particular winners.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // Inflates a new row on every call without reusing convertView; the list view attaches the
        // returned row itself.
        View rowView = inflater.inflate( R.layout.single_winner , parent, false );

        TextView tv_winnerSerial = rowView.findViewById(R.id.tv_winnerSerial);
        TextView tv_winnerName = rowView.findViewById(R.id.tv_winnerName);
        TextView tv_winnerProductName = rowView.findViewById(R.id.tv_winnerProductName);

        // Serial numbers start at 1, so position 0 shows "1". Converting to a String matters
        // because setText with an int would treat the number as a string resource id.
        tv_winnerSerial.setText(String.valueOf(position + 1));
        tv_winnerName.setText(winnerLists.get(position).getWinnerName());
        tv_winnerProductName.setText(winnerLists.get(position).getProductName());

        return rowView;
    }
}
