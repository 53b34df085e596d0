/*
 * Builds one of three composable contents from the three captured objects, chosen by variant and
 * cast to the types that branch expects. Variant 0 lays out an item card as a row: a control fed
 * entity.isBought and a CheckedChangeLambda, a column with the item name and a details line, and a
 * delete action that calls third. The details line joins quantity, unit, price with currency, and
 * note. Variant 1 puts a list name above a count summary formatted from two number holders. Any
 * other variant reads a list from a holder and shows either a centered empty message or a padded
 * list whose content is an ItemListContent.
 */
package app.purchases.ui;

import E.L0_2;
import E.V_2;
import E.X_2;
import E.Z_2;
import E.p2_2;
import E.t2_2;
import E.u2_2;

import H.W0_2;
import H.W_2;
import H.c0_2;
import H.n0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.telsalor.purchases.R;
import com.telsalor.purchases.data.ItemEntity;
import com.telsalor.purchases.data.ListEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import q.Q_2;

/**
 * Composable content chosen by {@link #variant}: 0 is an item row card, 1 is a list summary card,
 * any other value is the body of the list screen.
 */
public final class ListContent implements Function3 {
    /**
     * Read only by the switch in invoke. Every value other than 0 and 1, including negatives,
     * falls into the default branch.
     */
    public final int variant;
    /**
     * The types depend on variant and are cast unchecked. Variant 0 takes an ItemEntity, a Function0
     * and a Function0. Variant 1 takes a ListEntity and two c0_2 holding Numbers. Any other variant
     * takes a c0_2 holding a List, an ItemActions and a Function1. A mismatch fails with
     * ClassCastException on the first call.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * variant is the last constructor argument even though the first three arguments are stored in
     * fields declared after it.
     */
    public ListContent(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // These locals are shared by the three branches. unchangedFlag is used only in the default
        // branch's flag calculation.
        T.o_2 companion = T.l_2.a;
        W_2 emptySlot = H.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int unchangedFlag = 2;
        switch (variant) {
            case 0:
                {
                    q.u_2 scope = (q.u_2) scopeArg;
                    H.p_2 composer = (H.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    // Same skip rule in both card branches: with changed 16 the mask 0x11 gives
                    // 16, so if composer.x() also returns true, only composer.L() runs and no row
                    // is emitted.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The row is padded by 8 on the fill modifier c_2.a, and its policy call
                        // passes 48, where the column policy calls pass 0.
                        T.o_2 padded = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.a, 8);
                        T.f_2 centerVertically = T.b_2.n;
                        q.P_2 rowPolicy = q.O_2.a(q.k_2.a, centerVertically, composer, 48);
                        int compoundKeyHash = composer.P_3;
                        n0_2 localMap = composer.m();
                        T.o_2 materialized = T.a_2.d(composer, padded);
                        r0.j_2.b.getClass();
                        r0.n_2 nodeFactory = r0.i_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        r0.h_2 setMeasurePolicy = r0.i_2.e;
                        H.d_2.R(composer, setMeasurePolicy, rowPolicy);
                        r0.h_2 setLocalMap = r0.i_2.d;
                        H.d_2.R(composer, setLocalMap, localMap);
                        r0.h_2 setCompoundKeyHash = r0.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), compoundKeyHash)) {
                            A.m_2.p(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                        }
                        r0.h_2 setModifier = r0.i_2.c;
                        H.d_2.R(composer, setModifier, materialized);
                        ItemEntity entity = (ItemEntity) first;
                        // isBought is read when invoke runs and feeds the control; it is read
                        // again into done below to choose the title's look.
                        boolean checked = entity.isBought;
                        composer.Q(1045755254);
                        Function0 onToggle = (Function0) second;
                        // The CheckedChangeLambda wraps onToggle. It is rebuilt when
                        // composer.f(onToggle) returns true or G returns emptySlot; otherwise the
                        // object G returns is reused.
                        boolean toggleChanged = composer.f(onToggle);
                        Object toggleSlot = composer.G();
                        if (toggleChanged || toggleSlot == emptySlot) {
                            toggleSlot = new CheckedChangeLambda(onToggle);
                            composer.a0(toggleSlot);
                        }
                        Function1 onCheckedChange = (Function1) toggleSlot;
                        composer.p(false);
                        V_2.a(checked, onCheckedChange, null, false, null, null, composer, 0);
                        // The text column is built with Q_2.a() and the 4 passed to b_2.h, so it
                        // sits between the control and the delete action.
                        T.o_2 textModifier = androidx.compose.foundation.layout.b_2.h(Q_2.a(), 4, 0.0F, 2);
                        q.t_2 columnPolicy = q.r_2.a(q.k_2.c, T.b_2.o, composer, 0);
                        int columnKeyHash = composer.P_3;
                        n0_2 columnLocalMap = composer.m();
                        T.o_2 columnMaterialized = T.a_2.d(composer, textModifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        H.d_2.R(composer, setMeasurePolicy, columnPolicy);
                        H.d_2.R(composer, setLocalMap, columnLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                            A.m_2.p(columnKeyHash, composer, columnKeyHash, setCompoundKeyHash);
                        }
                        H.d_2.R(composer, setModifier, columnMaterialized);
                        W0_2 typographyLocal = u2_2.a;
                        // The title style is field j of the t2_2 value that composer.k returns for
                        // typographyLocal; the details line below uses field l instead.
                        A0.K_2 titleStyle = ((t2_2) composer.k(typographyLocal)).j;
                        // note stays null unless entity.note is non-null and isBlank returns false for
                        // it.
                        String note = null;
                        boolean done = entity.isBought;
                        // Checked items are struck through and dimmed
                        L0.j_2 decoration = done ? L0.j_2.d : null;
                        T.o_2 titleModifier = done ? A1.D_2.o(companion, 0.6F) : companion;
                        p2_2.b(entity.name, titleModifier, 0L, 0L, null, null, null, 0L, decoration, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                                0, 0, 65276);
                        // Each part after the first is preceded by a separator only when builder
                        // already has text, so the line never starts with one. For example,
                        // quantity 1.0, unit null, price 3.5, currency "EUR" and note "x" skip the
                        // quantity part and produce "3.5 EUR", then the separator and "x".
                        StringBuilder builder = new StringBuilder();
                        double quantity = entity.quantity;
                        String quantityUnit = entity.unit;
                        // The quantity part is skipped only when quantity is exactly 1.0 and the
                        // unit is null or isBlank returns true for it. A quantity of 1 with a unit is
                        // still shown.
                        if (quantity != 1.0 || quantityUnit != null && !StringsKt.isBlank(quantityUnit)) {
                            // A whole quantity prints without a fraction: 2.0 passes the % 1.0
                            // test and prints as "2". A quantity of 2.5 fails that test and prints
                            // as "2.5".
                            builder.append(quantity % 1.0 == 0.0 ? String.valueOf((long) quantity) : String.valueOf(quantity));
                            if (quantityUnit != null && !StringsKt.isBlank(quantityUnit)) {
                                builder.append(" ".concat(quantityUnit));
                            }
                        }
                        Number price = entity.price;
                        // With a null price, neither the price nor its separator is added, so the
                        // note then follows the quantity part directly.
                        if (price != null) {
                            double priceValue = price.doubleValue();
                            if (builder.length() > 0) {
                                builder.append(" \u00b7 ");
                            }
                            // With price 2.5 and currency null, the text before trim is "2.5 " and
                            // the appended part is "2.5".
                            String currency = entity.currency;
                            // The price uses double's own formatting, so 3 prints as "3.0", unlike
                            // the quantity. A null currency leaves a trailing space in the text
                            // passed to trim.
                            builder.append(StringsKt.trim(priceValue + " " + (currency == null ? "" : currency)).toString());
                        }
                        String noteText = entity.note;
                        // A null note and a note for which isBlank returns true both add nothing,
                        // not even a separator.
                        if (noteText != null) {
                            if (!StringsKt.isBlank(noteText)) {
                                note = noteText;
                            }
                            if (note != null) {
                                if (builder.length() > 0) {
                                    builder.append(" \u00b7 ");
                                }
                                builder.append(note);
                            }
                        }
                        // With quantity 2.0, unit "kg", no price and no note, this is "2 kg",
                        // provided isBlank returns false for "kg".
                        String details = builder.toString();
                        // Kotlin's null check on the toString result throws if it is null;
                        // StringBuilder.toString does not return null.
                        Intrinsics.checkNotNullExpressionValue(details, "toString(...)");
                        // This group opens and closes whether or not the details line is emitted;
                        // only the text inside it depends on isBlank.
                        composer.Q(1825321645);
                        if (!StringsKt.isBlank(details)) {
                            A0.K_2 detailsStyle = ((t2_2) composer.k(typographyLocal)).l;
                            // The details color is field s of the X_2 value that composer.k
                            // returns for Z_2.a, while the title keeps the default 0L color.
                            p2_2.b(details, null, ((X_2) composer.k(Z_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, detailsStyle, composer, 0, 0, 65530);
                        }
                        composer.p(false);
                        // This p(true) closes the text column; the one after the delete action
                        // closes the outer row.
                        composer.p(true);
                        P.a_2 deleteIcon = ItemQueries.deleteIcon;
                        // third is cast to Function0 and passed as the action directly, with no
                        // slot lookup, so it is not wrapped like the toggle handler.
                        L0_2.e((Function0) third, null, false, null, null, deleteIcon, composer, 196608, 30);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    q.u_2 scope = (q.u_2) scopeArg;
                    H.p_2 composer = (H.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The padding of 16 applies to companion, not to the fill modifier, unlike
                        // the 8 used in the item card.
                        T.o_2 padded = androidx.compose.foundation.layout.b_2.f(companion, 16);
                        q.t_2 columnPolicy = q.r_2.a(q.k_2.c, T.b_2.o, composer, 0);
                        int compoundKeyHash = composer.P_3;
                        n0_2 localMap = composer.m();
                        T.o_2 materialized = T.a_2.d(composer, padded);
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
                        // first is cast to ListEntity without a null check on the entity; its name
                        // is passed to the text as is.
                        String listName = ((ListEntity) first).name;
                        W0_2 typographyLocal = u2_2.a;
                        p2_2.b(listName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((t2_2) composer.k(typographyLocal)).h, composer, 0, 0, 65534);
                        q.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, 4));
                        // Both counts are read when invoke runs and unboxed with intValue. second
                        // fills the first format argument and third the second, so with values 3
                        // and 5 they are passed in that order.
                        Object[] counts = {((Number) ((c0_2) second).getValue()).intValue(),
                                ((Number) ((c0_2) third).getValue()).intValue()};
                        composer.k(AndroidCompositionLocals_androidKt.a);
                        // The summary uses the same R.string.list_counts resource and argument
                        // order as ListTitle, through Resources.getString with format arguments.
                        // It takes the Context from the composition local b.
                        String summary = ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources()
                                .getString(R.string.list_counts, counts);
                        A0.K_2 summaryStyle = ((t2_2) composer.k(typographyLocal)).k;
                        p2_2.b(summary, null, ((X_2) composer.k(Z_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, summaryStyle, composer, 0, 0, 65530);
                        // This p(true) closes the padded column opened at the start of this
                        // branch.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    q.J_2 padding = (q.J_2) scopeArg;
                    H.p_2 composer = (H.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(padding, "padding");
                    // If bits 6 of changed are clear, 4 or 2 is ORed in depending on
                    // composer.f(padding), then the result is masked with 0x13. Changed 16 with f
                    // false gives 18, so with x() true only L() runs. Changed 20 keeps 20, and 20
                    // & 0x13 is 16, so the tree is built.
                    if ((((6 & changed) == 0 ? changed | (composer.f(padding) ? 4 : unchangedFlag) : changed) & 0x13) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        c0_2 itemsState = (c0_2) first;
                        // The emptiness check reads the holder when invoke runs. Each outcome
                        // opens its own group key, so switching between empty and non-empty
                        // changes which group the composer sees.
                        if (((List) itemsState.getValue()).isEmpty()) {
                            // Centered message when the list has no items
                            composer.Q(-1336371012);
                            // The scope's padding is applied first through b_2.e, then 24 more is
                            // added around the message, with q.o_2.e and T.b_2.h giving the box
                            // policy.
                            T.o_2 padded = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b,
                                    padding), 24);
                            p0.F_2 boxPolicy = q.o_2.e(T.b_2.h, false);
                            int compoundKeyHash = composer.P_3;
                            n0_2 localMap = composer.m();
                            T.o_2 materialized = T.a_2.d(composer, padded);
                            r0.j_2.b.getClass();
                            r0.n_2 nodeFactory = r0.i_2.b;
                            composer.U();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.d0();
                            }
                            H.d_2.R(composer, r0.i_2.e, boxPolicy);
                            H.d_2.R(composer, r0.i_2.d, localMap);
                            r0.h_2 setCompoundKeyHash = r0.i_2.f;
                            if (composer.O || !Intrinsics.areEqual(composer.G(), compoundKeyHash)) {
                                A.m_2.p(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                            }
                            H.d_2.R(composer, r0.i_2.c, materialized);
                            p2_2.b(w0.c_2.c(R.string.list_empty, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, ((t2_2) composer.k(u2_2.a)).j, composer, 0, 0, 65534);
                            // p(true) closes the box node and p(false) closes the group opened for
                            // the empty case.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.Q(-1335946870);
                            T.o_2 listModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b,
                                    padding);
                            float spacing = 12;
                            // The list's content padding is 12 on all four sides, and the q.h_2
                            // spacing puts 8 between entries.
                            q.K_2 contentPadding = new q.K_2(spacing, spacing, spacing, spacing);
                            q.b_2 topArrangement = q.k_2.a;
                            q.h_2 itemSpacing = new q.h_2(8);
                            composer.Q(372556412);
                            // The three change checks are joined with |, so all three run on every
                            // pass. target is checked with composer.h while the other two use
                            // composer.f. ItemListContent receives the holder, not the list read
                            // above.
                            boolean itemsChanged = composer.f(itemsState);
                            ItemActions target = (ItemActions) second;
                            boolean targetChanged = itemsChanged | composer.h(target);
                            Function1 onItemAction = (Function1) third;
                            boolean anyChanged = targetChanged | composer.f(onItemAction);
                            Object contentSlot = composer.G();
                            if (anyChanged || contentSlot == emptySlot) {
                                contentSlot = new ItemListContent(itemsState, target, onItemAction);
                                composer.a0(contentSlot);
                            }
                            Function1 listContent = (Function1) contentSlot;
                            composer.p(false);
                            // The list call gets the padded modifier, the content padding, the
                            // spacing and the cached ItemListContent as its content function.
                            j0.c_2.e(listModifier, null, contentPadding, false, itemSpacing, null, null, false, listContent, composer, 24960);
                            // Closes the group opened for the non-empty case; the inner group was
                            // closed after the slot lookup.
                            composer.p(false);
                        }
                    }
                    return unit;
                }
        }
    }
}
