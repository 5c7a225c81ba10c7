/*
 * Handles a player striking a living entity with the item checked below. At night on the server, a
 * strike after falling at least 10 blocks executes the victim. The victim is removed outright and
 * drops experience and a music disc, and the player gets every criterion of an advancement plus a
 * reward effect. Any other strike with that item, when the victim's hit_cooldown is 0 or less,
 * takes 6 health off and sets that cooldown to 13. Until the stored cooldown is 0 or less again,
 * further strikes skip the health loss.
 */
package net.mcreator.nightfallplague.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class PalelurkerEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;

		if (!(entity instanceof LivingEntity _victim)) return;
		if (!(sourceentity instanceof Player _player)) return;
		ItemStack _itemInHand = _player.m_21205_();

		// 1. EJECUCIÓN: golpe con el hacha tras caer 10+ bloques, solo de noche y en el servidor
		boolean ejecucionCompletada = false;
		if (!world.m_5776_() && !(world instanceof Level _lvl && _lvl.m_46461_())) {
			if (_itemInHand.m_150930_(Items.f_42420_) && _player.f_19789_ >= 10.0f) {
				// The execution costs 100 durability; if the item breaks, the callback plays the
				// main-hand break event.
				_itemInHand.m_41622_(100, _player, _e -> _player.m_21166_(EquipmentSlot.MAINHAND));
				// The victim is discarded rather than killed, so it leaves the world without
				// dying.
				_victim.m_146870_();
				if (world instanceof ServerLevel _xpLvl) {
					// 80 experience appears at the victim's position.
					ExperienceOrb.m_147082_(_xpLvl, _victim.m_20182_(), 80);
				}
				ejecucionCompletada = true;
			}
		}

		if (ejecucionCompletada) {
			// Sonido e Impacto Crítico
			if (world instanceof Level _soundLvl) {
				_soundLvl.m_5594_(null, _victim.m_20183_(), SoundEvents.f_11688_, SoundSource.HOSTILE, 1.8f, 0.8f);
			}
			if (world instanceof ServerLevel _serverLvl) {
				_serverLvl.m_8767_(ParticleTypes.f_123798_, _victim.m_20185_(), _victim.m_20186_() + 1, _victim.m_20189_(), 45, 0.3, 0.5, 0.3, 0.2);
			}

			// Soltar el Disco de Nightfall
			ItemEntity entityToSpawn = new ItemEntity((Level) world, _victim.m_20185_(), _victim.m_20186_(), _victim.m_20189_(), new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("nightfall_plague", "musicdisc_nightfall"))));
			// The disc waits 10 ticks before it can be picked up.
			entityToSpawn.m_32010_(10);
			world.m_7967_(entityToSpawn);

			// Avance de Logro
			if (_player instanceof ServerPlayer _serverPlayer) {
				ResourceLocation _advLocation = new ResourceLocation("nightfall_plague", "nightfall");
				// A missing advancement gives null and the grant is skipped. An already completed
				// one is left alone; otherwise each remaining criterion is awarded.
				Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(_advLocation);
				if (_adv != null) {
					AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_()) {
							_serverPlayer.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}

			// Efecto de recompensa (200 ticks, nivel II)
			_player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1, false, true));
			// Returning here keeps the ordinary axe hit from running on the removed victim.
			return;
		}

		// 2. LÓGICA DE HACHA (Golpe de 3 Corazones)
		double hitCooldown = _victim.getPersistentData().m_128459_("hit_cooldown");

		if (_itemInHand.m_150930_(Items.f_42420_) && hitCooldown <= 0 && _victim.m_6084_()) {

			// 3 corazones = 6 puntos de vida, sin bajar de 0.1
			float nuevaVida = _victim.m_21223_() - 6.0f;
			// Health 20 drops to 14, but health 4 would reach -2 and is held at 0.1, so this hit
			// never kills.
			if (nuevaVida <= 0) {
				_victim.m_21153_(0.1f);
			} else {
				_victim.m_21153_(nuevaVida);
			}

			if (world instanceof ServerLevel _serverLvl) {
				_serverLvl.m_8767_(ParticleTypes.f_123792_, x, y + 1, z, 3, 1.0, 1.0, 1.0, 1.0);
			}

			// Gasto de durabilidad
			if (!_player.m_150110_().f_35937_) {
				_itemInHand.m_41622_(1, _player, _e -> _player.m_21166_(EquipmentSlot.MAINHAND));
			}

			// Cooldown de 13 ticks
			_victim.getPersistentData().m_128347_("hit_cooldown", 13);
		}
	}
}
