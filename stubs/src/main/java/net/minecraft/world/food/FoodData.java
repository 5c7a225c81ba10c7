// Stand-in for Minecraft 1.20.1 host code, not the game: a player's hunger.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 10;
	private float saturationLevel;

	public void eat(int nutrition, float saturationModifier) {
		foodLevel = Math.min(20, foodLevel + nutrition);
		saturationLevel = Math.min(foodLevel, saturationLevel + nutrition * saturationModifier * 2.0F);
	}

	public int m_38702_() {
		return foodLevel;
	}

	public float m_38722_() {
		return saturationLevel;
	}
}
