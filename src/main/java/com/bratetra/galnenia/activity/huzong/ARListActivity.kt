/*
 * Shows a list of AR models and opens the one the user taps in a Unity scene, or in a web page as
 * a fallback. initView asks the view model for models, and startObserve turns the modelList result
 * into a SceneARListView. A tap requests that model's detail. The detail observer serializes it to
 * JSON, then goes through the camera-permission check into openScene. openScene probes ARCore by
 * creating a Session, records the outcome in the shared FeatureFlags, and picks a launch target
 * from the type string. An errorMessage of "111001" opens the VIP popup instead.
 */
package com.bratetra.galnenia.activity.huzong

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.google.ar.core.Session
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException
import com.google.gson.GsonBuilder
import com.lxj.xpopup.XPopup
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.h5_webview.H5CommonActivity
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.activity.mine.OpenVipActivity
import com.bratetra.galnenia.activity.unity.UnityActivity
import com.bratetra.galnenia.adapter.earth.SceneARListView
import com.bratetra.galnenia.bean.banner.BannerBean
import com.bratetra.galnenia.bean.unity.ar.ModelDetailBean
import com.bratetra.galnenia.databinding.ActivityArListBinding
import com.bratetra.galnenia.pop.OpenVipPop
import com.bratetra.galnenia.pop.PermissionPhotoPop
import com.bratetra.galnenia.viewmodel.ArGalneNiaViewModel
import app.util.FeatureFlags
import app.util.ToastHelper
import permission.PermissionCallback
import permission.Permissions
import app.log.DebugLog

class ARListActivity : BaseVMActivity() {
    private var listView: SceneARListView? = null
    /**
     * Lazy, so setContentView runs on first access, which is in initView. Setting lifecycleOwner
     * lets LiveData-bound views in the layout update.
     */
    private val binding: ActivityArListBinding by lazy {
        DataBindingUtil.setContentView<ActivityArListBinding>(this, R.layout.activity_ar_list).apply {
            lifecycleOwner = this@ARListActivity
        }
    }
    val viewModel: ArGalneNiaViewModel by viewModels()

    companion object {

        fun launch(context: Context) {
            context.startActivity(Intent(context, ARListActivity::class.java))
        }
    }



    override fun initView() {
        binding.run {
            titleBar.tvTitle.text = "AR"
            titleBar.llLeft.setOnClickListener { finish() }
        }
        // Returns nothing directly; the models arrive through the modelList observer registered in
        // startObserve.
        viewModel.loadModels()
    }

    override fun initData() {


    }

