/*
 * Connects the fragment's annotated fields and click handler to the inflated layout, and releases
 * them again. The constructor finds each view by id, stores it in the fragment, and wraps every
 * click target in a debouncing listener that forwards to the fragment's onClick. It keeps its own
 * reference to each of those six click views so that unbind can detach their listeners. unbind
 * nulls every bound field and may run only once. The fragment creates this class through
 * ButterKnife.bind in onViewCreated and calls unbind from onDestroyView.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;
import com.haibin.calendarview.CalendarView;

public class HourWorkCalendarFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which clears it first so a second unbind call is detected.
     */
    private HourWorkCalendarFragment target;

    /**
     * These six fields hold the views that get click listeners, kept only so unbind can remove
     * those listeners.
     */
    private View view7f090528;
    private View view7f090220;
    private View view7f09021f;
    private View view7f09074d;
    private View view7f090222;
    private View view7f090221;

    /**
     * Each findRequired lookup fails with an exception when the id is absent from the layout, so a
     * layout missing any of these views cannot be bound.
     */
    public HourWorkCalendarFragment_ViewBinding(final HourWorkCalendarFragment target, View source) {
        this.target = target;

        target.tv_hour_work_show_month = Utils.findRequiredViewAsType(source, R.id.tv_hour_work_show_month, "field 'tv_hour_work_show_month'", TextView.class);
        target.tv_income_month = Utils.findRequiredViewAsType(source, R.id.tv_income_month, "field 'tv_income_month'", TextView.class);
        target.tv_month_work_time = Utils.findRequiredViewAsType(source, R.id.tv_month_work_time, "field 'tv_month_work_time'", TextView.class);
        target.cv_hour = Utils.findRequiredViewAsType(source, R.id.cv_hour, "field 'cv_hour'", CalendarView.class);
        // A view used both as a field and as a click target is looked up once, then cast to its
        // field type.
        View view = Utils.findRequiredView(source, R.id.ll_hourinfo_today, "field 'll_hourinfo_today' and method 'onClick'");
        target.ll_hourinfo_today = Utils.castView(view, R.id.ll_hourinfo_today, "field 'll_hourinfo_today'", LinearLayout.class);
        view7f090528 = view;
        // The debouncing listener suppresses rapid repeat taps before they reach the fragment's
        // onClick, which adds its own canClick guard for the add screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_hour_money = Utils.findRequiredViewAsType(source, R.id.tv_hour_money, "field 'tv_hour_money'", TextView.class);
        target.tv_money_today = Utils.findRequiredViewAsType(source, R.id.tv_money_today, "field 'tv_money_today'", TextView.class);
        target.tv_hour_time_today = Utils.findRequiredViewAsType(source, R.id.tv_hour_time_today, "field 'tv_hour_time_today'", TextView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_home_guide_vip, "field 'iv_home_guide_vip' and method 'onClick'");
        target.iv_home_guide_vip = Utils.castView(view, R.id.iv_home_guide_vip, "field 'iv_home_guide_vip'", ImageView.class);
        view7f090220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_fuli_bottom, "field 'iv_home_fuli_bottom' and method 'onClick'");
        target.iv_home_fuli_bottom = Utils.castView(view, R.id.iv_home_fuli_bottom, "field 'iv_home_fuli_bottom'", ImageView.class);
        view7f09021f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_top_show = Utils.findRequiredView(source, R.id.rl_top_show, "field 'rl_top_show'");
        view = Utils.findRequiredView(source, R.id.tv_hour_add, "field 'tv_hour_add' and method 'onClick'");
        target.tv_hour_add = Utils.castView(view, R.id.tv_hour_add, "field 'tv_hour_add'", TextView.class);
        view7f09074d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.sv_root = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'sv_root'", NestedScrollView.class);
        target.tv_month_subsidy = Utils.findRequiredViewAsType(source, R.id.tv_month_subsidy, "field 'tv_month_subsidy'", TextView.class);
        target.tv_month_deduction = Utils.findRequiredViewAsType(source, R.id.tv_month_deduction, "field 'tv_month_deduction'", TextView.class);
        target.fl_ad = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'fl_ad'", FrameLayout.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        // The two month arrows only receive clicks; the fragment has no fields for them, so only
        // the local references hold them.
        view = Utils.findRequiredView(source, R.id.iv_hour_work_top_month, "method 'onClick'");
        view7f090222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hour_work_next_month, "method 'onClick'");
        view7f090221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HourWorkCalendarFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields are null, which its null checks on cv_hour and
        // tv_month_subsidy depend on.
        target.tv_hour_work_show_month = null;
        target.tv_income_month = null;
        target.tv_month_work_time = null;
        target.cv_hour = null;
        target.ll_hourinfo_today = null;
        target.tv_hour_money = null;
        target.tv_money_today = null;
        target.tv_hour_time_today = null;
        target.ll_empty = null;
        target.iv_home_guide_vip = null;
        target.iv_home_fuli_bottom = null;
        target.rl_top_show = null;
        target.tv_hour_add = null;
        target.sv_root = null;
        target.tv_month_subsidy = null;
        target.tv_month_deduction = null;
        target.fl_ad = null;
        target.iv_close = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the fragment reachable.
        view7f090528.setOnClickListener(null);
        view7f090528 = null;
        view7f090220.setOnClickListener(null);
        view7f090220 = null;
        view7f09021f.setOnClickListener(null);
        view7f09021f = null;
        view7f09074d.setOnClickListener(null);
        view7f09074d = null;
        view7f090222.setOnClickListener(null);
        view7f090222 = null;
        view7f090221.setOnClickListener(null);
        view7f090221 = null;
    }
}
