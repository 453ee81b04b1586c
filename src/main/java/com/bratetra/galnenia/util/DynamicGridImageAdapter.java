/*
 * RecyclerView adapter for a grid of picked media with a trailing add cell. While the list holds
 * fewer items than maxSelectNum, one extra position past the list shows the add button. Other
 * cells render either as deletable pictures or as a video cell with replace and add-cover
 * controls, and Glide loads the cut, compressed or original path. Clicks go to listener interfaces
 * set by the owner. Deleting a picture removes it from the list and adjusts notifications so the
 * add cell can reappear. coverPath and lastVideoHolder let setCoverPath update the video cell
 * created most recently.
 */
package com.bratetra.galnenia.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.dynamic.DynamicPicturesBean;
import com.bratetra.galnenia.view.roundbutton.RoundButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.config.PictureMimeType;

import app.media.callback.ItemClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class DynamicGridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "PictureSelector";

    /**
     * View type values returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;
    public static final int TYPE_VIDEO = 3;

    public LayoutInflater inflater;
    /**
     * setPictures stores the caller's list reference itself, so deletions made here also change
     * the owner's list.
     */
    public List<DynamicPicturesBean> pictures = new ArrayList<>();
    /**
     * Limit that decides whether the add cell is shown; with the default of 9 and 9 items, no add
     * cell appears.
     */
    public int maxSelectNum = 9;
    public ItemClickListener onItemLongClickListener;
    public OnAddPicClickListener onAddPicClickListener;
    public ItemClickListener onItemClickListener;
    public OnDeletePicListener onDeletePicListener;
    /**
     * Empty means no custom cover, so video cells show an image loaded from the media path
     * instead.
     */
    public String coverPath = "";
    /**
     * Holder created most recently for a video cell; setCoverPath loads into it straight away.
     */
    public VideoViewHolder lastVideoHolder;
    public OnVideoItemChildListener onVideoItemChildListener;

    /**
     * Stores the cover for later binds. When a video holder exists and url is non-empty, it also
     * loads the cover into that holder now. A null url throws at isEmpty.
     */
    public void setCoverPath(String url) {
        coverPath = url;
        if (lastVideoHolder != null && !url.isEmpty()) {
            com.bumptech.glide.Glide.with(lastVideoHolder.itemView.getContext())
                    .load(url)
                    .centerCrop()
                    .placeholder(R.color.color_FFF6F6F6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(lastVideoHolder.image);
        }
    }

    public void setOnVideoItemChildListener (OnVideoItemChildListener listener) {
        onVideoItemChildListener = listener;
    }

    public void setItemLongClickListener(ItemClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnDeletePicClickListener(OnDeletePicListener listener) {
        this.onDeletePicListener = listener;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Removes and notifies only for an in-range position. notifyItemRangeChanged rebinds the cells
     * from that position on so their positions refresh. Any exception is printed and swallowed.
     */
    public void removeItem(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && pictures.size() > position) {
                pictures.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, pictures.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除指定位置的项，不做其他变换性通知
     */
    public void removeItemSafely(int position) {
        // Only changes the list, so the caller must notify the adapter itself to keep
        // RecyclerView's item count in step with the data.
        if (pictures != null && position < pictures.size()) {
            pictures.remove(position);
        }
    }

    /**
     * Never returns null; an empty new list comes back only when pictures was set to null.
     */
    public List<DynamicPicturesBean> getPictures() {
        return pictures == null ? new ArrayList<>() : pictures;
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnDeletePicListener {
        void onDelete(DynamicPicturesBean item);
    }

    /**
     * The add-click listener is required, because onAddClick calls it without a null check.
     */
    public DynamicGridImageAdapter(Context context, OnAddPicClickListener mAddPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.onAddPicClickListener = mAddPicClickListener;
    }

    public void setPictures(List<DynamicPicturesBean> pictures) {
        this.pictures = pictures;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    /**
     * Example: with maxSelectNum 9, four pictures give five items (four plus the add cell), and
     * nine pictures give nine.
     */
    @Override
    public int getItemCount() {
        if (pictures.size() < maxSelectNum) {
            return pictures.size() + 1;
        } else {
            return pictures.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The add position is checked first, so the index one past the list is never read from
        // pictures.
        if (isAddPosition(position)) {
            return TYPE_ADD;
        } else if (PictureMimeType.getMimeType(pictures.get(0).getMimeType()) == 2) {
            return TYPE_VIDEO;
        } else {
            return TYPE_PICTURE;
        }
    }

    public final boolean isAddPosition(int position) {
        // True only for the index equal to the list size, which exists only while the add cell is
        // shown.
        return position == pictures.size();
    }

    /**
     * Holder for the add cell, which has only the add image.
     */
    public static class AddViewHolder extends RecyclerView.ViewHolder {
        public ImageView addImage;

        public AddViewHolder(View view) {
            super(view);
            this.addImage = view.findViewById(R.id.im_add);
        }
    }

    /**
     * Holder for the video cell: the thumbnail, the replace area and the add-cover button.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public LinearLayout replaceLayout;
        public RoundButton addCoverButton;

        public VideoViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.fiv);
            this.replaceLayout = view.findViewById(R.id.ll_replace);
            this.addCoverButton = view.findViewById(R.id.bt_add_cover);
        }
    }

    /**
     * Holder for a picture cell: the thumbnail and its delete icon.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image, deleteIcon;

        public ViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.fiv);
            this.deleteIcon = view.findViewById(R.id.iv_del);
        }
    }

    /**
     * Each branch checks both the computed type and the holder class, so a holder of another class
     * is left unbound. Listeners are set again on every bind so recycled holders act for their
     * current item.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_ADD && viewHolder instanceof AddViewHolder) {
            ((AddViewHolder)viewHolder).addImage.setOnClickListener((View v) -> {
                onAddClick(v);
            });
            return;
        } else if (getItemViewType(position) == TYPE_PICTURE && viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;

            // Set visible on each bind, because a recycled holder keeps its earlier state.
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.deleteIcon.setOnClickListener((View v) -> {
                onDeleteClick(viewHolder, v);
            });

            // A null media or an empty path returns early: the holder gets no image load and no
            // item click, but its delete icon is already wired.
            LocalMedia media = pictures.get(position);
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            final String mPath;
            // Example: a cut-only item uses the cut path, a cut and compressed item uses the
            // compressed path, and an item with neither uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                mPath = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                mPath = media.getCompressPath();
            } else {
                // 原图
                mPath = media.getPath();
            }
            // 各地址信息仅拼接，不输出
            new StringBuilder().append("原图地址::").append(media.getPath());
            if (media.isCut()) {
                new StringBuilder().append("裁剪地址::").append(media.getCutPath());
            }
            if (media.isCompressed()) {
                new StringBuilder().append("压缩地址::").append(media.getCompressPath());
                new StringBuilder().append("压缩后文件大小::").append(new File(media.getCompressPath()).length() / 1024).append("k");
            }

            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                new StringBuilder().append("Android Q特有地址::").append(media.getAndroidQToPath());
            }

            if (media.isOriginal()) {
                new StringBuilder().append("开启原图功能后地址::").append(media.getOriginalPath());
            }

            media.getDuration();

            // 未裁剪未压缩的 content 地址按 Uri 加载
            Object source = PictureMimeType.isContent(mPath) && !media.isCut() && !media.isCompressed() ? Uri.parse(mPath) : mPath;
            // A content path from the untouched original is loaded as a Uri; cut or compressed
            // files are loaded as plain path strings.
            com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                    .load(source)
                    .centerCrop()
                    .placeholder(R.color.color_FFF6F6F6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.image);
            // 点击item事件

            if (onItemClickListener != null) {
                // Item clicks are wired only if a listener was set before this bind; setting it
                // later affects only cells bound afterward.
                viewHolder.itemView.setOnClickListener(v -> {
                    onPictureItemClick(viewHolder, v);
                });
            }
        } else if (getItemViewType(position) == TYPE_VIDEO && viewHolder instanceof VideoViewHolder) {
            VideoViewHolder holder = (VideoViewHolder)viewHolder;
            // Replace and add-cover always get listeners, and the handlers check
            // onVideoItemChildListener at click time, so it may be set after binding.
            holder.replaceLayout.setOnClickListener((View v) -> {
                onVideoReplaceClick(v);
            });
            holder.addCoverButton.setOnClickListener(v -> {
                onVideoAddCoverClick(v);
            });

            LocalMedia media = pictures.get(position);
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            final String mPath;
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                mPath = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                mPath = media.getCompressPath();
            } else {
                // 原图
                mPath = media.getPath();
            }

            // Once coverPath is non-empty, the custom cover replaces the image loaded from the
            // video's own path.
            if (coverPath.isEmpty()) {
                Object source = PictureMimeType.isContent(mPath) && !media.isCut() && !media.isCompressed() ? Uri.parse(mPath) : mPath;
                com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                        .load(source)
                        .centerCrop()
                        .placeholder(R.color.color_FFF6F6F6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.image);
            } else {
                com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                        .load(coverPath)
                        .centerCrop()
                        .placeholder(R.color.color_FFF6F6F6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.image);
            }
            // 点击item事件

            if (onItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    onVideoItemClick(viewHolder, v);
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than picture or video gets the add layout.
        if (viewType == TYPE_PICTURE) {
            View view = inflater.inflate(R.layout.gv_filter_image, viewGroup, false);
            return new ViewHolder(view);
        } else if (viewType == TYPE_VIDEO) {
            View view = inflater.inflate(R.layout.gv_video_image, viewGroup, false);
            // Replaced each time a video holder is created, so setCoverPath reaches only the
            // newest one.
            lastVideoHolder = new VideoViewHolder(view);
            return lastVideoHolder;
        }
        View view = inflater.inflate(R.layout.gv_add_image, viewGroup, false);
        return new AddViewHolder(view);
    }

    private void onAddClick(View v) {
        onAddPicClickListener.onAddPicClick();
    }

    /**
     * Uses the holder's current adapter position, so earlier removals are taken into account.
     * Example with maxSelectNum 9: deleting from 9 items leaves 8, which equals 9 minus 1, so the
     * add cell that was hidden is announced with notifyItemInserted at index 8. The delete
     * listener receives the removed item after the list and notifications are updated.
     */
    private void onDeleteClick(RecyclerView.ViewHolder viewHolder, View v) {
        int position = viewHolder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            if (pictures.size() > position) {
                DynamicPicturesBean item = pictures.get(position);
                pictures.remove(position);
                notifyItemRemoved(position);
                if (pictures.size() == maxSelectNum - 1) notifyItemInserted(pictures.size());
                notifyItemRangeChanged(position, pictures.size());
                if (onDeletePicListener != null) {
                    onDeletePicListener.onDelete(item);
                }
            }
        }
    }

    private void onPictureItemClick(RecyclerView.ViewHolder viewHolder, View v) {
        // Reports the holder's current adapter position, which can be NO_POSITION while the holder
        // is being removed.
        int position = viewHolder.getAdapterPosition();
        onItemClickListener.onItemClick(v, position);
    }

    private void onVideoItemClick(RecyclerView.ViewHolder viewHolder, View v) {
        int position = viewHolder.getAdapterPosition();
        onItemClickListener.onItemClick(v, position);
    }

    /**
     * Does nothing when no video child listener has been set.
     */
    private void onVideoReplaceClick(View v) {
        if (onVideoItemChildListener != null) {
            onVideoItemChildListener.onReplace();
        }
    }

    private void onVideoAddCoverClick(View v) {
        if (onVideoItemChildListener != null) {
            onVideoItemChildListener.onAddCover();
        }
    }

    /**
     * Callbacks for the video cell's replace and add-cover controls.
     */
    public interface OnVideoItemChildListener {
        void onReplace();

        void onAddCover();
    }
}
