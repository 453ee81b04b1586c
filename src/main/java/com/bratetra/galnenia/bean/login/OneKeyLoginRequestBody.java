/*
 * Carries the parameters of a one-key login request as a serializable bean: access code, bizCode,
 * gwAuth, operator type and an optional DeviceExtendReq. Fields are only stored and returned, with
 * no checks.
 */
package com.bratetra.galnenia.bean.login;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * 一键登录请求参数
 */
public final class OneKeyLoginRequestBody implements Serializable {
    @Nullable
    private String accessCode;
    @Nullable
    private String bizCode;
    /**
     * Uses the same DeviceExtendReq type as LoginRequestBody, so one device object can go on
     * either request.
     */
    @Nullable
    private DeviceExtendReq deviceExtendReq;
    @Nullable
    private String gwAuth;
    /**
     * operatorType is a free string; no list of accepted values is checked here.
     */
    @Nullable
    private String operatorType;

    @Nullable
    public final String getAccessCode() {
        return this.accessCode;
    }

    @Nullable
    public final String getBizCode() {
        return this.bizCode;
    }

    @Nullable
    public final DeviceExtendReq getDeviceExtendReq() {
        return this.deviceExtendReq;
    }

    @Nullable
    public final String getGwAuth() {
        return this.gwAuth;
    }

    @Nullable
    public final String getOperatorType() {
        return this.operatorType;
    }

    public final void setAccessCode( @Nullable String accessCode) {
        this.accessCode = accessCode;
    }

    public final void setBizCode(@Nullable String bizCode) {
        this.bizCode = bizCode;
    }

    public final void setDeviceExtendReq( @Nullable DeviceExtendReq deviceExtendReq) {
        this.deviceExtendReq = deviceExtendReq;
    }

    public final void setGwAuth(@Nullable String gwAuth) {
        this.gwAuth = gwAuth;
    }

    public final void setOperatorType( @Nullable String operatorType) {
        this.operatorType = operatorType;
    }
}
