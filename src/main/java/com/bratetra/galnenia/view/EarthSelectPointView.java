/*
 * Shows a map panel for one picked point and turns the panel's buttons into SelectPointListener
 * calls. initView inflates the layout into this view, caches the child views and wires their
 * clicks. showGeocodeResult or showPoiResult then fills the texts from a reverse-geocode result or
 * a LocationInfo, stores the point, resets the favourite flag and builds a fresh
 * CreatePlaceRequestBean. The click handlers read listener, point, favour and the coordinate text
 * at click time, so they report whatever the latest show call and setters left there.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.esri.arcgisruntime.geometry.Point;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.poi.CreatePlaceRequestBean;

import com.amap.api.services.geocoder.RegeocodeResult;

import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.JvmOverloads;
import kotlin.text.StringsKt;

import app.geocode.model.LocationInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ContextServiceKt;

public final class EarthSelectPointView extends ConstraintLayout {

    /**
     * Child views found in the inflated layout; each stays null when no inflater was available,
     * which is why every use below checks for null first.
     */
    @Nullable
    public ImageView ivClose;
    @Nullable
    public ImageView ivFavour;
    @Nullable
    public TextView tvMeasureDistance;
    @Nullable
    public TextView tvMeasureArea;
    @Nullable
    public TextView tvPublicDynamic;
    @Nullable
    public TextView tvLocation;
    @Nullable
    public TextView tvSubLocation;
    @Nullable
    public TextView tvDistance;
    @Nullable
    public TextView tvAltitude;
    @Nullable
    public TextView tvLonLat;
    @Nullable
    public ImageView ivCopy;

    /**
     * Favourite state reported by the favour button; each show call sets it back to false, and
     * within this class only setFavour can set it to true.
     */
    public boolean favour;
    @Nullable
    public String placeId;
    /**
     * Point from the latest show call, passed to the measure and dynamic callbacks; it is null
     * before any show call or when the show call got a null point.
     */
    @Nullable
    public Point point;
    /**
     * Place data built by the latest show call, replaced by a new object on each call; callers
     * read it through getCreatePlaceBean.
     */
    @Nullable
    public CreatePlaceRequestBean createPlaceBean;
    /**
     * Read on every click rather than captured by the handlers, so setting it after initView still
     * takes effect.
     */
    @Nullable
    public SelectPointListener listener;

    /**
     * Every constructor ends here, so the layout is inflated and wired once per instance, during
     * construction.
     */
    @JvmOverloads
    public EarthSelectPointView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @JvmOverloads
    public EarthSelectPointView(@NotNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public EarthSelectPointView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with attachToRoot true adds the layout under this view and returns this view, so
     * the lookups below search this panel's own children. If ContextServiceKt gives no inflater,
     * contentView is null, every view field is set to null and no click is bound; the show methods
     * then skip every view update through their null checks.
     */
    public final void initView() {
        LayoutInflater inflater = ContextServiceKt.getLayoutInflater(getContext());
        View contentView = inflater != null
                ? inflater.inflate(R.layout.view_map_select_point, this, true)
                : null;

        ivClose = contentView != null ? (ImageView) contentView.findViewById(R.id.iv_close) : null;
        ivFavour = contentView != null ? (ImageView) contentView.findViewById(R.id.iv_favour) : null;
        tvMeasureDistance = contentView != null ? (TextView) contentView.findViewById(R.id.tv_measure_distance) : null;
        tvMeasureArea = contentView != null ? (TextView) contentView.findViewById(R.id.tv_measure_area) : null;
        tvPublicDynamic = contentView != null ? (TextView) contentView.findViewById(R.id.tv_public_dynamic) : null;
        tvLocation = contentView != null ? (TextView) contentView.findViewById(R.id.tv_location) : null;
        tvSubLocation = contentView != null ? (TextView) contentView.findViewById(R.id.tv_sub_location) : null;
        tvDistance = contentView != null ? (TextView) contentView.findViewById(R.id.tv_distance) : null;
        tvAltitude = contentView != null ? (TextView) contentView.findViewById(R.id.tv_altitude) : null;
        tvLonLat = contentView != null ? (TextView) contentView.findViewById(R.id.tv_lon_lat) : null;
        ivCopy = contentView != null ? (ImageView) contentView.findViewById(R.id.iv_copy) : null;

        // Must follow the lookups, since it only binds handlers on views that were found.
        bindClickListeners();
    }

    /**
     * Each handler does nothing while listener is null. The favour button passes favour as it is,
     * without changing it; any new state has to be set through setFavour.
     */
    public final void bindClickListeners() {
        ImageView imageView = ivClose;
        if (imageView != null) {
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClose();
                }
            });
        }

        ImageView imageView1 = ivFavour;
        if (imageView1 != null) {
            imageView1.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onFavourChanged(favour);
                }
            });
        }

        TextView textView = tvMeasureDistance;
        if (textView != null) {
            textView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onMeasureDistance(point);
                }
            });
        }

        TextView textView2 = tvMeasureArea;
        if (textView2 != null) {
            textView2.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onMeasureArea(point);
                }
            });
        }

        TextView textView3 = tvPublicDynamic;
        if (textView3 != null) {
            textView3.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPublicDynamic(point);
                }
            });
        }

        ImageView imageView2 = ivCopy;
        if (imageView2 != null) {
            imageView2.setOnClickListener(v -> {
                if (listener != null) {
                    // Sends the displayed coordinate text, which is formatted with the default
                    // locale rather than the Locale.US text in createPlaceBean; an empty string is
                    // sent if tvLonLat or its text is null.
                    CharSequence text = tvLonLat != null ? tvLonLat.getText() : null;
                    listener.onCopy(text != null ? text.toString() : "");
                }
            });
        }
    }

    public final boolean isFavour() {
        return favour;
    }

    public final void setFavour(boolean value) {
        favour = value;
    }

    @Nullable
    public final CreatePlaceRequestBean getCreatePlaceBean() {
        return createPlaceBean;
    }

    public final void setCreatePlaceBean(@Nullable CreatePlaceRequestBean bean) {
        createPlaceBean = bean;
    }

    @Nullable
    public final String getPlaceId() {
        return placeId;
    }

    public final void setPlaceId(@Nullable String value) {
        placeId = value;
    }

    @Nullable
    public final ImageView getIvFavour() {
        return ivFavour;
    }

    public final void setIvFavour(@Nullable ImageView imageView) {
        ivFavour = imageView;
    }

    /**
     * Replaces any earlier listener; the panel holds one listener at a time.
     */
    public final void setSelectPoint(@NotNull SelectPointListener listener) {
        this.listener = listener;
    }

    /**
     * Any input may be missing: a null result or null regeocode address falls back to the fixed
     * not-found text, and the point may be null.
     */
    public final void showGeocodeResult(@Nullable RegeocodeResult geocodeResult, float distance, @Nullable Point point2) {
        // Each new point starts as not favourite, with the icon showing the off state.
        favour = false;
        ImageView imageView = ivFavour;
        if (imageView != null) {
            imageView.setImageResource(R.mipmap.ic_pin_off);
        }
        point = point2;
        // With no result or no regeocode address the fallback text is used, and the removal steps
        // below then leave it unchanged because they are skipped.
        String address = geocodeResult != null && geocodeResult.getRegeocodeAddress() != null
                ? geocodeResult.getRegeocodeAddress().getFormatAddress()
                : null;
        if (address == null) {
            address = "未找到最近的道路或距离太远";
        }
        // Each non-null part (province, city, district) is removed from the address. Every occurrence
        // is removed, and matching is case-sensitive.
        if (geocodeResult != null && geocodeResult.getRegeocodeAddress() != null) {
            String part = geocodeResult.getRegeocodeAddress().getProvince();
            if (part != null) {
                address = StringsKt.replace(address, part, "", false);
            }
        }
        if (geocodeResult != null && geocodeResult.getRegeocodeAddress() != null) {
            String part = geocodeResult.getRegeocodeAddress().getCity();
            if (part != null) {
                address = StringsKt.replace(address, part, "", false);
            }
        }
        if (geocodeResult != null && geocodeResult.getRegeocodeAddress() != null) {
            String part = geocodeResult.getRegeocodeAddress().getDistrict();
            if (part != null) {
                address = StringsKt.replace(address, part, "", false);
            }
        }
        // If removing the parts empties the address, as when the formatted address is only
        // province, city and district, the fallback text is shown instead; with a formatted
        // address of province, city, district and "No. 5 Road", the name is "No. 5 Road".
        String name = address.length() == 0 ? "未找到最近的道路或距离太远" : address;
        // The second line joins province and district only, leaving out city; a missing part adds
        // nothing, so province P with a null district gives "P".
        String prefix = geocodeResult != null && geocodeResult.getRegeocodeAddress() != null
                ? geocodeResult.getRegeocodeAddress().getProvince()
                : null;
        String suffix = geocodeResult != null && geocodeResult.getRegeocodeAddress() != null
                ? geocodeResult.getRegeocodeAddress().getDistrict()
                : null;
        // 两部分都为空时显示未找到地址
        String subAddress = (prefix == null || prefix.length() == 0) && (suffix == null || suffix.length() == 0)
                ? "未找到地址"
                : (prefix == null ? "" : prefix) + (suffix == null ? "" : suffix);
        TextView textView = tvLocation;
        if (textView != null) {
            textView.setText(name);
        }
        TextView textView2 = tvSubLocation;
        if (textView2 != null) {
            textView2.setText(subAddress);
        }
        // Distances of 1000 and up are shown in kilometres with one decimal, so 1534 becomes 1.5
        // with the kilometre unit; below that the value is truncated to whole metres, so 987.6
        // becomes 987 with the metre unit. The decimal mark follows the default locale.
        String flightDistance = distance >= 1000.0f
                ? String.format("%.01f", Double.valueOf(distance / 1000.0d)) + "千米"
                : ((int) distance) + "米";
        TextView textView3 = tvDistance;
        if (textView3 != null) {
            textView3.setText(flightDistance);
        }
        TextView textView4 = tvAltitude;
        if (textView4 != null) {
            // The cast to int drops the fraction toward zero: a z of 12.9 shows as 12 and -3.7 as
            // -3.
            textView4.setText((point2 != null ? (int) point2.getZ() : null) + "米");
        }
        TextView textView5 = tvLonLat;
        if (textView5 != null) {
            // Each coordinate has 10 decimal places, in x,y order with no space. createPlaceBean
            // uses the same format, with dot decimals in any locale.
            textView5.setText(
                    String.format("%.010f", point2 != null ? Double.valueOf(point2.getX()) : null)
                            + ','
                            + String.format("%.010f", point2 != null ? Double.valueOf(point2.getY()) : null)
            );
        }

        // The saved place gets the strings shown in the panel, the coordinate with dot decimals.
        // For example, the altitude is the integer part of z.
        CreatePlaceRequestBean createPlaceRequestBean = new CreatePlaceRequestBean();
        createPlaceRequestBean.setName(name);
        createPlaceRequestBean.setExtName(subAddress);
        createPlaceRequestBean.setCoordinate(
                String.format(Locale.US, "%.010f", point2 != null ? Double.valueOf(point2.getX()) : null)
                        + ','
                        + String.format(Locale.US, "%.010f", point2 != null ? Double.valueOf(point2.getY()) : null)
        );
        // Stored as the same whole-number string shown in tvAltitude, without the unit.
        createPlaceRequestBean.setAltitude(String.valueOf(point2 != null ? (int) point2.getZ() : null));
        // Replaces the previous bean, so getCreatePlaceBean afterwards returns this point's data.
        createPlaceBean = createPlaceRequestBean;
    }

    /**
     * Same flow as showGeocodeResult, but both text lines come straight from the LocationInfo
     * address and sub-address with no province, city or district removal; distance, altitude,
     * coordinate texts and the new bean are built the same way.
     */
    public final void showPoiResult(@Nullable LocationInfo locationInfo, float distance, @Nullable Point point2) {
        favour = false;
        ImageView imageView = ivFavour;
        if (imageView != null) {
            imageView.setImageResource(R.mipmap.ic_pin_off);
        }
        point = point2;
        CharSequence address = locationInfo != null ? locationInfo.getAddress() : null;
        // An empty or missing address falls back to the not-found text; otherwise getAddress is
        // read a second time for the value.
        String name = address == null || address.length() == 0
                ? "未找到最近的道路或距离太远"
                : locationInfo != null ? locationInfo.getAddress() : null;
        // Stops with NullPointerException if the value chosen above is null.
        Objects.requireNonNull(name);

        CharSequence subAddress = locationInfo != null ? locationInfo.getSubAddress() : null;
        // The sub-address follows the same rule with its own not-found text.
        String formattedAddress = subAddress == null || subAddress.length() == 0
                ? "未找到地址"
                : locationInfo != null ? locationInfo.getSubAddress() : null;
        Objects.requireNonNull(formattedAddress);

        TextView textView = tvLocation;
        if (textView != null) {
            textView.setText(name);
        }
        TextView textView2 = tvSubLocation;
        if (textView2 != null) {
            textView2.setText(formattedAddress);
        }
        String flightDistance = distance >= 1000.0f
                ? String.format("%.01f", Double.valueOf(distance / 1000.0d)) + "千米"
                : ((int) distance) + "米";
        TextView textView3 = tvDistance;
        if (textView3 != null) {
            textView3.setText(flightDistance);
        }
        TextView textView4 = tvAltitude;
        if (textView4 != null) {
            textView4.setText((point2 != null ? (int) point2.getZ() : null) + "米");
        }
        TextView textView5 = tvLonLat;
        if (textView5 != null) {
            textView5.setText(
                    String.format("%.010f", point2 != null ? Double.valueOf(point2.getX()) : null)
                            + ','
                            + String.format("%.010f", point2 != null ? Double.valueOf(point2.getY()) : null)
            );
        }

        CreatePlaceRequestBean createPlaceRequestBean = new CreatePlaceRequestBean();
        createPlaceRequestBean.setName(name);
        createPlaceRequestBean.setExtName(formattedAddress);
        createPlaceRequestBean.setCoordinate(
                String.format(Locale.US, "%.010f", point2 != null ? Double.valueOf(point2.getX()) : null)
                        + ','
                        + String.format(Locale.US, "%.010f", point2 != null ? Double.valueOf(point2.getY()) : null)
        );
        createPlaceRequestBean.setAltitude(String.valueOf(point2 != null ? (int) point2.getZ() : null));
        createPlaceBean = createPlaceRequestBean;
    }

    /**
     * Callbacks from the panel's buttons, each called from the click handler of its view; the
     * Point arguments are null before any show call.
     */
    public interface SelectPointListener {
        void onClose();

        void onFavourChanged(boolean favour);

        void onCopy(@NotNull String text);

        void onMeasureDistance(@Nullable Point point);

        void onMeasureArea(@Nullable Point point);

        void onPublicDynamic(@Nullable Point point);
    }
}
