package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.viewModelScope
import app.common.UserSession
import app.poi.PoiRepository
import com.bratetra.common.base.BaseViewModel
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.favorite.FavoritePoiBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

class FavoritePoiViewModel : BaseViewModel<FavoritePoiBean>() {

    private var repository = PoiRepository()


    fun loadFavorites(isRefresh: Boolean = false) {
        viewModelScope.launch {
            // The page number moves before the request is sent, and a failed load-more moves it
            // back. A refresh always restarts at page 1.
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val requestBody = CommonRequestBody()
            requestBody.userId = UserSession.userId
            requestBody.pn = page
            val result = repository.pageFavoritePoi(requestBody)
            if (result is Result.Success) {
                val items = result.data.items
                // every entry of this list is a favorite
                items?.forEach { it.setFavorite(true) }
                hasMoreLiveData.value = result.data.lastPage
                updateList(isRefresh, result.data.items)
            } else if (result is Result.Error) {
                // A failure sets this flag and, for a load-more, restores the page counter. The
                // list stays as it was.
                if (!isRefresh) page--
                loadingState.value = true
            }
        }
    }
}
