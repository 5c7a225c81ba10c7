// Stand-in for Minecraft 1.20.1 host code, not the game: a player on the server: its advancements and the merchant offers sent to it.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.MerchantOffers;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	private MerchantOffers lastOffers;
	private int lastOffersContainer = -1;

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.f_8924_ = server;
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	public void m_7662_(int containerId, MerchantOffers offers, int villagerLevel, int villagerXp, boolean showProgress, boolean canRestock) {
		this.lastOffersContainer = containerId;
		this.lastOffers = offers;
	}

	public MerchantOffers lastOffers() {
		return lastOffers;
	}

	public int lastOffersContainer() {
		return lastOffersContainer;
	}
}
