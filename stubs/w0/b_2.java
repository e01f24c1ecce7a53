package w0;

import android.app.Application;

/**
 * Stand-in for the base class of the app's Application, from a library that no registry here
 * serves: a plain Application.
 */
public class b_2 extends Application {
}
