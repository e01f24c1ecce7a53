package y1;

/**
 * Stand-in for the ad SDK's adapter status, which no registry here serves: a() is its
 * description, b() its initialization latency in ms.
 */
public class a_2 {
    private String description;
    private int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String a() {
        return description;
    }

    public int b() {
        return latency;
    }
}
