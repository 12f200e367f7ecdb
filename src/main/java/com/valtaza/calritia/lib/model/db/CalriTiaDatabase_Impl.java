/*
 * Supplies Room with the open helper, invalidation tracker and table clearing for the dictionary's
 * single word table. Building the helper is left to OneTableSchema.
 */
package com.valtaza.calritia.lib.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The implementation that Room's builder loads for CalriTiaDatabase, as Room's compiler would
 * write it.
 */
public final class CalriTiaDatabase_Impl extends CalriTiaDatabase {

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return OneTableSchema.openHelper(configuration, "word",
                "CREATE TABLE IF NOT EXISTS `word` (`id` INTEGER PRIMARY KEY NOT NULL, `word_name` TEXT, `ph_en` TEXT, `ph_am` TEXT, `means` TEXT)",
                "calritia-dictionary-1", db -> {
                    // Stores the opened database in mDatabase and starts the invalidation tracker
                    // on it, so changes to word are tracked from the first open.
                    mDatabase = db;
                    internalInitInvalidationTracker(db);
                });
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "word");
    }

    @Override
    public void clearAllTables() {
        // Unless main-thread queries were allowed when the database was built, this throws on the
        // main thread. It deletes the rows but keeps the table.
        assertNotMainThread();
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `word`");
    }
}
