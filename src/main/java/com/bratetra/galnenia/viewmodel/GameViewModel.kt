/*
 * Loads three kinds of interactive-video data for the signed-in user and posts each to its own
 * LiveData for the UI to observe. Each loader builds a CommonRequestBody with UserSession.userId,
 * awaits the repository call in viewModelScope, and writes the value on success. All three report
 * failure through the one errorFlag, so an observer cannot tell which load failed. The calls are
 * independent and need no set order.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.UserSession
import app.poi.InteractVideoRepository
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.game.GameEndInfo
import com.bratetra.galnenia.bean.game.InteractVideoBean
import com.bratetra.galnenia.bean.game.InteractVideoDetail
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

class GameViewModel : ViewModel() {
    private var repository = InteractVideoRepository()
    val endInfo = MutableLiveData<GameEndInfo>()
    var errorFlag = MutableLiveData<Boolean>()
    var videoList = MutableLiveData<List<InteractVideoBean>>()
    var videoDetail = MutableLiveData<InteractVideoDetail?>()

    fun loadVideoDetail(id: String) {

        viewModelScope.launch {
            val cb = CommonRequestBody().apply {
                userId = UserSession.userId
                itemId = id
            }
            val dataResult = repository.getInteractVideoDetail(cb)
            // A null result posts nothing, so videoDetail and errorFlag both stay as they were.
            dataResult?.let {
                if (it is Result.Success) videoDetail.value = it.data
                else if (it is Result.Error) errorFlag.value = true
            }
        }
    }

    fun loadVideoList() {
        viewModelScope.launch {
            val cb = CommonRequestBody().apply {
                userId = UserSession.userId
                // This is always the first page of 20 items, and no paging state is kept, so a
                // second call fetches the same page again and replaces the list.
                pn = 1
                ps = 20
            }
            val dataResult = repository.getInteractVideoList(cb)
            dataResult?.let {
                if (it is Result.Success) videoList.value = it.data.items
                else if (it is Result.Error) errorFlag.value = true
            }
        }
    }


    fun loadEndInfo() {
        viewModelScope.launch {
            // Only the user id is sent for the end info.
            val cb = CommonRequestBody().apply {
                userId = UserSession.userId

            }
            val dataResult = repository.getGameEndInfo(cb)
            dataResult?.let {
                if (it is Result.Success) endInfo.value = it.data
                else if (it is Result.Error) errorFlag.value = true
            }
        }
    }
}
