/*
 * Stacks a list's name above a line of its item counts in one column, reading all three holders
 * when invoke runs. The name falls back to an empty string when listState holds null or a list
 * whose name is null. The count line formats the checked count and then the total count through
 * R.string.list_counts, the same resource and order as the list summary card.
 */
package app.purchases.ui;

import E.p2_2;
import E.t2_2;
import E.u2_2;

import H.c0_2;
import H.n0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telsalor.purchases.R;
import com.telsalor.purchases.data.ListEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Title of a list with its item counts below it. */
public final class ListTitle implements Function2 {
    public final c0_2 listState;
    public final c0_2 checkedCountState;
    public final c0_2 totalCountState;

    /**
     * Arguments are stored by position, so passing total before checked would swap the two numbers
     * in the count line.
     */
    public ListTitle(c0_2 listState, c0_2 checkedCountState, c0_2 totalCountState) {
        this.listState = listState;
        this.checkedCountState = checkedCountState;
        this.totalCountState = totalCountState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        // With changed 2, 2 & 3 is 2, so if composer.x() returns true only L() runs. With changed
        // 3 the column is built.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            T.l_2 companion = T.l_2.a;
            q.t_2 columnPolicy = q.r_2.a(q.k_2.c, T.b_2.o, composer, 0);
            int compoundKeyHash = composer.P_3;
            n0_2 localMap = composer.m();
            T.o_2 materialized = T.a_2.d(composer, companion);
            r0.j_2.b.getClass();
            r0.n_2 nodeFactory = r0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            H.d_2.R(composer, r0.i_2.e, columnPolicy);
            H.d_2.R(composer, r0.i_2.d, localMap);
            r0.h_2 setCompoundKeyHash = r0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), compoundKeyHash)) {
                A.m_2.p(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            H.d_2.R(composer, r0.i_2.c, materialized);
            ListEntity list = (ListEntity) listState.getValue();
            String listName;
            if (list == null || (listName = list.name) == null) {
                listName = "";
            }
            // The name passes null for its style where the count line passes field n of the
            // typography value, and its last flag argument is 131070 instead of 65534.
            p2_2.b(listName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // A holder whose value is not a Number throws ClassCastException here, before the
            // count line is emitted.
            Object[] counts = {((Number) checkedCountState.getValue()).intValue(), ((Number) this.totalCountState.getValue()).intValue()};
            composer.k(AndroidCompositionLocals_androidKt.a);
            p2_2.b(((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources()
                    .getString(R.string.list_counts, counts), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((t2_2) composer.k(u2_2.a)).n, composer, 0, 0, 65534);
            // This p(true) closes the column opened by the single U() call in this method.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
