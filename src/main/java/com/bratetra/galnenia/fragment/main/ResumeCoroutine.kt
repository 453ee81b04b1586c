/*
 * Calls fragment.refreshOnResume directly, with no checks or other effects.
 */
package com.bratetra.galnenia.fragment.main

 internal fun resumeCoroutine(
    fragment: ArcgisEarthFragment
) {
    fragment.refreshOnResume()
}
