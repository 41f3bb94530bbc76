/*
 * Runs the builder screen. onCreate fills the builder and content containers and wires presenter
 * event streams to small action objects. Back presses and activity results go to attached
 * fragments first and only then to the presenter. Pages are placed and looked up by the container
 * id and tag from BuilderPage, so showPage, removeFragment and currentBottomSheet depend on those
 * tags. Each showPage call is reported to the presenter.
 */
package com.meldetor.classbuzz.view.builder

import androidx.work.WorkManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import com.meldetor.classbuzz.oldpostcleanup.RemoveDeletedPostsWorker
import android.net.Uri
import app.analytics2.OriginScreen
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.builder.background.BuilderBackgroundFragment
import app.backgroundpicker.BackgroundPickerFragment
import app.view.rx.RxBaseActivity
import app.view.rx.RxBaseFragment
import app.binding.CoordinatorBinding
import app.builder.ui.ActionDispatcher
import app.builder.ui.ActionHandler
import app.builder.ui.BackAnimationHandler
import com.meldetor.classbuzz.view.builder.BuilderActivityPresenter as BuilderPresenter
import builder.ContextActionFactory
import builder.FileManager
import builder.FragmentHideAction
import builder.FragmentShowAction
import app.builder.ui.MediaPickCallback
import app.builder.ui.MediaPickResult
import app.builder.ui.PositionDialogOpener
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.api.model.TemplateWithAnalyticsInfo
import com.meldetor.classbuzz.view.ActivityResultListener as ActivityResultHandler
import com.meldetor.classbuzz.view.BackPressListener as BackPressHandler
import javax.inject.Inject
import app.post.media.License
import com.meldetor.classbuzz.utils.PermissionHelper
import app.post.MediaKind as MediaType
import app.template.TemplatePresenter
import com.meldetor.classbuzz.extensions.showShortToast

class BuilderActivity : RxBaseActivity() {
    @Inject lateinit var presenter: BuilderPresenter

    @Inject
    lateinit var postInteractor: TemplatePresenter

    @Inject
    lateinit var workManager: WorkManager

    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips locking, so it
     * must only be read on the main thread.
     */
    private val binding: CoordinatorBinding by lazy(LazyThreadSafetyMode.NONE) {
        CoordinatorBinding.inflate(layoutInflater)
    }

    /**
     * Replaces whatever fragment fills page.viewId and registers it under page.tag, the tag that
     * removeFragment and currentBottomSheet later search for; the presenter hears of the page
     * right after the commit is queued.
     */
    fun showPage(
        fragment: Fragment,
        page: BuilderPage,
        addToBackStack: Boolean,
    ) {
        val transaction = supportFragmentManager.beginTransaction().apply {
            replace(page.viewId, fragment, page.tag)
            if (addToBackStack) addToBackStack(null)
        }
        // commitAllowingStateLoss also works after the state is saved, but such a change is lost
        // if the activity is restored; the transaction runs later, not before this line returns.
        transaction.commitAllowingStateLoss()
        presenter.showPage(page)
    }

    fun showPickerAt(position: Int) {
        // The position goes in as a fragment argument under start_position_argument, so it is kept
        // when the fragment is recreated; onCreate passes START_POSITION and
        // PositionSelectListener passes the chosen position.
        val arguments = Bundle().apply { putInt("start_position_argument", position) }
        val fragment = BackgroundPickerFragment().apply { setArguments(arguments) }
        // Kept off the back stack, so Back never returns from the picker to the sheet it replaced
        // in content_container.
        showPage(fragment, BuilderPage.BottomSheetPage.BackgroundPickerSheet(), false)
    }

