/*
 * Builds the item editing sheet as one column holding five fields, a row of quantity and unit
 * inside it, and a row with two buttons. Each field's text is read from its own c0_2 holder with
 * getValue every time invoke runs. Each field's change handler is a FieldChangeLambda tied to its
 * holder and an index from 0 to 4. The save handler is an ItemSaveLambda that gets $onChange,
 * $item and all five holders. Layout nodes open and close in nesting order: the column, the field
 * row inside it, then the button row, each closed before the column.
 */
package app.purchases.ui;

import E.H1_2;
import E.L0_2;

import H.W_2;
import H.c0_2;
import H.n0_2;

import androidx.compose.foundation.layout.FillElement;

import com.telsalor.purchases.data.ItemEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import q.Q_2;

/** Content of the bottom sheet that edits an item. */
public final class ItemSheetContent implements Function3 {
    /**
     * Each of the five holders is read once per invoke for its field's text, and is also passed as
     * is to its FieldChangeLambda and to ItemSaveLambda.
     */
    public final c0_2 $titleState;
    public final c0_2 $quantityState;
    public final c0_2 $unitState;
    public final c0_2 $priceState;
    public final c0_2 $noteState;
    /**
     * $onDismiss goes straight to the cancel button with no wrapping; $onChange and $item reach
     * only the save handler.
     */
    public final Function0 $onDismiss;
    public final Function1 $onChange;
    public final ItemEntity $item;

