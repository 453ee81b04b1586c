/*
 * Shows a picture carousel for one PoiBean with a close button and a button that opens the
 * image-text detail screen for that POI. initView inflates and binds the layout, then builds the
 * pager adapter before wiring clicks; setPoi later fills the adapter and the page counter. The
 * detail click reads poiBean at click time, so it uses whatever setPoi last stored.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity;
import com.bratetra.galnenia.adapter.poi.PoiDetailPicAdapter;
import com.bratetra.galnenia.bean.poi.PoiBean;
import com.bratetra.galnenia.databinding.ViewFlightTextImageBinding;

import java.util.List;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlightTextImagePoiView extends ConstraintLayout {
    public final String tag;

    @Nullable
    public PoiBean poiBean;
    @Nullable
    public PoiDetailPicAdapter picAdapter;
    @Nullable
    public TextImageListener listener;

    /**
     * Holds the inflated layout's views; it is set in initView during construction, so the later
     * methods use it without a null check.
     */
    public ViewFlightTextImageBinding binding;

    @JvmOverloads
    public FlightTextImagePoiView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tag = FlightTextImagePoiView.class.getSimpleName();
        initView();
    }

    @JvmOverloads
    public FlightTextImagePoiView(@NotNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public FlightTextImagePoiView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 功能描述:
     * 初始化view
     */
    public final void initView() {
        // Inflating with attachToRoot true returns this view, so bind looks up the children under
        // this panel.
        binding = ViewFlightTextImageBinding.bind(
                LayoutInflater.from(getContext()).inflate(R.layout.view_flight_text_image, this, true)
        );
        // Runs before bindClickListeners and before any setPoi, so picAdapter exists when pictures
        // arrive and when the page callback fires.
        setupViewPager();
        bindClickListeners();
    }

    /**
     * 功能描述:
     * 设置点击事件
     */
    public final void bindClickListeners() {
        binding.ivClose.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
        });

        binding.ivDetail.setOnClickListener(v -> {
            String poiId = poiBean != null ? poiBean.getPoiId() : null;
            // A missing POI or id opens the detail screen with an empty id; the screen is started
            // before the listener is told.
            PoiImageTextDetailActivity.Launcher.start(getContext(), poiId != null ? poiId : "", false, false);
            if (listener != null) {
                listener.onDetail();
            }
        });
    }

    /**
     * 功能描述:
     * 轮播图设置
     */
    public final void setupViewPager() {
        picAdapter = new PoiDetailPicAdapter();
        binding.vp2.setAdapter(picAdapter);
        binding.vp2.setCurrentItem(0);
        binding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The counter shows a one-based position over the adapter's item count: selecting
                // position 2 of 5 pictures gives "3/5".
                binding.tvPercent.setText((position + 1) + "/" + picAdapter.getData().size());
            }
        });
    }

    /**
     * 功能描述:
     *
     * @param listener 监听
     */
    public final void setOnTextImageListener(@NotNull TextImageListener listener) {
        this.listener = listener;
    }

    /**
     * 功能描述:
     * 数据设置
     *
     * @param poi 适配的的数据
     */
    public final void setPoi(@NotNull PoiBean poi) {
        poiBean = poi;
        // When the POI has no picture list, the adapter and counter keep what the previous POI
        // left; otherwise the counter is reset to "1/N" at once, for example "1/4" for four
        // pictures.
        if (poi != null) {
            List pictures = poi.getPictures();
            if (pictures != null) {
                if (picAdapter != null) {
                    picAdapter.setList(pictures);
                }
                binding.tvPercent.setText("1/" + pictures.size());
            }
        }
    }

    /**
     * 功能描述:
     * 关闭与查看详情的回调
     */
    public interface TextImageListener {
        void onClose();

        void onDetail();
    }
}
