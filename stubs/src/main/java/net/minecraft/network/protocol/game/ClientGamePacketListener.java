// Stand-in for Minecraft 1.20.1 host code, not the game: the client side of the game protocol.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
