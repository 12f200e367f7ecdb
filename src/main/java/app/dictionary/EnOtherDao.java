/*
 * Declares writes and date-filtered reads of DayLearnRec records, two of them returned as
 * LiveData; EnOtherDaoImpl implements them over the learnRec table.
 */
package app.dictionary;

import androidx.lifecycle.LiveData;

import com.valtaza.calritia.lib.model.bean.DayLearnRec;

import java.util.List;

public interface EnOtherDao {
    long insert(DayLearnRec dayLearnRec);

    void update(DayLearnRec dayLearnRec);

    List<DayLearnRec> getAll();

    List<DayLearnRec> findByDateNotLike(String date);

    LiveData<List<DayLearnRec>> findByDates(List<String> dates);

    LiveData<DayLearnRec> findByDateLike(String date);
}
