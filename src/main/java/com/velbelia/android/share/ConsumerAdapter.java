package com.velbelia.android.share;

// Forwards each received value to the wrapped function.
final class ConsumerAdapter implements c.a.d.f_2 {

    private final d.e.a.b_2 action;

    ConsumerAdapter(d.e.a.b_2 action) {
        this.action = action;
    }

    @Override
    final public void a(Object it) {
        d.e.b.j.a(this.action.a(it), "invoke(...)");
    }

}
