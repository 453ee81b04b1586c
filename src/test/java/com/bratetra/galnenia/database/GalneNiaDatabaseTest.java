/*
 * Exercises the Room DAO from GalneNiaDatabase for route points and media resources: inserts, an
 * update, a time-filtered query, reading back nested image fields, and clearing. Both tables are
 * emptied first, because the size checks assume nothing is left from earlier runs.
 */
package com.bratetra.galnenia.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.bean.LocationRecord;
import app.bean.PathResource;
import app.cache.RecordDao;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Route recording: points and media go into the app's Room database and come back. */
@RunWith(RobolectricTestRunner.class)
public class GalneNiaDatabaseTest {

    @Test
    public void routeRecordIsStoredUpdatedAndRead() {
        GalneNiaDatabase db = GalneNiaDatabase.obtain(RuntimeEnvironment.getApplication());
        RecordDao dao = db.getDao();
        // A second obtain with the same application gives the same DAO instance.
        assertSame(dao, GalneNiaDatabase.obtain(RuntimeEnvironment.getApplication()).getDao());
        dao.clearPathRecords();
        dao.clearPathResults();

        LocationRecord first = point(1000L, 30.5, 114.3);
        LocationRecord second = point(2000L, 30.6, 114.4);
        dao.insertPathRecord(first);
        dao.insertPathRecord(second);
        // The value changes only after the insert, so reading back 42 shows that updatePathRecord
        // rewrote the stored row.
        second.setSecond(42);
        dao.updatePathRecord(second);

        List<LocationRecord> all = dao.getAllPathRecords();
        assertEquals(2, all.size());
        // Querying since 1000 returns only the row at 2000, so the point stamped exactly 1000 is
        // excluded by the bound.
        List<LocationRecord> since = dao.getPathRecordsSince(1000L);
        assertEquals(1, since.size());
        assertEquals(2000L, since.get(0).getCreateTime());
        assertEquals(30.6, since.get(0).getLatitude(), 1e-9);
        assertEquals(114.4, since.get(0).getLontitude(), 1e-9);
        assertEquals(42, since.get(0).getSecond());

        PathResource media = new PathResource();
        media.setResId("r1");
        media.setResType(1);
        // The image is set through the getter's object, so a new PathResource already carries a
        // non-null image to fill.
        media.getResImage().setUrl("file:///p.jpg");
        media.getResImage().setW(640);
        dao.insertPathResult(media);
        List<PathResource> res = dao.getAllPathResults();
        assertEquals(1, res.size());
        assertEquals("r1", res.get(0).getResId());
        assertEquals("file:///p.jpg", res.get(0).getResImage().getUrl());
        assertEquals(640.0, res.get(0).getResImage().getW(), 1e-9);

        // Only path records are cleared at the end; the stored media row remains.
        dao.clearPathRecords();
        assertEquals(0, dao.getAllPathRecords().size());
    }

    private static LocationRecord point(long time, double lat, double lng) {
        LocationRecord r = new LocationRecord();
        r.setCreateTime(time);
        r.setLatitude(lat);
        r.setLontitude(lng);
        return r;
    }
}
