/*
 * Collects a store goods form and saves it through createActPost, first uploading any local
 * pictures, cover and video one request at a time. onCreate wires the pickers and toggles and,
 * when a goods id is given, loads that goods into the form through show. submit checks the form,
 * copies it into createActPost and calls next. Each upload callback swaps its local source for the
 * returned URL and calls next again, until nothing local is left and the save runs. The static
 * refreshListener carries the picked category in while this screen lives, and onDestroy clears it.
 */
package com.lc.agricultureding.shops.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.conn.UploadPicPost;
import com.lc.agricultureding.conn.UploadVideoPost;
import com.lc.agricultureding.deleadapter.PictureAdapter;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.recycler.item.ButtonVideoItem;
import com.lc.agricultureding.shops.conn.GoodsCreateActPost;
import com.lc.agricultureding.shops.conn.GoodsCreatePost;
import com.lc.agricultureding.shops.httpresult.GoodsCreateResult;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.view.MyRecyclerview;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 商户中心-添加/编辑商品 (extra goods_id, "" for a new goods): pictures, video and its cover,
 * category, names, prices, stock, delivery, freight and listing. Local pictures, cover and video
 * are uploaded first, then the goods is saved.
 */
public class ShopAddGoodsActivity extends BaseActivity {

    /**
     * REQUEST_PICTURES and REQUEST_POSTER are also passed to uploadPicPost as the request type,
     * and its callback reads that type back to tell a cover upload from a picture upload.
     */
    private static final int REQUEST_PICTURES = 200;
    private static final int REQUEST_POSTER = 201;
    private static final int REQUEST_VIDEO = 202;

