/*
 * Exercises worn artifacts on players: effect removal, freeze immunity, pet strength, soul speed,
 * path paving, a carried light, orb pulling, glowing, crop growth, attribute bonuses and fortune.
 * Each test lays out blocks and entities with the local helpers and the inherited player and mob,
 * wears items, advances time with tick and then reads blocks, effects or attributes back. Options
 * are switched with config, either before ticking to turn an artifact off or partway through to
 * show a new value applying on the next tick.
 */
package com.gartavo;

import static com.gartavo.AddonItems.CROWN_OF_COMMAND;
import static com.gartavo.AddonItems.FROST_SKULL;
import static com.gartavo.AddonItems.LAMPLIGHTERS_CHARM;
import static com.gartavo.AddonItems.MAGNETIC_COIL;
import static com.gartavo.AddonItems.PENDANT_OF_THE_OWL;
import static com.gartavo.AddonItems.TOXIC_SKULL;
import static com.gartavo.AddonItems.TRAILMAKER_BOOTS;
import static com.gartavo.AddonItems.VERDANT_CHARM;
import static net.minecraft.world.effect.MobEffects.DAMAGE_BOOST;
import static net.minecraft.world.effect.MobEffects.GLOWING;
import static net.minecraft.world.effect.MobEffects.POISON;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import artifacts.component.ability.EnchantmentLevelModifiers;
import artifacts.registry.ModDataComponents;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.LightBlock;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import org.junit.jupiter.api.Test;

class WornArtifactsTest extends GameTest {
    @Test
    void skullsAndClarityPendantRemoveTheirEffects() {
        ServerPlayer player = player(0, 64, 0);
        // Of the seven effects, only strength is not targeted by these three artifacts, so after
        // one tick it must be the sole effect left; comparing the whole list also fails if
        // anything was added.
        wearAll(player, TOXIC_SKULL, AddonItems.WITHER_SKULL, AddonItems.CLARITY_PENDANT);
        List.of(POISON, MobEffects.WITHER, MobEffects.BLINDNESS, MobEffects.DARKNESS, MobEffects.CONFUSION,
                MobEffects.WEAKNESS, DAMAGE_BOOST).forEach(effect -> player.addEffect(new MobEffectInstance(effect, 100)));
        tick(1);
        assertEquals(List.of(DAMAGE_BOOST), player.getActiveEffects().stream().map(MobEffectInstance::getEffect).toList());
    }

    @Test
    void frostSkullKeepsTheWearerUnfrozen() {
        ServerPlayer player = player(0, 64, 0);
        ItemStack skull = wear(player, FROST_SKULL);
        player.setTicksFrozen(100);
        tick(1);
        assertEquals(0, player.getTicksFrozen());
        // The powder-snow walking component is expected to count as non-cosmetic while the freeze
        // option is on; the switched-off test expects the opposite.
        assertTrue(skull.get(ModDataComponents.WALK_ON_POWDER_SNOW.get()).isNonCosmetic());
    }

    @Test
    void crownOfCommandStrengthensOnlyTheWearersPetsInRange() {
        ServerPlayer player = player(0, 64, 0);
        wear(player, CROWN_OF_COMMAND);
        // There are three wolves: the wearer's own at 3 blocks, the wearer's own at 30 blocks, and
        // one tamed by a second player; only the first may gain strength, with amplifier 0 being
        // Strength I.
        Wolf own = mob(EntityType.WOLF, 3, 64, 0);
        Wolf far = mob(EntityType.WOLF, 30, 64, 0);
        Wolf other = mob(EntityType.WOLF, 0, 64, 3);
        own.tame(player);
        far.tame(player);
        other.tame(player(5, 64, 5));
        tick(40);
        assertEquals(0, own.getEffect(DAMAGE_BOOST).getAmplifier());
        assertFalse(far.hasEffect(DAMAGE_BOOST) || other.hasEffect(DAMAGE_BOOST));
    }

