/*
 * Exercises the video screens under Robolectric against a mock HTTP server: product video lists
 * and their record shortcuts, the reward video with its countdown and red packet, short-video
 * details, the short-video zone, upload and the user's own videos, watch and assist records, and
 * the older zone and lecture list. Each test queues JSON answers per path, starts an activity, and
 * checks request fields, views, dialogs, toasts and started intents. The @Before reset clears
 * ButterKnife's debounce flag and the lastClickTime statics of both Utils and CallKitUtils;
 * allowClicksNow repeats it where a test clicks a guarded control again. The red-packet count is
 * read back from SPUtils under red_count.
 */
package com.lc.agricultureding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.RedwardRecordActivity;
import com.lc.agricultureding.activity.VideoRecordActivity;
import com.lc.agricultureding.dialog.NewNormalShareDialog;
import com.lc.agricultureding.dialog.NormalShareDialog;
import com.lc.agricultureding.new_activity.AssistRecordActivity;
import com.lc.agricultureding.new_activity.MyShortVideoActivity;
import com.lc.agricultureding.new_activity.ProductLectureActivity;
import com.lc.agricultureding.new_activity.ShortVideoUploadActivity;
import com.lc.agricultureding.new_activity.ShortVideoZoneActivity;
import com.lc.agricultureding.new_activity.Short_Ideo_ZoneActivity;
import com.lc.agricultureding.new_activity.VideoDetailsActivity;
import com.lc.agricultureding.new_activity.VideoDetailsActivity2;
import com.lc.agricultureding.new_activity.VideoListActivity;
import com.lc.agricultureding.utils.CallKitUtils;
import com.lc.agricultureding.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** Videos: product videos, reward video, short video, zone and upload, mine, records, the older zone, lectures and assists. */
public class VideoTest extends AppTestBase {

    /**
     * Loops over both guard classes and zeroes each one's static lastClickTime. A class without
     * that field throws NoSuchFieldException out of the method and fails the test. The debounce
     * flag is forced on first, and a failure there becomes an AssertionError.
     */
    @Before
    public void allowClicks() throws Exception {
        // ButterKnife re-enables clicks by a runnable posted to the main looper; a looper reset between
        // tests can drop it, leaving its static switch off.
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // Static field, so the instance argument is null.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Both click guards keep the last click time in a static that outlives a test's clock.
        for (Class<?> guard : new Class<?>[]{Utils.class, CallKitUtils.class}) {
            Field last = guard.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        }
    }

    /**
     * The list request is sent with page 1, and the title extra appears in the title bar. A row
     * shows 浏览量 followed by num. Tapping a row starts VideoDetailsActivity2 for a result, passing
     * id, file and goods_video. When it returns, the list toasts according to red_count: with 2
     * left it reminds the user to claim, with 0 it suggests inviting friends.
     */
    @Test
    public void productVideosSearchPageOpenAVideoAndRemindOfRedPacketsOnReturn() {
        answer("video/index", "{\"code\":0,\"message\":\"\",\"result\":{\"current_page\":1,\"per_page\":10,\"total\":25,"
                + "\"data\":[{\"video_id\":\"3\",\"title\":\"种植讲座\",\"file\":\"c.jpg\",\"goods_video\":\"v.mp4\",\"num\":\"12\"}]}}");
        VideoListActivity list = start(VideoListActivity.class, new Intent().putExtra("title", "产品讲座"));
        expectSent("video/index", "page", "1");
        assertEquals("产品讲座", ((TextView) list.findViewById(R.id.title_name)).getText().toString());
        View row = row(list, R.id.base_recyclerView, 0);
        assertEquals("种植讲座", text(row, R.id.item_video_title));
        assertEquals("浏览量12", text(row, R.id.item_video_number_tv));
        assertTrue(loadMoreOn(list.findViewById(R.id.base_smartRefreshLayout)));

        ((EditText) list.findViewById(R.id.vidio_search_et)).setText("玉米");
        click(list, R.id.search_tv);
        expectSent("video/index", "keyword", "玉米");

        row(list, R.id.base_recyclerView, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoDetailsActivity2.class.getName(), open.getComponent().getClassName());
        assertEquals("3", open.getStringExtra("id"));
        assertEquals("c.jpg", open.getStringExtra("file"));
        assertEquals("v.mp4", open.getStringExtra("goods_video"));
        // The request code is read from the for-result record of the same start.
        assertEquals(10010, shadowOf(list).getNextStartedActivityForResult().requestCode);

        SPUtils.getInstance().put("red_count", 2);
        // red_count is stored before the result is delivered because the toast is chosen from it.
        // receiveResult passes the intent back as a cancelled result.
        shadowOf(list).receiveResult(open, Activity.RESULT_CANCELED, null);
        await("您还有红包请及时领取。", () -> toast());
        SPUtils.getInstance().put("red_count", 0);
        shadowOf(list).receiveResult(open, Activity.RESULT_CANCELED, null);
        await("邀请好友可获得更多领取次数。", () -> toast());
    }

