/*
 * Room entity under its default table name that holds only the short-named location fields (s, i,
 * al, hs, la, lo). It is keyed by ct. Unlike LocationRecord, it has no fallback getters: each
 * getter returns its own field exactly as stored.
 */
package app.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public final class LocationSnapshot implements Serializable {
    private int s;
    private int i;
    private double al;
    @PrimaryKey
    private long ct = System.currentTimeMillis();
    private int hs;
    private double la;
    private double lo;

    public final double getAl() {
        return al;
    }

    public final long getCt() {
        return ct;
    }

    public final int getHs() {
        return hs;
    }

    public final int getI() {
        return i;
    }

    public final double getLa() {
        return la;
    }

    public final double getLo() {
        return lo;
    }

    public final int getS() {
        return s;
    }

    public final void setAl(double al) {
        this.al = al;
    }

    public final void setCt(long ct) {
        this.ct = ct;
    }

    public final void setHs(int hs) {
        this.hs = hs;
    }

    public final void setI(int i) {
        this.i = i;
    }

    public final void setLa(double la) {
        this.la = la;
    }

    public final void setLo(double lo) {
        this.lo = lo;
    }

    public final void setS(int s) {
        this.s = s;
    }
}
