/*
 * Builds the injection graph for one BuilderActivity on top of the app component. It holds the
 * injector factories that the activity's fragments and dialogs are dispatched to, the bridge
 * presenters scoped to the activity, and providers that read the launching intent's extras.
 * Building the component runs the init block, which fetches the cached bridges and subscribes them
 * to each other, so picks, stickers and trim events from the older UI reach the newer editor
 * streams. inject then gives the activity a dispatching injector from androidInjector, plus a
 * presenter that receives the very bridge instances wired in init.
 */
package app.injection

import app.builder.background.BuilderBackgroundFragment
import app.mediapicker.CameraRollTabFragment
import app.builder.ui.ConfirmDialog
import com.meldetor.classbuzz.view.builder.BuilderActivityPresenter as BuilderPresenter
import app.stickers.StickersBottomSheetFragment
import com.meldetor.classbuzz.view.builder.BuilderBridgePresenter
import com.meldetor.classbuzz.view.trimmer.VideoTrimFragment
import app.template.TemplatePresenter
import app.template.BrandedTemplatePresenter
import app.template.BlankTemplatePresenter
import app.media.PostEditorViewModel
import app.media.LocalMediaResolver
import com.google.common.collect.ImmutableMap
import dagger.android.DispatchingAndroidInjector_Factory
import com.meldetor.classbuzz.api.model.TemplateWithAnalyticsInfo
import com.meldetor.classbuzz.firebase.messaging.FirebaseMessagingService
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity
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
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import app.auth.BackgroundMediaResolver
import app.auth.AppContextHolder
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundPickerBridgePresenter
import javax.inject.Provider
import com.meldetor.classbuzz.view.permission.PermissionDialog
import androidx.fragment.app.Fragment
import com.meldetor.classbuzz.view.builder.CloseBuilderDialog
import com.meldetor.classbuzz.view.builder.CloseBuilderDialog_MembersInjector
import app.post.mapping.PostMappers
import app.post.media.BuilderBackgroundMedia
import app.post.media.PostRatio
import app.stickers.PostSticker
import app.text.spans.toFontName
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia as PickedMedia
import com.meldetor.classbuzz.view.builder.canvas.motionview.toPostSticker
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import result.BackgroundValue
import result.Result
import app.backgroundpicker.BackgroundPickerPresenter
import app.builder.ui.EditorEvents
import app.builder.ui.InitialTrim
import com.meldetor.classbuzz.view.builder.TrimData
import com.meldetor.classbuzz.view.trimmer.TrimVideoData as TrimmerVideoData
import com.meldetor.classbuzz.view.trimmer.VideoToTrim as TrimmerVideo
import app.marker.NonCancelableMarker as AppBroadcastReceiver
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.StickersPickerBridgePresenter as OldStickersPickerBridgePresenter
import app.stickers.StickersPickerBridgePresenter
import android.content.Context
import app.analytics2.OriginScreen
import app.post.media.License
import bottomsheet.BsOffsetBridgePresenter
import app.backgroundpicker.BackgroundPickerFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ColorsTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.ImagesTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs.VideosTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.ImageStickersTabFragment
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs.TextStickersTabFragment

/**
 * The applicationComponent supplies app-wide providers, while everything created here belongs to
 * the one activity passed in.
 */