    @SuppressLint("NewApi")
    fun checkMediaPermissions(): Boolean {
        // API 34 and up also asks for READ_MEDIA_VISUAL_USER_SELECTED so a partial photo selection
        // can be granted, API 33 asks for the two media permissions, and older versions ask for
        // READ_EXTERNAL_STORAGE.
        val permissionsToRequest =
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ->
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                    )
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                    )
                else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

        // Request code 0 must match the case handled in onRequestPermissionsResult.
        return PermissionHelper.checkPermissions(
            this,
            0,
            R.string.rationale_media_permissions,
            permissionsToRequest,
        )
    }

    fun currentBottomSheet(): BuilderPage.BottomSheetPage {
        val stickerSheet = supportFragmentManager.findFragmentByTag(
            BuilderPage.BottomSheetPage.StickerPickerSheet().tag,
        )
        val backgroundSheet = supportFragmentManager.findFragmentByTag(
            BuilderPage.BottomSheetPage.BackgroundPickerSheet().tag,
        )
        // If both sheets are attached the sticker picker wins; if neither is, this throws, so
        // callers must only reach it while a bottom sheet is attached.
        return when {
            stickerSheet != null -> BuilderPage.BottomSheetPage.StickerPickerSheet()
            backgroundSheet != null -> BuilderPage.BottomSheetPage.BackgroundPickerSheet()
            else -> throw IllegalStateException("There is no any bottom sheet added")
        }
    }

    // Releases the oldest persisted URI permission once the system limit
    // (512 on API 30+, 128 on earlier versions) is reached.
    fun releaseStaleUriPermissions() {
        val permissions = contentResolver.persistedUriPermissions
        val limit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) 512 else 128
        // The check includes the limit itself: on API 30 with exactly 512 persisted grants, the
        // oldest is released, leaving 511.
        if (permissions.size < limit) return
        val oldest =
            permissions.minByOrNull { it.persistedTime } ?: return
        contentResolver.releasePersistableUriPermission(oldest.uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    fun removeFragment(page: BuilderPage.BottomSheetPage) {
        supportFragmentManager.findFragmentByTag(page.tag)?.let { fragment ->
            supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each ActivityResultHandler fragment is offered the result in list order, and any stops
        // at the first that returns true, so later fragments never see a consumed result.
        if (supportFragmentManager.fragments.any { fragment ->
                fragment is ActivityResultHandler &&
                    fragment.handleActivityResult(requestCode, resultCode, data)
            }
        ) {
            return
        }

        when {
            // Cancelled or failed results return here for every request code and never reach
            // super.
            resultCode != Activity.RESULT_OK -> return
            requestCode != 1 -> super.onActivityResult(requestCode, resultCode, data)
            else -> {
                // Request code 1 carries the file path under extra_path; when the path is missing,
                // a toast is shown and cameraResult gets nothing.
                val filePath = data?.getStringExtra("extra_path")
                val mediaType = data!!.getSerializableExtra("extra_media_file_type") as MediaType
                if (filePath != null) {
                    presenter.cameraResult.onNext(Uri.parse(filePath))
                } else {
                    showShortToast(R.string.error_loading_the_image)
                }
            }
        }
    }

    override fun onBackPressed() {
        // The manager's list is read from its end, and only the first BackPressHandler found is
        // asked; true ends handling, while false or no handler falls through to the back stack,
        // then the sticker picker, then closing.
        val handledByFragment = supportFragmentManager.fragments.asReversed().firstNotNullOfOrNull {
            it as? BackPressHandler
        }?.onBackPressed()

        val hasBackStackEntry = supportFragmentManager.backStackEntryCount > 0
        val isStickerPickerShown =
            supportFragmentManager.findFragmentByTag(
                BuilderPage.BottomSheetPage.StickerPickerSheet().tag,
            ) != null

        when {
            handledByFragment == true -> return
            hasBackStackEntry -> {
                // popBackStack is asynchronous, so currentBottomSheet still sees the fragments
                // from before the pop when it picks the page to report.
                supportFragmentManager.popBackStack()
                presenter.showPage(currentBottomSheet())
            }
            // With an empty back stack, an attached sticker picker is closed through the presenter
            // instead of the builder.
            isStickerPickerShown -> presenter.goBackFromStickerPicker()
            else -> presenter.closeBuilder()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before showPage, because its transactions target containers
        // inside binding.root.
        setContentView(binding.root)

        showPage(BuilderBackgroundFragment(), BuilderPage.BuilderBackgroundPage(), false)
        showPickerAt(START_POSITION)
        // Uses the same unique name as the enqueue in onDestroy, which is what lets this cancel
        // reach that request.
        workManager.cancelUniqueWork("RemoveDeletedPostsWorker")

        // registerForActivityResult must be called before the activity starts, so the launcher is
        // made here and passed to FileManager below.
        val mediaPickLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.OpenDocument(), MediaPickCallback(this@BuilderActivity))

        createDisposable.add(presenter.subscriptions)
        bindLifecycle(presenter.showTrim, ActionHandler(this@BuilderActivity, 0))
        bindLifecycle(presenter.hideTrim) { position -> ActionDispatcher(this@BuilderActivity, 0)(position) }
        bindLifecycle(presenter.openStickersPicker, PositionDialogOpener(this@BuilderActivity))
        bindLifecycle(
            presenter.upBtnClick,
            BackAnimationHandler(this@BuilderActivity, 0),
        )
        bindLifecycle(presenter.goBackFromStickerPicker, PositionSelectListener(this@BuilderActivity))
        bind(
            presenter.showFragmentEvents,
            FragmentShowAction(this@BuilderActivity),
        )
        bind(
            presenter.hideFragmentEvents,
            FragmentHideAction(this@BuilderActivity),
        )
        bind(
            presenter.contextActionEvents,
            ContextActionFactory(this@BuilderActivity),
        )
        bind(
            presenter.mediaPickerEvents,
            FileManager(mediaPickLauncher),
        )

        // The license extra is required: if it is missing, this cast throws; createIntent, which
        // every IntentFactory method goes through, always sets it.
        val license: License = intent.getSerializableExtra("license") as License
        postInteractor.trackTemplateOpen(license)

        // Only on recreation with a failed check are fragments removed, each in its own commit;
        // the list holds the restored fragments, since the showPage transactions above have not
        // run yet.
        if (!checkMediaPermissions() && savedInstanceState != null) {
            val existingFragment = supportFragmentManager.fragments
            for (fragment in existingFragment) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
    }

    // The post files that left the post history are removed once the builder is left (its start cancels this)
    override fun onDestroy() {
        super.onDestroy()
        // REPLACE drops any pending request with the same name, so at most one cleanup request
        // waits at a time.
        workManager.enqueueUniqueWork("RemoveDeletedPostsWorker", ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(RemoveDeletedPostsWorker::class.java))
    }

    // The activity's event bindings (written from onCreate's bind calls): for the whole activity lifetime
    private fun <T> bind(events: io.reactivex.Flowable<T>, action: (T) -> Unit) = bindLifecycle(events, action)

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            0 -> {
                // A single grant is enough: on API 34, granting only
                // READ_MEDIA_VISUAL_USER_SELECTED still calls permissionWereGranted.
                if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                    presenter.permissionWereGranted()
                }
            }
            else -> Unit
        }
    }

    /**
     * Every intent carries license and origin_screen; the edit and template variants add
     * post_to_edit_id_extra or template_extra on top of createIntent.
     */
    object IntentFactory {
        fun createIntent(
            context: FragmentActivity,
            license: License,
            originScreen: OriginScreen,
        ): Intent =
            Intent(context, BuilderActivity::class.java)
                .putExtra("license", license)
                .putExtra("origin_screen", originScreen)

        fun createEditIntent(
            context: RxBaseActivity,
            postId: String,
            license: License,
            originScreen: OriginScreen,
        ): Intent = createIntent(context, license, originScreen)
            .putExtra("post_to_edit_id_extra", postId)

        fun createTemplateIntent(
            context: FragmentActivity,
            template: TemplateWithAnalyticsInfo,
            license: License,
            originScreen: OriginScreen,
        ): Intent = createIntent(context, license, originScreen)
            .putExtra("template_extra", template)
    }

    companion object {
        const val START_POSITION = 0
    }
}
