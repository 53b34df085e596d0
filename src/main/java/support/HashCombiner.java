package support;

/** One hash step for a String field: (h + value.hashCode()) * m. */
public final class HashCombiner {
    private HashCombiner() {}

    public static int mixString(int h, int m, String value) {
        return (h + value.hashCode()) * m;
    }
}
