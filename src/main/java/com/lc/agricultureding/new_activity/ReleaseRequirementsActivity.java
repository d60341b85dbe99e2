/*
 * Collects a supply or demand posting (title, contact name, phone, region, description and up to
 * two images) and submits it. Images are picked one at a time after a storage and camera
 * permission request, and the chosen local paths are kept in first_path and second_path. On submit
 * the form is checked, the text fields are copied onto supplyCreatePost, and the images are
 * uploaded one after another through uploadPicPost. The upload callback stores each returned URL
 * on the request, then uploads the next image or, when none is left, sends supplyCreatePost. A
 * successful post broadcasts a SupplyEvent and closes the screen.
 */
package com.lc.agricultureding.new_activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.conn.UploadPicPost;
import com.lc.agricultureding.dialog.FrightDialog;
import com.lc.agricultureding.dialog.PermissionAffirmDialog;
import com.lc.agricultureding.entity.Address;
import com.lc.agricultureding.eventbus.SupplyEvent;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.new_conn.SupplyCreatePost;
import com.lc.agricultureding.recycler.item.ExpressAddressItem;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.utils.Utils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 用于供求发布
 */
public class ReleaseRequirementsActivity extends BaseActivity {


    @BindView(R.id.title_et)
    EditText titleEt;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.mobile_et)
    EditText mobileEt;
    @BindView(R.id.tv_select_address)
    TextView mTvSelectAddress;
    @BindView(R.id.miaoshu_et)
    EditText miaoshuEt;
    @BindView(R.id.first_image)
    ImageView firstImage;
    @BindView(R.id.second_image)
    ImageView secondImage;
    @BindView(R.id.fabu_tv)
    TextView fabuTv;
    @BindView(R.id.gongji_img)
    ImageView gongjiImg;
    @BindView(R.id.gongji_linaer)
    LinearLayout gongjiLinaer;
    @BindView(R.id.xuqiu_img)
    ImageView xuqiuImg;
    @BindView(R.id.xuqiu_linear)
    LinearLayout xuqiuLinear;

    /**
     * Opens the screen only when Utils.notFastClick returns true; otherwise the call does nothing.
     */
    public static void launchActivity(Context context) {
        if (Utils.notFastClick()) {
            Intent intent = new Intent(context, ReleaseRequirementsActivity.class);
            context.startActivity(intent);
        }
    }

    public ReleaseRequirementsActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_requirements);
        ButterKnife.bind(this);
        setTitleName("发布需求");
        setTitleBackgroundMain();

        // The two rows act as a radio pair: each tap swaps the check icons and sets the request's
        // type, 1 for this row and 2 for the other. Until one is tapped, type keeps whatever
        // SupplyCreatePost starts with.
        gongjiLinaer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gongjiImg.setImageResource(R.mipmap.check);
                xuqiuImg.setImageResource(R.mipmap.nocheck);
                supplyCreatePost.type = "1";
            }
        });

        xuqiuLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supplyCreatePost.type = "2";
                gongjiImg.setImageResource(R.mipmap.nocheck);
                xuqiuImg.setImageResource(R.mipmap.check);
            }
        });

        // The dialog is built once for each activity instance and reused by every tap on the
        // address field.
        if (frightDialog == null) {
            frightDialog = new FrightDialog(context, new Address(), new FrightDialog.GetAddress() {
                @Override
                public void getAddress(ExpressAddressItem item, ExpressAddressItem item2, ExpressAddressItem item3, ExpressAddressItem item4) {
                    // Only the first three levels are stored and item4 is ignored. The label
                    // filled here is what the submit check reads to tell whether a region was
                    // chosen.
                    provinceStr = item.name;
                    cityStr = item2.name;
                    areaStr = item3.name;

                    mTvSelectAddress.setText(TextUtil.contact(provinceStr, " ", cityStr, "", areaStr));
                }
            });
        }


    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);

    }

    /**
     * The picker returns one image per slot, and current_img says which slot it is for.
     */
    private final int MAX_SELECT_COUNT = 1;
    /**
     * Passed as type to uploadPicPost.execute and read back in its callback to tell which slot's
     * upload finished.
     */
    private static final int FIRST_UPLOAD = 0;
    private static final int SECOND_UPLOAD = 1;

    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private final int REQUEST_IMAGE = 200;
    /**
     * 0 is the first image slot and 1 the second; onViewClicked sets it before the picker opens so
     * onActivityResult knows where to put the result.
     */
    private int current_img = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // An empty result list leaves path empty, which clears that slot's stored path, so the
            // slot is skipped on upload.
            List<String> mResults = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            String path = "";
            if (mResults.size() > 0) {
                path = mResults.get(0);
            }
            if (current_img == 0) {
                first_path = path;
                GlideLoader.getInstance().load(this, first_path, firstImage);
            } else {
                second_path = path;
                GlideLoader.getInstance().load(this, second_path, secondImage);
            }

        }

    }

    /**
     * Opens the image picker with the camera option and a limit of MAX_SELECT_COUNT; the choice
     * comes back through onActivityResult under REQUEST_IMAGE.
     */
    private void goToChoosePhone() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, MAX_SELECT_COUNT);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * PermissionGen calls this when request code 103 is granted, which continues the flow started
     * in selectImages.
     */
    @PermissionSuccess(requestCode = 103)
    public void onPermissions() {
        goToChoosePhone();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Lets PermissionGen route the grant to the @PermissionSuccess method with code 103.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Both branches request the same three permissions under code 103. When any of them is
     * missing, an explanation dialog comes first, and cancelling it closes the whole screen.
     */
    private void selectImages() {
        boolean permissions = false;
        // True only when all three permissions are already granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            permissions = true;
        }

        if (!permissions) {
            new PermissionAffirmDialog(this, getString(R.string.feed_back_permission_title), getString(R.string.feed_back_permission_detail)) {
                @Override
                public void onAffirm() {
                    Utils.showNotification(ReleaseRequirementsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    PermissionGen.with(ReleaseRequirementsActivity.this)
                            .addRequestCode(103)
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .request();
                }

                @Override
                public void onCancel() {
                    ReleaseRequirementsActivity.this.finish();
                }
            }.show();
        } else {
            Utils.showNotification(ReleaseRequirementsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            PermissionGen.with(this)
                    .addRequestCode(103)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .request();
        }
    }


    @OnClick({R.id.tv_select_address, R.id.fabu_tv, R.id.first_image, R.id.second_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_address:
                frightDialog.show();
                break;
            case R.id.fabu_tv:
                // Checks run in order (title, name, mobile, address, image) and stop at the first
                // failure; for text fields the field's own hint is shown as the message.
                String title = titleEt.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showShort(titleEt.getHint());
                    return;
                }

                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(etName.getHint());
                    return;
                }

                String mobile = mobileEt.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showShort(mobileEt.getHint());
                    return;
                }

                // The label is filled only by the address dialog's callback, so an empty label
                // means no region was chosen.
                String mTvAddress = mTvSelectAddress.getText().toString().trim();
                if (TextUtils.isEmpty(mTvAddress)) {
                    ToastUtils.showShort("请选择地址");
                    return;
                }


                // The check looks only at the second image slot: either a local path or a URL from
                // an earlier upload satisfies it.
                if (TextUtils.isEmpty(second_path) && TextUtils.isEmpty(second_url)) {
                    ToastUtils.showShort("请上传图片");
                    return;
                }

                supplyCreatePost.supply_nickname = name;
                supplyCreatePost.supply_prov = provinceStr;
                supplyCreatePost.supply_city = cityStr;
                supplyCreatePost.supply_area = areaStr;
                String miaoshuTv = miaoshuEt.getText().toString().trim();
                supplyCreatePost.description = miaoshuTv;
                supplyCreatePost.title = title;
                supplyCreatePost.mobile = mobile;

                // Clearing picArr keeps files from an earlier attempt out of this upload. When
                // set, the first slot goes first and its callback chains to the second, so only
                // one upload runs at a time.
                uploadPicPost.picArr.clear();
                if (!TextUtils.isEmpty(first_path)) {
                    uploadPicPost.picArr.add(new File(first_path));
                    uploadPicPost.execute(FIRST_UPLOAD);
                } else if (!TextUtils.isEmpty(second_path)) {
                    uploadPicPost.picArr.add(new File(second_path));
                    uploadPicPost.execute(SECOND_UPLOAD);
                } else {
                    // Reached only when neither local path is set; the request then goes out with
                    // whatever file fields it already holds.
                    supplyCreatePost.execute();
                }

                break;
            case R.id.first_image:

                // Records the target slot before the permission and picker round trip, which
                // returns asynchronously.
                current_img = 0;
                selectImages();
                break;
            case R.id.second_image:
                current_img = 1;
                selectImages();
                break;
        }
    }

    /**
     * Built in onCreate; its callback fills the three region names below, which are sent as
     * supply_prov, supply_city and supply_area.
     */
    private FrightDialog frightDialog;
    private String provinceStr;
    private String cityStr;
    private String areaStr;


    /**
     * Server URLs of uploaded images, filled by uploadPicPost's callback.
     */
    private String first_url = "";
    private String second_url = "";

    /**
     * Local file paths chosen in the picker; an empty string means that slot has no image.
     */
    private String first_path = "";
    private String second_path = "";
    /**
     * Sends the posting. On code 0 it notifies listeners with a SupplyEvent and closes the screen;
     * the server message is shown either way.
     */
    private SupplyCreatePost supplyCreatePost = new SupplyCreatePost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            super.onSuccess(toast, type, result);
            if (result.code == 0) {
                EventBus.getDefault().post(new SupplyEvent());
                finish();
            }
            ToastUtils.showShort(result.message);
        }
    });
    /**
     * Drives the upload chain, with type naming the slot whose upload finished. On a nonzero code
     * nothing further happens: the post is not sent and no message is shown.
     */
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            if (info.code == 0) {
                if (type == FIRST_UPLOAD) {
                    // The first slot's URL goes into file1 and the second slot's into file.
                    first_url = info.fileurl;
                    supplyCreatePost.file1 = first_url;

                    // Chains to the second upload so the post is sent only after every chosen
                    // image has a URL.
                    if (!TextUtils.isEmpty(second_path)) {
                        uploadPicPost.picArr.clear();
                        uploadPicPost.picArr.add(new File(second_path));
                        uploadPicPost.execute(SECOND_UPLOAD);
                    } else {
                        supplyCreatePost.execute();
                    }
                } else {
                    second_url = info.fileurl;
                    supplyCreatePost.file = second_url;
                    supplyCreatePost.execute();
                }


            }
        }
    });

}
