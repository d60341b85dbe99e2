// Stand-in for the Kotlin Android Extensions views of layout activity_video_details_layout (kotlinx.android.synthetic).
package kotlinx.android.synthetic.main.activity_video_details_layout

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.exoplayer2.ui.PlayerView
import com.lc.agricultureding.R

/**
 * Each access runs findViewById again, unlike Kotlin Android Extensions, which caches the view for
 * each Activity.
 */
val Activity.toolbar: View get() = findViewById(R.id.toolbar)
val Activity.title_tv: TextView get() = findViewById(R.id.title_tv)
val Activity.create_time_tv: TextView get() = findViewById(R.id.create_time_tv)
val Activity.content_tv: TextView get() = findViewById(R.id.content_tv)
val Activity.video_share_tv: TextView get() = findViewById(R.id.video_share_tv)
val Activity.video_praise_cb: CheckBox get() = findViewById(R.id.video_praise_cb)
val Activity.iv_play_pause: View get() = findViewById(R.id.iv_play_pause)
val Activity.player_view: PlayerView get() = findViewById(R.id.player_view)
val Activity.seek_bar: SeekBar get() = findViewById(R.id.seek_bar)
