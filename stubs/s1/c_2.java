package s1;

/**
 * Stand-in for the ad SDK's ad listener, which no registry here serves: g() hears that an ad
 * failed to load.
 */
public abstract class c_2 {
    public void g(m_2 adError) {
    }
}