    /**
     * With CAMERA already granted, this calls openScene at once. Otherwise it shows
     * PermissionPhotoPop, and openScene runs only if the request reports allGranted; any denial
     * shows a toast. Closing the popup without requesting leaves the scene unopened.
     */
    private fun requestCameraThenOpen(bean: BannerBean? = null, json: String? = null, type: String) {

        if (!Permissions.isGranted(this, Manifest.permission.CAMERA)) {

            (XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(PermissionPhotoPop(this, "开启相机权限以使用AR相机功能", object : PermissionPhotoPop.PhotoPermissionListener{
                    override fun requestPermission() {
                        Permissions.with(this@ARListActivity)
                            .permission(Manifest.permission.CAMERA)
                            .request(object : PermissionCallback {
                                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                    if (allGranted) openScene(bean,json,type) else ToastHelper.show("拒绝权限不能使用AR相机！")
                                }
                            })
                    }

                })) as PermissionPhotoPop)
                .show()

        } else openScene(bean,json,type)
    }

    @CheckLogin
    private fun arSkip2Vip(data: ModelDetailBean) {
        showArModel(data.modelId)
    }


    /**
     * Only starts the detail request. The AR scene opens later, when the modelDetail observer
     * receives the result.
     */
    fun showArModel(modelId:String){
        DebugLog.e("toArData")

        this@ARListActivity.viewModel.loadModelDetail(modelId)

    }

    /**
     * The shown callers pass only type "AR" with JSON and never pass a bean. So in this file the
     * GAME web fallback never has a bean, and "AR" with null json launches nothing.
     */
    private fun openScene(bean: BannerBean? = null, json: String? = null, type: String ){

        // 创建AR会话
        try {
            // Creating a Session serves only as a capability probe; the instance is closed at once. Any
            // exception turns FeatureFlags off, and nothing here turns it back on.
            Session(this@ARListActivity, emptySet()).close()

        } catch (e: Exception) {
            DebugLog.e("exception = ${e.message}")
            if (e !is UnavailableUserDeclinedInstallationException &&
                e !is UnavailableApkTooOldException &&
                e !is UnavailableSdkTooOldException &&
                e !is UnavailableDeviceNotCompatibleException &&
                e !is CameraNotAvailableException
            ) {
                e.toString()
            }
            FeatureFlags.setEnabled(false)

        }finally {

            // The launch choice sits in finally, so it runs after both a successful probe and a
            // failed one and reads the flag as just set. Example: "AR" with the flag off shows the
            // unsupported toast; "AR" with the flag on and json present launches Unity with that
            // JSON.
            if(type == "AR"){   //AR特效
                if(FeatureFlags.isEnabled()){
                    val activity: Activity? = this@ARListActivity
                    if (activity != null) {

                        json?.let{
                            UnityActivity.launch(activity,it,type)
                        }
                    }
                }else{
                    ToastHelper.show("当前机型暂不支持此功能")
                }
            }else if(type == "GAME"){
                if(FeatureFlags.isEnabled()){
                    val activity: Activity? = this@ARListActivity
                    if (activity != null) {

                        UnityActivity.launch(activity,"",type)

                    }
                }else{
                    // With AR unavailable, GAME falls back to H5CommonActivity. It passes the game
                    // URL as "h5Url" and the extra "params" as "gameId=<id>".
                    bean?.let {
                        val intent = Intent(this, H5CommonActivity::class.java)
                        intent.putExtra("h5Url",it.sourceGame.gameUrl)
                        DebugLog.e("h5Url = " + it.sourceGame.gameUrl)

                        intent.putExtra("params", "gameId=${it.sourceGame.gameId}")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    }


                }
            }else{  //烟花
                // Every type other than "AR" and "GAME" lands here and launches Unity with the
                // fixed type "Fireworks" and an empty payload.
                if(FeatureFlags.isEnabled()){
                    val activity: Activity? = this@ARListActivity
                    if (activity != null) {

                        UnityActivity.launch(activity,"","Fireworks")

                    }
                }else{
                    ToastHelper.show("当前机型暂不支持此功能")
                }

            }



        }
    }

    /**
     * Touching outside cannot dismiss the popup. open starts OpenVipActivity, and cancel only lets
     * the popup close.
     */
    fun showVipPop() {
        XPopup.Builder(this@ARListActivity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(OpenVipPop(this@ARListActivity, object : OpenVipPop.OpenVipListener {
                override fun open() {
                    ActivityUtils.startActivity(OpenVipActivity::class.java)
                }

                override fun cancel() {

                }
            }))
            .show()
    }

    override fun startObserve() {

        viewModel.modelDetail.observe(this) {
            // serializeSpecialFloatingPointValues makes Gson write NaN or Infinity fields instead
            // of throwing IllegalArgumentException on them.
            val str = GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(it)

            requestCameraThenOpen(json = str,type = "AR")
        }

        viewModel.errorMessage.observe(this){
            // Only this exact error string opens the VIP popup; every other error message is
            // ignored here.
            if(it == "111001"){
                showVipPop()
            }
        }
        viewModel.modelList.observe(this) { list ->

            onListLoaded(list)
        }
    }


    /**
     * Each call builds a new SceneARListView from a mutable copy of the list and replaces whatever
     * the container held. Repeated loads therefore swap the view rather than stacking it. listView
     * keeps the latest instance.
     */
    private fun onListLoaded(list: List<ModelDetailBean>) {
        val lv = SceneARListView(this, list.toMutableList(), object : SceneARListView.OnModelClickListener {
            override fun onModelClick(data: ModelDetailBean) {
                // A non-null vipPermit routes the tap through arSkip2Vip; a null one calls
                // showArModel directly.
                if(data.vipPermit!=null){
                  arSkip2Vip(data)
                }else{
                    showArModel(data.modelId)
                }

            }

        })
        listView = lv
        binding.llContainer.removeAllViews()
        binding.llContainer.addView(lv)


    }
}
