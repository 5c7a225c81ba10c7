// Stand-in for Minecraft 1.20.1 host code, not the game: a level's blocks, water, biomes, weather, time and entities, and the sounds played in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public static final int MIN_Y = -64;
	private static final ResourceKey<Registry<Biome>> BIOMES = ResourceKey.m_135788_(new ResourceLocation("worldgen/biome"));
	private static final Biome BIOME = new Biome();
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final Map<Long, TreeMap<Integer, BlockState>> columns = new HashMap<>();
	private final Map<Long, Fluid> fluids = new HashMap<>();
	private final Map<Long, ResourceLocation> biomes = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<PlayedSound> sounds = new ArrayList<>();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final DamageSources damageSources = new DamageSources();
	protected long dayTime;
	protected long gameTime;
	private boolean raining;
	private boolean thundering;
	private Difficulty difficulty = Difficulty.NORMAL;

	public record PlayedSound(ResourceLocation sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
	}

	private static long column(int x, int z) {
		return ((long) x << 32) | (z & 0xFFFFFFFFL);
	}

	// --- blocks, water, sky ---

	@Override
	public BlockState m_8055_(BlockPos pos) {
		TreeMap<Integer, BlockState> column = columns.get(column(pos.m_123341_(), pos.m_123343_()));
		BlockState state = column == null ? null : column.get(pos.m_123342_());
		return state == null ? Blocks.f_50016_.m_49966_() : state;
	}

	/**
	 * This stub always returns true with no build-height check, while Minecraft returns false for
	 * a position outside the build height.
	 */
	public boolean m_46597_(BlockPos pos, BlockState state) {
		TreeMap<Integer, BlockState> column = columns.computeIfAbsent(column(pos.m_123341_(), pos.m_123343_()), k -> new TreeMap<>());
		if (state.m_60795_())
			column.remove(pos.m_123342_());
		else
			column.put(pos.m_123342_(), state);
		return true;
	}

	@Override
	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	@Override
	public FluidState m_6425_(BlockPos pos) {
		return new FluidState(fluids.getOrDefault(pos.m_121878_(), Fluids.f_76191_));
	}

	public void setWater(BlockPos pos) {
		fluids.put(pos.m_121878_(), Fluids.f_76193_);
	}

	/** The sky is seen from a position when no solid block stands at or above it. */
	@Override
	public boolean m_45527_(BlockPos pos) {
		// Minecraft judges this by the sky light at the position, not by solid blocks standing
		// above it.
		TreeMap<Integer, BlockState> column = columns.get(column(pos.m_123341_(), pos.m_123343_()));
		return column == null || column.tailMap(pos.m_123342_(), true).values().stream().noneMatch(BlockState::m_280555_);
	}

	@Override
	public boolean m_46861_(BlockPos pos) {
		// Minecraft also looks up through liquid below sea level, while this stub gives the same
		// answer as plain sky visibility.
		return m_45527_(pos);
	}

	/** One above the highest solid block of the column, or the bottom of the world. */
	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		// The heightmap type is ignored here, while Minecraft counts different blocks for each
		// type.
		TreeMap<Integer, BlockState> column = columns.get(column(x, z));
		if (column != null)
			for (Integer y : column.descendingKeySet())
				if (column.get(y).m_280555_())
					return y + 1;
		return MIN_Y;
	}

	/** Walks the ray in steps of a tenth of a block and stops at the first solid block. */
	public BlockHitResult m_45547_(ClipContext context) {
		// Block shape and fluid modes and the entity are ignored, and a ray can slip past a
		// block's corner between steps, while Minecraft traces cell by cell against block shapes.
		Vec3 delta = context.to.m_82546_(context.from);
		int steps = Math.max(1, (int) Math.ceil(delta.m_82553_() * 10));
		for (int i = 1; i <= steps; i++) {
			Vec3 point = context.from.m_82549_(delta.m_82490_((double) i / steps));
			BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
			if (m_8055_(pos).m_280555_())
				return new BlockHitResult(HitResult.Type.BLOCK);
		}
		return new BlockHitResult(HitResult.Type.MISS);
	}

	// --- biomes ---

	public void setBiome(BlockPos pos, ResourceLocation biome) {
		biomes.put(column(pos.m_123341_(), pos.m_123343_()), biome);
	}

	/** Each column is plains until a run sets another biome. */
	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		ResourceLocation id = biomes.getOrDefault(column(pos.m_123341_(), pos.m_123343_()), new ResourceLocation("plains"));
		return new Holder.Reference<>(ResourceKey.m_135785_(BIOMES, id), BIOME);
	}

	// --- time, weather, difficulty ---

	@Override
	public long m_8044_() {
		return dayTime;
	}

	public long m_46467_() {
		return gameTime;
	}

	/** Day is the first 12500 ticks of each 24000-tick day. */
	public boolean m_46461_() {
		// Minecraft instead judges day by how dark the sky is, which rain and thunder also deepen.
		return dayTime % 24000L < 12500L;
	}

	public boolean m_46471_() {
		return raining;
	}

	public boolean m_46470_() {
		return thundering;
	}

	public void setWeather(boolean raining, boolean thundering) {
		this.raining = raining;
		this.thundering = thundering;
	}

	@Override
	public LevelData m_6106_() {
		return new LevelData() {
			@Override
			public boolean m_6533_() {
				return thundering;
			}

			@Override
			public boolean m_6534_() {
				return raining;
			}
		};
	}

	@Override
	public Difficulty m_46791_() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		// Minecraft also weighs the time, the local inhabited time and the moon phase.
		return new DifficultyInstance(difficulty);
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	@Nullable
	public MinecraftServer m_7654_() {
		return null;
	}

	// --- entities ---

	@Override
	public boolean m_7967_(Entity entity) {
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	public List<Entity> getEntities() {
		return List.copyOf(entities);
	}

	/** Entities not removed whose box meets the given one, in the order they were added. */
	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> !(e instanceof Player player && player.m_5833_()));
	}

	/** The nearest living non-spectator player within the distance (any distance when negative). */
	@Override
	@Nullable
	public Player m_45930_(Entity from, double distance) {
		return entities.stream().filter(e -> e instanceof Player p && !p.m_5833_() && p.m_6084_()).map(Player.class::cast)
				.filter(p -> distance < 0 || p.m_20280_(from) < distance * distance).min(Comparator.comparingDouble(p -> p.m_20280_(from))).orElse(null);
	}

	/** Advances time by one tick and ticks every entity, then drops the removed ones. */
	public void tick() {
		dayTime++;
		gameTime++;
		for (Entity entity : List.copyOf(entities)) {
			if (!entity.m_213877_()) {
				entity.f_19797_++;
				entity.m_8119_();
			}
		}
		entities.removeIf(Entity::m_213877_);
	}

	/** Sends an entity's status byte to the clients' copies; a client's level sends nothing. */
	public void m_7605_(Entity entity, byte id) {
	}

	// --- sounds ---

	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Objects.requireNonNull(sound, "sound");
		sounds.add(new PlayedSound(sound.m_11660_(), source, x, y, z, volume, pitch));
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// Minecraft plays this only in a client's level and does nothing in a server level, while
		// this stub records it with the other sounds.
		m_6263_(null, x, y, z, sound, source, volume, pitch);
	}

	public List<PlayedSound> getSounds() {
		return sounds;
	}
}
