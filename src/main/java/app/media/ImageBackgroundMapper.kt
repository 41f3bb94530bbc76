/*
 * Turns a loaded post and a ratio into an optional image background. It takes the image suggestion
 * stored under the post's own ratio string, tries to resolve a local copy through the view model's
 * background provider, and otherwise builds a remote image holding every ratio's url. Any missing
 * piece along the way yields None.
 */
package app.media

import app.post.media.BackgroundMedia
import app.post.media.MediaSource
import app.post.media.PostRatio
import app.post.media.RatioBackgroundUrl
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.toOption
import com.meldetor.classbuzz.api.model.MediaOrigin
import com.meldetor.classbuzz.api.model.UserPostDetails
import com.meldetor.classbuzz.api.model.userpost.UserPostWithAssets
import java.util.ArrayList

internal class ImageBackgroundMapper(val viewModel: PostEditorViewModel): Function1<Pair<UserPostWithAssets, PostRatio>, Option<BackgroundMedia>> {
    override fun invoke(pair: Pair<UserPostWithAssets, PostRatio>): Option<BackgroundMedia> {
        val (it, ratio) = pair
        val data = it.data
        // Each early return gives None: no image map, no entry for the raw postRatio string, or an
        // origin string that MediaOrigin cannot parse.
        val background = data.imageBackground ?: return None
        val suggestion = background[data.postRatio] ?: return None
        val origin = MediaOrigin.fromString(suggestion.origin) ?: return None
        val provider = viewModel.backgroundProvider
        // The map lookup uses the raw data.postRatio string, while the paired ratio is used only
        // for the converter and the placements.
        val media = provider.resolve(suggestion.localId, origin,
            MediaStoreImageLookup(provider.mediaStoreManager), ImagePostConverter(suggestion, ratio))
        if (media != null) {
            return Some(media)
        }
        // No local copy: fall back to the remote backgrounds, if every ratio has a url
        return PostEditorViewModel.buildBackgroundList(background)
            ?.let { makeRemoteImage(it, suggestion, origin, ratio) }
            .toOption()
    }

    /**
     * The suggestion's url becomes the thumbnail and its placements are computed for the given
     * ratio. The local file id is kept in the metadata with no trim data.
     */
    private fun makeRemoteImage(
        backgrounds: ArrayList<RatioBackgroundUrl>,
        suggestion: UserPostDetails.ImageBackground,
        origin: MediaOrigin,
        ratio: PostRatio
    ) =
        (BackgroundMedia.ImageSource.RemoteImage(
            id = suggestion.id,
            urls = backgrounds,
            thumbnail = suggestion.url,
            color = suggestion.isColor,
            initialPlacements = suggestion.toPlacements(ratio),
            originalFileMetadata = MediaSource.OriginalFileMetadata(
                origin = origin,
                localFileId = suggestion.localId,
                trimData = null
            )
        ))
}
