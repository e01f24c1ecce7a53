package y1;

import java.util.Map;

/**
 * Stand-in for the ad SDK's initialization status, which no registry here serves: a() maps each
 * adapter's class name to its status.
 */
public class b_2 {
    private Map<String, a_2> statuses;

    public b_2(Map<String, a_2> statuses) {
        this.statuses = statuses;
    }

    public Map<String, a_2> a() {
        return statuses;
    }
}
