/*
 * Shows a full-screen grid of every image passed in by Companion.start. The activity receives two
 * parcelable lists: LocalMedia items to preview and PreviewImageBean thumbnails, which fill a
 * three-column grid. initView styles the status bar, fills the grid from the intent extras and
 * wires the back button. Tapping a cell opens PictureExternalPreviewWithListActivity at that index
 * with both lists, so each thumbnail's index must match the same index in the media list. The
 * binding is created on the first getBinding call, which also sets the content view.
 */
package com.bratetra.galnenia.preview_image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.bratetra.common.base.BaseVMActivity;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.preview_image.PreviewImageBean;
import com.bratetra.galnenia.databinding.ActivityPreviewAllPictureBinding;
import com.bratetra.galnenia.util.FullyGridLayoutManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.luck.picture.lib.style.PictureParameterStyle;

public final class PreviewAllPictureActivity extends BaseVMActivity {
    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * Media to preview in full screen. It stays null if the intent carried no imgList, and then
     * taps on cells do nothing.
     */
    @Nullable
    public List<LocalMedia> imageList;

    /**
     * Thumbnail beans shown in the grid and forwarded unchanged to the full-screen preview.
     */
    @Nullable
    public List<PreviewImageBean> thumbnailList;

    /**
     * Lazy, so setContentView runs on the first getBinding call and not when the activity object
     * is constructed.
     */
    @NotNull
    public final Lazy binding = LazyKt.lazy(new ContentBindingProvider(this, R.layout.activity_preview_all_picture));

    @NotNull
    public final PreviewAllImageAdapter imageAdapter = new PreviewAllImageAdapter();

    public static final class Companion {
        public Companion() {}

        /**
         * Both lists are cast to ArrayList for the intent extras, so callers must pass ArrayList
         * instances; any other List type fails the cast with a ClassCastException.
         */
        public final void start(@NotNull Context context, @NotNull List<? extends LocalMedia> imgList, @NotNull List<PreviewImageBean> thumbnailList) {
            Intent intent = new Intent(context, PreviewAllPictureActivity.class);
            intent.putParcelableArrayListExtra("imgList", (ArrayList) imgList);
            intent.putParcelableArrayListExtra("thumbnailList", (ArrayList) thumbnailList);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Bridge for the adapter's item click. position is the tapped thumbnail's index and is reused
     * as the index into imageList; nothing happens when imageList is null.
     */
    public static final void onItemClick(PreviewAllPictureActivity activity, BaseQuickAdapter adapter, View view, int position) {
        List<LocalMedia> mList = activity.imageList;
        if (mList != null) {
            // 全局设置主题样式
            PictureSelectionModel selectionModel = PictureSelector.create(activity.getActivity())
                    .themeStyle(R.style.picture_default_style);

            PictureParameterStyle mCustomPreviewWindowStyle = new PictureParameterStyle();
            mCustomPreviewWindowStyle.pictureStatusBarColor = Color.parseColor("#ff000000");
            mCustomPreviewWindowStyle.pictureTitleBarBackgroundColor = Color.parseColor("#ff000000");
            mCustomPreviewWindowStyle.isChangeStatusBarFontColor = false;

            selectionModel
                    .setPictureStyle(mCustomPreviewWindowStyle)
                    .setRequestedOrientation(-1)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideImageLoader.getInstance());

            activity.startExternalPreview(position, mList);
        }
    }

    public static final void onBackClick(PreviewAllPictureActivity activity, View it) {
        activity.finish();
    }

    /**
     * Opens the list preview by Intent and passes three extras: the media list, the thumbnail list
     * (null if none arrived in this activity's intent) and the starting index.
     */
    public final void startExternalPreview(int position, List<? extends LocalMedia> mList) {
        Activity mActivity = getActivity();
        Intent intent = new Intent(mActivity, PictureExternalPreviewWithListActivity.class);
        intent.putParcelableArrayListExtra("previewSelectList", (ArrayList) mList);
        intent.putParcelableArrayListExtra("thumbnailList", (ArrayList) this.thumbnailList);
        intent.putExtra("position", position);
        mActivity.startActivity(intent);
    }

    @Override
    public void initView() {
        // 状态栏
        ImmersionBar mImmersionBar = ImmersionBar.with(this, false);
        // Offsets the clBack header so it is not drawn under the status bar. This is also the
        // first getBinding call, so the content view is set here.
        mImmersionBar.titleBar(getBinding().clBack);
        mImmersionBar.init();
        mImmersionBar.init();

        // The content view already exists at this point, so the grid and the back button found
        // through the binding are the ones on screen.
        initRecyclerView();
        initBackListener();
    }

    public final ActivityPreviewAllPictureBinding getBinding() {
        return (ActivityPreviewAllPictureBinding) binding.getValue();
    }

    public final void initBackListener() {
        PreviewAllPictureActivity activity = this;

        getBinding().llBack.setOnClickListener((View it) -> {
            PreviewAllPictureActivity.onBackClick(activity, it);
        });
    }

    public final void initRecyclerView() {
        // Three columns, matching the span count given to the spacing decoration below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, 1, false);
        getBinding().recyclerView.setLayoutManager(manager);
        // The 4dp gap is converted to pixels for the current screen density.
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(4f), false));
        getBinding().recyclerView.setAdapter(imageAdapter);

        // The title shows the media count; for example, five images give 全部图片（5）. If the extra is
        // missing, imageList stays null and the title keeps its layout text.
        ArrayList<LocalMedia> imgList = getIntent().getParcelableArrayListExtra("imgList");
        if (imgList != null) {
            imageList = imgList;
            getBinding().tvTitle.setText("全部图片（" + imgList.size() + "）");
        }

        // The grid shows this thumbnail list rather than imageList, so the number of cells follows
        // this list.
        ArrayList<PreviewImageBean> mList = getIntent().getParcelableArrayListExtra("thumbnailList");
        if (mList != null) {
            thumbnailList = mList;
            imageAdapter.setList(mList);
        }

        PreviewAllPictureActivity activity = this;
        // The listener receives the adapter position and passes it unchanged to onItemClick.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            PreviewAllPictureActivity.onItemClick(activity, adapter, view, position);
        });
    }

    /**
     * Nothing to load here: all data arrives in the intent and is consumed in initRecyclerView.
     */
    @Override
    public void initData() {
    }

    @Override
    public void startObserve() {
    }
}
