/*
 * Lists wallet entries as RecyclerView rows, each showing an icon, a name and a value. Rows are
 * inflated and scaled once per holder and filled on each bind from walletList. A tap on a row is
 * reported to the OnCustomListen given at construction, with the row's position and name.
 * setDataList swaps the backing list and redraws every row.
 */
package com.lc.agricultureding.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.MyWalletModle;
import com.lc.agricultureding.listener.OnCustomListen;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

/**
 * 我的钱包
 */
public class MineWalletAdapter extends RecyclerView.Adapter<MineWalletAdapter.MineWalletViewHodler> {
    /**
     * The constructor replaces this empty list with the one it is given, and getItemCount reports
     * that list's size.
     */
    private ArrayList<MyWalletModle> walletList = new ArrayList<>();
    private Context context;
    /**
     * Receives each row tap as the row position, the entry name, and an empty third argument.
     */
    private OnCustomListen onCustomListen;

    public MineWalletAdapter(Context context, OnCustomListen onCustomListen, ArrayList<MyWalletModle> walletLists) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        this.walletList = walletLists;
    }

    /**
     * Keeps the caller's list rather than a copy, and notifyDataSetChanged rebinds all rows, so
     * even a small change redraws everything.
     */
    public void setDataList(ArrayList<MyWalletModle> list) {
        this.walletList = list;
        notifyDataSetChanged();
    }

    @Override
    public MineWalletViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, then scaled before the holder looks up its
        // views.
        return new MineWalletViewHodler(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_wallte_child, parent, false)));
    }

    @Override
    public void onBindViewHolder(MineWalletViewHodler holder, final int position) {
        // A fresh listener is set on every bind, so a reused row reports the position and name it
        // shows now, not those from a previous bind.
        holder.mywallet_child_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCustomListen.setListen(position, walletList.get(position).name, "");
            }
        });
        holder.mywallet_child_img.setImageResource(walletList.get(position).imgres);
        holder.mywallet_child_name.setText(walletList.get(position).name);
        holder.mywallet_child_value.setText(walletList.get(position).num);

    }

    @Override
    public int getItemCount() {
        return walletList.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so onBindViewHolder only sets
     * their contents.
     */
    public class MineWalletViewHodler extends RecyclerView.ViewHolder {
        private LinearLayout mywallet_child_click;
        private ImageView mywallet_child_img;
        private TextView mywallet_child_name, mywallet_child_value;
        private View view;

        public MineWalletViewHodler(View itemView) {
            super(itemView);
            mywallet_child_click = (LinearLayout) itemView.findViewById(R.id.mywallet_child_click);
            mywallet_child_img = (ImageView) itemView.findViewById(R.id.mywallet_child_img);
            mywallet_child_name = (TextView) itemView.findViewById(R.id.mywallet_child_name);
            mywallet_child_value = (TextView) itemView.findViewById(R.id.mywallet_child_value);
            view = (View) itemView.findViewById(R.id.view);
        }
    }
}
