/*
 * Shows a list of TagItem objects as image or text tags in a RecyclerView and marks one selected
 * item. Each item's getItemType picks both the layout in onCreateViewHolder and the branch in
 * onBindViewHolder. Every item view's clicks pass through the adapter to one replaceable external
 * listener.
 */
package com.bratetra.video.time.line.timeline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.video.time.line.R;
import com.bratetra.video.time.line.timeline.bean.TagType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tag.TagItem;

/**
 * desc:    标签
 */
public final class TagAdapter extends RecyclerView.Adapter<BaseViewHolder>
        implements View.OnClickListener {

    @NotNull
    public final Context context;

    /**
     * Held by reference as passed in, so changes callers make to the list show up in getItemCount
     * and binding once rows are rebound.
     */
    @NotNull
    public final List<TagItem> data;

    /**
     * Matched by reference (==) when binding, so an equal but distinct TagItem is not marked.
     * Setting it does not refresh any rows by itself.
     */
    @Nullable
    public TagItem selectedItem;

    @Nullable
    public View.OnClickListener clickListener;

    public TagAdapter(@NotNull Context context, @NotNull List<TagItem> data) {
        this.context = context;
        this.data = data;
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    @NotNull
    public final List<TagItem> getData() {
        return data;
    }

    @Nullable
    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public final TagItem getSelectedItem() {
        return selectedItem;
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        TagItem item = data.get(position);
        // The marker is set on every bind in both directions because recycled views keep the state
        // of the item they showed before.
        holder.itemView.findViewById(R.id.selectView).setVisibility(selectedItem == item ? View.VISIBLE : View.GONE);
        // Any type other than IMAGE, including unknown values, takes the text branch. This matches
        // onCreateViewHolder, which inflates the text layout for every non-IMAGE type.
        if (getItemViewType(position) == TagType.IMAGE) {
            ImageView imageView = holder.itemView.findViewById(R.id.iv);
            if (imageView != null) {
                imageView.setBackgroundColor(item.getBackgroundColor());
                // The item's content serves as the image source here and as the label text in the
                // text branch.
                Glide.with(imageView).load(item.getContent()).into(imageView);
            }
        } else {
            TextView textView = holder.itemView.findViewById(R.id.tv);
            if (textView != null) {
                textView.setBackgroundColor(item.getBackgroundColor());
                textView.setText(item.getContent());
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own type value, compared against TagType.IMAGE.
        return data.get(position).getItemType();
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        int viewRes = viewType == TagType.IMAGE ? R.layout.item_tag_img : R.layout.item_tag_text;
        View itemView = LayoutInflater.from(context).inflate(viewRes, parent, false);
        // The adapter itself is the view's listener, and onClick reads clickListener at click
        // time. A listener set later therefore applies to views that were already created.
        itemView.setOnClickListener(this);
        return new BaseViewHolder(itemView);
    }

    public final void setSelectedItem(@Nullable TagItem selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view or a missing listener makes the click a no-op. The listener receives the
        // item view rather than a position.
        if (v == null) {
            return;
        }
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    public final void setOnClickListener(@Nullable View.OnClickListener listener) {
        this.clickListener = listener;
    }
}
