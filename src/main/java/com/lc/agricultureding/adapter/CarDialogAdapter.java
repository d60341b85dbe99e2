/*
 * Shows one shop's cart lines inside NewShopCarDialog and changes their quantities through the
 * server. Binding fills each row from a CarGoodItem and hooks four actions: tick, open detail,
 * minus and plus. changeNumber picks the guest or logged-in post depending on whether a token is
 * stored. Both replies reach numberChanged, which only then updates the line, redraws and posts a
 * ShopCarGood event. The selection state and the total live in BaseCarAdapter, which calls price
 * for each line.
 */
package com.lc.agricultureding.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.conn.AddGoodNumberNoLoginPost;
import com.lc.agricultureding.conn.AddGoodNumberPost;
import com.lc.agricultureding.deleadapter.BaseCarAdapter;
import com.lc.agricultureding.dialog.NewShopCarDialog;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.eventbus.ShopCarGood;
import com.lc.agricultureding.utils.MoneyUtils;
import com.lc.agricultureding.view.CheckView;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Cart lines of one shop in the cart sheet: tick, picture, title, spec, price and a quantity
 * stepper. The total counts price × quantity of the ticked lines.
 */
public class CarDialogAdapter extends BaseCarAdapter<CarDialogAdapter.ViewHolder> {

    /**
     * Kept so a row tap can close the sheet before opening the goods page.
     */
    private NewShopCarDialog dialog;

    /**
     * execute passes the requested quantity as type and the line as item, and the callback gets
     * both back, so each reply updates the line it was sent for.
     */
    private AddGoodNumberPost addGoodNumberPost = new AddGoodNumberPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object item, Info info) throws Exception {
            numberChanged(info, (CarGoodItem) item, type);
        }
    });

    /**
     * Handled the same way as the logged-in post, for the cart kept without a login.
     */
    private AddGoodNumberNoLoginPost addGoodNumberNoLoginPost = new AddGoodNumberNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object item, Info info) throws Exception {
            numberChanged(info, (CarGoodItem) item, type);
        }
    });

    public CarDialogAdapter(NewShopCarDialog dialog, ArrayList<Item> l, Context context, VirtualLayoutManager layoutManager) {
        super(l, context, layoutManager);
        this.dialog = dialog;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated and then scaled to the device by the screen helper.
        View v = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_car_dialog_good, parent, false));
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderParent, int position) {
        ViewHolder holder = (ViewHolder) holderParent;
        final CarGoodItem item = (CarGoodItem) l.get(position);
        // The tick is redrawn from the adapter's selection state on every bind.
        holder.check.setCheck(isSelected(item), false);
        GlideLoader.getInstance().load(context, item.thumb_img, holder.image);
        holder.title.setText(item.title);
        holder.attr.setText(item.goods_attr);
        holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + item.price, 0.8f));
        holder.number.setText("" + item.number);
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips this line's selection in the base adapter.
                select(item, !isSelected(item));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the sheet first, so it is not left open behind the goods page.
                dialog.dismiss();
                GoodDeatilsActivity.StartActivity(context, item.goods_id);
            }
        });
        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus does nothing at quantity 1; the line is not removed here.
                if (item.number > 1) {
                    changeNumber(item, item.number - 1);
                }
            }
        });
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper limit is checked here; the server reply decides whether the change
                // takes effect.
                changeNumber(item, item.number + 1);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type.
        return 1;
    }

    @Override
    protected float price(Item item) {
        CarGoodItem carGoodItem = (CarGoodItem) item;
        // An empty price counts as 0. Otherwise the line total is unit price times quantity, for
        // example "12.5" × 3 = 37.5. parseFloat throws on text that is not a number.
        return TextUtils.isEmpty(carGoodItem.price) ? 0 : Float.parseFloat(carGoodItem.price) * carGoodItem.number;
    }

    /**
     * Sends the new quantity, as the guest cart when no one is logged in.
     */
    private void changeNumber(CarGoodItem item, int number) {
        // An empty stored token means no one is logged in, so the guest cart id is used.
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
            addGoodNumberNoLoginPost.login_cart_id = item.cart_id;
            addGoodNumberNoLoginPost.number = number;
            addGoodNumberNoLoginPost.execute(context, true, number, item);
        } else {
            addGoodNumberPost.cart_id = item.cart_id;
            addGoodNumberPost.number = number;
            addGoodNumberPost.execute(context, true, number, item);
        }
    }

    /**
     * On success the line takes the new quantity and the change is announced ("0" one more, "1"
     * one less), so the sheet and the shop page update their counts and totals.
     */
    private void numberChanged(Info info, CarGoodItem item, int number) {
        if (info.code == 0) {
            // Compared before the assignment below, while item.number still holds the old value.
            // For example, old 2 and new 3 give "0"; old 2 and new 1 give "1".
            String type = number > item.number ? "0" : "1";
            item.number = number;
            // Redraws the whole list, so the changed quantity and the totals refresh.
            notifyDataSetChanged();
            EventBus.getDefault().post(new ShopCarGood(item, type));
        } else {
            // A non-zero code leaves the quantity unchanged and shows the server's message.
            ToastUtils.showShort(info.message);
        }
    }

    /**
     * Its views are filled in the constructor by the generated binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_dialog_good_check)
        CheckView check;
        @BindView(R.id.car_dialog_good_image)
        ImageView image;
        @BindView(R.id.car_dialog_good_title)
        TextView title;
        @BindView(R.id.car_dialog_good_attr)
        TextView attr;
        @BindView(R.id.car_dialog_good_price)
        TextView price;
        @BindView(R.id.car_dialog_good_minus)
        TextView minus;
        @BindView(R.id.car_dialog_good_number)
        TextView number;
        @BindView(R.id.car_dialog_good_add)
        TextView add;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the generated binding for this holder, filling every annotated
            // field from the row view.
            ButterKnife.bind(this, itemView);
        }
    }
}
