/*
 * Shows a month calendar of hourly work entries, with monthly totals and a card for the selected
 * day, and opens the entry screen for a day. Each resume, month arrow or non-click selection runs
 * loadData, which asks the server for the selected month's range. The returned rows go to
 * setCalenderData; on an error or an empty answer, the locally stored rows for the range go there
 * instead. setCalenderData marks the days, sums income and hours, asks OvertimeSql for the subsidy
 * and deduction texts and fills the day card. Server rows are also written into the local database
 * by id. Bound views exist only between onViewCreated and onDestroyView, so the asynchronous
 * callbacks check a view for null before touching it.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.HourlyWorkResult;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.http.NetUtils;
import com.example.a14409.overtimerecord.javascript.Sm;
import com.example.a14409.overtimerecord.ui.activity.HourWorkActivity;
import com.example.a14409.overtimerecord.ui.activity.WebviewActivity;
import com.example.a14409.overtimerecord.utils.AdUtils;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.OvertimeSql;
import com.example.a14409.overtimerecord.utils.PriceUtils;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.example.a14409.overtimerecord.utils.ViewUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.snmi.baselibrary.utils.ApiUtils;
import com.snmi.lib.ad.AdManager;
import com.snmi.lib.bean.EventMessage;
import com.snmi.lib.utils.VideoHelpAdUtils;
import com.snmi.login.ui.utils.SharedPUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives the calendar's select and year-change events itself, and its onClick also serves as the
 * handler that the binding class attaches to the arrows, day card, add button and the two image
 * buttons.
 */
