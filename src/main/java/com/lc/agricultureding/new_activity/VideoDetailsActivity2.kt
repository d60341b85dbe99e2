/*
 * Plays one video on a loop with ExoPlayer and runs a watch-to-earn red-packet flow around it,
 * along with likes, comments, sharing and downloading. onCreate reads the id, cover and URL
 * extras, builds the player and dialogs in initView, starts playback, and then sends the detail,
 * view-count and reward-status requests. Each request object has its own AsyCallBack, which
 * updates views when the server answers code 0 and otherwise toasts the message. Reward state is
 * shared through reBean, downTime, job and getRed: the status callback starts a coroutine
 * countdown, the end of the countdown sets downTime to 0, and a tap on layout_back then claims the
 * reward.
 */
package com.lc.agricultureding.new_activity

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.jiang.awesomedownloader.core.AwesomeDownloader
import com.lc.agricultureding.BaseApplication
import com.lc.agricultureding.R
import com.lc.agricultureding.activity.BaseActivity
import com.lc.agricultureding.conn.CommentListPost
import com.lc.agricultureding.conn.NewVideoPraisePost
import com.lc.agricultureding.conn.VideoAddCommPost
import com.lc.agricultureding.conn.VideoNewDetailsPost
import com.lc.agricultureding.conn.VideoPraisePost
import com.lc.agricultureding.conn.VideoRedPost
import com.lc.agricultureding.conn.VideoRewardRedPost
import com.lc.agricultureding.conn.VideoSetNumPost
import com.lc.agricultureding.deleadapter.CommentSingleAdapter
import com.lc.agricultureding.deleadapter.LotteryRecordViewHolder2
import com.lc.agricultureding.dialog.CommentPopup
import com.lc.agricultureding.dialog.EvaluateCenterPopup
import com.lc.agricultureding.dialog.NewNormalShareDialog
import com.lc.agricultureding.dialog.NormalShareDialog
import com.lc.agricultureding.dialog.PermissionAffirmDialog
import com.lc.agricultureding.entity.VideoItem
import com.lc.agricultureding.httpresult.BaseDataResult
import com.lc.agricultureding.httpresult.VideoDetailsResult
import com.lc.agricultureding.httpresult.VideoListResult
import com.lc.agricultureding.interfaces.OnItemViewClickCallBack
import com.lc.agricultureding.new_conn.VideoShareNumPost
import com.lc.agricultureding.utils.CallKitUtils
import com.lc.agricultureding.utils.TextUtil
import com.lc.agricultureding.utils.Utils
import com.lc.agricultureding.utils.exoplayer.ExoplayerUtil
import com.lc.agricultureding.utils.exoplayer.ProgressTracker
import com.lxj.xpopup.XPopup
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.util.UtilFile
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.activity_video_details_layout2.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess

/**
 * Implements CommentPopup.Callback so the popup can pull the comment list (onAdapter), hand back
 * new text (onSuccess) and ask for the full list (onClickMore). The PlatformActionListener methods
 * receive share results from both share dialogs.
 */
