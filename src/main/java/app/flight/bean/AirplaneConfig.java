/*
 * Holds one airplane's settings as a mutable set of nullable values, with a getter and setter per
 * field and no other logic. It reaches the rest of the bean package through its Commodity, which
 * leads on to PriceOption, PictureInfo and PresentPayload, and it also carries a VipPermission.
 * Nothing is validated or derived: each setter stores exactly the reference it receives and each
 * getter returns that same reference, so every field stays null until it is set.
 */
package app.flight.bean;

import java.io.File;
import java.io.Serializable;

/**
 * Because the class is Serializable, each non-null field value must itself be serializable for
 * writing to succeed; String, the boxed numbers, File and Commodity are, and a non-null vipPermit
 * must be too. No serialVersionUID is declared, so the runtime computes one from the class shape,
 * and adding, removing or retyping a field stops previously serialized bytes from reading back.
 * equals and hashCode come from Object, so two configs holding identical values are still unequal.
 */
public final class AirplaneConfig implements Serializable {
    @org.jetbrains.annotations.Nullable
    private String bgImg;
    @org.jetbrains.annotations.Nullable
    private Commodity commodity;
    @org.jetbrains.annotations.Nullable
    private String cover;
    @org.jetbrains.annotations.Nullable
    private Double height;
    @org.jetbrains.annotations.Nullable
    private String intro;
    @org.jetbrains.annotations.Nullable
    private Double maxHeight;
    @org.jetbrains.annotations.Nullable
    private Double maxSpeed;
    /**
     * This field is an Integer, unlike the Double fields around it, so the caller has to round or
     * truncate a fractional value before setting it.
     */
    @org.jetbrains.annotations.Nullable
    private Integer modelHeight;
    /**
     * Storing a File keeps only its path. Nothing here checks that the path exists or links it to
     * modelUrl, so the two can disagree.
     */
    @org.jetbrains.annotations.Nullable
    private File modelLocalFile;
    @org.jetbrains.annotations.Nullable
    private String modelUrl;
    @org.jetbrains.annotations.Nullable
    private String name;
    @org.jetbrains.annotations.Nullable
    private Double ope;
    @org.jetbrains.annotations.Nullable
    private Double operation;
    /**
     * The four pitch fields are stored independently and no setter compares them. A minimum larger
     * than its maximum, or a Ref value outside both, is kept as given.
     */
    @org.jetbrains.annotations.Nullable
    private Double pitchAngleMax;
    @org.jetbrains.annotations.Nullable
    private Double pitchAngleMaxRef;
    @org.jetbrains.annotations.Nullable
    private Double pitchAngleMin;
    @org.jetbrains.annotations.Nullable
    private Double pitchAngleMinRef;
    @org.jetbrains.annotations.Nullable
    private String planeId;
    @org.jetbrains.annotations.Nullable
    private Double sizeRatio;
    @org.jetbrains.annotations.Nullable
    private Double speed;
    /**
     * The field is a Boolean rather than a boolean, so it has three states: null, TRUE and FALSE.
     * if (config.getUserData()) throws NullPointerException while it is null, whereas
     * Boolean.TRUE.equals(config.getUserData()) reads null as false.
     */
    @org.jetbrains.annotations.Nullable
    private Boolean userData;
    @org.jetbrains.annotations.Nullable
    private VipPermission vipPermit;

    @org.jetbrains.annotations.Nullable
    public final String getBgImg() {
        return this.bgImg;
    }

    @org.jetbrains.annotations.Nullable
    public final Commodity getCommodity() {
        return this.commodity;
    }

    @org.jetbrains.annotations.Nullable
    public final String getCover() {
        return this.cover;
    }

    @org.jetbrains.annotations.Nullable
    public final Double getHeight() {
        return this.height;
    }

    @org.jetbrains.annotations.Nullable
    public final String getIntro() {
        return this.intro;
    }

    @org.jetbrains.annotations.Nullable
    public final Double getMaxHeight() {
        return this.maxHeight;
    }

