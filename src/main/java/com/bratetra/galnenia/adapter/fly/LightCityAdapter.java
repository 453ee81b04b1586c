/*
 * Binds lit-city records into rv_item_light_city cards that show the district's display name, the
 * lighting date and a rounded cover image. A share icon on each card opens a LightCitySharePop.
 * The popup is built from the card's image, city and date, plus the record number and district id
 * read at click time. The most recent popup is kept in sharePop, and share results go to a new
 * ShareListener.
 */
package com.bratetra.galnenia.adapter.fly;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.fly.DistrictBean;
import com.bratetra.galnenia.bean.fly.FlightDistrictBean;
import com.bratetra.galnenia.bean.fly.FlightDistrictItemBean;
import com.bratetra.galnenia.bean.fly.FlightRecordBean;
import com.bratetra.galnenia.pop.LightCitySharePop;

import app.util.ImageLoadUtils;

import com.lxj.xpopup.XPopup;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LightCityAdapter extends BaseQuickAdapter<FlightDistrictItemBean, BaseViewHolder> {


    /**
     * This is replaced on every showSharePop call, so it holds only the last popup opened; it is
     * null until the first share.
     */
    @Nullable
    public LightCitySharePop sharePop;

    public LightCityAdapter() {
        super(R.layout.rv_item_light_city);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull FlightDistrictItemBean flightDistrictItemBean) {
        // city, date and imageUrl stay "" when their source field is null. Those views are then
        // set from "", and "" is passed to the popup.
        String city = "";
        DistrictBean district = flightDistrictItemBean.getDistrict();
        if (district != null) {
            String showName = district.getShowName();
            if (showName != null) {
                city = showName;
            }
        }
        baseViewHolder.setText(R.id.tv_city, city);
        String date = "";
        FlightDistrictBean flightDistrict = flightDistrictItemBean.getFlightDistrict();
        if (flightDistrict != null) {
            String actionAt = flightDistrict.getActionAt();
            if (actionAt != null) {
                // actionAt holds epoch milliseconds as text; a non-numeric value makes parseLong
                // throw NumberFormatException during binding.
                date = TimeUtils.millis2String(Long.parseLong(actionAt), "yyyy.MM.dd");
            }
        }
        baseViewHolder.setText(R.id.tv_date, date);

        String imageUrl = "";
        ImageView ivCard = baseViewHolder.getView(R.id.iv_card);
        DistrictBean district1 = flightDistrictItemBean.getDistrict();
        if (district1 != null) {
            String cover = district1.getCover();
            if (cover != null) {
                imageUrl = cover;
            }
        }
        ImageLoadUtils.INSTANCE.loadRoundedUrl(ivCard, imageUrl, 12);

        // city, date and imageUrl are reassigned above, so the lambda needs these effectively
        // final copies.
        String shareImageUrl = imageUrl;
        String shareCity = city;
        String shareDate = date;
        ImageView ivShare = baseViewHolder.getView(R.id.iv_share);
        ivShare.setOnClickListener(view -> {
            // These values are read when the icon is clicked, not at bind time. A missing record
            // number stays "" and a missing id stays 0.
            String flightRecordNo = "";
            FlightRecordBean record = flightDistrictItemBean.getRecord();
            if (record != null) {
                String flightRecordNo1 = record.getFlightRecordNo();
                if (flightRecordNo1 != null) {
                    flightRecordNo = flightRecordNo1;
                }
            }
            int districtId = 0;
            FlightDistrictBean flightDistrict1 = flightDistrictItemBean.getFlightDistrict();
            if (flightDistrict1 != null) {
                Integer id = flightDistrict1.getId();
                if (id != null) {
                    districtId = id;
                }


            }
            showSharePop(shareImageUrl, shareCity, shareDate, flightRecordNo, districtId);
        });

    }

    public final void showSharePop(String image,String city,String date,String flightRecordNo,int districtId) {
        // Each call builds a new popup with isViewMode(true) and gives it a fresh ShareListener
        // that shows a toast for the share result.
        sharePop = (LightCitySharePop) new XPopup.Builder(getContext())
                .isViewMode(true)
                .asCustom(new LightCitySharePop(getContext(),image,city,date,flightRecordNo,districtId,new ShareListener()));
        if (sharePop != null) {
            sharePop.show();
        }
    }



}
