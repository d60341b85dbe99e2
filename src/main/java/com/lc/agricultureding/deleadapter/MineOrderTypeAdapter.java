/*
 * Feeds the order-status cells of the mine screen's grid. There is one cell per OrderStatData
 * entry, showing its title, its image and a count badge. getView builds a fresh row on each call
 * and fills the shared view fields at the bottom of the class. It then attaches a click handler
 * that reports the cell's position and item to the OnCustomListen from the constructor. The badge
 * color comes from the app's main text color setting.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.MineModle;
import com.lc.agricultureding.listener.OnCustomListen;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class MineOrderTypeAdapter extends BaseAdapter {
    private Context context;
    private OnCustomListen onCustomListen;
    /**
     * The constructor replaces this empty default with the caller's list. The adapter then reads
     * that same list instance, not a copy.
     */
    private ArrayList<MineModle.OrderStatData> orderStatList=new ArrayList<>();

    public MineOrderTypeAdapter(Context context, OnCustomListen onCustomListen, ArrayList<MineModle.OrderStatData> orderStatList){
        this.context=context;
        this.onCustomListen=onCustomListen;
        this.orderStatList=orderStatList;
    }

    @Override
    public int getCount() {
        return orderStatList.size();
    }

    @Override
    public MineModle.OrderStatData getItem(int position) {
        return orderStatList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id says nothing stable about an entry once the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated and scaled on every call. The view fields below are then pointed
        // at this row's children.
        View view = LayoutInflater.from(context).inflate(R.layout.mine_order_type_item, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mine_order_type_click = (RelativeLayout) view.findViewById(R.id.mine_order_type_click);
        mine_order_type_img = (ImageView) view.findViewById(R.id.mine_order_type_img);
        mine_order_type_name = (TextView) view.findViewById(R.id.mine_order_type_name);
        mine_order_type_num = (TextView) view.findViewById(R.id.mine_order_type_num);
        // The badge is shown only when count is neither "0" nor empty. For example, "3" shows a
        // badge reading 3, while "0" or "" hides it with GONE so that it takes no space.
        if (!orderStatList.get(position).count.equals("0")&&!orderStatList.get(position).count.equals("")) {
            mine_order_type_num.setVisibility(View.VISIBLE);
            // mutate gives this badge its own drawable state. Without it, changing the stroke
            // could also change other views that share the same background.
            GradientDrawable drawable = (GradientDrawable) mine_order_type_num.getBackground().mutate();
            // Color.parseColor throws IllegalArgumentException if the stored color string cannot
            // be parsed. In that case building the row fails at this point.
            drawable.setStroke(2,Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));    //设置边框大小和颜色
            mine_order_type_num.setTextColor(Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
            mine_order_type_num.setText(orderStatList.get(position).count);
        } else {
            mine_order_type_num.setVisibility(View.GONE);
        }
        mine_order_type_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler uses the final position captured here, not the shared fields. Each
                // cell therefore reports its own entry, even after a later getView call has
                // overwritten those fields.
                onCustomListen.setListen(position,"订单选择",orderStatList.get(position));
            }
        });

        // The entry's img value is appended to a fixed base address before being handed to the
        // Glide loader.
        GlideLoader.getInstance().load(context, "https://shop.example/" + orderStatList.get(position).img, mine_order_type_img);
        mine_order_type_name.setText(orderStatList.get(position).title);
        return view;
    }

    /**
     * These fields are shared by every getView call and always hold the children of the most
     * recently built row.
     */
    private RelativeLayout mine_order_type_click;
    private ImageView mine_order_type_img;
    private TextView mine_order_type_name,mine_order_type_num;
}
