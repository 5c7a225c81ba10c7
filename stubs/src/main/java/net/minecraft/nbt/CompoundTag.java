// Stand-in for Minecraft 1.20.1 host code, not the game: a map of named values, as saves and persistent data hold them.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	public void m_128356_(String key, long value) {
		values.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	/** Numbers read as any numeric type, a boolean as 1 or 0, anything absent as 0. */
	private double number(String key) {
		Object value = values.get(key);
		if (value instanceof Number n)
			return n.doubleValue();
		if (value instanceof Boolean b)
			return b ? 1 : 0;
		return 0;
	}

	public double m_128459_(String key) {
		return number(key);
	}

	public int m_128451_(String key) {
		return (int) number(key);
	}

	public long m_128454_(String key) {
		Object value = values.get(key);
		return value instanceof Number n ? n.longValue() : (long) number(key);
	}

	public boolean m_128471_(String key) {
		return number(key) != 0;
	}

	public void putCompound(String key, CompoundTag value) {
		values.put(key, value);
	}

	/** The nested compound, or an empty one when absent. */
	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof CompoundTag tag ? tag.copy() : v));
		return copy;
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
