/*
 * Gathers the parameters of a login request as a serializable bean, from account, password and
 * code fields to an optional DeviceExtendReq. Each field is nullable and independent of the
 * others. The class does no validation or derivation, so nothing here enforces which fields a
 * given request carries.
 */
package com.bratetra.galnenia.bean.login;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * 登陆请求参数
 */
public final class LoginRequestBody implements Serializable {
    @Nullable
    private String action;
    @Nullable
    private String bindKey;
    /**
     * bindType is boxed, the only numeric field here, so it can be left null when not needed.
     */
    @Nullable
    private Integer bindType;
    @Nullable
    private String bizCode;
    /**
     * captcha, code and vCode are separate fields, each set on its own.
     */
    @Nullable
    private String captcha;
    @Nullable
    private String code;
    @Nullable
    private String conPwd;
    /**
     * The setter stores the reference without copying, so later changes to that DeviceExtendReq
     * are seen through this body.
     */
    @Nullable
    private DeviceExtendReq deviceExtendReq;
    @Nullable
    private String email;
    @Nullable
    private String loginAccount;
    @Nullable
    private String mobile;
    /**
     * pwd and conPwd are plain Strings, held in memory as set and included when the object is
     * serialized.
     */
    @Nullable
    private String pwd;
    /**
     * sendType and type are free strings; no set of allowed values is enforced here.
     */
    @Nullable
    private String sendType;
    @Nullable
    private String telOrMail;
    @Nullable
    private String type;
    @Nullable
    private String vCode;

    @Nullable
    public final String getAction() {
        return this.action;
    }

    @Nullable
    public final String getBindKey() {
        return this.bindKey;
    }

    @Nullable
    public final Integer getBindType() {
        return this.bindType;
    }

    @Nullable
    public final String getBizCode() {
        return this.bizCode;
    }

    @Nullable
    public final String getCaptcha() {
        return this.captcha;
    }

    @Nullable
    public final String getCode() {
        return this.code;
    }

    @Nullable
    public final String getConPwd() {
        return this.conPwd;
    }

    @Nullable
    public final DeviceExtendReq getDeviceExtendReq() {
        // Reads the field without this., which gives the same result as the other getters.
        return deviceExtendReq;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getLoginAccount() {
        return this.loginAccount;
    }

    @Nullable
    public final String getMobile() {
        return this.mobile;
    }

    @Nullable
    public final String getPwd() {
        return this.pwd;
    }

    @Nullable
    public final String getSendType() {
        return this.sendType;
    }

    @Nullable
    public final String getTelOrMail() {
        return this.telOrMail;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final String getVCode() {
        return this.vCode;
    }

    public final void setAction(@Nullable String action) {
        this.action = action;
    }

    public final void setBindKey(@Nullable String bindKey) {
        this.bindKey = bindKey;
    }

    public final void setBindType(@Nullable Integer bindType) {
        this.bindType = bindType;
    }

    public final void setBizCode(@Nullable String bizCode) {
        this.bizCode = bizCode;
    }

    public final void setCaptcha(@Nullable String captcha) {
        this.captcha = captcha;
    }

    public final void setCode(@Nullable String code) {
        this.code = code;
    }

    public final void setConPwd(@Nullable String conPwd) {
        this.conPwd = conPwd;
    }

    public final void setDeviceExtendReq(@Nullable DeviceExtendReq deviceExtendReq) {
        this.deviceExtendReq = deviceExtendReq;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    /**
     * Stores the value unchecked; an empty string is kept as is and not turned into null.
     */
    public final void setLoginAccount( @Nullable String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public final void setMobile(@Nullable String mobile) {
        this.mobile = mobile;
    }

    public final void setPwd(@Nullable String pwd) {
        this.pwd = pwd;
    }

    public final void setSendType(@Nullable String sendType) {
        this.sendType = sendType;
    }

    public final void setTelOrMail(@Nullable String telOrMail) {
        this.telOrMail = telOrMail;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }

    public final void setVCode(@Nullable String vCode) {
        this.vCode = vCode;
    }
}
