/*
 * A closable banner strip that inflates view_earth_banner into this ConstraintLayout and pages
 * through a list of BannerBean items with a circle indicator. initView runs at construction. It
 * finds the banner, indicator and close button, and wires the close button to hide this whole
 * view. setBannerData must be called before anything is shown. It builds a new EarthBannerAdapter,
 * attaches it, styles the indicator, turns off auto looping and sends item clicks through
 * onBannerItemClick. The listener field is read at click time, so setBannerItemClickListener may
 * run before or after the data is set.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.adapter.earth.EarthBannerAdapter;
import com.bratetra.galnenia.bean.banner.BannerBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import app.util.ContextServiceKt;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EarthBannerView extends ConstraintLayout {
    @Nullable
    public Banner<BannerBean, EarthBannerAdapter> banner;
    @Nullable
    public CircleIndicator indicator;
    @Nullable
    public ImageView closeButton;
    @Nullable
    public EarthBannerAdapter adapter;
    @Nullable
    public BannerItemClickListener itemClickListener;

    @JvmOverloads
    public EarthBannerView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @JvmOverloads
    public EarthBannerView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public EarthBannerView(@NotNull Context context) {
        this(context, null);
    }

    /**
     * The close lambda delegates here. GONE removes the whole banner from layout rather than only
     * hiding it.
     */
    public static final void onCloseClick(EarthBannerView bannerView, View v) {
        bannerView.setVisibility(GONE);
    }

    /**
     * The position is ignored, and only the item is forwarded. With no listener the click is
     * dropped. A null item throws NullPointerException from requireNonNull before the listener is
     * reached.
     */
    public static final void onBannerItemClick(EarthBannerView bannerView, BannerBean bannerBean, int p) {
        BannerItemClickListener listener = bannerView.itemClickListener;
        if (listener != null) {
            Objects.requireNonNull(bannerBean);
            listener.onItemClick(bannerBean);
        }

    }

    public final void bindCloseButton() {
        ImageView button = this.closeButton;
        if (button != null) {
            button.setOnClickListener((v) -> {
                onCloseClick(this, v);
            });
        }

    }

    public final void initView() {
        LayoutInflater inflater = ContextServiceKt.getLayoutInflater(getContext());
        View inflate = inflater != null ? inflater.inflate(R.layout.view_earth_banner, this, true) : null;
        // The cast goes through the raw Banner type because findViewById cannot carry the generic
        // arguments. Those arguments are unchecked.
        this.banner = inflate != null ? (Banner<BannerBean, EarthBannerAdapter>) (Banner) inflate.findViewById(R.id.banner) : null;
        this.indicator = inflate != null ? (CircleIndicator) inflate.findViewById(R.id.indicator) : null;
        this.closeButton = inflate != null ? (ImageView) inflate.findViewById(R.id.iv_close_banner) : null;
        // Runs after the lookups so closeButton is already assigned. If there is no close view, no
        // handler is attached.
        this.bindCloseButton();
    }

    public final void setBannerData(@NotNull List<BannerBean> data) {
        // Each call builds a fresh adapter over data. Nothing is merged with earlier calls, and
        // the click handler below is bound to this new adapter.
        EarthBannerAdapter bannerAdapter = this.adapter = new EarthBannerAdapter(data);
        Banner<BannerBean, EarthBannerAdapter> bannerView = this.banner;
        if (bannerView != null) {
            bannerView.setAdapter(bannerAdapter);
        }

        bannerView = this.banner;
        if (bannerView != null) {
            // false keeps the indicator where the layout placed it instead of attaching it inside
            // the banner.
            bannerView.setIndicator(this.indicator, false);
        }

        bannerView = this.banner;
        if (bannerView != null) {
            // The selected and normal dots are both 4dp wide with 3dp between them, so only colour
            // marks the current page. It is opaque white when selected, and white with 0x80 alpha
            // otherwise.
            bannerView.setIndicatorSelectedWidth(BannerUtils.dp2px(4.0F));
        }

        bannerView = this.banner;
        if (bannerView != null) {
            bannerView.setIndicatorNormalWidth(BannerUtils.dp2px(4.0F));
        }

        bannerView = this.banner;
        if (bannerView != null) {
            bannerView.setIndicatorSpace(BannerUtils.dp2px(3.0F));
        }

        bannerView = this.banner;
        if (bannerView != null) {
            bannerView.setIndicatorNormalColor(Color.parseColor("#80FFFFFF"));
        }

        bannerView = this.banner;
        if (bannerView != null) {
            bannerView.setIndicatorSelectedColor(Color.parseColor("#FFFFFFFF"));
        }

        bannerView = this.banner;
        if (bannerView != null) {
            // Pages do not advance on a timer.
            bannerView.isAutoLoop(false);
        }

        EarthBannerAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            // Registered on the same adapter instance the banner now holds. Replacing the adapter
            // later needs a new registration, which setBannerData does itself.
            currentAdapter.setOnBannerListener((item, position) -> {
                onBannerItemClick(this, item, position);
            });
        }

    }

    public final void setBannerItemClickListener(@NotNull BannerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Callback for a tapped page. It receives the BannerBean that was clicked, which is never
     * null.
     */
    public interface BannerItemClickListener {
        void onItemClick(@NotNull BannerBean item);
    }
}
