/*
 * Adapter for group member rows whose items are numbers: each bind casts the item to Number and
 * passes its int value to convertMember, which binds nothing.
 */
package com.bratetra.galnenia.adapter.path;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;

import org.jetbrains.annotations.NotNull;

public final class PathMineGroupMemberAdapter extends BaseQuickAdapter {
    public PathMineGroupMemberAdapter() {
        super(R.layout.item_mine_group_member, null);
    }
	
	@Override
	public void convert(BaseViewHolder baseViewHolder, Object obj) {
		// An item that is not a Number throws ClassCastException here.
		convertMember(baseViewHolder, ((Number) obj).intValue());
	}
	
	public void convertMember(@NotNull BaseViewHolder holder, int item) {
	}
}
