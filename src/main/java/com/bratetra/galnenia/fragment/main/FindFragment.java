/*
 * Builds a tabbed pager from a menu list. loadData reads the menu as JSON from preferences, or
 * builds it locally when none is stored, and turns it into ordered tag/fragment pairs. Those pairs
 * become index-aligned fragment and title lists, which setupViewPager binds to a ViewPager2 and a
 * TabLayout. Each tab's view is chosen by its title, and the live and overlook tabs swap icons on
 * select and unselect: URLs for a stored menu, bundled images for the local one. The write button
 * runs publishDynamic, whose login check either starts a login flow or opens a POI picker through
 * a launcher registered in onCreate. currentTab, set by selectTab, picks the starting page,
 * falling back to the activities tab and then to position 0.
 */
package com.bratetra.galnenia.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.bratetra.common.base.BaseViewPager2LazyVMFragment;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.earth.ArcgisSelectPoiActivity;
import com.bratetra.galnenia.activity.login.CheckLogin;
import com.bratetra.galnenia.bean.common.AppMenuData;
import com.bratetra.galnenia.bean.common_activities.CommonActivitiesBean;
import com.bratetra.galnenia.databinding.FragmentFindBinding;
import com.bratetra.galnenia.fragment.find.ActivitiesFragment;
import com.bratetra.galnenia.fragment.find.AudioFragment;
import com.bratetra.galnenia.fragment.find.LiveFragment;
import com.bratetra.galnenia.fragment.find.OverLookFragment;
import com.bratetra.galnenia.fragment.find.RecommendFragment;
import com.bratetra.galnenia.fragment.find.TravelFragment;
import com.bratetra.galnenia.vr.VRVideoFragment;

import kotlin.Pair;
import kotlin.TuplesKt;

import app.menu.MenuProvider;

import app.util.ImageLoadUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import app.common.AnalyticsEvents;

import app.common.UserSession;

import app.login.CheckLoginAspect;
import app.login.OneKeyLoginHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.aspectj.runtime.reflect.Factory;

import app.log.DebugLog;

import prefs.PreferenceStore;

public final class FindFragment extends BaseViewPager2LazyVMFragment<FragmentFindBinding> {

    /**
     * Static join point for publishDynamic(). initJoinPoints() fills it in the static block, and
     * it is passed to Factory.makeJP on every call.
     */
    public static JoinPoint.StaticPart publishDynamicStaticPart;

    public static final Companion COMPANION;

    static {
        // Runs before any instance exists, so publishDynamicStaticPart is non-null when
        // publishDynamic() first builds its join point.
        initJoinPoints();
        COMPANION = new Companion();
    }

    public static final String RECOMMEND_TAG = "RECOMMEND";
    public static final String LIVE_TAG = "LIVE";
    public static final String ACTIVITIES_TAG = "ACTIVITIES";
    public static final String TRAVEL_TAG = "TRAVEL";
    public static final String VR_TAG = "VR";
    public static final String AUDIO_TAG = "AUDIO";
    public static final String OVERLOOK_TAG = "OVERLOOK";

    /**
     * fragments and tabTitles are appended together in loadData, so index i of each list belongs
     * to tab position i.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> tabTitles = new ArrayList<>();

    /**
     * Menus parsed from the stored APP_MENUTAB JSON; stays null when nothing is stored or the
     * parse yields null.
     */
    public List<AppMenuData> menuList;
    public ArrayList<AppMenuData> menuCache;
    /**
     * Ordered tag/fragment pairs built by addTabsFromMenu; both the tab order and the indices
     * returned by indexOfTag come from this list.
     */
    public List<Pair<Fragment, String>> tabEntries = new ArrayList<>();


    /**
     * Menu entries kept so their tab icons can use the menu's icon URLs; each stays null until its
     * matching tab is added.
     */
    public AppMenuData liveMenu;

    public AppMenuData overLookMenu;
    /**
     * Set by loadLocalMenus so that setTabIcon ignores menu URLs and uses bundled icons.
     */
    public boolean loadedFromLocal = false;