    @Test
    public void productVideoShortcutsOpenTheRecordsOnlyAfterLogin() {
        answer("video/index", "{\"code\":0,\"message\":\"\",\"result\":{\"current_page\":1,\"per_page\":10,\"total\":0,\"data\":[]}}");
        VideoListActivity list = start(VideoListActivity.class);
        click(list, R.id.tv_a);
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        BaseApplication.basePreferences.saveToken("t");
        click(list, R.id.iv_a);
        assertEquals(VideoRecordActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        click(list, R.id.tv_b);
        assertEquals(AssistRecordActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        click(list, R.id.iv_c);
        assertEquals(RedwardRecordActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Answer for video/show. Its v_arr carries is_zan 0 and duration 2, and reward_arr holds one
     * entry.
     */
    private static final String DETAIL2 = "{\"code\":0,\"message\":\"\",\"result\":{\"is_comment\":1,\"v_arr\":{\"is_zan\":0,\"duration\":2},"
            + "\"reward_arr\":[{\"nickname\":\"小王\",\"price\":\"0.5\"}]}}";

    /**
     * Saves token and uid 7, queues the show answer and starts VideoDetailsActivity2 for video 3.
     * goods_video points at the mock server's own /v.mp4. Callers queue their get_reward_num
     * answer before calling, because that request follows the start.
     */
    private VideoDetailsActivity2 watch() {
        BaseApplication.basePreferences.saveToken("t");
        BaseApplication.basePreferences.saveUid("7");
        answer("video/show", DETAIL2);
        return start(VideoDetailsActivity2.class, new Intent().putExtra("id", "3").putExtra("file", "c.jpg")
                .putExtra("goods_video", server.url("/v.mp4").toString()));
    }

    /**
     * Starting sends video/show, then set_num with id 3 and type 1, then get_reward_num with
     * video_id 3. Surplus 2 is stored as red_count 2, and the bottom layout becomes visible.
     */
    @Test
    public void aRewardVideoCountsAViewCountsDownAndClaimsTheRedPacket() {
        answer("video/get_reward_num", "{\"code\":0,\"result\":{\"is_show\":1,\"surplus\":2,\"total_num\":5,\"invite_video_num\":3,\"switch_app\":\"1\"}}");
        VideoDetailsActivity2 video = watch();
        expectSent("video/show", "video_id", "3");
        expectSent("video/set_num", "id", "3");
        RecordedRequest view = sent("video/set_num");
        assertEquals("1", field(view, "type"));
        expectSent("video/get_reward_num", "video_id", "3");
        waitUntil(() -> SPUtils.getInstance().getInt("red_count") == 2);
        assertEquals(View.VISIBLE, video.findViewById(R.id.layout_btm).getVisibility());

        // Until the countdown ends the back button only acts as share, which needs the invite count.
        click(video, R.id.layout_back);
        // No claim request goes out before the countdown ends.
        assertFalse(wasSent("video/obtain_reward"));
        // Advances the main looper's clock four seconds; settle then runs whatever that posted.
        // After this the label reads 领取 and tv_d is invisible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        settle();
        assertEquals("领取", text(video.getWindow().getDecorView(), R.id.tv_countdown));
        assertEquals(View.INVISIBLE, video.findViewById(R.id.tv_d).getVisibility());

        answer("video/obtain_reward", "{\"code\":0,\"result\":{\"price\":\"0.88\"}}");
        // layout_back was clicked above, so the guards are reset before clicking it again.
        allowClicksNow();
        click(video, R.id.layout_back);
        expectSent("video/obtain_reward", "video_id", "3");
        // tv_center may not be in the window yet, so a missing view counts as not yet shown.
        await("0.88", () -> {
            TextView price = video.getWindow().getDecorView().findViewById(R.id.tv_center);
            return price == null ? null : price.getText().toString();
        });
        // Claiming leaves red_count at 2, the value stored from get_reward_num.
        assertEquals(2, SPUtils.getInstance().getInt("red_count"));
    }

    /**
     * With surplus 0, red_count becomes 0 and the countdown label shows the invite count as 3个.
     * Share opens a NormalShareDialog, and tapping the WeChat friend entry is expected to toast
     * 分享失败.
     */
    @Test
    public void aRewardVideoWithNoPacketsLeftTurnsTheCountdownIntoInvitesAndShares() {
        answer("video/get_reward_num", "{\"code\":0,\"result\":{\"is_show\":1,\"surplus\":0,\"total_num\":5,\"invite_video_num\":3,\"switch_app\":\"1\"}}");
        VideoDetailsActivity2 video = watch();
        sent("video/get_reward_num");
        waitUntil(() -> "3个".equals(text(video.getWindow().getDecorView(), R.id.tv_countdown)));
        // The default of -1 distinguishes a stored 0 from a missing key.
        assertEquals(0, SPUtils.getInstance().getInt("red_count", -1));
        click(video, R.id.video_share_tv);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof NormalShareDialog);
        assertTrue(share.isShowing());
        share.findViewById(R.id.share_wx_friend).performClick();
        await("分享失败", () -> toast());
    }

    /**
     * A like posts video_like_creat, and the heart switches to ic_heat_select after the answer's
     * is_zan 1. onSuccess receives the comment text and sends evaluate_add with it as content. The
     * full-screen button toggles orientation between landscape and portrait.
     */
    @Test
    public void aRewardVideoIsLikedAndCommentedThroughTheServer() {
        answer("video/get_reward_num", "{\"code\":0,\"result\":{\"is_show\":0,\"surplus\":0,\"total_num\":0}}");
        VideoDetailsActivity2 video = watch();
        sent("video/show");
        answer("video/video_like_creat", "{\"code\":0,\"result\":{\"is_zan\":1}}");
        click(video, R.id.iv_heat);
        expectSent("video/video_like_creat", "video_id", "3");
        ImageView heart = video.findViewById(R.id.iv_heat);
        // getCreatedFromResId names the resource the current drawable was loaded from; 0 stands
        // for no drawable yet.
        await(R.mipmap.ic_heat_select, () -> heart.getDrawable() == null ? 0 : shadowOf(heart.getDrawable()).getCreatedFromResId());

        answer("video/evaluate_add", "{\"code\":0,\"message\":\"ok\"}");
        video.onSuccess("拍得好");
        expectSent("video/evaluate_add", "video_id", "3");
        RecordedRequest comment = sent("video/evaluate_add");
        assertEquals("拍得好", field(comment, "content"));
        await("评论成功", () -> toast());

        click(video, R.id.video_full_img);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        click(video, R.id.video_full_img);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
    }

    /**
     * view_detail_type 1 loads short_video/video_info for id 8. The praise checkbox shows num and
     * is checked from is_zan 1, empty content hides content_tv, and the toolbar shows. Tapping
     * praise sends video_praise and toggles the box, with the count going from 5 to 4 and the box
     * unchecked.
     */
    @Test
    public void aShortVideoShowsItsDetailsAndLikesAndUnlikesThroughTheServer() {
        answer("short_video/video_info", "{\"code\":0,\"data\":{\"is_zan\":1,\"num\":5,\"share_num\":2,\"title\":\"果园\",\"create_time\":\"2021-10-09\",\"content\":\"\"}}");
        VideoDetailsActivity video = start(VideoDetailsActivity.class, new Intent().putExtra("view_detail_type", 1)
                .putExtra("id", "8").putExtra("file", "c.jpg").putExtra("goods_video", server.url("/s.mp4").toString()));
        expectSent("short_video/video_info", "short_video_id", "8");
        CheckBox praise = video.findViewById(R.id.video_praise_cb);
        waitUntil(() -> "5".equals(praise.getText().toString()));
        assertTrue(praise.isChecked());
        assertEquals("果园", text(video.getWindow().getDecorView(), R.id.title_tv));
        assertEquals(View.GONE, video.findViewById(R.id.content_tv).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.toolbar).getVisibility());

        answer("short_video/video_praise", "{\"code\":0,\"message\":\"\"}");
        praise.performClick();
        expectSent("short_video/video_praise", "short_video_id", "8");
        waitUntil(() -> "4".equals(praise.getText().toString()));
        assertFalse(praise.isChecked());

        click(video, R.id.video_share_cb);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof NewNormalShareDialog);
        assertTrue(share.isShowing());
        ((AdapterView<?>) share.findViewById(R.id.share_grid_view)).performItemClick(null, 0, 0);
        await("分享失败", () -> toast());

        // A download saves the file, then counts a share.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Serves the file at /s.mp4, the goods_video URL the activity was started with.
        answer("/s.mp4", new MockResponse().setBody("video"));
        click(video, R.id.download_img);
        expectSent("short_video/share_num", "short_video_id", "8");
        // Only the toast's opening words are checked, since the saved location follows them.
        await(true, () -> toast() != null && toast().startsWith("下载完成文件已保存至"));
    }

    /**
     * view_detail_type 2 is the owner's view. Counts still show num and share_num, but the
     * checkbox stays unchecked despite is_zan 1, the toolbar is gone, and no set_num view count is
     * sent.
     */
    @Test
    public void myOwnShortVideoShowsItsCountsWithoutTheToolbarOrTheLikeMark() {
        answer("short_video/video_info", "{\"code\":0,\"data\":{\"is_zan\":1,\"num\":5,\"share_num\":2,\"title\":\"果园\"}}");
        VideoDetailsActivity video = start(VideoDetailsActivity.class, new Intent().putExtra("view_detail_type", 2)
                .putExtra("id", "8").putExtra("file", "c.jpg").putExtra("goods_video", server.url("/s.mp4").toString()));
        expectSent("short_video/video_info", "short_video_id", "8");
        CheckBox praise = video.findViewById(R.id.video_praise_cb);
        await("5", () -> praise.getText().toString());
        assertEquals("2", text(video.getWindow().getDecorView(), R.id.video_share_tv));
        assertFalse(praise.isChecked());
        assertEquals(View.GONE, video.findViewById(R.id.toolbar).getVisibility());
        assertFalse(wasSent("video/set_num"));
    }

    /**
     * The zone list requests type 1. A row shows num followed by 喜欢, and total 1 turns load-more
     * off. The keyword is sent trimmed, so " 果 " goes out as 果. A row opens VideoDetailsActivity
     * with view_detail_type 1. tv_1 needs login and then opens upload; tv_2 opens my videos.
     */
    @Test
    public void theShortVideoZoneSearchesOpensAVideoAndLeadsToUploadAndMyVideos() {
        answer("short_video/index", "{\"code\":0,\"message\":\"\",\"result\":{\"current_page\":1,\"per_page\":10,\"total\":1,"
                + "\"data\":[{\"short_video_id\":\"8\",\"title\":\"果园\",\"file\":\"\",\"goods_video\":\"s.mp4\",\"num\":\"4\"}]}}");
        Short_Ideo_ZoneActivity zone = start(Short_Ideo_ZoneActivity.class);
        expectSent("short_video/index", "type", "1");
        View row = row(zone, R.id.recyclerView, 0);
        assertEquals("果园", text(row, R.id.grid_title_tv));
        assertEquals("4喜欢", text(row, R.id.grid_sales_num_tv));
        assertFalse(loadMoreOn(zone.findViewById(R.id.smartRefreshLayout)));

        ((EditText) zone.findViewById(R.id.search_et)).setText(" 果 ");
        click(zone, R.id.search_tv);
        expectSent("short_video/index", "keyword", "果");

        row(zone, R.id.recyclerView, 0).findViewById(R.id.item_grid_goods_layout).performClick();
        Intent open = shadowOf(zone).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("view_detail_type", 0));
        assertEquals("8", open.getStringExtra("id"));
        assertEquals("s.mp4", open.getStringExtra("goods_video"));

        click(zone, R.id.tv_1);
        assertEquals(LoginActivity.class.getName(), shadowOf(zone).getNextStartedActivity().getComponent().getClassName());
        BaseApplication.basePreferences.saveToken("t");
        click(zone, R.id.tv_1);
        assertEquals(ShortVideoUploadActivity.class.getName(), shadowOf(zone).getNextStartedActivity().getComponent().getClassName());
        click(zone, R.id.tv_2);
        assertEquals(MyShortVideoActivity.class.getName(), shadowOf(zone).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Submit checks title, then video, then cover, in that order. Each pick comes back through
     * receiveResult as a file URI of a temp file. On submit the video goes to image/upload_video
     * as a multipart part named video and the cover goes to image/app_upload. Their returned url
     * values become goods_video and file in short_video/create, after which the activity finishes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked cover is decoded from its file
    public void uploadingAShortVideoChecksTheFormUploadsVideoAndCoverThenCreatesIt() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        ShortVideoUploadActivity upload = start(ShortVideoUploadActivity.class);
        click(upload, R.id.short_video_submit);
        await("请输入视频标题", () -> toast());
        ((EditText) upload.findViewById(R.id.short_video_title)).setText("果园");
        ((EditText) upload.findViewById(R.id.short_video_content)).setText("丰收");
        click(upload, R.id.short_video_submit);
        await("请选择视频", () -> toast());

        click(upload, R.id.short_video_video);
        Intent pickVideo = shadowOf(upload).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pickVideo.getAction());
        assertEquals("video/*", pickVideo.getType());
        File video = File.createTempFile("clip", ".mp4");
        // A small temp file is enough for the pick to be shown as 已选择视频.
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        shadowOf(upload).receiveResult(pickVideo, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        waitUntil(() -> "已选择视频".equals(text(upload.getWindow().getDecorView(), R.id.short_video_video)));
        click(upload, R.id.short_video_submit);
        await("请选择视频封面", () -> toast());

        click(upload, R.id.short_video_cover);
        Intent pickCover = shadowOf(upload).getNextStartedActivity();
        assertEquals("image/*", pickCover.getType());
        File cover = File.createTempFile("cover", ".png");
        // Copies a real PNG from the app's resources so the native decoder can produce the cover
        // drawable.
        Files.copy(new File("src/main/res/mipmap-xhdpi/app_logo.png").toPath(), cover.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(upload).receiveResult(pickCover, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        waitUntil(() -> ((ImageView) upload.findViewById(R.id.short_video_cover)).getDrawable() != null);

        // All three answers are queued before submit, which triggers all three requests.
        answer("image/upload_video", "{\"code\":0,\"message\":\"ok\",\"url\":\"http://127.0.0.1/v.mp4\"}");
        answer("image/app_upload", "{\"code\":0,\"message\":\"ok\",\"url\":\"http://127.0.0.1/c.jpg\"}");
        answer("short_video/create", "{\"code\":0,\"message\":\"发布成功\"}");
        click(upload, R.id.short_video_submit);
        // The upload body is multipart, with a part named video.
        assertTrue(sent("image/upload_video").getBody().readUtf8().contains("name=\"video\""));
        expectSent("short_video/create", "title", "果园");
        RecordedRequest create = sent("short_video/create");
        assertEquals("丰收", field(create, "content"));
        assertEquals("http://127.0.0.1/v.mp4", field(create, "goods_video"));
        assertEquals("http://127.0.0.1/c.jpg", field(create, "file"));
        waitUntil(upload::isFinishing);
    }

    /**
     * My videos request type 2. Integral 10 shows as 收益：10积分, and review_status 0 shows 隐藏. Delete
     * first opens a confirm dialog, and only affirm_confirm sends destroy with id 9, after which
     * one row remains. Opening that remaining row passes view_detail_type 2.
     */
    @Test
    public void myShortVideosDeleteAfterConfirmingAndOpenWithTheirType() {
        BaseApplication.basePreferences.saveToken("t");
        answer("short_video/index", "{\"code\":0,\"message\":\"\",\"result\":{\"current_page\":1,\"per_page\":10,\"total\":2,\"data\":["
                + "{\"short_video_id\":\"8\",\"title\":\"果园\",\"num\":\"4\",\"integral\":\"10\",\"review_status\":\"1\"},"
                + "{\"short_video_id\":\"9\",\"title\":\"菜地\",\"num\":\"1\",\"integral\":\"0\",\"review_status\":\"0\"}]}}");
        MyShortVideoActivity mine = start(MyShortVideoActivity.class);
        expectSent("short_video/index", "type", "2");
        assertEquals("收益：10积分", text(row(mine, R.id.recyclerView, 0), R.id.jifen_tv));
        assertEquals("隐藏", text(row(mine, R.id.recyclerView, 1), R.id.shangjia_tv));

        answer("short_video/destroy", "{\"code\":0,\"message\":\"ok\"}");
        row(mine, R.id.recyclerView, 1).findViewById(R.id.del).performClick();
        assertFalse(wasSent("short_video/destroy"));
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm_confirm).performClick();
        expectSent("short_video/destroy", "id", "9");
        waitUntil(() -> ((RecyclerView) mine.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);

        row(mine, R.id.recyclerView, 0).findViewById(R.id.item_grid_goods_layout).performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("view_detail_type", 0));
        assertEquals("8", open.getStringExtra("id"));
    }

    /**
     * Watch records request page 1, and total 25 leaves load-more on. Tapping a row replays it
     * through VideoDetailsActivity2 with the record's id and goods_video.
     */
    @Test
    public void watchedVideoRecordsPageAndReplayAVideo() {
        BaseApplication.basePreferences.saveToken("t");
        answer("video/record_video", "{\"code\":0,\"result\":{\"total\":25,\"per_page\":10,\"current_page\":1,"
                + "\"data\":[{\"video_id\":\"3\",\"title\":\"种植讲座\",\"file\":\"c.jpg\",\"goods_video\":\"v.mp4\",\"create_time\":\"2021-10-09\"}]}}");
        VideoRecordActivity records = start(VideoRecordActivity.class);
        expectSent("video/record_video", "page", "1");
        View row = row(records, R.id.video_record_rec, 0);
        assertEquals("种植讲座", text(row, R.id.dele_good_title));
        assertTrue(loadMoreOn(records.findViewById(R.id.video_record_refreshLayout)));
        row.performClick();
        Intent replay = shadowOf(records).getNextStartedActivity();
        assertEquals(VideoDetailsActivity2.class.getName(), replay.getComponent().getClassName());
        assertEquals("3", replay.getStringExtra("id"));
        assertEquals("v.mp4", replay.getStringExtra("goods_video"));
    }

    /**
     * ShortVideoZoneActivity sends its typeid and tuijian extras as request fields, with the int 1
     * arriving as "1". The lecture list reads goods/index and shows sales_volume followed by 浏览量.
     * An empty search toasts a request for a lecture title.
     */
    @Test
    public void theOlderZoneSendsItsFiltersAndTheLectureListAsksForATitle() {
        answer("short_video/index", "{\"code\":0,\"message\":\"\",\"result\":{\"current_page\":1,\"per_page\":10,\"total\":0,\"data\":[]}}");
        start(ShortVideoZoneActivity.class, new Intent().putExtra("typeid", "4").putExtra("tuijian", 1));
        expectSent("short_video/index", "typeid", "4");
        RecordedRequest zone = sent("short_video/index");
        assertEquals("1", field(zone, "tuijian"));

        answer("goods/index", "{\"code\":0,\"message\":\"\",\"result\":{\"current_page\":1,\"per_page\":10,\"total\":1,\"data\":[{\"goods_id\":\"1\",\"goods_name\":\"a\",\"sales_volume\":\"7\"}]}}");
        ProductLectureActivity lectures = start(ProductLectureActivity.class);
        expectSent("goods/index", "page", "1");
        View lecture = row(lectures, R.id.recyclerView, 0);
        assertEquals("a", text(lecture, R.id.item_list_product_name_tv));
        assertEquals("7浏览量", text(lecture, R.id.item_list_num_tv));
        click(lectures, R.id.search_tv);
        await("请输入讲座标题", () -> toast());
    }

    /**
     * Here the page sits under data.data rather than result.data. With total 11 and per_page 10,
     * load-more stays on.
     */
    @Test
    public void assistRecordsListTheHelpersAndPage() {
        BaseApplication.basePreferences.saveToken("t");
        answer("distribution_my/assist_record", "{\"code\":0,\"data\":{\"current_page\":1,\"per_page\":10,\"total\":11,"
                + "\"data\":[{\"nickname\":\"小王\",\"real_name\":\"王五\",\"phone\":\"138\",\"address\":\"济南\",\"recommend_time\":\"2021-10-09\"}]}}");
        AssistRecordActivity records = start(AssistRecordActivity.class);
        expectSent("distribution_my/assist_record", "page", "1");
        assertEquals("用户：小王", text(row(records, R.id.recyclerView, 0), R.id.name_tv));
        assertTrue(loadMoreOn(records.findViewById(R.id.smartRefreshLayout)));
    }

    private void allowClicksNow() {
        try {
            allowClicks();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /** Waits for the latest request to that path to carry that value. */
    void expectSent(String path, String name, String value) {
        // The latest request to the path is fetched again on every poll, until its named field
        // equals value.
        await(value, () -> field(sent(path), name));
    }


    static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        if (latest == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // Without ShadowToast text, the message is read from the toast's own view; the result is
        // null if that view lacks android.R.id.message.
        if (text == null && latest.getView() != null) {
            TextView message = latest.getView().findViewById(android.R.id.message);
            text = message == null ? null : message.getText().toString();
        }
        return text;
    }




}
