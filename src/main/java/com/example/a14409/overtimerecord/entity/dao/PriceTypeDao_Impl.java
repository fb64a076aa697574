/*
 * Writes and reads PriceTypeBean rows. insert binds all fifteen columns in a transaction and
 * returns the new row id. selectTimeSpace reads each row whose date, cast to an integer, falls
 * from start to end, and builds one bean per row. __bindString is borrowed from
 * HourlyWorkDao_Impl, so null strings become SQL NULL the same way in both tables.
 */
package com.example.a14409.overtimerecord.entity.dao;

import static com.example.a14409.overtimerecord.entity.dao.HourlyWorkDao_Impl.__bindString;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.a14409.overtimerecord.bean.PriceTypeBean;

import java.util.ArrayList;
import java.util.List;

/** Room-style implementation of PriceTypeDao. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PriceTypeDao_Impl implements PriceTypeDao {
  // The caller's database; the insert adapter and the query both run through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PriceTypeBean> __insertionAdapterOfPriceTypeBean;

  public PriceTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPriceTypeBean = new EntityInsertionAdapter<PriceTypeBean>(__db) {
      @Override
      public String createQuery() {
        // Unlike the HourlyWork insert, this has no nullif: slot 1 gets NULL only when the bean's
        // id is null, and an id of 0 is bound as 0.
        return "INSERT OR ABORT INTO `PriceTypeBean` (`id`,`date`,`category`,`icon`,`name`,`price`,`remark`,`iconIdNormal`,`iconIdSelect`,`isSelect`,`PriceType_ID`,`UserId`,`LastVersion`,`Version`,`CreateDT`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PriceTypeBean value) {
        // A bean not yet stored leaves id null, which is bound as NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        __bindString(stmt, 2, value.getDate());
        __bindString(stmt, 3, value.getCategory());
        __bindString(stmt, 4, value.getIcon());
        __bindString(stmt, 5, value.getName());
        // Price stays text as the bean holds it, e.g. "12.5".
        __bindString(stmt, 6, value.getPrice());
        __bindString(stmt, 7, value.getRemark());
        // Icon resource ids are stored as plain integers.
        stmt.bindLong(8, value.getIconIdNormal());
        stmt.bindLong(9, value.getIconIdSelect());
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        stmt.bindLong(10, value.isSelect() ? 1 : 0);
        __bindString(stmt, 11, value.getPriceType_ID());
        __bindString(stmt, 12, value.getUserId());
        stmt.bindLong(13, value.getLastVersion());
        stmt.bindLong(14, value.getVersion());
        __bindString(stmt, 15, value.getCreateDT());
      }
    };
  }

  @Override
  public long insert(final PriceTypeBean priceTypeBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id. If OR ABORT throws, setTransactionSuccessful is never reached and
      // endTransaction in the finally rolls back.
      long _result = __insertionAdapterOfPriceTypeBean.insertAndReturnId(priceTypeBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PriceTypeBean> selectTimeSpace(final long start, final long end) {
    // CAST compares the stored text as a number: as text "900" sorts after "1000", but as integers
    // 900 < 1000. Text with no leading digits casts to 0.
    final String _sql = "SELECT * FROM PriceTypeBean WHERE CAST(date AS INTEGER) BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, start);
    // Both ends are inclusive, so a row dated exactly end is returned.
    _statement.bindLong(2, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if the result lacks a column, so this list and the table
      // schema must stay in step.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIconIdNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "iconIdNormal");
      final int _cursorIndexOfIconIdSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "iconIdSelect");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfPriceTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "PriceType_ID");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfLastVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "LastVersion");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "Version");
      final int _cursorIndexOfCreateDT = CursorUtil.getColumnIndexOrThrow(_cursor, "CreateDT");
      // Sized to the row count before filling.
      final List<PriceTypeBean> _result = new ArrayList<PriceTypeBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PriceTypeBean _item = new PriceTypeBean();
        // The isNull check keeps a NULL id as null instead of reading it as a number.
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
        _item.setDate(_cursor.getString(_cursorIndexOfDate));
        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        // Price is returned as text; callers parse it themselves.
        _item.setPrice(_cursor.getString(_cursorIndexOfPrice));
        _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
        _item.setIconIdNormal(_cursor.getInt(_cursorIndexOfIconIdNormal));
        _item.setIconIdSelect(_cursor.getInt(_cursorIndexOfIconIdSelect));
        // Any nonzero value reads as true.
        _item.setSelect(_cursor.getInt(_cursorIndexOfIsSelect) != 0);
        _item.setPriceType_ID(_cursor.getString(_cursorIndexOfPriceTypeID));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setLastVersion(_cursor.getInt(_cursorIndexOfLastVersion));
        _item.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        _item.setCreateDT(_cursor.getString(_cursorIndexOfCreateDT));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in the finally, so a failed mapping does not leave the cursor open.
      _cursor.close();
      _statement.release();
    }
  }
}
