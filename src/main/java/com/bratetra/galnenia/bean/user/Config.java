/*
 * Exposes one nullable list of TVValuePair. getFunctions returns the stored reference itself, so a
 * caller that edits the list changes this object.
 */
package com.bratetra.galnenia.bean.user;

import com.bratetra.galnenia.bean.common.TVValuePair;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class Config implements Serializable {

    @Nullable
    private List<TVValuePair> functions;


    @Nullable
    public final List<TVValuePair> getFunctions() {
        return functions;
    }

}
