/*
 * Creates a new ProfileProviderFactory on each get from the builder component's application
 * component and its self reference, both read at call time.
 */
package app.injection;

import javax.inject.Provider;

public final class StickerProvider implements Provider<Object> {

    public final BuilderActivityComponent builderComponent;

    public StickerProvider(BuilderActivityComponent builderComponent) {
        this.builderComponent = builderComponent;
    }

    @Override
    public final Object get() {
        return new ProfileProviderFactory(this.builderComponent.getApplicationComponent(), this.builderComponent.getSelf());
    }
}
