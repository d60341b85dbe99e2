/*
 * Collects a title, an optional description, a video and a cover, then publishes a short video
 * through three chained requests. Submit validates the input and uploads the video; that callback
 * stores the video URL and uploads the cover; the cover callback stores the picture URL and sends
 * the create request, which closes the screen on code 0. Picked content is first copied into the
 * cache directory on a worker thread, because the uploads take File objects. A nonzero code at any
 * step shows the server message and stops the chain.
 */
package com.lc.agricultureding.new_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.conn.UploadPicPost;
import com.lc.agricultureding.conn.UploadVideoPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.new_conn.ShortVideoCreatePost;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 上传短视频: title, introduction, a video and its cover picked from the device; the video and the
 * cover are uploaded, then the short video is created.
 */
public class ShortVideoUploadActivity extends BaseActivity {

    /**
     * Request codes that let onActivityResult tell the video pick from the cover pick.
     */
    private static final int REQUEST_VIDEO = 1;
    private static final int REQUEST_COVER = 2;

    private EditText titleEt;
    private EditText contentEt;
    private TextView videoTv;
    private ImageView coverIv;
    /**
     * Cached copies of the picked files; null until a pick has been copied, and submit refuses to
     * start while either is null.
     */
    private File videoFile;
    private File coverFile;

    private ShortVideoCreatePost createPost = new ShortVideoCreatePost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            // The server message is shown whether or not creation succeeded; only code 0 closes
            // the screen.
            ToastUtils.showShort(result.message);
            if (result.code == 0) {
                finish();
            }
        }
    });

    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
                return;
            }
            // Last link of the chain: the cover upload's URL completes createPost, which already
            // holds the title, content and video URL.
            createPost.file = info.fileurl;
            createPost.execute(context, true);
        }
    });

    private UploadVideoPost uploadVideoPost = new UploadVideoPost(new AsyCallBack<UploadVideoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadVideoPost.Info info) throws Exception {
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
                return;
            }
            createPost.goods_video = info.url;
            // The picture list is cleared before the cover is added, so a repeated submit uploads
            // only the current cover.
            uploadPicPost.picArr.clear();
            uploadPicPost.picArr.add(coverFile);
            uploadPicPost.execute(context, true);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video_upload);
        setTitleName("上传视频");
        titleEt = findViewById(R.id.short_video_title);
        contentEt = findViewById(R.id.short_video_content);
        videoTv = findViewById(R.id.short_video_video);
        coverIv = findViewById(R.id.short_video_cover);
        videoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick("video/*", REQUEST_VIDEO);
            }
        });
        coverIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick("image/*", REQUEST_COVER);
            }
        });
        findViewById(R.id.short_video_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is required, while the description may be left empty.
                createPost.title = titleEt.getText().toString().trim();
                createPost.content = contentEt.getText().toString().trim();
                if (TextUtils.isEmpty(createPost.title)) {
                    ToastUtils.showShort("请输入视频标题");
                } else if (videoFile == null) {
                    ToastUtils.showShort("请选择视频");
                } else if (coverFile == null) {
                    ToastUtils.showShort("请选择视频封面");
                } else {
                    // Only the video upload starts here; the cover upload and the creation follow
                    // from the callbacks in that order.
                    uploadVideoPost.video = videoFile;
                    uploadVideoPost.execute(context, true);
                }
            }
        });
    }

    private void pick(String type, int requestCode) {
        // CATEGORY_OPENABLE limits the choice to content that can be opened as a stream, which
        // copy needs.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // startActivityForResult throws when no app can handle the intent, so this message is
            // shown instead of the screen crashing.
            ToastUtils.showShort("没有可用的文件选择器");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // A video can be large, so it is copied off the main thread and shown when it is done.
        final Uri uri = data.getData();
        new Thread(() -> {
            // Each kind is copied to a fixed cache name, so picking again overwrites the earlier
            // copy.
            File file = copy(uri, requestCode == REQUEST_VIDEO ? "short_video.mp4" : "short_video_cover.jpg");
            // Fields and views are updated back on the UI thread, because the copy runs on a
            // worker thread.
            runOnUiThread(() -> {
                if (file == null) {
                    ToastUtils.showShort("读取文件失败");
                } else if (requestCode == REQUEST_VIDEO) {
                    videoFile = file;
                    videoTv.setText("已选择视频");
                } else if (requestCode == REQUEST_COVER) {
                    coverFile = file;
                    coverIv.setImageURI(Uri.fromFile(file));
                }
            });
        }).start();
    }

    /**
     * The picked content is copied to the cache, since the uploads send files.
     */
    private File copy(Uri uri, String name) {
        File file = new File(getCacheDir(), name);
        // try-with-resources closes both streams, including when the copy fails part way.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Bytes are copied in 8 KB chunks until read reports the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            // Any failure returns null, which the caller reports as a failed read.
            return null;
        }
    }
}
