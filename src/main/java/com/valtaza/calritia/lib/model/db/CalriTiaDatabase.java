package com.valtaza.calritia.lib.model.db;

import androidx.annotation.Keep;
import androidx.room.RoomDatabase;

/**
 * The dictionary: the word table of the downloaded database, read through EnDbHelper.
 */
@Keep
public abstract class CalriTiaDatabase extends RoomDatabase {
}
