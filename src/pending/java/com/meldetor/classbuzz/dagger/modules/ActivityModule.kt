/*
 * Registers each screen with dagger-android. Every @ContributesAndroidInjector method makes Dagger
 * generate a subcomponent for the returned type, install the listed module in it and bind its
 * factory into the map that AndroidSupportInjectionModule serves. The subcomponents are children
 * of AppComponent, so screen modules can use every app-wide binding. A type with no method here
 * has no injector factory, so injecting it through dagger-android fails at runtime.
 */
package com.meldetor.classbuzz.dagger.modules

import com.meldetor.classbuzz.dagger.ActivityScope
import com.meldetor.classbuzz.dagger.FragmentScope
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.builder.BuilderActivityModule
import com.meldetor.classbuzz.view.builder.camera.CameraActivity
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity
import com.meldetor.classbuzz.view.history.PostHistoryActivity
import com.meldetor.classbuzz.view.history.post.PostActivity
import com.meldetor.classbuzz.view.login.LoginActivity
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity
import com.meldetor.classbuzz.view.login.terms.TermsActivity
import com.meldetor.classbuzz.view.main.MainActivity
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity
import com.meldetor.classbuzz.view.permission.PermissionDialog
import com.meldetor.classbuzz.view.settings.SettingsActivity
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity
import com.meldetor.classbuzz.view.share.SharePostActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger only reads the signatures of this abstract class and never instantiates it; it looks up
 * an injector by the method's return type, not by its name.
 */
@Module()
abstract class ActivityModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [BuilderActivityModule::class])
    abstract fun builderActivity(): BuilderActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [SettingsActivity.Module::class])
    abstract fun settingsActivity(): SettingsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [MainActivity.Module::class])
    abstract fun mainActivity(): MainActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [LoginActivity.Module::class])
    abstract fun loginActivity(): LoginActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [TermsActivity.Module::class])
    abstract fun termsActivity(): TermsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ForgotPasswordActivity.Module::class])
    abstract fun forgotPasswordActivity(): ForgotPasswordActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [TipListActivity.Module::class])
    abstract fun tipListActivity(): TipListActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [SingleTipActivity.Module::class])
    abstract fun singleTipActivity(): SingleTipActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [SharePostActivity.Module::class])
    abstract fun sharePostActivity(): SharePostActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [PostActivity.Module::class])
    abstract fun postActivity(): PostActivity

    /**
     * The method name differs from the class name; only the return type CameraActivity matters to
     * Dagger.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [CameraActivity.Module::class])
    abstract fun builderCameraActivity(): CameraActivity

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun permissionDialog(): PermissionDialog

    @ActivityScope
    @ContributesAndroidInjector(modules = [PostHistoryActivity.Module::class])
    abstract fun postHistoryActivity(): PostHistoryActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [QuickTipsActivity.Module::class])
    abstract fun quickTipsActivity(): QuickTipsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [MaintenanceActivity.Module::class])
    abstract fun maintenanceActivity(): MaintenanceActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [EditTextStickerActivity.Module::class])
    abstract fun editTextStickerActivity(): EditTextStickerActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [TemplateGroupActivity.Module::class])
    abstract fun templateGroupActivity(): TemplateGroupActivity
}
