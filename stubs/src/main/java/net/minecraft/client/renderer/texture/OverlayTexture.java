// Stand-in for Minecraft 1.20.1 client code, not the game: packs the overlay (white flash, red hurt tint) a model is drawn with.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** No flash, no tint. */
	public static final int f_118083_ = pack(0, false);

	/** u is the white flash, 0 to 15; red marks the hurt tint. */
	public static int pack(int u, boolean red) {
		return (u & 0xF) | (red ? 1 << 16 : 0);
	}
}
