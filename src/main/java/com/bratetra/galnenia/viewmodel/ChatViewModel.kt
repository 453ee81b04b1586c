/*
 * Backs a chat screen: it fetches a group's messages, a group-name result, another user's profile
 * and a route invitation, and sends messages, each call in its own viewModelScope coroutine. Chat
 * requests go to ChatRepository, route requests to PathRepository and user requests to
 * AppRemoteService. Each success lands in its own MutableLiveData. Each failure path sets
 * loadingLiveData, inherited from BaseViewModel, to true and publishes no error message. Repeated
 * calls to one loader are not cancelled, so the call that finishes last sets the field.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.common.UserSession
import app.path.PathRepository
import app.poi.AppRemoteService
import app.poi.ChatRepository

import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.ChatDataBean
import com.bratetra.galnenia.bean.path.GroupListReq
import com.bratetra.galnenia.bean.path.PathInviteRouteCooperateBean
import com.bratetra.galnenia.bean.path.SendMessageBean
import com.bratetra.galnenia.bean.user.TargetUserDetailBean
import com.bratetra.galnenia.network.Result
import com.bratetra.galnenia.network.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

class ChatViewModel : BaseViewModel<ChatDataBean>() {

    private val groupRepository = ChatRepository()
    private val routeRepository = PathRepository()
    private val userRepository = AppRemoteService()

    val chatData = MutableLiveData<ChatDataBean>()
    val groupIdResult = MutableLiveData<String>()
    val targetUserDetail = MutableLiveData<TargetUserDetailBean>()
    val chatList = MutableLiveData<List<ChatDataBean>>()
    var inviteRoute = MutableLiveData<PathInviteRouteCooperateBean>()

    /**
     * messageId and next are passed through unchanged, nulls included, and the page size is fixed
     * at 20.
     */
    fun loadGroupList(groupId: String, messageId: String? = null, next: Boolean? = null) {

        viewModelScope.launch {
            val result = groupRepository.queryGroupList(GroupListReq().apply {
                this.groupId = groupId
                this.messageId = messageId
                this.next = next
                this.size = 20
            })
            when (result) {
                is Result.Success -> {
                    // Each call replaces chatList with the returned page rather than appending, so
                    // callers that page through messages must merge pages themselves.
                    chatList.value = result.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }

            }
        }

    }

    fun loadTargetUserDetail(targetId: String) {

        viewModelScope.launch {
            // targetUserId names the user being viewed, while userId identifies the requester from
            // UserSession.
            val result = userRepository.getTargetUserDetail(CommonRequestBody().apply {
                this.targetUserId = targetId
                this.userId = UserSession.userId
            })
            when (result) {
                is Result.Success -> {
                    targetUserDetail.value = result.data
                }

                // A null result is ignored; the else branch below catches Error and any other
                // non-success outcome.
                null -> {}

                else -> {
                    loadingLiveData.value = true
                }

            }
        }

    }




    fun loadGroupName(groupId: String) {

        viewModelScope.launch {
            val result = groupRepository.queryCommonResult(CommonRequestBody().apply {
                this.groupId = groupId
            })
            when (result) {
                is Result.Success -> {
                    // The String returned by queryCommonResult is published as-is.
                    groupIdResult.value = result.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }

            }
        }

    }

    fun loadInviteRoute(routeId: String, needTrack: Boolean = false) {

        viewModelScope.launch {
            // retTrack takes needTrack, which defaults to false unless the caller asks for it.
            val result = routeRepository.getInviteRouteCooperate(CommonRequestBody().apply {
                this.id = routeId
                retTrack = needTrack
            })

            // The empty else branch covers a null result, which leaves inviteRoute and
            // loadingLiveData untouched.
            when (result) {
                is Result.Success -> {
                    inviteRoute.value = result.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }

                else -> {}
            }
        }

    }


    fun sendMessage(requestBody: SendMessageBean) {

        viewModelScope.launch {
            val result = groupRepository.sendMessage(requestBody)
            when (result) {
                is Result.Success -> {
                    // chatData receives the bean returned for the message just sent, not the
                    // request that was passed in.
                    chatData.value = result.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }

            }
        }

    }



}
