package eldetia.game.browser.video;

import android.view.TextureView;
import android.widget.AbsoluteLayout;

/**
 * Creates the texture view and adds it to the layout at the texture's size; run on the UI thread.
 */
final class TextureCreator implements Runnable {
	/**
	 * width and height are read when run executes, not when this is built.
	 */
	private VideoTexture texture;
	private TextureView.SurfaceTextureListener listener;

	TextureCreator(VideoTexture texture, TextureView.SurfaceTextureListener listener) {
		this.texture = texture;
		this.listener = listener;
	}

	@Override
	public final void run() {
		// Views may only be built and attached on the UI thread, so this runs there.
		TextureView view = new TextureView(this.texture.context);
		view.setSurfaceTextureListener(this.listener);
		this.texture.layout.addView(view, new AbsoluteLayout.LayoutParams(this.texture.width, this.texture.height, 0, 0));
		// texture.textureView stays unset until this has run.
		this.texture.textureView = view;
	}
}
