/*
 * Implements EnOtherDao on a RoomDatabase for the learnRec table. Writes go through two statement
 * adapters built in the constructor, both of which fill their first four parameters with
 * bindColumns, and each write runs in its own transaction. Reads acquire a pooled RoomSQLiteQuery,
 * bind the arguments, query through DBUtil and copy each row's id, date, needLearnWordIds and
 * learnedWordIds into a new DayLearnRec. The two LiveData reads hand a Callable to the
 * invalidation tracker so the query runs again after learnRec changes, and they keep their
 * statement until the Callable is finalized.
 */
package app.dictionary;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.calritia.lib.model.bean.DayLearnRec;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * EnOtherDao接口的实现类
 */
@SuppressWarnings("unchecked")
public final class EnOtherDaoImpl implements EnOtherDao
{
    /**
     * Supplies the statements, transactions and invalidation tracker that every method here uses.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<DayLearnRec> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DayLearnRec> updateAdapter;

    public EnOtherDaoImpl(RoomDatabase database)
    {
        this.database = database;
        // nullif(?, 0) turns a bound id of 0 into NULL, so a record whose id is still 0 is
        // inserted without an explicit id value. OR REPLACE means that when the new row conflicts
        // on a unique column, such as an existing id, the old row is removed and the new one
        // written.
        this.insertionAdapter = new EntityInsertionAdapter<DayLearnRec>(database)
        {
            @Override
            public String createQuery()
            {
                return "INSERT OR REPLACE INTO `learnRec` (`id`,`date`,`needLearnWordIds`,`learnedWordIds`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DayLearnRec value)
            {
                bindColumns(stmt, value);
            }
        };
        // Both the SET id and the WHERE id come from value.id, so the row keeps its id. A record
        // whose id matches no row changes nothing.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DayLearnRec>(database)
        {
            @Override
            public String createQuery()
            {
                return "UPDATE OR REPLACE `learnRec` SET `id` = ?,`date` = ?,`needLearnWordIds` = ?,`learnedWordIds` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DayLearnRec value)
            {
                bindColumns(stmt, value);
                // Parameter 5 is the WHERE id; bindColumns fills only parameters 1 to 4.
                stmt.bindLong(5, value.id);
            }
        };
    }

    /**
     * Binds the four learnRec columns to parameters 1 to 4; a null text binds NULL.
     */
    private static void bindColumns(SupportSQLiteStatement stmt, DayLearnRec value)
    {
        stmt.bindLong(1, value.id);
        // The array order must match placeholders 2 to 4 in both queries: text i goes to parameter
        // i + 2, so needLearnWordIds (i = 1) binds to parameter 3.
        String[] texts = {value.date, value.needLearnWordIds, value.learnedWordIds};
        for (int i = 0; i < texts.length; i++)
        {
            if (texts[i] == null)
            {
                stmt.bindNull(i + 2);
            }
            else
            {
                stmt.bindString(i + 2, texts[i]);
            }
        }
    }

