// Stand-in for Minecraft 1.20.1 host code, not the game: one entity's value of an attribute: base plus modifiers, kept within bounds.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashSet;
import java.util.Set;

public class AttributeInstance {
	private final Attribute attribute;
	private final Set<AttributeModifier> modifiers = new LinkedHashSet<>();
	private double base;

	public AttributeInstance(Attribute attribute, double base) {
		this.attribute = attribute;
		this.base = base;
	}

	/** A copy, so modifiers can be removed while iterating it. */
	public Set<AttributeModifier> m_22122_() {
		return Set.copyOf(modifiers);
	}

	/** A modifier kept until removed; it is not saved with the entity. */
	public void m_22118_(AttributeModifier modifier) {
		modifiers.add(modifier);
	}

	public void m_22130_(AttributeModifier modifier) {
		modifiers.remove(modifier);
	}

	public double m_22135_() {
		double value = base;
		for (AttributeModifier m : modifiers)
			if (m.m_22217_() == AttributeModifier.Operation.ADDITION)
				value += m.m_22218_();
		double total = value;
		for (AttributeModifier m : modifiers)
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE)
				total += value * m.m_22218_();
		for (AttributeModifier m : modifiers)
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				total *= 1.0 + m.m_22218_();
		return attribute.sanitize(total);
	}
}
