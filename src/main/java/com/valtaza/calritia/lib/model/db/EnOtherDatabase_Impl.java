/*
 * Gives Room the learnRec table's open helper, invalidation tracker and table clearing. It also
 * hands out one EnOtherDaoImpl per database instance, created on first request.
 */
package com.valtaza.calritia.lib.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dictionary.EnOtherDao;
import app.dictionary.EnOtherDaoImpl;

/**
 * The implementation that Room's builder loads for EnOtherDatabase, as Room's compiler would
 * write it; its DAO is EnOtherDaoImpl.
 */
public final class EnOtherDatabase_Impl extends EnOtherDatabase {
    /**
     * volatile, so the double-checked creation in enOtherDao publishes a fully built DAO to other
     * threads.
     */
    private volatile EnOtherDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // With AUTOINCREMENT, SQLite never reuses an id. After clearAllTables, the next row still
        // gets a number above the highest ever used, not 1.
        return OneTableSchema.openHelper(configuration, "learnRec",
                "CREATE TABLE IF NOT EXISTS `learnRec` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `needLearnWordIds` TEXT, `learnedWordIds` TEXT)",
                "calritia-learnrec-1", db -> {
                    mDatabase = db;
                    internalInitInvalidationTracker(db);
                });
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "learnRec");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `learnRec`");
    }

    @Override
    public EnOtherDao enOtherDao() {
        // The first check skips the lock once the DAO exists. The second check, under the lock,
        // stops two threads that both saw null from each building a DAO.
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new EnOtherDaoImpl(this);
                }
            }
        }
        return dao;
    }
}
