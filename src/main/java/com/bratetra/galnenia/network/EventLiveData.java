/*
 * Declares a final, empty subclass of UnPeekLiveData that adds no behavior of its own.
 */
package com.bratetra.galnenia.network;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public final class EventLiveData<T> extends UnPeekLiveData<T> {
}
