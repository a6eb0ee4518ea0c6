package me.twocities.linker;

import android.content.Intent;

// Stands for the twocity linker library's LinkResolver: turns an app link into the Intent that opens it.
public interface LinkResolver {
    /** Extra under which every resolved Intent carries its link. */
    String LINK = "me.twocities.applink.extras.LINK";

    Result resolve(String link);

    interface Interceptor {
        /** An Intent that replaces the route's, or null; metadata is null when no route matches. */
        Intent intercept(String link, LinkMetadata metadata);
    }

    interface ResolvedListener {
        void onSuccess(String link, Intent intent);

        void onFailure(String link, String reason);
    }

    interface FallbackHandler {
        Intent handle(String link);
    }
}
