/*
 * Immutable: both coordinates are fixed by the constructor and only read afterward, so one
 * instance can be shared without being changed.
 */
package com.bratetra.galnenia.bean.fly;

import java.io.Serializable;

/**
 * A longitude (x) and latitude (y) pair.
 */
public final class LocationPoint implements Serializable {
    private final double x;
    private final double y;

    public LocationPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }
}