    /**
     * Starting tab position: the tab tagged currentTab, or the activities tab when currentTab is
     * null or empty, or 0 when the wanted tag has no tab. Example with entries RECOMMEND,
     * ACTIVITIES, LIVE: no currentTab gives 1, "LIVE" gives 2, "VR" gives 0.
     */
    public final int getCurrentTabIndex() {
        if (currentTab == null || currentTab.length() == 0) {
            Integer inter = indexOfTag(ACTIVITIES_TAG);
            return inter != null ? inter : 0;
        } else {
            String destTab = currentTab;
            Integer indexdest = indexOfTag(destTab);
            return indexdest != null ? indexdest : 0;
        }
    }

    // Index of the last tab entry carrying the given tag, or null when absent
    public final Integer indexOfTag(String tag) {
        int i = 0;
        Integer digest = null;
        for (Pair<Fragment, String> entity : tabEntries) {
            if (Objects.equals(entity.getSecond(), tag)) {
                digest = i;
            }
            i++;
        }
        return digest;
    }

    public int placeholderIndex;
    /**
     * Tag requested through selectTab; read by getCurrentTabIndex whenever the pager is set up or
     * a tab view is built.
     */
    public String currentTab;

    /**
     * Launcher for the POI picker; its results are routed to onPublishResult.
     */
    public ActivityResultLauncher<Intent> poiSelectLauncher;

