/*
 * Pairs the string key of each cached value with the full reflected type that the value is read
 * back as. Each Type comes from an anonymous TypeToken subclass, which keeps generic arguments
 * such as List<BackgroundGroup> that type erasure would otherwise drop; a plain class literal
 * would only describe a raw List.
 */
package com.meldetor.classbuzz.cache

import qualarel.com.zumbacommons.api.model.UserResponse
import com.google.gson.reflect.TypeToken
import com.meldetor.classbuzz.api.model.BackgroundGroup
import com.meldetor.classbuzz.api.model.StickersGroup
import com.meldetor.classbuzz.api.model.TemplateDetails
import com.meldetor.classbuzz.api.model.TemplateSection
import com.meldetor.classbuzz.api.model.TextSticker
import com.meldetor.classbuzz.api.model.userpost.UserPost
import java.lang.reflect.Type

// Cache keys paired with the Gson types of the values stored under them.
object CacheConstants {

  val userKey: CacheInput = CacheInput("user", object : TypeToken<UserResponse>() {}.type)
  val fontsKey: CacheInput = CacheInput("fonts", object : TypeToken<List<String>>() {}.type)
  val backgroundsKey: CacheInput = CacheInput("all_backgrounds_v2", object : TypeToken<List<BackgroundGroup>>() {}.type)
  @Suppress("unused")
  val templatesKey: CacheInput = CacheInput("templates_v2", object : TypeToken<List<TemplateDetails>>() {}.type)
  val userPostsKey: CacheInput = CacheInput("user_posts", object : TypeToken<List<UserPost>>() {}.type)
  val stickerGroupsKey: CacheInput = CacheInput("sticker_groups", object : TypeToken<List<StickersGroup>>() {}.type)
  val snippetsKey: CacheInput = CacheInput("snippets", object : TypeToken<List<TextSticker>>() {}.type)
  val templateSectionsKey: CacheInput = CacheInput("all_template_sections_v3", object : TypeToken<List<TemplateSection>>() {}.type)
  /**
   * Data class equality compares both fields, so two inputs that share a key string but carry
   * different types are not equal.
   */
  data class CacheInput(val key: String, val type: Type)

}
