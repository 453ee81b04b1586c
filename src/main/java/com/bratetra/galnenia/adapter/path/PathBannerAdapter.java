/*
 * Feeds route recommendations to a banner carousel. onCreateHolder inflates one full-size page per
 * item, and onBindView fills its cover image, route-type icon, title and intro from the
 * recommendation and its nested route. Every step checks for a missing holder, view, bean or route
 * and skips that part instead of failing. updateData replaces the whole list in place and
 * refreshes the banner.
 */
package com.bratetra.galnenia.adapter.path;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.path.PathDetailBean;
import com.bratetra.galnenia.bean.path.PathRecommendBean;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextServiceKt;
import app.util.ImageLoadUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathBannerAdapter extends BannerAdapter<PathRecommendBean, PathBannerAdapter.BannerViewHolder> {

    /**
     * Used only to get a LayoutInflater when pages are created.
     */
    @NonNull
    public Context context;

    public PathBannerAdapter(@NotNull Context context, @NotNull List<PathRecommendBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    /**
     * The cover is first reset to a plain drawable so a recycled page does not show an older cover
     * while the new one loads or when the bean has no cover.
     */
    @Override
    public void onBindView(@Nullable PathBannerAdapter.BannerViewHolder holder,
                           @Nullable PathRecommendBean bean,
                           int position,
                           int size) {
        if (holder != null) {
            ImageView imageView = holder.getCoverImage();
            if (imageView != null) {
                imageView.setImageResource(R.drawable.bg_ffffffff_corner_24_top);
            }
        }
        // Corner values 24, 24, 0, 0 are passed to ImageLoadUtils.loadCornerUrl, and no load
        // starts when the cover is null.
        if (holder != null && holder.getCoverImage() != null) {
            ImageView imageView = holder.getCoverImage();
            if (imageView != null && bean != null) {
                String cover = bean.getCover();
                if (cover != null) {
                    String it = cover;
                    ImageLoadUtils.INSTANCE.loadCornerUrl(imageView, it, 24, 24, 0, 0);
                }
            }
        }
        // The icon starts as the generic one. Route types map as 1 walk, 2 bike, 3 drive, 4 run, 5
        // climb and 20 generic, and a null type or any other value keeps the generic icon.
        if (holder != null && holder.getTypeImage() != null) {
            ImageView imageView = holder.getTypeImage();
            if (imageView != null) {
                ImageLoadUtils.INSTANCE.loadResource(imageView, R.drawable.ic_path_other);
                Integer type;
                if (bean != null && bean.getRoute() != null) {
                    type = bean.getRoute().getType();
                } else {
                    type = null;
                }
                // icon by route type
                if (type == null || type.intValue() != 1) {
                    if (type == null || type.intValue() != 2) {
                        if (type == null || type.intValue() != 3) {
                            if (type == null || type.intValue() != 4) {
                                if (type == null || type.intValue() != 5) {
                                    if (type != null && type.intValue() == 20) {
                                        ImageLoadUtils.INSTANCE.loadResource(imageView, R.drawable.ic_path_other);
                                    }
                                } else {
                                    ImageLoadUtils.INSTANCE.loadResource(imageView, R.drawable.ic_path_climb);
                                }
                            } else {
                                ImageLoadUtils.INSTANCE.loadResource(imageView, R.drawable.ic_path_run);
                            }
                        } else {
                            ImageLoadUtils.INSTANCE.loadResource(imageView, R.drawable.ic_path_drive);
                        }
                    } else {
                        ImageLoadUtils.INSTANCE.loadResource(imageView, R.drawable.ic_path_bike);
                    }
                } else {
                    ImageLoadUtils.INSTANCE.loadResource(imageView, R.drawable.ic_path_walk);
                }
            }
        }

        // The title comes from the nested route's name, and a missing bean or route sets null
        // text.
        TextView textView;
        String name;
        if (holder != null) {
            textView = holder.getTitleText();
        } else {
            textView = null;
        }

        if (textView != null) {
            if (bean != null && bean.getRoute() != null) {
                name = bean.getRoute().getName();
            } else {
                name = null;
            }

            textView.setText(name);
        }

        // The description uses the route's intro and falls back to null in the same way as the
        // title.
        if (holder != null) {
            textView = holder.getDescriptionText();
        } else {
            textView = null;
        }

        if (textView != null) {
            if (bean != null) {
                PathDetailBean route = bean.getRoute();
                if (route != null) {
                    name = route.getIntro();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }

            textView.setText(name);
        }

        // Clicks on the whole page are routed to the static onItemClick with the clicked view.
        if (holder != null && holder.getRootView() != null) {
            View v = holder.getRootView();
            if (v != null) {
                v.setOnClickListener((v2)-> onItemClick(v2));
            }
        }

    }

    public static final void onItemClick(View view) {
    }

    /**
     * Returns null if no LayoutInflater can be obtained from the context, since no view is then
     * inflated.
     */
    @Nullable
    @Override
    public PathBannerAdapter.BannerViewHolder onCreateHolder(@Nullable ViewGroup parent, int viewType) {
        BannerViewHolder holder = null;
        LayoutInflater layoutInflater = ContextServiceKt.getLayoutInflater(context);
        View view = null;
        if (layoutInflater != null) {
            view = layoutInflater.inflate(R.layout.view_path_banner, parent, false);
        }
        if (view != null) {
            // A value of -1 is MATCH_PARENT for both dimensions, so each page fills the banner.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        }

        if (view != null) {
            holder =  new PathBannerAdapter.BannerViewHolder(view);
        }
        return holder;
    }

    /**
     * Looks up the cover, type icon, title and description views once when the holder is built, so
     * binding does not search the view tree again.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        public ImageView coverImage ;

        @Nullable
        public ImageView typeImage;

        @Nullable
        public TextView descriptionText;

        @Nullable
        public TextView titleText;

        @NonNull
        public View rootView;


        /**
         * 构造函数
         *
         * @param  view the item view
         */
        public BannerViewHolder(@NonNull View view) {
            super(view);
            rootView = view;
            coverImage = (ImageView) view.findViewById(R.id.iv_cover);
            typeImage =  (ImageView) rootView.findViewById(R.id.iv_type);
            titleText = (TextView) rootView.findViewById(R.id.tv_title);
            descriptionText = (TextView) rootView.findViewById(R.id.tv_description);
        }

        @Nullable
        public final ImageView getCoverImage() {
            return coverImage;
        }

        @Nullable
        public final ImageView getTypeImage() {
            return typeImage;
        }

        @Nullable
        public final TextView getDescriptionText() {
            return descriptionText;
        }

        @Nullable
        public final TextView getTitleText() {
            return titleText;
        }

        @NonNull
        public final View getRootView() {
            return rootView;
        }

        public final void setCoverImage(@Nullable ImageView coverImage) {
            this.coverImage = coverImage;
        }

        public final void setTypeImage(@Nullable ImageView typeImage) {
            this.typeImage = typeImage;
        }

        public final void setDescriptionText(@Nullable TextView descriptionText) {
            this.descriptionText = descriptionText;
        }

        public final void setTitleText(@Nullable TextView titleText) {
            this.titleText = titleText;
        }

        public final void setRootView(@NonNull View rootView) {
           this.rootView = rootView;
        }
    }

    /**
     * Replaces the items in the existing list object and redraws every page. A null argument makes
     * checkNotNull throw a NullPointerException after the old items have already been removed.
     */
    public final void updateData(@Nullable List<PathRecommendBean> dataList) {
        this.mDatas.clear();
        Intrinsics.checkNotNull(dataList);
        this.mDatas.addAll(dataList);
        notifyDataSetChanged();
    }
}
