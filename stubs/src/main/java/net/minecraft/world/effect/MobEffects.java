// Stand-in for Minecraft 1.20.1 host code, not the game: the vanilla effects the mod names; each keeps its field name as id and does nothing by itself here.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Every effect is a plain MobEffect made with colour 0, whereas Minecraft's vanilla effects carry
 * their own colours and, for many, subclasses with tick behaviour.
 */
public class MobEffects {
	public static final MobEffect f_19607_ = register("f_19607_", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19596_ = register("f_19596_", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19609_ = register("f_19609_", MobEffectCategory.HARMFUL);
	public static final MobEffect f_216964_ = register("f_216964_", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19605_ = register("f_19605_", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19606_ = register("f_19606_", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19600_ = register("f_19600_", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19613_ = register("f_19613_", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19612_ = register("f_19612_", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19597_ = register("f_19597_", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19604_ = register("f_19604_", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19602_ = register("f_19602_", MobEffectCategory.BENEFICIAL);

	private static MobEffect register(String name, MobEffectCategory category) {
		return BuiltInRegistries.MOB_EFFECT.register(new ResourceLocation(name), new MobEffect(category, 0));
	}

	private MobEffects() {
	}
}
