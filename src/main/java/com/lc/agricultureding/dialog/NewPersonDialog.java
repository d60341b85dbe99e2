/*
 * Shows a promotional dialog with a close button, a claim button and a background image that can
 * be loaded from a url. Layout and view binding happen in the constructor, so setBgImage works
 * before the dialog is shown. Closing sends GifClosePost with the stored token when that token is
 * not empty; otherwise it only sets noLoginShown. Claiming is left to the subclass's onGet and
 * leaves the dialog open.
 */
package com.lc.agricultureding.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.GifClosePost;
import com.zcx.helper.http.AsyCallBack;

public abstract class NewPersonDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.new_person_delete)
    ImageView mCancel;
    @BindView(R.id.new_person_get)
    RelativeLayout mGet;
    @BindView(R.id.iv)
    ImageView iv;


    /**
     * Set only when the close button is tapped with an empty token; nothing here resets it.
     */
    public boolean noLoginShown = false;
    public boolean isNoLoginShown() {
        return noLoginShown;
    }
    /**
     * The success callback only forwards to the base handler, so the response is not used here.
     */
    private GifClosePost gifClosePost = new GifClosePost(new AsyCallBack() {
        @Override
        public void onSuccess(String t, int m, Object rawData) throws Exception {
            super.onSuccess(t, m, rawData);
        }
    });
    public NewPersonDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_new_person);
        ButterKnife.bind(this);

        Window dialogWindow = this.getWindow();
        dialogWindow.getAttributes();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // A tap outside the dialog does not dismiss it.
        this.setCanceledOnTouchOutside(false);
    }
    public void setBgImage(String url){
        // A null url leaves the current image as it is; a failed load shows the same fallback
        // image as the placeholder.
        if(url != null)
            Glide.with(this.getContext()).load(url).placeholder(R.mipmap.xrlb2).error(R.mipmap.xrlb2).into(iv);
    }
    public abstract void onGet();

    @Override
    @OnClick({R.id.new_person_delete, R.id.new_person_get})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_person_delete:
                // The token is passed to the request before execute. The dialog is dismissed below
                // in both branches, without waiting for the request.
                if(!BaseApplication.basePreferences.getToken().equals("")){
                    gifClosePost.refreshToken(BaseApplication.basePreferences.getToken());
                    gifClosePost.execute(false);
                }else{
                    noLoginShown = true;
                }

                dismiss();
                break;
            case R.id.new_person_get:
                // No dismiss follows onGet, so the dialog stays open unless the subclass closes
                // it.
                onGet();
                break;
        }
    }
}
