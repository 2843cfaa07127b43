package demo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric hosts the app and brings MainActivity up through create, start and
 * resume. Run with mvn -q test -Dtest=Launch -Drobolectric.logging=stdout to see its log.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        // Stops after resume, unlike setup, which also makes the Activity visible.
        Robolectric.buildActivity(MainActivity.class).create().start().resume();
    }
}
