/*
 * Loads message data from MessageRepository in coroutines tied to the ViewModel and publishes each
 * result through LiveData: a success goes to the field for that request, and a failure puts the
 * exception message into the shared errorMessage. The paged message list is the only request that
 * keeps state between calls. It sends the stored lastId cursor, saves the cursor the server
 * returns, sets the inherited hasMoreLiveData, and passes the items to the inherited updateList
 * together with the refresh flag. The other loaders are independent one-shot requests.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratetra.common.base.BaseViewModel
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.message.MsgBean
import com.bratetra.galnenia.bean.message.MsgStaticsBean
import com.bratetra.galnenia.bean.message.MsgSystemDetailBean
import com.bratetra.galnenia.bean.message.MsgSystemListBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch
import app.common.UserSession
import app.poi.MessageRepository

class MessageViewModel : BaseViewModel<MsgBean>() {

    private var repository = MessageRepository()

    /** Cursor of the last message received; null asks for the first page. */
    private var lastId: String? = null

    private var messageTypeState = MutableLiveData<MessageType>()
    /**
     * Every loader writes to this one field, so an observer sees only the most recent failure and
     * cannot tell which request produced it.
     */
    var errorMessage = MutableLiveData<String>()

    enum class MessageType {
        OPERATIONAL_MSG_LIST
    }

    var systemList = MutableLiveData<MsgSystemListBean>()
    var systemDetail = MutableLiveData<MsgSystemDetailBean>()
    var statics = MutableLiveData<MsgStaticsBean>()

    var readStatus = MutableLiveData<Boolean>()

    fun loadSystemList() {
        viewModelScope.launch {
            when (val result = repository.fetchSystemList()) {
                is Result.Success -> {
                    // Setting value directly is allowed here because viewModelScope runs on the
                    // main dispatcher.
                    systemList.value = result.data
                }

                is Result.Error -> {
                    errorMessage.value = result.exception.message
                }
            }
        }
    }

    fun loadSystemDetail(msgId: String) {
        viewModelScope.launch {
            // The detail request carries only the message id; every other body field is left at
            // its default.
            val requestBody = CommonRequestBody()
            requestBody.id = msgId
            when (val result = repository.fetchSystemDetail(requestBody)) {
                is Result.Success -> {
                    systemDetail.value = result.data
                }

                is Result.Error -> {
                    errorMessage.value = result.exception.message
                }
            }
        }
    }

    /**
     * 通用加载数据接口, 不支持搜索
     * @param type 类型
     * */
    fun loadMessages(isRefresh: Boolean = false, type: Int) {
        // A refresh clears the cursor before the coroutine starts, so the request built inside it
        // always asks for the first page, and updateList receives isRefresh to replace the list
        // rather than append.
        if (isRefresh) {
            lastId = null // 重置优化锚点
        }
        viewModelScope.launch {
            val requestBody = CommonRequestBody();
            requestBody.bizType = type
            // Page size: each request asks for at most 20 items.
            requestBody.ps = 20
            requestBody.userId = UserSession.userId
            // On the first call, or just after a refresh, this is null, so the server returns the
            // first page.
            requestBody.lastId = lastId // 传递给后台定位光标
            when (val result = repository.fetchMessageList(requestBody)) {
                is Result.Success -> {
                    val newItems = result.data.items
                    // 告诉 UI 是否已是最后一页
                    hasMoreLiveData.value = result.data.lastPage
                    // 保存后台最新的浮标 ID
                    lastId = result.data.lastId
                    // 统一入口处理列表合并
                    updateList(isRefresh, newItems)
                }

                is Result.Error -> {
                    // lastId only changes on success, so after a failure the next call asks for
                    // the same page again.
                    loadingState.value = true
                    errorMessage.value = result.exception.message
                }
            }
        }
    }

    /**
     * Publishes whatever boolean fetchStatus returns and stores nothing else.
     */
    fun loadReadStatus(){
        viewModelScope.launch {
            when (val result = repository.fetchStatus()) {
                is Result.Success -> {
                    readStatus.value = result.data
                }

                is Result.Error -> {
                    errorMessage.value = result.exception.message
                }
            }
        }

    }

    /**
     * An independent request: it reads no cursor and changes no paging state.
     */
    fun loadStatics() {
        viewModelScope.launch {
            when (val result = repository.fetchStatics()) {
                is Result.Success -> {
                    statics.value = result.data
                }

                is Result.Error -> {
                    errorMessage.value = result.exception.message
                }
            }
        }
    }
}