    @org.jetbrains.annotations.Nullable
    public final Double getMaxSpeed() {
        return this.maxSpeed;
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getModelHeight() {
        return this.modelHeight;
    }

    @org.jetbrains.annotations.Nullable
    public final File getModelLocalFile() {
        return this.modelLocalFile;
    }

    @org.jetbrains.annotations.Nullable
    public final String getModelUrl() {
        return this.modelUrl;
    }

    @org.jetbrains.annotations.Nullable
    public final String getName() {
        return this.name;
    }

    @org.jetbrains.annotations.Nullable
    public final Double getOpe() {
        return this.ope;
    }

    @org.jetbrains.annotations.Nullable
    public final Double getOperation() {
        return this.operation;
    }

    @org.jetbrains.annotations.Nullable
    public final Double getPitchAngleMax() {
        return this.pitchAngleMax;
    }

    @org.jetbrains.annotations.Nullable
    public final Double getPitchAngleMaxRef() {
        return this.pitchAngleMaxRef;
    }

    @org.jetbrains.annotations.Nullable
    public final Double getPitchAngleMin() {
        return this.pitchAngleMin;
    }

    @org.jetbrains.annotations.Nullable
    public final Double getPitchAngleMinRef() {
        return this.pitchAngleMinRef;
    }

    @org.jetbrains.annotations.Nullable
    public final String getPlaneId() {
        return this.planeId;
    }

    @org.jetbrains.annotations.Nullable
    public final Double getSizeRatio() {
        return this.sizeRatio;
    }

    @org.jetbrains.annotations.Nullable
    public final Double getSpeed() {
        return this.speed;
    }

    @org.jetbrains.annotations.Nullable
    public final Boolean getUserData() {
        return this.userData;
    }

    @org.jetbrains.annotations.Nullable
    public final VipPermission getVipPermit() {
        return this.vipPermit;
    }

    public final void setBgImg(@org.jetbrains.annotations.Nullable String bgImg) {
        this.bgImg = bgImg;
    }

    /**
     * Keeps the caller's reference; assigning one Commodity to two configs makes them share it.
     */
    public final void setCommodity(@org.jetbrains.annotations.Nullable Commodity commodity) {
        this.commodity = commodity;
    }

    public final void setCover(@org.jetbrains.annotations.Nullable String cover) {
        this.cover = cover;
    }

    public final void setHeight(@org.jetbrains.annotations.Nullable Double height) {
        this.height = height;
    }

    public final void setIntro(@org.jetbrains.annotations.Nullable String intro) {
        this.intro = intro;
    }

    public final void setMaxHeight(@org.jetbrains.annotations.Nullable Double maxHeight) {
        this.maxHeight = maxHeight;
    }

    public final void setMaxSpeed(@org.jetbrains.annotations.Nullable Double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public final void setModelHeight(@org.jetbrains.annotations.Nullable Integer modelHeight) {
        this.modelHeight = modelHeight;
    }

    public final void setModelLocalFile(@org.jetbrains.annotations.Nullable File modelLocalFile) {
        this.modelLocalFile = modelLocalFile;
    }

    public final void setModelUrl(@org.jetbrains.annotations.Nullable String modelUrl) {
        this.modelUrl = modelUrl;
    }

    public final void setName(@org.jetbrains.annotations.Nullable String name) {
        this.name = name;
    }

    public final void setOpe(@org.jetbrains.annotations.Nullable Double ope) {
        this.ope = ope;
    }

    public final void setOperation(@org.jetbrains.annotations.Nullable Double operation) {
        this.operation = operation;
    }

    public final void setPitchAngleMax(@org.jetbrains.annotations.Nullable Double pitchAngleMax) {
        this.pitchAngleMax = pitchAngleMax;
    }

    public final void setPitchAngleMaxRef(@org.jetbrains.annotations.Nullable Double pitchAngleMaxRef) {
        this.pitchAngleMaxRef = pitchAngleMaxRef;
    }

    public final void setPitchAngleMin(@org.jetbrains.annotations.Nullable Double pitchAngleMin) {
        this.pitchAngleMin = pitchAngleMin;
    }

    public final void setPitchAngleMinRef(@org.jetbrains.annotations.Nullable Double pitchAngleMinRef) {
        this.pitchAngleMinRef = pitchAngleMinRef;
    }

    public final void setPlaneId(@org.jetbrains.annotations.Nullable String planeId) {
        this.planeId = planeId;
    }

    public final void setSizeRatio(@org.jetbrains.annotations.Nullable Double sizeRatio) {
        this.sizeRatio = sizeRatio;
    }

    public final void setSpeed(@org.jetbrains.annotations.Nullable Double speed) {
        this.speed = speed;
    }

    public final void setUserData(@org.jetbrains.annotations.Nullable Boolean userData) {
        this.userData = userData;
    }

    public final void setVipPermit(@org.jetbrains.annotations.Nullable VipPermission vipPermit) {
        this.vipPermit = vipPermit;
    }
}
