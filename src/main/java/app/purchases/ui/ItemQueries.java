package app.purchases.ui;

import E.p2_2;

import kotlin.Unit;

/**
 * The composable lambdas that show a single word: the sheet's field labels and button words, and
 * the delete icon, shown as a word since its art is missing.
 */
public final class ItemQueries implements P.a_2 {
    public static final P.a_2 titleLabel = new ItemQueries("Name");
    public static final P.a_2 quantityLabel = new ItemQueries("Quantity");
    public static final P.a_2 unitLabel = new ItemQueries("Unit");
    public static final P.a_2 priceLabel = new ItemQueries("Price");
    public static final P.a_2 noteLabel = new ItemQueries("Note");
    public static final P.a_2 cancelLabel = new ItemQueries("Cancel");
    public static final P.a_2 saveLabel = new ItemQueries("Save");
    public static final P.a_2 deleteIcon = new ItemQueries("Delete");

    public final String word;

    public ItemQueries(String word) {
        this.word = word;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p2_2.b(word, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (H.p_2) composerArg, 0, 0,
                131070);
        return Unit.INSTANCE;
    }
}
