/*
 * Null-tolerant facade over RecordDao, which sits in one static field shared by every caller. Each
 * Companion method reads that field once into a local and forwards to the DAO. When no DAO is set,
 * writes do nothing and reads return null instead of a list, so callers must handle null. The
 * static methods on RecordStore only forward to Companion, and nothing here changes threads, so
 * each DAO call runs on the caller's thread.
 */
package app.cache;

import app.bean.AttitudeRecord;
import app.bean.LocationRecord;
import app.bean.PathResource;

import app.common.UserSession;

import com.bratetra.galnenia.global.GalneNiaApp;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecordStore {
    /**
     * Read once when the class is loaded. If GalneNiaApp has no DAO at that moment, the field
     * stays null until setRecordDao is called.
     */
    @Nullable
    public static RecordDao recordDao = GalneNiaApp.Companion.getGalneNiaDao();

    /**
     * The only Companion instance, since its constructor is private and this is the one place that
     * calls it.
     */
    @NotNull
    public static final RecordStore.Companion Companion = new RecordStore.Companion();

    public static final class Companion {
        @Nullable
        public final RecordDao getRecordDao() {
            return recordDao;
        }

        /**
         * Every method reads the static field at call time, so a new DAO takes effect for all
         * callers at once; passing null turns writes into no-ops and reads into null.
         */
        public final void setRecordDao(@Nullable RecordDao dao) {
            recordDao = dao;
        }

        private Companion() {
        }

        public final void insertPathRecord(@NotNull LocationRecord item) {
            // Read into a local once so that the null check and the call use the same reference
            // even if setRecordDao runs in between.
            RecordDao cacheDao = this.getRecordDao();
            if (cacheDao != null) {
                cacheDao.insertPathRecord(item);
            }

        }

        public final void updatePathRecord(@NotNull LocationRecord item) {
            RecordDao cacheDao = this.getRecordDao();
            if (cacheDao != null) {
                cacheDao.updatePathRecord(item);
            }

        }

        public final void insertPathResult(@NotNull PathResource item) {
            RecordDao cacheDao = this.getRecordDao();
            if (cacheDao != null) {
                cacheDao.insertPathResult(item);
            }

        }

        @Nullable
        public final List<LocationRecord> getAllPathRecords() {
            RecordDao cacheDao = this.getRecordDao();
            // A null result means no DAO is set, while an empty list means the table has no rows.
            return cacheDao != null ? cacheDao.getAllPathRecords() : null;
        }

        @Nullable
        public final List<PathResource> getAllPathResults() {
            RecordDao cacheDao = this.getRecordDao();
            return cacheDao != null ? cacheDao.getAllPathResults() : null;
        }

        /**
         * Clears only the path-point table; path results stay until clearPathResults is called.
         */
        public final void clearPathRecords() {
            RecordDao cacheDao = this.getRecordDao();
            if (cacheDao != null) {
                cacheDao.clearPathRecords();
            }

        }

        public final void clearPathResults() {
            RecordDao cacheDao = this.getRecordDao();
            if (cacheDao != null) {
                cacheDao.clearPathResults();
            }

        }

        public final void updateFlightRecord(@NotNull AttitudeRecord data) {
            RecordDao cacheDao = this.getRecordDao();
            if (cacheDao != null) {
                cacheDao.updateFlightRecord(data);
            }

        }

        /**
         * Room deletes by primary key, so the row removed is the one whose key matches data,
         * whatever its other fields hold.
         */
        public final void deleteFlightRecord(@NotNull AttitudeRecord data) {
            RecordDao cacheDao = this.getRecordDao();
            if (cacheDao != null) {
                cacheDao.deleteFlightRecord(data);
            }

        }

        public final void clearFlightRecords() {
            RecordDao cacheDao = this.getRecordDao();
            if (cacheDao != null) {
                cacheDao.clearFlightRecords();
            }

        }

        @Nullable
        public final List<LocationRecord> getRecordsSince() {
            // Returns null when there is no current user id or no DAO. Otherwise every point of the
            // recording in progress: the table is cleared when a recording starts.
            String userId = UserSession.INSTANCE.getUserId();
            // Starts as null so that a missing user id or DAO falls through to the single return.
            List<LocationRecord> cacheDao = null;
            if (userId != null) {
                RecordDao cacheDaos = RecordStore.Companion.getRecordDao();
                if (cacheDaos != null) {
                    // The user id only decides whether to query; it is not passed to the query, so
                    // matching rows of any user are returned.
                    cacheDao = cacheDaos.getPathRecordsSince(0L);
                }
            }
            return cacheDao;
        }

        public final void insertFlightRecord(@NotNull AttitudeRecord data) {
            RecordDao cacheDao = this.getRecordDao();
            if (cacheDao != null) {
                cacheDao.insertFlightRecord(data);
            }

        }

        @Nullable
        public final List<AttitudeRecord> getFlightRecordsById(long id) {
            RecordDao cacheDao = this.getRecordDao();
            // Null when no DAO is set; otherwise a list that is empty when no record has this id.
            return cacheDao != null ? cacheDao.getFlightRecordById(id) : null;
        }

        @Nullable
        public final List<AttitudeRecord> getAllFlightRecords() {
            RecordDao cacheDao = this.getRecordDao();
            return cacheDao != null ? cacheDao.getAllFlightRecords() : null;
        }

    }

    // Static entry points for Kotlin callers, which see RecordStore.Companion as the nested class.
    public static void insertPathRecord(@NotNull LocationRecord item) { Companion.insertPathRecord(item); }

    public static void updatePathRecord(@NotNull LocationRecord item) { Companion.updatePathRecord(item); }

    public static void insertPathResult(@NotNull PathResource item) { Companion.insertPathResult(item); }

    @Nullable
    public static List<LocationRecord> getAllPathRecords() { return Companion.getAllPathRecords(); }

    @Nullable
    public static List<PathResource> getAllPathResults() { return Companion.getAllPathResults(); }

    @Nullable
    public static List<LocationRecord> getRecordsSince() { return Companion.getRecordsSince(); }

    public static void clearPathRecords() { Companion.clearPathRecords(); }

    public static void clearPathResults() { Companion.clearPathResults(); }

    /**
     * Flight-record update, delete, clear and list-all have no static wrapper here and are reached
     * only through Companion.
     */
    public static void insertFlightRecord(@NotNull AttitudeRecord data) { Companion.insertFlightRecord(data); }

    @Nullable
    public static List<AttitudeRecord> getFlightRecordsById(long id) { return Companion.getFlightRecordsById(id); }
}
