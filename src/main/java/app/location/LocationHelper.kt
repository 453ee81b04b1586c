/*
 * Wraps the AMap location client to get the device position, handle location permission prompts
 * and report results to a single LocationCallback. Callers first register a listener, choosing raw
 * GCJ-02 or WGS-84-converted coordinates. They then call startLocationInternal, which may answer
 * from a fix cached in KvStore under "curLocation", or else checks permissions, shows popups and
 * starts the client. Each client fix runs one of two handlers, which update the city, cache the
 * fix with a timestamp and pass a LocationBean to the listener, or report ERROR_UNKNOWN.
 */
package app.location

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import app.util.GcjToWgsConverter
import app.util.KvStore
import app.util.ToastHelper
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.common.CurLocationData
import com.bratetra.galnenia.pop.PermissionLocationPop
import com.bratetra.galnenia.pop.PermissionRefuseHintPop
import config.LocationConfig
import app.log.DebugLog
import permission.PermissionCallback
import permission.Permissions
import com.lxj.xpopup.XPopup
import java.lang.ref.WeakReference

class LocationHelper(mContext: Context) : LocationService {

        private val tag = LocationHelper::class.java.simpleName
        /**
         * Only one callback is held: each set...Listener call replaces it, and once destroy clears
         * it, successful fixes only update city and are neither cached nor delivered.
         */
        private var listener: LocationCallback? = null
        /**
         * Held weakly so the helper does not itself keep the context alive; every use re-reads it
         * and skips the work when it has been cleared.
         */
        private val contextRef: WeakReference<Context>
        private var locationClient: AMapLocationClient? = null
        private var locationOption: AMapLocationClientOption? = null

        /**
         * Empty until the first successful fix; each successful fix overwrites it, even when no
         * listener is set.
         */
        private var city = ""
        override fun getCity():String{
            return city
        }
        companion object{
            /**
             * Codes passed to onLocationError: 0 for a failed fix reported by the client, 2 when
             * the grant callback reports isAll false, 3 when permission was denied with
             * do-not-ask-again.
             */
            const val ERROR_UNKNOWN: Int = 0
            const val ERROR_PERMISSION_REFUSED: Int = 2
            const val ERROR_PERMISSION_DENIED: Int = 3

        }

        /**
         * Reverse-geocodes a point with the platform Geocoder, asking for at most one result;
         * returns an empty list when the geocoder is null (no context at construction, or after
         * destroy), when the lookup returns null, or when it throws.
         */
        override fun geocodeAddresses(latitude:Double,longitude:Double): List<Address> {
            return geocoder?.let {
                try {
                    val results = it.getFromLocation(latitude, longitude, 1)
                    results ?: ArrayList()
                } catch (e: Exception) {
                    ArrayList()
                }
            } ?: ArrayList()
        }


        /**
         * 定位缓存时长阈值，当缓存时长超过此阈值时需要重新定位
         */
        private val cacheTimeoutMillis = 3000L
        private var enabled = true
        private var geocoder: Geocoder?=null
        init {
        contextRef = WeakReference(mContext)
        // Setup runs only if the context is still reachable; otherwise client, option and geocoder
        // stay null and the null-safe calls elsewhere do nothing.
        if (contextRef.get() != null) {
            //初始化定位隐私协议
            AMapLocationClient.updatePrivacyShow(contextRef.get(), true, true)
            AMapLocationClient.updatePrivacyAgree(contextRef.get(), true)
            LocationConfig.setEnabled(false)
            //初始化定位
            locationClient = AMapLocationClient(contextRef.get())
            //初始化AMapLocationClientOption对象
            locationOption = AMapLocationClientOption().setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            //连续定位  间隔时间为3s
            locationOption?.setInterval(cacheTimeoutMillis)
            //一次定位
            locationOption?.setOnceLocation(true)
            //设置定位参数
            locationClient?.setLocationOption(locationOption)
            geocoder = Geocoder(contextRef.get()!!)
        }
    }

