/*
 * Room entity for table "PathRecordData" that stores one point of a recorded path. Altitude,
 * latitude, longitude, second and index each have two slots: a short field (al, la, lo, s, i) and
 * a long one. The long-named getters return the short field when it is nonzero and otherwise fall
 * back to the long field. Both timestamps default to the construction time in milliseconds.
 */
package app.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "PathRecordData")
public final class LocationRecord implements Serializable {
    private int second;
    private int s;
    /**
     * ct and createTime each read the clock separately, so right after construction they can
     * differ by a millisecond.
     */
    private long ct = System.currentTimeMillis();
    private int hs;
    private int i;
    private double la;
    @PrimaryKey
    private long createTime = System.currentTimeMillis();
    private double al;
    private double lo;
    private double altitude;
    private double latitude;
    private double lontitude;
    private int index;

    public final double getAl() {
        return al;
    }

    // The short field wins whenever it is set; otherwise the long one is used.
    public final double getAltitude() {
        // Example: with al = 0.0 and altitude = 120.5 this returns 120.5; with al = 35.0 it
        // returns 35.0 whatever altitude holds. A real 0.0 in al also falls through.
        return al == 0.0 ? altitude : al;
    }

    public final long getCreateTime() {
        return createTime;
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

    public final int getIndex() {
        // Example: with i = 3 this returns 3; with i = 0 and index = 7 it returns 7.
        return i != 0?i : index;
    }

    public final double getLa() {
        return la;
    }

    public final double getLatitude() {
        // Same fallback as getAltitude: la is returned when nonzero, otherwise latitude.
        return la == 0.0 ? latitude : la;
    }

    public final double getLo() {
        return lo;
    }

    public final double getLontitude() {
        // lo is returned when nonzero, otherwise lontitude.
        return lo == 0.0 ? lontitude : lo;
    }

    public final int getS() {
        return s;
    }

    public final int getSecond() {
        // s is returned when nonzero, otherwise second.
        return s != 0?s : second;
    }

    public final void setAl(double al) {
        this.al = al;
    }

    /**
     * This writes only the long field, so getAltitude ignores it while al is nonzero. setLatitude,
     * setLontitude, setSecond and setIndex behave the same way.
     */
    public final void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setLa(double la) {
        this.la = la;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final void setLo(double lo) {
        this.lo = lo;
    }

    public final void setLontitude(double lontitude) {
        this.lontitude = lontitude;
    }

    public final void setS(int s) {
        this.s = s;
    }

    public final void setSecond(int second) {
        this.second = second;
    }
}
