/*
 * Answers a PostPreviewActivity with a new PostPreviewSubcomponent over the app component; each
 * create call therefore gives the activity its own subcomponent and preview fragment factory
 * provider.
 */
package app.injection;

import com.meldetor.classbuzz.view.history.post.PostPreviewActivity;

public final class BindingFactoryPostPreview implements dagger.android.AndroidInjector.Factory {
    public final app.injection.AppComponent component;

    public BindingFactoryPostPreview(app.injection.AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((PostPreviewActivity) instance).getClass();
        return new app.injection.PostPreviewSubcomponent(this.component);
    }
}