    @Override
    public long insert(DayLearnRec dayLearnRec)
    {
        // setTransactionSuccessful runs only after the insert returns, so if insertAndReturnId
        // throws, the endTransaction in finally rolls back instead of committing.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try
        {
            // The row id of the newly written row is what callers receive.
            long ret = this.insertionAdapter.insertAndReturnId(dayLearnRec);
            this.database.setTransactionSuccessful();
            return ret;
        }
        finally
        {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(DayLearnRec dayLearnRec)
    {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try
        {
            // handle binds the record and runs the UPDATE. The changed-row count it returns is
            // dropped, so the caller cannot tell whether any row matched.
            this.updateAdapter.handle(dayLearnRec);
            this.database.setTransactionSuccessful();
        }
        finally
        {
            this.database.endTransaction();
        }
    }

    @Override
    public List<DayLearnRec> getAll()
    {
        final String _sql = "select * from learnRec";
        // The query takes no arguments. It comes from Room's shared pool and must be released,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor, and null passes no cancellation signal. The
        // read runs outside any transaction.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try
        {
            // getColumnIndexOrThrow throws when the result lacks the column, so a renamed column
            // fails here instead of being read as missing data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfNeedLearnWordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "needLearnWordIds");
            final int _cursorIndexOfLearnedWordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "learnedWordIds");
            // The list is presized to the row count, and an empty table gives an empty list.
            final List<DayLearnRec> _result = new ArrayList<DayLearnRec>(_cursor.getCount());
            while(_cursor.moveToNext())
            {
                final DayLearnRec _item;
                _item = new DayLearnRec();
                final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpDate;
                // A SQL NULL is kept as a null field rather than read as text; the two other text
                // columns below follow the same rule.
                if (_cursor.isNull(_cursorIndexOfDate))
                {
                    _tmpDate = null;
                }
                else
                {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                _item.date = _tmpDate;
                final String _tmpNeedLearnWordIds;
                if (_cursor.isNull(_cursorIndexOfNeedLearnWordIds))
                {
                    _tmpNeedLearnWordIds = null;
                }
                else
                {
                    _tmpNeedLearnWordIds = _cursor.getString(_cursorIndexOfNeedLearnWordIds);
                }
                _item.needLearnWordIds = _tmpNeedLearnWordIds;
                final String _tmpLearnedWordIds;
                if (_cursor.isNull(_cursorIndexOfLearnedWordIds))
                {
                    _tmpLearnedWordIds = null;
                }
                else
                {
                    _tmpLearnedWordIds = _cursor.getString(_cursorIndexOfLearnedWordIds);
                }
                _item.learnedWordIds = _tmpLearnedWordIds;
                _result.add(_item);
            }
            return _result;
        }
        finally
        {
            // The cursor is closed before the query goes back to the pool; leaving out release
            // keeps that query out of the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * 根据日期（模糊搜索）从Other表取日期不匹配的学习记录
     */
    @Override
    public List<DayLearnRec> findByDateNotLike(String date)
    {
        // The caller supplies the LIKE pattern with its own wildcards, so "x%" returns the rows
        // whose date does not start with x. SQLite's LIKE ignores ASCII case by default, and a row
        // with a NULL date never satisfies NOT LIKE.
        final String _sql = "select * from learnRec where date not like ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null pattern binds NULL, which makes the condition NULL for every row, so the result
        // is then an empty list.
        if (date == null)
        {
            _statement.bindNull(_argIndex);
        }
        else
        {
            _statement.bindString(_argIndex, date);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try
        {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfNeedLearnWordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "needLearnWordIds");
            final int _cursorIndexOfLearnedWordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "learnedWordIds");
            final List<DayLearnRec> _result = new ArrayList<DayLearnRec>(_cursor.getCount());
            while(_cursor.moveToNext())
            {
                final DayLearnRec _item;
                _item = new DayLearnRec();
                final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate))
                {
                    _tmpDate = null;
                }
                else
                {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                _item.date = _tmpDate;
                final String _tmpNeedLearnWordIds;
                if (_cursor.isNull(_cursorIndexOfNeedLearnWordIds))
                {
                    _tmpNeedLearnWordIds = null;
                }
                else
                {
                    _tmpNeedLearnWordIds = _cursor.getString(_cursorIndexOfNeedLearnWordIds);
                }
                _item.needLearnWordIds = _tmpNeedLearnWordIds;
                final String _tmpLearnedWordIds;
                if (_cursor.isNull(_cursorIndexOfLearnedWordIds))
                {
                    _tmpLearnedWordIds = null;
                }
                else
                {
                    _tmpLearnedWordIds = _cursor.getString(_cursorIndexOfLearnedWordIds);
                }
                _item.learnedWordIds = _tmpLearnedWordIds;
                _result.add(_item);
            }
            return _result;
        }
        finally
        {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * 指定日期们，从学习记录表中查询当天数据
     */
    @Override
    public LiveData<List<DayLearnRec>> findByDates(List<String> dates)
    {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("select * from learnRec where date in (");
        // A null list throws NullPointerException here, before any SQL is built.
        final int _inputSize = dates.size();
        // One placeholder is written per date, separated by commas: three dates give "select *
        // from learnRec where date in (?,?,?)". An empty list gives "in ()", which SQLite accepts
        // and which matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final int _argCount = 0 + _inputSize;
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : dates)
        {
            // A null entry binds NULL, and IN never matches NULL, so that entry finds nothing.
            if (_item == null)
            {
                _statement.bindNull(_argIndex);
            }
            else
            {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The arguments are bound once, above, and every later run of call reuses them. false
        // means the query is not wrapped in a transaction. Listing learnRec makes the LiveData run
        // the Callable again after that table is written.
        return this.database.getInvalidationTracker().createLiveData(new String[]
        {
                "learnRec"
        }, false, new Callable<List<DayLearnRec>>()
        {
            @Override
            public List<DayLearnRec> call() throws Exception
            {
                // The statement is not released here because call runs again after each change to
                // learnRec.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try
                {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfNeedLearnWordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "needLearnWordIds");
                    final int _cursorIndexOfLearnedWordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "learnedWordIds");
                    final List<DayLearnRec> _result = new ArrayList<DayLearnRec>(_cursor.getCount());
                    while(_cursor.moveToNext())
                    {
                        final DayLearnRec _item_1;
                        _item_1 = new DayLearnRec();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item_1.id = _tmpId;
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate))
                        {
                            _tmpDate = null;
                        }
                        else
                        {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item_1.date = _tmpDate;
                        final String _tmpNeedLearnWordIds;
                        if (_cursor.isNull(_cursorIndexOfNeedLearnWordIds))
                        {
                            _tmpNeedLearnWordIds = null;
                        }
                        else
                        {
                            _tmpNeedLearnWordIds = _cursor.getString(_cursorIndexOfNeedLearnWordIds);
                        }
                        _item_1.needLearnWordIds = _tmpNeedLearnWordIds;
                        final String _tmpLearnedWordIds;
                        if (_cursor.isNull(_cursorIndexOfLearnedWordIds))
                        {
                            _tmpLearnedWordIds = null;
                        }
                        else
                        {
                            _tmpLearnedWordIds = _cursor.getString(_cursorIndexOfLearnedWordIds);
                        }
                        _item_1.learnedWordIds = _tmpLearnedWordIds;
                        _result.add(_item_1);
                    }
                    return _result;
                }
                finally
                {
                    _cursor.close();
                }
            }

            // The statement is returned to the pool only when the Callable is collected, since the
            // LiveData may run call any number of times until then.
            @Override
            public void finalize()
            {
                _statement.release();
            }
        });
    }

    /**
     * 根据日期（模糊搜索）从Other表取当天学习记录
     */
    @Override
    public LiveData<DayLearnRec> findByDateLike(String date)
    {
        // As with findByDateNotLike, the caller supplies the wildcards, and a null argument binds
        // NULL, which matches no row.
        final String _sql = "select * from learnRec where date like ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (date == null)
        {
            _statement.bindNull(_argIndex);
        }
        else
        {
            _statement.bindString(_argIndex, date);
        }
        return this.database.getInvalidationTracker().createLiveData(new String[]
        {
                "learnRec"
        }, false, new Callable<DayLearnRec>()
        {
            @Override
            public DayLearnRec call() throws Exception
            {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try
                {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfNeedLearnWordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "needLearnWordIds");
                    final int _cursorIndexOfLearnedWordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "learnedWordIds");
                    final DayLearnRec _result;
                    // Only the first matching row is mapped. The query has no ORDER BY, so when
                    // several dates match, SQLite decides which row comes first.
                    if (_cursor.moveToFirst())
                    {
                        _result = new DayLearnRec();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.id = _tmpId;
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate))
                        {
                            _tmpDate = null;
                        }
                        else
                        {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _result.date = _tmpDate;
                        final String _tmpNeedLearnWordIds;
                        if (_cursor.isNull(_cursorIndexOfNeedLearnWordIds))
                        {
                            _tmpNeedLearnWordIds = null;
                        }
                        else
                        {
                            _tmpNeedLearnWordIds = _cursor.getString(_cursorIndexOfNeedLearnWordIds);
                        }
                        _result.needLearnWordIds = _tmpNeedLearnWordIds;
                        final String _tmpLearnedWordIds;
                        if (_cursor.isNull(_cursorIndexOfLearnedWordIds))
                        {
                            _tmpLearnedWordIds = null;
                        }
                        else
                        {
                            _tmpLearnedWordIds = _cursor.getString(_cursorIndexOfLearnedWordIds);
                        }
                        _result.learnedWordIds = _tmpLearnedWordIds;
                    }
                    else
                    {
                        // With no match, observers receive null rather than an empty record.
                        _result = null;
                    }
                    return _result;
                }
                finally
                {
                    _cursor.close();
                }
            }

            @Override
            public void finalize()
            {
                _statement.release();
            }
        });
    }
}
