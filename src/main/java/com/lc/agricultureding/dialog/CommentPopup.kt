/*
 * Bottom sheet that lists comments through a CommentSingleAdapter and opens an EditCommentPopup
 * for writing a new one. The owner registers a Callback through performAction before the sheet is
 * created, because onCreate hands the adapter to onAdapter at that moment. Sending a non-empty
 * comment reports the text through onSuccess and inserts a local copy at the top of the list. It
 * then scrolls there and closes the editor. The sheet's height is capped at 70% of the screen.
 */
package com.lc.agricultureding.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lc.agricultureding.BaseApplication
import com.lc.agricultureding.R
import com.lc.agricultureding.deleadapter.CommentSingleAdapter
import com.lc.agricultureding.entity.VideoItem
import com.lc.agricultureding.utils.DateTimeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.VerticalRecyclerView

/**
 * Description: 自定义底部弹窗，实现复杂交互
 */
@SuppressLint("ViewConstructor")
class CommentPopup(context: Context): BottomPopupView(context) {
    /**
     * Stays null until onCreate runs, yet showDialog dereferences it with !!, so the editor's send
     * action needs the sheet created first.
     */
    var bottomAdapter: CommentSingleAdapter? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_popup_comment
    }



    override fun onCreate() {
        super.onCreate()
        findViewById<VerticalRecyclerView>(R.id.dialog_recyclerView).layoutManager = LinearLayoutManager(context)
        bottomAdapter = CommentSingleAdapter(R.layout.item_comment)
        // The adapter shows this view whenever its list is empty, with its text set to 暂无评论.
        val  emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null)
        emptyView.findViewById<TextView>(R.id.empty_data_tv).text = "暂无评论"
        bottomAdapter?.setEmptyView(emptyView)
        findViewById<VerticalRecyclerView>(R.id.dialog_recyclerView).run {
            setHasFixedSize(true)
            adapter = bottomAdapter
        }
        // If no callback is set yet, the owner never receives the adapter to fill with comments.
        callback?.onAdapter(bottomAdapter!!)
        // Both buttons use safe calls because the layout may lack them; showEtPop and showMore
        // check for the same views.
        findViewById<TextView>(R.id.btnComment)?.setOnClickListener {
            showDialog()
        }
        findViewById<TextView>(R.id.tv_more)?.setOnClickListener {
            callback?.onClickMore()
        }


    }

    /**
     * Set only through performAction, and every use is a safe call, so events are dropped while it
     * is unset.
     */
    private var callback: Callback? = null

    fun showDialog() {
        val  popup = EditCommentPopup(context)
        // The send listener is attached in onShow, after the editor's own onCreate has set one, so
        // it replaces the listener that only dismissed the editor.
        XPopup.Builder(context).setPopupCallback(object : XPopupCallback {
            override fun onShow(popupView: BasePopupView?) {
                popupView!!.findViewById<TextView>(R.id.btnSend).run {
                    setOnClickListener {
                        // Empty input does nothing: the editor stays open and the list is
                        // unchanged.
                        if (popup.getComment().toString().isNotEmpty()){
                            callback?.onSuccess(popup.getComment().toString())
                            // The entry is built locally from the typed text, today's date and the
                            // stored avatar, nickname and member id, so it shows without reloading
                            // the list.
                            val itemAdd = VideoItem()
                            itemAdd.content = popup.getComment().toString()
                            itemAdd.create_time = DateTimeUtils.getTodayStr()
                            itemAdd.avatar = BaseApplication.basePreferences.readAvatar()
                            itemAdd.nickname = BaseApplication.basePreferences.readNickname()
                            itemAdd.member_id = BaseApplication.basePreferences.readMemberId()
                            // Index 0 puts the newest comment at the top, which is where the
                            // scrolls below go.
                            bottomAdapter!!.add(0,itemAdd)
                            bottomAdapter!!.notifyDataSetChanged()
                            val layoutManager = this@CommentPopup.findViewById<VerticalRecyclerView>(R.id.dialog_recyclerView).layoutManager as LinearLayoutManager
                            // The smooth scroll gets a fresh RecyclerView.State, and
                            // scrollToPositionWithOffset then jumps to row 0 at once with no
                            // offset.
                            layoutManager.smoothScrollToPosition(this@CommentPopup.findViewById<VerticalRecyclerView>(R.id.dialog_recyclerView), RecyclerView.State(), 0)
                            layoutManager.scrollToPositionWithOffset(0, 0)
                            popupView.dismiss()
                        }

                    }
                }
            }

            // Returning true consumes the back press, so the back key does not close the editor.
            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                return true
            }

            override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
            }

            override fun beforeShow(popupView: BasePopupView?) {
            }

            override fun beforeDismiss(popupView: BasePopupView?) {
            }

            override fun onDismiss(popupView: BasePopupView?) {
            }

            override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
            }

            override fun onCreated(popupView: BasePopupView?) {
            }
        }).asCustom(popup).show()
    }

     /**
      * Opens the editor directly when the layout has no btnComment; otherwise it clicks that
      * button, which runs the same showDialog.
      */
     fun showEtPop() {
         if (findViewById<TextView>(R.id.btnComment) == null){
             showDialog()
         }else {
             findViewById<TextView>(R.id.btnComment)?.callOnClick()
         }
    }
    /**
     * Does nothing when the layout has no tv_more view.
     */
    fun showMore(isShow: Boolean) {
        if (findViewById<TextView>(R.id.tv_more) != null){
            if (isShow){
                findViewById<TextView>(R.id.tv_more)?.visibility = View.VISIBLE
            }else {
                findViewById<TextView>(R.id.tv_more)?.visibility = View.GONE
            }

        }
    }

    interface Callback {
        fun onSuccess(result: String)
        fun onClickMore()
        fun onAdapter(adapter: CommentSingleAdapter)

    }
    override fun getMaxHeight(): Int {
        // For example, on a screen 2000 pixels tall the sheet is capped at 1400 pixels.
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }
    /**
     * Replaces any earlier callback, so later events go only to the newest one.
     */
    fun performAction(callback: Callback) {
        this.callback = callback
    }
}
