package com.sensorsdata.analytics.android.runtime;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.aspectj.lang.JoinPoint;

// Stands for Sensors Data's AspectJ click aspect: tracks the clicked View after the woven onClick body ran.
public class ViewOnClickListenerAspectj {
    private static final ViewOnClickListenerAspectj INSTANCE = new ViewOnClickListenerAspectj();

    public static ViewOnClickListenerAspectj aspectOf() {
        return INSTANCE;
    }

    public void onViewClickAOP(JoinPoint joinPoint) {
        SensorsDataAPI.sharedInstance().trackViewAppClick((View) joinPoint.getArgs()[0]);
    }
}
