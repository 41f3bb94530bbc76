// Stand-in for the kotlin-android-extensions synthetic view properties of layout item_builder_bg_video (the plugin is not served).
package kotlinx.android.synthetic.main.item_builder_bg_video.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.meldetor.classbuzz.R

/**
 * A missing view throws here, where the plugin's property gives null.
 */
val View.builder_background_video_item_duration: TextView
    get() = findViewById(R.id.builder_background_video_item_duration)!!

val View.builder_background_video_item_image: ImageView
    get() = findViewById(R.id.builder_background_video_item_image)!!

val View.builder_background_video_item_selected: LinearLayout
    get() = findViewById(R.id.builder_background_video_item_selected)!!
