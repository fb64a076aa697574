package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;

import java.util.List;

/** time is stored as TEXT holding milliseconds, so the queries compare it as a number. */
@Dao
public interface HourlyWorkDao {
    @Insert
    long insert(HourlyWorkBean hourlyWorkBean);

    @Update
    void upDate(HourlyWorkBean hourlyWorkBean);

    @Query("SELECT * FROM HourlyWorkBean WHERE id = :id")
    HourlyWorkBean selectId(int id);

    /** The entries of the day that starts at dayStart. */
    @Query("SELECT * FROM HourlyWorkBean WHERE CAST(time AS INTEGER) >= :dayStart AND CAST(time AS INTEGER) < :dayStart + 86400000")
    List<HourlyWorkBean> selectTime(long dayStart);

    /** The entries from start to end, both included. */
    @Query("SELECT * FROM HourlyWorkBean WHERE CAST(time AS INTEGER) BETWEEN :start AND :end")
    List<HourlyWorkBean> selectTimeSpace(long start, long end);
}
