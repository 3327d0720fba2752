/*
 * Room data access for the reminder table. Inserts, updates and deletes go through three statement
 * adapters built once in the constructor; there is also a one-row lookup by id and an observable
 * list of all rows. Each write runs in its own transaction, marked successful only after the
 * statement finishes, so an exception rolls it back. Both reads map columns by name and rebuild
 * Reminder objects through its full constructor, converting the stored list strings back with
 * Converters and the integer isActive column back into a boolean.
 */
package com.obbetix.fat.burn.workout.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderDaoImpl implements ReminderDao {
  // Database shared by all adapters and queries; transactions and the invalidation tracker come
  // from it.
  final RoomDatabase __db;

  // Each adapter pairs one SQL statement with a bind() that fills its placeholders from a
  // Reminder's getters.
  private final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

  private final EntityDeletionOrUpdateAdapter<Reminder> __updateAdapterOfReminder;

  private final EntityDeletionOrUpdateAdapter<Reminder> __deletionAdapterOfReminder;

  public ReminderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0, the value in a Reminder built without one, into NULL so
        // SQLite picks the next id. Any other id is inserted as given, and OR ABORT makes a
        // duplicate fail with a constraint error.
        return "INSERT OR ABORT INTO `reminder` (`id`,`days`,`time`,`time_string`,`dateData`,`dateIds`,`isActive`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder entity) {
        // Placeholders follow the column list: 1 id, 2 days, 3 time, 4 time_string, 5 dateData, 6
        // dateIds, 7 isActive.
        stmt.bindLong(1, entity.getId());
        final String _tmp;
        // Lists are stored as the string Converters produces; a null result is bound as SQL NULL
        // rather than as text.
        _tmp = Converters.fromStringList(entity.getDays());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, entity.getTime());
        if (entity.getTimeString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getTimeString());
        }
        if (entity.getDateData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getDateData());
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromIntegerList(entity.getDateIds());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final int _tmp_2;
        // SQLite has no boolean type, so the flag is written as 1 or 0.
        _tmp_2 = entity.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
      }
    };
    this.__updateAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the new value in SET and once in WHERE, so the row keeps
        // its id. A Reminder whose id has no row changes nothing and raises no error.
        return "UPDATE OR ABORT `reminder` SET `id` = ?,`days` = ?,`time` = ?,`time_string` = ?,`dateData` = ?,`dateIds` = ?,`isActive` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder entity) {
        stmt.bindLong(1, entity.getId());
        final String _tmp;
        _tmp = Converters.fromStringList(entity.getDays());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, entity.getTime());
        if (entity.getTimeString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getTimeString());
        }
        if (entity.getDateData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getDateData());
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromIntegerList(entity.getDateIds());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = entity.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // Placeholder 8 is the WHERE id, read from the same getter as placeholder 1.
        stmt.bindLong(8, entity.getId());
      }
    };
    this.__deletionAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row; the other fields of the passed Reminder are not used.
        return "DELETE FROM `reminder` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void delete(final Reminder reminder) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If handle throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the delete back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfReminder.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Reminder reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row, which for this integer primary key is the
      // assigned id. For example, it is 5 when ids 1 to 4 were assigned before.
      long _result = __insertionAdapterOfReminder.insertAndReturnId(reminder);
      __db.setTransactionSuccessful();
      // The value is returned from inside try; finally still runs endTransaction, which commits
      // because the transaction was marked successful.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Reminder reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed; that count is discarded here.
      __updateAdapterOfReminder.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Always returns an empty, immutable list.
  public static List<Class<?>> getNoClassList() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<List<Reminder>> getAllReminders() {
    final String _sql = "SELECT * FROM reminder ORDER BY id DESC";
    // The pooled statement is acquired once and reused by every re-run of the query below, and it
    // is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the reminder table and re-runs call() whenever the table is invalidated
    // while observed. Writes through this DAO therefore push a fresh list to observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"reminder"}, false, new Callable<List<Reminder>>() {
      @Override
      public List<Reminder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run; a missing column throws instead of
          // reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "time_string");
          final int _cursorIndexOfDateData = CursorUtil.getColumnIndexOrThrow(_cursor, "dateData");
          final int _cursorIndexOfDateIds = CursorUtil.getColumnIndexOrThrow(_cursor, "dateIds");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          // The row count sizes the list up front; an empty table yields an empty list, not null.
          final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Reminder _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final ArrayList<String> _tmpDays;
            final String _tmp;
            // A NULL column reaches Converters as a Java null.
            if (_cursor.isNull(_cursorIndexOfDays)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDays);
            }
            _tmpDays = Converters.toStringList(_tmp);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpTimeString;
            if (_cursor.isNull(_cursorIndexOfTimeString)) {
              _tmpTimeString = null;
            } else {
              _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
            }
            final String _tmpDateData;
            if (_cursor.isNull(_cursorIndexOfDateData)) {
              _tmpDateData = null;
            } else {
              _tmpDateData = _cursor.getString(_cursorIndexOfDateData);
            }
            final ArrayList<Integer> _tmpDateIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateIds);
            }
            _tmpDateIds = Converters.toIntegerList(_tmp_1);
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            // Any nonzero stored value counts as active: 1 gives true, 0 gives false.
            _tmpIsActive = _tmp_2 != 0;
            // Arguments follow the Reminder constructor, where timeString comes before time, not
            // the column order.
            _item = new Reminder(_tmpId,_tmpDays,_tmpTimeString,_tmpTime,_tmpDateData,_tmpDateIds,_tmpIsActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // Returns the pooled statement once the Callable is garbage collected, since the query can
      // re-run for as long as the LiveData lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs a blocking query on the caller's thread and returns null when no reminder has that id.
  @Override
  public Reminder getById(final int id) {
    final String _sql = "SELECT * FROM reminder WHERE id = ?";
    // One placeholder, bound to the id at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeString = CursorUtil.getColumnIndexOrThrow(_cursor, "time_string");
      final int _cursorIndexOfDateData = CursorUtil.getColumnIndexOrThrow(_cursor, "dateData");
      final int _cursorIndexOfDateIds = CursorUtil.getColumnIndexOrThrow(_cursor, "dateIds");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final Reminder _result;
      // Only the first row is read; id is the primary key, so at most one row matches.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final ArrayList<String> _tmpDays;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDays)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDays);
        }
        _tmpDays = Converters.toStringList(_tmp);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpTimeString;
        if (_cursor.isNull(_cursorIndexOfTimeString)) {
          _tmpTimeString = null;
        } else {
          _tmpTimeString = _cursor.getString(_cursorIndexOfTimeString);
        }
        final String _tmpDateData;
        if (_cursor.isNull(_cursorIndexOfDateData)) {
          _tmpDateData = null;
        } else {
          _tmpDateData = _cursor.getString(_cursorIndexOfDateData);
        }
        final ArrayList<Integer> _tmpDateIds;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDateIds);
        }
        _tmpDateIds = Converters.toIntegerList(_tmp_1);
        final boolean _tmpIsActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_2 != 0;
        _result = new Reminder(_tmpId,_tmpDays,_tmpTimeString,_tmpTime,_tmpDateData,_tmpDateIds,_tmpIsActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in getAllReminders, the statement is used once and is released right after the
      // cursor closes.
      _statement.release();
    }
  }
}
