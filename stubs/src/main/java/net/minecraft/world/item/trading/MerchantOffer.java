// Stand-in for Minecraft 1.20.1 host code, not the game: one trade: cost, result, uses, xp, price multiplier.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public record MerchantOffer(ItemStack cost, ItemStack result, int maxUses, int xp, float priceMultiplier) {
}
