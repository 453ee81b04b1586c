/*
 * Runs PoiViewModel's banner and category loads end to end and reads each result through await,
 * which pumps the main looper until the view model posts. Failures are made by pointing
 * RetrofitClient.BASE_URL_PROPERTY at port 9 on the local host, where the request fails. tearDown
 * clears that property after every test, so later view models use the default base URL.
 */
package com.bratetra.galnenia.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import api.RetrofitClient;

import backend.BackendRule;

import com.bratetra.galnenia.bean.banner.BannerBean;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash banner: PoiViewModel → PoiRepository → RetrofitClient → backend stand-in and back. */
@RunWith(RobolectricTestRunner.class)
public class PoiViewModelTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void tearDown() {
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY);
    }

    @Test
    public void splashBannersOfTheRequestedTypeArrive() throws Exception {
        PoiViewModel viewModel = new PoiViewModel();
        // Asks for type 50, and every banner returned must carry bizType 50.
        viewModel.loadBannersByType(50);

        List<BannerBean> banners = await(viewModel.getBannerList());
        assertFalse(banners.isEmpty());
        for (BannerBean banner : banners) {
            assertEquals(50, banner.getBizType());
        }
    }

    @Test
    public void unreachableBackendGivesAnEmptyBannerList() throws Exception {
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, "http://127.0.0.1:9/");
        PoiViewModel viewModel = new PoiViewModel();
        viewModel.loadBannersByType(50);

        // A failed request posts an empty list rather than leaving the value null, so await
        // returns and the list is empty.
        assertTrue(await(viewModel.getBannerList()).isEmpty());
    }

    @Test
    public void aFailedLoadMoreKeepsItsPageForTheRetry() throws Exception {
        PoiViewModel viewModel = new PoiViewModel();
        // true loads the first page; await makes sure it has arrived before the backend URL is
        // broken.
        viewModel.loadCategoryPois(true);
        await(viewModel.getListData());
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, "http://127.0.0.1:9/");
        // false asks for the next page, and this request fails.
        viewModel.loadCategoryPois(false);

        // The failed load posts true as the loading state.
        assertTrue(await(viewModel.getLoadingState()));
        // The page stays at 1, so a retry asks for the same page again.
        assertEquals(1, viewModel.getPage());
    }

    /** Runs the main looper until the view model posts a value (the request runs on the IO pool). */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Gives up after 15 seconds; a value already posted returns at once.
        long end = System.currentTimeMillis() + 15_000;
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            // Idling the main looper delivers values posted from the IO pool; the 20 ms sleep
            // gives the request time between polls.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A timeout fails here with the message rather than returning null to the caller.
        assertNotNull("no value posted", data.getValue());
        return data.getValue();
    }
}
