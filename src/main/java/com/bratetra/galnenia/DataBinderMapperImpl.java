/*
 * Maps this module's layout resources to their binding classes for the androidx data binding
 * library. Two static tables translate identifiers: INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id
 * into a local number from 1 to 136, and InnerLayoutIdLookup turns a view tag such as
 * "layout/fragment_mine_0" back into the R.layout id. getDataBinder takes an R.layout id, finds
 * its local number and picks one of three range methods by blocks of fifty. Each range method
 * checks the view's tag against one exact string before constructing the binding. The constants,
 * both tables and the switch cases must agree; a layout known to only some of them yields null or
 * an exception instead of a binding.
 */
package com.bratetra.galnenia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.databinding.ActivityAboutHtBindingImpl;
import com.bratetra.galnenia.databinding.ActivityAboutUsBindingImpl;
import com.bratetra.galnenia.databinding.ActivityAccountSafeBindingImpl;
import com.bratetra.galnenia.databinding.ActivityAirlineSearchBindingImpl;
import com.bratetra.galnenia.databinding.ActivityArListBindingImpl;
import com.bratetra.galnenia.databinding.ActivityArcgisDiscoverTravelBindingImpl;
import com.bratetra.galnenia.databinding.ActivityArcgisEarthBindingImpl;
import com.bratetra.galnenia.databinding.ActivityArcgisExploreBindingImpl;
import com.bratetra.galnenia.databinding.ActivityArcgisMapPoi2BindingImpl;
import com.bratetra.galnenia.databinding.ActivityArcgisSelectAirlineBindingImpl;
import com.bratetra.galnenia.databinding.ActivityArcgisSelectPoiBindingImpl;
import com.bratetra.galnenia.databinding.ActivityAtlasBindingImpl;
import com.bratetra.galnenia.databinding.ActivityBindPhoneBindingImpl;
import com.bratetra.galnenia.databinding.ActivityChangePhoneBindingImpl;
import com.bratetra.galnenia.databinding.ActivityChatRoomBindingImpl;
import com.bratetra.galnenia.databinding.ActivityCityGalneNiaBindingImpl;
import com.bratetra.galnenia.databinding.ActivityCommentMessageBindingImpl;
import com.bratetra.galnenia.databinding.ActivityCommonListBindingImpl;
import com.bratetra.galnenia.databinding.ActivityCommonVrPlayBindingImpl;
import com.bratetra.galnenia.databinding.ActivityCommonWebviewBindingImpl;
import com.bratetra.galnenia.databinding.ActivityCommonWebviewNoTitleBindingImpl;
import com.bratetra.galnenia.databinding.ActivityContactUsBindingImpl;
import com.bratetra.galnenia.databinding.ActivityContinentDetailBindingImpl;
import com.bratetra.galnenia.databinding.ActivityContinentListBindingImpl;
import com.bratetra.galnenia.databinding.ActivityCreatePathBindingImpl;
import com.bratetra.galnenia.databinding.ActivityDiscoverTravelBindingImpl;
import com.bratetra.galnenia.databinding.ActivityEarthBindingImpl;
import com.bratetra.galnenia.databinding.ActivityEarthGalneNiaBindingImpl;
import com.bratetra.galnenia.databinding.ActivityEarthSearchBindingImpl;
import com.bratetra.galnenia.databinding.ActivityEarthTiangongBindingImpl;
import com.bratetra.galnenia.databinding.ActivityFansMessageBindingImpl;
import com.bratetra.galnenia.databinding.ActivityFavourAndFavoriteMessageBindingImpl;
import com.bratetra.galnenia.databinding.ActivityFeedbackBindingImpl;
import com.bratetra.galnenia.databinding.ActivityFlightVideoBindingImpl;
import com.bratetra.galnenia.databinding.ActivityGuideBindingImpl;
import com.bratetra.galnenia.databinding.ActivityH5VrPlayBindingImpl;
import com.bratetra.galnenia.databinding.ActivityLiveDetailBindingImpl;
import com.bratetra.galnenia.databinding.ActivityLiveNoticeBindingImpl;
import com.bratetra.galnenia.databinding.ActivityLivePlaybackBindingImpl;
import com.bratetra.galnenia.databinding.ActivityLoginInputPhoneNoBindingImpl;
import com.bratetra.galnenia.databinding.ActivityLoginInputVerificationCodeBindingImpl;
import com.bratetra.galnenia.databinding.ActivityLogoutBindingImpl;
import com.bratetra.galnenia.databinding.ActivityMainBindingImpl;
import com.bratetra.galnenia.databinding.ActivityMessageMainBindingImpl;
import com.bratetra.galnenia.databinding.ActivityMyDynamicBindingImpl;
import com.bratetra.galnenia.databinding.ActivityMyFavoriteBindingImpl;
import com.bratetra.galnenia.databinding.ActivityOpenVipBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathCenterBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathChooseRouteBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathDetailBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathDetailNewBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathFollowBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathFollowPrepareBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathGroupBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathGroupInfoBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathGroupInviteBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathGroupNewInfoBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathInviteListBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathMapBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathMapNewBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathMediaBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathMineGroupBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathMineRecordBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathMineRouteBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathNewsRouteBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathPersonalBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathSearchAddressListBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathSearchUserListBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathSearchUserNewListBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPathSettingBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPersonalCollectionBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPersonalHomePageBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPersonalHomePageUserListBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPoiAudioDetailBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPoiBrewOriginPicBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPoiGaodeImageTextDetailBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPoiH5VrDetailBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPoiImageTextDetailBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPoiVideoDetailBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPreviewAllPictureBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPreviewVideoBindingImpl;
import com.bratetra.galnenia.databinding.ActivityPublishDynamicBindingImpl;
import com.bratetra.galnenia.databinding.ActivityRocketVrPlayBindingImpl;
import com.bratetra.galnenia.databinding.ActivityScenicSpotDetailBindingImpl;
import com.bratetra.galnenia.databinding.ActivitySelectCountryBindingImpl;
import com.bratetra.galnenia.databinding.ActivitySettingBindingImpl;
import com.bratetra.galnenia.databinding.ActivitySystemMessageBindingImpl;
import com.bratetra.galnenia.databinding.ActivitySystemMessageDetailBindingImpl;
import com.bratetra.galnenia.databinding.ActivityUseGuideBindingImpl;
import com.bratetra.galnenia.databinding.ActivityVideoCoverBindingImpl;
import com.bratetra.galnenia.databinding.ActivityVrPlayBindingImpl;
import com.bratetra.galnenia.databinding.ActivityWeatherAlarmBindingImpl;
import com.bratetra.galnenia.databinding.ActivityWeatherBindingImpl;
import com.bratetra.galnenia.databinding.DialogCommentLayoutBindingImpl;
import com.bratetra.galnenia.databinding.DialogDeleteCommentBindingImpl;
import com.bratetra.galnenia.databinding.FragmentActivitiesBindingImpl;
import com.bratetra.galnenia.databinding.FragmentAerospaceBindingImpl;
import com.bratetra.galnenia.databinding.FragmentArcgisEarthBindingImpl;
import com.bratetra.galnenia.databinding.FragmentAudioBindingImpl;
import com.bratetra.galnenia.databinding.FragmentEarthBindingImpl;
import com.bratetra.galnenia.databinding.FragmentExploreBindingImpl;
import com.bratetra.galnenia.databinding.FragmentFindBindingImpl;
import com.bratetra.galnenia.databinding.FragmentHomePathBindingImpl;
import com.bratetra.galnenia.databinding.FragmentHuZongBindingImpl;
import com.bratetra.galnenia.databinding.FragmentLiveBindingImpl;
import com.bratetra.galnenia.databinding.FragmentLiveDetailBindingImpl;
import com.bratetra.galnenia.databinding.FragmentMineBindingImpl;
import com.bratetra.galnenia.databinding.FragmentMineGroupBindingImpl;
import com.bratetra.galnenia.databinding.FragmentMineRouteBindingImpl;
import com.bratetra.galnenia.databinding.FragmentNewHomePathBindingImpl;
import com.bratetra.galnenia.databinding.FragmentPathCommentBindingImpl;
import com.bratetra.galnenia.databinding.FragmentPathGroupMemberInfoBindingImpl;
import com.bratetra.galnenia.databinding.FragmentPathGroupMemberNewInfoBindingImpl;
import com.bratetra.galnenia.databinding.FragmentPathInviteRecordBindingImpl;
import com.bratetra.galnenia.databinding.FragmentPathInviteRecordNewBindingImpl;
import com.bratetra.galnenia.databinding.FragmentPathInviteRouteBindingImpl;
import com.bratetra.galnenia.databinding.FragmentPersonalCommonBindingImpl;
import com.bratetra.galnenia.databinding.FragmentPersonalDynamicBindingImpl;
import com.bratetra.galnenia.databinding.FragmentRecommendBindingImpl;
import com.bratetra.galnenia.databinding.FragmentSakuraBindingImpl;
import com.bratetra.galnenia.databinding.FragmentVrVideoBindingImpl;
import com.bratetra.galnenia.databinding.PopBlockPuzzleBindingImpl;
import com.bratetra.galnenia.databinding.PopBubbleTipsBindingImpl;
import com.bratetra.galnenia.databinding.PopCityCardsBindingImpl;
import com.bratetra.galnenia.databinding.PopCommentBindingImpl;
import com.bratetra.galnenia.databinding.PopCommonBindingImpl;
import com.bratetra.galnenia.databinding.PopExitAirlineBindingImpl;
import com.bratetra.galnenia.databinding.PopLogOutBindingImpl;
import com.bratetra.galnenia.databinding.PopOneCommentBindingImpl;
import com.bratetra.galnenia.databinding.PopPathCommentBindingImpl;
import com.bratetra.galnenia.databinding.PopPauseAirlineBindingImpl;
import com.bratetra.galnenia.databinding.PopWechatUnbindBindingImpl;
import com.bratetra.galnenia.databinding.RvItemGuideBindingImpl;
import com.bratetra.galnenia.databinding.ViewPathFollowBoardBindingImpl;
import com.bratetra.galnenia.databinding.ViewWeatherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Concrete mapper for this module: it answers the four questions the DataBinderMapper base class
 * asks (binding for a view, layout id for a tag, name for a binding-variable id, other mappers to
 * consult). It holds no instance state; every table it reads is static and filled once, during
 * class initialisation, before any method can run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as "not one of this module's layouts" and returns null, so no
   * real layout may ever be given 0.
   */
  public static final int LAYOUT_ACTIVITYABOUTHT = 1;

  /**
   * The numbers run 1 to 136 with no gaps, in alphabetical order of the layout file names.
   * Inserting a layout in the middle renumbers every later layout and can push one across a fifty
   * boundary, which then requires moving its case into the neighbouring range method.
   */
  public static final int LAYOUT_ACTIVITYABOUTUS = 2;

  public static final int LAYOUT_ACTIVITYACCOUNTSAFE = 3;

  public static final int LAYOUT_ACTIVITYAIRLINESEARCH = 4;

  public static final int LAYOUT_ACTIVITYARLIST = 5;

  public static final int LAYOUT_ACTIVITYARCGISDISCOVERTRAVEL = 6;

  public static final int LAYOUT_ACTIVITYARCGISEARTH = 7;

  public static final int LAYOUT_ACTIVITYARCGISEXPLORE = 8;

  public static final int LAYOUT_ACTIVITYARCGISMAPPOI2 = 9;

  public static final int LAYOUT_ACTIVITYARCGISSELECTAIRLINE = 10;

  public static final int LAYOUT_ACTIVITYARCGISSELECTPOI = 11;

  public static final int LAYOUT_ACTIVITYATLAS = 12;

  public static final int LAYOUT_ACTIVITYBINDPHONE = 13;

  public static final int LAYOUT_ACTIVITYCHANGEPHONE = 14;

  public static final int LAYOUT_ACTIVITYCHATROOM = 15;

  /**
   * The constant and the tag string follow the layout name activity_city_real_scene, while the
   * case for it constructs ActivityCityGalneNiaBindingImpl; only the case body, not the number,
   * ties this layout to that class.
   */
  public static final int LAYOUT_ACTIVITYCITYREALSCENE = 16;

  public static final int LAYOUT_ACTIVITYCOMMENTMESSAGE = 17;

  public static final int LAYOUT_ACTIVITYCOMMONLIST = 18;

  public static final int LAYOUT_ACTIVITYCOMMONVRPLAY = 19;

  public static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 20;

  public static final int LAYOUT_ACTIVITYCOMMONWEBVIEWNOTITLE = 21;

  public static final int LAYOUT_ACTIVITYCONTACTUS = 22;

  public static final int LAYOUT_ACTIVITYCONTINENTDETAIL = 23;

  public static final int LAYOUT_ACTIVITYCONTINENTLIST = 24;

  public static final int LAYOUT_ACTIVITYCREATEPATH = 25;

  public static final int LAYOUT_ACTIVITYDISCOVERTRAVEL = 26;

  public static final int LAYOUT_ACTIVITYEARTH = 27;

  /**
   * Layout activity_earth_real_scene, number 28; like number 16, its case constructs a class whose
   * name does not repeat the layout name, ActivityEarthGalneNiaBindingImpl.
   */
  public static final int LAYOUT_ACTIVITYEARTHREALSCENE = 28;

  public static final int LAYOUT_ACTIVITYEARTHSEARCH = 29;

  public static final int LAYOUT_ACTIVITYEARTHTIANGONG = 30;

  public static final int LAYOUT_ACTIVITYFANSMESSAGE = 31;

  public static final int LAYOUT_ACTIVITYFAVOURANDFAVORITEMESSAGE = 32;

  public static final int LAYOUT_ACTIVITYFEEDBACK = 33;

  public static final int LAYOUT_ACTIVITYFLIGHTVIDEO = 34;

  public static final int LAYOUT_ACTIVITYGUIDE = 35;

  public static final int LAYOUT_ACTIVITYH5VRPLAY = 36;

  public static final int LAYOUT_ACTIVITYLIVEDETAIL = 37;

  public static final int LAYOUT_ACTIVITYLIVENOTICE = 38;

  public static final int LAYOUT_ACTIVITYLIVEPLAYBACK = 39;

  public static final int LAYOUT_ACTIVITYLOGININPUTPHONENO = 40;

  public static final int LAYOUT_ACTIVITYLOGININPUTVERIFICATIONCODE = 41;

  public static final int LAYOUT_ACTIVITYLOGOUT = 42;

  /**
   * Number 43 gives (43 - 1) / 50 = 0, so the main screen's layout is served by
   * getBindingForFirstRange.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 43;

  public static final int LAYOUT_ACTIVITYMESSAGEMAIN = 44;

  public static final int LAYOUT_ACTIVITYMYDYNAMIC = 45;

  public static final int LAYOUT_ACTIVITYMYFAVORITE = 46;

  public static final int LAYOUT_ACTIVITYOPENVIP = 47;

  public static final int LAYOUT_ACTIVITYPATH = 48;

  public static final int LAYOUT_ACTIVITYPATHCENTER = 49;

  /**
   * Number 50 is the last one in the first block: (50 - 1) / 50 = 0 by integer division. Any new
   * layout sorting before this one pushes it to 51 and into getBindingForSecondRange.
   */
  public static final int LAYOUT_ACTIVITYPATHCHOOSEROUTE = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1, so this layout's case sits in
   * getBindingForSecondRange rather than the first range method.
   */
  public static final int LAYOUT_ACTIVITYPATHDETAIL = 51;

  public static final int LAYOUT_ACTIVITYPATHDETAILNEW = 52;

  public static final int LAYOUT_ACTIVITYPATHFOLLOW = 53;

  public static final int LAYOUT_ACTIVITYPATHFOLLOWPREPARE = 54;

  public static final int LAYOUT_ACTIVITYPATHGROUP = 55;

  public static final int LAYOUT_ACTIVITYPATHGROUPINFO = 56;

  public static final int LAYOUT_ACTIVITYPATHGROUPINVITE = 57;

  public static final int LAYOUT_ACTIVITYPATHGROUPNEWINFO = 58;

  public static final int LAYOUT_ACTIVITYPATHINVITELIST = 59;

  public static final int LAYOUT_ACTIVITYPATHMAP = 60;

  public static final int LAYOUT_ACTIVITYPATHMAPNEW = 61;

  public static final int LAYOUT_ACTIVITYPATHMEDIA = 62;

  public static final int LAYOUT_ACTIVITYPATHMINEGROUP = 63;

  public static final int LAYOUT_ACTIVITYPATHMINERECORD = 64;

  public static final int LAYOUT_ACTIVITYPATHMINEROUTE = 65;

  public static final int LAYOUT_ACTIVITYPATHNEWSROUTE = 66;

  public static final int LAYOUT_ACTIVITYPATHPERSONAL = 67;

  public static final int LAYOUT_ACTIVITYPATHSEARCHADDRESSLIST = 68;

  public static final int LAYOUT_ACTIVITYPATHSEARCHUSERLIST = 69;

  public static final int LAYOUT_ACTIVITYPATHSEARCHUSERNEWLIST = 70;

  public static final int LAYOUT_ACTIVITYPATHSETTING = 71;

  public static final int LAYOUT_ACTIVITYPERSONALCOLLECTION = 72;

  public static final int LAYOUT_ACTIVITYPERSONALHOMEPAGE = 73;

  public static final int LAYOUT_ACTIVITYPERSONALHOMEPAGEUSERLIST = 74;

  public static final int LAYOUT_ACTIVITYPOIAUDIODETAIL = 75;

  public static final int LAYOUT_ACTIVITYPOIBREWORIGINPIC = 76;

  public static final int LAYOUT_ACTIVITYPOIGAODEIMAGETEXTDETAIL = 77;

  public static final int LAYOUT_ACTIVITYPOIH5VRDETAIL = 78;

  public static final int LAYOUT_ACTIVITYPOIIMAGETEXTDETAIL = 79;

  public static final int LAYOUT_ACTIVITYPOIVIDEODETAIL = 80;

  public static final int LAYOUT_ACTIVITYPREVIEWALLPICTURE = 81;

  public static final int LAYOUT_ACTIVITYPREVIEWVIDEO = 82;

  public static final int LAYOUT_ACTIVITYPUBLISHDYNAMIC = 83;

  public static final int LAYOUT_ACTIVITYROCKETVRPLAY = 84;

  public static final int LAYOUT_ACTIVITYSCENICSPOTDETAIL = 85;

  public static final int LAYOUT_ACTIVITYSELECTCOUNTRY = 86;

  public static final int LAYOUT_ACTIVITYSETTING = 87;

  public static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 88;

  public static final int LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL = 89;

  public static final int LAYOUT_ACTIVITYUSEGUIDE = 90;

  public static final int LAYOUT_ACTIVITYVIDEOCOVER = 91;

  public static final int LAYOUT_ACTIVITYVRPLAY = 92;

  public static final int LAYOUT_ACTIVITYWEATHER = 93;

  public static final int LAYOUT_ACTIVITYWEATHERALARM = 94;

  /**
   * The blocks follow the numbers only, not the kind of layout; this dialog layout, number 95,
   * sits in the second block beside activity and fragment layouts, since (95 - 1) / 50 = 1.
   */
  public static final int LAYOUT_DIALOGCOMMENTLAYOUT = 95;

  public static final int LAYOUT_DIALOGDELETECOMMENT = 96;

  public static final int LAYOUT_FRAGMENTACTIVITIES = 97;

  public static final int LAYOUT_FRAGMENTAEROSPACE = 98;

  public static final int LAYOUT_FRAGMENTARCGISEARTH = 99;

  /**
   * Number 100 is the last in the second block: (100 - 1) / 50 = 1.
   */
  public static final int LAYOUT_FRAGMENTAUDIO = 100;

  /**
   * Number 101 opens the third block: (101 - 1) / 50 = 2, so its case lives in
   * getBindingForThirdRange.
   */
  public static final int LAYOUT_FRAGMENTEARTH = 101;

  public static final int LAYOUT_FRAGMENTEXPLORE = 102;

  public static final int LAYOUT_FRAGMENTFIND = 103;

  public static final int LAYOUT_FRAGMENTHOMEPATH = 104;

  public static final int LAYOUT_FRAGMENTHUZONG = 105;

  public static final int LAYOUT_FRAGMENTLIVE = 106;

  public static final int LAYOUT_FRAGMENTLIVEDETAIL = 107;

  public static final int LAYOUT_FRAGMENTMINE = 108;

  public static final int LAYOUT_FRAGMENTMINEGROUP = 109;

  public static final int LAYOUT_FRAGMENTMINEROUTE = 110;

  public static final int LAYOUT_FRAGMENTNEWHOMEPATH = 111;

  public static final int LAYOUT_FRAGMENTPATHCOMMENT = 112;

  public static final int LAYOUT_FRAGMENTPATHGROUPMEMBERINFO = 113;

  public static final int LAYOUT_FRAGMENTPATHGROUPMEMBERNEWINFO = 114;

  public static final int LAYOUT_FRAGMENTPATHINVITERECORD = 115;

  public static final int LAYOUT_FRAGMENTPATHINVITERECORDNEW = 116;

  public static final int LAYOUT_FRAGMENTPATHINVITEROUTE = 117;

  public static final int LAYOUT_FRAGMENTPERSONALCOMMON = 118;

  public static final int LAYOUT_FRAGMENTPERSONALDYNAMIC = 119;

  public static final int LAYOUT_FRAGMENTRECOMMEND = 120;

  public static final int LAYOUT_FRAGMENTSAKURA = 121;

  public static final int LAYOUT_FRAGMENTVRVIDEO = 122;

  /**
   * The pop_ layouts, numbers 123 to 133, all fall in the third block; for example 123 gives (123
   * - 1) / 50 = 2.
   */
  public static final int LAYOUT_POPBLOCKPUZZLE = 123;

  public static final int LAYOUT_POPBUBBLETIPS = 124;

  public static final int LAYOUT_POPCITYCARDS = 125;

  public static final int LAYOUT_POPCOMMENT = 126;

  public static final int LAYOUT_POPCOMMON = 127;

  public static final int LAYOUT_POPEXITAIRLINE = 128;

  public static final int LAYOUT_POPLOGOUT = 129;

  public static final int LAYOUT_POPONECOMMENT = 130;

  public static final int LAYOUT_POPPATHCOMMENT = 131;

  public static final int LAYOUT_POPPAUSEAIRLINE = 132;

  public static final int LAYOUT_POPWECHATUNBIND = 133;

  public static final int LAYOUT_RVITEMGUIDE = 134;

  public static final int LAYOUT_VIEWPATHFOLLOWBOARD = 135;

  /**
   * 136 is the highest local number; (136 - 1) / 50 = 2, so no number reaches a fourth block and
   * getDataBinder checks only groups 0, 1 and 2. The table capacities of 136 below equal this
   * count.
   */
  public static final int LAYOUT_VIEWWEATHER = 136;

  /**
   * Keyed by R.layout id, valued by the local numbers above. The starting capacity of 136 matches
   * the 136 puts in the static block, so filling it needs no growth. It is read by both
   * getDataBinder overloads; an R.layout id absent from it reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(136);

  static {
    // Runs once when the class is initialised, so the table is full before any getDataBinder call
    // can read it. Each put pairs a layout resource with the constant named after it; the order of
    // the puts has no effect on lookups, since the array is keyed by resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_ht, LAYOUT_ACTIVITYABOUTHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_airline_search, LAYOUT_ACTIVITYAIRLINESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ar_list, LAYOUT_ACTIVITYARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arcgis_discover_travel, LAYOUT_ACTIVITYARCGISDISCOVERTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arcgis_earth, LAYOUT_ACTIVITYARCGISEARTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arcgis_explore, LAYOUT_ACTIVITYARCGISEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arcgis_map_poi_2, LAYOUT_ACTIVITYARCGISMAPPOI2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arcgis_select_airline, LAYOUT_ACTIVITYARCGISSELECTAIRLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arcgis_select_poi, LAYOUT_ACTIVITYARCGISSELECTPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_atlas, LAYOUT_ACTIVITYATLAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room, LAYOUT_ACTIVITYCHATROOM);
    // Pairs the activity_city_real_scene resource with number 16, whose case builds
    // ActivityCityGalneNiaBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_real_scene, LAYOUT_ACTIVITYCITYREALSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_message, LAYOUT_ACTIVITYCOMMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_list, LAYOUT_ACTIVITYCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_vr_play, LAYOUT_ACTIVITYCOMMONVRPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_webview, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_webview_no_title, LAYOUT_ACTIVITYCOMMONWEBVIEWNOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_continent_detail, LAYOUT_ACTIVITYCONTINENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_continent_list, LAYOUT_ACTIVITYCONTINENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_path, LAYOUT_ACTIVITYCREATEPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover_travel, LAYOUT_ACTIVITYDISCOVERTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earth, LAYOUT_ACTIVITYEARTH);
    // Pairs activity_earth_real_scene with number 28, whose case builds
    // ActivityEarthGalneNiaBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earth_real_scene, LAYOUT_ACTIVITYEARTHREALSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earth_search, LAYOUT_ACTIVITYEARTHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earth_tiangong, LAYOUT_ACTIVITYEARTHTIANGONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_message, LAYOUT_ACTIVITYFANSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favour_and_favorite_message, LAYOUT_ACTIVITYFAVOURANDFAVORITEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flight_video, LAYOUT_ACTIVITYFLIGHTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5_vr_play, LAYOUT_ACTIVITYH5VRPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_detail, LAYOUT_ACTIVITYLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_notice, LAYOUT_ACTIVITYLIVENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_playback, LAYOUT_ACTIVITYLIVEPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_input_phone_no, LAYOUT_ACTIVITYLOGININPUTPHONENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_input_verification_code, LAYOUT_ACTIVITYLOGININPUTVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_main, LAYOUT_ACTIVITYMESSAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dynamic, LAYOUT_ACTIVITYMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_favorite, LAYOUT_ACTIVITYMYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_vip, LAYOUT_ACTIVITYOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path, LAYOUT_ACTIVITYPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_center, LAYOUT_ACTIVITYPATHCENTER);
    // Last entry of the first block (number 50); entries from the next line on resolve into the
    // second range method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_choose_route, LAYOUT_ACTIVITYPATHCHOOSEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_detail, LAYOUT_ACTIVITYPATHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_detail_new, LAYOUT_ACTIVITYPATHDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_follow, LAYOUT_ACTIVITYPATHFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_follow_prepare, LAYOUT_ACTIVITYPATHFOLLOWPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_group, LAYOUT_ACTIVITYPATHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_group_info, LAYOUT_ACTIVITYPATHGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_group_invite, LAYOUT_ACTIVITYPATHGROUPINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_group_new_info, LAYOUT_ACTIVITYPATHGROUPNEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_invite_list, LAYOUT_ACTIVITYPATHINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_map, LAYOUT_ACTIVITYPATHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_map_new, LAYOUT_ACTIVITYPATHMAPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_media, LAYOUT_ACTIVITYPATHMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_mine_group, LAYOUT_ACTIVITYPATHMINEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_mine_record, LAYOUT_ACTIVITYPATHMINERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_mine_route, LAYOUT_ACTIVITYPATHMINEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_news_route, LAYOUT_ACTIVITYPATHNEWSROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_personal, LAYOUT_ACTIVITYPATHPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_search_address_list, LAYOUT_ACTIVITYPATHSEARCHADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_search_user_list, LAYOUT_ACTIVITYPATHSEARCHUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_search_user_new_list, LAYOUT_ACTIVITYPATHSEARCHUSERNEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_path_setting, LAYOUT_ACTIVITYPATHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_collection, LAYOUT_ACTIVITYPERSONALCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_home_page, LAYOUT_ACTIVITYPERSONALHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_home_page_user_list, LAYOUT_ACTIVITYPERSONALHOMEPAGEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_audio_detail, LAYOUT_ACTIVITYPOIAUDIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_brew_origin_pic, LAYOUT_ACTIVITYPOIBREWORIGINPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_gaode_image_text_detail, LAYOUT_ACTIVITYPOIGAODEIMAGETEXTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_h5_vr_detail, LAYOUT_ACTIVITYPOIH5VRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_image_text_detail, LAYOUT_ACTIVITYPOIIMAGETEXTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_video_detail, LAYOUT_ACTIVITYPOIVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_all_picture, LAYOUT_ACTIVITYPREVIEWALLPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_video, LAYOUT_ACTIVITYPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_dynamic, LAYOUT_ACTIVITYPUBLISHDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rocket_vr_play, LAYOUT_ACTIVITYROCKETVRPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenic_spot_detail, LAYOUT_ACTIVITYSCENICSPOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_country, LAYOUT_ACTIVITYSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message_detail, LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_guide, LAYOUT_ACTIVITYUSEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_cover, LAYOUT_ACTIVITYVIDEOCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vr_play, LAYOUT_ACTIVITYVRPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_alarm, LAYOUT_ACTIVITYWEATHERALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_layout, LAYOUT_DIALOGCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_comment, LAYOUT_DIALOGDELETECOMMENT);
    // The fragment layouts start here at number 97, inside the second block; fragment_earth (101)
    // is the first to reach the third block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activities, LAYOUT_FRAGMENTACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aerospace, LAYOUT_FRAGMENTAEROSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_arcgis_earth, LAYOUT_FRAGMENTARCGISEARTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio, LAYOUT_FRAGMENTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earth, LAYOUT_FRAGMENTEARTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_path, LAYOUT_FRAGMENTHOMEPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hu_zong, LAYOUT_FRAGMENTHUZONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail, LAYOUT_FRAGMENTLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_group, LAYOUT_FRAGMENTMINEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_route, LAYOUT_FRAGMENTMINEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home_path, LAYOUT_FRAGMENTNEWHOMEPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_path_comment, LAYOUT_FRAGMENTPATHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_path_group_member_info, LAYOUT_FRAGMENTPATHGROUPMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_path_group_member_new_info, LAYOUT_FRAGMENTPATHGROUPMEMBERNEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_path_invite_record, LAYOUT_FRAGMENTPATHINVITERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_path_invite_record_new, LAYOUT_FRAGMENTPATHINVITERECORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_path_invite_route, LAYOUT_FRAGMENTPATHINVITEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_common, LAYOUT_FRAGMENTPERSONALCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_dynamic, LAYOUT_FRAGMENTPERSONALDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sakura, LAYOUT_FRAGMENTSAKURA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vr_video, LAYOUT_FRAGMENTVRVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_block_puzzle, LAYOUT_POPBLOCKPUZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bubble_tips, LAYOUT_POPBUBBLETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_city_cards, LAYOUT_POPCITYCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_comment, LAYOUT_POPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_common, LAYOUT_POPCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_exit_airline, LAYOUT_POPEXITAIRLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_log_out, LAYOUT_POPLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_one_comment, LAYOUT_POPONECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_path_comment, LAYOUT_POPPATHCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_pause_airline, LAYOUT_POPPAUSEAIRLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_wechat_unbind, LAYOUT_POPWECHATUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_guide, LAYOUT_RVITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_path_follow_board, LAYOUT_VIEWPATHFOLLOWBOARD);
    // Last of the 136 entries; a layout whose resource is never put here can never get a binding
    // from getDataBinder, even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather, LAYOUT_VIEWWEATHER);
  }

  /**
   * Handles local numbers 1 to 50. The caller has already turned the R.layout id into a local
   * number and checked that the tag is not null. Each case accepts exactly one tag string and
   * constructs the binding for the supplied view and component; a wrong tag throws. A number with
   * no case falls through to null. Being public, it can also be called directly with any number.
   */
  public final ViewDataBinding getBindingForFirstRange(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Every case repeats one pattern. Example: internalId 1 with tag
      // "layout/activity_about_ht_0" returns a new ActivityAboutHtBindingImpl. The same id with
      // any other tag throws, and nothing is constructed.
      case  LAYOUT_ACTIVITYABOUTHT: {
        // The literal is the receiver of equals, so a null tag, when this method is called
        // directly, gives false and the exception below rather than a NullPointerException. A tag
        // that is not a String never matches, because String.equals requires another String.
        if ("layout/activity_about_ht_0".equals(tag)) {
          return new ActivityAboutHtBindingImpl(component, view);
        }
        // Reached when the view carries a tag for another layout or a differently spelled one,
        // such as "layout-land/activity_about_ht_0"; only the exact string above is accepted. The
        // message shows the received tag, so the mismatch can be read from the log.
        throw new IllegalArgumentException("The tag for activity_about_ht is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIRLINESEARCH: {
        if ("layout/activity_airline_search_0".equals(tag)) {
          return new ActivityAirlineSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_airline_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARLIST: {
        if ("layout/activity_ar_list_0".equals(tag)) {
          return new ActivityArListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ar_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARCGISDISCOVERTRAVEL: {
        if ("layout/activity_arcgis_discover_travel_0".equals(tag)) {
          return new ActivityArcgisDiscoverTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arcgis_discover_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARCGISEARTH: {
        if ("layout/activity_arcgis_earth_0".equals(tag)) {
          return new ActivityArcgisEarthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arcgis_earth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARCGISEXPLORE: {
        if ("layout/activity_arcgis_explore_0".equals(tag)) {
          return new ActivityArcgisExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arcgis_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARCGISMAPPOI2: {
        if ("layout/activity_arcgis_map_poi_2_0".equals(tag)) {
          return new ActivityArcgisMapPoi2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arcgis_map_poi_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARCGISSELECTAIRLINE: {
        if ("layout/activity_arcgis_select_airline_0".equals(tag)) {
          return new ActivityArcgisSelectAirlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arcgis_select_airline is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARCGISSELECTPOI: {
        if ("layout/activity_arcgis_select_poi_0".equals(tag)) {
          return new ActivityArcgisSelectPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arcgis_select_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATLAS: {
        if ("layout/activity_atlas_0".equals(tag)) {
          return new ActivityAtlasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_atlas is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATROOM: {
        if ("layout/activity_chat_room_0".equals(tag)) {
          return new ActivityChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
      }
      // Case 16: the accepted tag names activity_city_real_scene, and the object built is
      // ActivityCityGalneNiaBindingImpl. Changing either string or the class here leaves the other
      // two tables unchanged, so all three must be edited together.
      case  LAYOUT_ACTIVITYCITYREALSCENE: {
        if ("layout/activity_city_real_scene_0".equals(tag)) {
          // The constructor receives the same component and view that were passed in; this method
          // keeps no reference to the result.
          return new ActivityCityGalneNiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_real_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTMESSAGE: {
        if ("layout/activity_comment_message_0".equals(tag)) {
          return new ActivityCommentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONLIST: {
        if ("layout/activity_common_list_0".equals(tag)) {
          return new ActivityCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONVRPLAY: {
        if ("layout/activity_common_vr_play_0".equals(tag)) {
          return new ActivityCommonVrPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_vr_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
        if ("layout/activity_common_webview_0".equals(tag)) {
          return new ActivityCommonWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONWEBVIEWNOTITLE: {
        if ("layout/activity_common_webview_no_title_0".equals(tag)) {
          return new ActivityCommonWebviewNoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_webview_no_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTINENTDETAIL: {
        if ("layout/activity_continent_detail_0".equals(tag)) {
          return new ActivityContinentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_continent_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTINENTLIST: {
        if ("layout/activity_continent_list_0".equals(tag)) {
          return new ActivityContinentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_continent_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPATH: {
        if ("layout/activity_create_path_0".equals(tag)) {
          return new ActivityCreatePathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_path is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOVERTRAVEL: {
        if ("layout/activity_discover_travel_0".equals(tag)) {
          return new ActivityDiscoverTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discover_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARTH: {
        if ("layout/activity_earth_0".equals(tag)) {
          return new ActivityEarthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earth is invalid. Received: " + tag);
      }
      // Case 28, the second case in this method whose binding class name does not follow its
      // layout name.
      case  LAYOUT_ACTIVITYEARTHREALSCENE: {
        if ("layout/activity_earth_real_scene_0".equals(tag)) {
          return new ActivityEarthGalneNiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earth_real_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARTHSEARCH: {
        if ("layout/activity_earth_search_0".equals(tag)) {
          return new ActivityEarthSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earth_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARTHTIANGONG: {
        if ("layout/activity_earth_tiangong_0".equals(tag)) {
          return new ActivityEarthTiangongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earth_tiangong is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANSMESSAGE: {
        if ("layout/activity_fans_message_0".equals(tag)) {
          return new ActivityFansMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVOURANDFAVORITEMESSAGE: {
        if ("layout/activity_favour_and_favorite_message_0".equals(tag)) {
          return new ActivityFavourAndFavoriteMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favour_and_favorite_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLIGHTVIDEO: {
        if ("layout/activity_flight_video_0".equals(tag)) {
          return new ActivityFlightVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flight_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYH5VRPLAY: {
        if ("layout/activity_h5_vr_play_0".equals(tag)) {
          return new ActivityH5VrPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5_vr_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEDETAIL: {
        if ("layout/activity_live_detail_0".equals(tag)) {
          return new ActivityLiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVENOTICE: {
        if ("layout/activity_live_notice_0".equals(tag)) {
          return new ActivityLiveNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEPLAYBACK: {
        if ("layout/activity_live_playback_0".equals(tag)) {
          return new ActivityLivePlaybackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_playback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGININPUTPHONENO: {
        if ("layout/activity_login_input_phone_no_0".equals(tag)) {
          return new ActivityLoginInputPhoneNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_input_phone_no is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGININPUTVERIFICATIONCODE: {
        if ("layout/activity_login_input_verification_code_0".equals(tag)) {
          return new ActivityLoginInputVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_input_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOUT: {
        if ("layout/activity_logout_0".equals(tag)) {
          return new ActivityLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
      }
      // Case 43; getDataBinder reaches it through group 0, since (43 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEMAIN: {
        if ("layout/activity_message_main_0".equals(tag)) {
          return new ActivityMessageMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDYNAMIC: {
        if ("layout/activity_my_dynamic_0".equals(tag)) {
          return new ActivityMyDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFAVORITE: {
        if ("layout/activity_my_favorite_0".equals(tag)) {
          return new ActivityMyFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENVIP: {
        if ("layout/activity_open_vip_0".equals(tag)) {
          return new ActivityOpenVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_vip is invalid. Received: " + tag);
      }
      // Case 48 for activity_path; the longer activity_path_ names have their own constants and
      // cases, because each layout file is matched by its full tag string, never by prefix.
      case  LAYOUT_ACTIVITYPATH: {
        if ("layout/activity_path_0".equals(tag)) {
          return new ActivityPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHCENTER: {
        if ("layout/activity_path_center_0".equals(tag)) {
          return new ActivityPathCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_center is invalid. Received: " + tag);
      }
      // Last case of this method (number 50). Moving the layout to 51 without moving this case
      // would leave getDataBinder sending it to the second range method, which has no case for it
      // and returns null.
      case  LAYOUT_ACTIVITYPATHCHOOSEROUTE: {
        if ("layout/activity_path_choose_route_0".equals(tag)) {
          return new ActivityPathChooseRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_choose_route is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here, which cannot happen through getDataBinder,
    // since group 0 covers exactly 1 to 50 and each of those numbers has a case.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 by the same pattern as getBindingForFirstRange: an exact tag
   * check, then construction, or an IllegalArgumentException on a mismatch. getDataBinder calls it
   * when (localizedLayoutId - 1) / 50 equals 1.
   */
  public final ViewDataBinding getBindingForSecondRange(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 51, the first number this method serves: the layout activity_path_detail, tag
      // "layout/activity_path_detail_0".
      case  LAYOUT_ACTIVITYPATHDETAIL: {
        // The comparison is exact and case-sensitive; "layout/activity_path_detail_new_0", which
        // begins with the same characters, is rejected here and accepted only by case 52.
        if ("layout/activity_path_detail_0".equals(tag)) {
          return new ActivityPathDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHDETAILNEW: {
        if ("layout/activity_path_detail_new_0".equals(tag)) {
          return new ActivityPathDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHFOLLOW: {
        if ("layout/activity_path_follow_0".equals(tag)) {
          return new ActivityPathFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHFOLLOWPREPARE: {
        if ("layout/activity_path_follow_prepare_0".equals(tag)) {
          return new ActivityPathFollowPrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_follow_prepare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHGROUP: {
        if ("layout/activity_path_group_0".equals(tag)) {
          return new ActivityPathGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHGROUPINFO: {
        if ("layout/activity_path_group_info_0".equals(tag)) {
          return new ActivityPathGroupInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_group_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHGROUPINVITE: {
        if ("layout/activity_path_group_invite_0".equals(tag)) {
          return new ActivityPathGroupInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_group_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHGROUPNEWINFO: {
        if ("layout/activity_path_group_new_info_0".equals(tag)) {
          return new ActivityPathGroupNewInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_group_new_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHINVITELIST: {
        if ("layout/activity_path_invite_list_0".equals(tag)) {
          return new ActivityPathInviteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_invite_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHMAP: {
        if ("layout/activity_path_map_0".equals(tag)) {
          return new ActivityPathMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHMAPNEW: {
        if ("layout/activity_path_map_new_0".equals(tag)) {
          return new ActivityPathMapNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_map_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHMEDIA: {
        if ("layout/activity_path_media_0".equals(tag)) {
          return new ActivityPathMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHMINEGROUP: {
        if ("layout/activity_path_mine_group_0".equals(tag)) {
          return new ActivityPathMineGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_mine_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHMINERECORD: {
        if ("layout/activity_path_mine_record_0".equals(tag)) {
          return new ActivityPathMineRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_mine_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHMINEROUTE: {
        if ("layout/activity_path_mine_route_0".equals(tag)) {
          return new ActivityPathMineRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_mine_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHNEWSROUTE: {
        if ("layout/activity_path_news_route_0".equals(tag)) {
          return new ActivityPathNewsRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_news_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHPERSONAL: {
        if ("layout/activity_path_personal_0".equals(tag)) {
          return new ActivityPathPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHSEARCHADDRESSLIST: {
        if ("layout/activity_path_search_address_list_0".equals(tag)) {
          return new ActivityPathSearchAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_search_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHSEARCHUSERLIST: {
        if ("layout/activity_path_search_user_list_0".equals(tag)) {
          return new ActivityPathSearchUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_search_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHSEARCHUSERNEWLIST: {
        if ("layout/activity_path_search_user_new_list_0".equals(tag)) {
          return new ActivityPathSearchUserNewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_search_user_new_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPATHSETTING: {
        if ("layout/activity_path_setting_0".equals(tag)) {
          return new ActivityPathSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_path_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALCOLLECTION: {
        if ("layout/activity_personal_collection_0".equals(tag)) {
          return new ActivityPersonalCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALHOMEPAGE: {
        if ("layout/activity_personal_home_page_0".equals(tag)) {
          return new ActivityPersonalHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALHOMEPAGEUSERLIST: {
        if ("layout/activity_personal_home_page_user_list_0".equals(tag)) {
          return new ActivityPersonalHomePageUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_home_page_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOIAUDIODETAIL: {
        if ("layout/activity_poi_audio_detail_0".equals(tag)) {
          return new ActivityPoiAudioDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poi_audio_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOIBREWORIGINPIC: {
        if ("layout/activity_poi_brew_origin_pic_0".equals(tag)) {
          return new ActivityPoiBrewOriginPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poi_brew_origin_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOIGAODEIMAGETEXTDETAIL: {
        if ("layout/activity_poi_gaode_image_text_detail_0".equals(tag)) {
          return new ActivityPoiGaodeImageTextDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poi_gaode_image_text_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOIH5VRDETAIL: {
        if ("layout/activity_poi_h5_vr_detail_0".equals(tag)) {
          return new ActivityPoiH5VrDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poi_h5_vr_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOIIMAGETEXTDETAIL: {
        if ("layout/activity_poi_image_text_detail_0".equals(tag)) {
          return new ActivityPoiImageTextDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poi_image_text_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOIVIDEODETAIL: {
        if ("layout/activity_poi_video_detail_0".equals(tag)) {
          return new ActivityPoiVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poi_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWALLPICTURE: {
        if ("layout/activity_preview_all_picture_0".equals(tag)) {
          return new ActivityPreviewAllPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_all_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWVIDEO: {
        if ("layout/activity_preview_video_0".equals(tag)) {
          return new ActivityPreviewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHDYNAMIC: {
        if ("layout/activity_publish_dynamic_0".equals(tag)) {
          return new ActivityPublishDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROCKETVRPLAY: {
        if ("layout/activity_rocket_vr_play_0".equals(tag)) {
          return new ActivityRocketVrPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rocket_vr_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCENICSPOTDETAIL: {
        if ("layout/activity_scenic_spot_detail_0".equals(tag)) {
          return new ActivityScenicSpotDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scenic_spot_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOUNTRY: {
        if ("layout/activity_select_country_0".equals(tag)) {
          return new ActivitySelectCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
        if ("layout/activity_system_message_0".equals(tag)) {
          return new ActivitySystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL: {
        if ("layout/activity_system_message_detail_0".equals(tag)) {
          return new ActivitySystemMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEGUIDE: {
        if ("layout/activity_use_guide_0".equals(tag)) {
          return new ActivityUseGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_use_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCOVER: {
        if ("layout/activity_video_cover_0".equals(tag)) {
          return new ActivityVideoCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVRPLAY: {
        if ("layout/activity_vr_play_0".equals(tag)) {
          return new ActivityVrPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vr_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHER: {
        if ("layout/activity_weather_0".equals(tag)) {
          return new ActivityWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERALARM: {
        if ("layout/activity_weather_alarm_0".equals(tag)) {
          return new ActivityWeatherAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_alarm is invalid. Received: " + tag);
      }
      // Case 95: dialog layouts share this method with activity and fragment layouts because the
      // split is purely numeric.
      case  LAYOUT_DIALOGCOMMENTLAYOUT: {
        if ("layout/dialog_comment_layout_0".equals(tag)) {
          return new DialogCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETECOMMENT: {
        if ("layout/dialog_delete_comment_0".equals(tag)) {
          return new DialogDeleteCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITIES: {
        if ("layout/fragment_activities_0".equals(tag)) {
          return new FragmentActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAEROSPACE: {
        if ("layout/fragment_aerospace_0".equals(tag)) {
          return new FragmentAerospaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aerospace is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARCGISEARTH: {
        if ("layout/fragment_arcgis_earth_0".equals(tag)) {
          return new FragmentArcgisEarthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_arcgis_earth is invalid. Received: " + tag);
      }
      // Case 100, the last number this method serves; number 101 goes to getBindingForThirdRange.
      case  LAYOUT_FRAGMENTAUDIO: {
        if ("layout/fragment_audio_0".equals(tag)) {
          return new FragmentAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers without a case in this method; through getDataBinder every number
    // from 51 to 100 has one, so this line is reached only by a direct call.
    return null;
  }

  /**
   * Handles local numbers 101 to 136 with the same tag-check-then-construct pattern. getDataBinder
   * calls it when the group is 2. Although a third group could reach 150, only 36 numbers exist
   * here, the last being 136.
   */
  public final ViewDataBinding getBindingForThirdRange(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 101, the first in this method. Trace: the tag "layout/fragment_earth_0" leads
      // getLayoutId to R.layout.fragment_earth, the lookup table gives 101, (101 - 1) / 50 = 2,
      // and this case builds FragmentEarthBindingImpl.
      case  LAYOUT_FRAGMENTEARTH: {
        if ("layout/fragment_earth_0".equals(tag)) {
          return new FragmentEarthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPATH: {
        if ("layout/fragment_home_path_0".equals(tag)) {
          return new FragmentHomePathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_path is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHUZONG: {
        if ("layout/fragment_hu_zong_0".equals(tag)) {
          return new FragmentHuZongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hu_zong is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVE: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEDETAIL: {
        if ("layout/fragment_live_detail_0".equals(tag)) {
          return new FragmentLiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail is invalid. Received: " + tag);
      }
      // Case 108: from tag "layout/fragment_mine_0", getLayoutId returns R.layout.fragment_mine,
      // the table gives 108, (108 - 1) / 50 = 2 selects this method, and this case returns a
      // FragmentMineBindingImpl.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEGROUP: {
        if ("layout/fragment_mine_group_0".equals(tag)) {
          return new FragmentMineGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEROUTE: {
        if ("layout/fragment_mine_route_0".equals(tag)) {
          return new FragmentMineRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_route is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWHOMEPATH: {
        if ("layout/fragment_new_home_path_0".equals(tag)) {
          return new FragmentNewHomePathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home_path is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATHCOMMENT: {
        if ("layout/fragment_path_comment_0".equals(tag)) {
          return new FragmentPathCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_path_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATHGROUPMEMBERINFO: {
        if ("layout/fragment_path_group_member_info_0".equals(tag)) {
          return new FragmentPathGroupMemberInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_path_group_member_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATHGROUPMEMBERNEWINFO: {
        if ("layout/fragment_path_group_member_new_info_0".equals(tag)) {
          return new FragmentPathGroupMemberNewInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_path_group_member_new_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATHINVITERECORD: {
        if ("layout/fragment_path_invite_record_0".equals(tag)) {
          return new FragmentPathInviteRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_path_invite_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATHINVITERECORDNEW: {
        if ("layout/fragment_path_invite_record_new_0".equals(tag)) {
          return new FragmentPathInviteRecordNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_path_invite_record_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPATHINVITEROUTE: {
        if ("layout/fragment_path_invite_route_0".equals(tag)) {
          return new FragmentPathInviteRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_path_invite_route is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALCOMMON: {
        if ("layout/fragment_personal_common_0".equals(tag)) {
          return new FragmentPersonalCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALDYNAMIC: {
        if ("layout/fragment_personal_dynamic_0".equals(tag)) {
          return new FragmentPersonalDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAKURA: {
        if ("layout/fragment_sakura_0".equals(tag)) {
          return new FragmentSakuraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sakura is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVRVIDEO: {
        if ("layout/fragment_vr_video_0".equals(tag)) {
          return new FragmentVrVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vr_video is invalid. Received: " + tag);
      }
      // The pop_ cases (123 to 133) follow; each accepts only its own "layout/pop_..._0" tag.
      case  LAYOUT_POPBLOCKPUZZLE: {
        if ("layout/pop_block_puzzle_0".equals(tag)) {
          return new PopBlockPuzzleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_block_puzzle is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBUBBLETIPS: {
        if ("layout/pop_bubble_tips_0".equals(tag)) {
          return new PopBubbleTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bubble_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCITYCARDS: {
        if ("layout/pop_city_cards_0".equals(tag)) {
          return new PopCityCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_city_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCOMMENT: {
        if ("layout/pop_comment_0".equals(tag)) {
          return new PopCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCOMMON: {
        if ("layout/pop_common_0".equals(tag)) {
          return new PopCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_common is invalid. Received: " + tag);
      }
      case  LAYOUT_POPEXITAIRLINE: {
        if ("layout/pop_exit_airline_0".equals(tag)) {
          return new PopExitAirlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_exit_airline is invalid. Received: " + tag);
      }
      case  LAYOUT_POPLOGOUT: {
        if ("layout/pop_log_out_0".equals(tag)) {
          return new PopLogOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_log_out is invalid. Received: " + tag);
      }
      case  LAYOUT_POPONECOMMENT: {
        if ("layout/pop_one_comment_0".equals(tag)) {
          return new PopOneCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_one_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPATHCOMMENT: {
        if ("layout/pop_path_comment_0".equals(tag)) {
          return new PopPathCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_path_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPAUSEAIRLINE: {
        if ("layout/pop_pause_airline_0".equals(tag)) {
          return new PopPauseAirlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_pause_airline is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWECHATUNBIND: {
        if ("layout/pop_wechat_unbind_0".equals(tag)) {
          return new PopWechatUnbindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_wechat_unbind is invalid. Received: " + tag);
      }
      // Case 134, the one layout named with the rv_ prefix; its binding comes from the same
      // single-view path as every other case.
      case  LAYOUT_RVITEMGUIDE: {
        if ("layout/rv_item_guide_0".equals(tag)) {
          return new RvItemGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPATHFOLLOWBOARD: {
        if ("layout/view_path_follow_board_0".equals(tag)) {
          return new ViewPathFollowBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_path_follow_board is invalid. Received: " + tag);
      }
      // Case 136, the highest local number; (136 - 1) / 50 = 2 keeps it in this method.
      case  LAYOUT_VIEWWEATHER: {
        if ("layout/view_weather_0".equals(tag)) {
          return new ViewWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_weather is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 136 or ones without a case, which getDataBinder
    // never passes in, since group 2 here spans 101 to 136 in full.
    return null;
  }

  /**
   * Entry point for a single inflated view. It maps the R.layout id to a local number, insists on
   * a view tag, picks a range method from the number, and returns that method's binding. It
   * returns null when the layout is not in this module's table. It throws when a known layout's
   * view has no tag or has the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id from another module or an unknown id reads back as 0, the SparseIntArray
    // default, which is why no constant is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only local numbers 1 to 136 pass; for other layouts the method skips the tag check entirely
    // and returns null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the range method, which compares it with the one string
      // expected for this layout.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here, before any range method runs, so no
      // binding is constructed for an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are handled in groups of 50 internal layout ids.
      int group = (localizedLayoutId - 1) / 50;
      // Numbers 1 to 50 give group 0; for example 50 gives 49 / 50 = 0.
      if (group == 0) {
        return getBindingForFirstRange(component, view, localizedLayoutId, tag);
      }
      // Numbers 51 to 100 give group 1; for example 51 gives 50 / 50 = 1 and 100 gives 99 / 50 =
      // 1.
      if (group == 1) {
        return getBindingForSecondRange(component, view, localizedLayoutId, tag);
      }
      // Numbers 101 to 136 give group 2; for example 136 gives 135 / 50 = 2. No local number
      // produces a higher group.
      if (group == 2) {
        return getBindingForThirdRange(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts this module does not know; a non-null tag cannot lead here, because
    // every group from 0 to 2 returns above.
    return null;
  }

  /**
   * Overload for a layout whose content is given as several views. It performs the same layout
   * lookup and the same tag check on the first view only, and then returns null in every case. It
   * never builds a binding: no layout of this module is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below never throws an
    // index or null-array error.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same table as the single-view overload; an id this module does not hold gives 0 and skips
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, as in the single-view overload, even
      // though a tagged view would still get null back.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers always receive null from this overload.
    return null;
  }

  /**
   * Turns a tag string such as "layout/view_weather_0" into its R.layout id, the value
   * getDataBinder later takes. It returns 0 for a null tag or for a tag this module does not list.
   * That value cannot be confused with a real entry in INTERNAL_LAYOUT_ID_LOOKUP, which holds no 0
   * key.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early avoids the map lookup for null; a HashMap would accept a null key, but no
    // entry uses one, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The keys are the same strings the range methods accept, so a tag found here leads, through
    // INTERNAL_LAYOUT_ID_LOOKUP, to a case that accepts it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name by reading InnerBrLookup. Id 0 gives "_all" and id 1
   * gives "loginBean". Any other id gives null, SparseArray's default for an absent key; the
   * result is passed on without a check.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on; the data binding library
   * consults them alongside this mapper, so layouts defined outside this module can still be
   * bound. Each call builds a new list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the androidx data binding base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.chad.library package, which layouts from that library rely on for their
    // bindings.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Mapper from the com.bratetra.arcgisearth package, a module separate from this one.
    result.add(new com.bratetra.arcgisearth.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable names by numeric id, read only by convertBrIdToString. It is filled
   * in its own static block when the nested class is first used, not when the outer class is
   * initialised.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all"; ids 0 and 1 are the only ones this table can answer.
      sKeys.put(0, "_all");
      // Id 1 is named "loginBean", the single named binding variable listed for this module.
      sKeys.put(1, "loginBean");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, read only by getLayoutId. It is built when the
   * nested class is first touched, which is the first getLayoutId call, not when
   * DataBinderMapperImpl loads. Its 136 keys are the same strings the range methods accept.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Requesting 136 gives a HashMap table of 256 buckets. With the default load factor of 0.75 it
     * resizes only after 192 entries, so the 136 puts below never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(136);

    static {
      // Each key ends in "_0" and begins with "layout/", exactly as the matching case compares it.
      // A key spelled differently here would make getLayoutId return an id whose case then rejects
      // the real tag.
      sKeys.put("layout/activity_about_ht_0", R.layout.activity_about_ht);
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      sKeys.put("layout/activity_airline_search_0", R.layout.activity_airline_search);
      sKeys.put("layout/activity_ar_list_0", R.layout.activity_ar_list);
      sKeys.put("layout/activity_arcgis_discover_travel_0", R.layout.activity_arcgis_discover_travel);
      sKeys.put("layout/activity_arcgis_earth_0", R.layout.activity_arcgis_earth);
      sKeys.put("layout/activity_arcgis_explore_0", R.layout.activity_arcgis_explore);
      sKeys.put("layout/activity_arcgis_map_poi_2_0", R.layout.activity_arcgis_map_poi_2);
      sKeys.put("layout/activity_arcgis_select_airline_0", R.layout.activity_arcgis_select_airline);
      sKeys.put("layout/activity_arcgis_select_poi_0", R.layout.activity_arcgis_select_poi);
      sKeys.put("layout/activity_atlas_0", R.layout.activity_atlas);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_chat_room_0", R.layout.activity_chat_room);
      // The tag for activity_city_real_scene maps to its resource, whose local number 16 builds
      // ActivityCityGalneNiaBindingImpl.
      sKeys.put("layout/activity_city_real_scene_0", R.layout.activity_city_real_scene);
      sKeys.put("layout/activity_comment_message_0", R.layout.activity_comment_message);
      sKeys.put("layout/activity_common_list_0", R.layout.activity_common_list);
      sKeys.put("layout/activity_common_vr_play_0", R.layout.activity_common_vr_play);
      sKeys.put("layout/activity_common_webview_0", R.layout.activity_common_webview);
      sKeys.put("layout/activity_common_webview_no_title_0", R.layout.activity_common_webview_no_title);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_continent_detail_0", R.layout.activity_continent_detail);
      sKeys.put("layout/activity_continent_list_0", R.layout.activity_continent_list);
      sKeys.put("layout/activity_create_path_0", R.layout.activity_create_path);
      sKeys.put("layout/activity_discover_travel_0", R.layout.activity_discover_travel);
      sKeys.put("layout/activity_earth_0", R.layout.activity_earth);
      // The tag for activity_earth_real_scene maps to its resource, whose local number 28 builds
      // ActivityEarthGalneNiaBindingImpl.
      sKeys.put("layout/activity_earth_real_scene_0", R.layout.activity_earth_real_scene);
      sKeys.put("layout/activity_earth_search_0", R.layout.activity_earth_search);
      sKeys.put("layout/activity_earth_tiangong_0", R.layout.activity_earth_tiangong);
      sKeys.put("layout/activity_fans_message_0", R.layout.activity_fans_message);
      sKeys.put("layout/activity_favour_and_favorite_message_0", R.layout.activity_favour_and_favorite_message);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_flight_video_0", R.layout.activity_flight_video);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_h5_vr_play_0", R.layout.activity_h5_vr_play);
      sKeys.put("layout/activity_live_detail_0", R.layout.activity_live_detail);
      sKeys.put("layout/activity_live_notice_0", R.layout.activity_live_notice);
      sKeys.put("layout/activity_live_playback_0", R.layout.activity_live_playback);
      sKeys.put("layout/activity_login_input_phone_no_0", R.layout.activity_login_input_phone_no);
      sKeys.put("layout/activity_login_input_verification_code_0", R.layout.activity_login_input_verification_code);
      sKeys.put("layout/activity_logout_0", R.layout.activity_logout);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_main_0", R.layout.activity_message_main);
      sKeys.put("layout/activity_my_dynamic_0", R.layout.activity_my_dynamic);
      sKeys.put("layout/activity_my_favorite_0", R.layout.activity_my_favorite);
      sKeys.put("layout/activity_open_vip_0", R.layout.activity_open_vip);
      sKeys.put("layout/activity_path_0", R.layout.activity_path);
      sKeys.put("layout/activity_path_center_0", R.layout.activity_path_center);
      // The keys follow the same alphabetical order as the local numbers, so this entry matches
      // number 50, the last of the first block.
      sKeys.put("layout/activity_path_choose_route_0", R.layout.activity_path_choose_route);
      sKeys.put("layout/activity_path_detail_0", R.layout.activity_path_detail);
      sKeys.put("layout/activity_path_detail_new_0", R.layout.activity_path_detail_new);
      sKeys.put("layout/activity_path_follow_0", R.layout.activity_path_follow);
      sKeys.put("layout/activity_path_follow_prepare_0", R.layout.activity_path_follow_prepare);
      sKeys.put("layout/activity_path_group_0", R.layout.activity_path_group);
      sKeys.put("layout/activity_path_group_info_0", R.layout.activity_path_group_info);
      sKeys.put("layout/activity_path_group_invite_0", R.layout.activity_path_group_invite);
      sKeys.put("layout/activity_path_group_new_info_0", R.layout.activity_path_group_new_info);
      sKeys.put("layout/activity_path_invite_list_0", R.layout.activity_path_invite_list);
      sKeys.put("layout/activity_path_map_0", R.layout.activity_path_map);
      sKeys.put("layout/activity_path_map_new_0", R.layout.activity_path_map_new);
      sKeys.put("layout/activity_path_media_0", R.layout.activity_path_media);
      sKeys.put("layout/activity_path_mine_group_0", R.layout.activity_path_mine_group);
      sKeys.put("layout/activity_path_mine_record_0", R.layout.activity_path_mine_record);
      sKeys.put("layout/activity_path_mine_route_0", R.layout.activity_path_mine_route);
      sKeys.put("layout/activity_path_news_route_0", R.layout.activity_path_news_route);
      sKeys.put("layout/activity_path_personal_0", R.layout.activity_path_personal);
      sKeys.put("layout/activity_path_search_address_list_0", R.layout.activity_path_search_address_list);
      sKeys.put("layout/activity_path_search_user_list_0", R.layout.activity_path_search_user_list);
      sKeys.put("layout/activity_path_search_user_new_list_0", R.layout.activity_path_search_user_new_list);
      sKeys.put("layout/activity_path_setting_0", R.layout.activity_path_setting);
      sKeys.put("layout/activity_personal_collection_0", R.layout.activity_personal_collection);
      sKeys.put("layout/activity_personal_home_page_0", R.layout.activity_personal_home_page);
      sKeys.put("layout/activity_personal_home_page_user_list_0", R.layout.activity_personal_home_page_user_list);
      sKeys.put("layout/activity_poi_audio_detail_0", R.layout.activity_poi_audio_detail);
      sKeys.put("layout/activity_poi_brew_origin_pic_0", R.layout.activity_poi_brew_origin_pic);
      sKeys.put("layout/activity_poi_gaode_image_text_detail_0", R.layout.activity_poi_gaode_image_text_detail);
      sKeys.put("layout/activity_poi_h5_vr_detail_0", R.layout.activity_poi_h5_vr_detail);
      sKeys.put("layout/activity_poi_image_text_detail_0", R.layout.activity_poi_image_text_detail);
      sKeys.put("layout/activity_poi_video_detail_0", R.layout.activity_poi_video_detail);
      sKeys.put("layout/activity_preview_all_picture_0", R.layout.activity_preview_all_picture);
      sKeys.put("layout/activity_preview_video_0", R.layout.activity_preview_video);
      sKeys.put("layout/activity_publish_dynamic_0", R.layout.activity_publish_dynamic);
      sKeys.put("layout/activity_rocket_vr_play_0", R.layout.activity_rocket_vr_play);
      sKeys.put("layout/activity_scenic_spot_detail_0", R.layout.activity_scenic_spot_detail);
      sKeys.put("layout/activity_select_country_0", R.layout.activity_select_country);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_system_message_detail_0", R.layout.activity_system_message_detail);
      sKeys.put("layout/activity_use_guide_0", R.layout.activity_use_guide);
      sKeys.put("layout/activity_video_cover_0", R.layout.activity_video_cover);
      sKeys.put("layout/activity_vr_play_0", R.layout.activity_vr_play);
      sKeys.put("layout/activity_weather_0", R.layout.activity_weather);
      sKeys.put("layout/activity_weather_alarm_0", R.layout.activity_weather_alarm);
      sKeys.put("layout/dialog_comment_layout_0", R.layout.dialog_comment_layout);
      sKeys.put("layout/dialog_delete_comment_0", R.layout.dialog_delete_comment);
      sKeys.put("layout/fragment_activities_0", R.layout.fragment_activities);
      sKeys.put("layout/fragment_aerospace_0", R.layout.fragment_aerospace);
      sKeys.put("layout/fragment_arcgis_earth_0", R.layout.fragment_arcgis_earth);
      sKeys.put("layout/fragment_audio_0", R.layout.fragment_audio);
      // Tag for fragment_earth, local number 101, the first layout routed to the third range
      // method.
      sKeys.put("layout/fragment_earth_0", R.layout.fragment_earth);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
      sKeys.put("layout/fragment_home_path_0", R.layout.fragment_home_path);
      sKeys.put("layout/fragment_hu_zong_0", R.layout.fragment_hu_zong);
      sKeys.put("layout/fragment_live_0", R.layout.fragment_live);
      sKeys.put("layout/fragment_live_detail_0", R.layout.fragment_live_detail);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_group_0", R.layout.fragment_mine_group);
      sKeys.put("layout/fragment_mine_route_0", R.layout.fragment_mine_route);
      sKeys.put("layout/fragment_new_home_path_0", R.layout.fragment_new_home_path);
      sKeys.put("layout/fragment_path_comment_0", R.layout.fragment_path_comment);
      sKeys.put("layout/fragment_path_group_member_info_0", R.layout.fragment_path_group_member_info);
      sKeys.put("layout/fragment_path_group_member_new_info_0", R.layout.fragment_path_group_member_new_info);
      sKeys.put("layout/fragment_path_invite_record_0", R.layout.fragment_path_invite_record);
      sKeys.put("layout/fragment_path_invite_record_new_0", R.layout.fragment_path_invite_record_new);
      sKeys.put("layout/fragment_path_invite_route_0", R.layout.fragment_path_invite_route);
      sKeys.put("layout/fragment_personal_common_0", R.layout.fragment_personal_common);
      sKeys.put("layout/fragment_personal_dynamic_0", R.layout.fragment_personal_dynamic);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_sakura_0", R.layout.fragment_sakura);
      sKeys.put("layout/fragment_vr_video_0", R.layout.fragment_vr_video);
      sKeys.put("layout/pop_block_puzzle_0", R.layout.pop_block_puzzle);
      sKeys.put("layout/pop_bubble_tips_0", R.layout.pop_bubble_tips);
      sKeys.put("layout/pop_city_cards_0", R.layout.pop_city_cards);
      sKeys.put("layout/pop_comment_0", R.layout.pop_comment);
      sKeys.put("layout/pop_common_0", R.layout.pop_common);
      sKeys.put("layout/pop_exit_airline_0", R.layout.pop_exit_airline);
      sKeys.put("layout/pop_log_out_0", R.layout.pop_log_out);
      sKeys.put("layout/pop_one_comment_0", R.layout.pop_one_comment);
      sKeys.put("layout/pop_path_comment_0", R.layout.pop_path_comment);
      sKeys.put("layout/pop_pause_airline_0", R.layout.pop_pause_airline);
      sKeys.put("layout/pop_wechat_unbind_0", R.layout.pop_wechat_unbind);
      sKeys.put("layout/rv_item_guide_0", R.layout.rv_item_guide);
      sKeys.put("layout/view_path_follow_board_0", R.layout.view_path_follow_board);
      // Last of the 136 keys; for this tag getLayoutId returns R.layout.view_weather, which the
      // first table maps to 136 and the third range method turns into ViewWeatherBindingImpl.
      sKeys.put("layout/view_weather_0", R.layout.view_weather);
    }
  }
}
