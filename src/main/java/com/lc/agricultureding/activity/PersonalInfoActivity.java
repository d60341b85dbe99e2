/*
 * Runs the user profile screen, in one of two modes chosen by the "is_perfect" extra: a normal
 * profile editor, or a reduced form for filling in a real name and region and binding them to a
 * shop. On creation it loads the profile from the server and fills the avatar, nickname, sex,
 * birthday and region. Sex, birthday and, in normal mode, region are each sent to the server as
 * soon as they are picked. The avatar goes through a permission prompt, a camera or album pick and
 * a square crop before it is uploaded, and the image URIs survive recreation through the
 * saved-instance bundle. Profile changes are broadcast over EventBus as a UserInfo event; the
 * screen also listens for nickname changes posted by other screens.
 */
package com.lc.agricultureding.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.BindShopAddressPost;
import com.lc.agricultureding.conn.ChangeAvatarPost;
import com.lc.agricultureding.conn.ChangeSexAndNicknamePost;
import com.lc.agricultureding.conn.GetInfomationPost;
import com.lc.agricultureding.dialog.AffirmDialog;
import com.lc.agricultureding.dialog.FrightDialog;
import com.lc.agricultureding.dialog.HeadDialog;
import com.lc.agricultureding.dialog.PermissionAffirmDialog;
import com.lc.agricultureding.dialog.SexDialog;
import com.lc.agricultureding.entity.Address;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.eventbus.MainItem;
import com.lc.agricultureding.eventbus.MyInfomationChange;
import com.lc.agricultureding.eventbus.UserInfo;
import com.lc.agricultureding.interfaces.OnItemViewClickCallBack;
import com.lc.agricultureding.recycler.item.ExpressAddressItem;
import com.lc.agricultureding.utils.DataList;
import com.lc.agricultureding.utils.DateTimeUtils;
import com.lc.agricultureding.utils.MyImageUtil;
import com.lc.agricultureding.utils.PhotoUtils;
import com.lc.agricultureding.utils.PickerViewTool;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.view.CircleImageView;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.util.Date;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every server request below is a field whose callback writes back into the bound views, so
 * requests must only run after ButterKnife has bound them in onCreate.
 */
