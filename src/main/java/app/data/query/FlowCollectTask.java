/*
 * Wraps a suspend call as a two-argument Kotlin function so it can serve as a coroutine body. The
 * components passed at construction are the only state carried into each run.
 */
package app.data.query;

import di.AppComponents;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine body App launches: follows the device token through flowCollectTask. */
public final class FlowCollectTask implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final AppComponents components;

    public FlowCollectTask(AppComponents components, Continuation<? super kotlin.Unit> completion) {
        this.components = components;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        // The scope argument is not read. The call runs under the continuation handed to invoke,
        // and its result, possibly the suspend marker, is returned unchanged.
        return FlowCollectTaskKt.flowCollectTask(components, continuation);
    }
}
