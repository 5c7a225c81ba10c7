// Stand-in for Minecraft 1.20.1 host code, not the game: the attributes the mod names.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/**
	 * Ids here are bare names, while the game's description ids read attribute.name.generic
	 * followed by the name.
	 */
	public static final Attribute f_22276_ = new Attribute("max_health", 20.0, 1.0, 1024.0);
	public static final Attribute f_22277_ = new Attribute("follow_range", 32.0, 0.0, 2048.0);
	public static final Attribute f_22278_ = new Attribute("knockback_resistance", 0.0, 0.0, 1.0);
	public static final Attribute f_22279_ = new Attribute("movement_speed", 0.7, 0.0, 1024.0);
	public static final Attribute f_22280_ = new Attribute("flying_speed", 0.4, 0.0, 1024.0);
	public static final Attribute f_22281_ = new Attribute("attack_damage", 2.0, 0.0, 2048.0);
	public static final Attribute f_22284_ = new Attribute("armor", 0.0, 0.0, 30.0);
}
