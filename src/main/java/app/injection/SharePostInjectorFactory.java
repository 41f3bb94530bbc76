/*
 * Builds a SharePostActivityInjector for each SharePostActivity and passes it both the application
 * component and the activity, after a cast that throws on null or another type.
 */
package app.injection;

import com.meldetor.classbuzz.view.share.SharePostActivity;

import dagger.android.AndroidInjector;

public final class SharePostInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SharePostInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object data) {
        ((SharePostActivity) data).getClass();
        return new SharePostActivityInjector(this.component, (SharePostActivity) data);
    }
}
