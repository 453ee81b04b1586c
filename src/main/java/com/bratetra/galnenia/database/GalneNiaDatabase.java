package com.bratetra.galnenia.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.bean.AttitudeRecord;
import app.bean.ChatMessage;
import app.bean.LocationRecord;
import app.bean.PathResource;
import app.cache.RecordDao;
import app.cache.RecordDaoImpl;

import org.jetbrains.annotations.Nullable;

/**
 * The app's Room database: route points, route media, flight attitude records and chat messages.
 * Room creates the tables from the entities; reads and writes go through the app's own
 * RecordDaoImpl. Callers (RecordStore) query on the main thread, so the database allows it.
 */
@Database(entities = {AttitudeRecord.class, LocationRecord.class, PathResource.class, ChatMessage.class},
        version = 1, exportSchema = false)
public abstract class GalneNiaDatabase extends RoomDatabase {
    private static volatile GalneNiaDatabase instance;
    private volatile RecordDao dao;

    /** Returns null when context is null. */
    @Nullable
    public static GalneNiaDatabase obtain(@Nullable Context context) {
        if (context == null) return null;
        if (instance == null) {
            synchronized (GalneNiaDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), GalneNiaDatabase.class, "galnenia.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public RecordDao getDao() {
        if (dao == null) {
            synchronized (this) {
                if (dao == null) dao = new RecordDaoImpl(this);
            }
        }
        return dao;
    }
}
