package eldetia.game.browser.video;

/**
 * Removes the texture view and releases the frame and surface; run on the UI thread.
 */
final class VideoDisposer implements Runnable {
	private VideoTexture texture;

	VideoDisposer(VideoTexture texture) {
		this.texture = texture;
	}

	@Override
	public final void run() {
		// After this, getSurface returns null and the frame bitmap can be collected.
		this.texture.layout.removeView(this.texture.textureView);
		this.texture.textureView = null;
		this.texture.frame = null;
		if (this.texture.surface != null) {
			this.texture.surface.release();
		}
		this.texture.surface = null;
	}
}
