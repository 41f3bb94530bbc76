// Stand-in for the kotlin-android-extensions synthetic view properties of layout item_builder_bg_color (the plugin is not served).
package kotlinx.android.synthetic.main.item_builder_bg_color.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.meldetor.classbuzz.R

/**
 * A missing view throws here, where the plugin's property gives null.
 */
val View.builder_background_color_item_color: ImageView
    get() = findViewById(R.id.builder_background_color_item_color)!!

val View.builder_background_color_item_selected: LinearLayout
    get() = findViewById(R.id.builder_background_color_item_selected)!!
