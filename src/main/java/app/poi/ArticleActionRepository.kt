/*
 * Exposes seven ApiService endpoints as suspend calls that each take an ArticleActionRequestBody
 * and return a Result. Each private method switches to Dispatchers.IO, asks RetrofitClient for an
 * ApiService, calls one endpoint and passes the response to executeResponse from BaseRepository.
 * Each public try method hands the matching private call to safeCall as a lambda, so outside code
 * reaches the endpoints only through safeCall. The class has no fields, so calls share no state
 * and need no order.
 */
package app.poi

import api.ApiService
import api.RetrofitClient
import com.bratetra.galnenia.bean.comment.ArticleActionRequestBody
import com.bratetra.galnenia.bean.comment.ArticleCommentVO
import com.bratetra.galnenia.bean.comment.HeadquartersPageVO
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArticleActionRepository : BaseRepository() {

    private suspend fun likeArticle(
        body: ArticleActionRequestBody
    ): Result<Boolean> {
        // withContext suspends the caller until the block finishes on the IO dispatcher, so the
        // network call never runs on the caller's thread; the block's last value becomes the
        // returned Result.
        return withContext(Dispatchers.IO) {
            // The service is requested inside the IO block on every call instead of being kept in
            // a field.
            val api = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            // executeResponse turns the endpoint's response into a Result<Boolean>; the private
            // methods below repeat these steps with another endpoint.
            executeResponse(api.saveComment(body))
        }
    }

    private suspend fun collectArticle(
        body: ArticleActionRequestBody
    ): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            val api = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            executeResponse(api.removeComment(body))
        }
    }

    /**
     * Returns a page of ArticleCommentVO from getPoiCommentPage; fetchHeadquartersPage gives the
     * same type from getCommentReplyPage.
     */
    private suspend fun fetchArticleComments(
        body: ArticleActionRequestBody
    ): Result<HeadquartersPageVO<ArticleCommentVO>> {
        return withContext(Dispatchers.IO) {
            val api = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            executeResponse(api.getPoiCommentPage(body))
        }
    }

    private suspend fun reportArticle(
        body: ArticleActionRequestBody
    ): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            val api = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            executeResponse(api.saveCommentReply(body))
        }
    }

    private suspend fun cancelLike(
        body: ArticleActionRequestBody
    ): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            val api = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            executeResponse(api.removeCommentReply(body))
        }
    }

    private suspend fun fetchHeadquartersPage(
        body: ArticleActionRequestBody
    ): Result<HeadquartersPageVO<ArticleCommentVO>> {
        return withContext(Dispatchers.IO) {
            val api = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            executeResponse(api.getCommentReplyPage(body))
        }
    }

    private suspend fun deleteArticle(
        body: ArticleActionRequestBody
    ): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            val api = RetrofitClient.getLazyInstance().createService(ApiService::class.java)
            executeResponse(api.saveIgnoredComment(body))
        }
    }

    /**
     * likeArticle is passed unevaluated as a lambda to safeCall, and safeCall's Result is returned
     * unchanged.
     */
    suspend fun tryLikeArticle(body: ArticleActionRequestBody): Result<Boolean> {
        return safeCall({ likeArticle(body) }, "")
    }

    suspend fun tryCollectArticle(body: ArticleActionRequestBody): Result<Boolean> {
        return safeCall({ collectArticle(body) }, "")
    }

    suspend fun tryReportArticle(body: ArticleActionRequestBody): Result<Boolean> {
        return safeCall({ reportArticle(body) }, "")
    }

    suspend fun tryCancelLike(body: ArticleActionRequestBody): Result<Boolean> {
        return safeCall({ cancelLike(body) }, "")
    }

    suspend fun tryFetchArticleComments(
        body: ArticleActionRequestBody
    ): Result<HeadquartersPageVO<ArticleCommentVO>> {
        return safeCall({ fetchArticleComments(body) }, "")
    }

    suspend fun tryFetchHeadquartersPage(
        body: ArticleActionRequestBody
    ): Result<HeadquartersPageVO<ArticleCommentVO>> {
        return safeCall({ fetchHeadquartersPage(body) }, "")
    }

    /**
     * As with every try method, the Result type matches the wrapped private method: Boolean here,
     * from saveIgnoredComment.
     */
    suspend fun tryDeleteArticle(body: ArticleActionRequestBody): Result<Boolean> {
        return safeCall({ deleteArticle(body) }, "")
    }
}
