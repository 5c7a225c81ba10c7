/*
 * A harmful effect with a fixed colour and no tick action.
 */
package net.mcreator.nightfallplague.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MiasmaMobEffect extends MobEffect {
	public MiasmaMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}
}
