/*
 * Publishes a dynamic through PoiRepository and reports the outcome as one PublishDynamicUiModel
 * in uiState. On success the model carries the returned PoiBean with error false; on failure it
 * carries error true and a message. postUiState is the only writer, and views observe the
 * read-only uiState.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratetra.galnenia.bean.dynamic.PublishDynamicRequestBody
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch
import app.poi.PoiRepository

class PublishDynamicViewModel : ViewModel() {

    private var repository: PoiRepository = PoiRepository()

    var canSubmit: Boolean = true

    private var _uiState = MutableLiveData<PublishDynamicUiModel>()

    val uiState: LiveData<PublishDynamicUiModel>
        get() = _uiState

    /**
     * Assigns value rather than posting, so it must run on the main thread, as publishDynamic's
     * viewModelScope coroutine does. The defaults give the text "发布失败" when no message is passed.
     */
    fun postUiState(
        bean: PoiBean? = null,
        error: Boolean = false,
        errorMessage: String = "发布失败",
    ) {
        _uiState.value = PublishDynamicUiModel(
            bean,
            error,
            errorMessage,
        )
    }

    fun publishDynamic(
        requestBody: PublishDynamicRequestBody,
    ) {
        viewModelScope.launch {
            val res = repository.publishDynamic(requestBody)
            if (res is Result.Success) {
                postUiState(res.data)
            } else if (res is Result.Error) {
                // An Error with a null message posts an empty string, not the default text; the
                // default appears only in the else branch or through a direct call.
                postUiState(
                    errorMessage = res.exception.message ?: "",
                    error = true,
                )
            } else {
                postUiState(
                    error = true
                )
            }
        }
    }


    data class PublishDynamicUiModel(
        val successData: PoiBean?,
        val error: Boolean,
        val errorMessage: String,
    )

}
