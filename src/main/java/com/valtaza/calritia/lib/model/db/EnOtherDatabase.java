package com.valtaza.calritia.lib.model.db;

import androidx.annotation.Keep;
import androidx.room.RoomDatabase;

import app.dictionary.EnOtherDao;

/**
 * The learning records: one learnRec row a day.
 */
@Keep
public abstract class EnOtherDatabase extends RoomDatabase {
    /**
     * EnOtherDatabase_Impl returns one shared EnOtherDaoImpl from this.
     */
    public abstract EnOtherDao enOtherDao();
}
