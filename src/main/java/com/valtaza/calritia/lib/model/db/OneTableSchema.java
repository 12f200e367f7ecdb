/*
 * Builds a SQLite open helper for a Room database that holds one table at schema version 1.
 * Creating the database runs the given CREATE statement, a destructive reset drops that table, and
 * opening passes the database to the caller's callback. RoomOpenHelper wraps this delegate with
 * the identity hash, and the configuration's helper factory builds the final helper under the
 * configured database name.
 */
package com.valtaza.calritia.lib.model.db;

import androidx.core.util.Consumer;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The open helper that Room's compiler writes for a database of version 1 with one table.
 */
final class OneTableSchema {

    /**
     * @param onOpen hands the opened database to its RoomDatabase
     */
    static SupportSQLiteOpenHelper openHelper(DatabaseConfiguration configuration, String table, String createSql,
                                              String identityHash, Consumer<SupportSQLiteDatabase> onOpen) {
        // Room compares the schema version 1 and the identity hash with those stored in the
        // database file to decide whether it must create, migrate or reject it.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(createSql);
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                onOpen.accept(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Validation always passes, so a file whose table differs from createSql still
                // opens without error.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, identityHash);
        // The helper opens the file named in the configuration, with RoomOpenHelper as its
        // callback.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }
}
