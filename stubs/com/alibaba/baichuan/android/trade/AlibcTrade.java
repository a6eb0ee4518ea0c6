package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

// Stands for Alibaba Baichuan's AlibcTrade: opens a Taobao page through a url view (extra "pid": the taoke pid).
// No purchase can be made here, so it reports one only when a test set it with setResultForTest.
public class AlibcTrade {
    private static AlibcTradeResult pendingResult;

    public static void setResultForTest(AlibcTradeResult result) {
        pendingResult = result;
    }

    public static void show(Activity activity, AlibcBasePage page, AlibcShowParams showParams,
            AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(page.getUrl()));
        if (taokeParams != null) view.putExtra("pid", taokeParams.pid);
        AlibcTradeResult result = pendingResult;
        pendingResult = null;
        try {
            activity.startActivity(view);
        } catch (ActivityNotFoundException e) {
            if (callback != null) callback.onFailure(-1, e.getMessage());
            return;
        }
        if (result != null && callback != null) callback.onTradeSuccess(result);
    }
}
