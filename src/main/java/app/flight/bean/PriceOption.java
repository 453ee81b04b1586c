/*
 * Describes one price choice inside Commodity.itemPrice: an id, an Integer status and currency
 * code, a price, a discountPrice and a discountDesc text. Each is nullable and has a plain getter
 * and setter.
 */
package app.flight.bean;

import java.io.Serializable;

public final class PriceOption implements Serializable {
    @org.jetbrains.annotations.Nullable
    private Integer currencyType;
    @org.jetbrains.annotations.Nullable
    private String discountDesc;
    /**
     * Stored independently of price. Nothing checks that discountPrice is lower than price or that
     * either is non-negative. A caller computing a saving, such as price 10.0 minus discountPrice
     * 8.0 giving 2.0, must first check both for null.
     */
    @org.jetbrains.annotations.Nullable
    private Double discountPrice;
    /**
     * The id is a boxed Long, so compare two ids with equals; == only matches reliably for the
     * small values the Long cache holds.
     */
    @org.jetbrains.annotations.Nullable
    private Long id;
    @org.jetbrains.annotations.Nullable
    private Double price;
    @org.jetbrains.annotations.Nullable
    private Integer status;

    @org.jetbrains.annotations.Nullable
    public final Integer getCurrencyType() {
        return this.currencyType;
    }

    @org.jetbrains.annotations.Nullable
    public final String getDiscountDesc() {
        return this.discountDesc;
    }

    @org.jetbrains.annotations.Nullable
    public final Double getDiscountPrice() {
        return this.discountPrice;
    }

    @org.jetbrains.annotations.Nullable
    public final Long getId() {
        return this.id;
    }

    @org.jetbrains.annotations.Nullable
    public final Double getPrice() {
        return this.price;
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getStatus() {
        return this.status;
    }

    public final void setCurrencyType(@org.jetbrains.annotations.Nullable Integer currencyType) {
        this.currencyType = currencyType;
    }

    public final void setDiscountDesc(@org.jetbrains.annotations.Nullable String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public final void setDiscountPrice(@org.jetbrains.annotations.Nullable Double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public final void setId(@org.jetbrains.annotations.Nullable Long id) {
        this.id = id;
    }

    public final void setPrice(@org.jetbrains.annotations.Nullable Double price) {
        this.price = price;
    }

    public final void setStatus(@org.jetbrains.annotations.Nullable Integer status) {
        this.status = status;
    }
}
