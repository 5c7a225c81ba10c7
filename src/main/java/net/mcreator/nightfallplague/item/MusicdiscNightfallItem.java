package net.mcreator.nightfallplague.item;

import net.mcreator.nightfallplague.init.NightfallPlagueModSounds;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.RecordItem;

public class MusicdiscNightfallItem extends RecordItem {
	/**
	 * The sound is read from its registry object when the disc plays, after sounds are registered.
	 */
	public MusicdiscNightfallItem() {
		super(0, NightfallPlagueModSounds.NIGHTFALL_DISC_ON_PLAY, new Item.Properties().m_41487_(1), 100);
	}
}
