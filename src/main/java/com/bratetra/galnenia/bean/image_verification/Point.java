package com.bratetra.galnenia.bean.image_verification;

import java.io.Serializable;

/**
 * Where the slider piece was dropped, sent as JSON.
 */
public final class Point implements Serializable {
    private final double x;
    private final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final double getX() {
        return x;
    }

    public final double getY() {
        return y;
    }
}