    @Test
    void soulBootsSpeedUpOnSoulBlocksOnly() {
        set(level, 0, 63, 0, Blocks.SOUL_SAND);
        ServerPlayer player = player(0, 64, 0);
        wear(player, AddonItems.SOUL_BOOTS);
        tick(1);
        // Base speed here is 0.1, as the last check shows; a bonus of 0.8 yields 0.18, that is 0.1
        // + 0.8 × 0.1, and the default 0.14 fits a bonus of 0.4 under the same rule.
        assertEquals(0.14, speed(player), 1e-9);
        config("soulBootsSpeedBonus", 0.8);
        tick(1);
        assertEquals(0.18, speed(player), 1e-9);
        player.setPos(5, 64, 0);
        tick(1);
        assertEquals(0.1, speed(player), 1e-9);
        player.setPos(0, 64, 0);
        tick(1);
        // Back on soul sand, emptying the head slot is expected to take the boots off, and the
        // bonus must go with them.
        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        tick(1);
        assertEquals(0.1, speed(player), 1e-9);
    }

    @Test
    void trailmakerBootsPaveGrassAndDirt() {
        set(level, 0, 63, 0, Blocks.GRASS_BLOCK);
        set(level, 3, 63, 0, Blocks.DIRT);
        ServerPlayer player = player(0, 64, 0);
        wear(player, TRAILMAKER_BOOTS);
        tick(1);
        player.setPos(3, 64, 0);
        tick(1);
        // Grass and dirt alike become dirt path, each on the tick after the player stands above
        // it.
        assertEquals(List.of(Blocks.DIRT_PATH, Blocks.DIRT_PATH), List.of(block(level, 0, 63, 0), block(level, 3, 63, 0)));
    }

    @Test
    void lamplightersCharmCarriesALightAndClearsItOnUnequip() {
        set(level, 5, 65, 0, Blocks.WATER);
        ServerPlayer player = player(0, 64, 0);
        wear(player, LAMPLIGHTERS_CHARM);
        tick(3);
        // There is no light after three ticks but one on the fourth; it goes into the head-height
        // block, which is y 65 for a player at y 64.
        assertEquals(Blocks.AIR, block(level, 0, 65, 0));
        tick(1);
        assertEquals(Blocks.LIGHT.defaultBlockState(), level.getBlockState(new BlockPos(0, 65, 0)));
        player.setPos(5, 64, 0);
        tick(4);
        // After the move, the old light is gone and the new one is placed into the water, so it
        // must come out waterlogged.
        assertEquals(Blocks.AIR, block(level, 0, 65, 0));
        assertTrue(level.getBlockState(new BlockPos(5, 65, 0)).getValue(LightBlock.WATERLOGGED));
        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        tick(1);
        assertEquals(Blocks.WATER, block(level, 5, 65, 0));
    }

    @Test
    void lamplightersCharmTakesItsLightAlongThroughAPortal() {
        ServerPlayer player = player(0, 64, 0);
        wear(player, LAMPLIGHTERS_CHARM);
        tick(4);
        ServerLevel nether = server.getLevel(Level.NETHER);
        player.teleportTo(nether, 0, 64, 0, 0, 0);
        // Only the Nether is ticked here, four times, yet the overworld light is expected to be
        // gone and a new one present at the same coordinates in the Nether.
        for (int i = 0; i < 4; i++) {
            nether.tick(() -> true);
        }
        assertEquals(List.of(Blocks.AIR, Blocks.LIGHT), List.of(block(level, 0, 65, 0), block(nether, 0, 65, 0)));
    }

    @Test
    void trailmakerAndLamplighterReplaceOnlyWhatTheyMay() {
        set(level, 0, 63, 0, Blocks.STONE);
        set(level, 5, 63, 0, Blocks.GRASS_BLOCK);
        set(level, 5, 64, 0, Blocks.STONE);
        set(level, 5, 65, 0, Blocks.STONE);
        set(level, 9, 63, 0, Blocks.GRASS_BLOCK);
        ServerPlayer player = player(0, 64, 0);
        wearAll(player, TRAILMAKER_BOOTS, LAMPLIGHTERS_CHARM);
        tick(4);
        player.setPos(5, 64, 0);
        tick(4);
        // The stone below x 0 is not paved. The grass at x 5 has stone on top, so it stays grass.
        // Stone fills the head block at x 5, so no light goes there, and the old light at x 0 is
        // expected to stay.
        assertEquals(List.of(Blocks.STONE, Blocks.GRASS_BLOCK, Blocks.LIGHT, Blocks.STONE),
                List.of(block(level, 0, 63, 0), block(level, 5, 63, 0), block(level, 0, 65, 0), block(level, 5, 65, 0)));
        player.setPos(9, 64, 0);
        // Off the ground, the boots must not pave the grass at x 9.
        player.setOnGround(false);
        tick(4);
        set(level, 9, 65, 0, Blocks.DIRT);
        // Dirt now fills the head block at x 9, where a light could stand; emptying the chest slot
        // must not remove it.
        player.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
        tick(1);
        assertEquals(List.of(Blocks.GRASS_BLOCK, Blocks.DIRT), List.of(block(level, 9, 63, 0), block(level, 9, 65, 0)));
    }

