/*
 * Holder for one hourly-work row. HourlyWorkDao_Impl copies it to and from the table column by
 * column, Gson fills it from the server's rows, and HourWorkActivity sets hours, price and time.
 */
package com.example.a14409.overtimerecord.entity.original;

import java.math.BigDecimal;

/**
 * One day's hourly work: hours times hourly price. The table stores price as TEXT. time holds
 * milliseconds in the app and "yyyy-MM-dd HH:mm:ss" as the server sends it.
 */
public class HourlyWorkBean {
    /**
     * A primitive int, so a bean not yet stored has 0 here; the insert turns 0 into NULL, and
     * upDate finds the row by this id.
     */
    private int id;
    private String time;
    /**
     * BigDecimal keeps decimal amounts exact: 0.1 plus 0.2 gives exactly 0.3, which a sum of
     * doubles does not.
     */
    private BigDecimal price;
    /**
     * Hours as a double, e.g. 7.5.
     */
    private double workTime;
    private String remake;
    private String HourlyWork_ID;
    private String UserId;
    private int LastVersion;
    private int Version;
    private String CreateDT;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public BigDecimal getPrice() { return price; }
    public void setPrice(BigDecimal price) { this.price = price; }
    public double getWorkTime() { return workTime; }
    public void setWorkTime(double workTime) { this.workTime = workTime; }
    public String getRemake() { return remake; }
    public void setRemake(String remake) { this.remake = remake; }
    public String getHourlyWork_ID() { return HourlyWork_ID; }
    public void setHourlyWork_ID(String hourlyWork_ID) { HourlyWork_ID = hourlyWork_ID; }
    public String getUserId() { return UserId; }
    public void setUserId(String userId) { UserId = userId; }
    public int getLastVersion() { return LastVersion; }
    public void setLastVersion(int lastVersion) { LastVersion = lastVersion; }
    public int getVersion() { return Version; }
    public void setVersion(int version) { Version = version; }
    public String getCreateDT() { return CreateDT; }
    public void setCreateDT(String createDT) { CreateDT = createDT; }

    @Override
    public String toString() {
        // Shows only id, time, price and workTime; the other fields are left out.
        return "HourlyWorkBean{id=" + id + ", time=" + time + ", price=" + price + ", workTime=" + workTime + "}";
    }
}
