/*
 * Checks the artifacts that act through game events on the NeoForge event bus. Most tests post an
 * event by hand, or let the game produce one, then compare the result for a wearer against an
 * unworn or absent case. The results compared are whether a vibration or trampling is canceled,
 * block experience, a spawn check result, potion durations, food levels, dropped heads and
 * experience kept through death. Config entries are switched off partway through to show that each
 * effect follows its setting. The last test posts death and meal events from a client level to
 * show they change nothing.
 */
package com.gartavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.VanillaGameEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import org.junit.jupiter.api.Test;

class GameEventsTest extends GameTest {
    private boolean silenced(Entity cause) {
        // Posts a STEP vibration at a fixed spot with the given cause, which may be null, and
        // reports whether any listener canceled it.
        return NeoForge.EVENT_BUS.post(new VanillaGameEvent(level, GameEvent.STEP, new Vec3(0, 64, 0),
                GameEvent.Context.of(cause))).isCanceled();
    }

    private int experience(Entity breaker) {
        // Posts drops for an iron ore block broken by breaker, with 3 experience set beforehand,
        // so the returned value shows any listener's change.
        BlockDropsEvent event = new BlockDropsEvent(level, new BlockPos(0, 63, 0), Blocks.IRON_ORE.defaultBlockState(),
                new ArrayList<>(), breaker, ItemStack.EMPTY);
        event.setDroppedExperience(3);
        return NeoForge.EVENT_BUS.post(event).getDroppedExperience();
    }

    /**
     * Creates a mob of the given type at (x, 64, 0) and returns its position check result for the
     * spawn type, without adding the mob to the level.
     */
    private MobSpawnEvent.PositionCheck.Result spawn(EntityType<? extends Mob> type, double x, MobSpawnType spawnType) {
        Mob mob = type.create(level);
        mob.setPos(x, 64, 0);
        return NeoForge.EVENT_BUS.post(new MobSpawnEvent.PositionCheck(mob, level, spawnType)).getResult();
    }

    /**
     * Posts a trample, at fall distance 1.5, of the farmland below the origin by walker, and
     * reports whether it was canceled.
     */
    private boolean trampleCanceled(Entity walker) {
        return NeoForge.EVENT_BUS.post(new BlockEvent.FarmlandTrampleEvent(level, new BlockPos(0, 63, 0),
                Blocks.FARMLAND.defaultBlockState(), 1.5f, walker)).isCanceled();
    }

    /**
     * This only starts using the item; the effect lands when a later tick finishes the use.
     */
    private static void startUsing(Player player, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        stack.use(player.level(), player, InteractionHand.MAIN_HAND);
    }

    private List<ItemEntity> drops() {
        return level.getEntitiesOfClass(ItemEntity.class, null);
    }

    @Test
    void whisperstepBootsCancelGameEventsCausedByTheWearer() {
        ServerPlayer wearer = player(0, 64, 0);
        wear(wearer, AddonItems.WHISPERSTEP_BOOTS);
        assertTrue(silenced(wearer));
        // Another player's step and an event with no cause stay audible, so only the wearer's own
        // events are canceled.
        assertFalse(silenced(player(2, 64, 0)));
        assertFalse(silenced(null));
        config("whisperstepBootsSilenceVibrations", false);
        assertFalse(silenced(wearer));
    }

    @Test
    void scholarsSpectaclesMultiplyTheWearersBlockExperience() {
        ServerPlayer wearer = player(0, 64, 0);
        wear(wearer, AddonItems.SCHOLARS_SPECTACLES);
        // The worn spectacles turn the 3 experience into 6, while another player's break keeps 3.
        assertEquals(6, experience(wearer));
        assertEquals(3, experience(player(2, 64, 0)));
    }

    @Test
    void wardingCharmFailsOnlyNaturalHostileSpawnsNearTheWearer() {
        wear(player(0, 64, 0), AddonItems.WARDING_CHARM);
        player(100, 64, 0);
        // Twenty blocks from the wearer, a zombie fails only as a NATURAL spawn. A spawner spawn,
        // a wolf, or a zombie at 30 blocks keep DEFAULT, so the default radius covers 20 blocks
        // but not 30.
        assertEquals(MobSpawnEvent.PositionCheck.Result.FAIL, spawn(EntityType.ZOMBIE, 20, MobSpawnType.NATURAL));
        assertEquals(MobSpawnEvent.PositionCheck.Result.DEFAULT, spawn(EntityType.ZOMBIE, 20, MobSpawnType.SPAWNER));
        assertEquals(MobSpawnEvent.PositionCheck.Result.DEFAULT, spawn(EntityType.WOLF, 20, MobSpawnType.NATURAL));
        assertEquals(MobSpawnEvent.PositionCheck.Result.DEFAULT, spawn(EntityType.ZOMBIE, 30, MobSpawnType.NATURAL));
        config("wardingCharmRadius", 0.0);
        // A radius of 0 blocks nothing, not even a zombie at the wearer's own spot.
        assertEquals(MobSpawnEvent.PositionCheck.Result.DEFAULT, spawn(EntityType.ZOMBIE, 0, MobSpawnType.NATURAL));
    }

