/*
 * Connects a NewMyFragment to its inflated layout. The constructor looks up required views by
 * resource ID in the source view, assigns most of them to the fragment's fields, and attaches
 * debounced click listeners that forward to the fragment's onViewClicked. Every view given a
 * listener is also kept in this object's own fields, so unbind can detach it later. unbind may run
 * only once, after construction. It clears the fragment's view fields and each listener the
 * constructor set, so the fragment and the views stop referencing each other.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.a14409.overtimerecord.R;

/**
 * Unbinder gives callers a single method, unbind, that reverses everything the constructor set up.
 */
public class NewMyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment receiving the views. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private NewMyFragment target;

    /**
     * Each of these fields keeps one view that got a click listener in the constructor. unbind can
     * then remove that listener even for views the fragment has no field for, and after the
     * fragment's own fields are already nulled.
     */
    private View view7f090708;
    private View view7f0906de;
    private View view7f090786;
    private View view7f09078c;
    private View view7f09063a;
    private View view7f090626;
    private View view7f0907ec;
    private View view7f090119;
    private View view7f0907c0;
    private View view7f090190;
    private View view7f09057a;
    private View view7f09023f;
    private View view7f090639;
    private View view7f090628;
    private View view7f09063b;
    private View view7f090618;
    /**
     * The root view passed to the constructor. It also gets a click listener, so it is kept here
     * for the same reason.
     */
    private View viewSource;

    /**
     * Every lookup is required: if an ID is missing from source, the lookup throws with the given
     * description string naming the field or method that needed it. A layout that drops one of
     * these views therefore fails here, instead of leaving a null field to fail later.
     */
    public NewMyFragment_ViewBinding(final NewMyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType looks the view up and casts it to the given class, so a view of
        // the wrong widget type under this ID also fails at bind time.
        target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        // unlogin_state is stored as a plain View, so any widget type under that ID is accepted.
        target.unlogin_state = Utils.findRequiredView(source, R.id.unlogin_state, "field 'unlogin_state'");
        target.tv_no_login_info = Utils.findRequiredViewAsType(source, R.id.tv_no_login_info, "field 'tv_no_login_info'", TextView.class);
        // token needs both a fragment field and a click handler, so the same view object is stored
        // in this binding and in the fragment.
        view7f090708 = Utils.findRequiredView(source, R.id.token, "field 'token' and method 'onViewClicked'");
        target.token = view7f090708;
        // The listener passes the clicked view p0 on, so one onViewClicked serves all these views
        // and must tell them apart itself. DebouncingOnClickListener shares one enabled flag
        // across its instances, so two quick taps, or two bound views hit together, lead to a
        // single call.
        view7f090708.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0906de = Utils.findRequiredView(source, R.id.test, "field 'test' and method 'onViewClicked'");
        target.test = view7f0906de;
        view7f0906de.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.new_fun_dot = Utils.findRequiredView(source, R.id.new_fun_dot, "field 'new_fun_dot'");
        target.new_weather_dot = Utils.findRequiredView(source, R.id.new_weather_dot, "field 'new_weather_dot'");
        target.et_test_login = Utils.findRequiredViewAsType(source, R.id.et_test_login, "field 'et_test_login'", EditText.class);
        // This view is looked up once as a plain View for the listener and then cast for the
        // fragment field. Both fields therefore refer to the same object, and a type mismatch
        // throws through castView.
        view7f090786 = Utils.findRequiredView(source, R.id.tv_test_login, "field 'tv_test_login' and method 'onViewClicked'");
        target.tv_test_login = Utils.castView(view7f090786, R.id.tv_test_login, "field 'tv_test_login'", TextView.class);
        view7f090786.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_test_login = Utils.findRequiredViewAsType(source, R.id.rl_test_login, "field 'rl_test_login'", RelativeLayout.class);
        view7f09078c = Utils.findRequiredView(source, R.id.tv_userid, "field 'tv_userid' and method 'onViewClicked'");
        target.tv_userid = Utils.castView(view7f09078c, R.id.tv_userid, "field 'tv_userid'", TextView.class);
        view7f09078c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_userid = Utils.findRequiredViewAsType(source, R.id.rl_userid, "field 'rl_userid'", RelativeLayout.class);
        view7f09063a = Utils.findRequiredView(source, R.id.rl_vip_buy, "field 'rl_vip_buy' and method 'onViewClicked'");
        target.rl_vip_buy = Utils.castView(view7f09063a, R.id.rl_vip_buy, "field 'rl_vip_buy'", RelativeLayout.class);
        view7f09063a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_cygn_2 = Utils.findRequiredViewAsType(source, R.id.ll_cygn_2, "field 'll_cygn_2'", LinearLayout.class);
        target.tv_month_top_money = Utils.findRequiredViewAsType(source, R.id.tv_month_top_money, "field 'tv_month_top_money'", TextView.class);
        target.tv_month_center_hours = Utils.findRequiredViewAsType(source, R.id.tv_month_center_hours, "field 'tv_month_center_hours'", TextView.class);
        target.fl_ad = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'fl_ad'", FrameLayout.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        view7f090626 = Utils.findRequiredView(source, R.id.rl_more_ad, "field 'rl_more_ad' and method 'onViewClicked'");
        target.rl_more_ad = Utils.castView(view7f090626, R.id.rl_more_ad, "field 'rl_more_ad'", RelativeLayout.class);
        view7f090626.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
        // From here on, views get only a click handler and no fragment field, so these binding
        // fields are the only references this code keeps to them.
        view7f0907ec = Utils.findRequiredView(source, R.id.wodecaoke, "method 'onViewClicked'");
        view7f0907ec.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090119 = Utils.findRequiredView(source, R.id.clocing_in, "method 'onViewClicked'");
        view7f090119.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0907c0 = Utils.findRequiredView(source, R.id.users, "method 'onViewClicked'");
        view7f0907c0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090190 = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClicked'");
        view7f090190.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f09057a = Utils.findRequiredView(source, R.id.my_login_state, "method 'onViewClicked'");
        view7f09057a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f09023f = Utils.findRequiredView(source, R.id.ksVideo_in, "method 'onViewClicked'");
        view7f09023f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090639 = Utils.findRequiredView(source, R.id.rl_video, "method 'onViewClicked'");
        view7f090639.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090628 = Utils.findRequiredView(source, R.id.rl_more_settting, "method 'onViewClicked'");
        view7f090628.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f09063b = Utils.findRequiredView(source, R.id.rl_weather, "method 'onViewClicked'");
        view7f09063b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090618 = Utils.findRequiredView(source, R.id.rl_calendar, "method 'onViewClicked'");
        view7f090618.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The root view's handler calls the no-argument onViewClicked overload. Clicks on the root
        // area outside the clickable children reach that method, not the one taking a View.
        viewSource = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the fragment's fields can still
        // be nulled after this.target is already null.
        NewMyFragment target = this.target;
        // A second call finds target null and throws. Going on would dereference the listener
        // fields, which the first call already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the fragment from keeping the old view hierarchy reachable
        // after its views are released. The listener-only views have no fragment field and need no
        // entry here.
        target.head_image = null;
        target.userName = null;
        target.unlogin_state = null;
        target.tv_no_login_info = null;
        target.token = null;
        target.test = null;
        target.new_fun_dot = null;
        target.new_weather_dot = null;
        target.et_test_login = null;
        target.tv_test_login = null;
        target.rl_test_login = null;
        target.tv_userid = null;
        target.rl_userid = null;
        target.rl_vip_buy = null;
        target.ll_cygn_2 = null;
        target.tv_month_top_money = null;
        target.tv_month_center_hours = null;
        target.fl_ad = null;
        target.iv_close = null;
        target.rl_more_ad = null;
        target.tv_vip = null;

        // Each listener is removed before its field is nulled, because the reverse order would
        // call setOnClickListener on null. Removal matters because every anonymous listener
        // captures target, so a view still referenced elsewhere would keep the fragment reachable.
        view7f090708.setOnClickListener(null);
        view7f090708 = null;
        view7f0906de.setOnClickListener(null);
        view7f0906de = null;
        view7f090786.setOnClickListener(null);
        view7f090786 = null;
        view7f09078c.setOnClickListener(null);
        view7f09078c = null;
        view7f09063a.setOnClickListener(null);
        view7f09063a = null;
        view7f090626.setOnClickListener(null);
        view7f090626 = null;
        view7f0907ec.setOnClickListener(null);
        view7f0907ec = null;
        view7f090119.setOnClickListener(null);
        view7f090119 = null;
        view7f0907c0.setOnClickListener(null);
        view7f0907c0 = null;
        view7f090190.setOnClickListener(null);
        view7f090190 = null;
        view7f09057a.setOnClickListener(null);
        view7f09057a = null;
        view7f09023f.setOnClickListener(null);
        view7f09023f = null;
        view7f090639.setOnClickListener(null);
        view7f090639 = null;
        view7f090628.setOnClickListener(null);
        view7f090628 = null;
        view7f09063b.setOnClickListener(null);
        view7f09063b = null;
        view7f090618.setOnClickListener(null);
        view7f090618 = null;

        // The root listener is removed last. It also captures target, so leaving it in place would
        // let the root view keep the fragment reachable.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
