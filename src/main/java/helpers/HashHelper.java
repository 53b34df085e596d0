package helpers;

/** One hash step for a long or boolean field: (h + value.hashCode()) * m. */
public final class HashHelper {
    private HashHelper() {}

    public static int mixLong(int h, int m, long value) {
        return (h + Long.hashCode(value)) * m;
    }

    public static int mixBoolean(int h, int m, boolean value) {
        return (h + Boolean.hashCode(value)) * m;
    }
}
