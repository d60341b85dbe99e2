/*
 * Shows a searchable, paged list of videos with pull-to-refresh and load-more, and opens a detail
 * screen for a tapped item. Every load goes through getListData, which sets page and keyword on
 * the shared listPost and passes a type through execute. The callback uses that type to replace
 * the list (0) or append to it (1). onSuccess records loadedPage and switches load-more from the
 * page counts, while onEnd stops both spinners and shows the empty view when nothing is listed.
 * initView must run before any load, because the callbacks use mListAdapter and emptyView.
 */
package com.lc.agricultureding.new_activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.lc.agricultureding.R
import com.lc.agricultureding.activity.BaseActivity
import com.lc.agricultureding.activity.LoginActivity
import com.lc.agricultureding.activity.RedwardRecordActivity
import com.lc.agricultureding.activity.VideoRecordActivity
import com.lc.agricultureding.adapter.basequick.VideoListAdapter
import com.lc.agricultureding.conn.VideoListPost
import com.lc.agricultureding.entity.VideoItem
import com.lc.agricultureding.httpresult.VideoListResult
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zcx.helper.http.AsyCallBack

class VideoListActivity : BaseActivity() {
    /**
     * Created in initView; because it is lateinit, touching it before initView throws.
     */
    lateinit var mListAdapter: VideoListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_list_layout)
        setTitle(intent.getStringExtra("title"))
        // setTitleName receives the text that setTitle just stored from the "title" extra.
        title?.let { setTitleName(it as String) }
        initView()
        // The first load fetches page 1 with whatever the search box holds.
        getListData(true, 0)
    }

    private fun initView() {
        findViewById<EditText>(R.id.vidio_search_et).imeOptions = EditorInfo.IME_ACTION_SEARCH; //设置软键盘的搜索按钮
        // The keyboard's search key restarts the list at page 1 with the current keyword, and
        // returning true consumes the action.
        findViewById<EditText>(R.id.vidio_search_et).setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getListData(true, 0)
                true;
            } else false
        }
        mListAdapter = VideoListAdapter(ArrayList())
        // Inflated here but attached to the adapter only in onEnd, once a load leaves the list
        // empty.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null)
        emptyTv = emptyView?.findViewById<TextView>(R.id.empty_data_tv)
        emptyImg = emptyView?.findViewById<ImageView>(R.id.empty_data_iv)
        emptyTv?.text = "暂无产品讲座"
        // 设置默认的布局管理器与 adapter
        findViewById<RecyclerView>(R.id.base_recyclerView).layoutManager = LinearLayoutManager(context);
        findViewById<RecyclerView>(R.id.base_recyclerView).setAdapter(mListAdapter);
        // Load-more stays off until onSuccess finds more items than the pages loaded so far cover.
        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).apply {
            setOnRefreshListener { refreshlayout: com.scwang.smartrefresh.layout.api.RefreshLayout ->
                var start = System.currentTimeMillis()
                getListData(false, 0)
                var end = System.currentTimeMillis() - start
                // The measured time becomes the delay before the refresh header closes; onEnd also
                // calls finishRefresh when the request ends.
                refreshlayout.finishRefresh(end.toInt())

            }

            //加载更多
            setOnLoadMoreListener { refreshlayout: com.scwang.smartrefresh.layout.api.RefreshLayout ->
                var start = System.currentTimeMillis()
                getListData(false, 1)

                var end = System.currentTimeMillis() - start
                // Keeps the load-more footer up for at least one second: a measured 20 ms becomes
                // a 1000 ms delay.
                if (end <= 1000) {
                    end = 1000;
                }
                refreshlayout.finishLoadMore(end.toInt())
            }
        }
        // 设置条目的点击事件
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            var item: VideoItem? = mListAdapter.getItem(position);

            // The tapped item's video_id, file and goods_video go to the detail screen; with a
            // null item each extra is null.
            var intent = Intent(this, VideoDetailsActivity2::class.java)
            intent.putExtra("id", item?.video_id)
            intent.putExtra("file", item?.file)
            intent.putExtra("goods_video", item?.goods_video)
            startActivityForResult(intent, 10010)
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On any return from the detail screen, whatever the result code, the toast depends on the
        // stored red_count: above 0 urges claiming, otherwise it suggests inviting friends.
        if (requestCode == 10010) {
            if (SPUtils.getInstance().getInt("red_count") > 0) {
                ToastUtils.showLong("您还有红包请及时领取。")
            } else {
                ToastUtils.showLong("邀请好友可获得更多领取次数。")
            }
        }
    }

    /**
     * is_show is handed straight to execute; type 0 restarts from page 1, type 1 fetches the next
     * page, and the same type comes back to the callback.
     */
    private fun getListData(is_show: Boolean, type: Int) {
        // The keyword is read on every call but only applied when restarting at page 1, so load-more
        // keeps the filter of the list already shown.
        val keyword = findViewById<EditText>(R.id.vidio_search_et).editableText.toString()
        if (type == 0) {
            listPost.page = 1
            listPost.keyword = keyword
        } else {
            // With pages 1 and 2 loaded, loadedPage is 2, so this asks for page 3.
            listPost.page = loadedPage + 1
        }
        listPost.execute(is_show, type);
    }

    fun onclick(view: View) {
        // Each icon and its text label open the same record screen, and only after the login
        // check.
        when (view.id) {
            R.id.search_tv -> {
                getListData(true, 0)
            }
            R.id.iv_a -> {
                LoginActivity.CheckLoginStartActivity(this, {
                    val intent = Intent(this, VideoRecordActivity::class.java)
                    startActivity(intent)
                }, 200)
            }
            R.id.tv_a -> {
                LoginActivity.CheckLoginStartActivity(this, {
                    val intent = Intent(this, VideoRecordActivity::class.java)
                    startActivity(intent)
                }, 200)
            }
            R.id.iv_b -> {
                LoginActivity.CheckLoginStartActivity(this, {
                    val intent = Intent(this, AssistRecordActivity::class.java)
                    startActivity(intent)
                }, 200)
            }
            R.id.tv_b -> {
                LoginActivity.CheckLoginStartActivity(this, {
                    val intent = Intent(this, AssistRecordActivity::class.java)
                    startActivity(intent)
                }, 200)
            }
            R.id.iv_c -> {
                LoginActivity.CheckLoginStartActivity(this, {
                    val intent = Intent(this, RedwardRecordActivity::class.java)
                    startActivity(intent)
                }, 200)
            }
            R.id.tv_c -> {
                LoginActivity.CheckLoginStartActivity(this, {
                    val intent = Intent(this, RedwardRecordActivity::class.java)
                    startActivity(intent)
                }, 200)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private var emptyView: View? = null
    private var emptyTv: TextView? = null
    private var emptyImg: ImageView? = null

    /**
     * One request object is reused for every load, so the page and keyword set by getListData
     * persist between calls.
     */
    private val listPost = VideoListPost(object : AsyCallBack<VideoListResult>() {
        override fun onSuccess(toast: String, type: Int, result: VideoListResult) {
            // A non-zero code only shows the server's message; the list, loadedPage and the
            // load-more state stay as they were.
            if (result.code == 0) {
                loadedPage = result.result.current_page
                // With per_page 10 and total 25, page 2 gives 20 < 25 and enables load-more, while
                // page 3 gives 30 and disables it.
                if (result.result.current_page * result.result.per_page < result.result.total) {
                    findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setEnableLoadMore(true)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setEnableLoadMore(false)
                }
                // Type 0 replaces the list, so a new search or refresh drops earlier pages; type 1
                // appends.
                if (type == 0) {
                    mListAdapter.setNewData(result.result.data)
                } else {
                    mListAdapter.addData(result.result.data)
                }
            } else {
                ToastUtils.showShort(toast)
            }
        }

        // Runs after success or failure, so both spinners stop either way.
        override fun onEnd(toast: String, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).finishLoadMore()
            // The empty view is attached only when a load leaves no rows in the adapter.
            if (mListAdapter.itemCount == 0) {
                mListAdapter.setNewData(null)
                mListAdapter.emptyView = emptyView

            }
        }

    })

    // Last page that loaded successfully; load-more asks for the one after it.
    private var loadedPage = 1
}
