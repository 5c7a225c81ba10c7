/*
 * Runs when a player uses a bed and may turn that sleep into a nightmare that summons hostile
 * flyers. onPlayerInBed refuses sleep while a cooldown is running, and otherwise passes the bed
 * position to tryTriggerNightmare. That method checks for nearby threats and daylight, then rolls
 * a chance that carried items and the Atrophy effect raise. On success it queues a task 60 ticks
 * later that hurts the player and spawns an ambush. The player's persistent data carries state
 * between these steps: NightmareSleepCooldown holds the game time when beds work again, and
 * isTrappedInNightmare marks a pending task.
 */
package net.mcreator.nightfallplague.procedures;

import net.mcreator.nightfallplague.NightfallPlagueMod;
import net.mcreator.nightfallplague.entity.BlightwingEntity;
import net.mcreator.nightfallplague.entity.PalelurkerEntity;
import net.mcreator.nightfallplague.entity.VampirebatEntity;
import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
import net.mcreator.nightfallplague.init.NightfallPlagueModItems;
import net.mcreator.nightfallplague.init.NightfallPlagueModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus for the mod id, so onPlayerInBed receives bed-use events
 * without being called directly.
 */
@Mod.EventBusSubscriber(modid = "nightfall_plague")
public class NightmareProcedure {

