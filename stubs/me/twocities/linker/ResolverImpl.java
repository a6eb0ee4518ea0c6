package me.twocities.linker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

// Stands for the linker library's ResolverImpl: finds the link's route, lets the interceptors replace its Intent,
// puts the link's query parameters into the Intent as String extras, and the link itself under LINK.
public final class ResolverImpl implements LinkResolver {
    private final Context context;
    private final List<LinkParser> parsers;
    private final List<Interceptor> interceptors;
    private final ResolvedListener listener;
    private final FallbackHandler fallback;

    public ResolverImpl(Context context, List<LinkParser> parsers, List<Interceptor> interceptors,
            ResolvedListener listener, FallbackHandler fallback) {
        this.context = context;
        this.parsers = parsers;
        this.interceptors = interceptors;
        this.listener = listener;
        this.fallback = fallback;
    }

    @Override
    public Result resolve(String link) {
        LinkMetadata route = null;
        for (LinkParser parser : parsers) if ((route = parser.parse(link)) != null) break;
        Intent intent = null;
        for (Interceptor interceptor : interceptors) if ((intent = interceptor.intercept(link, route)) != null) break;
        if (intent == null && route != null) {
            Uri uri = Uri.parse(link);
            for (QueryParam param : route.queryParams) {
                if (param.required && uri.getQueryParameter(param.name) == null) {
                    return fail(link, "missing query parameter " + param.name);
                }
            }
            intent = new Intent(context, route.target);
            for (String name : uri.getQueryParameterNames()) intent.putExtra(name, uri.getQueryParameter(name));
        }
        if (intent == null && fallback != null) intent = fallback.handle(link);
        if (intent == null) return fail(link, "no route");
        intent.putExtra(LINK, link);
        if (listener != null) listener.onSuccess(link, intent);
        return new Result(intent);
    }

    private Result fail(String link, String reason) {
        if (listener != null) listener.onFailure(link, reason);
        return new Result(null);
    }
}
