/*
 * Looks up a column's index by name and throws when the cursor has no such column.
 */
package cursors;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class CursorColumns {
  private CursorColumns() {
  }

  public static int indexOf(final Cursor cursor, final String name) {
    return CursorUtil.getColumnIndexOrThrow(cursor, name);
  }
}
