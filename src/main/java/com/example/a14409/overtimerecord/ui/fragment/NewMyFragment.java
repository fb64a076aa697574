/*
 * Runs the "my" tab: it shows the signed-in user or a signed-out prompt, this month's overtime
 * hours and pay, the VIP status line and a banner ad, and it sends taps on its rows to other
 * screens. onCreateView binds the views and registers with the app's EventUtils bus. onResume
 * reloads the month figures and VIP text, refreshes the login section when the fragment is
 * visible, and shows the banner. A dialog offers rewarded video ads, and a successful reward
 * clears the banner container. The bus is unregistered in onDestroyView, and late callbacks check
 * the bound views for null.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.a14409.overtimerecord.MyApplication;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.javascript.Sm;
import com.example.a14409.overtimerecord.ui.activity.CheckingActivity;
import com.example.a14409.overtimerecord.ui.activity.MoreSettingActivity;
import com.example.a14409.overtimerecord.ui.activity.MyCalendarActivity;
import com.example.a14409.overtimerecord.ui.activity.SalaryActivity;
import com.example.a14409.overtimerecord.ui.activity.WeatherActivity;
import com.example.a14409.overtimerecord.ui.activity.WebviewActivity;
import com.example.a14409.overtimerecord.utils.AdUtils;
import com.example.a14409.overtimerecord.utils.AppMarketUtil;
import com.example.a14409.overtimerecord.utils.ClipboardUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.OvertimeSql;
import com.example.a14409.overtimerecord.utils.ServiceUtils;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.example.a14409.overtimerecord.utils.ViewUtils;
import com.snmi.lib.ad.AdManager;
import com.snmi.lib.bean.EventMessage;
import com.snmi.lib.ui.splash.ADConstant;
import com.snmi.lib.utils.VideoHelpAdUtils;
import com.snmi.login.ui.activity.EditeUserActivity;
import com.snmi.login.ui.bean.UserBean;
import com.snmi.login.ui.utils.SharedPUtils;
import com.snmi.snmi_sugg.Interface.SuggestionInterface;
import com.snmi.snmi_sugg.SuggestionActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.toast.XToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewMyFragment extends Fragment implements SuggestionInterface {
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.rl_userid)
    RelativeLayout rl_userid;
    @BindView(R.id.tv_userid)
    TextView tv_userid;
    @BindView(R.id.head_image)
    ImageView head_image;
    @BindView(R.id.rl_more_ad)
    RelativeLayout rl_more_ad;
    @BindView(R.id.rl_test_login)
    RelativeLayout rl_test_login;
    @BindView(R.id.unlogin_state)
    View unlogin_state;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.tv_test_login)
    TextView tv_test_login;
    @BindView(R.id.et_test_login)
    EditText et_test_login;
    @BindView(R.id.tv_no_login_info)
    TextView tv_no_login_info;
    /**
     * Holds the ButterKnife binding made in onCreateView. Unbinding in onDestroyView sets the
     * bound view fields back to null, which is why async callbacks and setUserState test a view
     * for null before using it.
     */
    Unbinder unbinder;

    @BindView(R.id.rl_vip_buy)
    RelativeLayout rl_vip_buy;
    @BindView(R.id.ll_cygn_2)
    LinearLayout ll_cygn_2;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.fl_ad)
    FrameLayout fl_ad;
    @BindView(R.id.token)
    View token;
    @BindView(R.id.test)
    View test;
    @BindView(R.id.tv_month_center_hours)
    TextView tv_month_center_hours;
    @BindView(R.id.tv_month_top_money)
    TextView tv_month_top_money;
    @BindView(R.id.new_fun_dot)
    View new_fun_dot;
    @BindView(R.id.new_weather_dot)
    View new_weather_dot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_fragment, container, false);
        // The binding must come before any bound field is read, including the dot and login views
        // set just below.
        unbinder = ButterKnife.bind(this, view);
        // Registers the Guava-annotated handleEventMessage on the shared app bus; the matching
        // unregister is in onDestroyView, so each created view registers exactly once.
        EventUtils.eventBus.register(this);
        ViewUtils.configTitle(view);
        // The red dots stay hidden once their screens have been opened.
        new_weather_dot.setVisibility(SPStaticUtils.getBoolean("new_weather_dot", true) ? View.VISIBLE : View.GONE);
        new_fun_dot.setVisibility(SPStaticUtils.getBoolean("new_fun_dot_my", true) ? View.VISIBLE : View.GONE);

        setUserState();

        // When ads are already switched off, the entry that offers reward videos for ad-free time
        // is hidden.
        if (AdManager.isAdFree) {
            rl_more_ad.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView has bound the views; setUserState then returns
        // early because head_image is still null.
        if (isVisibleToUser) {
            //判断是否授权
            setUserState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
        // The hint defaults to true for a fragment that is not in a pager, so in that case the
        // login section is refreshed on every resume.
        if (getUserVisibleHint()) {
            //判断是否授权
            setUserState();
        }
        //设置广告的展示
        AdUtils.showBannerAd(getActivity(), getClass().getSimpleName(), fl_ad, iv_close);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage message) {
        // Only the exact text "hide_ad" acts: it removes whatever banner views the container
        // holds, and all other messages are ignored.
        if (message.getMessage().equals("hide_ad")) {
            fl_ad.removeAllViews();
        }
    }

    @com.google.common.eventbus.Subscribe
    public void handleEventMessage(String msg) {
        if (msg.equals("logout")) {
            // A "logout" string reuses onResume to reload the month figures, redraw the login
            // section in its signed-out form and reshow the banner.
            onResume();
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        //获取本月加班时间
        OvertimeSql.getOvertimeSql().getHourData(getActivity(), System.currentTimeMillis(), new OvertimeSql.DataCallBack() {
            // Index 0 carries the money and index 1 the hours, each with a unit suffix that is
            // stripped before display, so "12.5小时" becomes "12.5".
            @Override
            public void getHours(String[] lists, List<HourlyWorkBean> hourlyWorkBeans, List<PriceTypeBean> priceTypeBeans, List<PriceTypeBean> listSubsidy, List<PriceTypeBean> listDeduction) {
                // The query can finish after onDestroyView has unbound the views; the null check
                // on this field stops the callback from writing to a view that is gone.
                if (tv_month_center_hours == null) {
                    return;
                }
                tv_month_center_hours.setText(lists[1].replace("小时", ""));
                tv_month_top_money.setText(lists[0].replace("元", ""));
            }
        });

        //判断是否开通会员
        if (SharedPUtils.getIsVip(getContext())) {
            // The VIP line is recomputed from the stored flag on every load, so a purchase shows
            // up on the next resume.
            tv_vip.setText("您已是VIP");
        } else {
            tv_vip.setText("开通即可尊享VIP特权");
        }
    }

    /**
     * 设置用户的登录部分UI
     */
    private void setUserState() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (head_image == null) {
            return;
        }
        // Both checks must pass: the success flag and a stored user object. If either fails, the
        // signed-out branch below runs.
        if (SharedPUtils.getUserSuccess(activity) && SharedPUtils.getUserLogin(MyApplication.getAppContext()) != null) {
            // A pending login request posts "loginSuccess" once and clears its flag, so later
            // refreshes do not post the event again.
            if (UserUtils.openLoginActivity) {
                UserUtils.openLoginActivity = false;
                EventUtils.eventBus.post("loginSuccess");
            }

            UserBean.User userBean = SharedPUtils.getUserLogin(activity);
            Log.i("snmitest", "userinfo" + userBean.getUserid() + "----" + userBean.getNickname() + "---" + userBean.getSex() + "---" + userBean.getHeadimgurl());
            // With an avatar URL, Glide loads it as the image. Without one, only the background is
            // set to the default head and the image source is left unchanged.
            if (!TextUtils.isEmpty(userBean.getHeadimgurl())) {
                Glide.with(head_image).load(userBean.getHeadimgurl()).into(head_image);
            } else {
                head_image.setBackgroundResource(R.mipmap.psn_head);
            }
            // A user without a nickname is shown by mobile number instead.
            userName.setText(TextUtils.isEmpty(userBean.getNickname()) ? userBean.getMobile() : userBean.getNickname());
            unlogin_state.setVisibility(View.INVISIBLE);

            // The "login_complete" preference defaults to true and is written false the first time
            // a signed-in user is shown here.
            if (SPStaticUtils.getBoolean("login_complete", true)) {
                SPStaticUtils.put("login_complete", false);
            }
            tv_no_login_info.setVisibility(View.GONE);
        } else {
            // Signing out resets the image source to the default head and clears the name, so a
            // previous user's avatar and name do not remain.
            head_image.setImageResource(R.mipmap.psn_head);
            userName.setText("");
            unlogin_state.setVisibility(View.VISIBLE);
            tv_no_login_info.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregistering pairs with the register in onCreateView; a recreated view registers again.
        EventUtils.eventBus.unregister(this);
    }

    @OnClick({R.id.users,
            R.id.rl_vip_buy,
            R.id.ksVideo_in,
            R.id.wodecaoke,
            R.id.clocing_in,
            R.id.rl_calendar,
            R.id.rl_weather,
            R.id.rl_more_ad,
            R.id.rl_more_settting,
            R.id.tv_userid,
            R.id.feedback,
            R.id.my_login_state,
            R.id.test})
    public void onViewClicked(View view) {
        // A click can arrive after the fragment has detached; the activity is then null and the
        // click is ignored.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        switch (view.getId()) {
            //会员购买
            case R.id.rl_vip_buy:
                // Signed-out users are sent to login instead of the VIP purchase page, tagged
                // "go_vip_my".
                if (SharedPUtils.getUserSuccess(activity)) {
                    ServiceUtils.goToVIP(getActivity(), "go_vip_my");
                } else {
                    UserUtils.goToLoginActivity(activity);
                }
                break;
            //用户ID
            case R.id.tv_userid:
                // The user id is copied to the clipboard, and a toast confirms the copy.
                ClipboardUtils.copyText(UserUtils.getUserId());
                XToast.info(getContext(), "userid复制成功").show();
                break;
            //更多设置
            case R.id.rl_more_settting:
                startActivity(new Intent(getActivity(), MoreSettingActivity.class));
                break;
            //意见反馈
            case R.id.feedback:
                Intent intent = new Intent(getActivity(), SuggestionActivity.class);
                intent.putExtra("kfNumber", "YOUR_KF_NUMBER");
                // The fragment implements SuggestionInterface. Its doReqSuccessed and doReqFailed
                // both close the activity they receive, after a toast.
                intent.putExtra("clzName", NewMyFragment.class.getName());
                startActivity(intent);
                break;
            //打卡
            case R.id.clocing_in:
                startActivity(new Intent(activity, CheckingActivity.class));
                break;
            //考勤日历
            case R.id.rl_calendar:
                startActivity(new Intent(getActivity(), MyCalendarActivity.class));
                break;
            //天气
            case R.id.rl_weather:
                startActivity(new Intent(getActivity(), WeatherActivity.class));
                // The weather dot's flag is saved as false and the dot hidden at once, so it stays
                // hidden after the next onCreateView.
                SPStaticUtils.put("new_weather_dot", false);
                new_weather_dot.setVisibility(View.GONE);
                break;
            //更多广告
            case R.id.rl_more_ad:
                showAdWatchCountDialog();
                break;
            //用户头像、ID
            case R.id.my_login_state:
                // The avatar row opens profile editing with the WeChat app id only for a signed-in
                // user; otherwise it opens login.
                if (SharedPUtils.getUserSuccess(activity)) {
                    Intent intent2 = new Intent(activity, EditeUserActivity.class);
                    intent2.putExtra("user_WxAppid", ADConstant.WE_CHAT_ID);
                    startActivity(intent2);
                } else {
                    UserUtils.goToLoginActivity(activity);
                }
                break;
            //职场攻略
            case R.id.ksVideo_in:
                Intent guideIntent = new Intent(getActivity(), WebviewActivity.class);
                guideIntent.putExtra("url", "http://verify.h5120.com");
                guideIntent.putExtra("title", "职场攻略");
                startActivity(guideIntent);
                // The function dot is cleared the same way as the weather dot, under its own key
                // "new_fun_dot_my".
                SPStaticUtils.put("new_fun_dot_my", false);
                new_fun_dot.setVisibility(View.GONE);
                break;

            case R.id.wodecaoke:
                startActivity(new Intent(activity, SalaryActivity.class));
                // Besides opening the salary screen, this row also copies the user id to the
                // clipboard.
                ClipboardUtils.copyText(UserUtils.getUserId());
                break;
            case R.id.test:
                new MaterialDialog.Builder(getContext())
                        .input("", SPStaticUtils.getString("test_cache_input", ""), (dialog, input) -> {
                            SPStaticUtils.put("test_cache_input", input.toString());
                            Intent intent2 = new Intent(activity, WebviewActivity.class);
                            intent2.putExtra("url", input.toString());
                            intent2.putExtra("class", Sm.class);
                            startActivity(intent2);
                        }).show();
                break;
            case R.id.users:
                // If the checked app package is installed, the group is joined through it;
                // otherwise the app market page for that package opens.
                if (ServiceUtils.checkApkInstalled(getActivity(), "com.tencent.mobileqq")) {
                    ServiceUtils.joinQQGroup(getActivity(), "YOUR_QQ_GROUP_KEY");
                } else {
                    AppMarketUtil.goStore("com.tencent.mobileqq");
                }
                break;
        }
    }

    /**
     * The listener is empty, so taps on the root view do nothing.
     */
    @OnClick(R.id.ll_my_root)
    public void onViewClicked() {
    }

    private void showAdWatchCountDialog() {
        // Today's watch count is read once when the dialog is built, so the number shown does not
        // change while the dialog is open.
        int count = AdManager.getTodayAdCount();
        new MaterialDialog.Builder(getContext())
                .title("观看视频提示")
                .content("观看一次视频可获得1小时免广告特权。\n累计观看三次视频可获得24小时免广告特权。\n今日已观看 " + count + " 次视频。")
                .positiveText("继续观看")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // Only the positive button starts a video; "取消" just closes the dialog.
                    watchVideoAd();
                })
                .show();
    }

    private void watchVideoAd() {
        //调用显示广告方法
        VideoHelpAdUtils.initVideoAd(new VideoHelpAdUtils.OnClickCallBack() {
            // Only onRewardArrived and onError act; completion and close events are ignored, so
            // closing a video early gives no reward.
            @Override
            public void onVideoComplete() {

            }

            //视频播放完毕，奖励到账
            @Override
            public void onRewardArrived(boolean isRewardValid) {
                // The reward is given only when isRewardValid is true: the watch is counted and
                // "hide_ad" is posted on the default EventBus.
                if (isRewardValid) {
                    // The user is told about the reward before AdManager records the watch, which
                    // can change the count the dialog shows next time.
                    ToastUtils.showLong("恭喜您获得免广告奖励");
                    // 更新广告观看次数
                    AdManager.onAdWatched();
                    // 发通知取消底部banner广告的展示
                    EventBus.getDefault().post(new EventMessage("hide_ad"));
                }
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdCloseForResult(int rewardType) {
            }

            @Override
            public void onError() {
                // A failed load only shows a retry toast; the watch count and the banner stay as
                // they were.
                ToastUtils.showLong("获取广告失败，请重试");
            }
        });
    }

    @Override
    public void doReqSuccessed(Activity activity) {
        // Success and failure both end the passed activity; they differ only in the toast text.
        ToastUtils.showLong("提交成功");
        activity.finish();
    }

    @Override
    public void doReqFailed(Activity activity) {
        ToastUtils.showLong("提交失败");
        activity.finish();
    }
}
