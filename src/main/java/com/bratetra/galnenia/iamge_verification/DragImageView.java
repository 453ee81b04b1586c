/*
 * Drives a slider captcha from one SeekBar: moving the bar slides the block image across the cover
 * image, and releasing it reports the block's offset to a DragListenner. setUp loads the two
 * bitmaps and resets the slider, while showSuccess and showFailure show the verdict line, and
 * showFailure also sends the block back to the start. The bar's progress fraction is the one value
 * that both the on-screen move and the reported offset are computed from.
 */
package com.bratetra.galnenia.iamge_verification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.bratetra.galnenia.databinding.DragViewBinding;

/**
 * Slider captcha: the puzzle piece (block) moves over the picture (cover) with the seek bar; when
 * the user lets go, the listener gets the piece's x offset in pixels of the cover picture.
 */
public class DragImageView extends LinearLayout {

    public interface DragListenner {
        void onDrag(double position);
    }

    private final DragViewBinding binding;
    private DragListenner dragListenner;
    private Bitmap cover;
    private Bitmap block;

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = DragViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.dragSb.setMax(1000);
        binding.dragSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // View widths are used here, while the report uses bitmap widths: with a 600 px
                // cover view, a 100 px block view and progress 500, the block moves 250 px.
                int room = binding.dragIvCover.getWidth() - binding.dragIvBlock.getWidth();
                binding.dragIvBlock.setTranslationX((float) (room * fraction()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.dragTvTips.setVisibility(GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Nothing is reported before setUp has supplied both bitmaps. With a 300 px cover
                // bitmap, a 60 px block bitmap and progress 500, onDrag gets 120.0.
                if (dragListenner != null && cover != null && block != null) {
                    dragListenner.onDrag((cover.getWidth() - block.getWidth()) * fraction());
                }
            }
        });
    }

    private double fraction() {
        // The double cast avoids integer division, which would give 0 for any progress below the
        // maximum.
        return binding.dragSb.getProgress() / (double) binding.dragSb.getMax();
    }

    public void setUp(Bitmap cover, Bitmap block) {
        this.cover = cover;
        this.block = block;
        binding.dragIvCover.setImageBitmap(cover);
        binding.dragIvBlock.setImageBitmap(block);
        reset();
    }

    /** false: the slider cannot be moved (no puzzle loaded). */
    public void setSBUnMove(boolean canMove) {
        binding.dragSb.setEnabled(canMove);
    }

    public void setDragListenner(DragListenner dragListenner) {
        this.dragListenner = dragListenner;
    }

    public void showSuccess() {
        showTip("验证成功", Color.parseColor("#FF2EA44F"));
    }

    public void showFailure() {
        showTip("验证失败，请重试", Color.parseColor("#FFE02020"));
        binding.dragSb.setProgress(0);
    }

    private void showTip(String text, int color) {
        binding.dragTvTips.setText(text);
        binding.dragTvTips.setTextColor(color);
        binding.dragTvTips.setVisibility(VISIBLE);
    }

    public void reset() {
        binding.dragSb.setProgress(0);
        // Set directly because setProgress(0) fires no change callback when the progress is
        // already 0.
        binding.dragIvBlock.setTranslationX(0);
        binding.dragTvTips.setVisibility(GONE);
    }
}
