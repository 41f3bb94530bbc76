/*
 * Wires the builder activity into Dagger. It binds the activity as its @ForActivity Activity,
 * declares a fragment-scoped injector for each builder fragment along with that fragment's own
 * module, and provides the bridge presenters. Because the bridges are @ActivityScope, the activity
 * presenter and the fragments injected under this activity share one instance of each, which is
 * what connects their streams. The optional template is read from the launching intent each time
 * it is injected.
 */
package com.meldetor.classbuzz.view.builder

import android.app.Activity

import com.meldetor.classbuzz.api.model.TemplateWithAnalyticsInfo
import com.meldetor.classbuzz.dagger.ActivityScope
import com.meldetor.classbuzz.dagger.ForActivity
import com.meldetor.classbuzz.dagger.FragmentScope
import com.meldetor.classbuzz.dagger.modules.BaseActivityModule
import com.meldetor.classbuzz.dao.SimpleTemplate
import com.meldetor.classbuzz.dao.toSimpleTemplate
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBottomSheetFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.CameraRollTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ColorsTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ImagesTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBottomSheetFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBridgePresenter
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.ImageStickersTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabFragment
import com.meldetor.classbuzz.view.builder.canvas.BuilderBackgroundFragmentModule
import com.meldetor.classbuzz.view.builder.canvas.BuilderFragment
import com.meldetor.classbuzz.view.trimmer.VideoTrimFragment

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import kotlin.jvm.JvmStatic

@Module(includes = [
  BaseActivityModule::class
])
abstract class BuilderActivityModule {

  @Binds
  @ForActivity
  abstract fun provideActivity(activity: BuilderActivity): Activity

  @ContributesAndroidInjector(modules = [
    BuilderBackgroundFragmentModule::class
  ])
  @FragmentScope
  abstract fun builderBackgroundFragment(): BuilderFragment

  /**
   * No extra module is listed, so CloseBuilderDialog resolves everything from the activity graph
   * and its parents.
   */
  @ContributesAndroidInjector
  @FragmentScope
  abstract fun closeBuilderDialog(): CloseBuilderDialog

  @ContributesAndroidInjector(modules = [
    VideosTabFragment.Module::class
  ])
  @FragmentScope
  abstract fun videosTabFragment(): VideosTabFragment

  @ContributesAndroidInjector(modules = [
    ImagesTabFragment.Module::class
  ])
  @FragmentScope
  abstract fun imagesTabFragment(): ImagesTabFragment

  @ContributesAndroidInjector(modules = [
    ColorsTabFragment.Module::class
  ])
  @FragmentScope
  abstract fun colorsTabFragment(): ColorsTabFragment

  @ContributesAndroidInjector(modules = [
    BackgroundPickerBottomSheetFragment.Module::class
  ])
  @FragmentScope
  abstract fun mediaPickerBottomSheetFragment(): BackgroundPickerBottomSheetFragment

  @ContributesAndroidInjector(modules = [
    CameraRollTabFragment.Module::class
  ])
  @FragmentScope
  abstract fun cameraRollTabFragment(): CameraRollTabFragment

  @ContributesAndroidInjector(modules = [
    VideoTrimFragment.Module::class
  ])
  @FragmentScope
  abstract fun videoTrimFragment(): VideoTrimFragment


  @ContributesAndroidInjector(modules = [
    StickersPickerBottomSheetFragment.Module::class
  ])
  @FragmentScope
  abstract fun stickersPickerBottomSheetFragment(): StickersPickerBottomSheetFragment

  @ContributesAndroidInjector(modules = [
    TextStickersTabFragment.Module::class
  ])
  @FragmentScope
  abstract fun stickersTextTabFragment(): TextStickersTabFragment

  @ContributesAndroidInjector(modules = [
    ImageStickersTabFragment.Module::class
  ])
  @FragmentScope
  abstract fun stickersImageTabFragment(): ImageStickersTabFragment

  @Module
  companion object {
    @Provides
    @ActivityScope
    @JvmStatic
    fun backgroundBridgePresenter() = BuilderBridgePresenter()

    /**
     * It is shared in the same way between BuilderActivityPresenter and the background picker
     * fragments and tabs.
     */
    @Provides
    @ActivityScope
    @JvmStatic
    fun mediaPickerBridgePresenter() = BackgroundPickerBridgePresenter()

    /**
     * It is shared in the same way for the sticker picker and its text and image tabs.
     */
    @Provides
    @ActivityScope
    @JvmStatic
    fun stickersPickerBridgePresenter() = StickersPickerBridgePresenter()

    /**
     * Unscoped, so the intent extra is read again on each injection. It yields null when the extra
     * is missing, is not a TemplateWithAnalyticsInfo (as? turns a wrong type into null rather than
     * throwing), or has no template.
     */
    @Provides
    @JvmStatic
    fun template(activity: BuilderActivity): SimpleTemplate? {
      return (activity.intent.getSerializableExtra("template_for_analytics_extra") as? TemplateWithAnalyticsInfo)
          ?.template?.toSimpleTemplate()
    }
  }
}
