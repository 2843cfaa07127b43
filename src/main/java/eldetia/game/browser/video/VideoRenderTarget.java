package eldetia.game.browser.video;

import android.graphics.Bitmap;
import android.view.Surface;

/**
 * What the engine's video player draws into and reads frames from.
 */
public interface VideoRenderTarget {
	void dispose();

	void setVolume(int volume);

	/**
	 * Takes an int, like setVolume, rather than a boolean.
	 */
	void setMuted(int mute);

	void addListener(RenderTargetListener listener);

	/**
	 * In VideoTexture this is true after each surface update and false again once grabFrame has
	 * read the frame.
	 */
	boolean isFrameReady();

	Bitmap grabFrame();

	void setWidth(int w);

	void setHeight(int h);

	Surface getSurface();
}
