/*
 * Room data-access interface for chat messages filtered by user and chatroom, location points,
 * path results and attitude records, from whose annotations Room generates the implementation.
 * Each @Insert, @Update or @Delete method acts on the row of the entity passed in, while each
 * @Query method runs its SQL with the named parameters bound from the arguments.
 */
package app.cache;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.bean.AttitudeRecord;
import app.bean.ChatMessage;
import app.bean.LocationRecord;
import app.bean.PathResource;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface RecordDao {
    /**
     * 会话管理
     *
     */
    @Query("SELECT * FROM chatmessagebean WHERE chatroomId = :chatroomId AND userId = :userId")
    @NotNull
    List<ChatMessage> getChatMessages(@NotNull String userId, @NotNull String chatroomId);

    @Insert
    void insertChatMessage(@NotNull ChatMessage message);

    /**
     * 行动路线.
     *
     */
    @Insert
    void insertPathRecord(@NotNull LocationRecord record);

    @Update
    void updatePathRecord(@NotNull LocationRecord record);

    /**
     * Strictly greater than: a row whose createTime equals the argument is left out, so passing 0
     * returns only rows with a positive createTime.
     */
    @Query("SELECT * FROM PathRecordData WHERE createTime > :createTime")
    @NotNull
    List<LocationRecord> getPathRecordsSince(long createTime);

    @Query("SELECT * FROM PathRecordData")
    @NotNull
    List<LocationRecord> getAllPathRecords();

    @Query("DELETE FROM PathRecordData")
    void clearPathRecords();

    @Insert
    void insertPathResult(@NotNull PathResource result);

    @Query("SELECT * FROM PathResData")
    @NotNull
    List<PathResource> getAllPathResults();

    @Query("DELETE FROM PathResData")
    void clearPathResults();

    /**
     * 姿态
     *
     */
    @Insert
    void insertFlightRecord(@NotNull AttitudeRecord record);

    @Query("SELECT * FROM flightrecorddata")
    @NotNull
    List<AttitudeRecord> getAllFlightRecords();

    /**
     * Room returns an empty list, not null, when no row has this recordId; callers look at the
     * list rather than one record.
     */
    @Query("SELECT * FROM flightrecorddata WHERE recordId = :id")
    @NotNull
    List<AttitudeRecord> getFlightRecordById(long id);

    @Update
    void updateFlightRecord(@NotNull AttitudeRecord record);

    @Delete
    void deleteFlightRecord(@NotNull AttitudeRecord record);

    /**
     * SQLite matches table names without regard to case, so this clears the same table that
     * getAllFlightRecords reads.
     */
    @Query("DELETE FROM flightRecordData")
    void clearFlightRecords();

}
