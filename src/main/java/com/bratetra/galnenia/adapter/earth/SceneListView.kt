/*
 * Renders one category of a SceneJsonData: its name as a title and its childList as a two-column
 * grid of SceneCityModelDetailBean items. Each tap is passed to an OnSceneClickListener together
 * with the category. For one fixed category id the view also keeps a single-select state on the
 * items, which clearSelection can reset from outside.
 */
package com.bratetra.galnenia.adapter.earth

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.getLayoutInflater
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.earth.CategoryBean
import com.bratetra.galnenia.bean.earth.SceneCityModelDetailBean
import com.bratetra.galnenia.bean.earth.SceneJsonData

@SuppressLint("ViewConstructor")
class SceneListView(
    context: Context,var data:SceneJsonData,var listener:OnSceneClickListener
) : ConstraintLayout(context)  {
    private val adapter by lazy {
        SceneListAdapter()
    }
    init {
        initView()
    }
    /**
     * Clears isSelect on every adapter item and redraws the whole list. No listener is called.
     */
    fun clearSelection() {
        val data = adapter.data
        for (i in data){
            i.isSelect = false
        }
        adapter.notifyDataSetChanged()
    }
    fun getCategoryId():String?{
        return data.category?.categoryId
    }
     fun initView() {
        val root = context.getLayoutInflater()?.inflate(R.layout.view_scene_data, this, true)
         val titleView = root?.findViewById<TextView>(R.id.tv_title)
         data.category?.let {c->
             if(null!=c.name&&titleView!=null){
                 titleView.text = c.name
             }
         }
        val recyclerView:RecyclerView? = root?.findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = GridLayoutManager(context,2)
        recyclerView?.adapter = adapter
        data.childList?.let {
            adapter.setList(it)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val item: SceneCityModelDetailBean = adapter.data.get(position) as SceneCityModelDetailBean
            // The tapped item's state is kept, all items are cleared, then that item is flipped.
            // With A selected, tapping B selects only B, and tapping B again leaves nothing
            // selected.
            if(data.category?.categoryId=="1710582957762170885"){
                //单选
                val select = item.isSelect
                val data = adapter.data
                for (i in data){
                    (i as SceneCityModelDetailBean).isSelect = false
                }
                item.isSelect = !select
                adapter.notifyDataSetChanged()
            }
            // Here data is the SceneJsonData field again, because the list that shadows it is
            // scoped to the if block. The callback fires for every category.
            listener.onSceneClick(item, data.category)
        }
    }

    interface OnSceneClickListener{
        fun onSceneClick( bean:SceneCityModelDetailBean, category: CategoryBean?)
    }
}
