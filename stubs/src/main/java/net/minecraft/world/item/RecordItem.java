// Stand-in for Minecraft 1.20.1 / Forge host code, not the game: a music disc; put in a jukebox it plays its sound.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

public class RecordItem extends Item {
	private final Supplier<SoundEvent> sound;

	public RecordItem(int analogOutput, Supplier<SoundEvent> sound, Properties properties, int lengthInTicks) {
		super(properties);
		this.sound = sound;
	}

	public SoundEvent getSound() {
		return sound.get();
	}

	/** What a jukebox at the position does with this disc. */
	public void playInJukebox(Level level, BlockPos pos) {
		level.m_5594_(null, pos, getSound(), SoundSource.RECORDS, 4.0F, 1.0F);
	}
}
