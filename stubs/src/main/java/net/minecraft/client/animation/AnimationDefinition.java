// Stand-in for Minecraft 1.20.1 client code, not the game: a keyframe animation reduced to its length and whether it loops.
package net.minecraft.client.animation;

/** f_232255_ is the length in seconds. */
public record AnimationDefinition(float f_232255_, boolean looping) {

	public static class Builder {
		private final float length;
		private boolean looping;

		private Builder(float length) {
			this.length = length;
		}

		/** A builder for an animation of the given length in seconds. */
		public static Builder m_232275_(float length) {
			return new Builder(length);
		}

		/** Makes the animation loop. */
		public Builder m_232274_() {
			this.looping = true;
			return this;
		}

		public AnimationDefinition m_232282_() {
			return new AnimationDefinition(length, looping);
		}
	}
}
