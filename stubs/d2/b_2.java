package d2;

/**
 * Stand-in for the ad SDK's interstitial load callback, which no registry here serves: b() gets
 * the loaded interstitial.
 */
public abstract class b_2 {
    public abstract void b(a_2 ad);
}
