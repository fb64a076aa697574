package com.example.a14409.overtimerecord.utils;

import org.greenrobot.eventbus.EventBus;

public class EventUtils {
    /** The default bus, on which the ad code posts "hide_ad". */
    public static final EventBus eventBus = EventBus.getDefault();
}
