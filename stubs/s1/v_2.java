package s1;

/**
 * Stand-in for the ad SDK's video controller, which no registry here serves. a() takes the video
 * callbacks; the stand-in media has no video, so none of them is called.
 */
public class v_2 {
    private a_2 callbacks;

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Video callbacks: a() hears that the video ended. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
