package customclass;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SearchView;

/**
 * The search field of the History screen, inflated from activity_history as sv_search.
 */
public class CustomSearchView extends SearchView {
    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
