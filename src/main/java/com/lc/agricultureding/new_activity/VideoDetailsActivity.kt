/*
 * Shows one short video from intent extras and plays it in a looping ExoPlayer whose progress
 * drives a seek bar. It also handles likes, sharing through a share dialog, and downloading after
 * a storage-permission step. Depending on an intent flag, it either reports a view count or loads
 * and displays the video's details. onCreate must build the player in initView before
 * startPlayLogic prepares it. The `playing` flag is written only by the player listener and is
 * read by the tap-to-pause handler. The activity lifecycle pauses, resumes and finally releases
 * the player.
 */
package com.lc.agricultureding.new_activity

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.jiang.awesomedownloader.core.AwesomeDownloader
import com.lc.agricultureding.BaseApplication
import com.lc.agricultureding.R
import com.lc.agricultureding.activity.BaseActivity
import com.lc.agricultureding.conn.VideoDetailsPost
import com.lc.agricultureding.conn.VideoPraisePost
import com.lc.agricultureding.conn.VideoSetNumPost
import com.lc.agricultureding.dialog.NewNormalShareDialog
import com.lc.agricultureding.dialog.PermissionAffirmDialog
import com.lc.agricultureding.httpresult.BaseDataResult
import com.lc.agricultureding.httpresult.VideoDetailsResult
import com.lc.agricultureding.new_conn.VideoShareNumPost
import com.lc.agricultureding.utils.TextUtil
import com.lc.agricultureding.utils.Utils
import com.lc.agricultureding.utils.exoplayer.ExoplayerUtil
import com.lc.agricultureding.utils.exoplayer.ProgressTracker
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.util.UtilFile
import java.util.HashMap
import kotlinx.android.synthetic.main.activity_video_details_layout.*
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess

/**
 * Acts as the share listener itself, so the share dialog's outcome comes back through onComplete,
 * onError and onCancel below.
 */
class VideoDetailsActivity: BaseActivity(), PlatformActionListener {
    /**
     * Created lazily on the first transition into real playback, then reused for every later one.
     */
    private var tracker: ProgressTracker?=null
    private var simpleExoPlayer: SimpleExoPlayer?=null

    var normalShareDialog: NewNormalShareDialog?=null

    /**
     * Comes from the intent in initData. Value 1 shows the toolbar, fetches details and allows
     * like-state updates; any other value only sends the view count.
     */
    private var view_detail_type=0
    private var id_2=""
    /**
     * Local like count. It is seeded from the details response and moved up or down by one after
     * each successful like or unlike.
     */
    private var review_status=0
    private var video_url=""
    private var cover=""

