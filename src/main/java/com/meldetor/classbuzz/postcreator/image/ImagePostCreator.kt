/*
 * Renders an image post into a JPEG file. It asks for a 1024 by 1024 background bitmap from the
 * post data, draws every sticker onto it through a Canvas, and only then creates a new image file
 * from the storage manager and saves the bitmap there at quality 100. The work runs lazily inside
 * a single-item Flowable on the injected scheduler and emits one Created stage that carries the
 * file.
 */
package com.meldetor.classbuzz.postcreator.image

import android.graphics.Canvas
import app.view.saveAsJpeg
import com.meldetor.classbuzz.postcreator.Creator
import com.meldetor.classbuzz.postcreator.PostCreateStage
import com.meldetor.classbuzz.postcreator.PostData
import com.meldetor.classbuzz.postcreator.PostFile
import com.meldetor.classbuzz.postcreator.utils.PostCreatorUtils
import com.meldetor.classbuzz.storage.PostMediaType
import com.meldetor.classbuzz.storage.PostStorageManager
import sticker.entity.Entity as MotionEntity
import io.reactivex.Flowable
import io.reactivex.Scheduler

internal class ImagePostCreator(
        private val postData: PostData,
        private val postStorageManager: PostStorageManager,
        private val computationScheduler: Scheduler
) : Creator {

    override fun createPost(): Flowable<PostCreateStage> =
            Flowable.fromCallable<PostCreateStage> {
                val postBackgroundBitmap = PostCreatorUtils.createImagePostBackgroundBitmap(
                        postData.background, 1024, 1024)

                val canvas = Canvas(postBackgroundBitmap)

                for (stickerEntity in postData.stickers) {
                    // Each sticker is turned into a drawable entity at the post size and is
                    // released right after it is drawn, in list order, so later stickers paint
                    // over earlier ones.
                    val entity: MotionEntity = stickerEntity.createEntityForFinalPost(1024, 1024)
                    entity.draw(canvas, null)
                    entity.release()
                }

                val file = postStorageManager.createNewPostFile(PostMediaType.Image)

                postBackgroundBitmap.saveAsJpeg(file, 100)

                return@fromCallable PostCreateStage.Created(PostFile(file, PostMediaType.Image))
            }.subscribeOn(computationScheduler)
}
