/*
 * Builds and checks the SQLite schema behind a Room database of five tables, and hands out one
 * data-access object for each. Room calls createOpenHelper to get a helper whose callback does
 * three jobs: it creates the tables on a fresh file, validates them after a migration, and sets up
 * the invalidation tracker each time the file opens. createInvalidationTracker names the same five
 * tables, so observers hear about changes to any of them. The five DAO getters build their objects
 * lazily against this database and cache them in volatile fields shared by all threads.
 * clearAllTables empties the five tables in one transaction and then compacts the file.
 */
package com.example.a14409.overtimerecord.entity;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.a14409.overtimerecord.entity.dao.HourlyWorkDao;
import com.example.a14409.overtimerecord.entity.dao.HourlyWorkDao_Impl;
import com.example.a14409.overtimerecord.entity.dao.OvertimeDao;
import com.example.a14409.overtimerecord.entity.dao.OvertimeDao_Impl;
import com.example.a14409.overtimerecord.entity.dao.PriceTypeDao;
import com.example.a14409.overtimerecord.entity.dao.PriceTypeDao_Impl;
import com.example.a14409.overtimerecord.entity.dao.RootVersionInfoDao;
import com.example.a14409.overtimerecord.entity.dao.RootVersionInfoDao_Impl;
import com.example.a14409.overtimerecord.entity.dao.SalarySettingDao;
import com.example.a14409.overtimerecord.entity.dao.SalarySettingDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The five table names appear separately in createAllTables, dropAllTables, validateMigration,
 * createInvalidationTracker and clearAllTables, so they must change together. A table missing from
 * one of these lists is never created, dropped, checked, observed or cleared.
 */
@SuppressWarnings("unchecked")
public final class DB_RoomDB_Impl extends DB.RoomDB {
  /**
   * Each DAO field starts null and is set at most once, under the lock on this object inside its
   * getter. Because the field is volatile, a thread that reads it without taking the lock sees
   * either null or a fully built object.
   */
  private volatile HourlyWorkDao _hourlyWorkDao;

  private volatile OvertimeDao _overtimeDao;

  private volatile SalarySettingDao _salarySettingDao;

  private volatile RootVersionInfoDao _rootVersionInfoDao;