    @Test
    void magneticCoilCollectsOrbsInItsRadius() {
        ServerPlayer player = player(0, 64, 0);
        wear(player, MAGNETIC_COIL);
        // The orbs are worth 5 each and sit at 10 and 20 blocks: after five ticks only the nearer
        // one is taken, and the player's total rises by exactly 5.
        ExperienceOrb near = orb(10);
        ExperienceOrb far = orb(20);
        tick(5);
        assertTrue(near.isRemoved());
        assertFalse(far.isRemoved());
        assertEquals(5, player.totalExperience);
    }

    @Test
    void pendantOfTheOwlMakesHostileMobsInRangeGlow() {
        wear(player(0, 64, 0), PENDANT_OF_THE_OWL);
        // A zombie 5 blocks away glows; a zombie 30 blocks away does not, and neither does a wolf
        // 5 blocks away.
        Monster near = mob(EntityType.ZOMBIE, 5, 64, 0);
        Monster far = mob(EntityType.ZOMBIE, 30, 64, 0);
        Wolf wolf = mob(EntityType.WOLF, 0, 64, 5);
        tick(20);
        assertTrue(near.hasEffect(GLOWING));
        assertFalse(far.hasEffect(GLOWING) || wolf.hasEffect(GLOWING));
    }

    @Test
    void verdantCharmGrowsCropsAroundTheWearer() {
        config("verdantCharmRadius", 1);
        config("verdantCharmAttempts", 64);
        wear(player(0, 64, 0), VERDANT_CHARM);
        // This is a 3 by 5 by 3 box of 45 wheat blocks at age 0, all within radius 1 of the
        // player.
        List<BlockPos> crops = crops(level, new BlockPos(-1, 62, -1), new BlockPos(1, 66, 1));
        tick(20);
        // unripe is true only while every crop is still at age 0, so this passes once any single
        // crop has grown.
        assertFalse(unripe(level, crops));
    }

    @Test
    void pulsedArtifactsActOnlyOnTheirInterval() {
        config("verdantCharmRadius", 1);
        config("verdantCharmAttempts", 64);
        ServerPlayer player = player(0, 64, 0);
        wearAll(player, CROWN_OF_COMMAND, MAGNETIC_COIL, PENDANT_OF_THE_OWL, VERDANT_CHARM);
        Wolf pet = mob(EntityType.WOLF, 3, 64, 0);
        pet.tame(player);
        Monster zombie = mob(EntityType.ZOMBIE, 5, 64, 0);
        ExperienceOrb orb = orb(3);
        List<BlockPos> crops = crops(level, new BlockPos(-1, 62, -1), new BlockPos(1, 66, 1));
        // The orb 3 blocks away is still there after tick 4 and taken on tick 5.
        tick(4);
        assertFalse(orb.isRemoved());
        tick(1);
        assertTrue(orb.isRemoved());
        // At tick 19, neither the owl pendant nor the verdant charm has acted; both do on tick 20.
        tick(14);
        assertFalse(zombie.hasEffect(GLOWING));
        assertTrue(unripe(level, crops));
        tick(1);
        assertTrue(zombie.hasEffect(GLOWING));
        assertFalse(unripe(level, crops));
        // The crown acts later still: no strength at tick 39, strength on tick 40.
        tick(19);
        assertFalse(pet.hasEffect(DAMAGE_BOOST));
        tick(1);
        assertTrue(pet.hasEffect(DAMAGE_BOOST));
    }

