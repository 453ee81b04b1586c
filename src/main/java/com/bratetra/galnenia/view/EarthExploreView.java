/*
 * Shows the result of a globe exploration: the constructor inflates the layout, wires the three
 * click handlers and hides the info card, which stays hidden until bindData fills it. The
 * explore-again and back clicks reach the listener only while their flags are on, and each flag
 * setter also dims its button to half opacity when off. Both flags start false, so neither action
 * does anything until the screen turns it on.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bratetra.galnenia.bean.poi.PoiBean;
import com.bratetra.galnenia.databinding.ViewEarthExploreBinding;

import java.util.Locale;

import app.location.LocationBean;

/**
 * Explore panel over the globe (view_earth_explore): the explored POI's cover, title, place and
 * distance from the user, an "explore again" action and a back action. Each action only works
 * while its flag is on (the screen turns them off during a flight).
 */
public class EarthExploreView extends FrameLayout {

   public interface ExploreListener {
      void onExploreAgain();

      void onExploreBack();
   }

   private final ViewEarthExploreBinding binding;
   private ExploreListener exploreListener;
   private boolean exploreAgain;
   private boolean exploreBack;

   public EarthExploreView(Context context) {
      this(context, null);
   }

   public EarthExploreView(Context context, AttributeSet attrs) {
      super(context, attrs);
      binding = ViewEarthExploreBinding.inflate(LayoutInflater.from(context), this, true);
      binding.llExplore.setOnClickListener(v -> {
         if (exploreAgain && exploreListener != null) exploreListener.onExploreAgain();
      });
      binding.ivBackExplore.setOnClickListener(v -> {
         if (exploreBack && exploreListener != null) exploreListener.onExploreBack();
      });
      // Close only hides the info card; the root container and its two actions stay.
      binding.ivClose.setOnClickListener(v -> hideInfo());
      hideInfo();
   }

   public ViewEarthExploreBinding getBinding() {
      return binding;
   }

   public ExploreListener getExploreListener() {
      return exploreListener;
   }

   public void setExploreListener(ExploreListener exploreListener) {
      this.exploreListener = exploreListener;
   }

   public boolean getExploreAgain() {
      return exploreAgain;
   }

   public void setExploreAgain(boolean exploreAgain) {
      this.exploreAgain = exploreAgain;
      binding.llExplore.setAlpha(exploreAgain ? 1f : 0.5f);
   }

   public boolean getExploreBack() {
      return exploreBack;
   }

   public void setExploreBack(boolean exploreBack) {
      this.exploreBack = exploreBack;
      binding.ivBackExplore.setAlpha(exploreBack ? 1f : 0.5f);
   }

   public void showRoot() {
      binding.clRoot.setVisibility(View.VISIBLE);
   }

   public void hideInfo() {
      binding.clInfo.setVisibility(View.GONE);
   }

   /** Fills the info card with poi and shows it; the distance is from location ("lng,lat" coordinate). */
   public void bindData(PoiBean poi, LocationBean location) {
      binding.tvContent.setText(poi.getTitle());
      binding.tvAddress.setText(poi.getLocation() != null ? poi.getLocation().getLocationName() : null);
      binding.tvLocation.setText(poi.getCoordinate());
      binding.tvDistance.setText(distanceText(poi.getCoordinate(), location));
      // Clearing when there is no cover keeps an earlier POI's image from staying in the reused
      // card.
      if (poi.getThumbsCover() != null) {
         Glide.with(this).load(poi.getThumbsCover()).into(binding.sivCover);
      } else {
         Glide.with(this).clear(binding.sivCover);
      }
      binding.clInfo.setVisibility(View.VISIBLE);
   }

   /**
    * Great-circle (haversine) distance on a sphere of radius 6371 km, formatted with one decimal
    * in the default locale, so some locales show a comma. A null coordinate or location, a string
    * that isn't exactly two comma-separated parts, or an unparseable number gives an empty string.
    */
   static String distanceText(String coordinate, LocationBean location) {
      if (coordinate == null || location == null) return "";
      String[] parts = coordinate.split(",");
      if (parts.length != 2) return "";
      try {
         double lng = Double.parseDouble(parts[0].trim()), lat = Double.parseDouble(parts[1].trim());
         double dLat = Math.toRadians(lat - location.getLatitude());
         double dLng = Math.toRadians(lng - location.getLongitude());
         // Example: the same longitude and one degree of latitude apart gives dLat ≈ 0.01745 rad,
         // a ≈ 7.6e-5 and km ≈ 6371 × 0.01745 ≈ 111.2, shown as "111.2km"; identical points give
         // "0.0km".
         double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(location.getLatitude()))
               * Math.cos(Math.toRadians(lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
         double km = 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
         return String.format(Locale.getDefault(), "%.1fkm", km);
      } catch (NumberFormatException e) {
         return "";
      }
   }
}
