/*
 * Turns an inflated builder-canvas layout into its binding object by finding every required child
 * view by ID and grouping some of them into nested include bindings. invoke takes the root view
 * and resolves children from the top down. The inner views of an include are searched inside that
 * include's view, not across the whole root. If any lookup returns null, missingView stops the
 * work at once by throwing, so a partly filled binding is never returned. The companion INSTANCE
 * exposes this as a one-argument reference named bind, usable wherever a function from view to
 * binding is expected.
 */
package app.builder.background

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionView
import com.meldetor.classbuzz.widget.BuilderVideoView
import com.meldetor.classbuzz.widget.ClippingPhotoView
import app.binding.BuilderBinding
import app.binding.ControlsBinding
import app.binding.BuilderCanvasBinding as FragmentBuilderBackgroudBinding
import app.binding.RadioGroupBinding
import app.binding.StickerActionsBinding
import app.binding.ThumbnailBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Extending FunctionReferenceImpl lets the instance carry the arity, owner class, name and
 * signature of the bind reference while still being callable as a plain (Any?) -> Any? function.
 */
class BuilderBindingFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        // Both casts throw ClassCastException if invoke receives anything other than a
        // ConstraintLayout view; the root itself is never looked up by ID.
        val view = p0 as View
        val rootLayout = view as ConstraintLayout
        // Each lookup passes the same ID to missingView, so the exception names exactly the child
        // that was absent.
        val backgroundView = ViewBindings.findChildViewById<View>(view, 2131361926)
            ?: missingView(view, 2131361926)
        val photoView = ViewBindings.findChildViewById<ClippingPhotoView>(view, 2131361927)
            ?: missingView(view, 2131361927)
        val videoView = ViewBindings.findChildViewById<BuilderVideoView>(view, 2131361928)
            ?: missingView(view, 2131361928)
        val canvasContainer = ViewBindings.findChildViewById<FrameLayout>(view, 2131361929)
            ?: missingView(view, 2131361929)
        val motionView = ViewBindings.findChildViewById<MotionView>(view, 2131361947)
            ?: missingView(view, 2131361947)
        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131361948)
            ?: missingView(view, 2131361948)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131361951)
            ?: missingView(view, 2131361951)

        // The controls include is found in the root first, and its three option icons are then
        // searched only inside it, so they must be its descendants.
        val stickerOptionsView = ViewBindings.findChildViewById<View>(view, 2131362526)
            ?: missingView(view, 2131362526)
        val stickerOptionLevelDown = ViewBindings.findChildViewById<ImageView>(stickerOptionsView, 2131362523)
            ?: missingView(stickerOptionsView, 2131362523)
        val stickerOptionLevelUp = ViewBindings.findChildViewById<ImageView>(stickerOptionsView, 2131362524)
            ?: missingView(stickerOptionsView, 2131362524)
        val stickerOptionLockUnlock = ViewBindings.findChildViewById<ImageView>(stickerOptionsView, 2131362525)
            ?: missingView(stickerOptionsView, 2131362525)
        // The include's root LinearLayout fills both LinearLayout slots of ControlsBinding;
        // StickerOptionsHiddenCheck later reads it as stickerOptionsBar.
        val stickerOptionsBar = stickerOptionsView as LinearLayout
        val controlsInclude = ControlsBinding(
            stickerOptionLevelDown, stickerOptionLevelUp, stickerOptionLockUnlock,
            stickerOptionsBar, stickerOptionsBar
        )

        // The thumbnail include holds two further includes, background actions and sticker
        // actions, so these lookups go three levels deep: root, thumbnail, then each inner
        // include.
        val thumbnailView = ViewBindings.findChildViewById<View>(view, 2131362599)
            ?: missingView(view, 2131362599)
        val backgroundActionsView = ViewBindings.findChildViewById<View>(thumbnailView, 2131361916)
            ?: missingView(thumbnailView, 2131361916)
        val backgroundActionsLayout = backgroundActionsView as LinearLayout
        val builderBackgroundActionUndo =
            ViewBindings.findChildViewById<AppCompatImageView>(backgroundActionsView, 2131361917)
                ?: missingView(backgroundActionsView, 2131361917)
        val radioButtonOne = ViewBindings.findChildViewById<RadioButton>(backgroundActionsView, 2131362416)
            ?: missingView(backgroundActionsView, 2131362416)
        val radioButtonTwo = ViewBindings.findChildViewById<RadioButton>(backgroundActionsView, 2131362415)
            ?: missingView(backgroundActionsView, 2131362415)
        val radioButtonThree = ViewBindings.findChildViewById<RadioButton>(backgroundActionsView, 2131362417)
            ?: missingView(backgroundActionsView, 2131362417)
        val radioGroup = ViewBindings.findChildViewById<RadioGroup>(backgroundActionsView, 2131362418)
            ?: missingView(backgroundActionsView, 2131362418)
        // ToolbarActionsProvider later reads the iconImage click stream from this binding through
        // thumbnailInclude.backgroundActions.
        val backgroundActions = RadioGroupBinding(
            backgroundActionsLayout, builderBackgroundActionUndo, radioButtonOne,
            radioButtonTwo, radioButtonThree, radioGroup
        )
        val thumbnailLayout = thumbnailView as LinearLayout
        val builderToolbarMenuActionDone = ViewBindings.findChildViewById<TextView>(thumbnailView, 2131361961)
            ?: missingView(thumbnailView, 2131361961)
        val builderToolbarMenuActionNext = ViewBindings.findChildViewById<TextView>(thumbnailView, 2131361962)
            ?: missingView(thumbnailView, 2131361962)
        val toolbarTitle = ViewBindings.findChildViewById<TextView>(thumbnailView, 2131361963)
            ?: missingView(thumbnailView, 2131361963)
        val builderToolbarUpBtn = ViewBindings.findChildViewById<ImageView>(thumbnailView, 2131361964)
            ?: missingView(thumbnailView, 2131361964)
        val stickerActionsView = ViewBindings.findChildViewById<View>(thumbnailView, 2131362522)
            ?: missingView(thumbnailView, 2131362522)
        // As with the controls include, this LinearLayout fills two slots of
        // StickerActionsBinding.
        val stickerActionsLayout = stickerActionsView as LinearLayout
        val builderStickerActionDelete = ViewBindings.findChildViewById<ImageView>(stickerActionsView, 2131361954)
            ?: missingView(stickerActionsView, 2131361954)
        val builderStickerActionMore = ViewBindings.findChildViewById<ImageView>(stickerActionsView, 2131361955)
            ?: missingView(stickerActionsView, 2131361955)
        val builderStickerActionUndo = ViewBindings.findChildViewById<ImageView>(stickerActionsView, 2131361956)
            ?: missingView(stickerActionsView, 2131361956)
        val stickerActions = StickerActionsBinding(
            builderStickerActionDelete, builderStickerActionMore, builderStickerActionUndo,
            stickerActionsLayout, stickerActionsLayout
        )
        // ThumbnailBinding can be built only after both inner bindings exist, because it takes
        // them as arguments.
        val thumbnailInclude = ThumbnailBinding(
            thumbnailLayout, backgroundActions, builderToolbarMenuActionDone,
            builderToolbarMenuActionNext, toolbarTitle, builderToolbarUpBtn, stickerActions
        )

        val builderBarView = ViewBindings.findChildViewById<View>(view, 2131362629)
            ?: missingView(view, 2131362629)
        val firstIcon = ViewBindings.findChildViewById<ImageView>(builderBarView, 2131361949)
            ?: missingView(builderBarView, 2131361949)
        val secondIcon = ViewBindings.findChildViewById<ImageView>(builderBarView, 2131361950)
            ?: missingView(builderBarView, 2131361950)
        val firstLabel = ViewBindings.findChildViewById<TextView>(builderBarView, 2131361965)
            ?: missingView(builderBarView, 2131361965)
        val secondLabel = ViewBindings.findChildViewById<TextView>(builderBarView, 2131361966)
            ?: missingView(builderBarView, 2131361966)
        // The builder bar's root LinearLayout is likewise passed twice, to the first and last
        // slots of BuilderBinding.
        val builderBarLayout = builderBarView as LinearLayout
        val builderBar = BuilderBinding(
            builderBarLayout, firstIcon, secondIcon, firstLabel, secondLabel, builderBarLayout
        )
        // No argument here can be null, because every lookup above either succeeded or threw
        // before this point.
        return FragmentBuilderBackgroudBinding(
            rootLayout, backgroundView, photoView, videoView, canvasContainer, motionView,
            contentLayout, progressBar, controlsInclude, thumbnailInclude, builderBar
        )
    }

    // Reports the missing child by its resource name, looked up in the view it was searched in
    private fun missingView(parent: View, id: Int): Nothing {
        // The name is resolved through the parent's resources, so the message shows the resource's
        // package, type and entry name instead of the raw integer.
        val resourceName = parent.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val INSTANCE = BuilderBindingFunction(
            1, FragmentBuilderBackgroudBinding::class.java, "bind",
            "bind(Landroid/view/View;)Lcom/meldetor/classbuzz/databinding/FragmentBuilderBackgroudBinding;", 0
        )
    }
}
