/*
 * Records a route id, an int index and a type string for one cached entry, with three fixed type
 * strings exposed through Companion. type starts as the PATH string, and the setter accepts any
 * non-null string, not only PATH, PERSONAL or COOP.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class PathCacheBean implements Serializable {
    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    private static final String PATH;

    @NotNull
    public static final String PERSONAL;

    @NotNull
    public static final String COOP;

    /**
     * index starts at 0, and no bound is checked.
     */
    private int index;
    @NotNull
    private String routeId = "";
    @NotNull
    private String type = PathCacheBean.PATH;

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    @NotNull
    public final String getRouteId() {
        return this.routeId;
    }

    public final void setRouteId(@NotNull String routeId) {
        this.routeId = routeId;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    public final void setType(@NotNull String type) {
        this.type = type;
    }

    static {
        // The static block runs during class initialization, before any instance is built, so the
        // type field initializer already sees PATH set.
        PATH = "PATH";
        PERSONAL = "PERSONAL";
        COOP = "COOP";
    }

    /**
     * Gives outside code read access to all three strings, including PATH, whose field is private;
     * its private constructor leaves the static Companion field as its only instance.
     */
    public static final class Companion {
        private Companion() {}

        @NotNull
        public final String getPATH() {
            return PathCacheBean.PATH;
        }

        @NotNull
        public final String getPERSONAL() {
            return PathCacheBean.PERSONAL;
        }

        @NotNull
        public final String getCOOP() {
            return PathCacheBean.COOP;
        }
    }
}
