package com.example.a14409.overtimerecord.entity.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.a14409.overtimerecord.bean.PriceTypeBean;

import java.util.List;

/** date is stored as TEXT holding the day in milliseconds, so the query compares it as a number. */
@Dao
public interface PriceTypeDao {
    @Insert
    long insert(PriceTypeBean priceTypeBean);

    /** The subsidies and deductions from start to end, both included. */
    @Query("SELECT * FROM PriceTypeBean WHERE CAST(date AS INTEGER) BETWEEN :start AND :end")
    List<PriceTypeBean> selectTimeSpace(long start, long end);
}
