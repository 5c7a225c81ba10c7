// Stand-in for Minecraft 1.20.1 / Forge host code, not the game: a music disc; put in a jukebox it plays its sound.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

public class RecordItem extends Item {
	private final int analogOutput;
	private final Supplier<SoundEvent> sound;
	private final int lengthInTicks;

	public RecordItem(int analogOutput, Supplier<SoundEvent> sound, Properties properties, int lengthInTicks) {
		super(properties);
		this.analogOutput = analogOutput;
		this.sound = sound;
		this.lengthInTicks = lengthInTicks;
	}

	public SoundEvent getSound() {
		return sound.get();
	}

	public int getLengthInTicks() {
		return lengthInTicks;
	}

	/** What a jukebox at the position does with this disc. */
	public void playInJukebox(Level level, BlockPos pos) {
		level.m_5594_(null, pos, getSound(), SoundSource.RECORDS, 4.0F, 1.0F);
	}
}
