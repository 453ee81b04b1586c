package app.path

import api.ApiService
import api.RetrofitClient
import app.flight.model.RouteTrackRecord
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.bean.path.PathCommentPageVO
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathInviteBean
import com.bratetra.galnenia.bean.path.PathNewRoutePlayBean
import com.bratetra.galnenia.bean.path.PathReCommentBean
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository for route comments, details and invites. Paged queries and the comment save go
 * through handleResponse on Dispatchers.IO; the other calls delegate to safeCall.
 */
class PathRepository : BaseRepository() {

    /**
     * 保存评论
     */
    suspend fun updatePathComment(bean: PathCommentBean): Result<PathCommentBean> {
        // Runs the request on the IO dispatcher. The caller suspends until the Result is ready and
        // then resumes on its own context, so a main-thread caller is not blocked while it waits.
        return withContext(Dispatchers.IO) {
            // A service is created from the lazy client instance on every call, and handleResponse
            // wraps the reply in a Result.
            handleResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .saveRouteComment(bean)
            )
        }
    }

    /**
     * 添加评论
     */
    suspend fun submitPathComment(bean: PathCommentBean): Result<PathCommentBean> =
        safeCall({ addPathComment(bean) }, errorMessage = "")

    /**
     * 评论列表
     */
    suspend fun queryPathComments(body: CommonRequestBody): Result<PageVO<PathCommentBean>> {
        return withContext(Dispatchers.IO) {
            handleResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .getRouteCommentPage(body)
            )
        }
    }

    /**
     * 回复的列表
     */
    suspend fun queryReComments(body: CommonRequestBody): Result<PageVO<PathReCommentBean>> {
        return withContext(Dispatchers.IO) {
            handleResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .getRouteCommentMessagePage(body)
            )
        }
    }

    /** 检查路线发布状态 */
    suspend fun checkPathStatus2(record: RouteTrackRecord): Result<Boolean> =
        safeCall({ checkPathPublish(record) }, errorMessage = "")

    /** 评论-根评论-列表-分页 */
    suspend fun queryCommentPage(body: CommonRequestBody): Result<PathCommentPageVO<PathCommentBean>> {
        // Root comments only, returned as PathCommentPageVO rather than PageVO. Replies are paged
        // separately by queryReComments.
        return withContext(Dispatchers.IO) {
            handleResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .getRootCommentPage(body)
            )
        }
    }

    /** 路线详情-数据查询 */
    suspend fun requestPathDetail(bean: PathDetailBean): Result<PathDetailBean> =
        safeCall({ refreshPathDetail(bean) }, errorMessage = "")

    /** 路线动画播放-更新 */
    suspend fun fetchNewRoutePlay(bean: PathNewRoutePlayBean): Result<PathNewRoutePlayBean> =
        safeCall({ updatePathRoutePlay(bean) }, errorMessage = "")

    /** 路线详情-保存 */
    suspend fun requestSavePathDetail(bean: PathDetailBean): Result<PathDetailBean> =
        safeCall({ savePathDetail(bean) }, errorMessage = "")

    /** 内部邀请-分页列表 */
    suspend fun queryInviteList(body: CommonRequestBody): Result<PageVO<PathInviteBean>> {
        return withContext(Dispatchers.IO) {
            handleResponse(
                RetrofitClient.getLazyInstance().createService(ApiService::class.java)
                    .getInnerInvitePage(body)
            )
        }
    }

    /** 查看当前路线锁定方法 */
    suspend fun verifyPathAccess(record: RouteTrackRecord): Result<Boolean> =
        safeCall({ checkPathLock(record) }, errorMessage = "")

}
