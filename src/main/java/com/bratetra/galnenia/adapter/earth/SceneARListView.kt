/*
 * Shows a list of ModelDetailBean items as a two-column grid inside a ConstraintLayout and reports
 * taps to an OnModelClickListener. The grid is filled once from the constructor data during init.
 * Later lists go through setNewData, which replaces both the data field and the adapter's list.
 */
package com.bratetra.galnenia.adapter.earth

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.getLayoutInflater
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.unity.ar.ModelDetailBean

class SceneARListView(
    context: Context,var data:MutableList<ModelDetailBean>,var listener:OnModelClickListener
) : ConstraintLayout(context)  {
    private val adapter by lazy {
        SceneARListAdapter()
    }
    init {
        initView()
    }
     /**
      * Runs from init. Constructor properties are assigned before init blocks run, so data and
      * listener are already set here.
      */
     fun initView() {
        val root = context.getLayoutInflater()?.inflate(R.layout.view_scene_ar, this, true)

        val recyclerView:RecyclerView? = root?.findViewById(R.id.recyclerView)

        recyclerView?.layoutManager = GridLayoutManager(context,2)
        recyclerView?.adapter = adapter
        adapter.setList(data)
        adapter.setOnItemClickListener { adapter, view, position ->
            val item: ModelDetailBean = adapter.data.get(position) as ModelDetailBean
            listener.onModelClick( item)
        }
    }
    fun setNewData(newData:MutableList<ModelDetailBean>){
        data = newData
        adapter.setList(newData)
    }
    interface OnModelClickListener{
        fun onModelClick( model: ModelDetailBean)
    }
}
