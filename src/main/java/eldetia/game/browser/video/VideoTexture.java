/*
 * Shows video in a TextureView placed in an AbsoluteLayout and copies its pictures into a bitmap
 * that callers read as frames. The constructor sizes that bitmap to the display and posts
 * TextureCreator to the UI thread; once the surface texture is available it is wrapped in a
 * Surface and registered listeners are told. Texture updates set a ready flag that grabFrame
 * clears, and dispose posts VideoDisposer; volume and mute calls do nothing.
 */
package eldetia.game.browser.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;

import java.util.ArrayList;

public final class VideoTexture implements TextureView.SurfaceTextureListener, VideoRenderTarget {
	/**
	 * Null until the surface texture becomes available and again after disposal; getSurface
	 * returns it unchanged.
	 */
	Surface surface;
	Context context;
	Bitmap frame;
	int width, height;
	AbsoluteLayout layout = null;
	TextureView textureView;
	/**
	 * Set on surface availability and on every texture update, cleared by grabFrame, so callers
	 * can skip copying when no new picture has arrived.
	 */
	private boolean frameReady;
	private ArrayList<RenderTargetListener> listeners = new ArrayList<>();

	public VideoTexture(Context context, AbsoluteLayout layout) {
		this.context = context;
		this.layout = layout;
		frameReady = false;

		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		this.width = metrics.widthPixels;
		this.height = metrics.heightPixels;
		// One ARGB_8888 bitmap is reused for every grab; at 1080x1920 it holds 1080*1920*4 bytes,
		// about 8.3 MB.
		this.frame = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);

		((Activity) this.context).runOnUiThread(new TextureCreator(this, this));
	}

	@Override
	public final void dispose() {
		Log.i("LayaVideo","[Debug][Video] dispose");
		((Activity) context).runOnUiThread(new VideoDisposer(this));
	}

	@Override
	public final void setVolume(int volume) {
	}

	@Override
	public final void setMuted(int mute) {
	}

	@Override
	public final void addListener(RenderTargetListener listener) {
		listeners.add(listener);
	}

	@Override
	public final boolean isFrameReady() {
		return this.frameReady;
	}

	@Override
	public final Bitmap grabFrame() {
		this.frameReady = false;
		// Copies the view's current contents into the reused bitmap, scaled to its size, so the
		// returned object is overwritten by the next grab.
		textureView.getBitmap(frame);
		return this.frame;
	}

	@Override
	public final void setWidth(int w) {
		// Example: on a 1080x1920 display, setWidth(720) replaces the bitmap with a 720x1920 one,
		// while repeating the same width allocates nothing.
		if (width != w) {
			width = w;
			frame =  Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
		}
	}

	@Override
	public final Surface getSurface() {
		return surface;
	}

	@Override
	public final void setHeight(int h) {
		if (h != height) {
			height = h;
			frame =  Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
		}
	}

	@Override
	public final void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
		surface = new Surface(st);
		this.frameReady = true;
		for (int i = 0; i < listeners.size(); ++i) {
			listeners.get(i).onRenderTargetCreated();
		}
	}

	@Override
	public final boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
		// Returning true lets the framework release the SurfaceTexture once the view is removed.
		return true;
	}

	@Override
	public final void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
	}

	@Override
	public final void onSurfaceTextureUpdated(SurfaceTexture st) {
		this.frameReady = true;
	}
}
