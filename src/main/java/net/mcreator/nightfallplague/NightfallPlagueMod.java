package net.mcreator.nightfallplague;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
import net.mcreator.nightfallplague.init.NightfallPlagueModItems;
import net.mcreator.nightfallplague.init.NightfallPlagueModMobEffects;
import net.mcreator.nightfallplague.init.NightfallPlagueModParticleTypes;
import net.mcreator.nightfallplague.init.NightfallPlagueModPotions;
import net.mcreator.nightfallplague.init.NightfallPlagueModSounds;
import net.mcreator.nightfallplague.init.NightfallPlagueModTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("nightfall_plague")
public class NightfallPlagueMod {
	public static final String MODID = "nightfall_plague";

	/**
	 * Work waiting for the server: each entry counts down its ticks and runs at the end of the tick
	 * where it reaches 0, in the order it was queued.
	 */
	private static final List<QueuedWork> SERVER_WORK = new ArrayList<>();

	private static final class QueuedWork {
		private final Runnable action;
		private int ticksLeft;

		private QueuedWork(int ticks, Runnable action) {
			this.ticksLeft = ticks;
			this.action = action;
		}
	}

	public NightfallPlagueMod() {
		// Every register of init/ is attached to the mod bus, which registers their entries.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		NightfallPlagueModSounds.REGISTRY.register(bus);
		NightfallPlagueModMobEffects.REGISTRY.register(bus);
		NightfallPlagueModPotions.REGISTRY.register(bus);
		NightfallPlagueModParticleTypes.REGISTRY.register(bus);
		NightfallPlagueModEntities.REGISTRY.register(bus);
		NightfallPlagueModItems.REGISTRY.register(bus);
		NightfallPlagueModTabs.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void queueServerWork(int ticks, Runnable action) {
		synchronized (SERVER_WORK) {
			SERVER_WORK.add(new QueuedWork(ticks, action));
		}
	}

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		List<QueuedWork> due = new ArrayList<>();
		synchronized (SERVER_WORK) {
			for (QueuedWork work : SERVER_WORK) {
				if (--work.ticksLeft <= 0)
					due.add(work);
			}
			SERVER_WORK.removeAll(due);
		}
		// Work queued while these run waits for the next tick.
		due.forEach(work -> work.action.run());
	}
}
