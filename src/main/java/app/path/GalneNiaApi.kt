/*
 * Offers flight-record operations (detail, create, update, page, remove) as suspend functions that
 * return Result. Each public method passes a private remote call to safeCall from BaseRepository.
 * That remote call switches to Dispatchers.IO, builds an ApiService from RetrofitClient and hands
 * the endpoint's response to executeResponse. The class holds no fields, so the calls may be made
 * in any order.
 */
package app.path

import api.ApiService
import api.RetrofitClient
import app.flight.bean.FlightRecord
import app.flight.bean.Page
import app.flight.model.FlightRecordPageQuery
import app.flight.model.FlightRecordResult
import app.flight.model.FlightSegmentRequest
import com.bratetra.galnenia.network.BaseRepository
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalneNiaApi : BaseRepository() {

    /**
     * Detail lookup takes the same FlightRecordPageQuery type as the page and remove calls.
     * safeCall gets an empty errorMessage here, as in every public method.
     */
    suspend fun getFlightRecordDetail(requestBody: FlightRecordPageQuery): Result<FlightRecord> = safeCall(
        call = { remoteFlightRecordDetail(requestBody) },
        errorMessage = "",
    )

    suspend fun updateFlightRecord(requestBody: FlightRecordResult): Result<FlightRecord> = safeCall(
        call = { remoteUpdateFlightRecord(requestBody) },
        errorMessage = "",
    )

    suspend fun createFlightRecord(requestBody: FlightSegmentRequest): Result<FlightRecord> = safeCall(
        call = { remoteCreateFlightRecord(requestBody) },
        errorMessage = "",
    )

    /**
     * Runs on Dispatchers.IO so the request leaves the caller's dispatcher. Each call creates a
     * fresh ApiService from the lazily obtained client and passes its response to executeResponse,
     * whose Result becomes the return value.
     */
    private suspend fun remoteCreateFlightRecord(requestBody: FlightSegmentRequest): Result<FlightRecord> =
       withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.getLazyInstance()
                    .createService(ApiService::class.java).createFlightRecord(requestBody)
            )
        }

    private suspend fun remoteFlightRecordDetail(requestBody: FlightRecordPageQuery): Result<FlightRecord> =
       withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.getLazyInstance()
                    .createService(ApiService::class.java).getFlightRecordDetail(requestBody)
            )
        }

    private suspend fun remoteUpdateFlightRecord(requestBody: FlightRecordResult): Result<FlightRecord> =
       withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.getLazyInstance()
                    .createService(ApiService::class.java).updateFlightRecord(requestBody)
            )
        }

    /**
     * Wrapped the same way as the single-record calls, but the Result carries a Page of
     * FlightRecord.
     */
    suspend fun getFlightRecordPage(requestBody: FlightRecordPageQuery): Result<Page<FlightRecord>> = safeCall(
        call = { remoteFlightRecordPage(requestBody) },
        errorMessage = "",
    )

    /**
     * The Result carries only a Boolean, not the removed record.
     */
    suspend fun removeFlightRecord(requestBody: FlightRecordPageQuery): Result<Boolean> = safeCall(
        call = { remoteRemoveFlightRecord(requestBody) },
        errorMessage = "",
    )

    private suspend fun remoteFlightRecordPage(requestBody: FlightRecordPageQuery): Result<Page<FlightRecord>> =
        withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.getLazyInstance()
                    .createService(ApiService::class.java).getFlightRecordPage(requestBody)
            )
        }

    private suspend fun remoteRemoveFlightRecord(requestBody: FlightRecordPageQuery): Result<Boolean> =
        withContext(Dispatchers.IO) {
            executeResponse(
                RetrofitClient.getLazyInstance()
                    .createService(ApiService::class.java).removeFlightRecord(requestBody)
            )
        }
}
