package s1;

/**
 * Stand-in for the ad SDK's full-screen content callback, which no registry here serves: b() the
 * ad was dismissed, c() it failed to show, e() it was shown.
 */
public abstract class l_2 {
    public void b() {
    }

    public void c(a_2 adError) {
    }

    public void e() {
    }
}
