/*
 * Shows a progress dialog that the user cannot dismiss, downloads an APK from the given URL on a
 * background thread into one fixed file on external storage, and hands that file to the package
 * installer when the download ends. The worker thread writes the shared progress field and sends
 * what-codes to a Handler. The Handler updates the dialog's text and bar, starts the install, or
 * shows a failure toast. The dialog's Cancel button sets interceptFlag, which the download loop
 * checks. Callers build the instance with a context and URL, then call updateInfo.
 */
package com.lc.agricultureding.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.lc.agricultureding.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateUnit {
    private Context context;
    /**
     * Set by the Cancel button on the UI thread and read by the download loop after each written
     * chunk; when it is true the loop stops without sending DOWN_OVER, so no install starts.
     */
    private boolean interceptFlag = false;
    /**
     * Message what-codes that the download thread sends to handler.
     */
    private static final int DOWN_UPDATE = 0;//在更新
    private static final int DOWN_OVER = 1;//下载完成
    private static final int DOWN_FAIL = 2;//下载失败

    private static final String ROOT = Environment.getExternalStorageDirectory().getPath();
    private static final String savePath = ROOT + "/AppAgricultureDing_app_folder/"; // 下载文件的保存位置

    /**
     * Each download overwrites this one file, and installAPK reads the same path.
     */
    private static final String saveFilePath = savePath + "newnpd.apk";   //保存的文件名

    private String url ;// 下载地址

    private Thread downloadThread;

    private TextView tv_bfb;
    private ProgressBar progressBar;
    private Button bt_down;//后台下载
    /**
     * Percentage written by the download thread just before each DOWN_UPDATE and read by handler
     * when that message is handled, so a newer value may be shown.
     */
    private int progress;

    public UpdateUnit(Context context, String url) {
        this.context = context;
        this.url = url;
    }


    public void updateInfo() {
        showdownDialog();
    }

    /**
     * 显示进度条下载
     */
    private void showdownDialog() {
        // The progress views are looked up here before downloadAPK runs at the end of this method,
        // so they exist when handler first uses them.
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_pgsbar,null);
        progressBar=view.findViewById(R.id.progressBar);
        tv_bfb=view.findViewById(R.id.tv_bfb);
        bt_down=view.findViewById(R.id.bt_down);
        builder.setView(view);
        bt_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        builder.setNeutralButton("Cancel", (DialogInterface.OnClickListener) (dialog, which) -> {
            dialog.dismiss();
            interceptFlag = true;
        });

        // Back presses and outside taps do not close the dialog, so Cancel is the button that
        // closes it and sets interceptFlag.
        builder.setCancelable(false);
        builder.create();
        builder.show();
        // The download starts only after show(), so the first DOWN_UPDATE finds the bar and text
        // already on screen.
        downloadAPK();
    }

    private void downloadAPK() {
        downloadThread = new Thread(downAPKRunnable);
        downloadThread.start();
    }

    private void installAPK() {
        File file = new File(saveFilePath);
        // With no context there is nothing to resolve the URI or start the activity with, so it
        // returns without installing.
        if (context == null){
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //为这个新apk启动新的任务
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //授予对此noteUri的暂时访问,Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FileProvider turns the file into a content URI, and the read-permission flag lets the
        // installer open it; the authority string must match a provider declared by the app, or
        // getUriForFile throws.
        Uri noteUri = FileProvider.getUriForFile(context, "com.apk.demo.fileprovider", file);
        //设置包含文件的URI以及此Intent的MIME类型
        intent.setDataAndType(noteUri, "application/vnd.android.package-archive");
        // FLAG_ACTIVITY_NEW_TASK, set above, lets this launch succeed even when the context is not
        // an Activity.
        context.startActivity(intent);
    }

    /**
     * 下载的线程
     */
    private Runnable downAPKRunnable = new Runnable() {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL url1 = new URL(url);
                //创建连接
                conn = (HttpURLConnection) url1.openConnection();
                conn.connect();
                //获取apk文件的大小
                int length = conn.getContentLength();
                //创建输入流的数据对象,当做文件下载
                is = conn.getInputStream();

                //在指定目录下存放apk新安装包
                File file = new File(savePath);
                if (!file.exists()) {
                    // mkdir creates only the last directory, so ROOT itself must already exist.
                    file.mkdir();
                }
                //读取位置放到指定目录下
                File apkFile = new File(saveFilePath);
                // Opening the stream truncates any earlier file at this path.
                fos = new FileOutputStream(apkFile);
                int count = 0;//当前读取长度
                byte[] buffer = new byte[1024];//每次读取1k
                while (true) {
                    // Example: with length 2048, the first 1024-byte read gives count 1024 and
                    // progress (1024/2048)*100 = 50.
                    int numread = is.read(buffer);
                    count += numread;
                    //当前进度
                    progress = (int) (((float) count / length) * 100);
                    //下载
                    handler.sendEmptyMessage(DOWN_UPDATE);
                    // read returns -1 at end of stream; a DOWN_UPDATE has already been sent for
                    // this pass before DOWN_OVER.
                    if (numread <= 0) {
                        handler.sendEmptyMessage(DOWN_OVER);  //apk文件已下载完毕
                        break;
                    }
                    //写入文件
                    fos.write(buffer, 0, numread);
                    // Checked after the write, so a cancelled download leaves a partial file and
                    // sends no further message.
                    if (interceptFlag) {  //取消下载
                        break;
                    }
                }
            } catch (Exception e) {
                // Any failure, including a bad URL, a network error or a file error, lands here,
                // and handler then shows the toast.
                handler.sendEmptyMessage(DOWN_FAIL);  //文件下载失败
                e.printStackTrace();
            } finally {
                // Each close has its own try, so a failure in one still lets the others run.
                try {
                    if (fos != null) fos.close();
                } catch (Exception ignored) {
                }
                try {
                    if (is != null) is.close();
                } catch (Exception ignored) {
                }
                if (conn != null) conn.disconnect();
            }
        }
    };

    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that creates this
     * object, so that thread must have one, such as the UI thread, for the view updates to work.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:
                    tv_bfb.setText(progress+"%");
                    progressBar.setProgress(progress);
                    break;

                case DOWN_OVER:
                    installAPK();
                    break;
                case DOWN_FAIL:
                    Toast.makeText(context, "文件下载失败！", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }
    };
}