class VideoDetailsActivity2 : BaseActivity(), PlatformActionListener, CommentPopup.Callback {
    /**
     * Recomputed on every player state change: true only when the player is READY, has buffered
     * data and playWhenReady is set. The item_layout tap reads it to choose between pausing and
     * resuming.
     */
    private var playing = false
    /**
     * Like count shown on video_praise_cb. Only videoPraisePost's callback changes it: +1 after a
     * successful like (type 0), -1 after an unlike.
     */
    private var review_status = 0
    private var simpleExoPlayer: SimpleExoPlayer? = null
    private var tracker: ProgressTracker? = null
    /**
     * Read from the intent in initData. 0 records a view through setNum; 1 shows the toolbar,
     * loads details by short_video_id and lets the praise callback update the checkbox.
     */
    private var view_detail_type = 0
    /**
     * Video id from the "id" extra. Every request in this class and the in-app share path are
     * keyed by it.
     */
    private var id_2 = ""
    private var video_url = ""
    private var cover = ""
    private var redPrice = ""
    private var page = 1
    /**
     * Seconds to watch before a reward can be claimed. The detail response replaces the default of
     * 60 with v_arr.duration. releaseMemory sets it to 0, which onResume and the layout_back tap
     * treat as the countdown being finished.
     */
    private var downTime = 60
    /**
     * Keeps the full duration so that a successful claim can restore downTime for the next round.
     */
    private var videoDuration = 60
    /**
     * Weak reference to tv_countdown. Once releaseMemory clears it, get() returns null, so the
     * per-second number update in startCountdown no longer writes to the view.
     */
    private var cTextView: WeakReference<TextView>? = null
    /**
     * Latest reward status, replaced by each successful receiveRedPost response. The countdown end
     * uses it for the invite count, and video_share_tv checks it before sharing.
     */
    private var reBean = VideoDetailsResult.ResultDTO()
    private var adapter2: LotteryRecordViewHolder2? = null
    private var cList: MutableList<VideoDetailsResult.ResultDTO.RewardArr> = ArrayList()
    /**
     * The running countdown coroutine. Null or inactive means no countdown is running, which the
     * status callback checks before it starts one.
     */
    private var job: Job? = null
    private var commentPopup: CommentPopup? = null
    private var isFullscreen = false
    /**
     * Set by requestReceiveRed. false means a plain status refresh; true means the user asked to
     * claim. The status callback branches on this flag.
     */
    private var getRed = false
    /**
     * newNormalShareDialog shares the in-app video page for id_2, and normalShareDialog shares an
     * invite link built with the user's token. After a claim that cannot be paid, switch_app
     * decides which of the two appears.
     */
    var newNormalShareDialog: NewNormalShareDialog? = null
    var normalShareDialog: NormalShareDialog? = null
    /**
     * Executed by setNum with type 1, only on type-0 screens.
     */
    private val videoSetNumPost = VideoSetNumPost(object : AsyCallBack<BaseDataResult>() {
        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            val code = result.code
        }
    })
    /**
     * The argument given to execute (0 = like, 1 = unlike, as chosen by the checkbox listener)
     * comes back as type. The callback uses it to set the checkbox and move the count, and does so
     * only on type-1 screens.
     */
    private val videoPraisePost = VideoPraisePost(object : AsyCallBack<BaseDataResult>() {
        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            if (result.code == 0) {
                if (1 == view_detail_type) {
                    if (type == 0) {
                        (findViewById<View>(R.id.video_praise_cb) as CheckBox).isChecked =
                            true
                        review_status++
                    } else {
                        (findViewById<View>(R.id.video_praise_cb) as CheckBox).isChecked =
                            false
                        review_status--
                    }
                    (findViewById<View>(R.id.video_praise_cb) as CheckBox).text =
                        TextUtil.getNumber(
                            review_status
                        )
                }
            } else {
                ToastUtils.showShort(toast)
            }
        }
    })
    /**
     * The server returns the resulting state in is_zan, so the heart icon follows the response
     * instead of toggling locally. 1 shows the selected icon; any other value shows the unselected
     * one.
     */
    private val videoNewPraisePost = NewVideoPraisePost(object :
        AsyCallBack<VideoDetailsResult>() {
        override fun onSuccess(toast: String, type: Int, result: VideoDetailsResult) {
            if (result.code == 0) {
                if (result.result.is_zan == 1) {
                    (findViewById<View>(R.id.iv_heat) as ImageView).setImageResource(R.mipmap.ic_heat_select)
                } else {
                    (findViewById<View>(R.id.iv_heat) as ImageView).setImageResource(R.mipmap.ic_heat_select_un)
                }
            } else {
                ToastUtils.showShort(toast)
            }
        }
    })
    /**
     * Copied from the latest status response.
     */
    private var switchApp = ""
    private val videoShareNumPost = VideoShareNumPost(object : AsyCallBack<BaseDataResult>() {
        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {}
    })
    /**
     * Executed by getListData with video_id and, on type-1 screens, again by initData with
     * short_video_id. This callback therefore handles the response of each call.
     */
    private val videoDetailsPost =
        VideoNewDetailsPost(object : AsyCallBack<VideoDetailsResult>() {
            override fun onSuccess(toast: String, type: Int, result: VideoDetailsResult) {
                if (result.code == 0) {
                    val reward_arr = result.result.reward_arr
                    // The auto-scrolling record list is paused while its items are replaced and
                    // restarted afterwards. A null reward_arr leaves the current items in place.
                    if (reward_arr != null) {
                        auto_up_rv.stop()
                        adapter2!!.wntjItem.clear()
                        adapter2!!.wntjItem.addAll(reward_arr)
                        adapter2!!.notifyDataSetChanged()
                        auto_up_rv.start()
                    }
                    // The comment bar is only ever made visible here. When is_comment is not 1 it
                    // keeps its layout visibility.
                    if (result.result.is_comment == 1) {
                        layout_btm!!.visibility = View.VISIBLE
                    }
                    if (result.result.s_content != null) {
                        tv_content!!.loadUrl(result.result.s_content)
                    }
                    if (result.result.g_content != null) {
                        tv_title!!.loadUrl(result.result.g_content)
                    }
                    if (result.result.v_arr != null) {
                        if (result.result.v_arr.is_zan == 1) {
                            (findViewById<View>(R.id.iv_heat) as ImageView).setImageResource(R.mipmap.ic_heat_select)
                        } else {
                            (findViewById<View>(R.id.iv_heat) as ImageView).setImageResource(R.mipmap.ic_heat_select_un)
                        }
                        // The video duration becomes both the remaining time and the restore
                        // value. For example, a duration of 15 makes the next countdown show 15
                        // down to 0.
                        downTime = result.result.v_arr.duration
                        videoDuration = downTime
                    }
                    // Comments are fetched only after a successful detail response, so commList
                    // stays empty until that response arrives.
                    requestListComments()
                } else {
                    ToastUtils.showShort(toast)
                }
            }

            override fun onEnd(toast: String, type: Int) {}
        })
    /**
     * A null result is ignored, so reBean keeps its previous value. Otherwise the callback stores
     * the status and acts according to getRed.
     */
    private val receiveRedPost = VideoRedPost(object :
        AsyCallBack<VideoDetailsResult>() {
        override fun onSuccess(toast: String, type: Int, result: VideoDetailsResult) {
            if (result.code == 0) {
                if (result.result == null) {
                    return
                }
                reBean = result.result
                switchApp = reBean.switch_app
                // Stores the remaining reward count in shared preferences under "red_count".
                SPUtils.getInstance().put("red_count", reBean.surplus)
                // Refresh path. If is_show is 1, the countdown views appear: a countdown starts
                // while surplus > 0, and the invite count replaces it when surplus is 0. If
                // is_show is not 1, the invite count appears only while assistance_num <
                // total_num.
                if (!getRed) {
                    if (reBean.is_show == 1) {
                        iv_countdown!!.visibility = View.VISIBLE
                        findViewById<View>(R.id.tv_countdown).visibility = View.VISIBLE
                        findViewById<View>(R.id.tv_d).visibility = View.VISIBLE
                        findViewById<View>(R.id.iv_countdown_top).visibility = View.VISIBLE
                        if (reBean.surplus > 0) {
                            // Prevents a second countdown when a refresh arrives while one is
                            // still running.
                            if (job == null || !job!!.isActive) {
                                startCountdown()
                            }
                        } else {
                            shareCount(reBean.invite_video_num)
                        }
                    } else {
                        if (reBean.assistance_num < reBean.total_num) {
                            shareCount(reBean.invite_video_num)
                        }

                    }
                } else {
                    // Claim path. The reward is requested only if it is shown, has a total and has
                    // some left. For example, surplus 0 skips the claim and opens a share dialog
                    // instead, with switch_app "1" choosing normalShareDialog.
                    if (reBean.is_show == 1 && reBean.total_num > 0 && reBean.surplus > 0) {
                        requestRewardRed()
                    } else {
                        if (reBean.assistance_num < reBean.total_num) {
                            shareCount(reBean.invite_video_num)
                        }
                        if (reBean.switch_app.equals("1")) {
                            normalShareDialog!!.show()
                        } else {
                            newNormalShareDialog!!.show()
                        }
                    }
                }
            } else {
                ToastUtils.showShort(toast)
            }
        }

        override fun onEnd(toast: String, type: Int) {}
    })
    /**
     * Page 1 of comments from the latest list response. onAdapter shows at most two of them.
     */
    private var commList: List<VideoItem> = ArrayList()
    private val commentListPost =
        CommentListPost(object : AsyCallBack<VideoListResult>() {
            override fun onSuccess(toast: String, type: Int, result: VideoListResult) {
                if (result.code == 0) {
                    commList = result.result.data
                } else {
                    ToastUtils.showShort(toast)
                }
            }

            override fun onEnd(toast: String, type: Int) {}
        })
    private val rewardRedPost = VideoRewardRedPost(object :
        AsyCallBack<VideoDetailsResult>() {
        override fun onSuccess(toast: String, type: Int, result: VideoDetailsResult) {
            if (result.code == 0) {
                // Stops any running countdown and resets downTime to the full video duration before
                // the status is refreshed, so the next reward needs a full countdown again.
                releaseMemory()
                downTime = videoDuration
                // The refresh runs with getRed false, so if surplus remains, the status callback
                // starts a fresh countdown from the restored duration.
                requestReceiveRed(false)
                // redPrice also controls how the next countdown ends: empty shows a claim label,
                // and non-empty shows the invite count.
                if (result.result != null) {
                    redPrice = result.result.price
                }


                val popup = EvaluateCenterPopup(context, object : OnItemViewClickCallBack {
                    override fun onItemViewClickCallBack(position: Int, type: String?, `object`: Any?) {
                    }

                    override fun onItemViewClickAddressCallBack(
                        province: String?,
                        city: String?,
                        district: String?
                    ) {
                    }
                })

                if (redPrice == null) {
                    redPrice = "0"
                }


                XPopup.Builder(context).asCustom(popup).show()
                // The popup supplies its own TextView through this callback, and the price is
                // written into it.
                popup.setOnSetTextPrice { textView -> textView.text = redPrice }
            } else {
                ToastUtils.showShort(toast)
            }
        }

        override fun onEnd(toast: String, type: Int) {}
    })
    /**
     * Sent from the popup's onSuccess. On success it only toasts; commList is not refreshed here.
     */
    private val videoAddCommentPost =
        VideoAddCommPost(object : AsyCallBack<BaseDataResult>() {
            override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
                if (result.code == 0) {
                    ToastUtils.showShort("评论成功")
                } else {
                    ToastUtils.showShort(toast)
                }
            }
        })

    /**
     * Always requests page 1. The result lands in commList, which the popup reads through
     * onAdapter.
     */
    private fun requestListComments() {
        commentListPost.video_id = id_2
        commentListPost.page = 1
        commentListPost.execute()
    }

    /**
     * Turns the countdown badge into an invite counter. It hides the hint and top icon and shows
     * yqCount plus a unit suffix over bg_yaoqing. video_share_tv opens the share dialog only when
     * tv_countdown contains that same suffix, so the two must stay in sync.
     */
    private fun shareCount(yqCount: Int) {
        (findViewById<View>(R.id.tv_d) as TextView).visibility = View.INVISIBLE
        (findViewById<View>(R.id.iv_countdown_top) as ImageView).visibility = View.INVISIBLE
        (findViewById<View>(R.id.tv_countdown) as TextView).text =
            Utils.contact(yqCount.toString(), "个")
        (findViewById<View>(R.id.iv_countdown) as ImageView).visibility = View.VISIBLE
        (findViewById<View>(R.id.tv_countdown) as TextView).visibility = View.VISIBLE
        (findViewById<View>(R.id.iv_countdown) as ImageView).setImageResource(R.drawable.bg_yaoqing)
    }

    /**
     * Does nothing for a logged-out user (empty uid). In that case getRed keeps its previous value
     * and no status arrives.
     */
    private fun requestReceiveRed(get: Boolean) {
        if (!TextUtils.isEmpty(BaseApplication.basePreferences.readUid())) {
            getRed = get
            receiveRedPost.video_id = id_2
            receiveRedPost.execute()
        }
    }

    /**
     * Order matters here. The extras must be read before initView, because the share path uses
     * id_2. initView must run before startPlayLogic, which dereferences the player that initView
     * creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_details_layout2)
        ButterKnife.bind(this)
        setTitleName("视频详情")
        setTitleBackgroundMain()
        // Expects the "id", "file" and "goods_video" extras. video_url feeds both the media source
        // and the download.
        id_2 = intent.getStringExtra("id")
        cover = intent.getStringExtra("file")
        video_url = intent.getStringExtra("goods_video")
        initView()
        startPlayLogic(player_view)
        getListData(true, 0)
        initData()
        // The popup is created once and registers this activity as its callback through
        // performAction.
        if (commentPopup == null) {
            commentPopup = CommentPopup(this)
            commentPopup!!.performAction(this)
        }

    }

    private fun initData() {
        view_detail_type = intent.getIntExtra("view_detail_type", 0)
        (findViewById<View>(R.id.toolbar) as LinearLayout).visibility =
            if (1 == view_detail_type) View.VISIBLE else View.GONE
        if (0 == view_detail_type) {
            setNum()
        } else if (1 == view_detail_type) {
            videoDetailsPost.short_video_id = id_2
            videoDetailsPost.execute()
        }
        // The reward status is requested for every detail type, after the type-specific request.
        requestReceiveRed(false)
    }

    private fun setNum() {
        videoSetNumPost.type = 1
        videoSetNumPost.id = id_2
        videoSetNumPost.execute()
    }

    private fun collect(collect: Int) {
        videoPraisePost.short_video_id = id_2
        videoPraisePost.execute(collect)
    }

    private fun initView() {
        cTextView = WeakReference(findViewById(R.id.tv_countdown))
        cTextView?.get()?.let { textView ->
            textView.post {
                val startColor = Color.parseColor("#FF0F0F")
                val endColor = Color.parseColor("#FF8C10")
                // The gradient spans from x = 0 to x = the view's height and repeats. For example,
                // a 40 px tall view gets a red-to-orange band every 40 px across. It is posted so
                // that the height has already been measured.
                val textShader: Shader = LinearGradient(0f, 0f, textView.height.toFloat(), 0f, startColor, endColor, Shader.TileMode.REPEAT)
                textView.paint.shader = textShader
                textView.invalidate()
            }
            // The initial text matches downTime's default of 60.
            textView.text = "60"
        }
        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(
            this,
            DefaultRenderersFactory(this),
            DefaultTrackSelector(),
            DefaultLoadControl()
        )
        // Loops the single video, so STATE_READY can recur and the listener below can run many
        // times.
        simpleExoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
        simpleExoPlayer?.addListener(object : Player.EventListener {


            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                playing =
                    playbackState == Player.STATE_READY && simpleExoPlayer?.bufferedPosition != 0L && playWhenReady

                if (playing) {
                    val duration = if (simpleExoPlayer == null) null else simpleExoPlayer!!.duration
                    // The seek bar works in milliseconds of the player's duration, converted to
                    // Int.
                    seek_bar.max = duration!!.toInt()
                    // The tracker is created once. On later READY transitions its handler is
                    // removed before run() is called again, and its progress callback moves the
                    // seek bar.
                    if (tracker == null) {
                        tracker = ProgressTracker(
                            simpleExoPlayer,
                            object : ProgressTracker.PositionListener {
                                override fun progress(position: Long) {
                                    seek_bar.progress = position.toInt()
                                }
                            })
                    } else {
                        if (tracker != null) {
                            tracker!!.removeHandler()
                        }
                    }
                    if (tracker != null) {
                        tracker!!.run()
                    }
                }

            }
        })
        // The checkbox has already toggled when the click arrives, so checked sends 0 (like) and
        // unchecked sends 1 (unlike).
        video_praise_cb.setOnClickListener {
            collect(if (video_praise_cb.isChecked) 0 else 1)
        }
        video_et.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Returning true for the search action consumes the keyboard action; nothing else is done
        // with the text here.
        video_et.setOnEditorActionListener { v, actionId, event ->
            actionId == EditorInfo.IME_ACTION_SEARCH
        }

        // Both share dialogs are built once and report share results back to this activity.
        if (newNormalShareDialog == null) {
            newNormalShareDialog = NewNormalShareDialog(
                this,
                "/new_page/video_detail/video_detail?id=" + id_2, "",
                "视频详情！"
            )
            newNormalShareDialog!!.setPlatformActionListener(this)
        }

        if (normalShareDialog == null) {
            normalShareDialog = NormalShareDialog(
                this,
                "https://app.example/v2.0/register/invite_new?token=" + BaseApplication.basePreferences.getToken(),
                "",
                "视频详情！"
            )
            normalShareDialog!!.setPlatformActionListener(this)
        }
        adapter2 = LotteryRecordViewHolder2(this, cList)
        auto_up_rv.layoutManager = VirtualLayoutManager(context)
        auto_up_rv.adapter = adapter2
    }

    /**
     * Single click handler that dispatches on the view id.
     */
    fun onclick(view: View) {
        when (view.id) {
            R.id.video_full_img -> toggleFullscreen()
            // isFastDoubleClick skips rapid repeat taps, so no duplicate like requests are sent.
            R.id.iv_heat -> if (!CallKitUtils.isFastDoubleClick()) {
                if (id_2 != null) {
                    videoNewPraisePost.video_id = id_2
                    videoNewPraisePost.execute()
                }
            }
            // iv_share opens the comment popup and its input field; iv_pinglun opens the popup
            // without the input.
            R.id.iv_share -> {
                XPopup.Builder(this)
                    .hasShadowBg(false)
                    .moveUpToKeyboard(false)
                    .asCustom(commentPopup)
                    .show()
                commentPopup!!.showEtPop()
            }
            R.id.iv_pinglun -> XPopup.Builder(this)
                .hasShadowBg(false)
                .moveUpToKeyboard(false)
                .asCustom(commentPopup)
                .show()
            R.id.layout_back -> if (!CallKitUtils.isFastDoubleClick(1000)) {
                // downTime reaches 0 only through releaseMemory, after the countdown finishes; a
                // reward that succeeds sets it back to the video's duration. Until then the button
                // acts as the share button.
                if (downTime == 0) {
                    requestReceiveRed(true)
                } else {
                    video_share_tv.callOnClick()
                }
            }
            // Opens the invite share only while tv_countdown shows the invite count written by
            // shareCount. While the countdown digits are showing, the tap does nothing.
            R.id.video_share_tv -> if (reBean != null) {
                val text = (findViewById<View>(R.id.tv_countdown) as TextView).text
                if (text.contains("个")) {
                    normalShareDialog!!.show()
                }
            }
            R.id.download_img -> downFile()
            // Tapping the video toggles playback and the pause overlay, based on the current
            // playing flag.
            R.id.item_layout -> if (playing) {
                simpleExoPlayer!!.playWhenReady = false
                if (iv_play_pause.visibility == View.GONE) {
                    iv_play_pause.visibility = View.VISIBLE
                }
            } else {
                simpleExoPlayer!!.playWhenReady = true
                if (iv_play_pause.visibility == View.VISIBLE) {
                    iv_play_pause.visibility = View.GONE
                }
            }
        }
    }

    private fun requestRewardRed() {
        rewardRedPost.video_id = id_2
        rewardRedPost.execute()
    }

    /**
     * The saved file name includes the current time in milliseconds, so repeated downloads get
     * distinct names. When a download finishes, the path is toasted and a share-count request is
     * sent for this video.
     */
    private fun downLoad() {
        ToastUtils.showLong("开始下载")
        AwesomeDownloader.initWithDefaultMode(context)
        AwesomeDownloader.addOnFinishedListener { path, md5 ->
            ToastUtils.showLong("下载完成文件已保存至" + path)
            if (videoShareNumPost != null) {
                videoShareNumPost.short_video_id = id_2
                videoShareNumPost.execute()
            }
        }
        AwesomeDownloader.addOnProgressChangeListener { progress -> Log.i("i", "OnProgressChange" + progress) }
        AwesomeDownloader.enqueue(
            video_url,
            BaseApplication.FILE_FOLDER_NAME,
            "dvideo_" + System.currentTimeMillis() + ".mp4"
        )
    }

    /**
     * Forwards the result to PermissionGen, which dispatches a grant for request code 100 to
     * onPermission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    /**
     * The download folder is created before enqueuing, so the downloader has a target directory.
     */
    @PermissionSuccess(requestCode = 100)
    fun onPermission() {
        UtilFile.createPathFile(BaseApplication.FILE_FOLDER_NAME)
        downLoad()
    }

    /**
     * If either storage permission is missing, an explanation dialog asks first and onAffirm then
     * requests both. Otherwise both are requested directly. Both paths use request code 100, so
     * onPermission is the single entry point to downLoad.
     */
    fun downFile() {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val title = getString(R.string.downfile_permission_title)
            val detail = getString(R.string.downfile_permission_detail)
            object : PermissionAffirmDialog(this, title, detail) {
                override fun onAffirm() {
                    PermissionGen.with(this@VideoDetailsActivity2).addRequestCode(100).permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).request()
                }

                override fun onCancel() {

                }
            }.show()
        } else {
            PermissionGen.with(this).addRequestCode(100).permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).request()
        }
    }

    /**
     * Loads details by video_id; the callback also fetches comments and sets the countdown length.
     */
    private fun getListData(is_show: Boolean, type: Int) {
        videoDetailsPost.video_id = id_2
        videoDetailsPost.execute()
    }

    /**
     * Prepares the media, sets autoplay and attaches the player to the view. The listener
     * installed in initView then sees the READY state.
     */
    private fun startPlayLogic(playerView: PlayerView) {
        simpleExoPlayer!!.prepare(generateMediaSource())
        simpleExoPlayer!!.playWhenReady = true
        playerView.player = simpleExoPlayer
    }

    private fun generateMediaSource(): ProgressiveMediaSource {
        // The cast throws ClassCastException if createDataSource returns any other MediaSource
        // type.
        return ExoplayerUtil.createDataSource(Uri.parse(video_url)) as ProgressiveMediaSource
    }

    /**
     * Pauses playback when leaving the screen; onResume starts it again.
     */
    override fun onPause() {
        if (simpleExoPlayer != null && simpleExoPlayer != null) {
            simpleExoPlayer!!.playWhenReady = false
        }
        super.onPause()
    }

    override fun onResume() {
        if (simpleExoPlayer != null && simpleExoPlayer != null) {
            simpleExoPlayer!!.playWhenReady = true
        }
        // A logged-out user has no reward state, so all four countdown views are hidden.
        if (TextUtils.isEmpty(BaseApplication.basePreferences.readUid())) {
            findViewById<View>(R.id.tv_d).visibility = View.INVISIBLE
            findViewById<View>(R.id.iv_countdown_top).visibility = View.INVISIBLE
            findViewById<View>(R.id.iv_countdown).visibility = View.INVISIBLE
            findViewById<View>(R.id.tv_countdown).visibility = View.INVISIBLE
        }

        // Refreshes the reward status on return only when the countdown has finished. No job
        // together with downTime at 0 is what triggers it.
        if (job == null && downTime == 0) {
            requestReceiveRed(false)
        }
        super.onResume()
    }

    /**
     * The tracker handler is removed before the player is released, so no progress callbacks reach
     * a released player. releaseMemory then cancels the countdown, whose scope is not tied to this
     * activity's lifecycle.
     */
    override fun onDestroy() {
        if (tracker != null) {
            tracker!!.removeHandler()
        }
        if (simpleExoPlayer != null) {
            if (simpleExoPlayer != null) {
                simpleExoPlayer!!.playWhenReady = false
            }
            if (simpleExoPlayer != null) {
                simpleExoPlayer!!.stop(true)
            }
            if (simpleExoPlayer != null) {
                simpleExoPlayer!!.release()
            }
            simpleExoPlayer = null
        }
        releaseMemory()
        super.onDestroy()
    }

    /**
     * Runs on the main thread and shows each value from downTime down to 0, one second apart. For
     * example, downTime 15 shows 16 values over about 16 seconds. Callers check job first, because
     * each call launches a new coroutine.
     */
    fun startCountdown() {
        job = CoroutineScope(Dispatchers.Main).launch {
            var time = downTime
            while (time >= 0) {
                cTextView?.get()?.let { textView ->
                    textView.text = time.toString()
                }
                //更新界面
                (findViewById<View>(R.id.tv_d) as TextView).text = Utils.contact(
                    "看视频" + time, "s即可领取红包"
                )
                delay(1000)
                time--
            }

            // reBean is captured before releaseMemory, which sets downTime to 0 and cancels this
            // same job. No suspension point follows, so the view updates below still run.
            val dto: VideoDetailsResult.ResultDTO = reBean
            releaseMemory()
            (findViewById<View>(R.id.tv_d) as TextView).visibility = View.INVISIBLE
            (findViewById<View>(R.id.iv_countdown_top) as ImageView).visibility =
                View.INVISIBLE
            // redPrice stays empty until a claim has succeeded on this screen. The first countdown
            // therefore ends with the claim label, and later ones end with the invite count.
            if (TextUtils.isEmpty(redPrice)) {
                (findViewById<View>(R.id.tv_countdown) as TextView).text = "领取"
            } else {
                shareCount(dto.invite_video_num)
            }
        }
    }

    /**
     * Setting downTime to 0 is the "finished" marker read by onResume and the layout_back tap. It
     * is also called on destroy and after a successful claim.
     */
    private fun releaseMemory() {
        downTime = 0
        if (job != null) {
            job!!.cancel()
        }
        job = null
        if (cTextView != null) {
            cTextView!!.clear()
        }
    }

    /**
     * Both share dialogs report here, and each result only shows a toast.
     */
    override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
        ToastUtils.showShort("分享成功")
    }

    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
        ToastUtils.showShort("分享失败")
    }

    override fun onCancel(platform: Platform?, action: Int) {
        ToastUtils.showShort("分享取消")
    }

    /**
     * Receives the text entered in the comment popup and posts it for this video.
     */
    override fun onSuccess(content: String) {
        videoAddCommentPost.video_id = id_2
        videoAddCommentPost.content = content
        videoAddCommentPost.execute()
    }

    /**
     * Fills the popup from commList. For example, 5 comments show the first 2 with "more" visible,
     * while 2 or fewer show all of them with "more" hidden.
     */
    override fun onAdapter(adapter: CommentSingleAdapter) {
        if (commList != null) {
            if (commList.size > 2) {
                val subList = commList.subList(0, 2)
                adapter.setNewData(subList)
                commentPopup!!.showMore(true)
            } else {
                adapter.setNewData(commList)
                commentPopup!!.showMore(false)
            }
        }
    }

    /**
     * Opens the full comment list for this video.
     */
    override fun onClickMore() { //查看更多
        startVerifyActivity(CommentActivity::class.java, Intent().putExtra("id", id_2))
    }

    /**
     * isFullscreen flips only after the window is changed, so on entry it still describes the mode
     * being left.
     */
    private fun toggleFullscreen() { // 切换全屏
        if (isFullscreen) { // 如果当前是全屏则退出
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // 强制竖屏
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // 恢复窗口
            findViewById<PlayerView>(R.id.player_view)
                .resizeMode =
                AspectRatioFrameLayout.RESIZE_MODE_FIT // 恢复调整模式
            supportActionBar?.show() // 显示 ActionBar
        } else { // 否则进入全屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE // 强制横屏
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // 全屏窗口
            findViewById<PlayerView>(R.id.player_view)
                .resizeMode =
                AspectRatioFrameLayout.RESIZE_MODE_FILL // 填充模式
            supportActionBar?.hide() // 隐藏 ActionBar
        }
        isFullscreen = !isFullscreen // 切换全屏状态标志
    }

}
