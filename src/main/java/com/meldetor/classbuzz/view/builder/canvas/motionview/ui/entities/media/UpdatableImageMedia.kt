/*
 * Lets an entity swap its current media for a new one of type T.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media

interface UpdatableImageMedia<T : EntityMedia> {
  fun updateMedia(media: T)
}
