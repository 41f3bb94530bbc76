package com.meldetor.classbuzz.view.settings.quicktips

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meldetor.classbuzz.R

/** Quick tips shown on first start and in the account's tip list (written from its callers). */
enum class Tip(
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
    /** Tip media (.mp4 or .jpg) in the app's assets under tips/ */
    val fileName: String,
    /** Title of the tip in the account's tip list */
    val listText: String,
    @DrawableRes val icon: Int? = null,
    val shouldShowInAccount: Boolean = true
) {
    TEMPLATES(R.string.tip_templates_title, R.string.tip_templates_subtitle, "templates.mp4", "Start from a template"),
    BACKGROUNDS(R.string.tip_backgrounds_title, R.string.tip_backgrounds_subtitle, "backgrounds.mp4", "Change the background"),
    STICKERS(R.string.tip_stickers_title, R.string.tip_stickers_subtitle, "stickers.mp4", "Add stickers"),
    TEXT(R.string.tip_text_title, R.string.tip_text_subtitle, "text.mp4", "Edit the text"),
    SHARE(R.string.tip_share_title, R.string.tip_share_subtitle, "share.mp4", "Share your post"),
    EXTRA(R.string.tip_extra_title, R.string.tip_extra_subtitle, "extra.jpg", "More tips", shouldShowInAccount = false)
}
