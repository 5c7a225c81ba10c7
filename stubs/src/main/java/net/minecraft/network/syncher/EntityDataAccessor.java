// Stand-in for Minecraft 1.20.1 host code, not the game: the id of one synched entity field.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
	final int id;

	EntityDataAccessor(int id) {
		this.id = id;
	}
}
