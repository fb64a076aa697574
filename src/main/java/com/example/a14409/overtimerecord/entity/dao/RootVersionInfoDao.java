package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.Dao;

/** The RootVersionInfo table has no queries in this code. */
@Dao
public interface RootVersionInfoDao {
}
