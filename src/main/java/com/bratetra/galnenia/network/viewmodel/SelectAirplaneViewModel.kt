/*
 * Loads the current user's airplane configurations page by page from SceneDetailRemoteRepository
 * and feeds them into BaseViewModel's list state through applyResult, with emptyLiveData taking
 * the lastPage flag.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.viewModelScope
import app.common.UserSession
import app.flight.bean.AirplaneConfig
import app.flight.model.FlightRecordPageQuery
import app.path.SceneDetailRemoteRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

class SelectAirplaneViewModel : BaseViewModel<AirplaneConfig>() {
    private var repository = SceneDetailRemoteRepository()

    fun loadAirplanes(isRefresh: Boolean = false) {
        viewModelScope.launch {
            // pageNum is advanced before the request and undone on error only when not refreshing.
            // From page 2, a failed next load asks for page 3 and returns to 2, while a failed
            // refresh leaves pageNum at 1.
            pageNum = if (isRefresh) 1 else pageNum + 1
            val sceneDetailListPage =
                repository.fetchSceneDetail(FlightRecordPageQuery().apply {
                    ps = pageSize
                    pn = pageNum
                    // The query is limited to UserSession.userId as read when the request is
                    // built.
                    userId= UserSession.userId
                })
            when (sceneDetailListPage) {
                is Result.Error -> {
                    if (!isRefresh) pageNum -= 1
                    loadingLiveData.value = true
                }
                is Result.Success -> {
                    applyResult(isRefresh, sceneDetailListPage.data.items)
                    emptyLiveData.value = sceneDetailListPage.data.lastPage
                }
            }

        }
    }
}