class BuilderActivityComponent(
    val applicationComponent: AppComponent,
    val activity: BuilderActivity
) : AndroidInjector<BuilderActivity> {

    /**
     * Gives the provider lambdas below a name for this component, so each injector factory they
     * build is bound to this component and sees its cached bridges.
     */
    val self: BuilderActivityComponent = this

    // The fragments BuilderActivity hosts (as MainComponent.activityInjector lists them) and their injector factories
    @JvmField val builderBackgroundFragmentProvider = Provider<AndroidInjector.Factory<*>> { ActivityInjectorFactory(applicationComponent, self) }

    /**
     * These plain providers build a new factory object on every get(). Unlike the DoubleCheck
     * providers further down, nothing here is cached.
     */
    @JvmField val videoFragmentProvider = Provider<AndroidInjector.Factory<*>> { BindingFactoryVideo(applicationComponent, self) }

    @JvmField val cameraRollTabFragmentProvider = Provider<AndroidInjector.Factory<*>> { BindingFactoryCameraRoll(applicationComponent, self) }

    /**
     * Each factory receives both the app component and this component. A fragment injected through
     * it can reach app-wide singletons as well as this activity's bridges.
     */
    @JvmField val stickersBottomSheetFragmentProvider = Provider<AndroidInjector.Factory<*>> { ProfileProviderFactory(applicationComponent, self) }

    @JvmField val confirmDialogProvider = Provider<AndroidInjector.Factory<*>> { BindingFactoryConfirmDialog(applicationComponent, self) }

    @JvmField val backgroundPickerFragmentProvider = Provider<AndroidInjector.Factory<*>> { ProfileInjectorFactory(applicationComponent, self) }

    // The pages of the two sheets' pagers (BackgroundsTabAdapter, StickersTabAdapter)
    val imagesTabFragmentProvider = Provider<AndroidInjector.Factory<*>> { ShareInjectorFactory(applicationComponent, self) }

    /**
     * The pager pages follow the same pattern as the hosted fragments: one new factory per get(),
     * bound to this component.
     */
    val videosTabFragmentProvider = Provider<AndroidInjector.Factory<*>> { BindingFactoryColorPage(applicationComponent, self) }

    val colorsTabFragmentProvider = Provider<AndroidInjector.Factory<*>> { BindingFactoryThemePage(applicationComponent, self) }

    val textStickersTabFragmentProvider = Provider<AndroidInjector.Factory<*>> { BindingFactoryItem(applicationComponent, self) }

    /**
     * A lambda serves as the factory, so every create call returns a new ImageStickersTabInjector
     * bound to this component.
     */
    val imageStickersTabFragmentProvider = Provider<AndroidInjector.Factory<*>> {
        AndroidInjector.Factory<ImageStickersTabFragment> { ImageStickersTabInjector(applicationComponent, self) }
    }

    // The leave-builder confirmation (BuilderActivity's FragmentShowAction), as its generated members injector takes it
    val closeBuilderDialogProvider = Provider<AndroidInjector.Factory<*>> {
        // A new injector is built for each dialog. Its fragment injector is given as a lambda that
        // calls androidInjector, so each get() on it builds a new dispatching map.
        AndroidInjector.Factory<CloseBuilderDialog> {
            AndroidInjector<CloseBuilderDialog> { dialog ->
                @Suppress("UNCHECKED_CAST")
                CloseBuilderDialog_MembersInjector.create({ androidInjector() as DispatchingAndroidInjector<Fragment> },
                    applicationComponent.logoutHelperProvider).injectMembers(dialog)
            }
        }
    }

    /**
     * With DoubleCheck, the first get() creates the presenter and every later get() returns that
     * same instance. Both the init block and inject rely on this, because they must subscribe to
     * and pass on one shared subject.
     */
    @JvmField val backgroundPickerPresenterProvider: Provider<BackgroundPickerPresenter> =
        DoubleCheck.provider(Provider { BackgroundPickerPresenter() })

    // The old-generation picker bridge that BuilderActivityPresenter takes
    val pickerBridgePresenterProvider: Provider<BackgroundPickerBridgePresenter> =
        DoubleCheck.provider(Provider { BackgroundPickerBridgePresenter() })

    // The editor's event hub shared by the camera roll tab and the BuilderBackgroundFragment's MainComponent
    @JvmField val editorEventsProvider: Provider<EditorEvents> =
        DoubleCheck.provider(Provider { EditorEvents() })

    // The stickers bridge of the newer sheet (app.stickers) and the editor's StickerBarPresenter
    @JvmField val stickersPickerBridgePresenterProvider: Provider<StickersPickerBridgePresenter> =
        DoubleCheck.provider(Provider { StickersPickerBridgePresenter() })

    // The old-generation stickers bridge that BuilderActivityPresenter takes
    val oldStickersBridgePresenterProvider: Provider<OldStickersPickerBridgePresenter> =
        DoubleCheck.provider(Provider { OldStickersPickerBridgePresenter() })

    // The bottom sheets' slide offsets, read by the canvas (MainComponent's OffsetSliderStream)
    @JvmField val bsOffsetBridgePresenterProvider: Provider<BsOffsetBridgePresenter> =
        DoubleCheck.provider(Provider { BsOffsetBridgePresenter() })

    /**
     * Cached like the other bridges. The init block links its trim streams to the editor events,
     * and inject hands the same instance to the builder presenter.
     */
    val bridgePresenterProvider: Provider<BuilderBridgePresenter> =
        DoubleCheck.provider(Provider { BuilderBridgePresenter() })

    /**
     * InstanceFactory wraps the activity that already exists, so get() returns that object and
     * builds nothing.
     */
    val contextProvider: Factory<BuilderActivity> = InstanceFactory.create(activity)

    /**
     * The same activity is exposed again, typed as a Context, for dependencies that ask for a
     * plain Context.
     */
    @JvmField val activityContextProvider: Provider<Context> = InstanceFactory.create(activity)

    // The intent's "license" and "origin_screen" extras (BuilderActivity.IntentFactory)
    @JvmField val licenseProvider: Provider<License> = Provider { activity.intent.getSerializableExtra("license") as License }

    /**
     * Same behaviour as the licence: it is read on every get() and throws when the extra is
     * missing.
     */
    @JvmField val originScreenProvider: Provider<OriginScreen> = Provider { activity.intent.getSerializableExtra("origin_screen") as OriginScreen }

    // The resolver of the local ids of a post's media (for LicensedMediaContext)
    @JvmField val sessionManagerFactory: Provider<BackgroundMediaResolver> = Provider {
        // Each get() builds a new resolver from the app-wide preferences, local files and
        // application context.
        val appPreferences = applicationComponent.authPrefsProvider.get()
        BackgroundMediaResolver(appPreferences, applicationComponent.localFilesProvider.get(), AppContextHolder(applicationComponent.contextProvider.get()))
    }

    /**
     * Cached, so the intent extra is read once. Unlike the licence, a missing extra gives null
     * instead of throwing. The template presenter and inject both read this one value.
     */
    val templateInfoProvider: Provider<TemplateWithAnalyticsInfo?> =
        DoubleCheck.provider(Provider<TemplateWithAnalyticsInfo?> { activity.intent.getSerializableExtra("template_extra") as TemplateWithAnalyticsInfo? })

    // The post's source, chosen from the intent's extras: a post to edit, a branded template, else a blank one
    @JvmField val templatePresenterProvider: Provider<TemplatePresenter> = DoubleCheck.provider(Provider<TemplatePresenter> {
        // The order of the checks decides the case, and an edit id wins even when a template extra
        // is also present. Example: both extras set gives a PostEditorViewModel; only a template
        // gives a BrandedTemplatePresenter; neither gives a BlankTemplatePresenter.
        val postId = activity.intent.getStringExtra("post_to_edit_id_extra")
        val template = templateInfoProvider.get()
        when {
            postId != null -> {
                // One local-files instance and one preferences instance are fetched and shared by
                // LocalMediaResolver and the BackgroundMediaResolver nested inside it.
                val mediaStoreManager = applicationComponent.localFilesProvider.get()
                val appPreferences = applicationComponent.authPrefsProvider.get()
                PostEditorViewModel(
                    postId,
                    applicationComponent.postsRepositoryProvider.get(),
                    LocalMediaResolver(
                        mediaStoreManager,
                        appPreferences,
                        BackgroundMediaResolver(appPreferences, mediaStoreManager, AppContextHolder(applicationComponent.contextProvider.get()))
                    ),
                    applicationComponent.schedulerProvider.get(),
                    applicationComponent.ioSchedulerProvider.get(),
                    applicationComponent.sessionProvider.get()
                )
            }
            template != null -> BrandedTemplatePresenter(
                template,
                applicationComponent.templatesRepositoryProvider.get(),
                applicationComponent.ioSchedulerProvider.get(),
                applicationComponent.analytics2Provider.get()
            )
            else -> BlankTemplatePresenter(applicationComponent.analytics2Provider.get())
        }
    })

    /**
     * Runs during construction, before inject. Its get() calls create the cached bridges, so the
     * presenter built in inject receives the instances wired here. withLatestFrom drops a picked
     * media that arrives before the editor state stream has emitted a ratio. After that, each pick
     * is paired with the most recent ratio.
     */
    init {
        // The sheets' tab pages (the older generation) pick onto the older bridges; each pick goes on to the canvas's
        // picker and sticker bar (a background in the builder's current ratio, a text in the licence's font).
        pickerBridgePresenterProvider.get().selectedMediaByUser
            .withLatestFrom(editorEventsProvider.get().stateObservable, BiFunction { media: PickedMedia, ratio: PostRatio ->
                BackgroundValue(BuilderBackgroundMedia(PostMappers.toBackground(media, ratio), ratio)) as Result<BuilderBackgroundMedia>
            })
            .subscribe(backgroundPickerPresenterProvider.get().backgroundsSubject::onNext)
        // Image stickers are converted on their own. Text stickers also need the font named by the
        // licence extra.
        with(oldStickersBridgePresenterProvider.get()) {
            // This is the newer, cached bridge, and both conversions below push into its subjects.
            val canvasStickers = stickersPickerBridgePresenterProvider.get()
            imageStickerSelected.map { it.toPostSticker() }.subscribe(canvasStickers.stickerSelectedSubject::onNext)
            // licenseProvider is not cached, so each text sticker reads the intent extra again. It
            // throws if that extra is absent.
            textStickerSelected.map { PostSticker.Text(it.id, it.ops, licenseProvider.get().toFontName(), it.localId) }
                .subscribe(canvasStickers.stickerSubject::onNext)
            // A sticker added from either generation's sheet marks the builder as changed, as the old canvas's actions did
            Flowable.merge<Any>(canvasStickers.stickerSelectedSubject, canvasStickers.stickerSubject).subscribe { stickersWereChanged.onNext(Unit) }
        }
        // The trimmer (the older generation) talks over the activity's bridge, the canvas's video (TrimPresenter) over the
        // editor's events, which are the bridge's newer names: the trim to open, its done click, seeks, trims and cancel.
        with(bridgePresenterProvider.get()) {
            // Each line below forwards one event in one direction. Open and back go from the
            // editor events to the bridge; seek, set, done and cancel go from the bridge to the
            // editor events.
            val editorEvents = editorEventsProvider.get()
            // The pair is destructured into the video and its too-long flag. A missing initialTrim
            // stays null in the trimmer's data instead of becoming an empty trim.
            editorEvents.openSubject.map { (video, tooLong) ->
                TrimmerVideoData(TrimmerVideo(video.uri, video.durationMs, video.width, video.height,
                    video.initialTrim?.let { TrimData(it.start, it.end) }), tooLong)
            }.subscribe(openTrim::onNext)
            editorEvents.backSubject.subscribe(trimDoneClicked::onNext)
            seekVideo.subscribe(editorEvents.durationSubject::onNext)
            // Set and done carry the same start and end milliseconds and differ only in the
            // subject that receives them. Example: a trim from 1000 to 4000 ms that is set becomes
            // InitialTrim(1000, 4000) on stickerSubject; when done, the same value goes to
            // itemSubject.
            trimSet.map { InitialTrim(it.trimStartMs, it.trimEndMs) }.subscribe(editorEvents.stickerSubject::onNext)
            trimDone.map { InitialTrim(it.trimStartMs, it.trimEndMs) }.subscribe(editorEvents.itemSubject::onNext)
            trimCancelled.subscribe(editorEvents.confirmSubject::onNext)
        }
    }

    /**
     * Builds a new dispatching injector on every call. It maps each injectable class to its
     * factory provider: the app-wide activities, receiver and service from the app component, plus
     * this activity's fragments, pages and dialogs. Dagger's dispatcher cannot inject a class that
     * is missing from this map.
     */
    fun androidInjector(): DispatchingAndroidInjector<Any> {
        // This is only a capacity hint for the map builder, not a limit. The map below has 31
        // entries.
        val injectorFactoryCount = 34
        // buildOrThrow throws when a class key is added twice, so each class may be put only once.
        // The second map, keyed by class name, is left empty.
        return DispatchingAndroidInjector_Factory.newInstance(
            ImmutableMap.builderWithExpectedSize<Class<*>, Provider<*>>(injectorFactoryCount).apply {
                put(MainActivity::class.java, applicationComponent.mainActivityInjector)
                put(LoginActivity::class.java, applicationComponent.loginActivityInjector)
                put(TermsActivity::class.java, applicationComponent.termsActivityInjector)
                put(ForgotPasswordActivity::class.java, applicationComponent.forgotPasswordActivityInjector)
                put(BuilderActivity::class.java, applicationComponent.builderActivityInjector)
                put(CameraActivity::class.java, applicationComponent.cameraActivityInjector)
                put(SettingsActivity::class.java, applicationComponent.settingsActivityInjector)
                put(EditTextStickerActivity::class.java, applicationComponent.editTextStickerActivityInjector)
                put(SharePostActivity::class.java, applicationComponent.sharePostActivityInjector)
                put(MaintenanceActivity::class.java, applicationComponent.maintenanceActivityInjector)
                put(TemplateGroupActivity::class.java, applicationComponent.templateGroupActivityInjector)
                put(QuickTipsActivity::class.java, applicationComponent.quickTipsActivityInjector)
                put(SingleTipActivity::class.java, applicationComponent.singleTipActivityInjector)
                put(TipListActivity::class.java, applicationComponent.tipListActivityInjector)
                put(PostHistoryActivity::class.java, applicationComponent.postHistoryActivityInjector)
                put(PostPreviewActivity::class.java, applicationComponent.postPreviewActivityInjector)
                put(AppBroadcastReceiver::class.java, applicationComponent.nonCancelableMarkerInjector)
                put(FirebaseMessagingService::class.java, applicationComponent.firebaseMessagingServiceInjector)
                put(BuilderBackgroundFragment::class.java, builderBackgroundFragmentProvider)
                put(BackgroundPickerFragment::class.java, backgroundPickerFragmentProvider)
                put(VideoTrimFragment::class.java, videoFragmentProvider)
                put(CameraRollTabFragment::class.java, cameraRollTabFragmentProvider)
                put(StickersBottomSheetFragment::class.java, stickersBottomSheetFragmentProvider)
                put(ConfirmDialog::class.java, confirmDialogProvider)
                put(ImagesTabFragment::class.java, imagesTabFragmentProvider)
                put(VideosTabFragment::class.java, videosTabFragmentProvider)
                put(ColorsTabFragment::class.java, colorsTabFragmentProvider)
                put(TextStickersTabFragment::class.java, textStickersTabFragmentProvider)
                put(ImageStickersTabFragment::class.java, imageStickersTabFragmentProvider)
                put(CloseBuilderDialog::class.java, closeBuilderDialogProvider)
                // Passes a reference to this method, not a map built in advance.
                put(PermissionDialog::class.java, applicationComponent.permissionDialogInjector(::androidInjector))
            }.buildOrThrow() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>,
            ImmutableMap.of()
        )
    }

    /**
     * Sets the dispatching injector and the app-wide base fields first, then the presenter. The
     * presenter shares the cached bridges that the init block has already linked.
     */
    override fun inject(instance: BuilderActivity) {
        instance.fragmentInjector = androidInjector()
        instance.maintenanceManger = applicationComponent.fetchProvider.get()
        instance.analyticsActivity = AnalyticsActivity(
            applicationComponent.sessionProvider.get()
        )
        instance.sprigTracker = applicationComponent.crashLoggerProvider.get()
        instance.presenter = BuilderPresenter(
            pickerBridgePresenterProvider.get(),
            oldStickersBridgePresenterProvider.get(),
            applicationComponent.localFilesProvider.get(),
            applicationComponent.ioSchedulerProvider.get(),
            applicationComponent.schedulerProvider.get(),
            bridgePresenterProvider.get(),
            editorEventsProvider.get(),
            backgroundPickerPresenterProvider.get()
        )
        // Resolves the template presenter chosen from the intent extras. Because it is cached, any
        // later get() returns this same object.
        instance.postInteractor = templatePresenterProvider.get()
        // Touches the opened template's id and name; the values are not kept.
        templateInfoProvider.get()?.template?.let { template ->
            template.id
            template.name
        }
        // Calls the app component's static provider function directly instead of going through a
        // Provider field.
        instance.workManager = AppComponent.provideWorkManager(applicationComponent)
    }
}
