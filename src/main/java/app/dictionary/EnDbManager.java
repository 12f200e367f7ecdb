/*
 * Holds one lazily created pair of Room databases built on the application from Utils.getApp():
 * the dictionary database, named by AppContextHolder.getDicDbName(), and a second one stored as
 * "other.db". Callers reach both through getInstance() and the two public fields.
 */
package app.dictionary;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.Utils;
import com.valtaza.calritia.lib.model.db.CalriTiaDatabase;
import com.valtaza.calritia.lib.model.db.EnOtherDatabase;

import config.AppContextHolder;

public class EnDbManager
{
    public static EnDbManager instance;
    public CalriTiaDatabase dicDatabase;
    public EnOtherDatabase otherDatabase;

    public EnDbManager()
    {
        Application app = Utils.getApp();
        RoomDatabase.Builder dicBuilder = Room.databaseBuilder(app, CalriTiaDatabase.class,
                        AppContextHolder.getDicDbName());
        dicBuilder.allowMainThreadQueries();
        // If the schema version changes and no migration is registered, Room drops and recreates
        // the tables, so stored rows are lost rather than the open failing.
        dicBuilder.fallbackToDestructiveMigration();
        dicDatabase = (CalriTiaDatabase) dicBuilder.build();
        RoomDatabase.Builder otherBuilder = Room.databaseBuilder(app, EnOtherDatabase.class,
                        "other.db");
        otherBuilder.allowMainThreadQueries();
        otherBuilder.fallbackToDestructiveMigration();
        otherDatabase = (EnOtherDatabase) otherBuilder.build();
    }

    /**
     * Synchronized so that two threads making the first call build only one instance.
     */
    public static synchronized EnDbManager getInstance()
    {
        if(instance == null)
        {
            instance = new EnDbManager();
        }
        return instance;
    }
}
