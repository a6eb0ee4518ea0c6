/*
 * Event bus: post sends any object to current subscribers only, and nothing is replayed to later
 * ones.
 */
package com.velbelia.android.data;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public final class EventBus {
    private final Relay<Object> bus;

    public final Flowable<Object> getEvents() {
        // LATEST keeps only the newest pending event for a slow subscriber.
        Flowable<Object> events = this.bus.toFlowable(BackpressureStrategy.LATEST);
        return events;
    }

    public final Flowable<Object> asFlowable() {
        return getEvents();
    }

    public final void post(Object obj) {
        this.bus.accept(obj);
    }

    public EventBus() {
        // Serialized so posts from several threads are delivered one at a time.
        Relay<Object> relay = PublishRelay.create().toSerialized();
        this.bus = relay;
    }
}
