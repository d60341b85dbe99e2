/*
 * Abstract dialog that announces a new app version, showing show_version_number from
 * UpdataGet.Info in two labels. Tapping update runs the subclass's updata() and then closes the
 * dialog; tapping the close icon only closes it.
 */
package com.lc.agricultureding.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.UpdataGet;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.TextUtil;

public abstract class NewVersonDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.new_version_delete)
    ImageView mCancel;
    @BindView(R.id.new_version_red)
    ImageView red;
    @BindView(R.id.new_version_ver2)
    TextView ver2;
    @BindView(R.id.new_version_ver1)
    TextView ver1;
    @BindView(R.id.new_version_updata)
    TextView updata;

    /**
     * Theme colours are applied to the icon and button only when a main text colour string is
     * stored.
     */
    public NewVersonDialog(Context context, UpdataGet.Info result) {
        super(context);
        setContentView(R.layout.dialog_new_version);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_NOTHING);
        // For example, a show_version_number of "2.1" gives the label "v2.1".
        ver1.setText("v" + result.show_version_number);
        ver2.setText("我们已经准备好了更流畅更稳定的V" + result.show_version_number + "版本，敬请体验");
        if (!TextUtil.isNull(BaseApplication.basePreferences.getMainTextColorString())) {
            ChangeUtils.setImageColor(red);
            ChangeUtils.setViewColor(updata);
        }
    }

    @Override
    @OnClick({R.id.new_version_delete, R.id.new_version_updata})
    public void onClick(View v) {
        // The close icon matches no case, so both buttons reach dismiss; update runs updata()
        // before the dialog closes.
        switch (v.getId()) {
            case R.id.new_version_updata:
                updata();
                break;
        }
        dismiss();

    }

    public abstract void updata();
}