    @BindView(R.id.feed_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.btn_1)
    TextView btn_1;
    @BindView(R.id.btn_2)
    TextView btn_2;
    @BindView(R.id.btn_3)
    TextView btn_3;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.ll_5)
    LinearLayout ll_5;
    @BindView(R.id.ll_6)
    LinearLayout ll_6;
    @BindView(R.id.ll_7)
    LinearLayout ll_7;
    @BindView(R.id.ll_8)
    LinearLayout ll_8;
    @BindView(R.id.ll_9)
    LinearLayout ll_9;
    @BindView(R.id.ll_10)
    LinearLayout ll_10;
    @BindView(R.id.ll_11)
    LinearLayout ll_11;
    @BindView(R.id.ll_12)
    LinearLayout ll_12;
    @BindView(R.id.ll_13)
    LinearLayout ll_13;
    @BindView(R.id.ll_14)
    LinearLayout ll_14;
    @BindView(R.id.ll_15)
    LinearLayout ll_15;
    @BindView(R.id.ll_16)
    LinearLayout ll_16;
    @BindView(R.id.et_goods_name)
    EditText et_goods_name;
    @BindView(R.id.et_goods_sn)
    EditText et_goods_sn;
    @BindView(R.id.et_goods_flow)
    EditText et_goods_flow;
    @BindView(R.id.et_goods_address)
    EditText et_goods_address;
    @BindView(R.id.et_goods_number)
    EditText et_goods_number;
    @BindView(R.id.et_warn_number)
    EditText et_warn_number;
    @BindView(R.id.et_keyword)
    EditText et_keyword;
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_shop_price)
    EditText et_shop_price;
    @BindView(R.id.et_freight_price)
    EditText et_freight_price;
    @BindView(R.id.et_market_price)
    EditText et_market_price;
    @BindView(R.id.et_cost_price)
    EditText et_cost_price;
    @BindView(R.id.et_discount)
    EditText et_discount;
    @BindView(R.id.ll_account)
    LinearLayout ll_account;
    @BindView(R.id.et_goods_sort)
    EditText et_goods_sort;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.ll_kdyj)
    LinearLayout ll_kdyj;

    /**
     * Set while this screen is open; ShopGoodsTypeActivity's tree hands the picked category back
     * through it.
     */
    public static RefreshListener refreshListener;

    public interface RefreshListener {
        void setRefresh(String title, String id);
    }

    private String goodsId;
    /**
     * The picture slots; an entry with an empty path is the add slot, kept last while fewer than
     * four pictures are chosen.
     */
    private final List<ButtonVideoItem> pictures = new ArrayList<>();
    private PictureAdapter pictureAdapter;
    private File posterFile;
    private File videoFile;
    /**
     * "1" means listed and "0" unlisted; the value is sent as is_putaway.
     */
    private String is_putaway = "1";
    /**
     * "0" is one postage for all and "1" the freight template; setFreight keeps this in step with
     * the label.
     */
    private String freight_status = "0";

    /**
     * The save request; its fields are filled over time by onCreate, show, the category callback,
     * the upload callbacks and submit, and it is only executed from the last branch of next.
     */
    private GoodsCreateActPost createActPost = new GoodsCreateActPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            ToastUtils.showShort(result.message);
            if (result.code == 0) {
                // A new goods goes back through the result the list screen waits for; an edit
                // reloads the list directly.
                if (TextUtils.isEmpty(goodsId)) {
                    // Result code 10010 with status true tells the caller that a new goods was
                    // added.
                    setResult(10010, new Intent().putExtra("status", true));
                } else if (ShopCommodityManagementActivity.refreshListener != null) {
                    ShopCommodityManagementActivity.refreshListener.setRefresh();
                }
                finish();
            }
        }
    });

    /**
     * Shared by the picture and cover uploads; a non-zero code shows the message and stops the
     * chain, so nothing is saved until confirm is tapped again.
     */
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
                return;
            }
            if (type == REQUEST_POSTER) {
                createActPost.video_poster = info.fileurl;
                // Clearing posterFile makes the next call to next skip the cover and go on to the
                // video or the save.
                posterFile = null;
            } else {
                // The uploaded pictures replace the local slots, so a retry does not send them
                // again.
                List<ButtonVideoItem> local = localPictures();
                // Trace: [remote R, local A, local B, add slot] becomes [U, R, add slot], where U
                // holds info.fileurl; localPictures then finds nothing left and next moves on.
                pictures.removeAll(local);
                ButtonVideoItem uploaded = new ButtonVideoItem();
                uploaded.path = info.fileurl;
                pictures.add(0, uploaded);
            }
            next();
        }
    });

    /**
     * On success the returned url becomes createActPost.video, and videoFile is cleared so next
     * goes on to the save.
     */
    private UploadVideoPost uploadVideoPost = new UploadVideoPost(new AsyCallBack<UploadVideoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadVideoPost.Info info) throws Exception {
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
                return;
            }
            createActPost.video = info.url;
            videoFile = null;
            next();
        }
    });

    private GoodsCreatePost goodsCreatePost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_add_goods);
        // Null when the extra is missing, which counts as adding a new goods, the same as an empty
        // id.
        goodsId = getIntent().getStringExtra("goods_id");
        setTitleName(TextUtils.isEmpty(goodsId) ? "添加商品" : "编辑商品");
        // The request gets "" instead of null for a new goods.
        createActPost.goods_id = goodsId == null ? "" : goodsId;
        // Default for a new goods; show overwrites it with the edited goods' value.
        createActPost.is_vip = "0";

        // The list starts with only the empty add slot.
        pictures.add(new ButtonVideoItem());
        pictureAdapter = new PictureAdapter(this, pictures);
        // Four columns, so the at most four picture slots fit in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(pictureAdapter);

        // Must be set before goodsCreatePost runs, because show calls it to put the loaded
        // category in place; it writes the title into ll_1's second child and the id into the
        // request.
        refreshListener = new RefreshListener() {
            @Override
            public void setRefresh(String title, String id) {
                ((TextView) ll_1.getChildAt(1)).setText(title);
                createActPost.store_goods_classify_id = id;
            }
        };
        ll_1.setOnClickListener(v -> startActivity(new Intent(context, ShopGoodsTypeActivity.class)));
        // The cover is one picture, and the camera may be used; the pick comes back as
        // REQUEST_POSTER.
        iv_image.setOnClickListener(v -> {
            Intent intent = new Intent(context, MultiImageSelectorActivity.class);
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
            startActivityForResult(intent, REQUEST_POSTER);
        });
        iv_video.setOnClickListener(v -> {
            try {
                // Any app that can open a video may answer; if no such app exists, the start
                // throws and the toast below is shown.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_VIDEO);
            } catch (Exception e) {
                ToastUtils.showShort("没有可用的文件选择器");
            }
        });
        btn_1.setOnClickListener(v -> setToggle(btn_1, !btn_1.isSelected()));
        btn_2.setOnClickListener(v -> setToggle(btn_2, !btn_2.isSelected()));
        btn_3.setOnClickListener(v -> setToggle(btn_3, !btn_3.isSelected()));
        // A new goods starts with only the first delivery option on; show replaces these values
        // when editing.
        setToggle(btn_1, true);
        setToggle(btn_2, false);
        setToggle(btn_3, false);
        // Each tap flips between the two values; the calls below set the defaults for a new goods.
        ll_15.setOnClickListener(v -> setFreight("0".equals(freight_status) ? "1" : "0"));
        ll_16.setOnClickListener(v -> setPutaway("1".equals(is_putaway) ? "0" : "1"));
        setFreight("0");
        setPutaway("1");
        tv_confirm.setOnClickListener(v -> submit());

        // Edit mode: the current goods is fetched, and show fills the form only when data came
        // back.
        if (!TextUtils.isEmpty(goodsId)) {
            goodsCreatePost = new GoodsCreatePost(goodsId, new AsyCallBack<GoodsCreateResult>() {
                @Override
                public void onSuccess(String toast, int type, GoodsCreateResult result) throws Exception {
                    if (result.data != null) {
                        show(result.data);
                    }
                }
            });
            goodsCreatePost.execute(context, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static field would otherwise keep a reference to this destroyed screen through the
        // anonymous listener.
        refreshListener = null;
    }

    /**
     * Fills the form with the goods being edited.
     */
    private void show(GoodsCreateResult.DataData data) {
        et_goods_name.setText(data.goods_name);
        et_goods_sn.setText(data.goods_sn);
        et_keyword.setText(data.keyword);
        et_market_price.setText(data.market_price);
        et_shop_price.setText(data.shop_price);
        et_cost_price.setText(data.cost_price);
        et_discount.setText(data.discount);
        et_goods_number.setText(data.goods_number);
        et_warn_number.setText(data.warn_number);
        et_goods_address.setText(data.goods_address);
        et_goods_sort.setText(data.sort);
        et_goods_flow.setText(data.goods_flow);
        et_freight_price.setText(data.freight_price);
        if (!TextUtils.isEmpty(data.store_goods_classify_title)) {
            refreshListener.setRefresh(data.store_goods_classify_title, data.store_goods_classify_id);
        }
        setToggle(btn_1, "1".equals(data.express));
        setToggle(btn_2, "1".equals(data.express_self_lifting));
        setToggle(btn_3, "1".equals(data.express_one_city));
        // Any freight_status other than "1" is shown as one postage for all.
        setFreight("1".equals(data.freight_status) ? "1" : "0");
        // Any is_putaway other than "0" is shown as listed.
        setPutaway("0".equals(data.is_putaway) ? "0" : "1");
        // These values have no control on the form, so they are carried over as loaded and sent
        // back unchanged on save.
        createActPost.is_vip = TextUtils.isEmpty(data.is_vip) ? "0" : data.is_vip;
        createActPost.freight_express_classify_id = data.freight_express_classify_id;
        createActPost.goods_name_style = data.goods_name_style;
        createActPost.pl_type = data.pl_type;
        createActPost.video = data.video;
        createActPost.video_poster = data.video_poster;
        if (!TextUtils.isEmpty(data.video_poster)) {
            GlideLoader.getInstance().load(context, data.video_poster, iv_image);
        }
        // Server pictures replace all slots. Example: two URLs give [u1, u2, add slot]; four URLs
        // give no add slot.
        if (data.multiple_file != null && data.multiple_file.size() > 0) {
            pictures.clear();
            for (String url : data.multiple_file) {
                ButtonVideoItem item = new ButtonVideoItem();
                item.path = url;
                pictures.add(item);
            }
            if (pictures.size() < 4) {
                pictures.add(new ButtonVideoItem());
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * submit reads isSelected back, so the selected state is what gets sent; the colour only shows
     * it.
     */
    private void setToggle(TextView view, boolean selected) {
        view.setSelected(selected);
        if (selected) {
            ChangeUtils.setTextColor(view);
        } else {
            view.setTextColor(getResources().getColor(R.color.ae));
        }
    }

    /**
     * "0" is one postage for all (entered in ll_kdyj), "1" the freight template.
     */
    private void setFreight(String status) {
        freight_status = status;
        ((TextView) ll_15.getChildAt(1)).setText("0".equals(status) ? "统一邮费" : "运费模版");
        // The postage row is hidden for the freight template, and submit then sends an empty
        // freight_price.
        ll_kdyj.setVisibility("0".equals(status) ? View.VISIBLE : View.GONE);
    }

    private void setPutaway(String putaway) {
        is_putaway = putaway;
        ((TextView) ll_16.getChildAt(1)).setText("1".equals(putaway) ? "是" : "否");
    }

    private void submit() {
        // Only the category and the name are required; all other fields are sent as typed, even
        // when empty.
        if (TextUtils.isEmpty(createActPost.store_goods_classify_id)) {
            ToastUtils.showShort("请选择商品分类");
            return;
        }
        if (TextUtils.isEmpty(et_goods_name.getText().toString().trim())) {
            ToastUtils.showShort("请输入商品名称");
            return;
        }
        createActPost.store_id = BaseApplication.basePreferences.readStore_id();
        createActPost.goods_name = et_goods_name.getText().toString().trim();
        createActPost.goods_sn = et_goods_sn.getText().toString().trim();
        createActPost.keyword = et_keyword.getText().toString().trim();
        createActPost.market_price = et_market_price.getText().toString().trim();
        createActPost.shop_price = et_shop_price.getText().toString().trim();
        createActPost.cost_price = et_cost_price.getText().toString().trim();
        createActPost.discount = et_discount.getText().toString().trim();
        createActPost.goods_number = et_goods_number.getText().toString().trim();
        createActPost.warn_number = et_warn_number.getText().toString().trim();
        createActPost.goods_address = et_goods_address.getText().toString().trim();
        createActPost.sort = et_goods_sort.getText().toString().trim();
        createActPost.goods_flow = et_goods_flow.getText().toString().trim();
        createActPost.shop = et_account.getText().toString().trim();
        createActPost.express = btn_1.isSelected() ? "1" : "0";
        createActPost.express_self_lifting = btn_2.isSelected() ? "1" : "0";
        createActPost.express_one_city = btn_3.isSelected() ? "1" : "0";
        // The default delivery type is "1" when express is on and "2" otherwise.
        createActPost.default_express_type = btn_1.isSelected() ? "1" : "2";
        createActPost.freight_status = freight_status;
        createActPost.freight_price = "0".equals(freight_status) ? et_freight_price.getText().toString().trim() : "";
        createActPost.is_putaway = is_putaway;
        // next starts the upload chain, which ends with the save.
        next();
    }

    /**
     * Runs the next pending step: upload the local pictures, the cover, the video, then save.
     */
    private void next() {
        // Each branch starts one request, and only that request's callback calls next again, so
        // one step runs at a time in this order.
        List<ButtonVideoItem> local = localPictures();
        if (local.size() > 0) {
            // picArr is shared by the picture and cover uploads, so it is emptied before each
            // upload.
            uploadPicPost.picArr.clear();
            for (ButtonVideoItem item : local) {
                uploadPicPost.picArr.add(new File(item.path));
            }
            uploadPicPost.execute(context, true, REQUEST_PICTURES);
        } else if (posterFile != null) {
            uploadPicPost.picArr.clear();
            uploadPicPost.picArr.add(posterFile);
            uploadPicPost.execute(context, true, REQUEST_POSTER);
        } else if (videoFile != null) {
            uploadVideoPost.video = videoFile;
            uploadVideoPost.execute(context, true);
        } else {
            // By now every path is a remote URL. The non-empty ones are joined with commas and the
            // add slot is skipped, e.g. [u1, u2, add slot] gives "u1,u2".
            StringBuilder file = new StringBuilder();
            for (ButtonVideoItem item : pictures) {
                if (!TextUtils.isEmpty(item.path)) {
                    file.append(file.length() == 0 ? "" : ",").append(item.path);
                }
            }
            createActPost.file = file.toString();
            createActPost.execute(context, true);
        }
    }

    /**
     * A slot counts as local when its path names a file that exists on the device; remote URLs and
     * the empty add slot are left out.
     */
    private List<ButtonVideoItem> localPictures() {
        List<ButtonVideoItem> local = new ArrayList<>();
        for (ButtonVideoItem item : pictures) {
            if (!TextUtils.isEmpty(item.path) && new File(item.path).exists()) {
                local.add(item);
            }
        }
        return local;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PICTURES || requestCode == REQUEST_POSTER) {
            List<String> paths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            if (paths == null || paths.isEmpty()) {
                return;
            }
            // Only the first path is used; the cover shows at once, but its upload waits until
            // submit.
            if (requestCode == REQUEST_POSTER) {
                posterFile = new File(paths.get(0));
                iv_image.setImageURI(Uri.fromFile(posterFile));
                return;
            }
            // The add slot moves behind the new pictures, and goes once there are four.
            if (TextUtils.isEmpty(pictures.get(pictures.size() - 1).path)) {
                pictures.remove(pictures.size() - 1);
            }
            // Example: [p1, add slot] plus two picks gives [p1, a, b, add slot]; plus three picks
            // gives [p1, a, b, c] with no slot.
            for (String path : paths) {
                ButtonVideoItem item = new ButtonVideoItem();
                item.path = path;
                pictures.add(item);
            }
            if (pictures.size() < 4) {
                pictures.add(new ButtonVideoItem());
            }
            pictureAdapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_VIDEO && data.getData() != null) {
            // A failed copy gives null, which also drops a video picked earlier.
            videoFile = copy(data.getData());
            if (videoFile != null) {
                // The check icon marks that a video is waiting to be uploaded.
                iv_video.setImageResource(R.mipmap.check);
            }
        }
    }

    /**
     * The picked video is copied to the cache, since the upload sends a file.
     */
    private File copy(Uri uri) {
        // The name is fixed, so each pick overwrites the previous copy in the cache.
        File file = new File(getCacheDir(), "goods_video.mp4");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop; try-with-resources
            // closes both streams, even when an error is thrown.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            ToastUtils.showShort("读取视频失败");
            return null;
        }
    }
}