public class PersonalInfoActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_name_tv)
    TextView title_name_tv;
    @BindView(R.id.save_tv)
    TextView saveTv;

    @BindView(R.id.person_avatar_img)
    CircleImageView avatarImg;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_nickname)
    EditText etName;
    @BindView(R.id.iv_name_right)
    ImageView mNameRight;
    @BindView(R.id.iv_address_right)
    ImageView mIvAddressRight;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_select_address)
    TextView mTvSelectAddress;

    @BindView(R.id.man_img)
    ImageView manImg;
    @BindView(R.id.man_linaer)
    LinearLayout manLinaer;

    @BindView(R.id.woman_img)
    ImageView womanImg;
    @BindView(R.id.woman_linear)
    LinearLayout womanLinear;

    @BindView(R.id.birth_tv)
    TextView birth_tv;
    @BindView(R.id.personal_rl_hyma)
    RelativeLayout mPersonalRlHyma;
    @BindView(R.id.personal_rl_iv)
    RelativeLayout mPersonalRlIv;
    @BindView(R.id.personal_rl_nickname)
    RelativeLayout mPersonalRlNickname;
    @BindView(R.id.personal_rl_sex)
    RelativeLayout mPersonalRlSex;

    @BindView(R.id.personal_rl_hym)
    RelativeLayout mPersonalRlHym;
    @BindView(R.id.address_rl_hyma)
    RelativeLayout addressRlHyma;

    /**
     * Never used in this class.
     */
    private AffirmDialog affirmDialog;
    /**
     * Created on the first region click and reused afterwards, so later opens reuse the same
     * dialog instance.
     */
    private FrightDialog frightDialog;
    /**
     * Only its file name is used on API 30 and up, as the MediaStore display name; below that it
     * is the capture target itself.
     */
    private File fileUri = null;
    // 截图得到的图片
    private File fileCropUri = null;
    /**
     * Where the camera writes the photo. It is read again as the crop source when the camera
     * result arrives, so it is kept across recreation in onSaveInstanceState.
     */
    private Uri imageUri;
    /**
     * Destination of the crop; its real path is what gets shown and uploaded once the crop
     * returns.
     */
    private Uri cropImageUri;
    /**
     * Request code for the camera capture, matched in onActivityResult.
     */
    public static final int CODE_CAMERA_REQUEST = 0xa1;
    /**
     * Request code for the crop step, shared by the camera and album flows.
     */
    private final static int CODE_RESULT_REQUEST = 0xa2;

    /**
     * True for the "complete profile" form: hides avatar, sex, birthday and card rows, shows the
     * editable name field, and keeps the street in the region.
     */
    private boolean isPerfect = false;
    /**
     * Save button is visible only when this is non-empty, and requestBindShop does nothing without
     * it.
     */
    private String shopId = "";

    /**
     * These four are set only by the region dialog in this session, so a region loaded from the
     * server does not satisfy the save check on provinceStr.
     */
    private String provinceStr = "";
    private String cityStr = "";
    private String areaStr = "";
    private String streetStr = "";

    /**
     * Holds the region loaded from the server and is handed to the region dialog when it is
     * created.
     */
    private Address mAddress = new Address();

    /**
     * Fills the screen when the response code is 0. An empty avatar shows the default image and
     * stores an empty cached avatar; otherwise the URL is loaded and cached. Sex "0" selects woman
     * and any other value selects man, by firing the row click listeners, which only swap the
     * check icons. The region is copied only when a province is present.
     */
    private GetInfomationPost getInfomationPost = new GetInfomationPost(new AsyCallBack<GetInfomationPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, GetInfomationPost.Info info) throws Exception {
            if (info.code == 0) {
                if (info.avatar.equals("")) {
                    avatarImg.setImageResource(R.mipmap.my_default_big);
                    BaseApplication.basePreferences.saveAvatar("");
                } else {
                    GlideLoader.getInstance().load(context, info.avatar, avatarImg,R.mipmap.my_default_big);
                    BaseApplication.basePreferences.saveAvatar(info.avatar);
                }

                birth_tv.setText(TextUtil.getEmptyValue(info.birthday_day));
                String nickname = info.nickname;
                ((TextView) mPersonalRlNickname.getChildAt(1)).setText(nickname);
                if (info.sex.equals("0")) {
                    womanLinear.callOnClick();
                } else {
                    manLinaer.callOnClick();
                }
                if (!TextUtils.isEmpty(info.province)) {
                    mAddress.province = info.province;
                    mAddress.city = info.city;
                    mAddress.area = info.area;
                    mTvAddress.setText(TextUtil.contact(info.province, " ", info.city, "", info.area));
                }
            }
        }
    });


    /**
     * After a successful upload it reloads the profile so the avatar shown comes from the server,
     * then broadcasts the change.
     */
    private ChangeAvatarPost changeAvatarPost = new ChangeAvatarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object o, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("上传成功");

                getInfomationPost.execute(false);
                setBro();
            }

        }
    });
    /**
     * The success callback reads back the sex value stored on this same request object, so the
     * checkmark follows the value that was actually sent: "1" is man, anything else woman.
     */
    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object o, Info custom) throws Exception {
            if (custom.code == 0) {
                ToastUtils.showShort("性别更换成功");
                if (sexAndNicknamePost.sex.equals("1")) {
                    manLinaer.callOnClick();
                } else {
                    womanLinear.callOnClick();
                }
            }
        }
    });
    /**
     * The object given to execute comes back as o, here the formatted birthday string, so the
     * label is updated only after the server accepts it.
     */
    public ChangeSexAndNicknamePost birthPost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object o, Info custom) throws Exception {
            if (custom.code == 0) {
                ToastUtils.showShort("生日更换成功");
                String birth = (String) o;
                birth_tv.setText(birth);
            }
        }
    });

    /**
     * Used for the immediate region save in normal mode; it shows the server's toast whatever the
     * result code.
     */
    public ChangeSexAndNicknamePost mUpdateNameAddressPost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object o, Info custom) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Shows the server message. On code 0 it posts MainItem(-1) and closes the screen.
     */
    private BindShopAddressPost mBindShopAddressPost = new BindShopAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info custom) throws Exception {
            ToastUtils.showShort(custom.message);
            if (custom.code == 0) {
                EventBus.getDefault().post(new MainItem(-1));
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the capture and crop URIs before anything else, because a result can arrive
        // after the activity was recreated while the camera or cropper was in front.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("image_uri");
            cropImageUri = savedInstanceState.getParcelable("crop_image_uri");
        }
        setContentView(R.layout.activity_personal_info);
        ButterKnife.bind(this);
        isPerfect = getIntent().getBooleanExtra("is_perfect", false);
        shopId = getIntent().getStringExtra("shop_id");
        // For example an intent without "shop_id" gives null, TextUtils.isEmpty returns true and
        // the save button is hidden.
        saveTv.setVisibility(TextUtils.isEmpty(shopId) ? View.GONE : View.VISIBLE);
        initView();
    }

    // 初始化View
    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        onRelationID();
        // Each label and row below switches on the same isPerfect flag, so both modes share one
        // layout.
        titleName.setText(isPerfect ? "完善资料" : "个人资料");
        title_name_tv.setText(isPerfect ? "真实姓名" : "名称");
        mTvSelectAddress.setText(isPerfect ? "收货地址" : "所在地区");
        tvName.setVisibility(isPerfect ? View.GONE : View.VISIBLE);
        mNameRight.setVisibility(isPerfect ? View.GONE : View.VISIBLE);
        mPersonalRlHyma.setVisibility(isPerfect ? View.GONE : View.VISIBLE);
        mPersonalRlIv.setVisibility(isPerfect ? View.GONE : View.VISIBLE);
        mPersonalRlSex.setVisibility(isPerfect ? View.GONE : View.VISIBLE);
        mPersonalRlHym.setVisibility(isPerfect ? View.GONE : View.VISIBLE);
        etName.setVisibility(isPerfect ? View.VISIBLE : View.INVISIBLE);

        // Starts the profile load; the views are filled in by the callback of getInfomationPost.
        getInfomationPost.execute(context, true);
        addressRlHyma.setOnClickListener(v -> {
            if (frightDialog == null) {
                frightDialog = new FrightDialog(context, mAddress, new FrightDialog.GetAddress() {
                    @Override
                    public void getAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area, ExpressAddressItem street) {

                        provinceStr = province.name;
                        cityStr = city.name;
                        areaStr = area.name;
                        // The dialog's "no selection" street option is stored as an empty string;
                        // any other street name is kept.
                        streetStr = "暂不选择".equals(street.name) ? (streetStr = "") : (streetStr = street.name);
                        // Normal mode saves province, city and area at once, without the street.
                        // The completing form only displays the choice, street included, and sends
                        // it later through requestBindShop.
                        if (!isPerfect) {
                            mTvAddress.setText(TextUtil.contact(provinceStr, " ", cityStr, "", areaStr));

                            mUpdateNameAddressPost.province = provinceStr;
                            mUpdateNameAddressPost.city = cityStr;
                            mUpdateNameAddressPost.area = areaStr;
                            mUpdateNameAddressPost.execute();
                        } else {
                            mTvAddress.setText(TextUtil.contact(provinceStr, " ", cityStr, "", areaStr, "", streetStr));
                        }
                    }
                });
            }
            frightDialog.show();
        });
        // These listeners only change the icons; server updates for sex go through the sex dialog
        // in onClick.
        manLinaer.setOnClickListener(v -> {
            manImg.setImageResource(R.mipmap.check);
            womanImg.setImageResource(R.mipmap.nocheck);
        });
        womanLinear.setOnClickListener(v -> {
            womanImg.setImageResource(R.mipmap.check);
            manImg.setImageResource(R.mipmap.nocheck);
        });

    }

    /**
     * Updates the nickname label from the event and rebroadcasts UserInfo so other subscribers
     * refresh too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyInfomationChange type) {
        String nickname = type.nickname;
        ((TextView) mPersonalRlNickname.getChildAt(1)).setText(nickname);
        setBro();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which calls the @PermissionSuccess method registered
        // for the same request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Runs once the request with code 100 from the avatar row succeeds, then lets the user choose
     * album or camera.
     */
    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        BaseApplication.INSTANCE.initAppRoot(this, new AppApplication.OnAppRootCallBack() {
            @Override
            public void onSuccess() {

            }
        }, 0);


        new HeadDialog(context) {
            @Override
            public void onAlbum() {
                getAlbum();
            }

            @Override
            public void onCamera() {
                startCamera();
            }
        }.show();
    }

    /**
     * Posts a UserInfo event with state 1 and the stored token to every EventBus subscriber.
     */
    public void setBro() {
        UserInfo info = new UserInfo();
        info.state = 1;
        info.token = BaseApplication.basePreferences.getToken();
        EventBus.getDefault().post(info);
    }

    @OnClick({R.id.personal_rl_hym, R.id.personal_rl_hyma, R.id.personal_rl_iv, R.id.personal_rl_nickname, R.id.personal_rl_sex, R.id.save_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_rl_hym: {//生日
                // Offers dates from DataList.START_DATE up to today; the chosen Date arrives as
                // obj in the callback.
                PickerViewTool.onShowDatePickerView(context, DataList.START_DATE, DateTimeUtils.getTodayStr(), "date", true, true, true, new OnItemViewClickCallBack() {
                    @Override
                    public void onItemViewClickCallBack(int pos, String name, Object obj) {

                        Date date = (Date) obj;
                        Log.e("ClickCallBack date=====", DateTimeUtils.getYYMMDD(date));
                        // other names the field to change; the date string is also passed to
                        // execute so birthPost's callback receives it as o.
                        birthPost.other = "birthday_day";
                        birthPost.birthday_day = DateTimeUtils.getYYMMDD(date);
                        birthPost.execute(context, birthPost.birthday_day);
                    }

                    @Override
                    public void onItemViewClickAddressCallBack(final String province, final String city, String area) {

                    }
                });

            }
            break;
            case R.id.personal_rl_hyma: {//会员卡
                // Opens the card web page inside ModifyBingPhoneActivity, appending the stored
                // parameter to the URL.
                context.startActivity(new Intent(context, ModifyBingPhoneActivity.class)
                        .putExtra("goods_name", "会员卡")
                        .putExtra("file", "https://shop.example/v2.0/my/index_web?parameter=" + BaseApplication.basePreferences.getParamter())
                        .putExtra("type", "1"));
            }
            break;
            case R.id.save_tv: {//保存
                // Both checks must pass before binding: a non-blank trimmed name, and a region
                // picked with the dialog during this visit.
                String nickname = etName.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    ToastUtils.showShort("请输入绑定名称");
                    return;
                }
                if (TextUtils.isEmpty(provinceStr)) {
                    ToastUtils.showShort("请先选择所在地区");
                    return;
                }
                requestBindShop(nickname);
            }
            break;
            case R.id.personal_rl_iv: {//设置头像
                // Explains the permissions first; only confirming starts the system request with
                // code 100, and cancelling does nothing.
                new PermissionAffirmDialog(this,getString(R.string.person_info_permission_title),getString(R.string.person_info_permission_detail)) {
                    @Override
                    public void onCancel() {
                    }
                    @Override
                    public void onAffirm() {
                        PermissionGen.with(PersonalInfoActivity.this)
                                .addRequestCode(100)
                                .permissions(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA)
                                .request();
                    }
                }.show();



            }
            break;
            case R.id.personal_rl_nickname: {//修改昵称
                // In the completing form the name is typed in place, so the row does nothing
                // there; otherwise it opens the editor with the current label text.
                if (!isPerfect) startActivity(new Intent(context, NickNameActivity.class)
                        .putExtra("nickname", ((TextView) mPersonalRlNickname.getChildAt(1)).getText().toString()));
            }
            break;
            case R.id.personal_rl_sex: {//性别
                // The dialog only sends the request; the checkmark changes in sexAndNicknamePost's
                // callback after the server accepts it.
                new SexDialog(this) {
                    @Override
                    protected void onMan() {
                        sexAndNicknamePost.other = "sex";
                        sexAndNicknamePost.sex = "1";
                        sexAndNicknamePost.execute(context, sexAndNicknamePost.sex);
                    }

                    @Override
                    protected void onWoman() {
                        sexAndNicknamePost.other = "sex";
                        sexAndNicknamePost.sex = "0";
                        sexAndNicknamePost.execute(context, sexAndNicknamePost.sex);
                    }
                }.show();
            }
            break;
        }
    }

    private void requestBindShop(String nickname) {
        // Returns without any message when there is no shop id or no stored phone number.
        if (TextUtils.isEmpty(shopId) || TextUtils.isEmpty(BaseApplication.basePreferences.getPhone()))
            return;
        mBindShopAddressPost.store_id = shopId;
        mBindShopAddressPost.nickname = nickname;
        mBindShopAddressPost.phone = BaseApplication.basePreferences.getPhone();
        mBindShopAddressPost.province = provinceStr;
        mBindShopAddressPost.city = cityStr;
        mBindShopAddressPost.area = areaStr;
        mBindShopAddressPost.street = streetStr;
        mBindShopAddressPost.execute();
    }

    /**
     * Request code 201 is not one of the constants; onActivityResult handles it after its switch.
     */
    public void getAlbum() {
        // 相册
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, 201);
    }

    // 打开相机
    public void startCamera() {
        if (PhotoUtils.hasSdcard()) {
            //拍照图片文件
            fileUri = new File(BaseApplication.getInstance().getCameraCropCacheFodler() + System.currentTimeMillis() + ".jpg");
            //已经获得权限，开启摄像头
            if (Build.VERSION.SDK_INT >= 30) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileUri.getName());
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                //1.创建图片
                imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                imageUri = Uri.fromFile(fileUri);
            }

            PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
        } else {
            UtilToast.show("设备没有SD卡");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A successful capture is passed to the cropper with a new target URI built the same
            // way as in startCamera.
            case CODE_CAMERA_REQUEST:
                if (resultCode == RESULT_OK) {
                    //截取图片保存文件
                    fileCropUri = new File(BaseApplication.getInstance().getCameraCropCacheFodler() + System.currentTimeMillis() + ".jpg");
                    if (Build.VERSION.SDK_INT >= 30) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileCropUri.getName());
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        //1.创建图片
                        cropImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    } else {
                        cropImageUri = Uri.fromFile(fileCropUri);
                    }

                    // Crops imageUri at a 1:1 ratio to a 480 by 480 output and returns with
                    // CODE_RESULT_REQUEST.
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);

                }
                break;
            //裁剪完成返回
            case CODE_RESULT_REQUEST:
                // Resolves the crop URI to a file path, shows it at once, then uploads that file;
                // changeAvatarPost's callback refreshes the profile on success.
                if (resultCode == RESULT_OK) {
                    //获取图片的绝对路径
                    String path = MyImageUtil.getRealFilePath(this, cropImageUri);
                    GlideLoader.getInstance().load(context, path, avatarImg,R.mipmap.my_default_big);
                    Log.e("onActivityResult-path: ", path);
                    changeAvatarPost.image = new File(path);
                    changeAvatarPost.execute(this);
                }

        }
        // Album results are matched here, outside the switch, because 201 has no case there.
        if (requestCode == 201) {
            if (resultCode == RESULT_OK) {
                // A successful pick with no intent data cannot be cropped, so the user is told and
                // the flow stops.
                if (data == null) {
                    ToastUtils.showLong("照片内容可能出现错误");
                    return;
                }
                Uri uri = data.getData();
                //截取图片保存文件
                fileCropUri = new File(BaseApplication.getInstance().getCameraCropCacheFodler() + System.currentTimeMillis() + ".jpg");
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileCropUri.getName());
                    contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    //1.创建图片
                    cropImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                } else {
                    cropImageUri = Uri.fromFile(fileCropUri);
                }
                // Uses the same 1:1, 480 by 480 crop as the camera path, but from the picked
                // image's URI.
                PhotoUtils.cropImageUri(this, uri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);


            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore at the start of onCreate; without it a recreated activity would
        // lose the capture and crop targets.
        outState.putParcelable("image_uri", imageUri);
        outState.putParcelable("crop_image_uri", cropImageUri);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
