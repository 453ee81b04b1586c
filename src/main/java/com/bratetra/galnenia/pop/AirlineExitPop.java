/*
 * Shows a centered popup with a distance and two buttons, cancel and exit. onCreate binds the
 * inflated layout, writes the distance as text and then wires both buttons; exit calls the
 * optional OnExitListener before closing, cancel just closes.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopExitAirlineBinding;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AirlineExitPop extends CenterPopupView {
   public final float distance;
   /**
    * Null until onCreate runs, so bindListeners relies on being called after the binding is
    * assigned.
    */
   public PopExitAirlineBinding binding;
   @Nullable
   public OnExitListener listener;

   public AirlineExitPop(@NotNull Context context, float distance) {
      super(context);
      this.distance = distance;
   }

   public static final void onCancelClick(AirlineExitPop pop, View v) {
      // Cancel calls dismiss() without notifying the listener.
      pop.dismiss();
   }

   public static final void onExitClick(AirlineExitPop pop, View v) {
      // The listener runs before dismiss(); with no listener set, only dismiss() runs.
      OnExitListener listener = pop.listener;
      if (listener != null) {
         listener.onExit();
      }

      pop.dismiss();
   }

   @Override
   public int getImplLayoutId() {
      return R.layout.pop_exit_airline;
   }

   // Sets up the popup content once its view exists
   @Override
   public void onCreate() {
      super.onCreate();
      PopExitAirlineBinding binding = PopExitAirlineBinding.bind(this.getPopupImplView());
      this.binding = binding;

      TextView distanceView = binding.tvDistance;
      // Example: a distance of 3.456 gives "3.46km"; String.format uses the default locale, so
      // some locales show a comma as the decimal separator.
      String distanceText = String.format("%.2fkm", Arrays.copyOf(new Object[]{this.distance}, 1));
      distanceView.setText(distanceText);
      this.bindListeners();
   }

   public final void bindListeners() {
      final AirlineExitPop pop = this;
      this.binding.tvCancel.setOnClickListener(view -> onCancelClick(pop, view));
      this.binding.tvExit.setOnClickListener(view -> onExitClick(pop, view));
   }

   /**
    * The listener is read at click time, so it can be set before or after the popup is shown.
    */
   public final void setOnPopClickListener(@NotNull OnExitListener listener) {
      this.listener = listener;
   }

   public interface OnExitListener {
      void onExit();
   }
}
