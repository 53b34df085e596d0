/*
 * Each method forwards to the wrapped statement with only the argument order changed. Nothing here
 * closes the statement, so whoever created it must close it.
 */
package dbstatement;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Binds into a SupportSQLiteStatement, taking the value before the 1-based index. */
public final class SqlStatement {
  public final SupportSQLiteStatement statement;

  public SqlStatement(final SupportSQLiteStatement statement) {
    this.statement = statement;
  }

  public void bindText(final String value, final int index) {
    statement.bindString(index, value);
  }

  public void bindLong(final long value, final int index) {
    statement.bindLong(index, value);
  }

  public void bindDouble(final double value, final int index) {
    statement.bindDouble(index, value);
  }

  public void bindNull(final int index) {
    statement.bindNull(index);
  }
}
