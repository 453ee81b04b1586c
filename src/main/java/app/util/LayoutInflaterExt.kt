package app.util

import android.content.Context
import android.view.LayoutInflater

/** The inflater of this context (its activity's when it is one), for views and popups inflating their layouts. */
fun Context.getLayoutInflater(): LayoutInflater? = LayoutInflater.from(this)

/** Same as [Context.getLayoutInflater], for a context that may be absent. */
@JvmName("layoutInflaterOf")
fun getLayoutInflater(context: Context?): LayoutInflater? = context?.getLayoutInflater()
