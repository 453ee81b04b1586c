/*
 * Shows whether a phone number and a WeChat account are bound to the user. From here the user can
 * change the phone, bind or unbind WeChat, or go on to the logout screen. UserInfoViewModel, held
 * in this activity's ViewModelStore, does the loading. startObserve subscribes to three of its
 * results, and onUserDetailLoaded fills mobileBound, wechatBound and maskedPhone, which onClick
 * later reads. Each onResume either submits a WeChat code found in PreferenceStore under
 * "wechat_code", or shows loading and reloads user detail. A successful unbind or code submission
 * reloads user detail, so both rows reflect the new state.
 */
package com.bratetra.galnenia.activity.mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import callback.UnbindCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.bratetra.common.base.BaseVMActivity;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.login.ChangePhoneActivity;
import com.bratetra.galnenia.bean.login.LoginRequestBody;
import com.bratetra.galnenia.bean.user.UserDetailBean;
import com.bratetra.galnenia.databinding.ActivityAccountSafeBinding;
import com.bratetra.galnenia.pop.WechatUnbindPop;
import com.bratetra.galnenia.view.CustomAccountItemView;
import com.bratetra.galnenia.viewmodel.UserInfoViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.AppConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.lxj.xpopup.XPopup;

import app.util.state.ValueHolder;

import prefs.PreferenceStore;

import app.util.ToastHelper;

public final class AccountSafeActivity extends BaseVMActivity implements View.OnClickListener {
    /**
     * True for a non-empty mobile and false for an empty one. A null mobile leaves it unchanged.
     */
    public boolean mobileBound;
    /**
     * Decides in onClick whether the WeChat row unbinds or starts authorisation. It is false until
     * user detail arrives with a non-null wxBind.
     */
    public boolean wechatBound;
    @Nullable
    public StringBuilder maskedPhone;
    @NotNull
    public final Lazy binding =
        LazyKt.lazy(new AccountSafeActivity.BindingFactory(this, R.layout.activity_account_safe));
    @NotNull
    public final Lazy viewModel;

