/*
 * Shows the detail screen for one AMap point of interest: a full-screen picture pager with a page
 * counter, plus name, opening time, type, address, distance, browse count and a favorite button. A
 * launch goes through Companion.start, which puts the POI type, id and map flag into the intent.
 * initView then creates the lazily built binding, sizes the pager and creates the picture adapter.
 * onAmapPoiUpdated later fills the views from the loaded bean and asks for a location fix. Click
 * handling, the picture preview and the map jump all read the stored AmapPoiBean and the shared
 * currentPicIndex, which pager swipes and item clicks keep current.
 */
package com.bratetra.galnenia.activity.discover;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.common.AnalyticsEvents;
import app.location.LocationHelper;
import app.log.DebugLog;
import app.common.AppConfig;
import app.util.GcjToWgsConverter;
import app.util.GlideImageLoader;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.earth.ArcgisMapPoiActivity;
import com.bratetra.galnenia.adapter.poi.PoiDetailPicAdapter;
import com.bratetra.galnenia.bean.poi.AmapPoiBean;
import com.bratetra.galnenia.bean.poi.AmapPoiBusinessBean;
import com.bratetra.galnenia.bean.poi.PoiActionBean;
import com.bratetra.galnenia.bean.poi.PoiPictureBean;
import com.bratetra.galnenia.bean.poi.PoiStatisticsBean;
import com.bratetra.galnenia.databinding.ActivityPoiGaodeImageTextDetailBinding;
import com.bratetra.galnenia.view.CustomImageAboveTextBottomView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PoiGaodeImageTextDetailActivity extends BasePoiDetailActivity implements View.OnClickListener {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point that delegates to Companion.start, so Java callers need not go through
     * the Companion field.
     */
    public static void start(@NotNull Context context, @NotNull String poiId, boolean isFromMap) {
        Companion.start(context, poiId, isFromMap);
    }
    /**
     * Set in initView and zero until then.
     */
    public int contentHeight;
    /**
     * Zero-based index of the picture the pager shows; updated on page change and on item click,
     * and used as the start position of the full-screen preview.
     */
    public int currentPicIndex;
    /**
     * Created in initPicPager; reading it before initView runs throws an uninitialized-property
     * exception through the checks below.
     */
    public PoiDetailPicAdapter picAdapter;
    @NotNull
    public final Lazy bindingLazy = LazyKt.lazy(new ContentBindingLoader(this, R.layout.activity_poi_gaode_image_text_detail));
    /**
     * Read once when the activity object is constructed, and later used as the pager height.
     */
    public final int screenHeight = ScreenUtils.getScreenHeight();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Marker-parameter constructor used for the static Companion field; it only chains to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The POI type (AppConfig's map POI type, so the AMap detail is loaded) is read from
         * AppConfig when the screen is launched, not when it opens.
         */
        public final void start(@NotNull Context context, @NotNull String poiId, boolean isFromMap) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(poiId, "poiId");
            Intent intent = new Intent(context, PoiGaodeImageTextDetailActivity.class);
            intent.putExtra("poiType", AppConfig.INSTANCE.getMapPoiType());
            intent.putExtra("poiId", poiId);
            intent.putExtra("isFromMap", isFromMap);
            context.startActivity(intent);
        }
    }

    /**
     * Fills the views from a freshly loaded POI after the base class has handled it, and stores
     * the bean for later clicks. A null name, opening time, type, picture list or address leaves
     * that view as it was. A null location, action or statistics block resets the distance, the
     * favorite button or the browse count to a default.
     */
    @Override
    public void onAmapPoiUpdated(@NotNull AmapPoiBean amapPoiBean) {
        List<PoiPictureBean> pictures;
        Intrinsics.checkNotNullParameter(amapPoiBean, "amapPoiBean");
        super.onAmapPoiUpdated(amapPoiBean);
        setAmapPoi(amapPoiBean);
        String name = amapPoiBean.getName();
        Unit unit = null;
        if (name != null) {
            getBinding().tvName.setText(name);
        }
        AmapPoiBusinessBean business = amapPoiBean.getBusiness();
        if (business != null) {
            String opentime_today = business.getOpentime_today();
            if (opentime_today != null) {
                getBinding().tvTime.setText(getResources().getString(R.string.str_business_time) + " " + opentime_today);
            }
        }
        String type = amapPoiBean.getType();
        if (type != null) {
            getBinding().tvType.setText(getResources().getString(R.string.str_amap_poi_type) + " " + type);
        }
        // Hands the picture list to the pager and resets the counter to the first page; for five
        // pictures it reads "1/5". Needs picAdapter from initView.
        if ((pictures = amapPoiBean.getPictures()) != null) {
            PoiDetailPicAdapter poiDetailPicAdapter = this.picAdapter;
            if (poiDetailPicAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("picAdapter");
                poiDetailPicAdapter = null;
            }
            poiDetailPicAdapter.setList(pictures);
            getBinding().tvPercent.setText("1/" + pictures.size());
        }
        String address = amapPoiBean.getAddress();
        if (address != null) {
            getBinding().layoutDetailBottom.tvAddress.setText(address);
        }
        // unit acts as a found flag: it stays null only when location is null, which clears the
        // distance text; with a location present the text is left for onDistanceText.
        String location = amapPoiBean.getLocation();
        if (location != null) {
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            getBinding().layoutDetailBottom.tvDistance.setText("");
        }
        PoiActionBean action = amapPoiBean.getAction();
        if (action != null) {
            Boolean faved = action.getFaved();
            // An action with a null faved value throws here rather than defaulting to not
            // favorited.
            Intrinsics.checkNotNull(faved);
            setFavorite(faved);
            onFavoriteChanged();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            CustomImageAboveTextBottomView customImageAboveTextBottomView = getBinding().layoutDetailBottom.ciatbvCollection;
            String string = getResources().getString(R.string.str_favorite);
            customImageAboveTextBottomView.setImageAndText(R.drawable.ic_poi_uncollection, string);
        }
        PoiStatisticsBean statistics = amapPoiBean.getStatistics();
        if (statistics != null) {
            TextView textView = getBinding().tvBrew;
            Integer numBrowse = statistics.getNumBrowse();
            // Shows the stored browse count plus one: 41 displays "42", and a missing count
            // displays "1".
            textView.setText(String.valueOf(numBrowse != null ? Integer.valueOf(numBrowse.intValue() + 1) : Integer.valueOf(1)));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            getBinding().tvBrew.setText("1");
        }
        // Requests a location fix once the detail is shown; with no location manager, no request
        // is made.
        LocationHelper locationManager = getLocationManager();
        if (locationManager != null) {
            locationManager.startLocationInternal(Boolean.TRUE, true);
        }
    }

    /**
     * The lazy was built with this activity's own layout, so its value has this binding type.
     */
    public final ActivityPoiGaodeImageTextDetailBinding getBinding() {
        return (ActivityPoiGaodeImageTextDetailBinding) this.bindingLazy.getValue();
    }

    public final void bindClickListeners() {
        getBinding().llLeft.setOnClickListener(this);
        getBinding().ivShare.setOnClickListener(this);
        getBinding().layoutDetailBottom.ciatbvCollection.setOnClickListener(this);
        getBinding().layoutDetailBottom.ciatbvMap.setOnClickListener(this);
        getBinding().llPic.setOnClickListener(this);
    }

    /**
     * Must run before any detail update, since onAmapPoiUpdated and the page callback both read
     * picAdapter.
     */
    public final void initPicPager() {
        PoiDetailPicAdapter poiDetailPicAdapter = new PoiDetailPicAdapter();
        this.picAdapter = poiDetailPicAdapter;
        poiDetailPicAdapter.setOnItemClickListener((baseQuickAdapter, view, i) ->
                PoiGaodeImageTextDetailActivity.onPicItemClick(PoiGaodeImageTextDetailActivity.this, baseQuickAdapter, view, i));
        ViewPager2 viewPager2 = getBinding().vp2;
        PoiDetailPicAdapter adapter = this.picAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("picAdapter");
            adapter = null;
        }
        viewPager2.setAdapter(adapter);
        getBinding().vp2.setCurrentItem(0);
        // Keeps the counter and currentPicIndex in step with swipes; position is zero-based, so
        // position 2 of 5 pictures shows "3/5".
        getBinding().vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                TextView textView = PoiGaodeImageTextDetailActivity.this.getBinding().tvPercent;
                StringBuilder sb = new StringBuilder();
                sb.append(position + 1);
                sb.append('/');
                PoiDetailPicAdapter adapter = PoiGaodeImageTextDetailActivity.this.picAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("picAdapter");
                    adapter = null;
                }
                sb.append(adapter.getData().size());
                textView.setText(sb.toString());
                PoiGaodeImageTextDetailActivity.this.currentPicIndex = position;
            }
        });
    }

    @Override
    public void initView() {
        // Lets ImmersionBar treat llTitleBar as the title bar, padding it for the status bar.
        ImmersionBar with = ImmersionBar.with(this, false);
        with.titleBar(getBinding().llTitleBar);
        with.init();
        with.init();
        super.initView();
        ViewGroup.LayoutParams layoutParams = getBinding().vp2.getLayoutParams();
        int i = this.screenHeight;
        // The pager takes the full screen height, not only the space below the title bar.
        layoutParams.height = i;
        // contentHeight is the screen height minus SizeUtils.dp2px(48.0f) minus BarUtils.getStatusBarHeight(). In this class it
        // is only logged.
        int b = i - SizeUtils.dp2px(48.0f);
        this.contentHeight = b - BarUtils.getStatusBarHeight();
        DebugLog.e("distance= " + this.contentHeight);
        // Runs after the binding exists and before the click listeners are bound.
        initPicPager();
        bindClickListeners();
    }

    /**
     * Builds one LocalMedia per picture URL and opens the external preview at currentPicIndex, so
     * the preview starts on the picture the pager shows. Does nothing when no bean has loaded or
     * the picture list is null or empty.
     */
    public final void openPicturePreview() {
        List<PoiPictureBean> pictures;
        AmapPoiBean amapPoi = getAmapPoi();
        if (amapPoi != null && (pictures = amapPoi.getPictures()) != null) {
            if (pictures.isEmpty()) {
                return;
            }
            ArrayList arrayList = new ArrayList();
            Iterator iterator = pictures.iterator();
            while (iterator.hasNext()) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(((PoiPictureBean) iterator.next()).getPicUrl());
                arrayList.add(localMedia);
            }
            // An orientation of -1 leaves the preview's screen orientation unspecified.
            PictureSelector.create(this).themeStyle(R.style.picture_default_style).setRequestedOrientation(-1).isNotPreviewDownload(true).imageEngine(GlideImageLoader.getInstance()).openExternalPreview(this.currentPicIndex, arrayList);
        }
    }

    /**
     * Body of the adapter's item-click lambda: the tapped position becomes currentPicIndex before
     * the preview opens, so the preview starts on that picture.
     */
    public static final void onPicItemClick(PoiGaodeImageTextDetailActivity poiGaodeImageTextDetailActivity, BaseQuickAdapter adapter, View view, int i) {
        Intrinsics.checkNotNullParameter(poiGaodeImageTextDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        poiGaodeImageTextDetailActivity.currentPicIndex = i;
        poiGaodeImageTextDetailActivity.openPicturePreview();
    }

    @Override
    public void onDistanceText(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "distance");
        getBinding().layoutDetailBottom.tvDistance.setText(str);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(@Nullable View view) {
        List locationParts;
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.ll_left) {
            finish();
        } else if (valueOf != null && valueOf.intValue() == R.id.iv_share) {
            showSharePop();
            AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
            analyticsEvents.reportEvent(this, analyticsEvents.getFindShareClick());
        } else if (valueOf != null && valueOf.intValue() == R.id.ciatbv_collection) {
            onFavorite();
            AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
            analyticsEvents.reportEvent(this, analyticsEvents.getFindCollectClick());
        } else if (valueOf != null && valueOf.intValue() == R.id.ciatbv_map) {
            // When the screen was opened from the map, it only closes.
            if (isFromMap()) {
                finish();
                return;
            }
            // Otherwise it closes and then opens the ArcGIS POI map for this POI.
            finish();
            AmapPoiBean amapPoi = getAmapPoi();
            if (amapPoi != null) {
                String location = amapPoi.getLocation();
                if (location != null) {
                    // Location is split on commas; anything but exactly two parts, such as
                    // "116.4,39.9,0", skips the map launch, and a non-numeric part makes
                    // parseDouble throw NumberFormatException.
                    locationParts = StringsKt.split(location, new String[]{","}, false, 0);
                } else {
                    locationParts = null;
                }
                if (!(locationParts == null || locationParts.isEmpty()) && locationParts.size() == 2) {
                    GcjToWgsConverter converter = GcjToWgsConverter.INSTANCE;
                    // Both converters take the second part then the first, and the results are
                    // passed on as one string with the Lng result first, "b,a".
                    double b = converter.gcj02ToWgs84Lng(Double.parseDouble((String) locationParts.get(1)), Double.parseDouble((String) locationParts.get(0)));
                    double a = converter.gcj02ToWgs84Lat(Double.parseDouble((String) locationParts.get(1)), Double.parseDouble((String) locationParts.get(0)));
                    String id = amapPoi.getId();
                    if (id != null) {
                        // Nothing opens when the POI has no id.
                        ArcgisMapPoiActivity.Companion.start(this, id, b + "," + a, false);
                    }
                }
            }
        } else if (valueOf != null && valueOf.intValue() == R.id.ll_pic) {
            openPicturePreview();
        }
    }

    @Override
    public void onFavoriteChanged() {
        if (isFavorite()) {
            CustomImageAboveTextBottomView customImageAboveTextBottomView = getBinding().layoutDetailBottom.ciatbvCollection;
            String string = getResources().getString(R.string.str_has_favorited);
            customImageAboveTextBottomView.setImageAndText(R.drawable.ic_poi_collectioned, string);
            return;
        }
        CustomImageAboveTextBottomView customImageAboveTextBottomView2 = getBinding().layoutDetailBottom.ciatbvCollection;
        String string2 = getResources().getString(R.string.str_favorite);
        customImageAboveTextBottomView2.setImageAndText(R.drawable.ic_poi_uncollection, string2);
    }
}
