// Stand-in for Minecraft 1.20.1 host code, not the game: a monster that can take part in a raid.
package net.minecraft.world.entity.raid;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class Raider extends Monster {
	private Raid raid;

	protected Raider(EntityType<? extends Raider> type, Level level) {
		super(type, level);
	}

	public abstract void m_7895_(int wave, boolean unused);

	public abstract SoundEvent m_7930_();

	@Nullable
	public Raid m_37885_() {
		return raid;
	}

	public void m_37851_(@Nullable Raid raid) {
		this.raid = raid;
	}

	public boolean m_37886_() {
		return raid != null && raid.m_37782_();
	}

	/** Raids here end without a celebration. */
	public boolean m_37888_() {
		return false;
	}
}
