/*
 * Holds the database for a DAO that declares no methods, and does nothing else.
 */
package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OvertimeDao_Impl implements OvertimeDao {
  private final RoomDatabase __db;

  public OvertimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
