package eldetia.game.browser;

import android.util.Log;

/**
 * Stand-in for the game engine's native bridge: the engine is not part of this build, so each
 * script is written to the log under tag ConchJNI, showing what reached the engine.
 */
public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}
