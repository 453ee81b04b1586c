/*
 * Feeds a view flipper from a fixed list of weather warnings. Each position reuses or inflates a
 * one-text-view row and shows the warning's title, or its content when the title is null.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.weather.WeatherWarnsBean

/** The weather-warning strip's flipper: one line (the warning's title) per warning. */
class WarnFlipperAdapter(private val context: Context, private val list: List<WeatherWarnsBean>) : BaseAdapter() {
    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused as is; inflating with attachToRoot false leaves adding the row
        // to the parent.
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.item_alarm_view_flipper_text, parent, false)
        // When both title and content are null the text is set to null, which a TextView shows as
        // empty.
        view.findViewById<TextView>(R.id.tv_content).text = list[position].title ?: list[position].content
        return view
    }
}