    /**
     * True only while the player is READY, wants to play and has buffered something.
     */
    private var playing: Boolean=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_details_layout)
        ButterKnife.bind(this)
        setTitleName("视频详情")
        setTitleBackgroundMain()

        // These three extras are assigned to non-null String properties, so the launching intent
        // has to supply all of them.
        id_2 = intent.getStringExtra("id")
        cover = intent.getStringExtra("file")
        video_url = intent.getStringExtra("goods_video")

        // initView must run first, because startPlayLogic dereferences simpleExoPlayer with !!.
        initView()
        startPlayLogic(player_view)
        initData()
    }


    private fun initData() {
        view_detail_type = intent.getIntExtra("view_detail_type", 0)
        toolbar.visibility=if (view_detail_type==1) View.VISIBLE else View.GONE
        if (view_detail_type==0){
            setNum()
        }else{
            videoDetailsPost.short_video_id = id_2
            videoDetailsPost.execute()
        }
    }


    private fun setNum() {
        // Type 1 together with the video id is what this request sends.
        videoSetNumPost.type=1
        videoSetNumPost.id=id_2
        videoSetNumPost.execute()
    }

    private val videoSetNumPost =
        VideoSetNumPost(object : AsyCallBack<BaseDataResult>() {
            override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
                val code = result.code
            }
        })

    private fun collect(collect: Int) {
        videoPraisePost.short_video_id=id_2
        videoPraisePost.execute(collect)
    }

    private val videoPraisePost =
        VideoPraisePost(object : AsyCallBack<BaseDataResult>(){
            override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
                if(result.code == 0){
                    if(view_detail_type==1){
                        // The type here is the argument passed to execute in collect. A 0 means
                        // the video was liked, so with a count of 12 the checkbox is set and the
                        // label becomes 13; any other type unchecks it and lowers the count.
                        if(type == 0){
                            video_praise_cb.isChecked = true
                            review_status++
                        }else{
                            video_praise_cb.isChecked = false
                            review_status--
                        }
                        video_praise_cb.text = TextUtil.getNumber(review_status)
                    }
                }else{
                    ToastUtils.showShort(toast)
                }
            }
        })


    private fun initView() {
        //初始化播放器
        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(this, DefaultRenderersFactory(this),
            DefaultTrackSelector(), DefaultLoadControl())
        // Loops the single video endlessly instead of stopping at the end.
        simpleExoPlayer?.repeatMode = Player.REPEAT_MODE_ONE

        simpleExoPlayer?.addListener(object : Player.EventListener{
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Any state other than READY clears the flag, including buffering, so the tap
                // handler then treats the video as paused.
                playing=when(playbackState){
                    Player.STATE_READY->{
                        simpleExoPlayer?.bufferedPosition!=0L&&playWhenReady
                    }
                    else->{
                        false
                    }
                }
                if(playing){
                    // The seek bar range is the duration in milliseconds, so a 90-second clip
                    // gives a max of 90000, matching the position values the tracker reports.
                    seek_bar.max=(simpleExoPlayer?.duration!!).toInt()
                    if (tracker==null){
                        tracker= ProgressTracker(simpleExoPlayer,
                            object : ProgressTracker.PositionListener{
                                override fun progress(position: Long) {
                                    seek_bar.progress=position.toInt()
                                }
                            })
                    }else{
                        // An existing tracker has removeHandler called on it before run is called
                        // again. This happens every time playback resumes.
                        tracker?.removeHandler()
                    }
                    tracker?.run()
                }
            }
        })

        video_praise_cb.setOnClickListener {
            // By the time this listener runs, the checkbox has already toggled. So a checked box
            // sends 0 (like), and an unchecked box sends 1.
            collect(if(video_praise_cb.isChecked) 0 else 1)
        }
    }

    fun onclick(view: View) {
        when (view.id) {
            R.id.video_share_cb -> {
                // The share path embeds the video id, so each shared link points at this
                // particular video.
                normalShareDialog = NewNormalShareDialog(this, "/new_page/video_detail/video_detail?id=$id_2", "", "视频详情！")
                normalShareDialog!!.setPlatformActionListener(this)
                normalShareDialog!!.show()
            }
            R.id.download_img -> {
                downFile()
            }
            R.id.item_layout3 -> {
                // Toggles from the player-reported flag rather than from the icon. Changing
                // playWhenReady re-fires the listener, which updates `playing` and restarts the
                // tracker on resume.
                if (playing){
                    simpleExoPlayer!!.playWhenReady=false
                    if ( iv_play_pause.visibility==View.GONE)
                        iv_play_pause.visibility=View.VISIBLE
                }else{
                    simpleExoPlayer!!.playWhenReady=true
                    if ((iv_play_pause.visibility==View.VISIBLE))
                        iv_play_pause.visibility=View.GONE
                }
            }
        }
    }

    private fun downLoad() {
        ToastUtils.showLong("开始下载")
        AwesomeDownloader.run {
            initWithDefaultMode(context)
            // The first parameter is the saved location shown to the user. A successful download
            // also sends the share-count request for this video.
            addOnFinishedListener { s, s2 ->
                ToastUtils.showLong("下载完成文件已保存至$s")
                if (videoShareNumPost!=null){
                    videoShareNumPost?.short_video_id=id_2
                    videoShareNumPost?.execute()
                }
            }
            addOnProgressChangeListener {
                Log.i("i", "OnProgressChange$it")
            }
            enqueue(video_url, BaseApplication.FILE_FOLDER_NAME,
                "dvideo_" + System.currentTimeMillis() + ".mp4")
        }
    }

    private val videoShareNumPost = VideoShareNumPost(object : AsyCallBack<BaseDataResult>() {
        override fun onSuccess(
            toast: String,
            type: Int,
            result: BaseDataResult
        ) {

        }
    })

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Hands the result to PermissionGen, which calls the @PermissionSuccess method with the
        // matching request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }


    /**
     * Reached through PermissionGen for request code 100. It makes sure the download folder exists
     * before the download is queued.
     */
    @PermissionSuccess(requestCode = 100)
    fun onPermission() {
        //有权限，则创建路径
        UtilFile.createPathFile(BaseApplication.FILE_FOLDER_NAME)
        downLoad()
    }

    fun downFile() {
        val hasReadPermission = ContextCompat.checkSelfPermission(context,Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        val hasWritePermission = ContextCompat.checkSelfPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        // When both storage permissions are already granted, the request goes straight out with
        // code 100. Otherwise a confirmation dialog appears first, and only its affirm button
        // issues the same request. Cancelling the dialog does nothing.
        if (hasReadPermission&&hasWritePermission){
            Utils.showNotification(this, getString(R.string.downfile_permission_detail), Manifest.permission.READ_EXTERNAL_STORAGE)
            PermissionGen.with(this@VideoDetailsActivity)
                .addRequestCode(100)
                .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request()
        }else{
            object : PermissionAffirmDialog(this@VideoDetailsActivity, getString(R.string.downfile_permission_title), getString(R.string.downfile_permission_detail)){
                override fun onCancel() {

                }

                override fun onAffirm() {
                    Utils.showNotification(this@VideoDetailsActivity, this@VideoDetailsActivity.getString(R.string.downfile_permission_detail), Manifest.permission.READ_EXTERNAL_STORAGE)
                    PermissionGen.with(this@VideoDetailsActivity)
                        .addRequestCode(100)
                        .permissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request()
                }
            }.show()
        }
    }


    /**
     * Sends the details request with a show flag and an action type, while initData calls execute
     * with no arguments.
     */
    private fun getListData(show: Boolean, actionType: Int) {
        videoDetailsPost.short_video_id = id_2
        videoDetailsPost.execute(show, actionType)
    }


    private val videoDetailsPost =
        VideoDetailsPost(object: AsyCallBack<VideoDetailsResult>() {
            override fun onSuccess(toast: String, type: Int, result: VideoDetailsResult) {
                val code = result.code
                if (code == 0) {
                    // Sets the like state only in mode 1. The count and share labels are filled in
                    // whichever mode triggered the request.
                    if(view_detail_type==1){
                        video_praise_cb.isChecked =result.data.is_zan == 1
                    }
                    review_status = result.data.num
                    video_praise_cb.text = TextUtil.getNumber(review_status)
                    video_share_tv.text = TextUtil.getNumber(result.data.share_num)

                    title_tv.text = TextUtil.replaceEmpty(result.data.title)
                    create_time_tv.text = TextUtil.replaceEmpty(result.data.create_time)
                    content_tv.text = TextUtil.replaceEmpty(result.data.content)
                    // Each text view is hidden when its field is empty, so a missing title, time
                    // or content leaves no blank row.
                    title_tv.visibility = if (TextUtil.isNull(result.data.title)) View.GONE else View.VISIBLE
                    create_time_tv.visibility = if (TextUtil.isNull(result.data.create_time)) View.GONE else View.VISIBLE
                    content_tv.visibility = if (TextUtil.isNull(result.data.content)) View.GONE else View.VISIBLE
                } else {
                    ToastUtils.showShort(toast)
                }
            }

            override fun onEnd(toast: String, type: Int) {
            }
        })

    /**
     * The media source is prepared and set to autoplay before it is attached to the view, so
     * playback starts without a tap.
     */
    private fun startPlayLogic(playerView: PlayerView) {
        //将数据转换成ExoPlayer的MediaSource类
        val mediaSource = generateMediaSource()
        //添加数据源
        simpleExoPlayer!!.prepare(mediaSource)
        //播放
        simpleExoPlayer!!.playWhenReady = true
        //添加播放器到控件
        playerView.setPlayer(simpleExoPlayer)
    }

    //由视频地址生成数据源
    private fun generateMediaSource(): ProgressiveMediaSource = ExoplayerUtil.createDataSource(Uri.parse(video_url)) as ProgressiveMediaSource


    /**
     * Stops playback while the activity is in the background. The null check covers the player
     * after onDestroy has cleared it.
     */
    override fun onPause() {
        if (simpleExoPlayer != null)
            simpleExoPlayer?.playWhenReady = false
        super.onPause()
    }

    /**
     * Also runs on first start, where it simply repeats the autoplay already set in
     * startPlayLogic.
     */
    override fun onResume() {
        if (simpleExoPlayer != null)
            //恢复播放
            simpleExoPlayer?.playWhenReady = true
        super.onResume()
    }

    override fun onDestroy() {
        // The tracker's handler is removed first. Then the player is stopped with a reset,
        // released and set to null, so later null checks skip it.
        tracker?.removeHandler()
        if (simpleExoPlayer != null) {
            simpleExoPlayer?.setPlayWhenReady(false)
            simpleExoPlayer?.stop(true)
            simpleExoPlayer?.release()
            simpleExoPlayer=null
        }
        super.onDestroy()
    }


    /**
     * Called back by the share dialog after the listener was registered in onclick. Each of these
     * three methods only shows a toast.
     */
    override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
        ToastUtils.showShort("分享成功")
    }

    override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
        ToastUtils.showShort("分享失败")
    }

    override fun onCancel(platform: Platform?, i: Int) {
        ToastUtils.showShort("分享取消")
    }

}