        /**
         * Routes client fixes to handleGcj02Location, so coordinates are cached and delivered as
         * the client reports them. Setting either listener replaces the client's previous
         * callback, so only the last one registered takes effect.
         */
        override fun setGcj02LocationChangeListener(listener: LocationCallback) {
            this.listener=listener
        locationClient?.setLocationListener { location ->
            handleGcj02Location(location)
        }
    }
        /**
         * Same as the GCJ-02 variant, except that handleLocation converts each fix to WGS-84
         * before caching and delivering it.
         */
        override fun setLocationChangeListener(listener: LocationCallback) {
            this.listener=listener
            locationClient?.setLocationListener { location ->
                handleLocation(location)
            }
        }




        /**
         * 释放资源，结束定位
         */
        fun destroy() {
        locationOption = null
            // Clearing the geocoder makes later geocodeAddresses calls return an empty list, and
            // clearing the listener stops delivery of later fixes and errors.
            geocoder=null
        locationClient?.onDestroy()
            listener=null
    }

        /**
         * 检测定位权限
         */
        private fun checkLocationPermission(showRefused:Boolean? = true) {
        if(contextRef.get()!=null) {
            // Coarse and fine location are requested together; the outcome decides between
            // starting the client and reporting an error.
            Permissions.with(contextRef.get()!!)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(object : PermissionCallback {
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        // A permanent denial reports ERROR_PERMISSION_DENIED and opens the
                        // settings-linked refusal popup only when showRefused is exactly true; a
                        // plain denial shows a toast and reports no error.
                        if (doNotAskAgain) {
                            listener?.onLocationError(ERROR_PERMISSION_DENIED)
                            if(showRefused==true){
                                showPermissionRefusedPop()
                            }
                        } else {
                            ToastHelper.show(contextRef.get()!!.resources.getString(R.string.str_refused_permission))
                        }
                    }

                    override fun onGranted(permissions: List<String>, isAll: Boolean) {
                        if (isAll) {
                            locationClient?.startLocation()
                        } else {
                            listener?.onLocationError(ERROR_PERMISSION_REFUSED)
                            ToastHelper.show(contextRef.get()!!.resources.getString(R.string.str_refused_permission))
                        }
                    }
                })
        }
    }

        /**
         * 启动定位
         */
        fun startLocation() {
        // Starts the client directly, bypassing the cache lookup and the permission checks that
        // startLocationInternal performs.
        locationClient?.startLocation()
    }

        /**
         * 展示权限引导弹窗
         */
        private fun showPermissionPop(showRefused:Boolean? = true) {
            // The guide popup does not request permission itself; its requestPermission callback
            // runs checkLocationPermission and carries the showRefused flag through.
            contextRef.get()?.let {
                val popup = PermissionLocationPop(it, object : PermissionLocationPop.LocationPermissionListener{
                    override fun requestPermission() {
                        checkLocationPermission(showRefused)
                    }
                })
                (XPopup.Builder(it).isDestroyOnDismiss(true).asCustom(popup) as PermissionLocationPop).show()
            }
    }

        /**
         * 展示权限被拒绝的弹窗
         */
        private fun showPermissionRefusedPop(){
            if(contextRef.get()!=null){
                // The refusal popup cannot be dismissed by back press or an outside touch; its
                // click opens the permission settings screen for both location permissions.
                XPopup.Builder(contextRef.get()!!).hasShadowBg(true).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(
                    PermissionRefuseHintPop(contextRef.get()!!,object : PermissionRefuseHintPop.RefuseHintListener {
                        override fun onClick() {
                            Permissions.startPermissionActivity(contextRef.get()!!, listOf(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION))
                        }

                    })).show()
            }
        }


        /**
         * With useCacheWhenValid true, a cached fix younger than cacheTimeoutMillis goes straight
         * to the listener: one stored at 10000 ms and read at 12500 ms gives a diff of 2500, under
         * 3000, so it is reused, while a read at 13500 gives 3500 and triggers a new request.
         * showPopLocation reaches checkLocationPermission, where it only decides whether a
         * permanent denial shows the refusal popup; the guide popup appears whenever permissions
         * are missing.
         */
        fun startLocationInternal(useCacheWhenValid:Boolean? = false, showPopLocation:Boolean? = true) {
        DebugLog.e("高德定位信息->" + " 启动定位")
        //缓存有效时不需要重新定位
        if (useCacheWhenValid == true) {
            // The cached coordinates are in whichever system the storing handler used, GCJ-02 or
            // WGS-84.
            val result= KvStore.getParcelable("curLocation",CurLocationData::class.java)
            result?.let {
                val diff: Long = System.currentTimeMillis() - it.time
                //有效，且不为空
                if (diff < cacheTimeoutMillis && it.aMapLocation != null && listener!=null) {
                    listener?.onLocationChanged(LocationBean(it.aMapLocation!!.latitude,it.aMapLocation!!.longitude).apply {
                        address=it.aMapLocation!!.address
                        poiName=it.aMapLocation!!.poiName
                    })
                } else {
                    requestLocation(showPopLocation)
                }
            }?:requestLocation(showPopLocation)
        } else {
            requestLocation(showPopLocation)
        }
    }

        /**
         * 停止定位
         */
        fun stopLocation() {
        locationClient?.stopLocation()
    }



        /**
         * 请求定位
         */
        private fun requestLocation(showPopLocation:Boolean? = true) {
            contextRef.get()?.let {
                // Unless both permissions are already granted, starting waits for the user to pass
                // through the guide popup and the permission request; with a cleared context
                // nothing happens.
                if (!Permissions.isGranted(it, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    //展示权限弹窗，引导用户打开定位的权限
                    showPermissionPop(showPopLocation)
                } else {
                    locationClient?.startLocation()
                }
            }

        }




        /**
         * 处理定位回调
         */
        private fun handleGcj02Location(location: AMapLocation) {
        if (location.errorCode == 0) {
          city=  location.city
            //定位成功回调信息，设置相关消息
            if (listener != null) {
                DebugLog.e("高德定位信息->" + location.toString())
                location.longitude=location.longitude
                location.latitude=location.latitude
                // The fix is cached with the current time, which startLocationInternal compares
                // against cacheTimeoutMillis.
                KvStore.putParcelable("curLocation",CurLocationData(System.currentTimeMillis(), location))
                listener!!.onLocationChanged(LocationBean(location.latitude,location.longitude).apply {
                    address=location.address
                    poiName=location.poiName
                })

            }
        } else {
            DebugLog.e("location Error, ErrCode:" + location.errorCode + ", errInfo:" + location.errorInfo)
            // The client's error code and message are only logged; the listener receives
            // ERROR_UNKNOWN for any failure.
            listener?.apply {
                onLocationError(ERROR_UNKNOWN)
            }

        }
    }
        private fun handleLocation(location: AMapLocation) {
        if (location.errorCode == 0) {
            city=  location.city
            //定位成功回调信息，设置相关消息
            if (listener != null) {
                DebugLog.e("高德定位信息->" + location.toString())
                // The GCJ-02 values are captured first because longitude is overwritten before the
                // latitude conversion, which still needs the unconverted longitude.
                val gcjLat = location.latitude
                val gcjLng = location.longitude
                location.longitude=GcjToWgsConverter.INSTANCE.gcj02ToWgs84Lng(gcjLat,gcjLng)
                location.latitude=GcjToWgsConverter.INSTANCE.gcj02ToWgs84Lat(gcjLat,gcjLng)
                // The location object now holds WGS-84 values, so the cached fix and the delivered
                // bean both use them.
                KvStore.putParcelable("curLocation",CurLocationData(System.currentTimeMillis(), location))
                listener!!.onLocationChanged(LocationBean(location.latitude,location.longitude).apply {
                    address=location.address
                    poiName=location.poiName
                })

            }
        } else {
            DebugLog.e("location Error, ErrCode:" + location.errorCode + ", errInfo:" + location.errorInfo)
            listener?.apply {
                onLocationError(ERROR_UNKNOWN)
            }

        }
    }
}
