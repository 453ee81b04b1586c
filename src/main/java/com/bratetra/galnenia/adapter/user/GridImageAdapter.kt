/*
 * Holds a list of LocalMedia, which may contain nulls, and lays it out as picture cells followed
 * by one add cell while the list is shorter than selectMax. getItemViewType recognises the add
 * cell by its position, the one just past the last picture. Removals happen inside the adapter
 * from a cell's delete mark, and deleteListener is told afterwards. Additions come in through
 * setData or through the list returned by getData.
 */
package com.bratetra.galnenia.adapter.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoadUtils
import com.bratetra.galnenia.R
import com.luck.picture.lib.entity.LocalMedia

/**
 * Grid of picked pictures (feedback): one cell per picture with a delete mark, then an "add" cell
 * while fewer than selectMax are picked. The add cell asks the listener for more pictures.
 */
class GridImageAdapter(context: Context, private val addPicListener: OnAddPicClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun interface OnAddPicClickListener {
        fun onAddPicClick()
    }

    fun interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
    }

    fun interface OnDeletePicClickListener {
        fun onDelete(media: LocalMedia)
    }

    private val inflater = LayoutInflater.from(context)
    /**
     * setData keeps the caller's own list instance and getData hands it back, so both sides change
     * the same list.
     */
    private var list: MutableList<LocalMedia?> = ArrayList()
    private var selectMax = 9
    private var itemClickListener: OnItemClickListener? = null
    private var deleteListener: OnDeletePicClickListener? = null

    fun setSelectMax(max: Int) {
        selectMax = max
    }

    fun getData(): MutableList<LocalMedia?> = list

    fun setData(data: MutableList<LocalMedia?>?) {
        list = data ?: ArrayList()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    fun setOnDeletePicClickListener(listener: OnDeletePicClickListener) {
        deleteListener = listener
    }

    /**
     * Example with selectMax 9: 0 pictures give 1 cell, 5 give 6, and 9 give 9 with no add cell.
     */
    override fun getItemCount(): Int = if (list.size < selectMax) list.size + 1 else list.size

    override fun getItemViewType(position: Int): Int = if (position == list.size) TYPE_ADD else TYPE_PICTURE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == TYPE_ADD) R.layout.gv_add_image else R.layout.gv_filter_image
        return object : RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (getItemViewType(position) == TYPE_ADD) {
            view.findViewById<ImageView>(R.id.im_add).setOnClickListener { addPicListener.onAddPicClick() }
            return
        }
        // A null entry leaves its cell as inflated.
        val media = list[position] ?: return
        // The compressed file is preferred, then the Android Q path, then the plain path.
        val path = media.compressPath ?: media.androidQToPath ?: media.path
        path?.let { ImageLoadUtils.INSTANCE.loadUrl(view.findViewById(R.id.fiv), it) }
        view.findViewById<View>(R.id.iv_del).setOnClickListener {
            // Read at click time, since earlier removals may have shifted this cell after it was
            // bound.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION && index < list.size) {
                list.removeAt(index)
                notifyItemRemoved(index)
                // With selectMax 9, deleting from 9 pictures leaves 8, so the add cell comes back
                // at position 8.
                if (list.size == selectMax - 1) notifyItemInserted(list.size)
                // Rebinds the cells from the removed index on, so their click handlers and
                // positions match again.
                notifyItemRangeChanged(index, list.size + 1)
                // The listener gets the media bound to this cell, after it has left the list.
                deleteListener?.onDelete(media)
            }
        }
        // The position is read at click time and may be NO_POSITION while the cell is being
        // removed.
        view.setOnClickListener { itemClickListener?.onItemClick(it, holder.bindingAdapterPosition) }
    }

    companion object {
        const val TYPE_ADD = 1
        const val TYPE_PICTURE = 2
    }
}