    @Test
    void artifactsSwitchedOffInTheConfigDoNothing() {
        // Each artifact is turned off in its own way, by a false switch, a level of 0 or a radius
        // of 0; attempts stay at 64 so that the zero radius alone is what stops growth.
        config("toxicSkullPoisonImmunity", false);
        config("frostSkullFreezeImmunity", false);
        config("lamplightersCharmLightLevel", 0);
        config("magneticCoilRadius", 0.0);
        config("trailmakerBootsPaveGround", false);
        config("crownOfCommandStrengthLevel", 0);
        config("pendantOfTheOwlRadius", 0.0);
        config("verdantCharmRadius", 0);
        config("verdantCharmAttempts", 64);
        ServerPlayer first = player(0, 64, 0);
        ItemStack frostSkull = wear(first, FROST_SKULL);
        wearAll(first, TOXIC_SKULL, LAMPLIGHTERS_CHARM, MAGNETIC_COIL);
        first.addEffect(new MobEffectInstance(POISON, 100));
        first.setTicksFrozen(100);
        ExperienceOrb orb = orb(0.5);
        set(level, 20, 63, 0, Blocks.GRASS_BLOCK);
        ServerPlayer second = player(20, 64, 0);
        wearAll(second, TRAILMAKER_BOOTS, CROWN_OF_COMMAND, PENDANT_OF_THE_OWL, VERDANT_CHARM);
        Wolf pet = mob(EntityType.WOLF, 23, 64, 0);
        pet.tame(second);
        // The zombie stands less than a block from the second player, so only a zero radius keeps
        // it from glowing.
        Monster zombie = mob(EntityType.ZOMBIE, 20.5, 64, 0.5);
        // These two crops stand in the second player's own column, inside any radius, so their
        // staying at age 0 shows that radius 0 turns the charm off.
        List<BlockPos> crops = crops(level, new BlockPos(20, 65, 0), new BlockPos(20, 66, 0));
        tick(40);
        assertTrue(first.hasEffect(POISON));
        assertEquals(100, first.getTicksFrozen());
        assertFalse(frostSkull.get(ModDataComponents.WALK_ON_POWDER_SNOW.get()).isNonCosmetic());
        assertEquals(List.of(Blocks.AIR, Blocks.GRASS_BLOCK), List.of(block(level, 0, 65, 0), block(level, 20, 63, 0)));
        assertFalse(orb.isRemoved() || pet.hasEffect(DAMAGE_BOOST) || zombie.hasEffect(GLOWING));
        assertTrue(unripe(level, crops));
    }

