/*
 * Wires a MainTabFragment by hand. inject casts the target and gives it three things: a
 * child-fragment injector, a presenter, and a multi-type list adapter. The presenter is built from
 * the section id and an optional history-section view model, both read from the constructor's
 * fragment arguments, so the instance passed in should be that same fragment. buildInjector maps
 * 25 activity, service, marker and fragment classes to the provider that injects each, so children
 * reached through this fragment resolve their injectors here. Two DoubleCheck providers hold state
 * shared across calls on one injector.
 */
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

import com.lorroria.universaladapter.UniversalAdapter as BaseStickerAdapter
import app.marker.NonCancelableMarker
import app.post.delete.DeleteConfirmDialog
import app.marker.NonDismissibleMarker
import app.history.HistoryPostAdapterItem as HistoryPostItem
import list.PlaceholderFactory
import app.home.LicensesBottomSheet
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import app.post.delete.DeleteDialogBridgePresenter
import app.maintab.FeedItem
import app.maintab.MainTabFragment
import app.maintab.PostHolderFactory
import app.maintab.TemplateViewHolderFactory as PostHolderViewFactory
import app.maintab.MainTabPresenter as PostsPresenter
import app.maintab.TemplateAdapter as SavedPostHolderManager
import app.maintab.SectionViewHolderFactory
import app.maintab.TabSectionAdapter
import app.maintab.TemplateAdapterDelegate as TemplateHolderManager
import app.maintab.TemplateItem
import com.meldetor.classbuzz.view.urgent.UrgentNotificationDialog as UrgentNotificationFragment
import app.preview.PostPreviewFragment
import result.EmptyResult
import result.BackgroundValue as PresentResult
import history.HistoryBottomSheet

/**
 * Depends on appComponent for app-wide providers and on mainInjector for factories and dialogs
 * tied to the main activity.
 */
