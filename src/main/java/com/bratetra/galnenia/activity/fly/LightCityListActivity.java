/*
 * Shows a horizontal list of districts and a statistics panel for them. initView sets up the
 * status bar, the back button and the RecyclerView with its adapter, and initData asks the view
 * model to load the districts. startObserve connects the view model's LiveData to static handlers.
 * Each district detail that arrives fills the adapter and writes a percentage, a count and a
 * distance in kilometres into three text views. The list update is skipped while the adapter field
 * is still null.
 */
package com.bratetra.galnenia.activity.fly;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.bratetra.galnenia.activity.common.BaseVbActivity;
import com.bratetra.galnenia.adapter.fly.LightCityAdapter;
import com.bratetra.galnenia.bean.fly.FlightDistrictDetailBean;
import com.bratetra.galnenia.bean.fly.FlightDistrictItemBean;
import com.bratetra.galnenia.bean.fly.FlightStatisticsBean;
import com.bratetra.galnenia.databinding.ActivityLightCityListBinding;
import com.bratetra.galnenia.network.viewmodel.LightCityViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 飞亮城市列表界面
 */
public final class LightCityListActivity extends BaseVbActivity<ActivityLightCityListBinding> {

    /**
     * Shared launcher instance, so callers open this screen with companion.start(context) instead
     * of building the Intent themselves.
     */
    @NotNull
    public static final Companion companion = new Companion();

    /**
     * 飞亮城市列表界面显示
     */
    public static final class Companion {
        /**
         * 启动飞亮城市列表界面
         * @param context 上下文
         */
        public final void start(@NotNull Context context) {
            // The explicit Intent names this class directly, so no intent filter is needed to
            // reach the screen.
            context.startActivity(new Intent(context, LightCityListActivity.class));
        }
    }


