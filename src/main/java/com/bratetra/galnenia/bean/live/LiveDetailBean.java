/*
 * Mutable, serializable record of one item's detail data, made of nullable String, Integer, Long
 * and Boolean fields plus one primitive boolean, each reached through a plain final getter and
 * setter pair. No constructor is declared, so an instance starts with every reference field null
 * and isLive false. Values arrive only by calling setters, one at a time and in any order. Nothing
 * links the fields: no method reads one field to compute another, checks ranges, or compares
 * values such as start and end times. Default Java serialization writes all fields, since every
 * field type is serializable.
 */
package com.bratetra.galnenia.bean.live;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * Declared final, so no subclass can add fields or override accessors; equals and hashCode are not
 * overridden, so two instances holding identical values still compare unequal and hash by
 * identity, which matters if beans are kept in sets or used as map keys.
 */
public final class LiveDetailBean implements Serializable {

    @Nullable
    private String appCover;

    @Nullable
    private String appPlayMp4;

    /**
     * Stored exactly as handed to setAssistantpwd; like the two other pwd-named fields, no
     * encoding, trimming or masking happens here, and the getter returns the same String
     * reference.
     */
    @Nullable
    private String assistantpwd;

    @Nullable
    private String backgroundImg;

    @Nullable
    private String banner;

    @Nullable
    private String bgImg;

    /**
     * Boxed, so it has three states: null when never set, true or false. Auto-unboxing a null, for
     * example if (bean.getBooking()) on a fresh instance, throws NullPointerException, so callers
     * should test for null first.
     */
    @Nullable
    private Boolean booking;

    /**
     * Null and 0 are distinct here: a fresh bean reports null, not 0, and no check stops a
     * negative count from being stored.
     */
    @Nullable
    private Integer bookingAmount;

    @Nullable
    private String chairmanpwd;

    @Nullable
    private String class_description;

    @Nullable
    private String class_layout;

    @Nullable
    private String class_name;

    /**
     * Any int or null is accepted; the class defines no set of allowed state values, so
     * interpreting a number such as 1 or 2 falls entirely to callers.
     */
    @Nullable
    private Integer class_state;

    @Nullable
    private String class_title;

    @Nullable
    private Integer classroom_id;

    @Nullable
    private String coordinate;

    @Nullable
    private String courseware_name;

    @Nullable
    private String courseware_url;

    @Nullable
    private String cover;

    /**
     * Held as a boxed Long with no unit enforced; setEnd_time does not compare it with start_time,
     * so an end earlier than the start is stored as is, and unboxing a null to long throws
     * NullPointerException.
     */
    @Nullable
    private Long end_time;

    @Nullable
    private String forumCode;

    @Nullable
    private String https_playpath_mp4;

    /**
     * Boxed identifier that may be null until setId is called; nothing here guarantees it is
     * unique or positive.
     */
    @Nullable
    private Integer id;

    @Nullable
    private Integer if_record;

    /**
     * The only primitive field: it cannot be null and defaults to false, so a bean never told
     * otherwise reads as not live, unlike booking, which stays null.
     */
    private boolean isLive;

    @Nullable
    private String locationName;

    @Nullable
    private String main_heading;

    @Nullable
    private String new_video_url;

    /**
     * Like open_status and if_record, a plain Integer whose values are not defined in this class;
     * null means the setter was never called or was given null.
     */
    @Nullable
    private Integer online;

    @Nullable
    private Integer open_status;

    @Nullable
    private String patrolpwd;

    @Nullable
    private String person_headimage;

    @Nullable
    private String person_info;

    @Nullable
    private String person_name;

    @Nullable
    private String person_synopsis;

    @Nullable
    private String poiId;

    @Nullable
    private String qrcode;

    @Nullable
    private Integer recommend;

    @Nullable
    private String scrollImg;

    @Nullable
    private String shareContent;

    @Nullable
    private String shareImg;

    @Nullable
    private String shareTitle;

    @Nullable
    private String share_address;

    /**
     * Independent of zhibo_date: setting this Long leaves that String untouched and vice versa, so
     * the two may disagree unless callers keep them in step.
     */
    @Nullable
    private Long start_time;

    @Nullable
    private String stationCode;

    /**
     * Stored separately from viewAmount; no code keeps viewAmount at or below this total, and
     * either may be null on its own.
     */
    @Nullable
    private Integer totalViewAmount;

    @Nullable
    private Integer type;

    @Nullable
    private String url;

    /**
     * Kept as a String, unlike the Integer id, so no numeric conversion or comparison is applied
     * to it.
     */
    @Nullable
    private String user_id;

    @Nullable
    private Integer viewAmount;

    @Nullable
    private String wechat_image;

    @Nullable
    private String zhibo_address;

    @Nullable
    private String zhibo_date;

    /**
     * Each getter, from here to getZhibo_date, returns its field directly with no default
     * substitution, so callers receive null for anything not yet set.
     */
    @Nullable
    public final String getAppCover() {
        return this.appCover;
    }

    @Nullable
    public final String getAppPlayMp4() {
        return this.appPlayMp4;
    }

