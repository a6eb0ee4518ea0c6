/*
 * The link to open for a product, nested under result, so callers read getResult().getUrl(). pid
 * and traceId travel beside the URL as strings, and nothing here reads or checks them.
 */
package com.velbelia.android.data.api.model.home;

/**
 * 商品跳转链接
 */
public final class RedirectUrl {
    private final Result result;

    public RedirectUrl(Result result) {
        this.result = result;
    }

    public final Result getResult() {
        return this.result;
    }

    public static final class Result {
        private final String url;
        private final String pid;
        private final String traceId;

        public Result(String url, String pid, String traceId) {
            this.url = url;
            this.pid = pid;
            this.traceId = traceId;
        }

        public final String getUrl() {
            return this.url;
        }

        public final String getPid() {
            return this.pid;
        }

        public final String getTraceId() {
            return this.traceId;
        }
    }
}
