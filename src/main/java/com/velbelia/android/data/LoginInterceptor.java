package com.velbelia.android.data;

import android.content.Context;
import android.content.Intent;

import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.ui.account.LoginActivity;

import kotlin.text.StringsKt;

import me.twocities.linker.LinkMetadata;
import me.twocities.linker.LinkResolver;

import java.util.Collection;
import java.util.Iterator;

public final class LoginInterceptor implements LinkResolver.Interceptor {
    private final Context context;
    private final AccountManager accountManager;

    @Override
    public Intent intercept(String link, LinkMetadata route) {
        if (!this.accountManager.isLoggedIn()) {
            Iterable paths = (Iterable)LoginRequiredPaths.getPaths();
            boolean requiresLogin;
            Iterator iterator;
            checkPaths: {
                if (paths instanceof Collection) {
                    if (((Collection)paths).isEmpty()) {
                        requiresLogin = false;
                        break checkPaths;
                    }
                }

                iterator = paths.iterator();

                while(iterator.hasNext()) {
                    String path = (String)iterator.next();
                    if (StringsKt.a(link, path, false, 2, (Object)null)) {
                        requiresLogin = true;
                        break checkPaths;
                    }
                }

                requiresLogin = false;
            }

            if (requiresLogin) {
                Intent intent = new Intent(this.context, LoginActivity.class);
                intent.putExtra("com.dksheng.android.EXTRA_REDIRECT_LINK", link);
                return intent;
            }
        }

        return null;
    }

    public LoginInterceptor(Context context, AccountManager accountManager) {
        super();
        this.context = context;
        this.accountManager = accountManager;
    }
}
