/*
 * A config counts as trimmed when either trim bound is non-zero.
 */
@file:JvmName("VideoConfigKt")

package com.meldetor.classbuzz.postcreator.video

fun VideoConfig.isTrimmed(): Boolean {
  return this.trimStartMs != 0L || this.trimEndMs != 0L
}
