package s1;

/**
 * Stand-in for the ad SDK's ad request, which no registry here serves; the stand-in ads need
 * nothing from it. a_2 is its builder, whose c() builds it.
 */
public class f_2 {
    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