    @Nullable
    public final String getAssistantpwd() {
        return this.assistantpwd;
    }

    @Nullable
    public final String getBackgroundImg() {
        return this.backgroundImg;
    }

    @Nullable
    public final String getBanner() {
        return this.banner;
    }

    @Nullable
    public final String getBgImg() {
        return this.bgImg;
    }

    @Nullable
    public final Boolean getBooking() {
        return this.booking;
    }

    @Nullable
    public final Integer getBookingAmount() {
        return this.bookingAmount;
    }

    @Nullable
    public final String getChairmanpwd() {
        return this.chairmanpwd;
    }

    @Nullable
    public final String getClass_description() {
        return this.class_description;
    }

    @Nullable
    public final String getClass_layout() {
        return this.class_layout;
    }

    @Nullable
    public final String getClass_name() {
        return this.class_name;
    }

    @Nullable
    public final Integer getClass_state() {
        return this.class_state;
    }

    @Nullable
    public final String getClass_title() {
        return this.class_title;
    }

    @Nullable
    public final Integer getClassroom_id() {
        return this.classroom_id;
    }

    @Nullable
    public final String getCoordinate() {
        return this.coordinate;
    }

    @Nullable
    public final String getCourseware_name() {
        return this.courseware_name;
    }

    @Nullable
    public final String getCourseware_url() {
        return this.courseware_url;
    }

    @Nullable
    public final String getCover() {
        return this.cover;
    }

    @Nullable
    public final Long getEnd_time() {
        return this.end_time;
    }

    @Nullable
    public final String getForumCode() {
        return this.forumCode;
    }

