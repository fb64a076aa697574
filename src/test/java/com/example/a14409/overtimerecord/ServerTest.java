/*
 * Runs the app against a local HTTP server that answers with a JSON list of work rows read from a
 * temp file. It then checks the calendar cells, the month totals, the day card and the My tab
 * against those rows and against the rows the app stored. serve() has to run before start() so
 * that the server is already up when the app asks. write() changes the answer between steps, and
 * stop() in @After shuts the server down.
 */
package com.example.a14409.overtimerecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.a14409.overtimerecord.entity.DB;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import server.HourlyWorkServer;

/** The calendar with the stand-in hourly-work server of stubs/ on server_url's port. */
public class ServerTest extends AppTest {
    /**
     * Stays null until serve() runs, and is set back to null when a test stops the server itself,
     * so stop() can tell whether there is still a server to shut down.
     */
    private HttpServer server;
    private File rows;

    /**
     * The file is written before the server starts on 8089, so the app's first request already
     * finds the rows.
     */
    private void serve(String json) throws Exception {
        rows = File.createTempFile("rows", ".json");
        write(json);
        server = HourlyWorkServer.start(8089, rows);
    }

    private void write(String json) throws Exception {
        // Overwrites the whole answer, which lets later steps change what the server returns
        // without restarting it.
        Files.write(rows.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private static String row(int id, long time, double hours, int price) {
        return "{\"id\":" + id + ",\"time\":\"" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time))
                + "\",\"workTime\":" + hours + ",\"price\":" + price + "}";
    }

    /**
     * Rows 1 to 3 earn 6×22 + 4×30 + 2×25 = 302 over 12 hours. Row 4 lies one day before day(1, 8)
     * and, as the checks below show, is neither counted nor stored.
     */
    private static final String MONTH = "[" + row(1, day(5, 8), 6, 22) + "," + row(2, day(12, 14), 4, 30) + ","
            + row(3, day(-1, 9), 2, 25) + "," + row(4, day(1, 8) - 86400000L, 3, 40) + "]";

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    @Test
    public void monthFromTheServerIsShownAndStored() throws Exception {
        serve(MONTH);
        start();
        waitFor(() -> text(R.id.tv_income_month).equals("302.00元"));
        assertEquals("5\n6.0h", cell(day(5, 0)).getText().toString());
        assertEquals("12\n4.0h", cell(day(12, 0)).getText().toString());
        assertTrue(cell(day(-1, 0)).getText().toString().endsWith("\n2.0h"));
        assertEquals("12.00小时", text(R.id.tv_month_work_time));
        // The stored time is the millisecond value as text, not the formatted date the server
        // sent.
        assertEquals(String.valueOf(day(12, 14)), DB.workDao().selectTime(day(12, 0)).get(0).getTime());
        assertEquals(3, DB.workDao().selectTimeSpace(0, Long.MAX_VALUE).size());
        // The My tab, shown after the answer, totals the stored rows.
        click(R.id.tab_my);
        waitFor(() -> text(R.id.tv_month_top_money).equals("302.00"));
        assertEquals("302.00", text(R.id.tv_month_top_money));
        assertEquals("12.00", text(R.id.tv_month_center_hours));
        click(R.id.tab_work);

        cell(day(12, 0)).performClick();
        comeBack();
        waitFor(() -> text(R.id.tv_hour_add).equals("修改"));
        // Day 12's row has a price of 30 and 4 hours, so the day card shows 4 × 30 = 120.
        assertEquals("30元", text(R.id.tv_money_today));
        assertEquals("¥120.00", text(R.id.tv_hour_money));

        // An empty answer leaves both the shown total and the three stored rows as they were.
        write("[]");
        comeBack();
        assertEquals("302.00元", text(R.id.tv_income_month));
        assertEquals(3, DB.workDao().selectTimeSpace(0, Long.MAX_VALUE).size());

        // A month without rows shows empty, and the day card shows a row as soon as it is answered.
        click(R.id.iv_hour_work_next_month);
        waitFor(() -> text(R.id.tv_income_month).equals("0.00元"));
        assertEquals("0.00元", text(R.id.tv_income_month));
        // A single row of 5 hours at 20, one day after day(-1, 9), gives 5 × 20 = 100 on the day
        // card.
        write("[" + row(5, day(-1, 9) + 86400000L, 5, 20) + "]");
        comeBack();
        waitFor(() -> text(R.id.tv_hour_add).equals("修改"));
        assertEquals("修改", text(R.id.tv_hour_add));
        assertEquals("¥100.00", text(R.id.tv_hour_money));
    }

    @Test
    public void failedAnswersFallBackToTheStoredRows() throws Exception {
        serve(MONTH);
        start();
        waitFor(() -> text(R.id.tv_income_month).equals("302.00元"));
        work(day(12, 20), 1, "10");

        // With a body that is not JSON, the total still comes from the stored rows: 302 plus the
        // 10 added by the row work() stored gives 312.
        write("not json");
        start();
        waitFor(() -> text(R.id.tv_income_month).equals("312.00元"));
        assertEquals("312.00元", text(R.id.tv_income_month));

        // With no server at all, the app again totals what is stored: 312 + 10 = 322. Setting the
        // field to null keeps stop() from stopping the server a second time.
        server.stop(0);
        server = null;
        work(day(12, 21), 1, "10");
        start();
        waitFor(() -> text(R.id.tv_income_month).equals("322.00元"));
        assertEquals("322.00元", text(R.id.tv_income_month));
    }
}