    @Test
    void alchemistsPendantLengthensTheBeneficialEffectsOfAPotion() {
        ServerPlayer wearer = player(0, 64, 0);
        ServerPlayer other = player(2, 64, 0);
        wear(wearer, AddonItems.ALCHEMISTS_PENDANT);
        for (Player player : List.of(wearer, other)) {
            ItemStack potion = new ItemStack(Items.POTION);
            potion.set(DataComponents.POTION_CONTENTS, new PotionContents(List.of(
                    new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 600), new MobEffectInstance(MobEffects.POISON, 600))));
            startUsing(player, potion);
        }
        // Thirty-two ticks cover the potion's use time, so both players finish drinking.
        tick(32);
        // The wearer's speed lasts 900 ticks, which is 600 times 1.5. Harmful poison stays at 600,
        // and the other player's speed stays at 600 too.
        assertEquals(900, wearer.getEffect(MobEffects.MOVEMENT_SPEED).getDuration());
        assertEquals(600, wearer.getEffect(MobEffects.POISON).getDuration());
        assertEquals(600, other.getEffect(MobEffects.MOVEMENT_SPEED).getDuration());
    }

    @Test
    void chefsHatAddsNutritionToFoodEaten() {
        ServerPlayer wearer = player(0, 64, 0);
        ServerPlayer other = player(2, 64, 0);
        wear(wearer, AddonItems.CHEFS_HAT);
        for (Player player : List.of(wearer, other)) {
            player.getFoodData().setFoodLevel(10);
            startUsing(player, new ItemStack(Items.BREAD));
        }
        tick(32);
        // Bread's 5 nutrition takes the other player from 10 to 15, while the wearer gets 3 more,
        // reaching 18. Saturation 14.6 is the starting 5 plus 9.6, which is 8 nutrition at bread's
        // 0.6 modifier times 2. So the extra nutrition also counts toward saturation.
        assertEquals(18, wearer.getFoodData().getFoodLevel());
        assertEquals(14.6f, wearer.getFoodData().getSaturationLevel(), 1e-4f);
        assertEquals(15, other.getFoodData().getFoodLevel());
    }

    @Test
    void undyingLocketKeepsExperienceThroughDeathAndGivesItBackOnce() {
        ServerPlayer player = player(0, 64, 0);
        wear(player, AddonItems.UNDYING_LOCKET);
        player.giveExperiencePoints(50);
        player.hurt(level.damageSources().generic(), 100);
        // No orb is dropped at the wearer's death, so the 50 points are held back.
        assertTrue(level.getEntitiesOfClass(ExperienceOrb.class, null).isEmpty());
        ServerPlayer respawned = server.getPlayerList().respawn(player, false, Entity.RemovalReason.KILLED);
        // The respawned player gets the 50 points back.
        assertEquals(50, respawned.totalExperience);
        respawned.hurt(level.damageSources().generic(), 100);
        // The second death drops the vanilla amount of 7 per level: 50 points make level 4, which
        // gives 28. The next respawn starts at 0, so kept experience is given back once only.
        assertEquals(28, level.getEntitiesOfClass(ExperienceOrb.class, null).get(0).getValue());
        assertEquals(0, server.getPlayerList().respawn(respawned, false, Entity.RemovalReason.KILLED).totalExperience);
    }

    @Test
    void undyingLocketGivesBackNeitherSpentNorKeptExperience() {
        ServerPlayer spender = player(0, 64, 0);
        wear(spender, AddonItems.UNDYING_LOCKET);
        spender.giveExperiencePoints(50);
        // Fifty points buy 4 levels. After 2 are spent before death, only the remaining level 2
        // comes back.
        spender.giveExperienceLevels(-2);
        spender.hurt(level.damageSources().generic(), 100);
        assertEquals(2, server.getPlayerList().respawn(spender, false, Entity.RemovalReason.KILLED).experienceLevel);
        ServerPlayer keeper = player(0, 64, 0);
        wear(keeper, AddonItems.UNDYING_LOCKET);
        keeper.giveExperiencePoints(50);
        keeper.hurt(level.damageSources().generic(), 100);
        // With the respawn flag true the player's data is carried over whole, and level 4 shows
        // that the locket adds no second copy of the 50 points.
        assertEquals(4, server.getPlayerList().respawn(keeper, true, Entity.RemovalReason.KILLED).experienceLevel);
    }

    @Test
    void undyingLocketLetsExperienceDropWhenDisabled() {
        config("undyingLocketKeepsExperience", false);
        ServerPlayer player = player(0, 64, 0);
        wear(player, AddonItems.UNDYING_LOCKET);
        player.giveExperiencePoints(50);
        player.hurt(level.damageSources().generic(), 100);
        // With undyingLocketKeepsExperience off, the death drops one orb and the respawned player
        // starts at 0.
        assertEquals(1, level.getEntitiesOfClass(ExperienceOrb.class, null).size());
        assertEquals(0, server.getPlayerList().respawn(player, false, Entity.RemovalReason.KILLED).totalExperience);
    }

    @Test
    void ravenousClawsFeedTheKillerAndGravediggersCharmDropsTheHead() {
        // A head chance of 1.0 makes the drop certain, so the test does not depend on chance.
        config("gravediggersCharmHeadChance", 1.0);
        ServerPlayer killer = player(0, 64, 0);
        wear(killer, AddonItems.RAVENOUS_CLAWS);
        wear(killer, AddonItems.GRAVEDIGGERS_CHARM);
        killer.getFoodData().setFoodLevel(10);
        mob(EntityType.ZOMBIE, 1, 64, 0).hurt(level.damageSources().playerAttack(killer), 100);
        // Killing the zombie feeds the claws' wearer by 2, from 10 to 12, and the drops must be
        // exactly one zombie head.
        assertEquals(12, killer.getFoodData().getFoodLevel());
        assertEquals(List.of(Items.ZOMBIE_HEAD), drops().stream().map(drop -> drop.getItem().getItem()).toList());
    }

    @Test
    void killerEffectsNeedAWearingPlayerAndTheHeadItsChance() {
        config("gravediggersCharmHeadChance", 1.0);
        Monster skeleton = mob(EntityType.SKELETON, 2, 64, 0);
        wear(skeleton, AddonItems.GRAVEDIGGERS_CHARM);
        mob(EntityType.ZOMBIE, 1, 64, 0).hurt(level.damageSources().mobAttack(skeleton), 100);
        ServerPlayer plain = player(0, 64, 0);
        plain.getFoodData().setFoodLevel(10);
        mob(EntityType.ZOMBIE, 1, 64, 0).hurt(level.damageSources().playerAttack(plain), 100);
        // Neither a skeleton wearing the charm nor a player wearing nothing yields a head or food.
        // After that, a wearing player with chance 0.0 gets no head either.
        assertTrue(drops().isEmpty());
        assertEquals(10, plain.getFoodData().getFoodLevel());
        ServerPlayer killer = player(0, 64, 0);
        wear(killer, AddonItems.GRAVEDIGGERS_CHARM);
        config("gravediggersCharmHeadChance", 0.0);
        mob(EntityType.ZOMBIE, 1, 64, 0).hurt(level.damageSources().playerAttack(killer), 100);
        assertTrue(drops().isEmpty());
    }

    @Test
    void silkStridersKeepTheWearersFarmland() {
        ServerPlayer wearer = player(0, 64, 0);
        wear(wearer, AddonItems.SILK_STRIDERS);
        assertTrue(trampleCanceled(wearer));
        assertFalse(trampleCanceled(player(2, 64, 0)));
        config("silkStridersPreventTrampling", false);
        assertFalse(trampleCanceled(wearer));
    }

    @Test
    void clientSideDeathsAndMealsAreLeftAlone() {
        // The dead zombie and the eating LocalPlayer belong to a client level. Neither the claws
        // nor the chef's hat may act, so both food levels stay at 10.
        ClientLevel client = new ClientLevel(Level.OVERWORLD);
        ServerPlayer killer = player(0, 64, 0);
        wear(killer, AddonItems.RAVENOUS_CLAWS);
        killer.getFoodData().setFoodLevel(10);
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(EntityType.ZOMBIE.create(client),
                level.damageSources().playerAttack(killer)));
        LocalPlayer eater = new LocalPlayer(client);
        wear(eater, AddonItems.CHEFS_HAT);
        eater.getFoodData().setFoodLevel(10);
        ItemStack bread = new ItemStack(Items.BREAD);
        // The same bread is passed as the item used and as the result, with 0 ticks left.
        NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(eater, bread, 0, bread));
        assertEquals(10, killer.getFoodData().getFoodLevel());
        assertEquals(10, eater.getFoodData().getFoodLevel());
    }
}
