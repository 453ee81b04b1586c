/*
 * Carries device details as a serializable part of a request; LoginRequestBody and
 * OneKeyLoginRequestBody each hold one as deviceExtendReq.
 */
package com.bratetra.galnenia.bean.login;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * 设备信息
 */
public final class DeviceExtendReq implements Serializable {
    /**
     * Each field starts null and stays null until its setter runs; no value is checked when
     * stored.
     */
    @Nullable
    private String brand;
    @Nullable
    private String deviceId;
    @Nullable
    private String deviceType;
    @Nullable
    private String model;
    @Nullable
    private String osName;

    @Nullable
    public final String getBrand() {
        return this.brand;
    }

    @Nullable
    public final String getDeviceId() {
        return this.deviceId;
    }

    @Nullable
    public final String getDeviceType() {
        return this.deviceType;
    }

    @Nullable
    public final String getModel() {
        return this.model;
    }

    @Nullable
    public final String getOsName() {
        return this.osName;
    }

    /**
     * Setters keep the given reference as is, so one instance can be shared by several request
     * bodies.
     */
    public final void setBrand(@Nullable String brand) {
        this.brand = brand;
    }

    public final void setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDeviceType(@Nullable String deviceType) {
        this.deviceType = deviceType;
    }

    public final void setModel(@Nullable String model) {
        this.model = model;
    }

    public final void setOsName(@Nullable String osName) {
        this.osName = osName;
    }
}
