/*
 * Shows the details of one weather warning passed in through the intent as a Serializable
 * WeatherWarnsBean under the key "warn". initData reads the bean and fills the title, time and
 * content texts. It then picks the status-bar colour, header background, alarm icon and the one
 * visible level image from the bean's color string. initView titles the transparent title bar and
 * routes the back button to onClick, which finishes the activity.
 */
package com.bratetra.galnenia.activity.weather

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.weather.WeatherWarnsBean
import com.bratetra.galnenia.databinding.ActivityWeatherAlarmBinding
import androidx.databinding.DataBindingUtil

class WeatherAlarmActivity : BaseVMActivity(), View.OnClickListener {

    companion object {

        @JvmField
        val launcher = WeatherAlarmLauncher()
    }

    /**
     * Set only in initData from the intent extra; it stays null until then.
     */
    private var warnBean: WeatherWarnsBean?=null

    class WeatherAlarmLauncher {
        /**
         * The "warn" key must match the one initData reads back with getSerializableExtra.
         */
        fun start(context: Context,data: WeatherWarnsBean) {
            val intent = Intent(context, WeatherAlarmActivity::class.java)
            intent.putExtra("warn",data)
            context.startActivity(intent)
        }
    }

    private val binding: ActivityWeatherAlarmBinding by lazy {
        DataBindingUtil.setContentView<ActivityWeatherAlarmBinding>(
            this,
            R.layout.activity_weather_alarm
        ).apply {
            lifecycleOwner = this@WeatherAlarmActivity
        }
    }


    override fun initData() {
        // The extra must be present, because the non-null cast throws when getSerializableExtra
        // returns null.
        warnBean = intent.getSerializableExtra("warn") as WeatherWarnsBean
        // Each text is set only when its field is non-null; otherwise the layout's own text stays.
        warnBean?.title?.let {
            binding.tvWarnTitle.text = it
        }
        warnBean?.realPublishTime?.let {
            binding.tvTime.text = it
        }
        warnBean?.content?.let {
            binding.tvContent.text = it
        }
        // Matching uses exact lower-case strings. "Red", null or any other value falls to else, so
        // the status bar, header and level images keep their defaults.
        when (warnBean?.color) {
            "red" -> {
                // statusBarDarkFont(false) gives light status-bar icons on the dark coloured bar;
                // init() applies the settings.
                ImmersionBar.with(this).statusBarColor(R.color.color_FF930000)
                    .navigationBarColor(R.color.color_FF000000).statusBarDarkFont(false).init()
                binding.vTop.background = resources.getDrawable(R.drawable.bg_ff930000_00000000)
                binding.ivAlarmType.setImageResource(R.mipmap.ic_red_alarm)
                // Each branch leaves exactly one of the four level images visible, the one that
                // matches the colour, and hides the other three.
                binding.ivLevelBlue.visibility = View.GONE
                binding.ivLevelYellow.visibility = View.GONE
                binding.ivLevelOrange.visibility = View.GONE
                binding.ivLevelRed.visibility = View.VISIBLE
            }
            "orange" -> {
                ImmersionBar.with(this).statusBarColor(R.color.color_FF934500)
                    .navigationBarColor(R.color.color_FF000000).statusBarDarkFont(false).init()
                binding.vTop.background =
                    resources.getDrawable(R.drawable.bg_ff934500_00000000)
                binding.ivAlarmType.setImageResource(R.mipmap.ic_orange_alarm)
                binding.ivLevelBlue.visibility = View.GONE
                binding.ivLevelYellow.visibility = View.GONE
                binding.ivLevelOrange.visibility = View.VISIBLE
                binding.ivLevelRed.visibility = View.GONE
            }
            "yellow" -> {
                ImmersionBar.with(this).statusBarColor(R.color.color_FF937F00)
                    .navigationBarColor(R.color.color_FF000000).statusBarDarkFont(false).init()
                binding.vTop.background =
                    resources.getDrawable(R.drawable.bg_ff937f00_00000000)
                binding.ivAlarmType.setImageResource(R.mipmap.ic_yellow_alarm)
                binding.ivLevelBlue.visibility = View.GONE
                binding.ivLevelYellow.visibility = View.VISIBLE
                binding.ivLevelOrange.visibility = View.GONE
                binding.ivLevelRed.visibility = View.GONE
            }
            "blue" -> {
                ImmersionBar.with(this).statusBarColor(R.color.color_FF0091FF)
                    .navigationBarColor(R.color.color_FF000000).statusBarDarkFont(false).init()
                binding.vTop.background =
                    resources.getDrawable(R.drawable.bg_ff0091ff_00000000)
                binding.ivAlarmType.setImageResource(R.mipmap.ic_blue_alarm)
                binding.ivLevelBlue.visibility = View.VISIBLE
                binding.ivLevelYellow.visibility = View.GONE
                binding.ivLevelOrange.visibility = View.GONE
                binding.ivLevelRed.visibility = View.GONE
            }
            else -> {}
        }
    }

    override fun initView() {
        binding.run {
            titleBar.run {
                tvTitle.text = resources.getString(R.string.str_alarm_detail)
                // Clears the title bar's own background so it adds no colour of its own over the
                // screen.
                root.setBackgroundColor(Color.TRANSPARENT)
            }
            // The activity is the listener itself, and onClick tells clicks apart by view id.
            titleBar.llLeft.setOnClickListener(this@WeatherAlarmActivity)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only ll_left is handled; clicks from any other id do nothing.
            R.id.ll_left -> {
                finish()
            }
        }
    }

    override fun startObserve() {

    }
}
