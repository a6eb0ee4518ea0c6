/*
 * Lets a Kotlin one-argument function stand in wherever RxJava expects a Consumer callback.
 */
package com.velbelia.android.share;

// Forwards each received value to the wrapped function.
final class ConsumerAdapter implements io.reactivex.functions.Consumer {

    private final kotlin.jvm.functions.Function1 action;

    ConsumerAdapter(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }

    @Override
    final public void accept(Object it) {
        // The function's result is ignored, but a null result makes Intrinsics throw.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(it), "invoke(...)");
    }

}
