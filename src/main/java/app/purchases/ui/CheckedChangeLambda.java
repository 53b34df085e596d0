package app.purchases.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An item checkbox's onCheckedChange: calls onToggle whatever the new value.
 */
public final class CheckedChangeLambda implements Function1 {
    public final Object target;

    public CheckedChangeLambda(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object checked) {
        ((Function0) target).invoke();
        return Unit.INSTANCE;
    }
}
