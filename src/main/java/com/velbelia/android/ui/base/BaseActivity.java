/*
 * Base for screens that dagger-android injects. It injects itself in onCreate, gives the fragment
 * injector to its fragments, and offers an AutoDispose scope that ends when the activity is
 * destroyed.
 */
package com.velbelia.android.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.uber.autodispose.ScopeProvider;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import io.reactivex.subjects.MaybeSubject;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    /**
     * Set by injection; supportFragmentInjector throws if it was never set.
     */
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    // ends the subscriptions bound to this screen when it is destroyed
    private final MaybeSubject<Object> destroyed = MaybeSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inject before super.onCreate, because fragments restored there may already ask for the
        // injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Emits before super.onDestroy so scoped subscriptions end while the screen still exists.
        // A MaybeSubject emits only once.
        destroyed.onSuccess(this);
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        DispatchingAndroidInjector<Fragment> injector = this.fragmentInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentInjector");
        }
        return injector;
    }

    public ScopeProvider scopeProvider() {
        // Every provider returned here shares the one subject, so all of them end together.
        return () -> destroyed;
    }

    public ScopeProvider getScopeProvider() {
        return scopeProvider();
    }

    public View findView(int id) {
        return findViewById(id);
    }
}
