/*
 * Shows a POI's video in an inflated layout with a player, a detail icon and a close icon. The
 * three-argument constructor, which the other two call, runs initView to inflate the layout and
 * wire listeners, so binding is ready before setPoi is called. setPoi plays the first video of the
 * POI when it has a title. The detail icon opens the POI detail screen with the stored POI's id
 * and then calls onVideoTap, and the close icon calls onClose. The player's callbacks come back to
 * this view, and every handler is empty.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity;
import com.bratetra.galnenia.bean.poi.PoiBean;
import com.bratetra.galnenia.bean.poi.PoiVideoBean;
import com.bratetra.galnenia.databinding.ViewFlightVideoPoiBinding;
import com.bratetra.galnenia.jzvd.JZMediaExo;
import com.bratetra.galnenia.jzvd.JzvdStdPoiVideo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Desc POI视频标注视图
 */
public final class FlightVideoPoiView extends ConstraintLayout implements JzvdStdPoiVideo.VideoListener {
    public final String className = FlightVideoPoiView.class.getSimpleName();
    /**
     * May stay null: the detail click still opens the detail screen, but neither callback runs.
     */
    public VideoListener videoListener;
    public ViewFlightVideoPoiBinding binding;
    /**
     * Read when the detail icon is clicked, so the click uses whichever POI was set last.
     */
    public PoiBean poi;

    /**
     * 设置POI视频详细信息
     * @param poi POI数据，包含视频列表和标题等信息
     */
    public final void setPoi(@NotNull PoiBean poi) {
        // Stored before the checks, so a POI with no videos still becomes the one the detail icon
        // opens.
        this.poi = poi;
        if (poi == null) return;
        List<PoiVideoBean> videos = poi.getVideos();
        if (videos == null || videos.isEmpty()) return;
        // With a null title the player is not set up, and startVideo is not called, so no
        // stale source is replayed.
        if (this.poi != null && this.poi.getTitle() != null) {
            // Only the first entry of the list is played, with JZMediaExo as the media class.
            binding.poiVideo.setUp(videos.get(0).getVideoUrl(), this.poi.getTitle(), 0, JZMediaExo.class);
            binding.poiVideo.startVideo();
        }
    }

    /**
     * 设置视频监听器
     * @param listener 视频事件监听器，用于处理点击和关闭事件
     */
    public final void setOnVideoListener(@NotNull VideoListener listener) {
        this.videoListener = listener;
    }

    public interface VideoListener {
        void onVideoTap();
        void onClose();
    }


    /**
     * 设置监听器
     */
    public final void setupListeners() {
        // Registers this view for player events.
        binding.poiVideo.setJzVideoListener(this);
        binding.ivDetail.setOnClickListener(v -> {
            // An empty string is passed as the id when there is no POI or it has no id.
            PoiVideoDetailActivity.Companion.start(getContext(), poi == null || poi.getPoiId() == null ? "" : poi.getPoiId(), false, false);
            if (videoListener != null) {
                videoListener.onVideoTap();
            }
        });
        binding.ivClose.setOnClickListener(v -> {
            if (videoListener != null) {
                videoListener.onClose();
            }
        });
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        // 填充布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_flight_video_poi, this, true);
        // Must be assigned before setupListeners runs, because that method reads binding.
        binding = ViewFlightVideoPoiBinding.bind(view);
        setupListeners();
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVideoBack() {

    }

    // 构造函数
    public FlightVideoPoiView(@NotNull Context context) {
        this(context, null);
    }

    public FlightVideoPoiView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlightVideoPoiView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors pass through here, so the layout is inflated exactly once for
        // every way the view is built.
        initView();
    }
}
