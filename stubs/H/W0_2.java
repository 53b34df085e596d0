// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: a CompositionLocal, read with composer.k(local); a holds its default value.
package H;

public final class W0_2 {
    public final Object a;

    public W0_2(Object defaultValue) {
        this.a = defaultValue;
    }
}
