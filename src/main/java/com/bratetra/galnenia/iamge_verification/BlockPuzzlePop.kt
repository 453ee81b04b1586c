/*
 * Shows a slide-puzzle captcha in a centred popup and reports a passed check to the listener.
 * loadCaptcha stores the images, token and key in the fields and attaches the drag listener. That
 * listener calls verifyPoint, which encrypts the slider progress with the key and sends it with
 * the token. A failure loads a new captcha. A pass gives the listener an encrypted
 * token-and-position string, then after 2 s dismisses and refetches. UI work runs on the main
 * thread.
 */
package com.bratetra.galnenia.iamge_verification

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import app.media.AesCipher
import app.media.BitmapCodec
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.lxj.xpopup.core.CenterPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.image_verification.CaptchaCheckOt
import com.bratetra.galnenia.bean.image_verification.CaptchaGetOt
import com.bratetra.galnenia.bean.image_verification.Point
import com.bratetra.galnenia.databinding.PopBlockPuzzleBinding
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.poi.AppRemoteService
import app.util.ToastHelper

class BlockPuzzlePop(
    context: Context,
    var coroutineScope: CoroutineScope,
    var listener: OnVerifiedListener
): CenterPopupView(context) {

    private lateinit var binding: PopBlockPuzzleBinding

    var baseImageBase64: String = ""
    var slideImageBase64: String = ""
    /**
     * Key from the last successful fetch; verifyPoint encrypts with it, so it must come from a
     * fetch first.
     */
    var key: String = ""
    /**
     * Replaced by each fetch and by the token a successful check returns.
     */
    var token: String = ""

    /**
     * Until a fetch succeeds, both images show the default bitmap.
     */
    override fun onCreate() {
        super.onCreate()
        binding = PopBlockPuzzleBinding.bind(popupImplView)
        binding.tvDelete.setOnClickListener {
            dismiss()
        }
        binding.tvRefresh.setOnClickListener {
            loadCaptcha()
        }
        val bitmap = ImageUtils.getBitmap(R.mipmap.bg_default)
        binding.dragView.setUp(bitmap,bitmap)
        binding.dragView.setSBUnMove(false)
        loadCaptcha()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_block_puzzle
    }
    override fun getPopupWidth(): Int {
        // 90% of screen width, e.g. 972 px on a 1080 px screen.
        return (ScreenUtils.getScreenWidth() * 0.9).toInt()
    }

    private var handler: Handler? = null

    /**
     * One main-looper Handler is made on first use and reused, so delayed steps run on the UI
     * thread.
     */
    fun postDelayed(run: Runnable, delayMillis: Int) {
        if (handler == null){
            handler = Handler(Looper.getMainLooper())
        }
        handler!!.postDelayed(run, delayMillis.toLong())
    }

    private fun loadCaptcha(){
        // Runs in the caller's scope, so cancelling that scope drops a pending fetch.
        coroutineScope.launch(Dispatchers.Main) {
            try {
                binding.dragView .setVisibility(View.INVISIBLE)
                binding.rlPb.setVisibility(View.VISIBLE)
                when (val response = AppRemoteService().fetchCaptcha(CaptchaGetOt("blockPuzzle", "GalneNia"))) {
                    is Result.Success -> {
                        token = "${response.data.token}"
                        baseImageBase64 = "${response.data.originalImageBase64}"
                        slideImageBase64 = "${response.data.jigsawImageBase64}"
                        key = "${response.data.secretKey}"
                        // If either decode yields null, !! throws into the catch, which treats it
                        // like a network failure.
                        binding.dragView.setUp(BitmapCodec.decodeBase64(baseImageBase64)!!,BitmapCodec.decodeBase64(slideImageBase64)!!)
                        binding.dragView.setSBUnMove(true)
                        // The drag listener is attached only after a successful fetch, so no check
                        // runs before a token and key exist.
                        setupDragListener()
                    }
                    is Result.Error -> {
                        ToastHelper.show(response.exception.message)
                        binding.dragView.setSBUnMove(false)
                    }
                    else -> {}
                }
                binding.dragView .setVisibility(View.VISIBLE)
                binding.rlPb.setVisibility(View.GONE)
            }catch (e: Exception) {
                e.printStackTrace()
                // Restores the UI after 1000 ms with the same slider state as the error branch.
                postDelayed({
                    binding.dragView.setSBUnMove(false)
                    binding.dragView .setVisibility(View.VISIBLE)
                    binding.rlPb.setVisibility(View.GONE)
                    ToastHelper.show("网络请求错误")
                }, 1000)
            }
        }

    }


    private fun setupDragListener() {
        binding.dragView.setDragListenner{
            verifyPoint(it)
        }
    }

    private fun verifyPoint(curProgress: Double) {
        // The y value is fixed, e.g. progress 120.5 becomes Point(120.5, 5.0) as Gson JSON.
        val pointStr = Gson().toJson(Point(curProgress,5.0)).toString()
        // GlobalScope is not cancelled with coroutineScope, so the check finishes even if the
        // caller's scope ends.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val pointStrEncrypt = AesCipher.encrypt(pointStr,key)
                val response  =AppRemoteService().checkCaptcha(CaptchaCheckOt("blockPuzzle",pointStrEncrypt ,token, "PIE+"))
                when(response){
                    is Result.Success -> {
                        binding.dragView.showSuccess()
                        // Runs 2000 ms later, after the token update and listener call below.
                        postDelayed({
                            binding.dragView.reset()
                            dismiss()
                            loadCaptcha()
                        }, 2000)

                        token = response.data.token
                        // Uses the token returned by the check, e.g. "abc---" plus the point JSON,
                        // encrypted with the same key.
                        val text = "$token---$pointStr"
                        val textEncrypt= AesCipher.encrypt(text,key)
                        listener.onVerified(textEncrypt)
                    }
                    is Result.Error ->{
                        ToastHelper.show(response.exception.message)
                        binding.dragView.showFailure()
                        // A failed check always fetches a new captcha, replacing token and key.
                        loadCaptcha()
                    }
                    else -> {}
                }
            }catch (e:Exception){
                e.printStackTrace()
                binding.dragView.showFailure()
                loadCaptcha()
            }

        }

    }

    interface OnVerifiedListener {
        fun onVerified(outputDigest:String)
    }
}
