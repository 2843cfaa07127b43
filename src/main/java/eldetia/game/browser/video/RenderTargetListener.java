package eldetia.game.browser.video;

/**
 * Told when the render target's surface exists.
 */
public interface RenderTargetListener {
	/**
	 * VideoTextureTest sees exactly one call once the TextureView's surface becomes available.
	 */
	void onRenderTargetCreated();
}
