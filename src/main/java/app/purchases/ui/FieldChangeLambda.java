package app.purchases.ui;

import H.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A sheet field's onValueChange: keeps the typed text in the field's state. The index is the
 * field's place in the sheet (0 title, 1 quantity, 2 unit, 3 price, 4 note); every field keeps the
 * text as typed.
 */
public final class FieldChangeLambda implements Function1 {
    public final c0_2 state;
    public final int index;

    public FieldChangeLambda(c0_2 state, int index) {
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
