/*
 * Stores and reads four kinds of records in one Room database: attitude rows in FlightRecordData,
 * location rows in PathRecordData, path resources with an embedded image and video in PathResData,
 * and chat messages in ChatMessageBean. The constructor builds one insertion, deletion, update or
 * shared-statement helper per write operation, all bound to the same RoomDatabase. Each write
 * method runs its helper inside a transaction that commits only if the helper returns without
 * throwing. Read methods take a pooled query, bind any arguments, walk the cursor once and copy
 * each row into a new entity object. Cursors and pooled statements are closed or released in
 * finally blocks, so an exception still hands them back.
 */
package app.cache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.bean.AttitudeRecord;
import app.bean.ChatMessage;
import app.bean.LocationRecord;
import app.bean.PathResource;

import com.bratetra.galnenia.bean.path.PathPictureBean;
import com.bratetra.galnenia.bean.path.PathVideoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements RecordDao over a single RoomDatabase. Every helper field is final and created once in
 * the constructor, so an instance reuses the same compiled statements across calls and keeps no
 * other mutable state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDaoImpl implements RecordDao {
    // Database shared by every adapter and query below; each transaction and cursor in this class
    // is opened on it.
    public final RoomDatabase __db;

    // Writes one AttitudeRecord per call into FlightRecordData; a constraint conflict makes the
    // insert throw.
    public final EntityInsertionAdapter<AttitudeRecord> __insertionAdapterOfAttitudeRecord;

    // Writes one ChatMessage per call into ChatMessageBean, with nullable strings stored as SQL
    // NULL.
    public final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

    // Writes one LocationRecord per call into PathRecordData, storing every column exactly as the
    // record holds it.
    public final EntityInsertionAdapter<LocationRecord> __insertionAdapterOfLocationRecord;

    // Writes one PathResource per call into PathResData, flattening its image and video objects
    // into that same row.
    public final EntityInsertionAdapter<PathResource> __insertionAdapterOfPathResource;

    // Deletes by the record's id alone; the other fields of the passed object play no part in
    // choosing the row.
    public final EntityDeletionOrUpdateAdapter<AttitudeRecord> __deletionAdapterOfAttitudeRecord;

    // Rewrites every column of the FlightRecordData row whose id equals the record's id.
    public final EntityDeletionOrUpdateAdapter<AttitudeRecord> __updateAdapterOfAttitudeRecord;

    // Rewrites every column of the PathRecordData rows whose createTime equals the record's
    // createTime.
    public final EntityDeletionOrUpdateAdapter<LocationRecord> __updateAdapterOfLocationRecord;

    // Reusable statement that empties PathResData; it is acquired and released around each
    // clearPathResults call.
    public final SharedSQLiteStatement __preparedStmtOfClearPathResults;

    // Reusable statement that empties PathRecordData, handled the same way in clearPathRecords.
    public final SharedSQLiteStatement __preparedStmtOfClearPathRecords;

    // Reusable statement that empties the attitude table, handled the same way in
    // clearFlightRecords.
    public final SharedSQLiteStatement __preparedStmtOfClearFlightRecords;

    // Builds every helper up front. Each supplies its SQL through createQuery and its values
    // through bind, and the SQL is compiled when the statement is first acquired.
    public RecordDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAttitudeRecord = new EntityInsertionAdapter<AttitudeRecord>(__db) {
            @Override
            public String createQuery() {
                // Column order fixes the bind indexes below: recordId is 1, id is 2, and the eight
                // doubles follow at 3 to 10. nullif(?, 0) writes NULL instead of an id of 0, so a
                // record still holding id 0 leaves the key to the table instead of storing a
                // literal 0. OR ABORT makes a conflicting insert throw and undo this statement.
                return "INSERT OR ABORT INTO `FlightRecordData` (`recordId`,`id`,`roll`,`pitch`,`heading`,`coorLat`,`coorLng`,`distance`,`z`,`speed`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AttitudeRecord value) {
                // Each bind index must match the placeholder position in createQuery; moving a
                // column in the SQL without moving its bind call would store values in the wrong
                // columns.
                stmt.bindLong(1, value.getRecordId());
                stmt.bindLong(2, value.getId());
                stmt.bindDouble(3, value.getRoll());
                stmt.bindDouble(4, value.getPitch());
                stmt.bindDouble(5, value.getHeading());
                stmt.bindDouble(6, value.getCoorLat());
                stmt.bindDouble(7, value.getCoorLng());
                stmt.bindDouble(8, value.getDistance());
                stmt.bindDouble(9, value.getZ());
                stmt.bindDouble(10, value.getSpeed());
            }
        };
        this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
            @Override
            public String createQuery() {
                // itemType comes first and id second, so bind index 2 carries the id through
                // nullif. The fourteen placeholders map one to one onto the listed columns, with
                // isPlaying last.
                return "INSERT OR ABORT INTO `ChatMessageBean` (`itemType`,`id`,`userId`,`chatroomId`,`msgType`,`nickName`,`avatar`,`content`,`localContent`,`width`,`height`,`timestamp`,`time`,`isPlaying`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
                stmt.bindLong(1, value.getItemType());
                stmt.bindLong(2, value.getId());
                // Each nullable string is checked and bound as SQL NULL when absent; the same
                // pattern repeats for chatroomId, nickName, avatar, content and localContent at
                // indexes 4 and 6 to 9.
                if (value.getUserId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserId());
                }
                if (value.getChatroomId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getChatroomId());
                }
                stmt.bindLong(5, value.getMsgType());
                if (value.getNickName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNickName());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAvatar());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getContent());
                }
                if (value.getLocalContent() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLocalContent());
                }
                stmt.bindLong(10, value.getWidth());
                stmt.bindLong(11, value.getHeight());
                stmt.bindLong(12, value.getTimestamp());
                // time is written with bindDouble, so it is stored as a REAL; getChatMessages
                // reads it back with getFloat.
                stmt.bindDouble(13, value.getTime());
                final int _tmp;
                // SQLite has no boolean type, so isPlaying is stored as 1 for true and 0 for
                // false; getChatMessages turns any nonzero value back into true.
                _tmp = value.isPlaying() ? 1 : 0;
                stmt.bindLong(14, _tmp);
            }
        };
        this.__insertionAdapterOfLocationRecord = new EntityInsertionAdapter<LocationRecord>(__db) {
            @Override
            public String createQuery() {
                // No nullif here: createTime and every other column are written exactly as held,
                // so a createTime of 0 is stored as 0. `index` is an SQL keyword, which is why it
                // must stay backquoted in these statements. The update adapter below matches rows
                // by createTime.
                return "INSERT OR ABORT INTO `PathRecordData` (`createTime`,`latitude`,`lontitude`,`altitude`,`index`,`second`,`ct`,`la`,`lo`,`al`,`i`,`s`,`hs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocationRecord value) {
                // Thirteen binds in column order; the integer fields go through bindLong and the
                // coordinate fields through bindDouble.
                stmt.bindLong(1, value.getCreateTime());
                stmt.bindDouble(2, value.getLatitude());
                stmt.bindDouble(3, value.getLontitude());
                stmt.bindDouble(4, value.getAltitude());
                stmt.bindLong(5, value.getIndex());
                stmt.bindLong(6, value.getSecond());
                stmt.bindLong(7, value.getCt());
                stmt.bindDouble(8, value.getLa());
                stmt.bindDouble(9, value.getLo());
                stmt.bindDouble(10, value.getAl());
                stmt.bindLong(11, value.getI());
                stmt.bindLong(12, value.getS());
                stmt.bindLong(13, value.getHs());
            }
        };
        this.__insertionAdapterOfPathResource = new EntityInsertionAdapter<PathResource>(__db) {
            @Override
            public String createQuery() {
                // The two embedded objects are flattened into this row: columns 6 to 10 hold the
                // image fields and 11 to 15 the video fields. Fields that both share, such as
                // coordinate, size and url, get res_image_ and res_video_ prefixes to keep them
                // apart. id goes through nullif, so an id of 0 is written as NULL.
                return "INSERT OR ABORT INTO `PathResData` (`id`,`resId`,`resType`,`index`,`selected`,`res_image_coordinate`,`h`,`res_image_size`,`res_image_url`,`w`,`res_video_coordinate`,`cover`,`d`,`res_video_size`,`res_video_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PathResource value) {
                stmt.bindLong(1, value.getId());
                if (value.getResId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getResId());
                }
                stmt.bindLong(3, value.getResType());
                stmt.bindLong(4, value.getIndex());
                final int _tmp;
                // selected is stored as 1 for true and 0 for false, and read back with any nonzero
                // value counting as true.
                _tmp = value.getSelected() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final PathPictureBean _tmpResImage;
                _tmpResImage = value.getResImage();
                // A missing image writes NULL into all five image columns. getAllPathResults
                // rebuilds the image only when at least one of those five is non-NULL, so a null
                // image reads back as null.
                if (_tmpResImage != null) {
                    if (_tmpResImage.getCoordinate() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmpResImage.getCoordinate());
                    }
                    // h, size and w are bound as doubles even when coordinate and url are null, so
                    // a present image always leaves three non-NULL columns and reads back as an
                    // object. Example: an image with null coordinate and url but h of 0.0 stores
                    // 0.0 in h, and getAllPathResults sees a non-NULL h and builds a
                    // PathPictureBean.
                    stmt.bindDouble(7, _tmpResImage.getH());
                    stmt.bindDouble(8, _tmpResImage.getSize());
                    if (_tmpResImage.getUrl() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmpResImage.getUrl());
                    }
                    stmt.bindDouble(10, _tmpResImage.getW());
                } else {
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                }
                final PathVideoBean _tmpResVideo;
                _tmpResVideo = value.getResVideo();
                // Same rule for the video: all five columns NULL when it is absent, while d and
                // size are always written when it is present.
                if (_tmpResVideo != null) {
                    if (_tmpResVideo.getCoordinate() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmpResVideo.getCoordinate());
                    }
                    if (_tmpResVideo.getCover() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _tmpResVideo.getCover());
                    }
                    stmt.bindDouble(13, _tmpResVideo.getD());
                    stmt.bindDouble(14, _tmpResVideo.getSize());
                    if (_tmpResVideo.getUrl() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpResVideo.getUrl());
                    }
                } else {
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
            }
        };
        this.__deletionAdapterOfAttitudeRecord = new EntityDeletionOrUpdateAdapter<AttitudeRecord>(__db) {
            @Override
            public String createQuery() {
                // When no stored id equals the record's id, no row matches; nothing is deleted and
                // no error is raised.
                return "DELETE FROM `FlightRecordData` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AttitudeRecord value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfAttitudeRecord = new EntityDeletionOrUpdateAdapter<AttitudeRecord>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw and undo this statement. The id is
                // both set at index 2 and matched at index 11 from the same getter, so the key
                // column is rewritten with its existing value.
                return "UPDATE OR ABORT `FlightRecordData` SET `recordId` = ?,`id` = ?,`roll` = ?,`pitch` = ?,`heading` = ?,`coorLat` = ?,`coorLng` = ?,`distance` = ?,`z` = ?,`speed` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AttitudeRecord value) {
                stmt.bindLong(1, value.getRecordId());
                stmt.bindLong(2, value.getId());
                stmt.bindDouble(3, value.getRoll());
                stmt.bindDouble(4, value.getPitch());
                stmt.bindDouble(5, value.getHeading());
                stmt.bindDouble(6, value.getCoorLat());
                stmt.bindDouble(7, value.getCoorLng());
                stmt.bindDouble(8, value.getDistance());
                stmt.bindDouble(9, value.getZ());
                stmt.bindDouble(10, value.getSpeed());
                // Index 11 is the WHERE parameter; it must stay last because the SET list fills
                // indexes 1 to 10.
                stmt.bindLong(11, value.getId());
            }
        };
        this.__updateAdapterOfLocationRecord = new EntityDeletionOrUpdateAdapter<LocationRecord>(__db) {
            @Override
            public String createQuery() {
                // createTime is the match key: the rows updated are those whose createTime equals
                // the record's, so every row sharing that value gets the same new contents.
                // Fourteen parameters: thirteen SET values followed by the key.
                return "UPDATE OR ABORT `PathRecordData` SET `createTime` = ?,`latitude` = ?,`lontitude` = ?,`altitude` = ?,`index` = ?,`second` = ?,`ct` = ?,`la` = ?,`lo` = ?,`al` = ?,`i` = ?,`s` = ?,`hs` = ? WHERE `createTime` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocationRecord value) {
                stmt.bindLong(1, value.getCreateTime());
                stmt.bindDouble(2, value.getLatitude());
                stmt.bindDouble(3, value.getLontitude());
                stmt.bindDouble(4, value.getAltitude());
                stmt.bindLong(5, value.getIndex());
                stmt.bindLong(6, value.getSecond());
                stmt.bindLong(7, value.getCt());
                stmt.bindDouble(8, value.getLa());
                stmt.bindDouble(9, value.getLo());
                stmt.bindDouble(10, value.getAl());
                stmt.bindLong(11, value.getI());
                stmt.bindLong(12, value.getS());
                stmt.bindLong(13, value.getHs());
                // Index 14 is the WHERE createTime; since index 1 binds the same value, an update
                // cannot change a record's createTime.
                stmt.bindLong(14, value.getCreateTime());
            }
        };
        this.__preparedStmtOfClearPathResults = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                final String _query = "DELETE FROM PathResData";
                return _query;
            }
        };
        this.__preparedStmtOfClearPathRecords = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM PathRecordData";
                return _query;
            }
        };
        this.__preparedStmtOfClearFlightRecords = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite matches table names without regard to case, so flightRecordData names the
                // same table the adapters write as FlightRecordData.
                final String _query = "DELETE FROM flightRecordData";
                return _query;
            }
        };
    }

    @Override
    public void insertFlightRecord(final AttitudeRecord record) {
        // Rejects the call when the database is inside a suspending transaction that this thread
        // does not own, since this method blocks.
        this.__db.assertNotSuspendingTransaction();
        // The single insert is wrapped in a transaction: if the adapter throws, endTransaction
        // runs without setTransactionSuccessful and the statement is rolled back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAttitudeRecord.insert(record);
            // Reached only when insert returned normally; marking success here is what lets
            // endTransaction commit.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteFlightRecord(final AttitudeRecord record) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows deleted, which is dropped here, so a record with
            // no matching id returns silently.
            this.__deletionAdapterOfAttitudeRecord.handle(record);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateFlightRecord(final AttitudeRecord record) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The affected-row count is dropped here too; an update that matches no id changes
            // nothing and reports nothing.
            this.__updateAdapterOfAttitudeRecord.handle(record);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertPathRecord(final LocationRecord record) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Same transaction pattern as insertFlightRecord; a conflict throws out of this method
            // after the rollback.
            this.__insertionAdapterOfLocationRecord.insert(record);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updatePathRecord(final LocationRecord record) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Matches by createTime, so every row sharing the record's createTime is rewritten.
            this.__updateAdapterOfLocationRecord.handle(record);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertPathResult(final PathResource res) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Both embedded objects are written in this one statement, so the resource and its
            // media columns land together or not at all.
            this.__insertionAdapterOfPathResource.insert(res);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertChatMessage(final ChatMessage msg) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Same transaction pattern as the other inserts; a failing message is rolled back and
            // the exception is passed to the caller.
            this.__insertionAdapterOfChatMessage.insert(msg);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearPathResults() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction opens and released after it
        // ends, so the compiled DELETE is reused on the next call instead of being compiled again.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearPathResults.acquire();
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed; the count is dropped.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Release must follow endTransaction and run even on failure; skipping it would leave
            // the shared statement marked in use, so later calls would each compile a fresh one.
            this.__preparedStmtOfClearPathResults.release(_stmt);
        }
    }

    @Override
    public void clearPathRecords() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearPathRecords.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearPathRecords.release(_stmt);
        }
    }

    @Override
    public void clearFlightRecords() {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearFlightRecords.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearFlightRecords.release(_stmt);
        }
    }

    @Override
    public List<AttitudeRecord> getAllFlightRecords() {
        // No ORDER BY, so the list follows whatever order SQLite returns. acquire with 0 takes a
        // pooled query that expects no arguments.
        final String _sql = "SELECT * FROM flightrecorddata";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // Passing false keeps the live cursor instead of copying it first, and null means the
        // query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop; a missing column throws
            // IllegalArgumentException, and the finally block still closes the cursor.
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "roll");
            final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
            final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
            final int _cursorIndexOfCoorLat = CursorUtil.getColumnIndexOrThrow(_cursor, "coorLat");
            final int _cursorIndexOfCoorLng = CursorUtil.getColumnIndexOrThrow(_cursor, "coorLng");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfZ = CursorUtil.getColumnIndexOrThrow(_cursor, "z");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            // getCount presizes the list; an empty table yields an empty list, never null.
            final List<AttitudeRecord> _result = new ArrayList<AttitudeRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AttitudeRecord _item;
                final long _tmpRecordId;
                _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                // recordId goes through the constructor and the remaining columns through setters.
                _item = new AttitudeRecord(_tmpRecordId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final double _tmpRoll;
                // Android cursors return 0.0 from getDouble on a NULL column, so a NULL in any of
                // these numeric columns reads back as zero.
                _tmpRoll = _cursor.getDouble(_cursorIndexOfRoll);
                _item.setRoll(_tmpRoll);
                final double _tmpPitch;
                _tmpPitch = _cursor.getDouble(_cursorIndexOfPitch);
                _item.setPitch(_tmpPitch);
                final double _tmpHeading;
                _tmpHeading = _cursor.getDouble(_cursorIndexOfHeading);
                _item.setHeading(_tmpHeading);
                final double _tmpCoorLat;
                _tmpCoorLat = _cursor.getDouble(_cursorIndexOfCoorLat);
                _item.setCoorLat(_tmpCoorLat);
                final double _tmpCoorLng;
                _tmpCoorLng = _cursor.getDouble(_cursorIndexOfCoorLng);
                _item.setCoorLng(_tmpCoorLng);
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                _item.setDistance(_tmpDistance);
                final double _tmpZ;
                _tmpZ = _cursor.getDouble(_cursorIndexOfZ);
                _item.setZ(_tmpZ);
                final double _tmpSpeed;
                _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
                _item.setSpeed(_tmpSpeed);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws; release
            // returns the query object to Room's shared pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AttitudeRecord> getFlightRecordById(final long recordId) {
        // Filters on recordId, not on the row key id, so several rows can come back for one value.
        // Example: three attitude samples saved with recordId 7 are all returned by
        // getFlightRecordById(7).
        final String _sql = "SELECT * FROM flightrecorddata WHERE recordId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Placeholder indexes start at 1, matching the single ? in the SQL.
        _statement.bindLong(_argIndex, recordId);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "roll");
            final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
            final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
            final int _cursorIndexOfCoorLat = CursorUtil.getColumnIndexOrThrow(_cursor, "coorLat");
            final int _cursorIndexOfCoorLng = CursorUtil.getColumnIndexOrThrow(_cursor, "coorLng");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfZ = CursorUtil.getColumnIndexOrThrow(_cursor, "z");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final List<AttitudeRecord> _result = new ArrayList<AttitudeRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AttitudeRecord _item;
                final long _tmpRecordId;
                _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
                _item = new AttitudeRecord(_tmpRecordId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final double _tmpRoll;
                _tmpRoll = _cursor.getDouble(_cursorIndexOfRoll);
                _item.setRoll(_tmpRoll);
                final double _tmpPitch;
                _tmpPitch = _cursor.getDouble(_cursorIndexOfPitch);
                _item.setPitch(_tmpPitch);
                final double _tmpHeading;
                _tmpHeading = _cursor.getDouble(_cursorIndexOfHeading);
                _item.setHeading(_tmpHeading);
                final double _tmpCoorLat;
                _tmpCoorLat = _cursor.getDouble(_cursorIndexOfCoorLat);
                _item.setCoorLat(_tmpCoorLat);
                final double _tmpCoorLng;
                _tmpCoorLng = _cursor.getDouble(_cursorIndexOfCoorLng);
                _item.setCoorLng(_tmpCoorLng);
                final double _tmpDistance;
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                _item.setDistance(_tmpDistance);
                final double _tmpZ;
                _tmpZ = _cursor.getDouble(_cursorIndexOfZ);
                _item.setZ(_tmpZ);
                final double _tmpSpeed;
                _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
                _item.setSpeed(_tmpSpeed);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<LocationRecord> getAllPathRecords() {
        // Reads every location row with no ordering clause, so callers that need time order must
        // sort the list themselves.
        final String _sql = "SELECT * FROM PathRecordData";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLontitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lontitude");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
            final int _cursorIndexOfCt = CursorUtil.getColumnIndexOrThrow(_cursor, "ct");
            final int _cursorIndexOfLa = CursorUtil.getColumnIndexOrThrow(_cursor, "la");
            final int _cursorIndexOfLo = CursorUtil.getColumnIndexOrThrow(_cursor, "lo");
            final int _cursorIndexOfAl = CursorUtil.getColumnIndexOrThrow(_cursor, "al");
            final int _cursorIndexOfI = CursorUtil.getColumnIndexOrThrow(_cursor, "i");
            final int _cursorIndexOfS = CursorUtil.getColumnIndexOrThrow(_cursor, "s");
            final int _cursorIndexOfHs = CursorUtil.getColumnIndexOrThrow(_cursor, "hs");
            final List<LocationRecord> _result = new ArrayList<LocationRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LocationRecord _item;
                // LocationRecord has a no-argument constructor, so every column, createTime
                // included, is set through setters.
                _item = new LocationRecord();
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _item.setLatitude(_tmpLatitude);
                final double _tmpLontitude;
                _tmpLontitude = _cursor.getDouble(_cursorIndexOfLontitude);
                _item.setLontitude(_tmpLontitude);
                final double _tmpAltitude;
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                _item.setAltitude(_tmpAltitude);
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                _item.setIndex(_tmpIndex);
                final int _tmpSecond;
                _tmpSecond = _cursor.getInt(_cursorIndexOfSecond);
                _item.setSecond(_tmpSecond);
                final long _tmpCt;
                _tmpCt = _cursor.getLong(_cursorIndexOfCt);
                _item.setCt(_tmpCt);
                final double _tmpLa;
                _tmpLa = _cursor.getDouble(_cursorIndexOfLa);
                _item.setLa(_tmpLa);
                final double _tmpLo;
                _tmpLo = _cursor.getDouble(_cursorIndexOfLo);
                _item.setLo(_tmpLo);
                final double _tmpAl;
                _tmpAl = _cursor.getDouble(_cursorIndexOfAl);
                _item.setAl(_tmpAl);
                final int _tmpI;
                _tmpI = _cursor.getInt(_cursorIndexOfI);
                _item.setI(_tmpI);
                final int _tmpS;
                _tmpS = _cursor.getInt(_cursorIndexOfS);
                _item.setS(_tmpS);
                final int _tmpHs;
                _tmpHs = _cursor.getInt(_cursorIndexOfHs);
                _item.setHs(_tmpHs);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<LocationRecord> getPathRecordsSince(final long startTime) {
        // Strict greater-than: a row whose createTime equals startTime is left out. Example: with
        // rows at 1000 and 1001 and startTime 1000, only the 1001 row is returned.
        final String _sql = "SELECT * FROM PathRecordData WHERE createTime > ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // startTime is the only argument, bound at index 1 of a query acquired for one parameter.
        _statement.bindLong(_argIndex, startTime);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLontitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lontitude");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
            final int _cursorIndexOfCt = CursorUtil.getColumnIndexOrThrow(_cursor, "ct");
            final int _cursorIndexOfLa = CursorUtil.getColumnIndexOrThrow(_cursor, "la");
            final int _cursorIndexOfLo = CursorUtil.getColumnIndexOrThrow(_cursor, "lo");
            final int _cursorIndexOfAl = CursorUtil.getColumnIndexOrThrow(_cursor, "al");
            final int _cursorIndexOfI = CursorUtil.getColumnIndexOrThrow(_cursor, "i");
            final int _cursorIndexOfS = CursorUtil.getColumnIndexOrThrow(_cursor, "s");
            final int _cursorIndexOfHs = CursorUtil.getColumnIndexOrThrow(_cursor, "hs");
            final List<LocationRecord> _result = new ArrayList<LocationRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LocationRecord _item;
                _item = new LocationRecord();
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _item.setLatitude(_tmpLatitude);
                final double _tmpLontitude;
                _tmpLontitude = _cursor.getDouble(_cursorIndexOfLontitude);
                _item.setLontitude(_tmpLontitude);
                final double _tmpAltitude;
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                _item.setAltitude(_tmpAltitude);
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                _item.setIndex(_tmpIndex);
                final int _tmpSecond;
                _tmpSecond = _cursor.getInt(_cursorIndexOfSecond);
                _item.setSecond(_tmpSecond);
                final long _tmpCt;
                _tmpCt = _cursor.getLong(_cursorIndexOfCt);
                _item.setCt(_tmpCt);
                final double _tmpLa;
                _tmpLa = _cursor.getDouble(_cursorIndexOfLa);
                _item.setLa(_tmpLa);
                final double _tmpLo;
                _tmpLo = _cursor.getDouble(_cursorIndexOfLo);
                _item.setLo(_tmpLo);
                final double _tmpAl;
                _tmpAl = _cursor.getDouble(_cursorIndexOfAl);
                _item.setAl(_tmpAl);
                final int _tmpI;
                _tmpI = _cursor.getInt(_cursorIndexOfI);
                _item.setI(_tmpI);
                final int _tmpS;
                _tmpS = _cursor.getInt(_cursorIndexOfS);
                _item.setS(_tmpS);
                final int _tmpHs;
                _tmpHs = _cursor.getInt(_cursorIndexOfHs);
                _item.setHs(_tmpHs);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PathResource> getAllPathResults() {
        // Each row is split back into a PathResource and up to two embedded objects rebuilt from
        // their prefixed columns.
        final String _sql = "SELECT * FROM PathResData";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
            final int _cursorIndexOfResType = CursorUtil.getColumnIndexOrThrow(_cursor, "resType");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfCoordinate = CursorUtil.getColumnIndexOrThrow(_cursor, "res_image_coordinate");
            final int _cursorIndexOfH = CursorUtil.getColumnIndexOrThrow(_cursor, "h");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "res_image_size");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "res_image_url");
            final int _cursorIndexOfW = CursorUtil.getColumnIndexOrThrow(_cursor, "w");
            // The image and video share field names, so the video indexes carry a _1 suffix to
            // keep the two sets apart.
            final int _cursorIndexOfCoordinate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res_video_coordinate");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
            final int _cursorIndexOfSize_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res_video_size");
            final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "res_video_url");
            final List<PathResource> _result = new ArrayList<PathResource>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PathResource _item;
                final PathPictureBean _tmpResImage;
                // The image is rebuilt unless all five image columns are NULL; one non-NULL column
                // is enough to create it, and any other NULL numeric column then reads as 0.0.
                if (!(_cursor.isNull(_cursorIndexOfCoordinate) && _cursor.isNull(_cursorIndexOfH) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfW))) {
                    _tmpResImage = new PathPictureBean();
                    final String _tmpCoordinate;
                    // Strings are checked for NULL before getString so a NULL column stays null in
                    // the object.
                    if (_cursor.isNull(_cursorIndexOfCoordinate)) {
                        _tmpCoordinate = null;
                    } else {
                        _tmpCoordinate = _cursor.getString(_cursorIndexOfCoordinate);
                    }
                    _tmpResImage.setCoordinate(_tmpCoordinate);
                    final double _tmpH;
                    _tmpH = _cursor.getDouble(_cursorIndexOfH);
                    _tmpResImage.setH(_tmpH);
                    final double _tmpSize;
                    _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
                    _tmpResImage.setSize(_tmpSize);
                    final String _tmpUrl;
                    if (_cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    }
                    _tmpResImage.setUrl(_tmpUrl);
                    final double _tmpW;
                    _tmpW = _cursor.getDouble(_cursorIndexOfW);
                    _tmpResImage.setW(_tmpW);
                } else {
                    _tmpResImage = null;
                }
                final PathVideoBean _tmpResVideo;
                // Same test for the video's five columns; when all are NULL the resource gets no
                // video object.
                if (!(_cursor.isNull(_cursorIndexOfCoordinate_1) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfD) && _cursor.isNull(_cursorIndexOfSize_1) && _cursor.isNull(_cursorIndexOfUrl_1))) {
                    _tmpResVideo = new PathVideoBean();
                    final String _tmpCoordinate_1;
                    if (_cursor.isNull(_cursorIndexOfCoordinate_1)) {
                        _tmpCoordinate_1 = null;
                    } else {
                        _tmpCoordinate_1 = _cursor.getString(_cursorIndexOfCoordinate_1);
                    }
                    _tmpResVideo.setCoordinate(_tmpCoordinate_1);
                    final String _tmpCover;
                    if (_cursor.isNull(_cursorIndexOfCover)) {
                        _tmpCover = null;
                    } else {
                        _tmpCover = _cursor.getString(_cursorIndexOfCover);
                    }
                    _tmpResVideo.setCover(_tmpCover);
                    final double _tmpD;
                    _tmpD = _cursor.getDouble(_cursorIndexOfD);
                    _tmpResVideo.setD(_tmpD);
                    final double _tmpSize_1;
                    _tmpSize_1 = _cursor.getDouble(_cursorIndexOfSize_1);
                    _tmpResVideo.setSize(_tmpSize_1);
                    final String _tmpUrl_1;
                    if (_cursor.isNull(_cursorIndexOfUrl_1)) {
                        _tmpUrl_1 = null;
                    } else {
                        _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
                    }
                    _tmpResVideo.setUrl(_tmpUrl_1);
                } else {
                    _tmpResVideo = null;
                }
                // The PathResource is built after both embedded objects, which are attached last
                // through setResImage and setResVideo.
                _item = new PathResource();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpResId;
                if (_cursor.isNull(_cursorIndexOfResId)) {
                    _tmpResId = null;
                } else {
                    _tmpResId = _cursor.getString(_cursorIndexOfResId);
                }
                _item.setResId(_tmpResId);
                final int _tmpResType;
                _tmpResType = _cursor.getInt(_cursorIndexOfResType);
                _item.setResType(_tmpResType);
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                _item.setIndex(_tmpIndex);
                final boolean _tmpSelected;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSelected);
                // Any nonzero stored value counts as selected.
                _tmpSelected = _tmp != 0;
                _item.setSelected(_tmpSelected);
                _item.setResImage(_tmpResImage);
                _item.setResVideo(_tmpResVideo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChatMessage> getChatMessages(final String userId, final String chatroomId) {
        // chatroomId is the first placeholder and userId the second, the reverse of the method's
        // parameter order, so the binds below must keep that crossing.
        final String _sql = "SELECT * FROM chatmessagebean WHERE chatroomId = ? AND userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument binds SQL NULL, and a comparison with NULL is never true in SQL, so a
        // null userId or chatroomId returns an empty list rather than rows holding NULL there.
        if (chatroomId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatroomId);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfChatroomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroomId");
            final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfLocalContent = CursorUtil.getColumnIndexOrThrow(_cursor, "localContent");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatMessage _item;
                final int _tmpItemType;
                _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
                // itemType goes through the constructor and every other column through setters.
                _item = new ChatMessage(_tmpItemType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpChatroomId;
                if (_cursor.isNull(_cursorIndexOfChatroomId)) {
                    _tmpChatroomId = null;
                } else {
                    _tmpChatroomId = _cursor.getString(_cursorIndexOfChatroomId);
                }
                _item.setChatroomId(_tmpChatroomId);
                final int _tmpMsgType;
                _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
                _item.setMsgType(_tmpMsgType);
                final String _tmpNickName;
                if (_cursor.isNull(_cursorIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                }
                _item.setNickName(_tmpNickName);
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                _item.setAvatar(_tmpAvatar);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _item.setContent(_tmpContent);
                final String _tmpLocalContent;
                if (_cursor.isNull(_cursorIndexOfLocalContent)) {
                    _tmpLocalContent = null;
                } else {
                    _tmpLocalContent = _cursor.getString(_cursorIndexOfLocalContent);
                }
                _item.setLocalContent(_tmpLocalContent);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                _item.setWidth(_tmpWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                _item.setHeight(_tmpHeight);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final float _tmpTime;
                // Read as float although it was bound with bindDouble on insert.
                _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final boolean _tmpIsPlaying;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsPlaying);
                // Any nonzero isPlaying value reads as true.
                _tmpIsPlaying = _tmp != 0;
                _item.setPlaying(_tmpIsPlaying);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because every column here maps to a primitive, boolean or String that
    // the bind and read code handles directly, so no type converter class is needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
