// Stand-in for Forge 1.20.1 host code, not Forge: posted when a player tries a bed; a handler may refuse it with a problem.
package net.minecraftforge.event.entity.player;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class PlayerSleepInBedEvent extends Event {
	private final Player player;
	private final BlockPos pos;
	private Player.BedSleepingProblem result;

	public PlayerSleepInBedEvent(Player player, BlockPos pos) {
		this.player = player;
		this.pos = pos;
	}

	public Player getEntity() {
		return player;
	}

	public BlockPos getPos() {
		return pos;
	}

	public void setResult(Player.BedSleepingProblem result) {
		this.result = result;
	}

	@Nullable
	public Player.BedSleepingProblem getResultStatus() {
		return result;
	}
}
