/*
 * Bottom sheet that hosts the sticker and text tabs and feeds a sticker chosen in another screen
 * back into the picker streams. The view is inflated from stickers_bottom_sheet and bound through
 * the viewBinding delegate once onViewCreated runs. Its sheet, pager and tab layout are then
 * passed to setupPager. The presenter is assigned from outside.
 */
package app.stickers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldetor.classbuzz.view.ActivityResultListener as ActivityResultHandler
import app.binding.FragmentBuilderStickersBottomSheetBinding
import bottomsheet.BottomSheetFragment
import app.image.ActionMode2
import app.viewbinding.viewBinding
import com.meldetor.classbuzz.R

class StickersBottomSheetFragment : BottomSheetFragment(), ActivityResultHandler {

    private val binding by viewBinding(FragmentBuilderStickersBottomSheetBinding::bind)

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException, so the owner must
     * set it before handleActivityResult runs.
     */
    lateinit var presenter: StickersBottomSheetPresenter

    override fun getSheetType() = ActionMode2.STICKERS_AND_TEXT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.stickers_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupPager(stickersBottomSheet, stickersBottomPager, stickersBottomTabLayout)
        }
    }

    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean {
        // Request code 3 is always reported as handled, even when the result is not RESULT_OK. Any
        // other code returns false to report it unhandled.
        return when(requestCode) {
            3 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val stkr = data?.getSerializableExtra("selected_sticker_extra") as PostSticker.Text
                    // The text sticker reaches stickerSubject, which the presenter merges into its
                    // events stream.
                    presenter.stickersPickerBridgePresenter.stickerSubject.onNext(stkr)
                }
                true
            }
            else -> false
        }
    }

    companion object
}
