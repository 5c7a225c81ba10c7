/*
 * A beneficial effect with a fixed colour and no tick action of its own.
 */
package net.mcreator.nightfallplague.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ImmunityMobEffect extends MobEffect {
	public ImmunityMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13312);
	}
}
