/*
 * Room entity for table "FlightRecordData": one sample of position (coorLng, coorLat) and motion
 * values (roll, pitch, heading, z, speed, distance), tied to a parent record through recordId. The
 * only constructor takes recordId, so every other number starts at 0.0 until its setter runs. Room
 * assigns id on insert.
 */
package app.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "FlightRecordData")
public final class AttitudeRecord implements Serializable {
    /**
     * With autoGenerate, an id of 0 counts as unset, so an instance that was never given an id
     * receives a fresh key when it is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * Groups samples that belong to one parent record. It is a plain column, so nothing here
     * checks that the parent exists.
     */
    private long recordId;
    private double coorLng;
    private double coorLat;
    private double roll;
    private double z;
    private double speed;
    private double heading;
    private double pitch;
    private double distance;

    /**
     * Room can build rows through this constructor because its parameter name matches the recordId
     * field. It fills the remaining columns through the setters.
     */
    public AttitudeRecord(long recordId) {
        this.recordId = recordId;
    }

    public final double getCoorLat() {
        return coorLat;
    }

    public final double getCoorLng() {
        return coorLng;
    }

    public final double getDistance() {
        return distance;
    }

    public final double getHeading() {
        return heading;
    }

    public final long getId() {
        return id;
    }

    public final double getPitch() {
        return pitch;
    }

    public final long getRecordId() {
        return recordId;
    }

    public final double getRoll() {
        return roll;
    }

    public final double getSpeed() {
        return speed;
    }

    public final double getZ() {
        return z;
    }

    public final void setCoorLat(double coorLat) {
        this.coorLat = coorLat;
    }

    public final void setCoorLng(double coorLng) {
        this.coorLng = coorLng;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final void setHeading(double heading) {
        this.heading = heading;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setPitch(double pitch) {
        this.pitch = pitch;
    }

    public final void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public final void setRoll(double roll) {
        this.roll = roll;
    }

    public final void setSpeed(double speed) {
        this.speed = speed;
    }

    public final void setZ(double z) {
        this.z = z;
    }
}
