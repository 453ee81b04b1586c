/*
 * Screen that lists scene entries loaded by an ArGalneNiaViewModel and opens a chosen scene in
 * GalneNiaWebActivity. initView sets the title and the back button, then asks the ViewModel to
 * load. startObserve puts each list the ViewModel publishes into the SceneParentView, with a
 * VipPermitClickHandler for clicks. Clicks on scenes that carry a VIP permit go through
 * sceneSkip2Vip, whose AspectJ login check opens the scene only when UserSession holds a token and
 * otherwise starts one-key login. The static join point built in the static initializer is shared
 * by every sceneSkip2Vip call.
 */
package com.bratetra.galnenia.activity.huzong;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.blankj.utilcode.util.ToastUtils;
import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.bratetra.common.base.BaseVMActivity;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.common.ActivityViewModelFactoryProvider;
import com.bratetra.galnenia.activity.common.ActivityViewModelStoreProvider;
import com.bratetra.galnenia.activity.earth.GalneNiaWebActivity;
import com.bratetra.galnenia.activity.login.CheckLogin;
import com.bratetra.galnenia.adapter.earth.SceneParentView;
import com.bratetra.galnenia.bean.earth.CategoryBean;
import com.bratetra.galnenia.bean.earth.SceneCityModelDetailBean;
import com.bratetra.galnenia.databinding.ActivityCityGalneNiaBinding;
import com.bratetra.galnenia.viewmodel.ArGalneNiaViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.common.UserSession;
import app.login.CheckLoginAspect;
import app.login.OneKeyLoginHelper;

import org.jetbrains.annotations.NotNull;

public final class CityGalneNiaActivity extends BaseVMActivity {
   /**
    * Static part of the join point for sceneSkip2Vip. It stays null until initJoinPoints runs in
    * the static initializer, and it is reused for every call.
    */
   public static JoinPoint.StaticPart joinPoint = null;
   @NotNull
   public static final CityGalneNiaActivity.Launcher launcher;
   @NotNull
   public final Lazy bindingLazy = LazyKt.lazy(new ContentViewBinder(this, R.layout.activity_city_real_scene));
   @NotNull
   public final Lazy viewModelLazy;

   static {
      initJoinPoints();
      launcher = new CityGalneNiaActivity.Launcher((DefaultConstructorMarker)null);
   }

   public CityGalneNiaActivity() {
      ActivityViewModelFactoryProvider factoryProvider = new ActivityViewModelFactoryProvider(this);
      // Building the lazy in the constructor works because the store and factory producers are
      // only called on the first getValue. The ViewModel then lives in this activity's
      // ViewModelStore.
      this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ArGalneNiaViewModel.class), new ActivityViewModelStoreProvider(this), factoryProvider);
   }

   /**
    * Does nothing when the scene has no galneniaId. Otherwise it opens the web scene with its
    * third argument left at the default.
    */
   public static final void openGalneNiaWeb(CityGalneNiaActivity activity, SceneCityModelDetailBean data, CategoryBean category, JoinPoint point) {
      String galneniaId = data.getGalneniaId();
      if (galneniaId != null) {
         GalneNiaWebActivity.Companion.start(activity, galneniaId, null);
      }
   }

   // Login check of CheckLoginAspect around sceneSkip2Vip: opens the scene only with a stored token.
   public static final void sceneSkip2VipWithLoginCheck(CityGalneNiaActivity activity, SceneCityModelDetailBean data, CategoryBean category,
         JoinPoint point, CheckLoginAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      // TextUtils.isEmpty treats both a null and an empty token as logged out.
      String token = UserSession.INSTANCE.getToken();
      proceedingJoinPoint.getSignature().toString();
      if (TextUtils.isEmpty(token)) {
         // If the one-key login screen is already on top, only a toast is shown, so a second login
         // screen is not stacked over it.
         if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof GenLoginAuthActivity) {
            ToastUtils.showShort("请先登录");
         } else {
            OneKeyLoginHelper.startOneKeyLogin(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), false);
         }
      } else {
         openGalneNiaWeb(activity, data, category, proceedingJoinPoint);
      }
   }

   public static final void bindSceneList(CityGalneNiaActivity activity, List list) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      SceneParentView sceneView = activity.getBinding().sceneView;
      // Throws if the observed value is null. Each non-null list replaces the shown scenes and
      // gets a fresh click handler.
      Intrinsics.checkNotNull(list);
      sceneView.setScenes(list, new VipPermitClickHandler(activity));
   }

   // Builds the AspectJ static join point for sceneSkip2Vip.
   public static void initJoinPoints() {
      Factory factory;
      joinPoint = (factory = new Factory("CityGalneNiaActivity.kt", CityGalneNiaActivity.class))
            .makeSJP("method-execution",
            factory.makeMethodSig("12", "sceneSkip2Vip", "com.bratetra.galnenia.activity.huzong.CityGalneNiaActivity",
            "com.bratetra.galnenia.bean.earth.SceneCityModelDetailBean:com.bratetra.galnenia.bean.earth.CategoryBean",
            "data:category", "", "void"), 74);
   }

   public static final void dispatchSceneSkip(CityGalneNiaActivity activity, SceneCityModelDetailBean data, CategoryBean category) {
      // Goes through sceneSkip2Vip rather than openGalneNiaWeb so that the login check runs;
      // calling openGalneNiaWeb directly would skip it.
      activity.sceneSkip2Vip(data, category);
   }

   public static final void onBackClick(CityGalneNiaActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.finish();
   }

   public final ActivityCityGalneNiaBinding getBinding() {
      // The first call runs ContentViewBinder, which sets the content view; later calls return the
      // same binding.
      return (ActivityCityGalneNiaBinding)this.bindingLazy.getValue();
   }

   public final ArGalneNiaViewModel getArViewModel() {
      return (ArGalneNiaViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public void initData() {
   }

   @Override
   public void initView() {
      this.getBinding().titleBar.tvTitle.setText("实景");
      CityGalneNiaActivity activity = this;
      this.getBinding().titleBar.llLeft.setOnClickListener(view -> onBackClick(activity, view));
      // Only starts loading; the result reaches the screen through the observer registered in
      // startObserve.
      this.getArViewModel().loadSceneJsonList();
   }

   @Override
   public void startObserve() {
      CityGalneNiaActivity activity = this;
      // Observes with this activity as lifecycle owner, so updates stop once it is destroyed.
      this.getArViewModel().getSceneJsonList().observe(this, list -> bindSceneList(activity, list));
   }

   @CheckLogin
   public final void sceneSkip2Vip(SceneCityModelDetailBean data, CategoryBean category) {
      // Bundles this object, the target and both arguments into a runtime join point. That join
      // point is then handed to the aspect method as both the JoinPoint and the
      // ProceedingJoinPoint.
      JoinPoint methodJoinPoint = Factory.makeJP(joinPoint, this, this, data, category);
      // The login check wraps the scene opening. openGalneNiaWeb runs only on the branch that has
      // a token.
      sceneSkip2VipWithLoginCheck(this, data, category, methodJoinPoint, CheckLoginAspect.aspectOf(), (ProceedingJoinPoint)methodJoinPoint);
   }

   public static final class Launcher {
      public Launcher() {
      }

      public final void start(@NotNull Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         // Starts the screen with no extras; it loads its own data through the ViewModel.
         context.startActivity(new Intent(context, CityGalneNiaActivity.class));
      }

      public Launcher(DefaultConstructorMarker marker) {
         this();
      }
   }
}
