package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout dialog_save_as_new, the "save / save as new" choice (written from its callers: SaveAsNewBindingFunction, SaveAsNewDialog). */
public final class DialogSaveAsNewBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView saveAsNewButton;

    @NonNull
    public final TextView saveButton;

    public DialogSaveAsNewBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView saveAsNewButton,
            @NonNull TextView saveButton) {
        this.rootView = rootView;
        this.saveAsNewButton = saveAsNewButton;
        this.saveButton = saveButton;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
