package repo;

import androidx.lifecycle.LiveData;

import app.dictionary.EnDbManager;
import app.dictionary.EnOtherDao;

import com.valtaza.calritia.lib.model.bean.DayLearnRec;

import java.util.ArrayList;
import java.util.List;

/**
 * The day learning records, kept in the records database.
 */
public class DayLearnRecRepo {
    private static DayLearnRecRepo sInstance;
    /**
     * Taken when the repo is built, so the repo must be rebuilt whenever EnDbManager is.
     */
    private final EnOtherDao dao = EnDbManager.getInstance().otherDatabase.enOtherDao();

    public static synchronized DayLearnRecRepo getInstance() {
        if (sInstance == null) {
            sInstance = new DayLearnRecRepo();
        }
        return sInstance;
    }

    /**
     * @return the records of every day but the given one
     */
    public List<DayLearnRec> getByDate(String date) {
        return dao.findByDateNotLike(date);
    }

    public LiveData<DayLearnRec> getLiveDataByDate(String date) {
        return dao.findByDateLike(date);
    }

    public LiveData<List<DayLearnRec>> getLiveDataByDates(List<String> dates) {
        return dao.findByDates(dates);
    }

    /**
     * Inserts a new record (id 0) or updates a stored one.
     *
     * @return the record's id
     */
    public long insertOrUpdate(DayLearnRec rec) {
        // id 0 marks a record never stored; Room's insert returns the new row id.
        if (rec.id == 0) {
            return dao.insert(rec);
        }
        dao.update(rec);
        return rec.id;
    }

    public static List<DayLearnRec> getAllDayLearnRecs() {
        return getInstance().dao.getAll();
    }

    /**
     * @return the ids learned on any day, each once, in the order they were learned
     */
    public static List<Integer> getAllLearnedWordIds() {
        // A word learned on two days is listed once, at its first day. For example, [1,2] then
        // [2,3] gives [1,2,3].
        List<Integer> ids = new ArrayList<>();
        for (DayLearnRec rec : getAllDayLearnRecs()) {
            List<Integer> learned = rec.getLearnedWordIdList();
            // A day with no learned list adds nothing.
            if (learned == null) {
                continue;
            }
            for (Integer id : learned) {
                if (!ids.contains(id)) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    public static void save(DayLearnRec rec) {
        // Writing the id back makes the next save update this record rather than insert a second
        // one.
        rec.id = (int) getInstance().insertOrUpdate(rec);
    }

    public static void update(DayLearnRec rec) {
        getInstance().dao.update(rec);
    }
}
