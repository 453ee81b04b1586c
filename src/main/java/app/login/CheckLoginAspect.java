/*
 * Intercepts methods that need a login and lets them run only when UserSession holds a non-empty
 * token. For @CheckLogin methods, a missing token starts one-key login (or shows a toast) and the
 * call is dropped. For @LoginCallback methods, a missing token parks the join point in a
 * LoginSuccessReceiver registered on the default EventBus, which resumes the call when a
 * LoginEvent arrives. A lifecycle observer on the target unregisters that receiver when the target
 * is destroyed. Woven code gets the single aspect through aspectOf, which depends on the static
 * initializer having set instance.
 */
package app.login;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.bratetra.galnenia.activity.login.LoginCallback;

import app.common.UserSession;
import app.media.event.LoginEvent;


import java.lang.reflect.Method;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 在执行方法前先判断用户是否登录
 * - 如果为空那么判定用户尚未登录则跳转到登录界面
 * - 如果不为空那么判定用户已经登录则继续保持原来的流程
 */


@SuppressLint("HandlerLeak")
@Aspect
public class CheckLoginAspect {
    public static final String TAG = "CheckLogin";

    /**
     * Singleton returned by aspectOf; it is set once by the static initializer and stays null if
     * that initializer threw.
     */
    public static CheckLoginAspect instance = null;
    /**
     * Holds whatever the static initializer threw, so aspectOf can attach it as the cause when
     * instance is still null.
     */
    public static Throwable initError;

    static {
        try {
            initInstance();
        } catch (Throwable e) {
            initError = e;
        }
    }

    public CheckLoginAspect() {

    }

    public static void initInstance() {
        instance = new CheckLoginAspect();
    }

    /**
     * Returns the singleton, or throws NoAspectBoundException carrying initError when
     * initialization failed.
     */
    public static CheckLoginAspect aspectOf() {
        if (instance == null) {
            throw new NoAspectBoundException("com.bratetra.galnenia.activity.login.CheckLoginAspectJ", initError);
        } else {
            return instance;
        }
    }

    public static boolean hasInstance() {
        return instance != null;
    }

    /**
     * 未登录时跳转到登录界面，已登录时调用继续执行原有方法 proceed()
     */
    @Around("executionCheckLogin()")
    public void checkLoginAround(ProceedingJoinPoint joinPoint) throws Throwable {
        // A null token and an empty token both count as logged out, because TextUtils.isEmpty
        // treats them alike.
        String token = UserSession.INSTANCE.getToken();
        String name = joinPoint.getThis().toString();
        if (TextUtils.isEmpty(token)) {
            // If the top activity is already GenLoginAuthActivity, only a toast is shown, so login
            // is not started a second time.
            if (ActivityUtils.getTopActivity() instanceof GenLoginAuthActivity) {
                ToastUtils.showShort("请先登录");
            } else {
                // In this branch the intercepted method is never run, so the user has to trigger
                // it again after logging in.
                OneKeyLoginHelper.startOneKeyLogin(ActivityUtils.getTopActivity(), false);
            }
        } else {
            joinPoint.proceed();
        }
    }

    /**
     * 接口callback的切面，该切面的方法如果没有登录，会直到登录成功后再执行方法。
     */
    @Around("LoginCallback()")
    public void loginCallbackAround(ProceedingJoinPoint joinPoint) throws Throwable {
        Signature signature = joinPoint.getSignature();

        // Only method executions carry a MethodSignature, and it is needed here to read the
        // annotation from the Method.
        if (!(signature instanceof MethodSignature)) {
            throw new RuntimeException("该注解只能用于方法上");
        }
        MethodSignature methodSignature = (MethodSignature) signature;
        Method method = methodSignature.getMethod();
        LoginCallback loginCallback = method.getAnnotation(LoginCallback.class);
        // Without the annotation the advice returns without calling proceed, so the original
        // method body is skipped.
        if (loginCallback == null)
            return;

        String token = UserSession.INSTANCE.getToken();

        if (TextUtils.isEmpty(token)) {
            // The target must implement LifecycleOwner; any other type fails this cast with
            // ClassCastException before any receiver is registered or login is started.
            LifecycleOwner owner = (LifecycleOwner) joinPoint.getTarget();
            LoginSuccessReceiver loginSuccessReceiver = new LoginSuccessReceiver(owner, joinPoint);
            EventBus.getDefault().register(loginSuccessReceiver);
            // When the owner is destroyed, this unregisters a receiver that is still waiting, so a
            // later LoginEvent cannot resume a call on a dead owner and EventBus stops holding the
            // owner through the receiver.
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY
                            && EventBus.getDefault().isRegistered(loginSuccessReceiver)) {
                        EventBus.getDefault().unregister(loginSuccessReceiver);
                    }
                }
            });
            OneKeyLoginHelper.startOneKeyLogin(ActivityUtils.getTopActivity(), false);
        } else {
            joinPoint.proceed();
        }
    }

    @Pointcut("execution(@com.bratetra.galnenia.activity.login.CheckLogin * *(..))")
    public void executionCheckLogin() {
    }

    @Pointcut(
            value = "execution(@com.bratetra.galnenia.activity.login.LoginCallback * *(..))"
    )
    public void LoginCallback() {
    }


    /**
     * 登录成功后继续执行被拦截的方法
     */
    public static class LoginSuccessReceiver {
        public final ProceedingJoinPoint joinPoint;
        public final LoginAction target;
        public final LifecycleOwner owner;

        public static final int MSG_LOGIN_SUCCESS = 1;
        /**
         * The default constructor binds the handler to the looper of the thread that builds the
         * receiver, so execute runs as a later message on that looper and not inside
         * onLoginSuccess.
         */
        public final Handler handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == MSG_LOGIN_SUCCESS) {
                    if (target != null) {
                        target.execute();
                    }
                }
            }
        };


        public LoginSuccessReceiver(LifecycleOwner owner, ProceedingJoinPoint joinPoint) {
            this.owner = owner;
            this.joinPoint = joinPoint;
            Object aThis = joinPoint.getThis();
            // target stays null unless the intercepted object implements LoginAction; in that case
            // its execute is also posted after a successful login.
            target = aThis instanceof LoginAction ? (LoginAction) aThis : null;

        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onLoginSuccess(LoginEvent loginEvent) throws Throwable {
            handler.sendEmptyMessage(MSG_LOGIN_SUCCESS);
            // Unregistering before proceed means a second LoginEvent cannot reach this receiver,
            // so each deferred call is resumed at most once.
            EventBus.getDefault().unregister(this);
            joinPoint.proceed();
        }
    }

    public interface LoginAction {
        void execute();
    }
}
