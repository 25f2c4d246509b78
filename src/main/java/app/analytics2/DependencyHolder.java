package app.analytics2;

import kotlin.Lazy;

/**
 * The five analytics services the app reports to, one field each, each made on first use.
 */
public final class DependencyHolder {
    public final Lazy apsalar;
    public final Lazy facebook;
    public final Lazy amplitude;
    public final Lazy appsFlyer;
    public final Lazy instabug;

    public DependencyHolder(Lazy apsalar, Lazy facebook, Lazy amplitude, Lazy appsFlyer, Lazy instabug) {
        this.apsalar = apsalar;
        this.facebook = facebook;
        this.amplitude = amplitude;
        this.appsFlyer = appsFlyer;
        this.instabug = instabug;
    }
}
