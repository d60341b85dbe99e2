// Stand-in for the Kotlin Android Extensions views of layout activity_video_details_layout2 (kotlinx.android.synthetic).
package kotlinx.android.synthetic.main.activity_video_details_layout2

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import com.google.android.exoplayer2.ui.PlayerView
import com.lc.agricultureding.R
import com.lc.agricultureding.view.AutoPollRecyclerView

/**
 * Each access runs findViewById again, unlike Kotlin Android Extensions, which keeps found views
 * in a cache for each Activity.
 */
val Activity.auto_up_rv: AutoPollRecyclerView get() = findViewById(R.id.auto_up_rv)
val Activity.iv_countdown: View get() = findViewById(R.id.iv_countdown)
val Activity.iv_play_pause: View get() = findViewById(R.id.iv_play_pause)
val Activity.layout_btm: View get() = findViewById(R.id.layout_btm)
val Activity.tv_content: WebView get() = findViewById(R.id.tv_content)
val Activity.tv_title: WebView get() = findViewById(R.id.tv_title)
val Activity.video_et: EditText get() = findViewById(R.id.video_et)
val Activity.video_praise_cb: CheckBox get() = findViewById(R.id.video_praise_cb)
val Activity.video_share_tv: View get() = findViewById(R.id.video_share_tv)
val Activity.player_view: PlayerView get() = findViewById(R.id.player_view)
val Activity.seek_bar: SeekBar get() = findViewById(R.id.seek_bar)
