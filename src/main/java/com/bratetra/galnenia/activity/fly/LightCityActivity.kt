package com.bratetra.galnenia.activity.fly

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bratetra.galnenia.activity.common.BaseVbActivity
import com.bratetra.galnenia.databinding.ActivityLightCityBinding

/**
 * "Light city" screen opened from the flight home: back closes it, the list icon opens the list
 * of lit cities.
 */
class LightCityActivity : BaseVbActivity<ActivityLightCityBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivList.setOnClickListener { LightCityListActivity.companion.start(this) }
    }

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, LightCityActivity::class.java))
    }
}
