package com.example.a14409.overtimerecord.entity;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.a14409.overtimerecord.entity.dao.HourlyWorkDao;
import com.example.a14409.overtimerecord.entity.dao.OvertimeDao;
import com.example.a14409.overtimerecord.entity.dao.PriceTypeDao;
import com.example.a14409.overtimerecord.entity.dao.RootVersionInfoDao;
import com.example.a14409.overtimerecord.entity.dao.SalarySettingDao;

/**
 * The app's one Room database and its DAOs. The fragments query it on the main thread, so main
 * thread queries are allowed.
 */
public class DB {
    private static RoomDB roomDB;

    /** Opens the database of the given application; called once when the app starts. */
    public static void init(Context context) {
        roomDB = Room.databaseBuilder(context, RoomDB.class, "overtime_record.db")
                .allowMainThreadQueries()
                .build();
    }

    public static RoomDB getDB() {
        return roomDB;
    }

    public static HourlyWorkDao workDao() {
        return roomDB.workDao();
    }

    public static PriceTypeDao priceTypeDao() {
        return roomDB.priceTypeDao();
    }

    /** Implemented by DB_RoomDB_Impl. */
    public abstract static class RoomDB extends RoomDatabase {
        abstract HourlyWorkDao workDao();

        abstract OvertimeDao overtimeDao();

        abstract SalarySettingDao salarySettingDao();

        abstract RootVersionInfoDao rootVersionInfoDao();

        abstract PriceTypeDao priceTypeDao();
    }
}
