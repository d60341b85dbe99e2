/*
 * Walks the user down four region levels in one list: each level's names come from LinkagePost,
 * which is re-sent with the names picked so far. A tap either stores the pick and loads the next
 * level, or, at the fourth level, closes the dialog and reports all four picks. The array chosen
 * and the field level are the shared state. load may reach a level only after every lower slot of
 * chosen is filled, which holds because levels are entered one at a time from zero.
 */
package com.lc.agricultureding.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.conn.Conn;
import com.lc.agricultureding.entity.Address;
import com.lc.agricultureding.recycler.item.ExpressAddressItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Region picker: province, city, district, then street (with "暂不选择"), each level loaded from
 * the server for the names chosen so far. The fourth pick hands all four to GetAddress.
 */
public class FrightDialog extends BaseDialog {
    private static final String NO_STREET = "暂不选择";
    private final GetAddress getAddress;
    /**
     * One slot per level, indexed by level; slots above the current level can keep picks from an
     * earlier pass, but load only reads the slots below it.
     */
    private final ExpressAddressItem[] chosen = new ExpressAddressItem[4];
    /**
     * Parallel to the adapter's rows: the adapter shows item names in the same order, so a tapped
     * position indexes straight into this list.
     */
    private final List<ExpressAddressItem> items = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private final TextView pathView;
    private final Address address;
    /**
     * Current depth, 0 for provinces through 3 for streets; set by load before the request goes
     * out and read again when the answer arrives.
     */
    private int level;

    private final LinkagePost linkagePost = new LinkagePost(new AsyCallBack<List<ExpressAddressItem>>() {
        @Override
        public void onSuccess(String toast, int type, List<ExpressAddressItem> list) throws Exception {
            items.clear();
            // Only the street level gets the placeholder row, placed first so it keeps position 0
            // whatever the server returns; picking it still fills chosen[3] with the placeholder
            // item.
            if (level == 3) {
                ExpressAddressItem none = new ExpressAddressItem();
                none.name = NO_STREET;
                items.add(none);
            }
            items.addAll(list);
            adapter.clear();
            for (ExpressAddressItem item : items) {
                adapter.add(item.name);
            }
        }
    });

    public FrightDialog(Context context, Address address, GetAddress getAddress) {
        super(context);
        this.getAddress = getAddress;
        setContentView(R.layout.dialog_fright);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        this.address = address;
        pathView = findViewById(R.id.fright_path);
        // Tapping the chosen path starts again from the provinces.
        pathView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load(0);
            }
        });
        ListView listView = findViewById(R.id.fright_list);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pick is stored before branching, so both the final callback and the next
                // load see it.
                chosen[level] = items.get(position);
                if (level == 3) {
                    // The dialog closes before the callback runs, so the caller receives the four
                    // picks with the sheet already gone.
                    dismiss();
                    FrightDialog.this.getAddress.getAddress(chosen[0], chosen[1], chosen[2], chosen[3]);
                } else {
                    load(level + 1);
                }
            }
        });
    }

    /**
     * Every opening starts again from the provinces; the current region shows until one is tapped.
     */
    @Override
    protected void onStart() {
        super.onStart();
        load(0);
        if (address != null && !TextUtils.isEmpty(address.province)) {
            pathView.setText(address.province + " " + address.city + " " + address.area);
        }
    }

    private void load(int level) {
        this.level = level;
        String path = "";
        // Rebuilds the shown path from the lower picks; for example, at level 2 with picks A and B
        // this yields "A B ", and the request asks for the districts under A and B.
        for (int i = 0; i < level; i++) {
            path += chosen[i].name + " ";
        }
        pathView.setText(level == 0 ? "请选择省份" : path);
        // Names at or above the current depth are sent as empty strings; with all three empty the
        // request asks for provinces.
        linkagePost.province = level > 0 ? chosen[0].name : "";
        linkagePost.city = level > 1 ? chosen[1].name : "";
        linkagePost.area = level > 2 ? chosen[2].name : "";
        // The single LinkagePost instance is reused for every level, so its three fields are
        // overwritten on each call.
        linkagePost.execute(false);
    }

    public interface GetAddress {
        void getAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area, ExpressAddressItem street);
    }

    /**
     * The regions under the given names: provinces when all are empty, then cities, districts and
     * streets. Answer: {"code":0,"data":[{"name":"..."}]}.
     */
    @HttpInlet(Conn.ADDRESS_CITY_AREA_street)
    public static class LinkagePost extends BaseAsyPost<List<ExpressAddressItem>> {
        public String province = "";
        public String city = "";
        public String area = "";

        public LinkagePost(AsyCallBack<List<ExpressAddressItem>> back) {
            super(back);
        }

        @Override
        protected List<ExpressAddressItem> parser(JSONObject t) throws Exception {
            super.parser(t);
            List<ExpressAddressItem> list = new ArrayList<>();
            JSONArray data = t.optJSONArray("data");
            // A non-zero code or a missing data array gives an empty list rather than an error, so
            // the list then shows no rows, or only the placeholder at the street level.
            if (t.optInt("code") == 0 && data != null) {
                for (int i = 0; i < data.length(); i++) {
                    ExpressAddressItem item = new ExpressAddressItem();
                    item.name = data.optJSONObject(i).optString("name");
                    list.add(item);
                }
            }
            return list;
        }
    }
}
