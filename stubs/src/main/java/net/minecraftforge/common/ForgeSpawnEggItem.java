// Stand-in for Forge 1.20.1 host code, not Forge: a spawn egg whose entity type is read when used.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
		super(properties);
		this.type = type;
	}

	/** Using the egg on a block spawns its mob there. */
	public Mob spawn(ServerLevel level, BlockPos pos) {
		return type.get().m_262496_(level, pos, MobSpawnType.SPAWN_EGG);
	}
}
