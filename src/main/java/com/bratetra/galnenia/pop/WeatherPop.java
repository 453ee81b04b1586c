/*
 * Bottom-sheet popup that shows weather for one place. The constructor stores the weather bean,
 * geocoded addresses and an error flag, and onCreate binds the layout and pushes them into the
 * custom weatherView. With the error flag set it shows a loading state instead of the data, and
 * only the first address supplies the place name. Tapping the weather view's root area dismisses
 * the popup.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.location.Address;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.weather.WeatherDetailBean;
import com.bratetra.galnenia.databinding.PopWeatherBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class WeatherPop extends BottomPopupView {
    public WeatherPop(@NotNull Context context, @NotNull WeatherDetailBean weather, @NotNull List<Address> location, boolean weatherError) {
        super(context);
        this.weather = weather;
        this.location = location;
        this.weatherError = weatherError;
    }

    // Default-argument constructor: bit 8 of the mask resets the error flag to false.
    public WeatherPop(Context context, WeatherDetailBean weather, List location, boolean weatherError, int mask, DefaultConstructorMarker marker) {
        // For example, mask 8 turns a passed true into false so the weather data is shown, while
        // mask 0 keeps the passed flag.
        this(context, weather, location, (mask & 8) != 0 ? false : weatherError);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_weather;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopWeatherBinding binding = PopWeatherBinding.bind(getPopupImplView());
        this.binding = binding;
        this.bindWeatherData();
    }

    public final void bindWeatherData() {
        if (!this.weatherError) {
            this.binding.weatherView.setWeatherData(this.weather);
        } else {
            this.binding.weatherView.showLoading();
        }

        // Only the first address is used; a null or empty list leaves the location unset on
        // weatherView.
        if (this.location != null && !this.location.isEmpty()) {
            // Falls back to the country name when no locality is known
            if (this.location.get(0).getLocality() != null) {
                // The sub-locality is passed as given and may itself be null.
                this.binding.weatherView.setLocation(this.location.get(0).getLocality(),
                        this.location.get(0).getSubLocality());
            } else {
                this.binding.weatherView.setLocation(this.location.get(0).getCountryName(), "");
            }
        }

        ViewGroup root = this.binding.weatherView.getClRoot();
        // When weatherView reports no root, no tap-to-close handler is installed here.
        if (root != null) {
            root.setOnClickListener((view) -> onCloseClick(this, view));
        }

    }

    public static final void onCloseClick(WeatherPop pop, View it) {
        pop.dismiss();
    }

    @NotNull
    public final WeatherDetailBean getWeather() {
        return this.weather;
    }

    public final void setWeather(@NotNull WeatherDetailBean weather) {
        this.weather = weather;
    }

    @NotNull
    public final List<Address> getLocation() {
        return this.location;
    }

    public final void setLocation(@NotNull List<Address> location) {
        this.location = location;
    }

    public final boolean getWeatherError() {
        return this.weatherError;
    }

    public final void setWeatherError(boolean weatherError) {
        this.weatherError = weatherError;
    }

    @NotNull
    public WeatherDetailBean weather;
    @NotNull
    public List<Address> location;
    public boolean weatherError;
    public PopWeatherBinding binding;

}