    /**
     * Arguments are stored by position: state to state5 become title, quantity, unit, price and
     * note in that order. Swapping two holders at a call site mixes up fields without any type
     * error.
     */
    public ItemSheetContent(
      c0_2 state,
      c0_2 state2,
      c0_2 state3,
      c0_2 state4,
      c0_2 state5,
      Function0 function0,
      Function1 function1,
      ItemEntity itemEntity
   ) {
        this.$titleState = state;
        this.$quantityState = state2;
        this.$unitState = state3;
        this.$priceState = state4;
        this.$noteState = state5;
        this.$onDismiss = function0;
        this.$onChange = function1;
        this.$item = itemEntity;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        q.u_2 scope = (q.u_2) scopeArg;
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws before any composer call when the scope argument is null; the scope is not used
        // after this check.
        Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
        // With changed 16, 16 & 0x11 is 16, so if composer.x() also returns true, only
        // composer.L() runs and nothing below is built. With changed 17 the masked value is 17 and
        // the full tree is built.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            T.l_2 companion = T.l_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            // outerPadding is 16 and pads the whole column; it is used again as the gap above the
            // buttons, twice the smallSpacing of 8.
            float outerPadding = 16;
            T.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(fillWidth, outerPadding);
            q.t_2 columnPolicy = q.r_2.a(q.k_2.c, T.b_2.o, composer, 0);
            // The hash and the local map are read before composer.U() opens the column, and the
            // modifier is materialized against the composer at that point.
            int compoundKeyHash = composer.P_3;
            n0_2 currentCompositionLocalMap = composer.m();
            T.o_2 materialized = T.a_2.d(composer, paddedModifier);
            r0.j_2.b.getClass();
            r0.n_2 nodeFactory = r0.i_2.b;
            composer.U();
            // A new node is made with nodeFactory only when composer.O is true; otherwise
            // composer.d0() is called. The measure policy, local map and modifier setters run in
            // both cases.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            r0.h_2 setMeasurePolicy = r0.i_2.e;
            H.d_2.R(composer, setMeasurePolicy, columnPolicy);
            r0.h_2 setLocalMap = r0.i_2.d;
            H.d_2.R(composer, setLocalMap, currentCompositionLocalMap);
            r0.h_2 setCompoundKeyHash = r0.i_2.f;
            // The key hash setter runs only when O is true or the value G returns differs from the
            // hash, so it is skipped when G returns the same hash.
            if (composer.O || !Intrinsics.areEqual(composer.G(), compoundKeyHash)) {
                A.m_2.p(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            r0.h_2 setModifier = r0.i_2.c;
            H.d_2.R(composer, setModifier, materialized);

            // Title field
            c0_2 titleState = this.$titleState;
            String title = (String) titleState.getValue();
            // Each Q call here has its own integer key and is closed by the p(false) after the
            // slot lookup. There are six such pairs, one for each handler lookup.
            composer.Q(-1376795120);
            Object titleSlot = composer.G();
            W_2 emptySlot = H.l_2.a;
            // No composer.f check is made here, unlike the save handler, so a FieldChangeLambda is
            // built only when G returns emptySlot. Otherwise the object G returns is cast and
            // reused as the handler.
            if (titleSlot == emptySlot) {
                titleSlot = new FieldChangeLambda(titleState, 0);
                composer.a0(titleSlot);
            }
            Function1 onTitleChange = (Function1) titleSlot;
            composer.p(false);
            // The title field spans the width with fillWidth and passes null where the quantity
            // and price fields pass a w.N_2.
            H1_2.a(title, onTitleChange, fillWidth, false, false, null, ItemQueries.titleLabel, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            float smallSpacing = 8;
            q.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, smallSpacing));

            // Quantity and unit share one row
            q.b_2 startArrangement = q.k_2.a;
            T.f_2 centerVertically = T.b_2.m;
            // This row reuses nodeFactory and the three setters taken for the column, but it has
            // its own policy, hash and local map.
            q.P_2 rowPolicy = q.O_2.a(startArrangement, centerVertically, composer, 0);
            int rowKeyHash = composer.P_3;
            n0_2 rowLocalMap = composer.m();
            T.o_2 rowMaterialized = T.a_2.d(composer, fillWidth);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            H.d_2.R(composer, setMeasurePolicy, rowPolicy);
            H.d_2.R(composer, setLocalMap, rowLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                A.m_2.p(rowKeyHash, composer, rowKeyHash, setCompoundKeyHash);
            }
            H.d_2.R(composer, setModifier, rowMaterialized);
            c0_2 quantityState = this.$quantityState;
            String quantity = (String) quantityState.getValue();
            // Quantity and price are the only fields given a w.N_2: this one is built with 3 as
            // its first argument and the price one with 9.
            w.N_2 numberKeyboard = new w.N_2(3, 0, 123);
            // Quantity and unit each take Q_2.a() as their modifier instead of fillWidth, because
            // they sit side by side in the row.
            T.o_2 quantityModifier = Q_2.a();
            composer.Q(1347382382);
            Object quantitySlot = composer.G();
            if (quantitySlot == emptySlot) {
                quantitySlot = new FieldChangeLambda(quantityState, 1);
                composer.a0(quantitySlot);
            }
            Function1 onQuantityChange = (Function1) quantitySlot;
            composer.p(false);
            H1_2.a(quantity, onQuantityChange, quantityModifier, false, false, null, ItemQueries.quantityLabel, null, null, null, null, null, null, false, null, numberKeyboard,
                    null, true, 0, 0, null, null, null, composer, 1572912, 12779520, 0, 8224696);
            // The gap between the two row fields is made with c_2.k(smallSpacing), while gaps
            // between stacked parts use c_2.b(companion, ...).
            q.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(smallSpacing));
            c0_2 unitState = this.$unitState;
            String unit = (String) unitState.getValue();
            T.o_2 unitModifier = Q_2.a();
            composer.Q(1347396527);
            Object unitSlot = composer.G();
            if (unitSlot == emptySlot) {
                unitSlot = new FieldChangeLambda(unitState, 2);
                composer.a0(unitSlot);
            }
            Function1 onUnitChange = (Function1) unitSlot;
            composer.p(false);
            H1_2.a(unit, onUnitChange, unitModifier, false, false, null, ItemQueries.unitLabel, null, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 8257464);
            // This p(true) closes the quantity and unit row; the outer column stays open until the
            // final p(true).
            composer.p(true);
            q.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, smallSpacing));

            // Price field
            c0_2 priceState = this.$priceState;
            String price = (String) priceState.getValue();
            w.N_2 decimalKeyboard = new w.N_2(9, 0, 123);
            composer.Q(-1376757327);
            Object priceSlot = composer.G();
            if (priceSlot == emptySlot) {
                priceSlot = new FieldChangeLambda(priceState, 3);
                composer.a0(priceSlot);
            }
            Function1 onPriceChange = (Function1) priceSlot;
            composer.p(false);
            H1_2.a(price, onPriceChange, fillWidth, false, false, null, ItemQueries.priceLabel, null, null, null, null, null, null, false, null, decimalKeyboard,
                    null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696);
            q.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, smallSpacing));

            // Note field
            c0_2 noteState = this.$noteState;
            String note = (String) noteState.getValue();
            composer.Q(-1376744176);
            Object noteSlot = composer.G();
            if (noteSlot == emptySlot) {
                noteSlot = new FieldChangeLambda(noteState, 4);
                composer.a0(noteSlot);
            }
            Function1 onNoteChange = (Function1) noteSlot;
            composer.p(false);
            // The note field passes false where the other four fields pass true, and 0 where they
            // pass 12582912 or 12779520.
            H1_2.a(note, onNoteChange, fillWidth, false, false, null, ItemQueries.noteLabel, null, null, null, null, null, null, false, null, null,
                    null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            q.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, outerPadding));

            // Cancel and save buttons
            q.P_2 buttonRowPolicy = q.O_2.a(q.k_2.b, centerVertically, composer, 6);
            int buttonRowKeyHash = composer.P_3;
            n0_2 buttonRowLocalMap = composer.m();
            T.o_2 buttonRowMaterialized = T.a_2.d(composer, fillWidth);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            H.d_2.R(composer, setMeasurePolicy, buttonRowPolicy);
            H.d_2.R(composer, setLocalMap, buttonRowLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.G(), buttonRowKeyHash)) {
                A.m_2.p(buttonRowKeyHash, composer, buttonRowKeyHash, setCompoundKeyHash);
            }
            H.d_2.R(composer, setModifier, buttonRowMaterialized);
            P.a_2 cancelLabel = ItemQueries.cancelLabel;
            // The cancel button takes $onDismiss directly, with no slot lookup and no wrapping
            // lambda.
            L0_2.h(this.$onDismiss, null, false, null, null, null, null, null, null, cancelLabel, composer, 805306368, 510);
            q.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(smallSpacing));
            composer.Q(1347437840);
            Function1 onChange = this.$onChange;
            // The two composer.f results are joined with | rather than ||, so f is called for both
            // onChange and item on every pass. The ItemSaveLambda is rebuilt when either call
            // returns true or G returns emptySlot.
            boolean value = composer.f(onChange);
            ItemEntity item = this.$item;
            boolean value2 = value | composer.f(item);
            Object saveSlot = composer.G();
            if (value2 || saveSlot == emptySlot) {
                // Receives the five holders themselves, not the strings read above, in the order
                // quantity, price, title, unit, note. That order differs from the constructor's
                // order.
                saveSlot = new ItemSaveLambda(onChange, item, quantityState, priceState, titleState, unitState, noteState);
                composer.a0(saveSlot);
            }
            Function0 onSave = (Function0) saveSlot;
            composer.p(false);
            L0_2.h(onSave, null, false, null, null, null, null, null, null, ItemQueries.saveLabel, composer, 805306368, 510);
            // This p(true) closes the button row and the next one closes the column, so the three
            // U() calls in this method are matched by three p(true) calls.
            composer.p(true);
            composer.p(true);
        }
        // Unit.INSTANCE is returned on both the skipped path and the built path.
        return Unit.INSTANCE;
    }
}
