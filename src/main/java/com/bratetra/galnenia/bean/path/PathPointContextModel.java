/*
 * Carries a single mutable boolean flag that stays false until setCollection(true) is called, and
 * it can be written with Java serialization.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

public final class PathPointContextModel implements Serializable {
    private boolean collection;

    public final boolean getCollection() {
        return this.collection;
    }

    public final void setCollection(boolean collection) {
        this.collection = collection;
    }
}
