package com.bratetra.galnenia.activity.common

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.poi.AppRemoteService
import app.util.CacheManager
import app.util.ToastHelper
import callback.UnbindCallback
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.common.AppVersionBean
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.network.Result
import com.bratetra.galnenia.pop.UpdatePop
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

/**
 * Base of the settings screens: asks the server for the app's version state and offers the
 * update (UpdatePop, forced below minVersion) when latestVersion is newer than the installed one.
 */
abstract class BaseMainActivity : BaseVMActivity() {

    /** showLatest: say so when the installed version is already the latest. */
    fun checkAppVersion(showLatest: Boolean) {
        lifecycleScope.launch {
            when (val result = AppRemoteService().getAppVersion(CommonRequestBody())) {
                is Result.Success -> onVersion(result.data, showLatest)
                is Result.Error -> ToastHelper.show(result.exception.message)
            }
        }
    }

    private fun onVersion(version: AppVersionBean, showLatest: Boolean) {
        if (!CacheManager.INSTANCE.isVersionNewer(version.latestVersion ?: "")) {
            if (showLatest) ToastHelper.show(getString(R.string.str_already_latest_version))
            return
        }
        val force = CacheManager.INSTANCE.isVersionNewer(version.minVersion ?: "")
        XPopup.Builder(this).dismissOnTouchOutside(!force).dismissOnBackPressed(!force)
            .asCustom(UpdatePop(this, version, force, object : UnbindCallback {
                override fun onConfirm() {}
                override fun onCancel() {}
                override fun onDownload() {
                    version.latestDetailView?.installUrl?.let {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    }
                }
            })).show()
    }
}