    /**
     * The view model is created on the first getValue() call, using this activity's ViewModelStore
     * and default factory, so the same instance is returned for as long as that store holds it.
     */
    @NotNull
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LightCityViewModel.class), new Function0<ViewModelStore>() {
        @Override
        public final ViewModelStore invoke() {
            return LightCityListActivity.this.getViewModelStore();
        }
    }, new Function0<ViewModelProvider.Factory>() {
        @Override
        public final ViewModelProvider.Factory invoke() {
            return LightCityListActivity.this.getDefaultViewModelProviderFactory();
        }
    });

    /**
     * 飞亮城市列表适配器
     */
    @Nullable
    public LightCityAdapter adapter;


    @Override
    @Nullable
    public Resources getResources() {
        // AutoSize rescales density against a design size of 812: along the width when the screen
        // is wider than tall (landscape), otherwise along the height.
        if (AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(),  812f, true);
        } else {
            AutoSizeCompat.autoConvertDensity(super.getResources(),  812f, false);
        }
        return super.getResources();
    }

    @Override
    public void initData() {
        // Only starts the request; results come back through the LiveData observed in
        // startObserve.
        getViewModel().loadDistrict();
    }

    @Override
    public void startObserve() {
        LightCityViewModel lightCityViewModel = getViewModel();
        // Observers are bound to this activity's lifecycle, so they only receive values while it
        // is started and are removed when it is destroyed.
        lightCityViewModel.getListLiveData().observe(this, data -> onDataLoaded(data));
        lightCityViewModel.getLoadingLiveData().observe(this, isLoadError -> onLoadFailed(isLoadError));
        lightCityViewModel.getLoadingLiveData().observe(this, isLoading -> onLoadingChanged(isLoading));
        // The district detail drives both the list contents and the statistics texts.
        lightCityViewModel.getDistrictDetail().observe(this, it -> updateStatistics(this, it));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this, false);
        bar.init();
        bar.init();
        initListeners();
        initRecyclerView();
    }

    /**
     * 初始化recyclerView
     */
    public final void initRecyclerView() {
        // Kept in a field so the static updateStatistics can reach it through the activity it is
        // given.
        adapter = new LightCityAdapter();
        ((ActivityLightCityListBinding) getBinding()).rvLightCity.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((ActivityLightCityListBinding) getBinding()).rvLightCity.setAdapter(adapter);
    }

    /**
     * 初始化监听器
     */
    public final void initListeners() {
        ((ActivityLightCityListBinding) getBinding()).ivBack.setOnClickListener(it -> onBackClick(this, it));
    }

    /**
     * 获取viewModel
     *
     * @return LightCityViewModel
     */
    public final LightCityViewModel getViewModel() {
        // The cast is needed because the Lazy field is untyped, and the first call here is what
        // creates the view model.
        return (LightCityViewModel) viewModel.getValue();
    }

    /**
     * onDataLoaded
     * @param data List<FlightDistrictItemBean>
     */
    public static final void onDataLoaded(List data) {
        new StringBuilder().append("data:").append(data);
        ToastUtils.showShort("加载成功");
    }

    /**
     * onLoadFailed
     *
     * @param isLoadError Boolean
     */
    public static final void onLoadFailed(Boolean isLoadError) {
        ToastUtils.showShort("加载失败");
    }

    /**
     * onLoadingChanged
     *
     * @param isLoading 是否正在加载
     */
    public static final void onLoadingChanged(Boolean isLoading) {
        // 值为空时抛出空指针异常
        isLoading.booleanValue();
    }

    /**
     * onBackClick
     *
     * @param it            View
     */
    public static final void onBackClick(LightCityListActivity connInnerActivity, View it) {
        // Closes only this screen and returns to whatever launched it.
        connInnerActivity.finish();
    }



    /**
     * updateStatistics
     *
     * @param connInnerActivity            LightCityListActivity
     * @param it                           FlightDistrictDetailBean
     */
    public static final void updateStatistics(LightCityListActivity connInnerActivity, FlightDistrictDetailBean it) {
        /**
         * 更新数据
         */
        List<FlightDistrictItemBean> items = it.getFlightDistrictItems();
        // Copied to a local so the null check and the setList call use the same reference.
        LightCityAdapter lightCityAdapter = connInnerActivity.adapter;
        if (lightCityAdapter != null) {
            lightCityAdapter.setList(items);
        }

        /**
         * 更新统计数据
         */
        // 计算统计数据，数值为空时抛出空指针异常
        Integer flightDistrictNum = it.getFlightStatistics() != null ? it.getFlightStatistics().getFlightDistrictNum() : null;
        // The statistics reach the text views only when both counts are non-null, because unboxing
        // a null throws before any text is set.
        double cityNum = flightDistrictNum.doubleValue();
        Integer districtNum = it.getFlightStatistics() != null ? it.getFlightStatistics().getDistrictNum() : null;
        double totalCityNum = districtNum.doubleValue();

        // Share of lit districts, for example 3 of 12 gives 0.25.
        double d = cityNum / totalCityNum;

        TextView textView = connInnerActivity.getBinding().tvPercent;
        String str = "%.1f";

        // 0.25 is shown as "25.0%"; %.1f uses the default locale, so some locales print a comma as
        // the decimal separator.
        textView.setText(String.format(str, d * 100) + "%");

        TextView tvCityNum = connInnerActivity.getBinding().tvCityNum;
        FlightStatisticsBean flightStatistics = it.getFlightStatistics();
        // The statistics object is always non-null here, since a null one would already have
        // thrown above; String.valueOf turns a null count into the text "null".
        tvCityNum.setText(String.valueOf(flightStatistics != null ? flightStatistics.getFlightDistrictNum() : null));

        // 获取飞行距离字段
        String flightDistance = it.getFlightStatistics() != null ? it.getFlightStatistics().getFlightDistance() : null;

        // 处理 flightDistance 字段为空的情况
        Float distance = flightDistance != null ? Float.parseFloat(flightDistance) : null;

        //将飞行距离转换为千米
        Float flightDistanceInKm = distance != null ? Float.valueOf(distance / 1000f) : null;

        // 在界面显示飞行距离
        TextView tvDistance = connInnerActivity.getBinding().tvDistance;

        String distanceText = "%.1f";
        // A distance string of "2500" becomes 2.5 km and is shown as "2.5"; a null value is
        // formatted by String.format as "null".
        tvDistance.setText(String.format(distanceText, flightDistanceInKm));
    }

}
