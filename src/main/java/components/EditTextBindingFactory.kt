package components

import android.view.LayoutInflater
import app.binding.EditTextPairBinding
import com.meldetor.classbuzz.widget.EditTextStickerView

/** Lazy initializer of EditTextStickerView's binding: inflates layout edit_text_pair into the view (written from its caller, EditTextStickerView). */
class EditTextBindingFactory(private val view: EditTextStickerView) : () -> EditTextPairBinding {
    override fun invoke(): EditTextPairBinding = EditTextPairBinding.inflate(LayoutInflater.from(view.context), view)
}
