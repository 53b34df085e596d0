package A2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A merged callback class; kind 6, the only one the code builds, is an item checkbox's
 * onCheckedChange, which calls onToggle whatever the new value.
 */
public final class g_2 implements Function1 {
    public final int kind;
    public final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object checked) {
        ((Function0) target).invoke();
        return Unit.INSTANCE;
    }
}