internal class GroupFragmentInjector(@JvmField val appComponent: AppComponent,
                            @JvmField val mainInjector: MainActivityInjector,
                            val fragment: MainTabFragment) :
    AndroidInjector<Any> {
  @JvmField val self: GroupFragmentInjector = this
  /**
   * Receives this injector and is registered in buildInjector as the provider for
   * HistoryBottomSheet.
   */
  val postPreviewProvider = PostPreviewProvider(this)
  /**
   * Receives this injector and is registered in buildInjector as the provider for
   * DeleteConfirmDialog.
   */
  val termsInjectorFactory = TermsInjectorFactory(this)
  /**
   * DoubleCheck builds the presenter lazily on the first get() and returns that same instance
   * afterwards, so it is shared for the lifetime of this injector.
   */
  @JvmField val deleteDialogBridgePresenterProvider: Provider<DeleteDialogBridgePresenter> =
      DoubleCheck.provider(Provider { DeleteDialogBridgePresenter() })
  /**
   * Cached the same way. Every UserPostRepository built in inject receives this single presenter
   * instance.
   */
  @JvmField val historySheetPresenterProvider: Provider<sheet.HistoryPresenterImpl> = DoubleCheck.provider(app.history.PresenterProvider(appComponent.ioSchedulerProvider))
  /**
   * Assigns childFragmentInjector, presenter and adapter on the target, in that order.
   */
  override fun inject(instance: Any) {
    // Throws ClassCastException for any other type.
    val target: MainTabFragment = instance as MainTabFragment
    // Each inject call builds a new dispatching injector rather than reusing one.
    target.childFragmentInjector = buildInjector()
    val mainScheduler = appComponent.ioSchedulerProvider.get()
    // requireArguments throws IllegalStateException when the fragment has no arguments. A missing
    // id key yields 0.
    val sectionId = fragment.requireArguments().getInt("argument_section_id")
    val listDao = appComponent.templatesRepositoryProvider.get()
    // Nothing is built until get() is called, so the view model and its four collaborators are
    // only created on the history branch. Each get() creates fresh repository and mapper instances
    // but reuses the cached history presenter.
    val historySectionPresenterProvider = Provider { app.maintab.PostsViewModel(appComponent.postsRepositoryProvider.get(), app.feed.PostHistoryRepository(appComponent.postHistoryPreferencesProvider.get(), appComponent.userPreferencesProvider.get(), appComponent.ioSchedulerProvider.get(), appComponent.schedulerProvider.get()), app.feed.UserPostMapper(appComponent.postsRepositoryProvider.get()), app.feed.UserPostRepository(historySheetPresenterProvider.get(), appComponent.postsRepositoryProvider.get(), appComponent.ioSchedulerProvider.get(), appComponent.schedulerProvider.get()), appComponent.ioSchedulerProvider.get(), appComponent.schedulerProvider.get()) }
    // The history section is only present when the fragment was opened with history enabled
    val historySection =
        if (fragment.requireArguments().getBoolean("argument_show_history"))
          // getBoolean returns false for a missing key, so a fragment without that flag falls
          // through to EmptyResult.
          PresentResult(historySectionPresenterProvider.get())
        else
          EmptyResult
    // Both branches produce a non-null value, so this check returns historySection unchanged.
    Preconditions.checkNotNull(historySection)
    target.presenter =
        PostsPresenter(mainScheduler, sectionId, listDao, historySection)
    // The adapter has two delegates: TabSectionAdapter renders FeedItem rows with row_group,
    // followed by PlaceholderFactory.
    target.adapter = BaseStickerAdapter(
        listOf(
            TabSectionAdapter(R.layout.row_group,
                SectionViewHolderFactory(RecyclerView.RecycledViewPool(),
                    TemplateHolderManager(R.layout.frame_card,
                        PostHolderViewFactory(appComponent.imageLoaderProvider.get()),
                        TemplateItem::class.java),
                    SavedPostHolderManager(R.layout.frame_card,
                        PostHolderFactory(appComponent.imageLoaderProvider.get()),
                        HistoryPostItem::class.java)), FeedItem::class.java),
            PlaceholderFactory())
    )
    appComponent.organizationsListStateProvider.get()
  }
  /**
   * The map is keyed by class, and each value is the provider that supplies the injector for
   * instances of that class.
   */
  fun buildInjector(): DispatchingAndroidInjector<Any> {
    // The expected size of 25 matches the entry count below: 18 app-level entries followed by 7
    // fragment and dialog entries.
    val builder = ImmutableMap.builderWithExpectedSize<Class<*>, Provider<*>>(25)
    // The first 18 entries reuse providers held by appComponent unchanged.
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
    // Each get() on these lambda providers builds a new factory bound to appComponent and
    // mainInjector.
    builder.put(PostPreviewFragment::class.java,
        Provider { ImageCacheInjectorFactory(appComponent, mainInjector) })
    builder.put(MainTabFragment::class.java,
        Provider { ForgotPasswordInjectorFactory(appComponent, mainInjector) })
    // This one comes from mainInjector rather than appComponent.
    builder.put(UrgentNotificationFragment::class.java,
        mainInjector.urgentNotificationDialogProvider)
    builder.put(LicensesBottomSheet::class.java,
        Provider { PostHistoryInjectorFactory(appComponent, mainInjector) })
    builder.put(NonDismissibleMarker::class.java,
        Provider { ComponentInjectorFactory(appComponent, mainInjector) })
    // The last two entries reuse this class's field instances, so every lookup returns the same
    // factory object.
    builder.put(HistoryBottomSheet::class.java, postPreviewProvider)
    builder.put(DeleteConfirmDialog::class.java, termsInjectorFactory)
    // buildOrThrow throws IllegalArgumentException if any key was added twice. The cast narrows
    // the wildcard value type to the factory type the dispatcher expects. The second, empty map
    // adds no further entries.
    return DispatchingAndroidInjector_Factory.newInstance(builder.buildOrThrow() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>,
        ImmutableMap.of())
  }
}