    @Test
    void clientSideWearersChangeNothing() {
        ClientLevel client = new ClientLevel(Level.OVERWORLD);
        set(client, 0, 63, 0, Blocks.GRASS_BLOCK);
        LocalPlayer player = new LocalPlayer(client);
        player.setPos(0, 64, 0);
        player.setOnGround(true);
        wearAll(player, TOXIC_SKULL, FROST_SKULL, TRAILMAKER_BOOTS, LAMPLIGHTERS_CHARM, PENDANT_OF_THE_OWL);
        Monster zombie = EntityType.ZOMBIE.create(client);
        zombie.setPos(3, 64, 0);
        List.of(player, zombie).forEach(client::addFreshEntity);
        player.addEffect(new MobEffectInstance(POISON, 100));
        player.setTicksFrozen(100);
        // No server ticks this level, so each of the 20 passes runs the player's tick and posts
        // the post-tick event by hand.
        for (int i = 0; i < 20; i++) {
            player.tick();
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(player));
        }
        // Poison, freezing, the grass, the head block and the zombie are all expected to stay
        // unchanged here.
        assertTrue(player.hasEffect(POISON));
        assertEquals(100, player.getTicksFrozen());
        assertEquals(List.of(Blocks.GRASS_BLOCK, Blocks.AIR), List.of(block(client, 0, 63, 0), block(client, 0, 65, 0)));
        assertFalse(zombie.hasEffect(GLOWING));
    }

    @Test
    void attributeArtifactsGiveTheirConfiguredBonusesWhileWorn() {
        ServerPlayer player = player(0, 64, 0);
        wearAll(player, AddonItems.IRONCLAD_VESSEL, AddonItems.POWER_CLAWS, AddonItems.KNOCKBACK_GAUNTLET,
                AddonItems.LUCK_HAT, AddonItems.BULWARK_PENDANT);
        tick(1);
        assertEquals(List.of(4.0, 2.0, 5.0, 1.5, 2.0, 0.4), attributes(player));
        config("ironcladVesselArmor", 10.0);
        config("ironcladVesselArmorToughness", 5.0);
        config("powerClawsAttackDamageBonus", 7.0);
        config("knockbackGauntletBonus", 3.0);
        config("luckHatLuckBonus", 6.0);
        config("bulwarkPendantKnockbackResistance", 0.8);
        tick(1);
        assertEquals(List.of(10.0, 5.0, 9.0, 3.0, 6.0, 0.8), attributes(player));
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            player.setItemSlot(slot, ItemStack.EMPTY);
        }
        tick(1);
        // Attack damage falls to its base of 2.0, so the claws add 3.0 by default and exactly the
        // configured 7.0 afterwards (2 + 7 = 9); the other five fall to 0, so their earlier values
        // are the bonuses themselves.
        assertEquals(List.of(0.0, 0.0, 2.0, 0.0, 0.0, 0.0), attributes(player));
    }

    @Test
    void prospectorsHatCarriesTheConfiguredFortune() {
        ItemStack hat = wear(player(0, 64, 0), AddonItems.PROSPECTORS_HAT);
        EnchantmentLevelModifiers.Entry fortune = hat.get(ModDataComponents.ENCHANTMENT_LEVEL_MODIFIERS.get()).entries().get(0);
        assertEquals(Enchantments.FORTUNE, fortune.enchantment());
        assertEquals(1, fortune.level().get());
        config("prospectorsHatFortuneLevel", 3);
        // The entry's level is read through a supplier, so the config change shows on the same
        // entry without re-wearing or ticking.
        assertEquals(3, fortune.level().get());
    }

    /**
     * The values come in a fixed order, which the attribute assertions depend on.
     */
    private static List<Double> attributes(LivingEntity entity) {
        return List.of(Attributes.ARMOR, Attributes.ARMOR_TOUGHNESS, Attributes.ATTACK_DAMAGE, Attributes.ATTACK_KNOCKBACK,
                Attributes.LUCK, Attributes.KNOCKBACK_RESISTANCE).stream().map(entity::getAttributeValue).toList();
    }

    private static void wearAll(LivingEntity entity, ItemLike... items) {
        for (ItemLike item : items) {
            wear(entity, item);
        }
    }

    private static double speed(LivingEntity entity) {
        return entity.getAttributeValue(Attributes.MOVEMENT_SPEED);
    }

    private static void set(Level level, int x, int y, int z, Block block) {
        level.setBlockAndUpdate(new BlockPos(x, y, z), block.defaultBlockState());
    }

    private static Block block(Level level, int x, int y, int z) {
        return level.getBlockState(new BlockPos(x, y, z)).getBlock();
    }

    private ExperienceOrb orb(double x) {
        // Each orb holds 5 experience and sits at y 64, z 0, so x alone gives its distance from a
        // player at the origin.
        ExperienceOrb orb = new ExperienceOrb(level, x, 64, 0, 5);
        level.addFreshEntity(orb);
        return orb;
    }

    private static List<BlockPos> crops(Level level, BlockPos from, BlockPos to) {
        List<BlockPos> crops = new ArrayList<>();
        // betweenClosed hands out one reused mutable position, so each one is copied with
        // immutable before being kept.
        BlockPos.betweenClosed(from, to).forEach(pos -> crops.add(pos.immutable()));
        crops.forEach(pos -> level.setBlockAndUpdate(pos, Blocks.WHEAT.defaultBlockState()));
        return crops;
    }

    private static boolean unripe(Level level, List<BlockPos> crops) {
        return crops.stream().allMatch(pos -> level.getBlockState(pos).getValue(CropBlock.AGE) == 0);
    }
}
