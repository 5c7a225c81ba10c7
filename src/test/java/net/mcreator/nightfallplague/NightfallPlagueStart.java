/*
 * Runs the mod outside a test runner and prints what it produced. It lists the ids in seven
 * registries under the mod's namespace. It then builds a server level with m_8615_(18000) and a 33
 * by 33 floor at height 63. It spawns one of each of five mob types and runs 100 server ticks. For
 * each entity it prints health, persistent data and the textures drawn, then totals of recorded
 * sounds and particle bursts.
 */
package net.mcreator.nightfallplague;

import java.util.List;

import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;

/**
 * The start: does the host's part and no more. It loads the mod through the stand-in loader, makes a
 * night-time level, spawns each mob through its registered type, ticks the server, draws each entity
 * once through its registered renderer, and prints what it saw.
 */
public class NightfallPlagueStart {
	public static void main(String[] args) {
		// Loading must come first: it fills the registries printed below, and the client used
		// later comes from this same loader.
		ModLoader loader = ModLoader.load(NightfallPlagueMod.class, true);
		print("items", BuiltInRegistries.f_257033_);
		print("entity types", BuiltInRegistries.f_256780_);
		print("effects", BuiltInRegistries.MOB_EFFECT);
		print("potions", BuiltInRegistries.POTION);
		print("sounds", BuiltInRegistries.f_256894_);
		print("particle types", BuiltInRegistries.PARTICLE_TYPE);
		print("creative tabs", BuiltInRegistries.CREATIVE_MODE_TAB);

		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.overworld();
		level.m_8615_(18000);
		// x and z each run from -16 to 16, giving 33 per side. The floor sits one block below the
		// spawn height of 64.
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 16; z++)
				level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50440_.m_49966_());
		List<EntityType<?>> mobs = List.of(NightfallPlagueModEntities.NIGHT_BLEEDER.get(), NightfallPlagueModEntities.VAMPIREBAT.get(), NightfallPlagueModEntities.BLIGHTWING.get(),
				NightfallPlagueModEntities.VAMPIRE_VILLAGER.get(), NightfallPlagueModEntities.BLIGHTED.get());
		// x = i * 6 - 12 gives -12, -6, 0, 6 and 12 for the five mobs, centred on the floor.
		for (int i = 0; i < mobs.size(); i++)
			mobs.get(i).m_262496_(level, new BlockPos(i * 6 - 12, 64, 0), MobSpawnType.SPAWN_EGG);
		server.tick(100);

		Minecraft client = loader.client();
		System.out.println("client: " + client.rendererCount() + " renderers, " + client.layerDefinitionCount() + " model layers, " + client.particleProviderCount() + " particle providers");
		for (Entity entity : level.getEntities()) {
			// Entities that are not living print no health part.
			String health = entity instanceof LivingEntity living ? " health " + living.m_21223_() + "/" + living.m_21233_() : "";
			System.out.println(entity + health + " data " + entity.getPersistentData());
			System.out.println("  drawn with " + client.getEntityRenderDispatcher().render(entity));
		}
		System.out.println("sounds played: " + level.getSounds().size() + ", particle bursts sent: " + level.getParticles().size());
	}

	private static void print(String what, MappedRegistry<?> registry) {
		// Keeps only ids whose namespace equals NightfallPlagueMod.MODID, then prints the count
		// followed by the ids.
		List<ResourceLocation> ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals(NightfallPlagueMod.MODID)).toList();
		System.out.println(ids.size() + " " + what + ": " + ids);
	}
}
