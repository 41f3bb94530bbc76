/*
 * Binding whose root is a RecyclerView; bind stores that one list in both listView and headerList,
 * so changes made through either field reach the same view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DoubleRecyclerBinding implements ViewBinding {
    @NonNull
    public final RecyclerView headerList;

    @NonNull
    public final RecyclerView listView;

    public DoubleRecyclerBinding(@NonNull RecyclerView listView,
            @NonNull RecyclerView headerList) {
        this.listView = listView;
        this.headerList = headerList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return listView;
    }

    @NonNull
    public static DoubleRecyclerBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below and be stored in both fields
        // unnoticed; here it fails at once with a message naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root view is itself the list, so it fills both fields.
        RecyclerView listAndRoot = (RecyclerView) rootView;
        return new DoubleRecyclerBinding(listAndRoot, listAndRoot);
    }

}
