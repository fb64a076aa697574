package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.Dao;

/** The SalarySetting table has no queries in this code. */
@Dao
public interface SalarySettingDao {
}
