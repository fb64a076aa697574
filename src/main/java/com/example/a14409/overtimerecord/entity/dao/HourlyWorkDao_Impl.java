/*
 * Maps HourlyWorkBean to and from the HourlyWorkBean table for the DAO's five methods. Insert and
 * update share one binder, __bind, so both write the ten columns in the same order; update only
 * adds the WHERE id in slot 11. Each write runs in a transaction that is marked successful only
 * after the statement returns, so a throw leaves endTransaction to roll it back. The three selects
 * bind their arguments and share __query, which turns each cursor row into a bean.
 */
package com.example.a14409.overtimerecord.entity.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Room-style implementation of HourlyWorkDao. price is kept as the TEXT form of the BigDecimal. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HourlyWorkDao_Impl implements HourlyWorkDao {
  // The caller's database; every statement and transaction here runs through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HourlyWorkBean> __insertionAdapterOfHourlyWorkBean;

  private final EntityDeletionOrUpdateAdapter<HourlyWorkBean> __updateAdapterOfHourlyWorkBean;

  public HourlyWorkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHourlyWorkBean = new EntityInsertionAdapter<HourlyWorkBean>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so SQLite picks the next id.
        return "INSERT OR ABORT INTO `HourlyWorkBean` (`id`,`time`,`price`,`workTime`,`remake`,`HourlyWork_ID`,`UserId`,`LastVersion`,`Version`,`CreateDT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HourlyWorkBean value) {
        // Slot 1 gets the bean's id as it is, and nullif in the SQL turns 0 into NULL, so a new
        // bean whose id is still 0 gets a fresh id, while a nonzero id is inserted as given.
        __bind(stmt, value);
      }
    };
    this.__updateAdapterOfHourlyWorkBean = new EntityDeletionOrUpdateAdapter<HourlyWorkBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `HourlyWorkBean` SET `id` = ?,`time` = ?,`price` = ?,`workTime` = ?,`remake` = ?,`HourlyWork_ID` = ?,`UserId` = ?,`LastVersion` = ?,`Version` = ?,`CreateDT` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HourlyWorkBean value) {
        // Slots 1 to 10 are the SET values; slot 11 is the WHERE, using the bean's current id, so
        // a bean whose id is 0 (never read from the table) matches no row and changes nothing.
        __bind(stmt, value);
        stmt.bindLong(11, value.getId());
      }
    };
  }

  // The slot numbers follow the column list of both query strings: 1 id, 2 time, 3 price, 4
  // workTime, 5 remake, up to 10 CreateDT. A column change must touch both strings, this method
  // and __query together.
  private static void __bind(SupportSQLiteStatement stmt, HourlyWorkBean value) {
    stmt.bindLong(1, value.getId());
    __bindString(stmt, 2, value.getTime());
    // A null price becomes NULL. toPlainString keeps exponents out of the text, e.g. 1E+2 is
    // stored as "100", which the read path turns back with new BigDecimal.
    __bindString(stmt, 3, value.getPrice() == null ? null : value.getPrice().toPlainString());
    // Hours as REAL, e.g. 7.5.
    stmt.bindDouble(4, value.getWorkTime());
    __bindString(stmt, 5, value.getRemake());
    __bindString(stmt, 6, value.getHourlyWork_ID());
    __bindString(stmt, 7, value.getUserId());
    stmt.bindLong(8, value.getLastVersion());
    stmt.bindLong(9, value.getVersion());
    __bindString(stmt, 10, value.getCreateDT());
  }

  // Package-level so that PriceTypeDao_Impl can import it; a null string is bound as SQL NULL
  // rather than as the text "null".
  static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insert(final HourlyWorkBean hourlyWorkBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id from SQLite. If OR ABORT throws on a constraint failure,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      long _result = __insertionAdapterOfHourlyWorkBean.insertAndReturnId(hourlyWorkBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upDate(final HourlyWorkBean hourlyWorkBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for this one bean; upDate does not report whether any row matched.
      __updateAdapterOfHourlyWorkBean.handle(hourlyWorkBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public HourlyWorkBean selectId(final int id) {
    final String _sql = "SELECT * FROM HourlyWorkBean WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Reuses the list reader and keeps the first row; no matching id gives null.
    final List<HourlyWorkBean> _result = __query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<HourlyWorkBean> selectTime(final long dayStart) {
    // dayStart is the lower bound, inclusive, and dayStart plus 86400000 ms (24 hours) the upper,
    // exclusive; e.g. dayStart 1000 matches times from 1000 to 86400999.
    final String _sql = "SELECT * FROM HourlyWorkBean WHERE CAST(time AS INTEGER) >= ? AND CAST(time AS INTEGER) < ? + 86400000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, dayStart);
    // Slot 2 gets the same dayStart; the SQL adds the day's length itself.
    _statement.bindLong(2, dayStart);
    return __query(_statement);
  }

  @Override
  public List<HourlyWorkBean> selectTimeSpace(final long start, final long end) {
    // BETWEEN includes both ends, so a row whose time is exactly end is returned.
    final String _sql = "SELECT * FROM HourlyWorkBean WHERE CAST(time AS INTEGER) BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, start);
    _statement.bindLong(2, end);
    return __query(_statement);
  }

  private List<HourlyWorkBean> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks a column, so
      // the table schema and these names must match.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
      final int _cursorIndexOfRemake = CursorUtil.getColumnIndexOrThrow(_cursor, "remake");
      final int _cursorIndexOfHourlyWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "HourlyWork_ID");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfLastVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "LastVersion");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "Version");
      final int _cursorIndexOfCreateDT = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDT");
      // Sized to the row count, so the list does not regrow while it is filled.
      final List<HourlyWorkBean> _result = new ArrayList<HourlyWorkBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HourlyWorkBean _item = new HourlyWorkBean();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTime(_cursor.getString(_cursorIndexOfTime));
        // A NULL price stays null. Any other text must parse as a BigDecimal, or the whole read
        // throws NumberFormatException.
        final String _price = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_price == null ? null : new BigDecimal(_price));
        _item.setWorkTime(_cursor.getDouble(_cursorIndexOfWorkTime));
        _item.setRemake(_cursor.getString(_cursorIndexOfRemake));
        _item.setHourlyWork_ID(_cursor.getString(_cursorIndexOfHourlyWorkID));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is released back to RoomSQLiteQuery's pool even
      // when mapping throws; _statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