    @Nullable
    public final String getHttps_playpath_mp4() {
        return this.https_playpath_mp4;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final Integer getIf_record() {
        return this.if_record;
    }

    @Nullable
    public final String getLocationName() {
        return this.locationName;
    }

    @Nullable
    public final String getMain_heading() {
        return this.main_heading;
    }

    @Nullable
    public final String getNew_video_url() {
        return this.new_video_url;
    }

    @Nullable
    public final Integer getOnline() {
        return this.online;
    }

    @Nullable
    public final Integer getOpen_status() {
        return this.open_status;
    }

    @Nullable
    public final String getPatrolpwd() {
        return this.patrolpwd;
    }

    @Nullable
    public final String getPerson_headimage() {
        return this.person_headimage;
    }

    @Nullable
    public final String getPerson_info() {
        return this.person_info;
    }

    @Nullable
    public final String getPerson_name() {
        return this.person_name;
    }

    @Nullable
    public final String getPerson_synopsis() {
        return this.person_synopsis;
    }

    @Nullable
    public final String getPoiId() {
        return this.poiId;
    }

    @Nullable
    public final String getQrcode() {
        return this.qrcode;
    }

    @Nullable
    public final Integer getRecommend() {
        return this.recommend;
    }

    @Nullable
    public final String getScrollImg() {
        return this.scrollImg;
    }

    @Nullable
    public final String getShareContent() {
        return this.shareContent;
    }

    @Nullable
    public final String getShareImg() {
        return this.shareImg;
    }

    @Nullable
    public final String getShareTitle() {
        return this.shareTitle;
    }

    @Nullable
    public final String getShare_address() {
        return this.share_address;
    }

    @Nullable
    public final Long getStart_time() {
        return this.start_time;
    }

    @Nullable
    public final String getStationCode() {
        return this.stationCode;
    }

    @Nullable
    public final Integer getTotalViewAmount() {
        return this.totalViewAmount;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final String getUser_id() {
        return this.user_id;
    }

    @Nullable
    public final Integer getViewAmount() {
        return this.viewAmount;
    }

    @Nullable
    public final String getWechat_image() {
        return this.wechat_image;
    }

    @Nullable
    public final String getZhibo_address() {
        return this.zhibo_address;
    }

    @Nullable
    public final String getZhibo_date() {
        return this.zhibo_date;
    }

    /**
     * Named isLive with setter setLive, so JavaBeans introspection exposes this as a boolean
     * property called live, not isLive; tools that bind by property name must use live.
     */
    public final boolean isLive() {
        return this.isLive;
    }

    /**
     * Each setter assigns its argument and does nothing else: no validation, no copying, no
     * events, and the last call wins. Fields are neither volatile nor synchronized, so sharing one
     * instance across threads needs outside coordination.
     */
    public final void setAppCover(@Nullable String appCover) {
        this.appCover = appCover;
    }

    public final void setAppPlayMp4(@Nullable String appPlayMp4) {
        this.appPlayMp4 = appPlayMp4;
    }

    public final void setAssistantpwd(@Nullable String assistantpwd) {
        this.assistantpwd = assistantpwd;
    }

    public final void setBackgroundImg(@Nullable String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public final void setBanner(@Nullable String banner) {
        this.banner = banner;
    }

    public final void setBgImg(@Nullable String bgImg) {
        this.bgImg = bgImg;
    }

    /**
     * Passing null puts booking back to null, the same state as a fresh bean, rather than false.
     */
    public final void setBooking(@Nullable Boolean booking) {
        this.booking = booking;
    }

    public final void setBookingAmount(@Nullable Integer bookingAmount) {
        this.bookingAmount = bookingAmount;
    }

    public final void setChairmanpwd(@Nullable String chairmanpwd) {
        this.chairmanpwd = chairmanpwd;
    }

    public final void setClass_description(@Nullable String class_description) {
        this.class_description = class_description;
    }

    public final void setClass_layout(@Nullable String class_layout) {
        this.class_layout = class_layout;
    }

    public final void setClass_name(@Nullable String class_name) {
        this.class_name = class_name;
    }

    public final void setClass_state(@Nullable Integer class_state) {
        this.class_state = class_state;
    }

    public final void setClass_title(@Nullable String class_title) {
        this.class_title = class_title;
    }

    public final void setClassroom_id(@Nullable Integer classroom_id) {
        this.classroom_id = classroom_id;
    }

    public final void setCoordinate(@Nullable String coordinate) {
        this.coordinate = coordinate;
    }

    public final void setCourseware_name(@Nullable String courseware_name) {
        this.courseware_name = courseware_name;
    }

    public final void setCourseware_url(@Nullable String courseware_url) {
        this.courseware_url = courseware_url;
    }

    public final void setCover(@Nullable String cover) {
        this.cover = cover;
    }

    /**
     * Accepts null, which clears the end time; neither this setter nor setStart_time checks one
     * time against the other.
     */
    public final void setEnd_time(@Nullable Long end_time) {
        this.end_time = end_time;
    }

    public final void setForumCode(@Nullable String forumCode) {
        this.forumCode = forumCode;
    }

    public final void setHttps_playpath_mp4(@Nullable String https_playpath_mp4) {
        this.https_playpath_mp4 = https_playpath_mp4;
    }

    /**
     * Replaces the id outright; because equality is identity-based, changing it does not alter the
     * bean's hash in any set holding it.
     */
    public final void setId(@Nullable Integer id) {
        this.id = id;
    }

    public final void setIf_record(@Nullable Integer if_record) {
        this.if_record = if_record;
    }

    /**
     * Sets the primitive flag; there is no way to return it to an unset state, only to false.
     */
    public final void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    public final void setLocationName(@Nullable String locationName) {
        this.locationName = locationName;
    }

    public final void setMain_heading(@Nullable String main_heading) {
        this.main_heading = main_heading;
    }

    public final void setNew_video_url(@Nullable String new_video_url) {
        this.new_video_url = new_video_url;
    }

    public final void setOnline(@Nullable Integer online) {
        this.online = online;
    }

    public final void setOpen_status(@Nullable Integer open_status) {
        this.open_status = open_status;
    }

    public final void setPatrolpwd(@Nullable String patrolpwd) {
        this.patrolpwd = patrolpwd;
    }

    public final void setPerson_headimage(@Nullable String person_headimage) {
        this.person_headimage = person_headimage;
    }

    public final void setPerson_info(@Nullable String person_info) {
        this.person_info = person_info;
    }

    public final void setPerson_name(@Nullable String person_name) {
        this.person_name = person_name;
    }

    public final void setPerson_synopsis(@Nullable String person_synopsis) {
        this.person_synopsis = person_synopsis;
    }

    public final void setPoiId(@Nullable String poiId) {
        this.poiId = poiId;
    }

    public final void setQrcode(@Nullable String qrcode) {
        this.qrcode = qrcode;
    }

    public final void setRecommend(@Nullable Integer recommend) {
        this.recommend = recommend;
    }

    public final void setScrollImg(@Nullable String scrollImg) {
        this.scrollImg = scrollImg;
    }

    public final void setShareContent(@Nullable String shareContent) {
        this.shareContent = shareContent;
    }

    public final void setShareImg(@Nullable String shareImg) {
        this.shareImg = shareImg;
    }

    public final void setShareTitle(@Nullable String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public final void setShare_address(@Nullable String share_address) {
        this.share_address = share_address;
    }

    /**
     * Accepts any Long, including null or a value later than end_time.
     */
    public final void setStart_time(@Nullable Long start_time) {
        this.start_time = start_time;
    }

    public final void setStationCode(@Nullable String stationCode) {
        this.stationCode = stationCode;
    }

    public final void setTotalViewAmount(@Nullable Integer totalViewAmount) {
        this.totalViewAmount = totalViewAmount;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    public final void setUser_id(@Nullable String user_id) {
        this.user_id = user_id;
    }

    public final void setViewAmount(@Nullable Integer viewAmount) {
        this.viewAmount = viewAmount;
    }

    public final void setWechat_image(@Nullable String wechat_image) {
        this.wechat_image = wechat_image;
    }

    public final void setZhibo_address(@Nullable String zhibo_address) {
        this.zhibo_address = zhibo_address;
    }

    /**
     * Stores the date as a String without parsing or a format check, so whatever text is given is
     * kept verbatim.
     */
    public final void setZhibo_date(@Nullable String zhibo_date) {
        this.zhibo_date = zhibo_date;
    }
}
