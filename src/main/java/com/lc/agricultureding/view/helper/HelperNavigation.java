package com.lc.agricultureding.view.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom navigation of the main screen. It builds one item (icon over text) per entry inside the
 * container, with the ids navigation1 to navigation5, and reports the tapped position to the
 * ItemClicked. Items from the check start position on need a login: without a token they open the
 * login screen instead.
 */
public class HelperNavigation {
    private static final int[] IDS = {R.id.navigation1, R.id.navigation2, R.id.navigation3, R.id.navigation4, R.id.navigation5};

    private final Activity activity;
    private Integer[] res1 = new Integer[0];
    private Integer[] res2 = new Integer[0];
    private Integer[] strRes = new Integer[0];
    private int normalColor;
    private int selectColor;
    private ItemClicked itemClicked;
    private String loginClassName;
    private int checkStartPosition = Integer.MAX_VALUE;
    private final List<View> items = new ArrayList<>();

    public HelperNavigation(Activity activity) {
        this.activity = activity;
    }

    /** Icons of the unselected items. */
    public HelperNavigation addRes1(Integer[] res) {
        res1 = res;
        return this;
    }

    /** Icons of the selected items. */
    public HelperNavigation addRes2(Integer[] res) {
        res2 = res;
        return this;
    }

    /** String resources of the item texts. */
    public HelperNavigation addStrRes(Integer[] res) {
        strRes = res;
        return this;
    }

    /**
     * @param normalColorRes colour resource of unselected texts
     * @param selectColor    colour value of the selected text
     */
    public HelperNavigation addTextColor(int normalColorRes, int selectColor) {
        this.normalColor = activity.getResources().getColor(normalColorRes);
        this.selectColor = selectColor;
        return this;
    }

    public HelperNavigation setItemClicked(ItemClicked itemClicked) {
        this.itemClicked = itemClicked;
        return this;
    }

    public HelperNavigation setLoginClassName(String loginClassName) {
        this.loginClassName = loginClassName;
        return this;
    }

    /**
     * Builds the items into container, which must be a ViewGroup (a horizontal LinearLayout).
     */
    public HelperNavigation initView(View container) {
        ViewGroup group = (ViewGroup) container;
        ScaleScreenHelperFactory scale = ScaleScreenHelperFactory.getInstance();
        group.removeAllViews();
        items.clear();
        for (int i = 0; i < strRes.length; i++) {
            LinearLayout item = new LinearLayout(activity);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            if (i < IDS.length) {
                item.setId(IDS[i]);
            }
            ImageView icon = new ImageView(activity);
            icon.setImageResource(res1[i]);
            item.addView(icon, new LinearLayout.LayoutParams(scale.getWidthHeight(44), scale.getWidthHeight(44)));
            TextView text = new TextView(activity);
            text.setText(strRes[i]);
            text.setTextColor(normalColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale.getSize(20));
            item.addView(text);
            group.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            items.add(item);
        }
        return this;
    }

    /**
     * Items at this position and after it need a login.
     */
    public void setCheckStartPosition(int checkStartPosition) {
        this.checkStartPosition = checkStartPosition;
    }

    /**
     * Makes the items tappable and selects the first one.
     */
    public void initClick() {
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            items.get(i).setOnClickListener(v -> click(position));
        }
        click(0);
    }

    /**
     * Acts as a tap on the item with that view id (navigation1 to navigation5).
     */
    public void clickById(int id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == id) {
                click(i);
                return;
            }
        }
    }

    private void click(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (position >= checkStartPosition && loginClassName != null
                && TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
            try {
                activity.startActivity(new Intent(activity, Class.forName(loginClassName)));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            LinearLayout item = (LinearLayout) items.get(i);
            boolean selected = i == position;
            ((ImageView) item.getChildAt(0)).setImageResource(selected ? res2[i] : res1[i]);
            ((TextView) item.getChildAt(1)).setTextColor(selected ? selectColor : normalColor);
        }
        if (itemClicked != null) {
            itemClicked.itemClicked(position);
        }
    }

    public interface ItemClicked {
        void itemClicked(int id);
    }
}
