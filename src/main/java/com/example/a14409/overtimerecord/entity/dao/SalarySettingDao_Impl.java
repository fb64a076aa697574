/*
 * Holds the database for a DAO that declares no methods, and has nothing else to do.
 */
package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SalarySettingDao_Impl implements SalarySettingDao {
  private final RoomDatabase __db;

  public SalarySettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
