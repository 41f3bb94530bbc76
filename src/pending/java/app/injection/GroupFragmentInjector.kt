package app.injection

import androidx.recyclerview.widget.RecyclerView

import com.google.common.collect.ImmutableMap
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.builder.camera.CameraActivity
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity
import com.meldetor.classbuzz.view.history.PostHistoryActivity
import com.meldetor.classbuzz.view.history.post.PostPreviewActivity
import com.meldetor.classbuzz.view.login.LoginActivity
import com.meldetor.classbuzz.view.login.forgotpassword.ForgotPasswordActivity
import com.meldetor.classbuzz.view.main.MainActivity
import com.meldetor.classbuzz.view.main.group.TemplateGroupActivity
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity
import com.meldetor.classbuzz.view.settings.SettingsActivity
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity
import com.meldetor.classbuzz.view.settings.quicktips.firstexperience.QuickTipsActivity
import com.meldetor.classbuzz.view.settings.quicktips.list.TipListActivity
import com.meldetor.classbuzz.view.share.SharePostActivity
import com.meldetor.classbuzz.view.terms.TermsActivity

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory

import javax.inject.Provider

import adapter.BaseStickerAdapter
import app.marker.NonCancelableMarker
import app.post.delete.DeleteConfirmDialog
import app.marker.NonDismissibleMarker
import app.history.HistoryPostItem
import list.PlaceholderFactory
import app.home.LicensesBottomSheet
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import maintab.DeleteDialogBridgePresenterFactory
import app.maintab.FeedItem
import app.maintab.MainTabFragment
import app.maintab.PostHolderFactory
import maintab.PostHolderViewFactory
import maintab.PostsPresenter
import maintab.SavedPostHolderManager
import app.maintab.SectionViewHolderFactory
import app.maintab.TabSectionAdapter
import maintab.TemplateHolderManager
import app.maintab.TemplateItem
import notifications.UrgentNotificationFragment
import app.preview.PostPreviewFragment
import result.EmptyResult
import result.PresentResult
import history.HistoryBottomSheet

class GroupFragmentInjector(val appComponent: AppComponent,
                            val mainInjector: MainActivityInjector,
                            val fragment: MainTabFragment) :
    AndroidInjector<Any> {
  val self: GroupFragmentInjector = this
  val postPreviewProvider = PostPreviewProvider(this)
  val termsInjectorFactory = TermsInjectorFactory(this)
  val deleteDialogBridgePresenterProvider =
      DoubleCheck.provider(DeleteDialogBridgePresenterFactory.Holder.INSTANCE)
  override fun inject(instance: Any) {
    val target: MainTabFragment = instance as MainTabFragment
    target.childFragmentInjector = buildInjector()
    val mainScheduler = appComponent.mainSchedulerProvider.get()
    val sectionId = fragment.requireArguments().getInt("argument_section_id")
    val listDao = appComponent.listDaoProvider.get()
    val historySectionPresenterProvider = mainInjector.historySectionPresenterProvider
    // The history section is only present when the fragment was opened with history enabled
    val historySection =
        if (fragment.requireArguments().getBoolean("argument_show_history"))
          PresentResult.of(historySectionPresenterProvider.get())
        else
          EmptyResult.INSTANCE
    Preconditions.checkNotNull(historySection)
    target.presenter =
        PostsPresenter(mainScheduler, sectionId, listDao, historySection)
    target.adapter = BaseStickerAdapter(
        listOf(
            TabSectionAdapter(R.layout.row_group,
                SectionViewHolderFactory(RecyclerView.RecycledViewPool(),
                    TemplateHolderManager(R.layout.row_post,
                        PostHolderViewFactory(appComponent.glideProvider.get()),
                        TemplateItem::class.java),
                    SavedPostHolderManager(R.layout.row_post,
                        PostHolderFactory(appComponent.glideProvider.get()),
                        HistoryPostItem::class.java)), FeedItem::class.java),
            PlaceholderFactory())
    )
    appComponent.organizationsListStateProvider.get()
  }
  fun buildInjector(): DispatchingAndroidInjector<Any> {
    val builder = ImmutableMap.builderWithExpectedSize<Class<*>, Provider<*>>(25)
    builder.put(MainActivity::class.java, appComponent.mainActivityInjector)
    builder.put(LoginActivity::class.java, appComponent.loginActivityInjector)
    builder.put(TermsActivity::class.java, appComponent.termsActivityInjector)
    builder.put(ForgotPasswordActivity::class.java, appComponent.forgotPasswordActivityInjector)
    builder.put(BuilderActivity::class.java, appComponent.builderActivityInjector)
    builder.put(CameraActivity::class.java, appComponent.cameraActivityInjector)
    builder.put(SettingsActivity::class.java, appComponent.settingsActivityInjector)
    builder.put(EditTextStickerActivity::class.java, appComponent.editTextStickerActivityInjector)
    builder.put(SharePostActivity::class.java, appComponent.sharePostActivityInjector)
    builder.put(MaintenanceActivity::class.java, appComponent.maintenanceActivityInjector)
    builder.put(TemplateGroupActivity::class.java,
        appComponent.templateGroupActivityInjector)
    builder.put(QuickTipsActivity::class.java,
        appComponent.quickTipsActivityInjector)
    builder.put(SingleTipActivity::class.java,
        appComponent.singleTipActivityInjector)
    builder.put(TipListActivity::class.java,
        appComponent.tipListActivityInjector)
    builder.put(PostHistoryActivity::class.java,
        appComponent.postHistoryActivityInjector)
    builder.put(PostPreviewActivity::class.java,
        appComponent.postPreviewActivityInjector)
    builder.put(NonCancelableMarker::class.java,
        appComponent.nonCancelableMarkerInjector)
    builder.put(FirebaseMessagingService::class.java,
        appComponent.firebaseMessagingServiceInjector)
    builder.put(PostPreviewFragment::class.java,
        mainInjector.postPreviewFragmentProvider)
    builder.put(MainTabFragment::class.java,
        mainInjector.mainTabFragmentProvider)
    builder.put(UrgentNotificationFragment::class.java,
        mainInjector.urgentNotificationFragmentProvider)
    builder.put(LicensesBottomSheet::class.java,
        mainInjector.licensesBottomSheetProvider)
    builder.put(NonDismissibleMarker::class.java,
        mainInjector.nonDismissibleMarkerProvider)
    builder.put(HistoryBottomSheet::class.java, postPreviewProvider)
    builder.put(DeleteConfirmDialog::class.java, termsInjectorFactory)
    return DispatchingAndroidInjector_Factory.newInstance(builder.buildOrThrow() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>,
        ImmutableMap.of())
  }
}
