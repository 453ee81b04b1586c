/*
 * Calls fragment.refreshData only when fragment.needsRefresh is true; otherwise does nothing.
 */
package com.bratetra.galnenia.fragment.main

internal fun refreshCoroutine(
    fragment: ArcgisEarthFragment
) {
    if (fragment.needsRefresh) {
        fragment.refreshData()
    }
}
