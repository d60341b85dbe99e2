/*
 * Shows a bottom-anchored share sheet whose grid taps either go to a caller-supplied
 * SharediaOnItemClick or, when none is given, share a WeChat mini-program card to chat or Moments,
 * copy the link, or just close. Settings are read at two different times. url and isShowQr are
 * read when onCreate builds the adapter and the shared ShareParams. type and the
 * PlatformActionListener are read only when an item is tapped. So url must come through a
 * constructor and isShowQr must be set before the first show, while setType and
 * setPlatformActionListener may be called any time before a tap.
 */
package com.lc.agricultureding.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.adapter.ShareAdapter2;
import com.zcx.helper.view.AppAdaptGrid;

public class NewNormalShareDialog extends BaseDialog {
    private Context mContext;
    private Platform qzone;
    private PlatformActionListener platformActionListener;
    /**
     * Created once in onCreate and reused by every tap, so values set for one share stay in place
     * for the next share from the same dialog.
     */
    private Platform.ShareParams sp;
    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;
    @BindView(R.id.share_cancel)
    TextView cancel;
    private String url = "";
    private String imageUrl = "";
    private String title = "";
    /**
     * Chooses the preview image: 1 selects the app logo, any other value the invite image.
     */
    private int type = 0;
    /**
     * Read only in onCreate when the grid adapter is built; changing it after the first show does
     * not change the items.
     */
    public boolean isShowQr = false;
    /**
     * When non-null it replaces all built-in handling: the position is forwarded, and the dialog
     * neither shares nor dismisses itself.
     */
    private SharediaOnItemClick sharediaOnItemClick;

    public void setType(int type) {
        this.type = type;
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    public NewNormalShareDialog(Context context) {
        super(context);
    }

    public NewNormalShareDialog(Context context, SharediaOnItemClick item) {
        super(context);
        this.sharediaOnItemClick = item;
    }

    public NewNormalShareDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    public NewNormalShareDialog(Context context, String url, String imageUrl, String goods_name) {
        super(context);
        this.mContext = context;
        this.url = url;
        this.imageUrl = imageUrl;
        this.title = goods_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_dialog_share);
        ButterKnife.bind(this);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewNormalShareDialog.this.dismiss();
            }
        });
        this.getWindow().setGravity(Gravity.BOTTOM);
        gridView.setAdapter(new ShareAdapter2(this.getContext(), isShowQr));
        // The title and url set here are defaults; both share branches set them again before
        // calling share.
        sp = new Platform.ShareParams();
        // WeChat mini program share type
        sp.setShareType(11);
        sp.setWxWithShareTicket(false);
        sp.setTitle("天天看视频，红包赚不停");
        sp.setUrl(url);
        Log.e("onCreate: ", "file:" + url + "goods_name:" + title + "imageUrl:" + imageUrl);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (sharediaOnItemClick != null) {
                    sharediaOnItemClick.onItemClick(position);
                } else {
                    int logoID = R.mipmap.app_logo;
                    // Positions 0 and 1 share to WeChat chat and Moments, 4 copies the link, and 5
                    // and 6 only close; any other position does nothing and leaves the dialog
                    // open.
                    switch (position) {
                        case 0:
                            sp.setWxMiniProgramType(0);
                            sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");
                            sp.setWxPath(url);
                            sp.setTitle("天天看视频，红包赚不停");
                            sp.setText(title);
                            Bitmap bitmap = null;
                            // With type 0, for example, the invite image is decoded and handed to
                            // the SDK as the card thumbnail.
                            if (type == 1) {
                                bitmap = BitmapFactory.decodeResource(getContext().getResources(), logoID);
                            } else {
                                bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.invite);
                            }
                            sp.setImageData(bitmap);
                            qzone = ShareSDK.getPlatform(Wechat.NAME);
                            // The listener is read at tap time, so setPlatformActionListener only
                            // has to be called before the user taps.
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            // Dismissed right after the share is requested, without waiting for
                            // the listener's result.
                            NewNormalShareDialog.this.dismiss();
                            break;
                        case 1:
                            sp.setWxMiniProgramType(0);
                            sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");
                            sp.setWxPath(url);
                            sp.setUrl(url);
                            sp.setTitle("天天看视频，红包赚不停");
                            sp.setText(title);
                            Bitmap bitmap1 = null;
                            // Same image choice as the chat branch, written as a conditional: type
                            // 1 gives the logo, anything else gives the invite image.
                            bitmap1 = BitmapFactory.decodeResource(getContext().getResources(),
                                    type != 1 ? R.mipmap.invite : logoID);
                            sp.setImageData(bitmap1);
                            qzone = ShareSDK.getPlatform(WechatMoments.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            NewNormalShareDialog.this.dismiss();
                            break;
                        case 4:
                            // Copies the raw url rather than the title or image, then confirms
                            // with a short toast.
                            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setText(url);
                            ToastUtils.showShort("复制成功，可以发给朋友们了。");
                            NewNormalShareDialog.this.dismiss();
                            break;
                        case 6:
                            NewNormalShareDialog.this.dismiss();
                            break;
                        case 5:
                            NewNormalShareDialog.this.dismiss();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Lets callers handle grid taps themselves; position is the tapped grid index, in the
     * adapter's item order.
     */
    public interface SharediaOnItemClick {
        void onItemClick(int position);
    }
}
