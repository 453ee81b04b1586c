/*
 * Abstraction that supplies an Android Context and the current AppSession.
 */
package app.context;

import android.content.Context;

import session.AppSession;

public interface ContextProvider {
    public Context getContext();
    public AppSession getSession();
}