    public FindFragment() {
        super(R.layout.fragment_find);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because the Activity Result API needs registration before the
        // fragment starts; openPoiSelect launches through the stored launcher later.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            FindFragment.this.onPublishResult(result);
        });
        poiSelectLauncher = launcher;
    }

    /**
     * Reads the isPublishSuccess extra, defaulting to false, or gets null when the result carries
     * no Intent; no fragment state is changed.
     */
    public static final void onPublishResult(ActivityResult result) {
        Intent data = result.getData();
        Boolean it = data != null ? data.getBooleanExtra("isPublishSuccess", false) : null;
        Objects.equals(it, true);
    }

    @Override
    public void initView() {
        imWriteClickListener();
    }

    @Override
    public void loadData() {
        this.menuCache = MenuProvider.instance.buildMenus();
        // Clearing all three lists first keeps a repeated loadData from appending a second copy of
        // every tab.
        this.fragments.clear();
        this.tabTitles.clear();
        this.tabEntries.clear();
        // When JSON is stored, it is parsed with AppMenuListToken so that Gson yields AppMenuData
        // objects rather than raw maps. Gson throws JsonSyntaxException on malformed JSON, and
        // nothing here catches it.
        String menuJson = (String) PreferenceStore.get("APP_MENUTAB");
        List list = null;
        if (menuJson != null) {
            Object parsed = (new Gson()).fromJson(menuJson, (new AppMenuListToken()).getType());
            this.menuList = (List) parsed;
            if (this.menuList != null) {
                this.addTabsFromMenu(this.menuList);
                list = this.menuList;
            }
        }
        // No usable cached menu: fall back to the built-in one
        if (list == null) {
            this.loadLocalMenus();
        }
        // Maps each entry, in order, to its fragment and tab title. Every tag addTabsFromMenu can
        // add has a case here, so fragments and tabTitles stay aligned with tabEntries and a
        // tabEntries index doubles as a pager position.
        Iterator entryIterator = this.tabEntries.iterator();
        while (true) {
            while (true) {
                // The loops exit only when the iterator is exhausted, so setupViewPager runs once,
                // after all titles are collected.
                if (!entryIterator.hasNext()) {
                    setupViewPager();
                    return;
                }
                Object next = entryIterator.next();
                Pair entry = (Pair) next;
                String tag = (String) entry.getSecond();
                switch (tag) {
                    case "RECOMMEND":
                        ((ArrayList) this.fragments).add(entry.getFirst());
                        ((ArrayList) this.tabTitles).add(this.getResources().getString(R.string.str_recommend));
                        break;
                    case "LIVE":
                        ((ArrayList) this.fragments).add(entry.getFirst());
                        ((ArrayList) this.tabTitles).add("云瞰");
                        break;
                    case "ACTIVITIES":
                        ((ArrayList) this.fragments).add(entry.getFirst());
                        ((ArrayList) this.tabTitles).add("活动");
                        break;
                    case "TRAVEL":
                        ((ArrayList) this.fragments).add(entry.getFirst());
                        ((ArrayList) this.tabTitles).add(this.getResources().getString(R.string.str_travel));
                        break;
                    case "VR":
                        ((ArrayList) this.fragments).add(entry.getFirst());
                        ((ArrayList) this.tabTitles).add(this.getResources().getString(R.string.str_vr));
                        break;
                    case "AUDIO":
                        ((ArrayList) this.fragments).add(entry.getFirst());
                        ((ArrayList) this.tabTitles).add(this.getResources().getString(R.string.str_audio));
                        break;
                    case "OVERLOOK":
                        ((ArrayList) this.fragments).add(entry.getFirst());
                        ((ArrayList) this.tabTitles).add(this.getResources().getString(R.string.str_overlook));
                    default:
                        break;
                }
            }
        }
    }


    /**
     * Stores the tag even when no tab has it yet, so a later setupViewPager starts there. The
     * TabLayout is touched only when the tag already has an entry and the tab exists.
     */
    public final void selectTab(@NotNull String tab) {
        currentTab = tab;
        Integer index = this.indexOfTag(tab);
        if (index != null) {
            int position = index;
            TabLayout.Tab tabAt = getBinding().tabLayout.getTabAt(position);
            if (tabAt != null) {
                tabAt.select();
            }
        }
    }

    public final void setupViewPager() {
        // The adapter reads the fragments list on every call instead of copying it, and hands out
        // the same instances that loadData stored.
        getBinding().viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return getFragments(FindFragment.this).size();
            }

            @Override
            @NotNull
            public Fragment createFragment(int position) {
                return FindFragment.getFragments(FindFragment.this).get(position);
            }
        });
        // Keeps every page besides the current one alive; for example, 5 tabs give a limit of 4.
        // ViewPager2 rejects 0, so a list with one tab or none still uses 1.
        getBinding().viewPager2.setOffscreenPageLimit(Math.max(1, this.fragments.size() - 1));
        (new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager2,
                (tab, position) -> FindFragment.configureTab(tab, position))).attach();
        // attach() above creates one TabLayout tab per adapter item. configureTab leaves those
        // tabs bare, and custom views are set further down.
        int count = this.fragments.size();

        int index;
        for (index = 0; index < count; ++index) {
            getBinding().tabLayout.newTab();
        }
        // Moves the pager to the starting tab before the channel view and change events are
        // reported.
        getBinding().viewPager2.setCurrentItem(getCurrentTabIndex());
        AnalyticsEvents events = AnalyticsEvents.INSTANCE;
        Context context = this.getContext();
        if (context != null) {
            events.reportEvent(context, events.getFindChannelView());
            events.reportEvent(context, events.getFindChannelChange());
        }

        count = this.fragments.size();
        TabLayout.Tab tabAt;
        // Custom views are set only after attach(), because getTabAt returns null until the
        // mediator has created the tabs. Each tab gets the title at the same index in tabTitles.
        for (index = 0; index < count; ++index) {
            tabAt = getBinding().tabLayout.getTabAt(index);
            if (tabAt != null) {
                tabAt.setCustomView(this.createTabView(this.tabTitles.get(index)));
            }
        }

        // Sets the starting page again now that custom views exist, and darkens its title by hand.
        // The selection listener is added only afterwards, so it never sees this first selection.
        getBinding().viewPager2.setCurrentItem(getCurrentTabIndex());
        TabLayout.Tab tab = getBinding().tabLayout.getTabAt(getCurrentTabIndex());
        View customView = tab != null ? tab.getCustomView() : null;
        TextView tndRefreshBtn = customView != null ? (TextView) customView.findViewById(R.id.tv_tab_title) : null;
        if (tndRefreshBtn != null) {
            tndRefreshBtn.setTextColor(Color.parseColor("#FF000000"));
        }


        // The custom view's tag, set in createTabView, picks the styling: "live" and "overlook"
        // switch between selected and unselected icons, and any other tag changes the title
        // colour.
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@Nullable TabLayout.Tab tab) {
                if (tab != null) {
                    getBinding().viewPager2.setCurrentItem(tab.getPosition());
                    Object tag = tab.getCustomView() != null ? tab.getCustomView().getTag() : null;
                    if (Objects.equals(tag, "overlook")) {
                        ImageView ivTabMain = (ImageView) tab.getCustomView().findViewById(R.id.iv_main);
                        if (ivTabMain != null) {
                            FindFragment.setTabIconFrom(FindFragment.this, FindFragment.getOverLookMenu(FindFragment.this), true, ivTabMain, "overlook");
                        }
                    } else if (Objects.equals(tag, "live")) {
                        ImageView ivTabMain = (ImageView) tab.getCustomView().findViewById(R.id.iv_main);
                        if (ivTabMain != null) {
                            FindFragment.setTabIconFrom(FindFragment.this, FindFragment.getLiveMenu(FindFragment.this), true, ivTabMain, "live");
                        }
                    } else {
                        View customView = tab.getCustomView();
                        TextView tv = customView != null ? (TextView) customView.findViewById(R.id.tv_tab_title) : null;
                        if (tv != null) {
                            tv.setTextColor(android.graphics.Color.parseColor("#FF000000"));
                        }
                    }
                    // Both channel events are sent on each selection when a context exists,
                    // matching the pair sent during setup.
                    AnalyticsEvents events = AnalyticsEvents.INSTANCE;
                    Context context = FindFragment.this.getContext();
                    if (context != null) {
                        events.reportEvent(context, events.getFindChannelView());
                        events.reportEvent(context, events.getFindChannelChange());
                    }
                }
            }

            @Override
            public void onTabUnselected(@Nullable TabLayout.Tab tab) {
                if (tab != null) {
                    Object tag = tab.getCustomView() != null ? tab.getCustomView().getTag() : null;
                    if (Objects.equals(tag, "overlook")) {
                        ImageView ivTabMain = (ImageView) tab.getCustomView().findViewById(R.id.iv_main);
                        if (ivTabMain != null) {
                            FindFragment.setTabIconFrom(FindFragment.this, FindFragment.getOverLookMenu(FindFragment.this), false, ivTabMain, "overlook");
                        }
                    } else if (Objects.equals(tag, "live")) {
                        ImageView ivTabMain = (ImageView) tab.getCustomView().findViewById(R.id.iv_main);
                        if (ivTabMain != null) {
                            FindFragment.setTabIconFrom(FindFragment.this, FindFragment.getLiveMenu(FindFragment.this), false, ivTabMain, "live");
                        }
                    } else {
                        View customView = tab.getCustomView();
                        TextView tv = customView != null ? (TextView) customView.findViewById(R.id.tv_tab_title) : null;
                        if (tv != null) {
                            // #80000000 is black at alpha 0x80 (128 of 255, about 50%), so
                            // unselected titles look dimmed next to the opaque black of the
                            // selected one.
                            tv.setTextColor(android.graphics.Color.parseColor("#80000000"));
                        }
                    }
                }
            }

            @Override
            public void onTabReselected(@Nullable TabLayout.Tab tab) {
            }
        });
    }

    public final void loadLocalMenus() {
        // The flag is set before the tabs are built, so setTabIcon, later called from
        // createTabView, already takes the bundled-icon path.
        this.loadedFromLocal = true;
        this.addTabsFromMenu(MenuProvider.instance.buildMenus());
    }

    /**
     * Adds one entry for each menu whose pageCode is known and whose show is 1, in menu order;
     * other menus, including those with a null pageCode, are skipped. Duplicate pageCodes add
     * duplicate tabs, and indexOfTag then resolves to the later one.
     */
    public final void addTabsFromMenu(List<AppMenuData> menus) {

        for (AppMenuData menu : menus) {
            String pageCode = menu.getPageCode();
            if (pageCode != null) {
                // Cases match the hash of pageCode, and the equals check inside each case keeps a
                // different string with the same hash from adding a tab.
                switch (pageCode.hashCode()) {
                    case -1899657657:
                        if (!pageCode.equals("page.tab.activity") || menu.getShow() != 1) {
                            break;
                        }
                        DebugLog.d("活动页展示");
                        // The activities tab is added only when UserSession holds a non-empty
                        // activities list; createTabView takes its icon from the first cached
                        // activity.
                        Collection cached = UserSession.INSTANCE.getActivities();
                        if (cached != null && !cached.isEmpty()) {
                            DebugLog.d("活动页有缓存");
                            this.tabEntries.add(TuplesKt.to(ActivitiesFragment.Companion.newInstance(null), "ACTIVITIES"));
                            break;
                        }
                        DebugLog.d("活动页没缓存");
                        break;
                    case -1759805358:
                        if (!pageCode.equals("page.tab.travel") || menu.getShow() != 1) {
                            break;
                        }
                        this.tabEntries.add(TuplesKt.to(TravelFragment.Companion.newInstance(new Bundle()), "TRAVEL"));
                        break;
                    case -1542034444:
                        if (!pageCode.equals("page.tab.vr") || menu.getShow() != 1) {
                            break;
                        }
                        this.tabEntries.add(TuplesKt.to(new VRVideoFragment(), "VR"));
                        break;
                    case -131686364:
                        if (!pageCode.equals("page.tab.live") || menu.getShow() != 1) {
                            break;
                        }
                        this.liveMenu = menu;
                        this.tabEntries.add(TuplesKt.to(new LiveFragment(), "LIVE"));
                        break;
                    case 29494049:
                        if (!pageCode.equals("page.tab.discover") || menu.getShow() != 1) {
                            break;
                        }
                        this.tabEntries.add(TuplesKt.to(RecommendFragment.Companion.newInstance(new Bundle()), "RECOMMEND"));
                        break;
                    case 202871710:
                        if (!pageCode.equals("page.tab.audio") || menu.getShow() != 1) {
                            break;
                        }
                        this.tabEntries.add(TuplesKt.to(new AudioFragment(), "AUDIO"));
                        break;
                    case 286133419:
                        if (!pageCode.equals("page.tab.overlook") || menu.getShow() != 1) {
                            break;
                        }
                        this.overLookMenu = menu;
                        this.tabEntries.add(TuplesKt.to(new OverLookFragment(), "OVERLOOK"));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static final void configureTab(TabLayout.Tab tab, int position) {
    }

    /**
     * Builds a tab's custom view by title: the live and overlook titles get icon layouts, the
     * activities title gets an image layout, and any other title gets a plain text layout tagged
     * "common". The tag set here is what the selection listener switches on.
     */
    public final View createTabView(String title) {
        ImageView mainIcon;
        View tabView;
        switch (title) {
            case "云瞰":
                // The live icon starts selected only when the starting position is 1 and holds a
                // LiveFragment. Example: tabs RECOMMEND, LIVE with currentTab "LIVE" start
                // selected; tabs LIVE, RECOMMEND start unselected even when LIVE is current.
                boolean selected = this.getCurrentTabIndex() == 1 && this.fragments.get(this.getCurrentTabIndex()) instanceof LiveFragment;
                tabView = LayoutInflater.from(this.getContext()).inflate(R.layout.tab_text_img_layout_live, null);

                if (tabView != null) {
                    ImageView img = (ImageView) tabView.findViewById(R.id.iv_main);
                    if (img != null) {
                        this.setTabIcon(liveMenu, selected, img, "live");
                    }
                }
                tabView.setTag("live");
                return tabView;
            case "活动":
                // The tab image is the tabIcon of the first cached activity; when no list is
                // cached, the image view stays as inflated.
                List activities = UserSession.INSTANCE.getActivities();
                tabView = LayoutInflater.from(this.getContext()).inflate(R.layout.tab_img_layout, null);
                tabView.setTag("activity");
                if (activities != null) {
                    CommonActivitiesBean bean = (CommonActivitiesBean) activities.get(0);
                    if (bean != null) {
                        ImageLoadUtils.INSTANCE.loadBitmap((ImageView) tabView.findViewById(R.id.iv), bean.getTabIcon());
                        return tabView;
                    }
                }
                return tabView;
            case "俯瞰":
                // Same starting rule as the live tab, checked against OverLookFragment instead.
                selected = this.getCurrentTabIndex() == 1 && this.fragments.get(this.getCurrentTabIndex()) instanceof OverLookFragment;
                tabView = LayoutInflater.from(this.getContext()).inflate(R.layout.tab_text_img_layout_overlook, null);
                if (tabView != null) {
                    mainIcon = (ImageView) tabView.findViewById(R.id.iv_main);
                } else {
                    mainIcon = null;
                }
                if (null != mainIcon) {
                    this.setTabIcon(overLookMenu, selected, mainIcon, "overlook");
                }
                tabView.setTag("overlook");
                return tabView;
        }
        // Any title without a special layout falls through to the plain text tab.
        tabView = LayoutInflater.from(this.getContext()).inflate(R.layout.tab_text_layout, null);
        tabView.setTag("common");
        TextView titleView = (TextView) tabView.findViewById(R.id.tv_tab_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        return tabView;
    }

    // Menus from the server load remote icons; the built-in menu uses bundled ones
    public final void setTabIcon(AppMenuData menu, boolean isSelected, ImageView img, String tag) {
        if (!this.loadedFromLocal) {
            DebugLog.e("加载网络====tag = " + tag + ",isSelect = " + isSelected + ",icon = " + (menu != null ? menu.getIcon() : null) + ",icon_select = " + (menu != null ? menu.getIcon_select() : null));
            // Remote path: the menu's icon or icon_select URL is loaded when present. A null menu
            // or URL falls back to the bundled live icons for the live and overlook tags, and any
            // other tag leaves the image untouched.
            if (!isSelected) {
                String icon = menu != null ? menu.getIcon() : null;
                if (icon != null) {
                    ImageLoadUtils.INSTANCE.loadBitmap(img, icon);
                } else if (Objects.equals(tag, "live")) {
                    img.setImageResource(R.mipmap.icon_tab_live_unselect);
                } else if (Objects.equals(tag, "overlook")) {
                    img.setImageResource(R.mipmap.icon_tab_live_unselect);
                }
            } else {
                String iconSelect = menu != null ? menu.getIcon_select() : null;
                if (iconSelect != null) {
                    ImageLoadUtils.INSTANCE.loadBitmap(img, iconSelect);
                } else if (Objects.equals(tag, "live")) {
                    img.setImageResource(R.mipmap.icon_tab_live_selected);
                } else if (Objects.equals(tag, "overlook")) {
                    img.setImageResource(R.mipmap.icon_tab_live_selected);
                }
            }
        } else {
            // Local path: the URLs are only logged, never loaded.
            DebugLog.e("加载本地====tag = " + tag + ",isSelect = " + isSelected + ",icon = " + (menu != null ? menu.getIcon() : null) + ",icon_select = " + (menu != null ? menu.getIcon_select() : null));
            if (!isSelected) {
                if (Objects.equals(tag, "live")) {
                    img.setImageResource(R.mipmap.icon_tab_live_unselect);
                } else if (Objects.equals(tag, "overlook")) {
                    img.setImageResource(R.mipmap.icon_tab_live_unselect);
                }
            } else if (Objects.equals(tag, "live")) {
                img.setImageResource(R.mipmap.icon_tab_live_selected);
            } else if (Objects.equals(tag, "overlook")) {
                img.setImageResource(R.mipmap.icon_tab_live_selected);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Status bar setup repeats on every resume, not just once, so it is restored whenever this
        // fragment returns to the foreground.
        this.setupStatusBar();
    }

    public final void setupStatusBar() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Uses dark status bar text and passes the tab bar to ImmersionBar as the title bar,
            // so it is laid out below the status bar.
            ImmersionBar.with(activity).statusBarDarkFont(true).titleBar(getBinding().tab)
                    .init();
        }
    }

    @Override
    public void initData() {
    }

    public final void imWriteClickListener() {
        getBinding().imWrite.setOnClickListener((it) -> FindFragment.onWriteClick(FindFragment.this, it));
    }

    @CheckLogin
    public final void publishDynamic() {
        // Builds the join point from the static part, with this fragment as both this and target,
        // then runs the login check with the aspect instance. The picker opens only from inside
        // that check.
        JoinPoint joinPoint = Factory.makeJP(publishDynamicStaticPart, this, this);
        checkLoginAndPublish(this, joinPoint, CheckLoginAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onWriteClick(FindFragment fragment, View it) {
        // The click event is reported after publishDynamic returns, whether it opened the picker
        // or started a login.
        fragment.publishDynamic();
        AnalyticsEvents events = AnalyticsEvents.INSTANCE;
        Context context = fragment.getContext();
        if (context != null) {
            events.reportEvent(context, events.getFindTrendsClick());
        }

    }

    public static final void openPoiSelect(FindFragment fragment, JoinPoint joinPoint) {
        // Needs a Context, so nothing happens once the fragment is detached. The picker's result
        // returns to onPublishResult through poiSelectLauncher.
        Context context = fragment.getContext();
        if (context != null) {
            ActivityResultLauncher<Intent> launcher = fragment.poiSelectLauncher;
            ArcgisSelectPoiActivity.Companion.start(context, launcher, null);
        }

    }

    // Login check woven around publishDynamic(): without a login token the user is sent to log in
    public static final void checkLoginAndPublish(FindFragment fragment, JoinPoint point, CheckLoginAspect checkLoginAspect, ProceedingJoinPoint proceedingPoint) {
        String token = UserSession.INSTANCE.getToken();
        proceedingPoint.getSignature().toString();
        // A null or empty token counts as logged out.
        if (TextUtils.isEmpty(token)) {
            // If the login screen is already on top, only a short toast is shown, so a second
            // login screen is not started over it. Otherwise one-key login starts from the top
            // activity.
            if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof GenLoginAuthActivity) {
                ToastUtils.showShort("请先登录");
            } else {
                OneKeyLoginHelper.startOneKeyLogin(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), false);
            }
        } else {
            openPoiSelect(fragment, proceedingPoint);
        }
    }

    // Static join point part used by the @CheckLogin advice on publishDynamic()
    public static void initJoinPoints() {
        Factory factory = new Factory("FindFragment.kt", FindFragment.class);
        publishDynamicStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("12", "publishDynamic", "com.bratetra.galnenia.fragment.main.FindFragment", "", "", "", "void"), 215);
    }

    @NotNull
    public final List<Fragment> getFragmentList() {
        // Returns the fragment's own list, not a copy, so callers see and can change the pager's
        // fragments.
        return fragments;
    }

    /**
     * Static accessors like this one let the anonymous adapter and tab listener reach the
     * fragment's members through an explicit instance.
     */
    public static final void setTabIconFrom(FindFragment fragment, AppMenuData menu, boolean isSelected, ImageView img, String tag) {
        fragment.setTabIcon(menu, isSelected, img, tag);
    }

    public static void setTabIconWithDefaults(FindFragment fragment, AppMenuData menu, boolean isSelected, ImageView img, String tag, int mask, Object marker) {
        // Bit 0 of mask swaps menu for null, which sends setTabIcon to its bundled-icon fallbacks:
        // mask 1 passes null, mask 0 passes menu. marker is ignored.
        fragment.setTabIcon((mask & 1) != 0 ? null : menu, isSelected, img, tag);
    }

    public static final ArrayList<Fragment> getFragments(FindFragment fragment) {
        return fragment.fragments;
    }

    public static final AppMenuData getLiveMenu(FindFragment fragment) {
        return fragment.liveMenu;
    }

    public static final AppMenuData getOverLookMenu(FindFragment fragment) {
        return fragment.overLookMenu;
    }


    /**
     * Holds no state and adds no behaviour.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
