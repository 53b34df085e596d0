package core;

/** AppDatabase.Companion; no member of it is read. */
public final class DatabaseCompanion {
}
