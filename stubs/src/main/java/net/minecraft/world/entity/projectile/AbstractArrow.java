// Stand-in for Minecraft 1.20.1 host code, not the game: an arrow: shot from its shooter's eyes, flies by its motion, and gives its pickup item to a player who touches it.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Entity {
	private Entity owner;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		m_6034_(shooter.m_20185_(), shooter.m_20186_() + shooter.m_20192_() - 0.1, shooter.m_20189_());
		this.owner = shooter;
	}

	protected abstract ItemStack m_7941_();

	@Nullable
	public Entity m_19749_() {
		return owner;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		m_6034_(m_20185_() + m_20184_().f_82479_, m_20186_() + m_20184_().f_82480_, m_20189_() + m_20184_().f_82481_);
	}

	/** A player who touches the arrow takes its pickup item and the arrow is gone. */
	public void m_6123_(Player player) {
		if (!m_9236_().m_5776_() && !m_213877_() && player.m_150109_().m_36054_(m_7941_()))
			m_146870_();
	}
}
