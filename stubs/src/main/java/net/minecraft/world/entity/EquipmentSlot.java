// Stand-in for Minecraft 1.20.1 host code, not the game: equipment slots.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND, OFFHAND
}
