/*
 * Creates a new AppContextHolder around the provided Context on each get(); SessionManagerFactory
 * takes this factory directly as its context-holder source.
 */
package app.auth;

import android.content.Context;

public final class ContextHolderFactory implements jb.c_2 {
    public final Nb.a_2<Context> contextProvider;

    public ContextHolderFactory(jb.g_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new AppContextHolder(contextProvider.get());
    }
}
