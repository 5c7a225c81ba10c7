// Stand-in for Minecraft 1.20.1 host code, not the game: the value type of a synched entity field.
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {
}
