/*
 * Runs a query against a Room database and returns the open cursor. The rows are not copied first,
 * and the query cannot be cancelled.
 */
package dbquery;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class DbQueries {
  private DbQueries() {
  }

  public static Cursor query(final RoomDatabase database, final SupportSQLiteQuery query) {
    return DBUtil.query(database, query, false, null);
  }
}
