package com.meldetor.classbuzz.postcreator

import com.meldetor.classbuzz.postcreator.utils.PostBackground
import sticker.entity.Entity as MotionEntity

import java.io.Serializable

/**
 * Contains data about the users Creation.
 */
class PostData constructor(
  val background: PostBackground,
  val stickers: List<MotionEntity>
) : Serializable
