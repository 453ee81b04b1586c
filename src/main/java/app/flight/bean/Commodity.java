/*
 * Describes one item for sale as nullable values with plain getters and setters. Its list fields
 * carry the price choices (PriceOption) and the images (PictureInfo). Its payload points to a
 * PresentPayload, which nests PresentInfo and PresentReward objects. Nothing is computed or
 * checked here: the getters hand back the stored references, lists included, and the setters store
 * what they receive, so a freshly built instance has every field null.
 */
package app.flight.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, the lists assigned to itemPrice and pictures, and every
 * element in them, must be serializable at runtime, or writing the object fails with
 * NotSerializableException. Equality is identity, inherited from Object.
 */
public final class Commodity implements Serializable {
    @org.jetbrains.annotations.Nullable
    private String commodityId;
    @org.jetbrains.annotations.Nullable
    private String cover;
    /**
     * The three Stamp fields are boxed Long values stored independently. Nothing here orders them,
     * so createdAtStamp may be later than updatedAtStamp if a caller sets it that way.
     */
    @org.jetbrains.annotations.Nullable
    private Long createdAtStamp;
    /**
     * This is an Integer code with no mapping in this class. Each PriceOption in itemPrice has its
     * own currencyType, and nothing keeps the two in agreement.
     */
    @org.jetbrains.annotations.Nullable
    private Integer currencyType;
    @org.jetbrains.annotations.Nullable
    private String deliveryTime;
    @org.jetbrains.annotations.Nullable
    private String detail;
    /**
     * May be null, empty or hold several options. The getter returns whichever was set, so callers
     * that iterate it must handle null separately from an empty list.
     */
    @org.jetbrains.annotations.Nullable
    private List<PriceOption> itemPrice;
    @org.jetbrains.annotations.Nullable
    private String name;
    @org.jetbrains.annotations.Nullable
    private Integer numSold;
    @org.jetbrains.annotations.Nullable
    private PresentPayload payload;
    @org.jetbrains.annotations.Nullable
    private List<PictureInfo> pictures;
    /**
     * Separate from the prices inside itemPrice; setting one never updates the other.
     */
    @org.jetbrains.annotations.Nullable
    private Double price;
    @org.jetbrains.annotations.Nullable
    private Long publishAtStamp;
    /**
     * publishStatus, status and type are raw Integer codes. This class attaches no meaning or
     * range to them, so any int, or null, is accepted.
     */
    @org.jetbrains.annotations.Nullable
    private Integer publishStatus;
    @org.jetbrains.annotations.Nullable
    private String specs;
    @org.jetbrains.annotations.Nullable
    private Integer status;
    @org.jetbrains.annotations.Nullable
    private String storeKey;
    @org.jetbrains.annotations.Nullable
    private Integer type;
    @org.jetbrains.annotations.Nullable
    private Long updatedAtStamp;

    @org.jetbrains.annotations.Nullable
    public final String getCommodityId() {
        return this.commodityId;
    }

    @org.jetbrains.annotations.Nullable
    public final String getCover() {
        return this.cover;
    }

    @org.jetbrains.annotations.Nullable
    public final Long getCreatedAtStamp() {
        return this.createdAtStamp;
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getCurrencyType() {
        return this.currencyType;
    }

    @org.jetbrains.annotations.Nullable
    public final String getDeliveryTime() {
        return this.deliveryTime;
    }

    @org.jetbrains.annotations.Nullable
    public final String getDetail() {
        return this.detail;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * Commodity. A caller that needs an independent list has to copy it.
     */
    @org.jetbrains.annotations.Nullable
    public final List<PriceOption> getItemPrice() {
        return this.itemPrice;
    }

    @org.jetbrains.annotations.Nullable
    public final String getName() {
        return this.name;
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getNumSold() {
        return this.numSold;
    }

    @org.jetbrains.annotations.Nullable
    public final PresentPayload getPayload() {
        return this.payload;
    }

    @org.jetbrains.annotations.Nullable
    public final List<PictureInfo> getPictures() {
        return this.pictures;
    }

    @org.jetbrains.annotations.Nullable
    public final Double getPrice() {
        return this.price;
    }

    @org.jetbrains.annotations.Nullable
    public final Long getPublishAtStamp() {
        return this.publishAtStamp;
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getPublishStatus() {
        return this.publishStatus;
    }

    @org.jetbrains.annotations.Nullable
    public final String getSpecs() {
        return this.specs;
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getStatus() {
        return this.status;
    }

    @org.jetbrains.annotations.Nullable
    public final String getStoreKey() {
        return this.storeKey;
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getType() {
        return this.type;
    }

    @org.jetbrains.annotations.Nullable
    public final Long getUpdatedAtStamp() {
        return this.updatedAtStamp;
    }

    public final void setCommodityId(@org.jetbrains.annotations.Nullable String commodityId) {
        this.commodityId = commodityId;
    }

    public final void setCover(@org.jetbrains.annotations.Nullable String cover) {
        this.cover = cover;
    }

    public final void setCreatedAtStamp(@org.jetbrains.annotations.Nullable Long createdAtStamp) {
        this.createdAtStamp = createdAtStamp;
    }

    public final void setCurrencyType(@org.jetbrains.annotations.Nullable Integer currencyType) {
        this.currencyType = currencyType;
    }

    public final void setDeliveryTime(@org.jetbrains.annotations.Nullable String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public final void setDetail(@org.jetbrains.annotations.Nullable String detail) {
        this.detail = detail;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to that list
     * appear here too.
     */
    public final void setItemPrice(@org.jetbrains.annotations.Nullable List<PriceOption> itemPrice) {
        this.itemPrice = itemPrice;
    }

    public final void setName(@org.jetbrains.annotations.Nullable String name) {
        this.name = name;
    }

    public final void setNumSold(@org.jetbrains.annotations.Nullable Integer numSold) {
        this.numSold = numSold;
    }

    public final void setPayload(@org.jetbrains.annotations.Nullable PresentPayload payload) {
        this.payload = payload;
    }

    public final void setPictures(@org.jetbrains.annotations.Nullable List<PictureInfo> pictures) {
        this.pictures = pictures;
    }

    public final void setPrice(@org.jetbrains.annotations.Nullable Double price) {
        this.price = price;
    }

    public final void setPublishAtStamp(@org.jetbrains.annotations.Nullable Long publishAtStamp) {
        this.publishAtStamp = publishAtStamp;
    }

    public final void setPublishStatus(@org.jetbrains.annotations.Nullable Integer publishStatus) {
        this.publishStatus = publishStatus;
    }

    public final void setSpecs(@org.jetbrains.annotations.Nullable String specs) {
        this.specs = specs;
    }

    public final void setStatus(@org.jetbrains.annotations.Nullable Integer status) {
        this.status = status;
    }

    public final void setStoreKey(@org.jetbrains.annotations.Nullable String storeKey) {
        this.storeKey = storeKey;
    }

    public final void setType(@org.jetbrains.annotations.Nullable Integer type) {
        this.type = type;
    }

    public final void setUpdatedAtStamp(@org.jetbrains.annotations.Nullable Long updatedAtStamp) {
        this.updatedAtStamp = updatedAtStamp;
    }
}