public class HourWorkCalendarFragment extends Fragment implements CalendarView.OnCalendarSelectListener
        , CalendarView.OnYearChangeListener, View.OnClickListener {
    @BindView(R.id.iv_home_fuli_bottom)
    ImageView iv_home_fuli_bottom;
    /**
     * The bottom image only opens a web page when this holds a non-empty value.
     */
    private String actionUrl;

    @BindView(R.id.tv_hour_work_show_month)
    TextView tv_hour_work_show_month;

    @BindView(R.id.tv_income_month)
    TextView tv_income_month;

    @BindView(R.id.tv_month_subsidy)
    TextView tv_month_subsidy;

    @BindView(R.id.tv_month_deduction)
    TextView tv_month_deduction;

    @BindView(R.id.tv_month_work_time)
    TextView tv_month_work_time;

    @BindView(R.id.cv_hour)
    CalendarView cv_hour;
    @BindView(R.id.ll_hourinfo_today)
    LinearLayout ll_hourinfo_today;

    @BindView(R.id.tv_hour_money)
    TextView tv_hour_money;
    @BindView(R.id.tv_money_today)
    TextView tv_money_today;
    @BindView(R.id.tv_hour_time_today)
    TextView tv_hour_time_today;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.iv_home_guide_vip)
    ImageView iv_home_guide_vip;

    @BindView(R.id.rl_top_show)
    View rl_top_show;

    /**
     * Set by ButterKnife.bind in onViewCreated and released in onDestroyView; once released, every
     * bound view field is null.
     */
    Unbinder unbinder;

    @BindView(R.id.tv_hour_add)
    TextView tv_hour_add;
    @BindView(R.id.sv_root)
    NestedScrollView sv_root;
    /**
     * Set by setHourCurDayInfo: true when the chosen day has no stored entry, false when it has
     * one.
     */
    boolean showGuide = true;

    @BindView(R.id.fl_ad)
    FrameLayout fl_ad;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hourwork_calendar, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化黄油刀控件绑定框架
        unbinder = ButterKnife.bind(this, view);
        EventUtils.eventBus.register(this);
        ViewUtils.configTitle(view);
        tv_hour_work_show_month.setText(cv_hour.getCurYear() + "年" + cv_hour.getCurMonth() + "月");
        // Replaces the year-month text set just above with the start and end of the selected day's
        // month, for example "04.01 — 04.30".
        tv_hour_work_show_month.setText(getTitleDate(cv_hour.getSelectedCalendar().getTimeInMillis()));
        cv_hour.setOnCalendarSelectListener(this);
        cv_hour.setOnYearChangeListener(this);
        // Starts as today, so the day card and the add screen refer to today until the user picks
        // another day.
        date = DateUtils.dateToString(new Date(), "yyyy-MM-dd");
        View rl_recommend = view.findViewById(R.id.rl_recommend);
        ImageView iv_recommend = view.findViewById(R.id.iv_recommend);
        // The recommend panel is only hidden, not removed, and is not restored while this view
        // lives.
        iv_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_recommend.setVisibility(View.GONE);
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested again on every resume, into fl_ad with iv_close as its close
        // control.
        AdUtils.showBannerAd(getActivity(), getClass().getSimpleName(), fl_ad, iv_close);

        // Re-enables opening the add screen, which a click disabled before leaving this screen.
        canClick = true;
        // Reloading on each resume lets entries saved on the add screen appear on return.
        loadData(cv_hour.getSelectedCalendar());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage message) {
        // Clears the banner container when an ad-free reward is announced, such as the one
        // watchVideoAd posts.
        if (message.getMessage().equals("hide_ad")) {
            fl_ad.removeAllViews();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the binding and registration in onViewCreated, once per view lifetime.
        unbinder.unbind();
        EventUtils.eventBus.unregister(this);
    }

    /**
     * 加载网络数据
     *
     * @param calendar
     */
    private void loadData(Calendar calendar) {
        // Calls can arrive from onClick after onDestroyView has cleared the bindings.
        if (cv_hour == null) return;
        java.util.Calendar selectedDay = java.util.Calendar.getInstance();
        // The calendar library counts months from 1 and java.util.Calendar from 0, so month 4
        // becomes index 3.
        selectedDay.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.setTimeInMillis(selectedDay.getTimeInMillis());
        // getInstance carries the current time of day, so it is cleared to make the range start at
        // midnight.
        month.set(java.util.Calendar.HOUR_OF_DAY, 0);
        month.set(java.util.Calendar.MINUTE, 0);
        month.set(java.util.Calendar.SECOND, 0);
        month.set(java.util.Calendar.MILLISECOND, 0);
        // Moving to day 1 first makes the month step below land on the 1st of the next month. One
        // millisecond back from there is the last moment of this month.
        month.set(java.util.Calendar.DAY_OF_MONTH, 1);
        long starttime = month.getTime().getTime();
        month.add(java.util.Calendar.MONTH, 1);
        month.add(java.util.Calendar.MILLISECOND, -1);
        // The range runs from 00:00 on day 1 to 23:59:59.999 on the last day, so entries made
        // later on the last day belong to the month too.
        long endtime = month.getTime().getTime();
        // Both callback branches end in setCalenderData for the same starttime to endtime range,
        // so the calendar is redrawn whether or not the request succeeds.
        NetUtils.getHourlyWork("", starttime, endtime, new NetUtils.ResponseCallBack() {
            @Override
            public void onSucces(Object result) {
                HourlyWorkResult.Data resultData = (HourlyWorkResult.Data) result;
                // An empty or missing result shows the month's locally stored entries, as when the
                // server can't be reached; the local database keeps what it already had.
                if (resultData == null || resultData.getRows() == null || resultData.getRows().size() <= 0) {
                    setCalenderData(DB.workDao().selectTimeSpace(starttime, endtime));
                    return;
                }
                List<HourlyWorkBean> hourlyWorkBeans = resultData.getRows();
                if (hourlyWorkBeans != null && hourlyWorkBeans.size() > 0) {
                    // Orders entries newest first: the comparator returns -1 when o1's time is
                    // later, 0 when equal and 1 otherwise.
                    Collections.sort(hourlyWorkBeans, new Comparator<HourlyWorkBean>() {
                        @Override
                        public int compare(HourlyWorkBean o1, HourlyWorkBean o2) {
                            return DateUtils.stringToDate(o1.getTime(), "yyyy-MM-dd HH:mm:ss").getTime() >
                                    DateUtils.stringToDate(o2.getTime(), "yyyy-MM-dd HH:mm:ss").getTime() ? -1
                                    : DateUtils.stringToDate(o1.getTime(), "yyyy-MM-dd HH:mm:ss").getTime() ==
                                    DateUtils.stringToDate(o2.getTime(), "yyyy-MM-dd HH:mm:ss").getTime() ? 0 : 1;
                        }
                    });
                    setCalenderData(hourlyWorkBeans);
                    for (HourlyWorkBean hourlyWorkBean : hourlyWorkBeans) {
                        // The lookup is by id, so loading the same month again replaces stored
                        // rows instead of adding copies.
                        HourlyWorkBean storedBean = DB.workDao().selectId(hourlyWorkBean.getId());
                        //服务器返回格式化的时间字符串，APP内使用的是毫秒。这里进行做处理
                        hourlyWorkBean.setTime(DateUtils.stringToDate(hourlyWorkBean.getTime(), "yyyy-MM-dd HH:mm:ss").getTime() + "");
                        if (storedBean != null) {
                            DB.workDao().upDate(hourlyWorkBean);
                        } else {
                            DB.workDao().insert(hourlyWorkBean);
                        }
                    }
                    // The day card is read again, now that the answer's rows are stored, unless the
                    // views have been unbound meanwhile.
                    if (cv_hour != null) setHourCurDayInfo();
                }

            }

            @Override
            public void onError(String msg) {
                // A failed request shows only what is already stored locally for the month.
                setCalenderData(DB.workDao().selectTimeSpace(starttime, endtime));
            }
        });
    }

    /**
     * The selected day as "yyyy-MM-dd"; read by setHourCurDayInfo for the day card and passed to
     * the add screen as "selectDate".
     */
    private String date;

    /**
     * 日历设置已经登记的工时和获得的工资
     *
     * @param hourlyWorkBeans
     */
    private void setCalenderData(List<HourlyWorkBean> hourlyWorkBeans) {
        // An answer that arrives after onDestroyView, when the bindings are cleared, is dropped.
        if (cv_hour == null) return;
        // The list must not be null, because its size is read here before anything else.
        Log.i("snmitest", "eric hourlyWorkBeans" + hourlyWorkBeans.size() + hourlyWorkBeans.toString());
        HashMap<String, Calendar> map = new HashMap<>();
        long selectedCalendarTime = 0;
        // Builds one calendar marker per entry, keyed by the day the entry's time falls on.
        for (int i = 0; i < hourlyWorkBeans.size(); i++) {
            HourlyWorkBean hourlyWorkBean = hourlyWorkBeans.get(i);
            java.util.Calendar entryDay = java.util.Calendar.getInstance();
            entryDay.setTime(new Date(DateUtils.getLongDate(hourlyWorkBean.getTime(), "yyyy-MM-dd")));
            Calendar calendar = new Calendar();
            calendar.setYear(entryDay.get(java.util.Calendar.YEAR));
            // Converts back from java.util.Calendar's 0-based month to the library's 1-based
            // month.
            calendar.setMonth(entryDay.get(java.util.Calendar.MONTH) + 1);
            calendar.setDay(entryDay.get(java.util.Calendar.DATE));

            calendar.setSchemeColor(Color.WHITE);
            calendar.setScheme("");
            Calendar.Scheme scheme = new Calendar.Scheme();
            scheme.setType(1);
            // The day's label is the entry's hours to one decimal: 7.5 gives "7.5h" and 8 gives
            // "8.0h"; the entry itself rides on the scheme as its object.
            scheme.setScheme(String.format("%.1fh", hourlyWorkBean.getWorkTime()));
            calendar.addScheme(scheme);

            scheme.setObj(hourlyWorkBean);
            // Two entries on the same day share a key, so the later one in the list replaces the
            // earlier marker.
            map.put(calendar.toString(), calendar);
            // Ends as the day of the last entry in the list, which for sorted server rows is the
            // earliest one.
            selectedCalendarTime = calendar.getTimeInMillis();
        }
        // With no entries, the totals below are tied to the calendar's selected day instead.
        if (selectedCalendarTime == 0) {
            selectedCalendarTime = cv_hour.getSelectedCalendar().getTimeInMillis();
        }
        //特殊显示某一些日期
        cv_hour.setSchemeDate(map);


        // Income is the sum of price times hours over all entries: prices 20 with 7.5 and 8 hours
        // give 310.00; an empty list gives 0.00.
        BigDecimal tempIncome = BigDecimal.ZERO;
        BigDecimal tempWorkTime = BigDecimal.ZERO;
        for (HourlyWorkBean hourlyWorkBean : hourlyWorkBeans) {
            //工时
            BigDecimal workTime = BigDecimal.valueOf(hourlyWorkBean.getWorkTime());
            tempIncome = tempIncome.add(hourlyWorkBean.getPrice().multiply(workTime));
            tempWorkTime = tempWorkTime.add(workTime);
        }
        // Both totals are rounded half up to two places before display, so 12.345 shows as 12.35.
        tv_income_month.setText(tempIncome.setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "元");
        tv_month_work_time.setText(tempWorkTime.setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "小时");

        // Subsidy and deduction are filled asynchronously from OvertimeSql, after the income and
        // hours above.
        setTotalMoney(selectedCalendarTime, hourlyWorkBeans);

        setHourCurDayInfo();
    }

    /**
     * Hands the chosen time and the month's entries to OvertimeSql and shows two of the texts it
     * returns.
     */
    private void setTotalMoney(long starttime, List<HourlyWorkBean> hourlyWorkBeans) {
        Log.i("snmitest", "setTotalMoney" + DateUtils.l2s(starttime, "yyyy年MM月dd日 HH:mm:ss"));
        OvertimeSql.getOvertimeSql().getPriceData(getActivity(), starttime, hourlyWorkBeans, new OvertimeSql.DataCallBack() {
            @Override
            public void getHours(String[] lists, List<HourlyWorkBean> hourlyWorkBean, List<PriceTypeBean> allPriceType, List<PriceTypeBean> subsidyBeanlist, List<PriceTypeBean> deductionBeanlist) {
                // Index 3 holds the subsidy text and index 4 the deduction text, so the array
                // passed back must have at least five entries. The views may be unbound by now.
                if (tv_month_subsidy == null) return;
                tv_month_subsidy.setText(lists[3]);
                tv_month_deduction.setText(lists[4]);
            }
        });
    }

    /**
     * Fills the day card from the local database for the day held in date, so rows must be stored
     * before it can show them.
     */
    private void setHourCurDayInfo() {
        long dateLong = DateUtils.getLongDate(date, "yyyy-MM-dd");
        Log.i("snmitest", "eric" + date + "   " + dateLong);
        // Looks up stored entries by the value getLongDate yields for the selected day.
        List<HourlyWorkBean> hourlyWorkBeans = DB.workDao().selectTime(dateLong);
        if (hourlyWorkBeans != null && hourlyWorkBeans.size() > 0) {
            // Only the first stored entry for the day is shown, even when several match.
            tv_money_today.setText(hourlyWorkBeans.get(0).getPrice() + "元");
            tv_hour_time_today.setText(hourlyWorkBeans.get(0).getWorkTime() + "小时");
            // Day pay is price times hours, so 25 and 8 give "¥200.00" after half-up rounding to
            // two places.
            BigDecimal todayMoney = new BigDecimal(PriceUtils.standardNumber(hourlyWorkBeans.get(0).getPrice() + "")).multiply(new BigDecimal(PriceUtils.standardNumber(hourlyWorkBeans.get(0).getWorkTime() + "")));
            tv_hour_money.setText("¥" + todayMoney.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            // The empty area stays visible in both branches; only the info card and button text
            // change.
            ll_empty.setVisibility(View.VISIBLE);
            ll_hourinfo_today.setVisibility(View.VISIBLE);
            tv_hour_add.setText("修改");
            showGuide = false;
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            ll_hourinfo_today.setVisibility(View.GONE);
            tv_hour_add.setText("记工时");
            showGuide = true;
        }
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Stops a second add screen from opening before this fragment resumes; cleared on the first
     * launch and set again in onResume.
     */
    boolean canClick = true;

    @Override
    public void onCalendarSelect(final Calendar calendar, boolean isClick) {
        java.util.Calendar selectedDay = java.util.Calendar.getInstance();
        selectedDay.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        tv_hour_work_show_month.setText(getTitleDate(selectedDay.getTimeInMillis()));

        // date is updated before branching, so the add screen receives the tapped day.
        date = DateUtils.l2s(selectedDay.getTimeInMillis(), "yyyy-MM-dd");

        if (isClick) {
            if (canClick) {
                canClick = false;
                //添加记工时
                startAddHourWorkActivity();
            }
        } else {
            // Non-click selections, such as those the calendar makes while moving between months,
            // reload that month.
            loadData(calendar);

        }
    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    @OnClick({R.id.iv_home_guide_vip, R.id.iv_hour_work_top_month, R.id.iv_hour_work_next_month, R.id.ll_hourinfo_today, R.id.tv_hour_add, R.id.iv_home_fuli_bottom})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_home_guide_vip) {

            // Logged-in users go to the VIP page, others to the login screen.
            if (SharedPUtils.getUserSuccess(getActivity())) {
                ServiceUtils.goToVIP(getActivity(), "go_vip_my");
            } else {
                UserUtils.goToLoginActivity(getActivity());
            }
        } else if (v.getId() == R.id.iv_hour_work_top_month) {
            // After scrolling, loadData reads whatever the calendar now reports as selected.
            cv_hour.scrollToPre();
            loadData(cv_hour.getSelectedCalendar());
        } else if (v.getId() == R.id.iv_hour_work_next_month) {
            cv_hour.scrollToNext();
            loadData(cv_hour.getSelectedCalendar());
        } else if (v.getId() == R.id.ll_hourinfo_today || v.getId() == R.id.tv_hour_add) {
            // Shares the canClick flag with calendar taps, so only one add screen opens until the
            // next resume.
            if (canClick) {
                canClick = false;
                startAddHourWorkActivity();
            }
        }else if(v.getId() == R.id.iv_home_fuli_bottom){
            // Opens actionUrl in the web view, along with the Sm class, and reports the click only
            // when a URL is present.
            if (!TextUtils.isEmpty(actionUrl)) {
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra("url", actionUrl);
                intent.putExtra("class", Sm.class);
                startActivity(intent);
                ApiUtils.report("btn_action_click:choujiang1");
            }
        }
    }

    /**
     * Shows today's watched-video count from AdManager and starts a video ad if the user chooses
     * to continue.
     */
    private void showAdWatchCountDialog() {
        int count = AdManager.getTodayAdCount();
        new MaterialDialog.Builder(getContext())
                .title("观看视频提示")
                .content("观看一次视频可获得1小时免广告特权。\n累计观看三次视频可获得24小时免广告特权。\n今日已观看 " + count + " 次视频。")
                .positiveText("继续观看")
                .negativeText("取消")
                .onPositive((dialog, which) -> watchVideoAd())
                .show();
    }

    private void watchVideoAd() {
        // Only a reward reported as valid grants anything; closing or finishing the video alone
        // does nothing here.
        VideoHelpAdUtils.initVideoAd(new VideoHelpAdUtils.OnClickCallBack() {
            @Override
            public void onRewardArrived(boolean isRewardValid) {
                if (isRewardValid) {
                    ToastUtils.showLong("恭喜您获得免广告奖励");
                    // Records the watch with AdManager and broadcasts "hide_ad" so banners such as
                    // this fragment's are removed.
                    AdManager.onAdWatched();
                    EventBus.getDefault().post(new EventMessage("hide_ad"));
                }
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onError() {
                ToastUtils.showLong("获取广告失败，请重试");
            }

            @Override
            public void onAdCloseForResult(int result) {

            }
        });
    }

    private void startAddHourWorkActivity() {
        // The click is reported before the add screen starts, with the selected day passed as
        // "selectDate".
        ApiUtils.report("btn_add_hourswork");
        Intent intent = new Intent(getActivity(), HourWorkActivity.class);
        intent.putExtra("selectDate", date);
        startActivity(intent);
    }

    /**
     * 所在月份的起止日期  MM.dd — MM.dd
     *
     * @param time
     * @return
     */
    public static String getTitleDate(long time) {
        // Works on a copy of the given time, moved to midnight on day 1 of its month, which is the
        // first half of the range.
        java.util.Calendar firstDay = java.util.Calendar.getInstance();
        firstDay.setTimeInMillis(time);
        firstDay.set(java.util.Calendar.DATE, 1);
        firstDay.set(java.util.Calendar.HOUR_OF_DAY, 0);
        firstDay.set(java.util.Calendar.MINUTE, 0);
        firstDay.set(java.util.Calendar.SECOND, 0);
        firstDay.set(java.util.Calendar.MILLISECOND, 0);
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");
        java.util.Calendar lastDay = java.util.Calendar.getInstance();
        lastDay.setTime(firstDay.getTime());
        // One month forward, then one millisecond back, lands on the month's last day: a time in
        // month 4 gives "04.01 — 04.30".
        lastDay.add(java.util.Calendar.MONTH, 1);
        lastDay.add(java.util.Calendar.MILLISECOND, -1);
        return sdf.format(firstDay.getTime()) + " — " + sdf.format(lastDay.getTime());
    }
}
