/*
 * Shows a centered popup with a distance and a single continue button. onCreate binds the layout,
 * writes the distance and wires the button, which calls the optional PauseListener before closing
 * the popup.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopPauseAirlineBinding;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AirlinePausePop extends CenterPopupView {
   public final float distance;
   /**
    * Null until onCreate, which assigns it before bindListeners reads it.
    */
   public PopPauseAirlineBinding binding;
   @Nullable
   public PauseListener listener;

   public AirlinePausePop(@NotNull Context context, float distance) {
      super(context);
      this.distance = distance;
   }

   public static final void onContinueClick(AirlinePausePop pop, View v) {
      // The listener runs before dismiss(); with no listener set, only dismiss() runs.
      PauseListener listener = pop.listener;
      if (listener != null) {
         listener.onContinue();
      }

      pop.dismiss();
   }

   @Override
   public int getImplLayoutId() {
      return R.layout.pop_pause_airline;
   }

   // Sets up the popup content once its view exists
   @Override
   public void onCreate() {
      super.onCreate();
      PopPauseAirlineBinding binding = PopPauseAirlineBinding.bind(this.getPopupImplView());
      this.binding = binding;

      TextView distanceView = binding.tvDistance;
      // Example: 12.0 becomes "12.00km"; the default locale decides the decimal separator.
      String distanceText = String.format("%.2fkm", Arrays.copyOf(new Object[]{this.distance}, 1));
      distanceView.setText(distanceText);
      this.bindListeners();
   }

   public final void bindListeners() {
      final AirlinePausePop pop = this;
      // This class wires only the continue button.
      this.binding.tvContinue.setOnClickListener(view -> onContinueClick(pop, view));
   }

   public final void setOnPopClickListener(@NotNull PauseListener listener) {
      // The listener is looked up on each click, so replacing it later takes effect on the next
      // click.
      this.listener = listener;
   }

   public interface PauseListener {
      void onContinue();
   }
}