    /**
     * ViewModelLazy resolves the model on the first getViewModel() call, using this activity's
     * store and its default factory. Later calls, including those after a configuration change,
     * get the instance already held in that store.
     */
    public AccountSafeActivity() {
        AccountSafeActivity.ViewModelFactoryProvider factoryProvider = new AccountSafeActivity.ViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(UserInfoViewModel.class), new AccountSafeActivity.ViewModelStoreProvider(this), factoryProvider);
    }

    public static final void handleBackClick(AccountSafeActivity activity, View view) {
        activity.finish();
    }

    /**
     * Observer of getPasswordSuccess(), which reports the code submission made in onResume. False
     * is ignored; true shows a toast and reloads detail so the WeChat row shows the new binding.
     */
    public static final void onPhoneBindResult(AccountSafeActivity activity, Boolean success) {
        if (success.booleanValue()) {
            ToastHelper.INSTANCE.show(activity.getString(R.string.str_wechat_bind_success));
            activity.refreshUserInfo();
        }
    }

    /**
     * Each row is updated only when its field is non-null, so a missing field keeps the row's
     * current text and icon. Afterwards the loading indicator is dismissed when isEnabled() is
     * false, and any non-null label is shown as a toast, whether or not data was present.
     */
    public static final void onUserDetailLoaded(AccountSafeActivity activity, ValueHolder result) {
        UserDetailBean data = (UserDetailBean) result.getValue();
        if (data != null) {
            String mobile = data.getMobile();
            if (mobile != null) {
                // An empty string means no phone is bound: the row shows the unbound text and a
                // bind prompt, and maskedPhone keeps its previous value.
                if (mobile.length() > 0) {
                    activity.mobileBound = true;
                    // The middle digits of the phone number are masked for display.
                    activity.maskedPhone = new StringBuilder(mobile);
                    // Indexes 3 to 6 become four asterisks, so "12345678901" becomes
                    // "123****8901". A value of 3 to 7 characters has everything from index 3
                    // onward replaced.
                    activity.maskedPhone.replace(3, 7, "****");
                    activity.getBinding().caivPhone.setLeftBottomText(String.valueOf(activity.maskedPhone));
                    CustomAccountItemView phoneItem = activity.getBinding().caivPhone;
                    String text = activity.getString(R.string.str_change_phone_number);
                    phoneItem.setRightText(text);
                    activity.getBinding().caivPhone.setImageRes(R.drawable.ic_phone_binded);
                } else {
                    activity.mobileBound = false;
                    String text = activity.getString(R.string.str_unbind);
                    activity.getBinding().caivPhone.setLeftBottomText(text);
                    CustomAccountItemView phoneItem = activity.getBinding().caivPhone;
                    text = activity.getString(R.string.str_bind_phone);
                    phoneItem.setRightText(text);
                    activity.getBinding().caivPhone.setImageRes(R.drawable.ic_phone_binded);
                }
            }

            Boolean bind = data.getWxBind();
            if (bind != null) {
                // Unboxed only after the null check; a null wxBind leaves wechatBound and the
                // WeChat row as they were.
                boolean bound = bind;
                activity.wechatBound = bound;
                CustomAccountItemView wechatItem;
                String text;
                if (bound) {
                    wechatItem = activity.getBinding().caivWechat;
                    text = activity.getString(R.string.str_binded);
                    wechatItem.setLeftBottomText(text);
                    wechatItem = activity.getBinding().caivWechat;
                    text = activity.getString(R.string.str_unbinding);
                    wechatItem.setRightText(text);
                    activity.getBinding().caivWechat.setImageRes(R.drawable.ic_wechat_binded);
                } else {
                    wechatItem = activity.getBinding().caivWechat;
                    text = activity.getString(R.string.str_unbind);
                    wechatItem.setLeftBottomText(text);
                    wechatItem = activity.getBinding().caivWechat;
                    text = activity.getString(R.string.str_go_to_bind);
                    // Only the unbound state passes an explicit colour for the right-hand text.
                    wechatItem.setRightText(text, Color.parseColor("#FF979797"));
                    activity.getBinding().caivWechat.setImageRes(R.drawable.ic_wechat_unbind);
                }
            }
        }

        // Loading is dismissed only when isEnabled() is false; a holder where it is true leaves
        // the indicator that onResume showed.
        if (!result.isEnabled()) {
            activity.dismissLoading();
        }

        String label = result.getLabel();
        if (label != null) {
            ToastHelper.INSTANCE.show(label);
        }
    }

    /**
     * Observer of getUnbindSuccess(). True shows a toast and reloads detail so the WeChat row
     * flips to unbound; false does nothing.
     */
    public static final void onWechatUnbindResult(AccountSafeActivity activity, Boolean result) {
        if (result.booleanValue()) {
            ToastHelper.INSTANCE.show(activity.getString(R.string.str_wechat_unbind_success));
            activity.refreshUserInfo();
        }
    }

    public final void refreshUserInfo() {
        // The result does not come back as a return value; it arrives through
        // getUserDetailResult(), observed in startObserve.
        getViewModel().loadUserDetail();
    }

    public final UserInfoViewModel getViewModel() {
        return (UserInfoViewModel) viewModel.getValue();
    }

    public final void bindClickListeners() {
        AccountSafeActivity activity = this;
        getBinding().titleBar.llLeft.setOnClickListener(view -> handleBackClick(activity, view));
        getBinding().caivPhone.setOnClickListener(this);
        getBinding().caivWechat.setOnClickListener(this);
        getBinding().caivLogout.setOnClickListener(this);
    }

    public final void showWechatUnbindDialog() {
        // The back key closes the popup. Only onConfirm unbinds; cancelling does nothing.
        new XPopup.Builder(this).dismissOnBackPressed(true).asCustom(new WechatUnbindPop(this, new UnbindCallback() {
            @Override
            public void onConfirm() {
                AccountSafeActivity.this.unbindWechat();
            }

            @Override
            public void onCancel() {
            }
        })).show();
    }

    public final void unbindWechat() {
        getViewModel().unbindAccount();
    }

    public final void startWechatLogin() {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, AppConfig.INSTANCE.getWeixinAppId(), false);
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for access to the user's profile. The state string comes back with
        // the response, so a receiver can match it to this request. No result returns here;
        // onResume looks for a code under "wechat_code" when the user comes back.
        req.scope = "snsapi_userinfo";
        req.state = "real_scene_wechat_login";
        wxApi.sendReq(req);
    }

    @Override
    public void initView() {
        getBinding().titleBar.tvTitle.setText(getResources().getString(R.string.str_account_safety));
        // Clicks rely on fields that the observers fill, so a tap before the first load sees the
        // defaults: wechatBound false and maskedPhone null.
        bindClickListeners();
    }

    @Override
    public void onClick(@Nullable View v) {
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.caiv_phone) {
            // Opens the phone change screen whether or not a phone is bound.
            ActivityUtils.startActivity(ChangePhoneActivity.class);
        } else if (id != null && id == R.id.caiv_wechat) {
            // Uses the last loaded state. Before any load this is false, so a tap starts
            // authorisation.
            if (wechatBound) {
                showWechatUnbindDialog();
            } else {
                startWechatLogin();
            }
        } else if (id != null && id == R.id.caiv_logout) {
            // Passes the masked number, not the full one, or "" when none has loaded yet.
            LogoutActivity.Companion.start(this, maskedPhone != null ? maskedPhone.toString() : "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending WeChat authorization code is submitted and consumed; otherwise the user info is reloaded.
        String code = (String) PreferenceStore.get("wechat_code");
        // TextUtils.isEmpty covers both null and "". The code is removed right after submission so
        // a later resume does not send it again. This branch neither shows loading nor reloads
        // directly; on success the reload comes from onPhoneBindResult.
        if (!TextUtils.isEmpty(code)) {
            UserInfoViewModel model = getViewModel();
            LoginRequestBody body = new LoginRequestBody();
            body.setCode(code);
            body.setBizCode("YOUR_BIZ_CODE");
            body.setType("app");
            model.resetPassword(body);
            PreferenceStore.remove("wechat_code");
        } else {
            showLoading();
            refreshUserInfo();
        }
    }

    @Override
    public void startObserve() {
        AccountSafeActivity activity = this;
        UserInfoViewModel model = getViewModel();
        // Each result maps to one static handler, and each lambda captures only the activity.
        model.getUserDetailResult().observe(this, result -> onUserDetailLoaded(activity, result));
        model.getUnbindSuccess().observe(this, success -> onWechatUnbindResult(activity, success));
        model.getPasswordSuccess().observe(this, success -> onPhoneBindResult(activity, success));
    }

    public final ActivityAccountSafeBinding getBinding() {
        return (ActivityAccountSafeBinding) binding.getValue();
    }

    @Override
    public void initData() {
    }

    public static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final ComponentActivity activity;

        public ViewModelFactoryProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        @NotNull
        public final ViewModelProvider.Factory invoke() {
            // The activity's default factory, used to create UserInfoViewModel when the store does
            // not yet hold one.
            return activity.getDefaultViewModelProviderFactory();
        }
    }

    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final ComponentActivity activity;

        public ViewModelStoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        @NotNull
        public final ViewModelStore invoke() {
            // The store for this activity's view models; it is kept across configuration changes,
            // so the model survives them.
            return activity.getViewModelStore();
        }
    }

    // Inflates the layout as the activity's content view and binds it to the activity's lifecycle.
    public static final class BindingFactory extends Lambda implements Function0 {
        public final BaseVMActivity activity;
        public final int layoutId;

        public BindingFactory(BaseVMActivity activity, int layoutId) {
            // super(0) gives the function's arity: invoke takes no arguments.
            super(0);
            this.activity = activity;
            this.layoutId = layoutId;
        }

        @Override
        public final ViewDataBinding invoke() {
            ViewDataBinding binding = DataBindingUtil.setContentView(activity, layoutId);
            binding.setLifecycleOwner(activity);
            return binding;
        }
    }
}
