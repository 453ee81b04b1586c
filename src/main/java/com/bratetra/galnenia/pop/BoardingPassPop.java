/*
 * Shows a boarding pass card filled from the strings given to the constructor, plus the current
 * date, and routes its three buttons to a BoardingPassListener. Back and save dismiss the popup
 * before calling the listener; save calls onSave when the card was opened from a record and
 * onConfirm otherwise. Share leaves the popup open and passes a bitmap of the card view.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopBoardingPassBinding;
import com.lxj.xpopup.core.CenterPopupView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Boarding pass card of a flight: distance, time used, gate, flight number, aircraft and today's
 * date. Back closes it; save confirms the flight that just ended (or, opened from the records,
 * reports a save); share hands the card as an image to the listener.
 */
public class BoardingPassPop extends CenterPopupView {

    public interface BoardingPassListener {
        void onClose();

        void onShare(Bitmap bitmap);

        /**
         * onConfirm and onSave default to doing nothing, so a listener only has to handle close
         * and share.
         */
        default void onConfirm() {}

        default void onSave() {}
    }

    private final BoardingPassListener listener;
    private final String mileage;
    private final String duration;
    private final String gate;
    private final String flightNo;
    private final String planeModel;
    private final boolean fromRecord;
    @Nullable
    private final String recordId;

    public BoardingPassPop(@NonNull Context context, BoardingPassListener listener, String mileage,
                           String duration, String gate, String flightNo, String planeModel,
                           boolean fromRecord, @Nullable String recordId) {
        super(context);
        this.listener = listener;
        this.mileage = mileage;
        this.duration = duration;
        this.gate = gate;
        this.flightNo = flightNo;
        this.planeModel = planeModel;
        this.fromRecord = fromRecord;
        this.recordId = recordId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_boarding_pass;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopBoardingPassBinding binding = PopBoardingPassBinding.bind(getPopupImplView());
        binding.tvTotalDistance.setText(mileage);
        binding.tvTimeUsed.setText(duration);
        binding.tvGate.setText(gate);
        binding.tvFlightNo.setText(flightNo);
        binding.tvJetName.setText(planeModel);
        // The date is the device's date at the moment the popup is created, formatted as
        // year-month-day in the default locale.
        binding.tvFlightDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        binding.ivBack.setOnClickListener(v -> {
            dismiss();
            listener.onClose();
        });
        binding.tvSave.setOnClickListener(v -> {
            dismiss();
            if (fromRecord) {
                listener.onSave();
            } else {
                listener.onConfirm();
            }
        });
        // The bitmap is drawn from clBoardingPass at the moment of the tap.
        binding.tvShare.setOnClickListener(v -> listener.onShare(ImageUtils.view2Bitmap(binding.clBoardingPass)));
    }
}