  private volatile PriceTypeDao _priceTypeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument 2 is the schema version stored in the file. When a file at a lower
    // version is opened, the helper runs the registered migrations and then validateMigration.
    // Where destructive fallback is allowed, it runs dropAllTables and then createAllTables
    // instead. The first string after the delegate is the identity hash, and it must equal the
    // value written into room_master_table below. The second string is another hash that the
    // helper also accepts when it checks an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HourlyWorkBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` TEXT, `price` TEXT, `workTime` REAL NOT NULL, `remake` TEXT, `HourlyWork_ID` TEXT, `UserId` TEXT, `LastVersion` INTEGER NOT NULL, `Version` INTEGER NOT NULL, `CreateDT` TEXT)");
        // OvertimeId is declared without NOT NULL, unlike the id of HourlyWorkBean. The matching
        // Column entry in validateMigration therefore keeps notNull false, and changing one
        // without the other makes every later validation throw.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Overtime` (`OvertimeId` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `multiple` TEXT, `time` TEXT, `classes` TEXT, `priceSubsidy` TEXT, `remake` TEXT, `type` TEXT NOT NULL, `vacation` TEXT, `hourMoney` INTEGER NOT NULL, `Overtime_ID` TEXT, `UserId` TEXT, `LastVersion` INTEGER NOT NULL, `Version` INTEGER NOT NULL, `CreateDT` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SalarySetting` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UserId` TEXT, `LastVersion` INTEGER NOT NULL, `Version` INTEGER NOT NULL, `CreateDT` TEXT, `MonthBaseSalary` TEXT, `MonthAttendanceDay` TEXT, `WorkMultiple` TEXT, `WorkSalary` TEXT, `WeekMultiple` TEXT, `WeekSalary` TEXT, `HolidayMultiple` TEXT, `HolidaySalary` TEXT, `CustomOverSalary` TEXT, `CustomLeaveSalary` TEXT, `WorkHours` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RootVersionInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `overTimeLocalVersion` INTEGER NOT NULL, `overTimeServiceVersion` INTEGER NOT NULL, `hourlyWorkLocalVersion` INTEGER NOT NULL, `hourlyWorkServiceVersion` INTEGER NOT NULL, `salaryLocalVersion` INTEGER NOT NULL, `salaryServiceVersion` INTEGER NOT NULL, `wageSettingLocalVersion` INTEGER NOT NULL, `wageSettingServiceVersion` INTEGER NOT NULL, `planLocalVersion` INTEGER NOT NULL, `planServiceVersion` INTEGER NOT NULL, `planTypeLocalVersion` INTEGER NOT NULL, `planTypeServiceVersion` INTEGER NOT NULL, `attendanceLocalVersion` INTEGER NOT NULL, `attendanceServiceVersion` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PriceTypeBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT, `category` TEXT, `icon` TEXT, `name` TEXT, `price` TEXT, `remark` TEXT, `iconIdNormal` INTEGER NOT NULL, `iconIdSelect` INTEGER NOT NULL, `isSelect` INTEGER NOT NULL, `PriceType_ID` TEXT, `UserId` TEXT, `LastVersion` INTEGER NOT NULL, `Version` INTEGER NOT NULL, `CreateDT` TEXT)");
        // room_master_table holds the identity hash that the helper compares each time it opens
        // the file. A file whose stored hash differs from the one given to RoomOpenHelper, at the
        // same version, makes the open throw instead of running DAOs against a layout they were
        // not built for.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary key keeps this a single row. Running it again after
        // dropAllTables overwrites the stored hash rather than adding a second row. The quoted
        // literal must match the first string passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"153ee9fbd1d120776b3207fe0e477de4\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `HourlyWorkBean`");
        _db.execSQL("DROP TABLE IF EXISTS `Overtime`");
        _db.execSQL("DROP TABLE IF EXISTS `SalarySetting`");
        _db.execSQL("DROP TABLE IF EXISTS `RootVersionInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `PriceTypeBean`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHourlyWorkBean = new HashMap<String, TableInfo.Column>(10);
        _columnsHourlyWorkBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHourlyWorkBean.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsHourlyWorkBean.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsHourlyWorkBean.put("workTime", new TableInfo.Column("workTime", "REAL", true, 0));
        _columnsHourlyWorkBean.put("remake", new TableInfo.Column("remake", "TEXT", false, 0));
        _columnsHourlyWorkBean.put("HourlyWork_ID", new TableInfo.Column("HourlyWork_ID", "TEXT", false, 0));
        _columnsHourlyWorkBean.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0));
        _columnsHourlyWorkBean.put("LastVersion", new TableInfo.Column("LastVersion", "INTEGER", true, 0));
        _columnsHourlyWorkBean.put("Version", new TableInfo.Column("Version", "INTEGER", true, 0));
        _columnsHourlyWorkBean.put("CreateDT", new TableInfo.Column("CreateDT", "TEXT", false, 0));
        // No table declares foreign keys or indices, so both sets stay empty. An index added to a
        // CREATE statement must be listed here as well, or the comparison fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHourlyWorkBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHourlyWorkBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHourlyWorkBean = new TableInfo("HourlyWorkBean", _columnsHourlyWorkBean, _foreignKeysHourlyWorkBean, _indicesHourlyWorkBean);
        final TableInfo _existingHourlyWorkBean = TableInfo.read(_db, "HourlyWorkBean");
        // For example, if a migration leaves workTime nullable, the file holds notNull false while
        // the expectation holds true. The open then fails here, printing the Expected and Found
        // descriptions one after the other.
        if (! _infoHourlyWorkBean.equals(_existingHourlyWorkBean)) {
          throw new IllegalStateException("Migration didn't properly handle HourlyWorkBean(com.example.a14409.overtimerecord.entity.original.HourlyWorkBean).\n"
                  + " Expected:\n" + _infoHourlyWorkBean + "\n"
                  + " Found:\n" + _existingHourlyWorkBean);
        }
        final HashMap<String, TableInfo.Column> _columnsOvertime = new HashMap<String, TableInfo.Column>(17);
        // OvertimeId is the key (position 1) but nullable (false), matching the CREATE statement
        // that omits NOT NULL for it.
        _columnsOvertime.put("OvertimeId", new TableInfo.Column("OvertimeId", "INTEGER", false, 1));
        _columnsOvertime.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsOvertime.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0));
        _columnsOvertime.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0));
        _columnsOvertime.put("multiple", new TableInfo.Column("multiple", "TEXT", false, 0));
        _columnsOvertime.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsOvertime.put("classes", new TableInfo.Column("classes", "TEXT", false, 0));
        _columnsOvertime.put("priceSubsidy", new TableInfo.Column("priceSubsidy", "TEXT", false, 0));
        _columnsOvertime.put("remake", new TableInfo.Column("remake", "TEXT", false, 0));
        // type is the only TEXT column in Overtime declared NOT NULL, so it alone among that
        // table's text columns carries true.
        _columnsOvertime.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsOvertime.put("vacation", new TableInfo.Column("vacation", "TEXT", false, 0));
        // hourMoney is INTEGER NOT NULL in the CREATE statement, so a migration that adds it must
        // supply a non-null default for rows already present, or the check above fails.
        _columnsOvertime.put("hourMoney", new TableInfo.Column("hourMoney", "INTEGER", true, 0));
        _columnsOvertime.put("Overtime_ID", new TableInfo.Column("Overtime_ID", "TEXT", false, 0));
        _columnsOvertime.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0));
        _columnsOvertime.put("LastVersion", new TableInfo.Column("LastVersion", "INTEGER", true, 0));
        _columnsOvertime.put("Version", new TableInfo.Column("Version", "INTEGER", true, 0));
        _columnsOvertime.put("CreateDT", new TableInfo.Column("CreateDT", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvertime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvertime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvertime = new TableInfo("Overtime", _columnsOvertime, _foreignKeysOvertime, _indicesOvertime);
        final TableInfo _existingOvertime = TableInfo.read(_db, "Overtime");
        if (! _infoOvertime.equals(_existingOvertime)) {
          throw new IllegalStateException("Migration didn't properly handle Overtime(com.example.a14409.overtimerecord.entity.original.Overtime).\n"
                  + " Expected:\n" + _infoOvertime + "\n"
                  + " Found:\n" + _existingOvertime);
        }
        final HashMap<String, TableInfo.Column> _columnsSalarySetting = new HashMap<String, TableInfo.Column>(16);
        // The key of SalarySetting is spelled Id, not id. The map keys are compared by exact
        // string, so the spelling here must agree with the CREATE statement.
        _columnsSalarySetting.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsSalarySetting.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0));
        _columnsSalarySetting.put("LastVersion", new TableInfo.Column("LastVersion", "INTEGER", true, 0));
        _columnsSalarySetting.put("Version", new TableInfo.Column("Version", "INTEGER", true, 0));
        _columnsSalarySetting.put("CreateDT", new TableInfo.Column("CreateDT", "TEXT", false, 0));
        _columnsSalarySetting.put("MonthBaseSalary", new TableInfo.Column("MonthBaseSalary", "TEXT", false, 0));
        _columnsSalarySetting.put("MonthAttendanceDay", new TableInfo.Column("MonthAttendanceDay", "TEXT", false, 0));
        _columnsSalarySetting.put("WorkMultiple", new TableInfo.Column("WorkMultiple", "TEXT", false, 0));
        _columnsSalarySetting.put("WorkSalary", new TableInfo.Column("WorkSalary", "TEXT", false, 0));
        _columnsSalarySetting.put("WeekMultiple", new TableInfo.Column("WeekMultiple", "TEXT", false, 0));
        _columnsSalarySetting.put("WeekSalary", new TableInfo.Column("WeekSalary", "TEXT", false, 0));
        _columnsSalarySetting.put("HolidayMultiple", new TableInfo.Column("HolidayMultiple", "TEXT", false, 0));
        _columnsSalarySetting.put("HolidaySalary", new TableInfo.Column("HolidaySalary", "TEXT", false, 0));
        _columnsSalarySetting.put("CustomOverSalary", new TableInfo.Column("CustomOverSalary", "TEXT", false, 0));
        _columnsSalarySetting.put("CustomLeaveSalary", new TableInfo.Column("CustomLeaveSalary", "TEXT", false, 0));
        _columnsSalarySetting.put("WorkHours", new TableInfo.Column("WorkHours", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalarySetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalarySetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalarySetting = new TableInfo("SalarySetting", _columnsSalarySetting, _foreignKeysSalarySetting, _indicesSalarySetting);
        final TableInfo _existingSalarySetting = TableInfo.read(_db, "SalarySetting");
        if (! _infoSalarySetting.equals(_existingSalarySetting)) {
          throw new IllegalStateException("Migration didn't properly handle SalarySetting(com.example.a14409.overtimerecord.entity.original.SalarySetting).\n"
                  + " Expected:\n" + _infoSalarySetting + "\n"
                  + " Found:\n" + _existingSalarySetting);
        }
        final HashMap<String, TableInfo.Column> _columnsRootVersionInfo = new HashMap<String, TableInfo.Column>(15);
        // Apart from its key, RootVersionInfo holds fourteen version counters. Every one is
        // INTEGER NOT NULL, so each entry carries true.
        _columnsRootVersionInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRootVersionInfo.put("overTimeLocalVersion", new TableInfo.Column("overTimeLocalVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("overTimeServiceVersion", new TableInfo.Column("overTimeServiceVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("hourlyWorkLocalVersion", new TableInfo.Column("hourlyWorkLocalVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("hourlyWorkServiceVersion", new TableInfo.Column("hourlyWorkServiceVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("salaryLocalVersion", new TableInfo.Column("salaryLocalVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("salaryServiceVersion", new TableInfo.Column("salaryServiceVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("wageSettingLocalVersion", new TableInfo.Column("wageSettingLocalVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("wageSettingServiceVersion", new TableInfo.Column("wageSettingServiceVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("planLocalVersion", new TableInfo.Column("planLocalVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("planServiceVersion", new TableInfo.Column("planServiceVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("planTypeLocalVersion", new TableInfo.Column("planTypeLocalVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("planTypeServiceVersion", new TableInfo.Column("planTypeServiceVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("attendanceLocalVersion", new TableInfo.Column("attendanceLocalVersion", "INTEGER", true, 0));
        _columnsRootVersionInfo.put("attendanceServiceVersion", new TableInfo.Column("attendanceServiceVersion", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRootVersionInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRootVersionInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRootVersionInfo = new TableInfo("RootVersionInfo", _columnsRootVersionInfo, _foreignKeysRootVersionInfo, _indicesRootVersionInfo);
        final TableInfo _existingRootVersionInfo = TableInfo.read(_db, "RootVersionInfo");
        if (! _infoRootVersionInfo.equals(_existingRootVersionInfo)) {
          throw new IllegalStateException("Migration didn't properly handle RootVersionInfo(com.example.a14409.overtimerecord.entity.original.RootVersionInfo).\n"
                  + " Expected:\n" + _infoRootVersionInfo + "\n"
                  + " Found:\n" + _existingRootVersionInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsPriceTypeBean = new HashMap<String, TableInfo.Column>(15);
        // As in Overtime, the key of PriceTypeBean is nullable here because its CREATE statement
        // has no NOT NULL.
        _columnsPriceTypeBean.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsPriceTypeBean.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsPriceTypeBean.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsPriceTypeBean.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsPriceTypeBean.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPriceTypeBean.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsPriceTypeBean.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsPriceTypeBean.put("iconIdNormal", new TableInfo.Column("iconIdNormal", "INTEGER", true, 0));
        _columnsPriceTypeBean.put("iconIdSelect", new TableInfo.Column("iconIdSelect", "INTEGER", true, 0));
        _columnsPriceTypeBean.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0));
        _columnsPriceTypeBean.put("PriceType_ID", new TableInfo.Column("PriceType_ID", "TEXT", false, 0));
        _columnsPriceTypeBean.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0));
        _columnsPriceTypeBean.put("LastVersion", new TableInfo.Column("LastVersion", "INTEGER", true, 0));
        _columnsPriceTypeBean.put("Version", new TableInfo.Column("Version", "INTEGER", true, 0));
        _columnsPriceTypeBean.put("CreateDT", new TableInfo.Column("CreateDT", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceTypeBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriceTypeBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriceTypeBean = new TableInfo("PriceTypeBean", _columnsPriceTypeBean, _foreignKeysPriceTypeBean, _indicesPriceTypeBean);
        final TableInfo _existingPriceTypeBean = TableInfo.read(_db, "PriceTypeBean");
        if (! _infoPriceTypeBean.equals(_existingPriceTypeBean)) {
          throw new IllegalStateException("Migration didn't properly handle PriceTypeBean(com.example.a14409.overtimerecord.bean.PriceTypeBean).\n"
                  + " Expected:\n" + _infoPriceTypeBean + "\n"
                  + " Found:\n" + _existingPriceTypeBean);
        }
      }
    }, "153ee9fbd1d120776b3207fe0e477de4", "792566460047c3129d30bc1f4cf267e7");
    // The helper takes the context and file name from Room's configuration, plus the callback
    // built above. The factory in that configuration decides which SQLite implementation opens the
    // file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the tables named here can be observed. A write to a table left off this list would not
    // notify observers that watch it.
    return new InvalidationTracker(this, "HourlyWorkBean","Overtime","SalarySetting","RootVersionInfo","PriceTypeBean");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five DELETEs share one transaction. If any statement throws, setTransactionSuccessful
      // is skipped and endTransaction rolls all of them back. DELETE keeps the table definitions
      // and room_master_table, so the identity check still passes on the next open.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HourlyWorkBean`");
      _db.execSQL("DELETE FROM `Overtime`");
      _db.execSQL("DELETE FROM `SalarySetting`");
      _db.execSQL("DELETE FROM `RootVersionInfo`");
      _db.execSQL("DELETE FROM `PriceTypeBean`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction is closed even when a delete fails. The
      // checkpoint and VACUUM after it also run in that case.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log's pages back into the main file. The cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction. It is skipped when an outer transaction
      // is still active, for example when clearAllTables was called while the caller already held
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  HourlyWorkDao workDao() {
    if (_hourlyWorkDao != null) {
      return _hourlyWorkDao;
    } else {
      synchronized(this) {
        if(_hourlyWorkDao == null) {
          _hourlyWorkDao = new HourlyWorkDao_Impl(this);
        }
        return _hourlyWorkDao;
      }
    }
  }

  @Override
  OvertimeDao overtimeDao() {
    if (_overtimeDao != null) {
      return _overtimeDao;
    } else {
      synchronized(this) {
        if(_overtimeDao == null) {
          _overtimeDao = new OvertimeDao_Impl(this);
        }
        return _overtimeDao;
      }
    }
  }

  @Override
  SalarySettingDao salarySettingDao() {
    if (_salarySettingDao != null) {
      return _salarySettingDao;
    } else {
      synchronized(this) {
        if(_salarySettingDao == null) {
          _salarySettingDao = new SalarySettingDao_Impl(this);
        }
        return _salarySettingDao;
      }
    }
  }

  @Override
  RootVersionInfoDao rootVersionInfoDao() {
    if (_rootVersionInfoDao != null) {
      return _rootVersionInfoDao;
    } else {
      synchronized(this) {
        if(_rootVersionInfoDao == null) {
          _rootVersionInfoDao = new RootVersionInfoDao_Impl(this);
        }
        return _rootVersionInfoDao;
      }
    }
  }

  @Override
  PriceTypeDao priceTypeDao() {
    if (_priceTypeDao != null) {
      return _priceTypeDao;
    } else {
      synchronized(this) {
        if(_priceTypeDao == null) {
          _priceTypeDao = new PriceTypeDao_Impl(this);
        }
        return _priceTypeDao;
      }
    }
  }
}
