/*
 * Gson target for the hourly-work answer; only data.rows is mapped, so code and msg in the JSON
 * are dropped while parsing.
 */
package com.example.a14409.overtimerecord.bean;

import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;

import java.util.List;

/** The server's answer to an hourly-work request: {"code":200,"msg":"...","data":{"rows":[...]}}. */
public class HourlyWorkResult {
    private Data data;

    public Data getData() { return data; }

    public static class Data {
        private List<HourlyWorkBean> rows;

        public List<HourlyWorkBean> getRows() { return rows; }
    }
}
