/*
 * Turns a loaded post into an optional video background by the same steps as the image mapper. It
 * picks the suggestion under the post's ratio string, tries a local copy through the provider, and
 * otherwise builds a remote video with all ratio urls. It also carries two trims: one for the
 * local file and one for the playback settings.
 */
package app.media

import app.builder.ui.InitialTrim
import app.post.media.BackgroundMedia
import app.post.media.InitialVideoSettings
import app.post.media.MediaSource
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.toOption
import com.meldetor.classbuzz.api.model.MediaOrigin
import com.meldetor.classbuzz.api.model.userpost.UserPostWithAssets

internal class VideoBackgroundMapper(val viewModel: PostEditorViewModel): Function1<UserPostWithAssets, Option<BackgroundMedia>> {
    override fun invoke(it: UserPostWithAssets): Option<BackgroundMedia> {
        val data = it.data
        // None is returned whenever the video map, the entry for the post's ratio, or a parseable
        // origin is missing.
        val background = data.videoBackground ?: return None
        val suggestion = background[data.postRatio] ?: return None
        val origin = MediaOrigin.fromString(suggestion.origin) ?: return None
        val provider = viewModel.backgroundProvider
        // Unlike the image path, this converter gets only the suggestion and no ratio.
        val media = provider.resolve(suggestion.localId, origin,
            MediaStoreVideoLookup(provider.mediaStoreManager), VideoPostConverter(suggestion))
        if (media != null) {
            return Some(media)
        }
        // No local copy: fall back to the remote backgrounds, if every ratio has a url
        return PostEditorViewModel.buildBackgroundList(background)
            ?.let {
                    // For the playback trim, a start of 1000 with a null end and a duration of
                    // 8000 gives InitialTrim(1000, 8000), and both ends null give no trim. The
                    // local-file trim instead needs both of its ends, so a single missing end
                    // drops it.
                    BackgroundMedia.VideoSource.RemoteVideo(
                        id = suggestion.id,
                        durationMs = suggestion.duration,
                        urls = it,
                        thumbnail = null,
                        originalFileMetadata = MediaSource.OriginalFileMetadata(
                            origin = origin,
                            localFileId = suggestion.localId,
                            trimData = if (suggestion.localTrimStartMs != null && suggestion.localTrimEndMs != null)
                                InitialTrim(suggestion.localTrimStartMs, suggestion.localTrimEndMs)
                            else null
                        ),
                        initialVideoSettings = InitialVideoSettings(
                            // A missing start or end falls back to the start or the full duration
                            if (suggestion.trimStartMs == null && suggestion.trimEndMs == null) null
                            else InitialTrim(suggestion.trimStartMs ?: 0L, suggestion.trimEndMs ?: suggestion.duration),
                            suggestion.isSoundOn
                        )
                    )
            }
            .toOption()
    }
}
