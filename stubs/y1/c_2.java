package y1;

/**
 * Stand-in for the ad SDK's initialization listener, which no registry here serves: a() hears
 * that initialization is complete.
 */
public interface c_2 {
    void a(b_2 initializationStatus);
}
