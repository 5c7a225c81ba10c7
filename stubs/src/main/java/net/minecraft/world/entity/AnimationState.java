// Stand-in for Minecraft 1.20.1 host code, not the game: whether an animation runs and since which tick.
package net.minecraft.world.entity;

public class AnimationState {
	private int startTick = Integer.MIN_VALUE;

	public void m_216977_(int tick) {
		startTick = tick;
	}

	public void m_216982_(int tick) {
		if (!m_216984_())
			m_216977_(tick);
	}

	public void m_246184_(boolean run, int tick) {
		if (run)
			m_216982_(tick);
		else
			m_216973_();
	}

	public void m_216973_() {
		startTick = Integer.MIN_VALUE;
	}

	public boolean m_216984_() {
		return startTick != Integer.MIN_VALUE;
	}
}
