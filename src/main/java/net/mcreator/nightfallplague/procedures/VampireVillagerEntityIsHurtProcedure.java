/*
 * Applies a hit only when the source's m_21205_ stack holds Items.f_42420_ and hit_cooldown is 0.
 * If m_21223_ reads 6 or less, the hit goes to VampireVillagerEntityDiesProcedure. Otherwise
 * m_21153_ gets that value minus 6 (20 becomes 14), particles spawn and the held stack may be
 * changed. hit_cooldown is then set to 15, which VampireVillagerOnEntityTickUpdateProcedure counts
 * down.
 */
package net.mcreator.nightfallplague.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class VampireVillagerEntityIsHurtProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A non-living source falls back to ItemStack.f_41583_, so the item comparison still runs
		// instead of failing.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42420_) && (entity.getPersistentData().m_128459_("hit_cooldown") == 0)) {
			// A non-living entity reads as -1, which is always 6 or less and so always takes the
			// first branch.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 6) {
				VampireVillagerEntityDiesProcedure.execute(world, x, y, z, entity);
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 6);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123792_, x, (y + 1), z, 3, 1, 1, 1, 1);
				// Sources that are not a Player skip the f_35937_ test and always reach the stack
				// change.
				if (!((sourceentity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))) {
					ItemStack _setstack = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
						_setstack.m_41774_(1);
						_setstack.m_41721_(0);
					}
				}
				// The cooldown is set only on this branch; the first branch leaves hit_cooldown
				// untouched.
				entity.getPersistentData().m_128347_("hit_cooldown", 15);
			}
		}
	}

}
