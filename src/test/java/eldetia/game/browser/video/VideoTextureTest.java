/*
 * Drives VideoTexture through its lifecycle by calling the TextureView's surface listener by hand.
 * It covers view creation, the surface becoming available, frame grabbing with the ready flag,
 * resizing and disposal.
 */
package eldetia.game.browser.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.widget.AbsoluteLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class VideoTextureTest {

    @Test
    public void engineDrawsIntoTheTextureAndGrabsFrames() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AbsoluteLayout layout = new AbsoluteLayout(activity);
        VideoTexture texture = new VideoTexture(activity, layout);
        AtomicInteger created = new AtomicInteger();
        // Counts the onRenderTargetCreated calls.
        texture.addListener(created::incrementAndGet);

        // The constructor must already have added exactly one TextureView to the layout.
        assertEquals(1, layout.getChildCount());
        TextureView view = (TextureView) layout.getChildAt(0);
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // Availability at 64 by 32 must fire the created listener once, expose a Surface and mark
        // a frame ready.
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(surfaceTexture, 64, 32);
        assertEquals(1, created.get());
        assertNotNull(texture.getSurface());
        assertTrue(texture.isFrameReady());

        Bitmap frame = texture.grabFrame();
        // The grab uses the texture's width field and clears the ready flag; the next update marks
        // it ready again.
        assertEquals(texture.width, frame.getWidth());
        assertFalse(texture.isFrameReady());
        view.getSurfaceTextureListener().onSurfaceTextureUpdated(surfaceTexture);
        assertTrue(texture.isFrameReady());

        // After setWidth and setHeight, the grabbed bitmap takes the new 64 by 32 size.
        texture.setWidth(64);
        texture.setHeight(32);
        frame = texture.grabFrame();
        assertEquals(64, frame.getWidth());
        assertEquals(32, frame.getHeight());

        Surface surface = texture.getSurface();
        // dispose removes the view and drops the Surface, and the old Surface reference must no
        // longer be valid.
        texture.dispose();
        assertEquals(0, layout.getChildCount());
        assertNull(texture.getSurface());
        assertFalse(surface.isValid());
        // true: the framework releases the SurfaceTexture when the removed view lets it go.
        assertTrue(view.getSurfaceTextureListener().onSurfaceTextureDestroyed(surfaceTexture));
    }
}
