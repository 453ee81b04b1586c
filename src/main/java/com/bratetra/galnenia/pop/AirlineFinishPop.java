/*
 * Shows a centered popup naming a start and end airport, each with its type, and offering retry
 * and finish buttons. onCreate binds the layout, fills the four airport texts from the current
 * fields, then wires the buttons; each button calls the matching method of the optional
 * FinishListener and then closes the popup. Either airport may be null, in which case its texts
 * are left blank.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopFinishAirlineBinding;

import app.flight.bean.Airport;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AirlineFinishPop extends CenterPopupView {
   @Nullable
   public Airport startAirport;
   @Nullable
   public Airport endAirport;
   /**
    * Assigned in onCreate; bindAirports and bindListeners dereference it, so neither may run
    * before then.
    */
   public PopFinishAirlineBinding binding;
   @Nullable
   public FinishListener listener;

   public AirlineFinishPop(@NotNull Context context, @Nullable Airport startAirport, @Nullable Airport endAirport) {
      super(context);
      this.startAirport = startAirport;
      this.endAirport = endAirport;
   }

   // Default-argument constructor: bits 1 and 2 of the mask reset the airports to null
   public AirlineFinishPop(Context context, Airport startAirport, Airport endAirport, int mask, DefaultConstructorMarker marker) {
      // Example: mask 6 passes null for both airports, mask 2 nulls only the start; bit 0 and the
      // marker are not read.
      this(context, (mask & 2) != 0 ? null : startAirport, (mask & 4) != 0 ? null : endAirport);
   }

   @Nullable
   public final Airport getEndAirport() {
      return this.endAirport;
   }

   /**
    * Setters only change the fields; text already shown is updated only if bindAirports runs
    * again.
    */
   public final void setEndAirport(@Nullable Airport endAirport) {
      this.endAirport = endAirport;
   }

   @Nullable
   public final Airport getStartAirport() {
      return this.startAirport;
   }

   public final void setStartAirport(@Nullable Airport startAirport) {
      this.startAirport = startAirport;
   }

   public static final void onRetryClick(AirlineFinishPop pop, View v) {
      // The listener runs before dismiss(); with no listener set, only dismiss() runs.
      FinishListener listener = pop.listener;
      if (listener != null) {
         listener.onRetry();
      }

      pop.dismiss();
   }

   public static final void onFinishClick(AirlineFinishPop pop, View v) {
      // Same order as retry: listener first, then dismiss().
      FinishListener listener = pop.listener;
      if (listener != null) {
         listener.onFinish();
      }

      pop.dismiss();
   }

   @Override
   public int getImplLayoutId() {
      return R.layout.pop_finish_airline;
   }

   // Sets up the popup content once its view exists
   @Override
   public void onCreate() {
      super.onCreate();
      PopFinishAirlineBinding binding = PopFinishAirlineBinding.bind(this.getPopupImplView());
      this.binding = binding;
      // Airports are written before listeners, both after the binding is stored because both read
      // this.binding.
      this.bindAirports();
      this.bindListeners();
   }

   public final void bindListeners() {
      final AirlineFinishPop pop = this;
      this.binding.tvRetry.setOnClickListener(view -> onRetryClick(pop, view));
      this.binding.tvFinish.setOnClickListener(view -> onFinishClick(pop, view));
   }

   /**
    * Name and type texts come from the fields at call time; a null airport sets null text, which a
    * TextView shows as empty.
    */
   public final void bindAirports() {
      String endTypeName = null;

      TextView textView = this.binding.tvStartAirportName;
      Airport airport = this.startAirport;
      textView.setText(airport != null ? airport.getName() : null);

      textView = this.binding.tvStartAirportType;
      airport = this.startAirport;
      textView.setText(airport != null ? airport.getTypeName() : null);

      textView = this.binding.tvEndAirportName;
      airport = this.endAirport;
      textView.setText(airport != null ? airport.getName() : null);

      textView = this.binding.tvEndAirportType;
      airport = this.endAirport;
      if (airport != null) {
         endTypeName = airport.getTypeName();
      }

      textView.setText(endTypeName);
   }

   /**
    * Read only when a button is clicked, so setting it after the popup is shown still takes
    * effect.
    */
   public final void setOnPopClickListener(@NotNull FinishListener listener) {
      this.listener = listener;
   }

   public interface FinishListener {
      void onRetry();

      void onFinish();
   }
}