    @SubscribeEvent
    public static void onPlayerInBed(PlayerSleepInBedEvent event) {
        Player player = event.getEntity();
        if (player == null)
            return;
        // A nightmare is already pending for this player, so the bed event is left untouched and
        // no second roll happens until the delayed task clears the flag. A flag left by a task that
        // never ran to the end, the player having died or left, lapses with the cooldown set beside it.
        if (player.getPersistentData().m_128471_("isTrappedInNightmare") && player.m_9236_().m_46467_() < player.getPersistentData().m_128454_("NightmareSleepCooldown"))
            return;
        Level level = player.m_9236_();
        long currentGameTime = level.m_46467_();
        long cooldownEndTime = player.getPersistentData().m_128454_("NightmareSleepCooldown");
        // While the cooldown from an earlier nightmare is still ahead, sleep is refused with
        // OTHER_PROBLEM and a status-bar message. A player with no stored cooldown reads as 0, so
        // a first sleep is never blocked here.
        if (currentGameTime < cooldownEndTime) {
            event.setResult(Player.BedSleepingProblem.OTHER_PROBLEM);
            player.m_6145_(true, true);
            player.m_5661_(Component.m_237115_("message.nightfall.nightmare"), true);
            return;
        }
        BlockPos pos = event.getPos();
        tryTriggerNightmare(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), player);
    }

    /**
     * A roll happens only when three checks pass: no Palelurker, Blightwing or Vampirebat is
     * inside a 16-block box around the bed, no Monster is within 6 blocks, and the level is not in
     * daytime. A world that is not a Level passes the daylight test.
     */
    private static void tryTriggerNightmare(LevelAccessor world, double x, double y, double z, Player player) {
        if (world.m_45976_(PalelurkerEntity.class, new AABB(x - 16, y - 16, z - 16, x + 16, y + 16, z + 16)).isEmpty()
                && world.m_45976_(BlightwingEntity.class, new AABB(x - 16, y - 16, z - 16, x + 16, y + 16, z + 16)).isEmpty()
                && world.m_45976_(VampirebatEntity.class, new AABB(x - 16, y - 16, z - 16, x + 16, y + 16, z + 16)).isEmpty()
                && world.m_45976_(Monster.class, new AABB(x - 6, y - 6, z - 6, x + 6, y + 6, z + 6)).isEmpty()
                && !(world instanceof Level _lvl && _lvl.m_46461_())) {
            // The base chance is 8 percent, raised by 8 points for carrying a listed item and
            // again for having Atrophy. With both, 0.08 + 0.08 + 0.08 = 0.24, about one bed use in
            // four.
            double chance = 0.08;
            if (hasVampiricItems(player))
                chance += 0.08;
            if (player.m_21023_(NightfallPlagueModMobEffects.ATROPHY.get()))
                chance += 0.08;
            if (Math.random() < chance) {
                Level level = player.m_9236_();
                // The cooldown ends 3600 ticks from now, three minutes at the normal 20 ticks per
                // second; onPlayerInBed compares game time against it.
                long tiempoExpiracion = level.m_46467_() + 3600L;
                player.getPersistentData().m_128356_("NightmareSleepCooldown", tiempoExpiracion);
                // Set before the task is queued, so a second bed use within the next 60 ticks
                // returns early at the top of onPlayerInBed.
                player.getPersistentData().m_128379_("isTrappedInNightmare", true);
                player.getPersistentData().m_128356_("NightmareBedPos", BlockPos.m_274561_(x, y, z).m_121878_());
                level.m_5594_(null, BlockPos.m_274561_(x, y, z), SoundEvents.f_11700_, SoundSource.HOSTILE, 1.0F,
                        0.7F);
                // Runs 60 ticks later on the server queue. The lambda holds the Player object
                // itself, so a player who is no longer alive by then gets neither the flag cleared
                // nor the ambush.
                NightfallPlagueMod.queueServerWork(60, () -> {
                    if (!player.m_6084_())
                        return;
                    player.getPersistentData().m_128379_("isTrappedInNightmare", false);
                    Level entityLevel = player.m_9236_();
                    // Everything below needs a ServerLevel; on any other level only the flag is
                    // cleared.
                    if (entityLevel instanceof ServerLevel _slevel) {
                        if (player.m_21023_(NightfallPlagueModMobEffects.ATROPHY.get())) {
                            // Having Atrophy when the nightmare ends also starts the nightfall
                            // event for this level.
                            NightfallEventProcedure.startNightfallEvent(_slevel);
                        }
                        _slevel.m_5594_(null, player.m_20183_(), SoundEvents.f_11689_.m_203334_(),
                                SoundSource.HOSTILE, 1.2F, 0.9F);
                        // One point of damage comes from a registry-looked-up damage type. It is
                        // followed by a 100-tick effect at amplifier 1, with its particles and
                        // icon hidden.
                        player.m_6469_(
                                new DamageSource(_slevel.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)),
                                1);
                        player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 100, 1, false, false));
                        // Even odds between two ambushes: two Blightwings on opposite sides, or
                        // one bat overhead plus a distant swarm.
                        if (Math.random() < 0.5) {
                            double dist = 30.0;
                            // The two angles differ by pi, so the spawn points sit 30 blocks out
                            // on opposite sides. With angle1 = 0 they land at x + 30 and x - 30
                            // from the player.
                            double angle1 = Math.random() * 2 * Math.PI;
                            double angle2 = angle1 + Math.PI;
                            double[] angulos = new double[] { angle1, angle2 };
                            for (double angulo : angulos) {
                                BlockPos.MutableBlockPos mPos = new BlockPos.MutableBlockPos(
                                        player.m_20185_() + dist * Math.cos(angulo),
                                        player.m_20186_(),
                                        player.m_20189_() + dist * Math.sin(angulo));
                                // Walks the column one block at a time, down while the spot is
                                // empty and up while it is filled. It stops at an empty block
                                // whose block below passes the support check. After 30 steps
                                // without a match, the last position is used as is.
                                for (int i = 0; i < 30; i++) {
                                    if (_slevel.m_46859_(mPos) && _slevel.m_8055_(mPos.m_7495_()).m_60804_(_slevel, mPos.m_7495_()))
                                        break;
                                    mPos.m_122173_(_slevel.m_46859_(mPos) ? Direction.DOWN : Direction.UP);
                                }
                                // Each Blightwing gets a random yaw and a skin id from 1 to 3,
                                // since (int)(random * 3) is 0, 1 or 2.
                                BlightwingEntity bw = new BlightwingEntity(NightfallPlagueModEntities.BLIGHTWING.get(), _slevel);
                                bw.m_7678_(mPos.m_123341_() + 0.5, mPos.m_123342_(), mPos.m_123343_() + 0.5,
                                        _slevel.f_46441_.m_188501_() * 360.0F, 0.0F);
                                bw.m_20088_().m_135381_(BlightwingEntity.DATA_skin_id, (int) (Math.random() * 3) + 1);
                                bw.getPersistentData().m_128379_("skin_variant", true);
                                bw.getPersistentData().m_128347_("undying", 300.0);
                                // Spawn finalization runs with the local difficulty before the
                                // target is set and the entity is added, so the mob is already
                                // aimed at the player when it enters the world.
                                bw.m_6518_(_slevel, _slevel.m_6436_(mPos), MobSpawnType.MOB_SUMMONED, null, null);
                                bw.m_6710_(player);
                                _slevel.m_47205_(bw);
                            }
                        } else {
    	                    // One Vampirebat appears eight blocks above the player and is aimed at
    	                    // them when the spawned entity is a Mob.
    	                    Entity vb = NightfallPlagueModEntities.VAMPIREBAT.get().m_262496_(_slevel, BlockPos.m_274561_(player.m_20185_(), player.m_20186_() + 8,player.m_20189_()), MobSpawnType.MOB_SUMMONED);
                            if (vb instanceof Mob _centinela)
        	                    _centinela.m_6710_(player);
        	                // Ten more bats each take a random angle 55 to 70 blocks away. They
        	                // use the same ground search as the Blightwings, then appear 20 blocks
        	                // above the spot found.
        	                for (int i = 0; i < 10; i++) {
                                double dist = 55 + Math.random() * 15;
                                double angle = Math.random() * 2 * Math.PI;
                                BlockPos.MutableBlockPos sPos = new BlockPos.MutableBlockPos(
                                        player.m_20185_() + dist * Math.cos(angle),player.m_20186_(),player.m_20189_() + dist * Math.sin(angle));
                                for (int j = 0; j < 30; j++) {
                                	if (_slevel.m_46859_(sPos) && _slevel.m_8055_(sPos.m_7495_()).m_60804_(_slevel, sPos.m_7495_()))
                                		break;
                                	sPos.m_122173_(_slevel.m_46859_(sPos) ? Direction.DOWN : Direction.UP);
                                }
                                VampirebatEntity vBat = new VampirebatEntity(NightfallPlagueModEntities.VAMPIREBAT.get(), _slevel);
                                vBat.m_7678_(sPos.m_123341_() + 0.5, sPos.m_123342_() + 20.0, sPos.m_123343_() + 0.5, _slevel.f_46441_.m_188501_() * 360.0F,0.0F);
                                vBat.m_6518_(_slevel, _slevel.m_6436_(sPos), MobSpawnType.MOB_SUMMONED, null, null);
                                vBat.m_6710_(player);
                                _slevel.m_47205_(vBat);
        	                }
                        }
                    }
                });
            }
        }
    }

    /**
     * True when any of the four listed items is anywhere in the player's inventory.
     */
    private static boolean hasVampiricItems(Player player) {
        return hasItem(player, NightfallPlagueModItems.LUTE.get()) 
                || hasItem(player, NightfallPlagueModItems.CURSED_CARD.get())
                || hasItem(player, NightfallPlagueModItems.DRIED_MEAT.get())
                || hasItem(player, NightfallPlagueModItems.CURSEDTUSK.get());
    }

    /**
     * Scans the inventory's three stack lists in turn and returns on the first non-empty stack of
     * that item.
     */
    private static boolean hasItem(Player player, Item item) {
        for (ItemStack stack : player.m_150109_().f_35974_) if (!stack.m_41619_() && stack.m_150930_(item)) return true;
        for (ItemStack stack : player.m_150109_().f_35975_) if (!stack.m_41619_() && stack.m_150930_(item)) return true;
        for (ItemStack stack : player.m_150109_().f_35976_) if (!stack.m_41619_() && stack.m_150930_(item)) return true;
        return false;
    }
}
