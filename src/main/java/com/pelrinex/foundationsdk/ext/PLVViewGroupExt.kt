/*
 * Collects the child views of a ViewGroup, either the direct children or the whole subtree, and
 * uses the subtree to put one long-click listener on a group and on every descendant.
 */
@file:JvmName("PLVViewGroupExt")

package com.pelrinex.foundationsdk.ext

import android.view.View
import android.view.ViewGroup

fun ViewGroup.children(): List<View> {
    return mutableListOf<View>().also { list ->
        repeat(childCount) {
            list.add(getChildAt(it))
        }
    }
}

/**
 * Depth-first pre-order: each child comes before its own descendants, and they come before the
 * child's next sibling.
 */
fun ViewGroup.flatChildren(): List<View> {
    return mutableListOf<View>().also { list ->
        children().forEach { view ->
            list.add(view)
            if (view is ViewGroup) {
                list.addAll(view.flatChildren())
            }
        }
    }
}


fun ViewGroup.setOnLongClickListenerRecursively(listener: View.OnLongClickListener?) {
    setOnLongClickListener(listener)
    flatChildren().forEach {
        it.setOnLongClickListener(listener)
    }
}
