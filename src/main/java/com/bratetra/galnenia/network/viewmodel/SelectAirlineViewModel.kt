/*
 * Drives the airline-selection screen: it pages airport and hot-route data from
 * SceneRemoteRepository, loads the routes between two airports, and submits a chosen flight
 * segment through GalneNiaApi. Each call runs in viewModelScope and publishes into LiveData, with
 * paging and error state going through BaseViewModel's pageNum, applyResult, loadingLiveData and
 * emptyLiveData. loadAirlines and loadHotRoutes advance the same pageNum, so using both on one
 * instance shares one page counter.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flight.bean.Airport
import app.flight.bean.FlightHotRoute
import app.flight.bean.FlightRecord
import app.flight.model.AirportPair
import app.flight.model.FlightRecordPageQuery
import app.flight.model.FlightSegmentRequest
import app.flight.model.SimplePlace
import app.path.GalneNiaApi
import app.path.SceneRemoteRepository
import app.util.MediaUtil
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

class SelectAirlineViewModel : BaseViewModel<Airport>() {
    private var repository = SceneRemoteRepository()

    var hotRoutes = MutableLiveData<FlightHotRoute>()
    var routes = MutableLiveData<List<FlightHotRoute>>()
    var submitResult = MutableLiveData<FlightRecord>()

    /**
     * Each end of the segment is encoded in one of two ways. A known airportId gives place type 1
     * with that id. Otherwise it gives place type 10 with a SimplePlace holding the name and the
     * location as "x,y", so x=12.5 and y=40.1 give "12.5,40.1". A null end leaves its fields
     * unset.
     */
    fun submitAirline(airplaneId: String, from: Airport?, to: Airport?) {
        viewModelScope.launch {
            //from -> to  
            val representitiveValue = GalneNiaApi().createFlightRecord(FlightSegmentRequest().apply {
                this.airplaneId = airplaneId
                from?.let {
                    if (from.airportId != null) {
                        fromPlaceType = 1
                        fromPlaceId = from.airportId
                    } else {
                        fromPlaceType = 10;
                        fromSimplePlace = SimplePlace().apply {
                            n = from.name
                            c = "${from.location?.x},${from.location?.y}"
                        }
                    }
                }
                to?.let {
                    if (to.airportId != null) {
                        toPlaceType = 1
                        toPlaceId = to.airportId
                    } else {
                        toPlaceType = 10;
                        toSimplePlace = SimplePlace().apply {
                            n = to.name
                            c = "${to.location?.x},${to.location?.y}"
                        }
                    }
                }
            })
            // On success the created FlightRecord goes to submitResult; on error only
            // loadingLiveData is set to true, and submitResult keeps its old value.
            when (representitiveValue) {
                is Result.Error -> {
                    loadingLiveData.value = true
                    "data:${MediaUtil.INSTANCE.toJson(representitiveValue.exception)}"
                }
                is Result.Success -> {
                    submitResult.value = representitiveValue.data
                    "data:${MediaUtil.INSTANCE.toJson(representitiveValue.data)}"
                }
            }
        }
    }

    fun loadAirlines(isRefresh: Boolean = false) {
        viewModelScope.launch {
            // The old page is kept so a failed request can roll back: with pageNum 3 and no
            // refresh, page 4 is requested, and on error pageNum returns to 3, so the next call
            // asks for page 4 again.
            val previousPageNum = pageNum
            pageNum = if (isRefresh) 1 else pageNum + 1
            val sceneListPage =
                repository.fetchSceneListPage(FlightRecordPageQuery().apply {
                    ps = pageSize
                    pn = pageNum
                })

            when (sceneListPage) {
                is Result.Error -> {
                    pageNum = previousPageNum
                    loadingLiveData.value = true
                }
                is Result.Success -> {
                    // setLocation runs on every item before applyResult, so the list handed on
                    // already has its locations set; a null items list skips the loop.
                    sceneListPage.data.items?.forEach {
                        it.setLocation()
                    }
                    applyResult(isRefresh, sceneListPage.data.items)
                    // emptyLiveData carries the server's lastPage flag, which tells observers
                    // whether more pages remain.
                    emptyLiveData.value = sceneListPage.data.lastPage
                }
            }

        }
    }

    /**
     * Not paged: each success replaces routes with the whole list for the airport pair, and an
     * error leaves routes unchanged.
     */
    fun loadRouteDetail(fromId: String?, toId: String?) {
        viewModelScope.launch {
            val sceneListPage =
                repository.fetchSceneFilterList(AirportPair().apply {
                    this.fromAirportId = fromId
                    this.toAirportId = toId
                })

            when (sceneListPage) {
                is Result.Error -> {
                    loadingLiveData.value = true
                }
                is Result.Success -> {
                    routes.value = sceneListPage.data
                }
            }
        }
    }

    fun loadHotRoutes(isRefresh: Boolean = false) {
        viewModelScope.launch {
            val previousPageNum = pageNum
            pageNum = if (isRefresh) 1 else pageNum + 1
            val sceneListPage =
                repository.fetchSceneSummary(FlightRecordPageQuery().apply {
                    // Uses a fixed page size of 500 instead of pageSize, while pageNum is still
                    // advanced and rolled back as in loadAirlines.
                    ps = 500
                    pn = pageNum
                })

            when (sceneListPage) {
                is Result.Error -> {
                    pageNum = previousPageNum
                    loadingLiveData.value = true
                }
                is Result.Success -> {
                    // The airport items sit inside flightAirports. If that is null, applyResult
                    // gets null and emptyLiveData is set to null, while hotRoutes still takes
                    // flightHotRoute.
                    sceneListPage.data.flightAirports?.items?.forEach {
                        it.setLocation()
                    }
                    applyResult(isRefresh, sceneListPage.data.flightAirports?.items)
                    hotRoutes.value = sceneListPage.data.flightHotRoute
                    emptyLiveData.value = sceneListPage.data.flightAirports?.lastPage
                }
            }

        }
    }
}
