// Stand-in for Minecraft 1.20.1 / Forge host code, not the game: the registries with their vanilla entries.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BuiltInRegistries {
	public static final MappedRegistry<SoundEvent> f_256894_ = new MappedRegistry<>(ResourceKey.m_135788_(new ResourceLocation("sound_event")));
	public static final MappedRegistry<EntityType<?>> f_256780_ = new MappedRegistry<>(ResourceKey.m_135788_(new ResourceLocation("entity_type")));
	public static final MappedRegistry<Item> f_257033_ = new MappedRegistry<>(ResourceKey.m_135788_(new ResourceLocation("item")));
	public static final MappedRegistry<Block> BLOCK = new MappedRegistry<>(ResourceKey.m_135788_(new ResourceLocation("block")));
	public static final MappedRegistry<MobEffect> MOB_EFFECT = new MappedRegistry<>(ResourceKey.m_135788_(new ResourceLocation("mob_effect")));
	public static final MappedRegistry<Potion> POTION = new MappedRegistry<>(ResourceKey.m_135788_(new ResourceLocation("potion")));
	public static final MappedRegistry<ParticleType<?>> PARTICLE_TYPE = new MappedRegistry<>(ResourceKey.m_135788_(new ResourceLocation("particle_type")));
	public static final MappedRegistry<CreativeModeTab> CREATIVE_MODE_TAB = new MappedRegistry<>(Registries.f_279569_);
	/**
	 * Minecraft has no built-in damage type registry; damage types come from data packs through
	 * Registries, not a static registry filled in code like this one.
	 */
	public static final MappedRegistry<DamageType> DAMAGE_TYPE = new MappedRegistry<>(Registries.f_268580_);

	static {
		// The vanilla entries the mod names are registered once, when the registries first load.
		for (Class<?> vanilla : new Class<?>[] { SoundEvents.class, Blocks.class, Items.class, MobEffects.class, ParticleTypes.class, EntityType.class, DamageTypes.class }) {
			// Initializing each holder class is what fills the registries above, so the first use
			// of any registry field triggers every vanilla registration; Minecraft fills them
			// through its own bootstrap instead.
			try {
				Class.forName(vanilla.getName(), true, vanilla.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
