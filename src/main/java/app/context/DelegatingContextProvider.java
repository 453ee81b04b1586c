/*
 * Lazily created singleton that forwards getContext and getSession to a replaceable inner
 * ContextProvider. Both methods return null until setProvider is given a non-null provider, so
 * callers can keep this object while the real provider is set or swapped later.
 */
package app.context;

import android.content.Context;

import session.AppSession;

public class DelegatingContextProvider implements ContextProvider {
    public static DelegatingContextProvider instance;
    public ContextProvider provider;

    public DelegatingContextProvider() {}

    /**
     * The outer null check skips the lock once the instance exists; the inner one stops two
     * threads that both saw null from each creating an instance.
     */
    public static DelegatingContextProvider getInstance() {
        if (instance == null) {
            synchronized (DelegatingContextProvider.class) {
                if (instance == null) {
                    instance = new DelegatingContextProvider();
                }
            }
        }
        return instance;
    }

    @Override
    public AppSession getSession() {
        if (provider == null) {
            return null;
        }
        return provider.getSession();
    }

    @Override
    public Context getContext() {
        if (provider == null) {
            return null;
        }
        return provider.getContext();
    }

    public ContextProvider getProvider() {
        return provider;
    }

    public void setProvider(ContextProvider provider) {
        this.provider = provider;
    }

}
