// Stand-in for Minecraft 1.20.1 host code, not the game: a player's hunger.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 10;

	public void eat(int nutrition, float saturationModifier) {
		foodLevel = Math.min(20, foodLevel + nutrition);
	}

	public int m_38702_() {
		return foodLevel;
	}
}
