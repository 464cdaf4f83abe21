/*
 * Server-side event subscribers that apply the effects of this mod's equipped items. Each handler
 * reads its config value, checks the relevant item with isEquippedBy and then alters or cancels
 * the event. Incoming damage runs in a fixed order: the hit may be canceled; otherwise attacker
 * bonuses apply, then victim resistances, then the combat mark and the Second Wind check on the
 * final amount. Some effects span several events through persistent data. freeze writes an expiry
 * that onLivingTick enforces each tick. onLivingDeath stores Undying Locket experience in the
 * compound kept through death, onExperienceDrop zeroes the drop, and onRespawn grants the
 * experience once.
 */
package com.gartavo;

import com.gartavo.item.SecondWindCharmItem;
import com.gartavo.item.VitalPendantItem;

import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.VanillaGameEvent;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * This mod's event handlers, applying the effects of the equipped items. Config values are read on every event.
 */
@EventBusSubscriber(modid = "artifacts_addon")
public class AddonEventHandler {

    /**
     * Persistent-data key holding the game time at which a Frost Gauntlet freeze ends; freeze
     * writes it and onLivingTick removes it.
     */
    private static final String FROZEN_UNTIL_TAG = "artifacts_addon:frozen_until";
    /**
     * Extra ticks above the freeze threshold, so the frozen tick count set each tick stays at or
     * above the number needed to count as fully frozen.
     */
    private static final int FREEZE_MARGIN = 4;
    /**
     * Damage dealt every 40 ticks to a marked entity whose canFreeze is false, in place of the
     * visual freeze.
     */
    private static final float FREEZE_DAMAGE = 1;

    // Incoming damage

    /**
     * Applies this mod's damage effects for both sides of a hit: attacker bonuses like freezing (the Frost Gauntlet)
     * or bonus damage (the Duelist's, Berserker's or Sunlit Gauntlet and the Executioner's Claws), and victim
     * resistance to explosions (the Blast Charm) and projectiles (the Deflector Pendant). Also cancels the hit
     * altogether for fire when the Salamander Charm absorbs it, and for the Guardian's Pendant's negation chance.
     *
     * @param event the hit
     */
    @SubscribeEvent
    public static void onIncomingDamage(final LivingIncomingDamageEvent event) {
        LivingEntity target = event.getEntity();
        // Client-side events return early, so every effect applies once, on the server.
        if (target.level().isClientSide()) {
            return;
        }
        DamageSource source = event.getSource();

        // A canceled hit returns before bonuses, resistances, the combat mark and Second Wind, so
        // a negated hit never triggers them.
        if (cancelsHit(event, target, source)) {
            event.setCanceled(true);
            return;
        }

        // Bonuses apply before resistances. For example, a base of 6 plus a Frost Gauntlet bonus
        // of 2 gives 8, and a Blast Charm resistance of 0.25 then brings it to 6.
        float amount = applyAttackerBonuses(event.getAmount(), target, source);
        amount = applyVictimResistances(amount, target, source);
        // The amount is only written back when the helpers actually changed it.
        if (amount != event.getAmount()) {
            event.setAmount(amount);
        }

        // Marks the Vital Pendant wearer as in combat for the configured delay
        if (AddonItems.VITAL_PENDANT.get().isEquippedBy(target)) {
            // The expiry is absolute and overwritten on every incoming hit, so the combat delay
            // restarts from the latest hit.
            target.getPersistentData().putLong(VitalPendantItem.COMBAT_UNTIL_TAG,
                    target.level().getGameTime() + Config.VITAL_PENDANT_COMBAT_DELAY.get());
        }
        // Checked with the modified damage, to see whether the target is brought to the brink of death
        secondWind(target, amount);
    }

    /**
     * Checks whether a hit is canceled altogether: fire against the Salamander Charm, which costs exhaustion
     * instead, and hits against the Guardian's Pendant's negation chance.
     *
     * @param event  the hit
     * @param target the entity being hit
     * @param source the damage source and its attacker
     * @return whether the hit is negated
     */
    private static boolean cancelsHit(final LivingIncomingDamageEvent event, final LivingEntity target,
            final DamageSource source) {
        // Absorbing fire requires a positive exhaustion factor, a fire-tagged source, a player
        // target with food above zero, and the charm, which is checked last. The cost is damage
        // times the factor: a 4-damage hit with 0.5 costs 2 exhaustion.
        double exhaustion = Config.SALAMANDER_CHARM_EXHAUSTION.get();
        if (exhaustion > 0 && source.is(DamageTypeTags.IS_FIRE) && target instanceof Player player
                && player.getFoodData().getFoodLevel() > 0
                && AddonItems.SALAMANDER_CHARM.get().isEquippedBy(player)) {
            player.causeFoodExhaustion((float) (event.getAmount() * exhaustion));
            return true;
        }

        // This is checked after the Salamander branch, so an absorbed fire hit never rolls. With a
        // chance of 0.25, hits are negated when nextDouble is below 0.25, about a quarter of the
        // time.
        double negation = Config.GUARDIANS_PENDANT_NEGATION_CHANCE.get();
        if (negation > 0 && AddonItems.GUARDIANS_PENDANT.get().isEquippedBy(target)
                && target.getRandom().nextDouble() < negation) {
            target.level().playSound(null, target.blockPosition(), SoundEvents.SHIELD_BLOCK, SoundSource.PLAYERS, 0.8f, 1.6f);
            // The block sound plays on any level, but particles need a ServerLevel to be sent.
            if (target.level() instanceof ServerLevel level) {
                level.sendParticles(ParticleTypes.ENCHANTED_HIT, target.getX(), target.getY(0.6),
                        target.getZ(), 12, 0.3, 0.3, 0.3, 0.2);
            }
            return true;
        }
        return false;
    }

    /**
     * Bolsters the damage a melee attacker deals.
     *
     * @param amount the base damage
     * @param target the entity being hit
     * @param source the damage source and its attacker
     * @return the increased damage
     */
    private static float applyAttackerBonuses(final float amount, final LivingEntity target,
            final DamageSource source) {
        // Only melee hits from a living attacker get bonuses. Projectiles, indirect damage and
        // sourceless damage pass through unchanged.
        if (!isMeleeAttack(source) || !(source.getEntity() instanceof LivingEntity attacker)) {
            return amount;
        }
        float result = amount;
        // The flat bonus is added and the target frozen whenever the wearer lands a melee hit,
        // regardless of the other bonuses.
        if (AddonItems.FROST_GAUNTLET.get().isEquippedBy(attacker)) {
            result += Config.FROST_GAUNTLET_BONUS_DAMAGE.get().floatValue();
            freeze(target);
        }
        if (target.getType().is(EntityTypeTags.UNDEAD)
                && AddonItems.SUNLIT_GAUNTLET.get().isEquippedBy(attacker)) {
            result += Config.SUNLIT_GAUNTLET_UNDEAD_DAMAGE.get().floatValue();
        }
        // The Duelist bonus needs the attacker at or above max health, so any missing health
        // disables it.
        if (attacker.getHealth() >= attacker.getMaxHealth()
                && AddonItems.DUELISTS_GAUNTLET.get().isEquippedBy(attacker)) {
            result += Config.DUELISTS_GAUNTLET_BONUS_DAMAGE.get().floatValue();
        }
        if (AddonItems.BERSERKERS_GAUNTLET.get().isEquippedBy(attacker)) {
            // Scales with how far the wearer is from full health
            float missing = 1 - attacker.getHealth() / Math.max(1, attacker.getMaxHealth());
            result += Config.BERSERKERS_GAUNTLET_MAX_BONUS_DAMAGE.get().floatValue() * missing;
        }
        // The threshold compares the target's health fraction before this hit. Because the
        // multiplier comes after all flat bonuses, it scales them too: 8 damage with a multiplier
        // of 1.5 becomes 12.
        if (target.getHealth() / Math.max(1, target.getMaxHealth()) < Config.EXECUTIONERS_CLAWS_HEALTH_THRESHOLD.get()
                && AddonItems.EXECUTIONERS_CLAWS.get().isEquippedBy(attacker)) {
            result *= Config.EXECUTIONERS_CLAWS_DAMAGE_MULTIPLIER.get().floatValue();
        }
        return result;
    }

    /**
     * Reduces the damage received by the protective charms and pendants of a victim.
     *
     * @param amount the incoming damage
     * @param target the wearer to protect
     * @param source the damage source
     * @return the reduced damage
     */
    private static float applyVictimResistances(final float amount, final LivingEntity target,
            final DamageSource source) {
        float result = amount;
        if (source.is(DamageTypeTags.IS_EXPLOSION) && AddonItems.BLAST_CHARM.get().isEquippedBy(target)) {
            // Resistance 0.4 turns 10 damage into 6. A source tagged both explosion and projectile
            // with both items worn is reduced twice, multiplicatively.
            result *= (float) (1 - Config.BLAST_CHARM_EXPLOSION_RESISTANCE.get());
        }
        if (source.is(DamageTypeTags.IS_PROJECTILE)
                && AddonItems.DEFLECTOR_PENDANT.get().isEquippedBy(target)) {
            result *= (float) (1 - Config.DEFLECTOR_PENDANT_PROJECTILE_RESISTANCE.get());
        }
        return result;
    }

    /**
     * Gives absorption to a wearer of the Second Wind Charm brought near death.
     *
     * @param target the entity being hit
     * @param amount the incoming damage
     */
    private static void secondWind(final LivingEntity target, final float amount) {
        int level = Config.SECOND_WIND_ABSORPTION_LEVEL.get();
        SecondWindCharmItem charm = AddonItems.SECOND_WIND_CHARM.get();
        // Triggers only when the configured level is positive, the health left after this hit is
        // at or below the threshold, and the charm is worn and off cooldown. For example, at 8
        // health with a 5-damage hit and a threshold of 4, 3 is at most 4, so it fires.
        if (level <= 0 || target.getHealth() - amount > Config.SECOND_WIND_HEALTH_THRESHOLD.get()
                || !(charm.isEquippedBy(target) && !AddonEquipment.isOnCooldown(charm, target))) {
            return;
        }
        // The amplifier is level minus one, so a config level of 1 gives Absorption I.
        target.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, Config.SECOND_WIND_DURATION.get(), level - 1));
        target.level().playSound(null, target.blockPosition(), SoundEvents.TOTEM_USE, SoundSource.PLAYERS, 0.6f, 1.4f);
        // The cooldown goes through AddonEquipment, so players get a visible item cooldown and
        // other entities get a persistent-data expiry.
        AddonEquipment.addCooldown(charm, target, Config.SECOND_WIND_COOLDOWN.get());
    }

    /**
     * Freezes a victim struck with the Frost Gauntlet.
     *
     * @param target the victim of the blow
     */
    private static void freeze(final LivingEntity target) {
        int duration = Config.FROST_GAUNTLET_FREEZE_TICKS.get();
        if (duration <= 0 || !canBeFrozen(target)) {
            return;
        }
        // Each freezing hit overwrites the expiry with now plus duration, for example 500 + 60 =
        // 560, so repeated hits extend the freeze rather than stack it.
        target.getPersistentData().putLong(FROZEN_UNTIL_TAG, target.level().getGameTime() + duration);
    }

    // Keeping the frozen targets frozen

    /**
     * Keeps entities struck with the Frost Gauntlet frozen until the stored game time, then removes the mark.
     *
     * @param event the tick of the entity
     */
    @SubscribeEvent
    public static void onLivingTick(final EntityTickEvent.Post event) {
        // Only living entities on the server are processed, matching where freeze writes the mark.
        if (!(event.getEntity() instanceof LivingEntity entity) || entity.level().isClientSide()) {
            return;
        }
        CompoundTag data = entity.getPersistentData();
        if (!data.contains(FROZEN_UNTIL_TAG)) {
            return;
        }
        // The mark is dropped once its time is reached, or if the entity has become freeze-immune
        // since being struck.
        if (entity.level().getGameTime() >= data.getLong(FROZEN_UNTIL_TAG) || !canBeFrozen(entity)) {
            data.remove(FROZEN_UNTIL_TAG);
            return;
        }
        // Math.max never lowers a frozen count that is already higher, such as one from powder
        // snow.
        entity.setTicksFrozen(Math.max(entity.getTicksFrozen(), entity.getTicksRequiredToFreeze() + FREEZE_MARGIN));
        // Cannot freeze, so has to take damage instead
        if (!entity.canFreeze() && entity.tickCount % 40 == 0) {
            entity.hurt(entity.damageSources().freeze(), FREEZE_DAMAGE);
        }
    }

    /**
     * Checks whether an entity is able to be frozen.
     *
     * @param entity the entity
     * @return whether the entity can be frozen
     */
    private static boolean canBeFrozen(final LivingEntity entity) {
        // Only the freeze-immune type tag is consulted here, not canFreeze, so marked entities
        // that cannot freeze fall through to the damage branch in onLivingTick.
        return !entity.getType().is(EntityTypeTags.FREEZE_IMMUNE_ENTITY_TYPES);
    }

    // Targeting the wearer

    /**
     * Prevents phantoms from targeting an Insomniac's Charm wearer, pacifies neutral mobs targeting a Kinship
     * Pendant wearer, and keeps hunters beyond the detection range from targeting a Shadow Cloak wearer.
     *
     * @param event the pair of an entity and its new target (may be {@code null})
     */
    @SubscribeEvent
    public static void onChangeTarget(final LivingChangeTargetEvent event) {
        // A null new target means the mob is dropping its target, which is never blocked.
        LivingEntity target = event.getNewAboutToBeSetTarget();
        if (target == null || target.level().isClientSide()) {
            return;
        }

        LivingEntity hunter = event.getEntity();
        // The three protections are tried in order and the first match cancels and returns. A
        // phantom is refused only when the setting is on and the target wears the charm.
        if (hunter.getType() == EntityType.PHANTOM && Config.INSOMNIACS_CHARM_PREVENTS_PHANTOMS.get()
                && AddonItems.INSOMNIACS_CHARM.get().isEquippedBy(target)) {
            event.setCanceled(true);
            return;
        }

        if (hunter instanceof NeutralMob neutral && Config.KINSHIP_PENDANT_PACIFIES_NEUTRALS.get()
                && AddonItems.KINSHIP_PENDANT.get().isEquippedBy(target)) {
            // Anger is cleared before canceling, so the neutral mob is pacified rather than just
            // denied this one target.
            neutral.stopBeingAngry();
            event.setCanceled(true);
            return;
        }

        if (!AddonItems.SHADOW_CLOAK.get().isEquippedBy(target)) {
            return;
        }
        double range = Config.SHADOW_CLOAK_DETECTION_RANGE.get();
        // Only hunters within the detection range may target the wearer
        if (hunter.distanceToSqr(target) > range * range) {
            event.setCanceled(true);
        }
    }

    // Silencing the wearer's steps

    /**
     * Cancels game events caused by a wearer of the Whisperstep Boots, so they cause no vibrations.
     *
     * @param event the game event
     */
    @SubscribeEvent
    public static void onVanillaGameEvent(final VanillaGameEvent event) {
        // Events with no cause, or with a cause that is not a living entity, are never canceled.
        if (Config.WHISPERSTEP_BOOTS_SILENCE_VIBRATIONS.get() && event.getCause() instanceof LivingEntity source
                && AddonItems.WHISPERSTEP_BOOTS.get().isEquippedBy(source)) {
            event.setCanceled(true);
        }
    }

    // Multiplying the experience drop: the Scholar's Spectacles

    /**
     * Multiplies the experience dropped by blocks broken by a wearer of the Scholar's Spectacles.
     *
     * @param event the event of the breaking of a block
     */
    @SubscribeEvent
    public static void onBlockDrops(final BlockDropsEvent event) {
        // Drops of zero experience and breaks without a player breaker or without the spectacles
        // are left alone.
        if (event.getDroppedExperience() <= 0 || !(event.getBreaker() instanceof Player player)
                || !AddonItems.SCHOLARS_SPECTACLES.get().isEquippedBy(player)) {
            return;
        }
        double multiplier = Config.SCHOLARS_SPECTACLES_EXPERIENCE_MULTIPLIER.get();
        // Rounded to the nearest integer: 3 experience with a 1.5 multiplier is 4.5 and becomes 5.
        event.setDroppedExperience((int) Math.round(event.getDroppedExperience() * multiplier));
    }

    // Keeping safe areas around the wearer: the Warding Charm

    /**
     * Prevents natural hostiles from spawning within the configured radius of any player wearing the Warding Charm.
     *
     * @param event the probe for checking whether the position is suitable for spawning
     */
    @SubscribeEvent
    public static void onCheckSpawn(final MobSpawnEvent.PositionCheck event) {
        // Only natural spawns of Enemy mobs are checked; other spawn types such as spawners or
        // spawn eggs are never blocked.
        if (event.getSpawnType() != MobSpawnType.NATURAL || !(event.getEntity() instanceof Enemy)) {
            return;
        }
        double radius = Config.WARDING_CHARM_RADIUS.get();
        // The first charm wearer within the radius fails the check; a radius of 0 or less never
        // blocks.
        for (Player player : event.getLevel().players()) {
            double distance = player.distanceToSqr(event.getX(), event.getY(), event.getZ());
            if (radius > 0 && distance <= radius * radius
                    && AddonItems.WARDING_CHARM.get().isEquippedBy(player)) {
                event.setResult(MobSpawnEvent.PositionCheck.Result.FAIL);
                return;
            }
        }
    }

    // Extending the beneficial effects of potions: the Alchemist's Pendant

    /**
     * Extends the beneficial effects drunk by an Alchemist's Pendant wearer: each active effect matching one in the
     * potion gets its remaining duration increased by the configured fraction.
     *
     * @param event the end of the use of an item
     */
    @SubscribeEvent
    public static void onUseItemFinish(final LivingEntityUseItemEvent.Finish event) {
        LivingEntity entity = event.getEntity();
        double bonus = Config.ALCHEMISTS_PENDANT_DURATION_BONUS.get();
        // This handler requires the server side, a positive bonus and the pendant. onFoodEaten
        // listens to the same Finish event independently.
        if (entity.level().isClientSide() || bonus <= 0
                || !AddonItems.ALCHEMISTS_PENDANT.get().isEquippedBy(entity)) {
            return;
        }
        // Items without potion contents, such as plain food, end the handler here.
        PotionContents contents = event.getItem().get(DataComponents.POTION_CONTENTS);
        if (contents == null) {
            return;
        }
        // Extends the active instance of each effect in the potion
        for (MobEffectInstance brewed : contents.getAllEffects()) {
            MobEffectInstance active = entity.getEffect(brewed.getEffect());
            // Skips effects that are not currently active, harmful effects, and non-positive
            // durations, including infinite ones, which use -1.
            if (active == null || !active.getEffect().value().isBeneficial() || active.getDuration() <= 0) {
                continue;
            }
            // The new duration is the remaining duration times one plus the bonus, for example 600
            // ticks with 0.25 becomes 750, clamped to Integer.MAX_VALUE. The amplifier and
            // visibility flags are carried over.
            entity.addEffect(new MobEffectInstance(active.getEffect(),
                    (int) Math.min(Integer.MAX_VALUE, active.getDuration() * (1 + bonus)),
                    active.getAmplifier(), active.isAmbient(), active.isVisible(), active.showIcon()));
        }
    }

    // Bettering the nutrition of food: the Chef's Hat

    /**
     * Gives a Chef's Hat wearer extra nutrition, a configured fraction of the eaten food's nutrition, with the
     * food's saturation modifier.
     *
     * @param event the end of the use of an item
     */
    @SubscribeEvent
    public static void onFoodEaten(final LivingEntityUseItemEvent.Finish event) {
        double bonus = Config.CHEFS_HAT_NUTRITION_BONUS.get();
        // Only server-side players are fed; the bonus must be positive.
        if (bonus <= 0 || !(event.getEntity() instanceof Player player) || player.level().isClientSide()) {
            return;
        }
        FoodProperties food = event.getItem().get(DataComponents.FOOD);
        if (food == null || !AddonItems.CHEFS_HAT.get().isEquippedBy(player)) {
            return;
        }
        // For example, nutrition 6 with a bonus of 0.5 adds 3, but nutrition 1 with 0.25 rounds to
        // 0 and adds nothing.
        int extra = (int) Math.round(food.nutrition() * bonus);
        if (extra > 0) {
            // The eaten food's saturation modifier, its saturation over twice its nutrition, is
            // passed on with the extra nutrition.
            player.getFoodData().eat(extra, food.saturation() / (food.nutrition() * 2.0F));
        }
    }

    // Death: the Undying Locket, the Ravenous Claws and the Gravedigger's Charm

    /**
     * Stores the experience of a player dying with the Undying Locket, feeds a killer wearing the Ravenous Claws,
     * and may drop the victim's head for a killer wearing the Gravedigger's Charm.
     *
     * @param event the death of a living entity
     */
    @SubscribeEvent
    public static void onLivingDeath(final LivingDeathEvent event) {
        LivingEntity victim = event.getEntity();
        if (victim.level().isClientSide()) {
            return;
        }

        // The experience the player holds is written into the compound that survives death, for
        // onExperienceDrop and onRespawn to find.
        if (victim instanceof ServerPlayer dying && Config.UNDYING_LOCKET_KEEPS_EXPERIENCE.get()
                && AddonItems.UNDYING_LOCKET.get().isEquippedBy(dying)) {
            persistedData(dying).putInt(KEPT_EXPERIENCE_TAG, heldExperience(dying));
        }

        // getEntity is the responsible entity, so a player's projectile kill also counts for the
        // Ravenous Claws and the head drop.
        if (event.getSource().getEntity() instanceof Player killer) {
            int food = Config.RAVENOUS_CLAWS_FOOD_PER_KILL.get();
            if (food > 0 && AddonItems.RAVENOUS_CLAWS.get().isEquippedBy(killer)) {
                killer.getFoodData().eat(food, RAVENOUS_CLAWS_SATURATION);
            }
            // dropHead runs for every player kill; it checks the charm itself after rolling.
            dropHead(victim, killer);
        }
    }

    /**
     * Mob types absent from this immutable map never drop a head.
     */
    private static final Map<EntityType<?>, ItemLike> HEADS = Map.of(
            EntityType.SKELETON, Items.SKELETON_SKULL,
            EntityType.WITHER_SKELETON, Items.WITHER_SKELETON_SKULL,
            EntityType.ZOMBIE, Items.ZOMBIE_HEAD,
            EntityType.CREEPER, Items.CREEPER_HEAD,
            EntityType.PIGLIN, Items.PIGLIN_HEAD,
            EntityType.ENDER_DRAGON, Items.DRAGON_HEAD);

    /**
     * Drops the head of a mob killed by a player wearing the Gravedigger's Charm, with the configured chance.
     *
     * @param victim the slain
     * @param killer the killer
     */
    private static void dropHead(final LivingEntity victim, final Player killer) {
        double chance = Config.GRAVEDIGGERS_CHARM_HEAD_CHANCE.get();
        ItemLike head = HEADS.get(victim.getType());
        // The chance is rolled before the charm check: with 0.1, a head drops only when nextDouble
        // is below 0.1 and the killer wears the charm.
        if (head == null || chance <= 0 || victim.getRandom().nextDouble() >= chance) {
            return;
        }
        if (AddonItems.GRAVEDIGGERS_CHARM.get().isEquippedBy(killer)) {
            // The head is spawned as an item at the victim's position.
            victim.spawnAtLocation(head);
        }
    }

    /**
     * Key inside the persisted compound that marks a death whose experience the Undying Locket
     * kept.
     */
    private static final String KEPT_EXPERIENCE_TAG = "artifacts_addon:kept_experience";
    /**
     * Saturation modifier used with the Ravenous Claws' per-kill food.
     */
    private static final float RAVENOUS_CLAWS_SATURATION = 0.3f;

    /**
     * Prevents the experience drop of a player whose experience was stored by the Undying Locket.
     *
     * @param event the experience drop of a dead living entity
     */
    @SubscribeEvent
    public static void onExperienceDrop(final LivingExperienceDropEvent event) {
        // The tag is written by onLivingDeath for this death, so the drop is zeroed only for
        // locket wearers. The tag stays until onRespawn.
        if (event.getEntity() instanceof ServerPlayer player
                && persistedData(player).contains(KEPT_EXPERIENCE_TAG)) {
            event.setDroppedExperience(0);
        }
    }

    /**
     * Gives a respawning player the experience stored by the Undying Locket.
     *
     * @param event the respawn of a player
     */
    @SubscribeEvent
    public static void onRespawn(final PlayerEvent.PlayerRespawnEvent event) {
        // persistedData creates the compound if it is missing, so this lookup never fails on a
        // fresh player.
        CompoundTag persisted = persistedData(event.getEntity());
        if (persisted.contains(KEPT_EXPERIENCE_TAG)) {
            // The stored points that the respawned player lacks are granted and the tag removed, so
            // each kept total is returned exactly once, and not again where the keepInventory rule
            // already carried the experience over.
            event.getEntity().giveExperiencePoints(
                    persisted.getInt(KEPT_EXPERIENCE_TAG) - heldExperience(event.getEntity()));
            persisted.remove(KEPT_EXPERIENCE_TAG);
        }
    }

    /**
     * Counts the experience points a player holds: those of its levels and its progress into the next. The
     * lifetime totalExperience is no measure of it, as levels spent on enchanting or at an anvil stay counted there.
     *
     * @param player the player
     * @return its points
     */
    private static int heldExperience(final Player player) {
        int points = Math.round(player.experienceProgress * player.getXpNeededForNextLevel());
        for (int level = 0; level < player.experienceLevel; level++) {
            points += level >= 30 ? 112 + (level - 30) * 9 : level >= 15 ? 37 + (level - 15) * 5 : 7 + level * 2;
        }
        return points;
    }

    /**
     * Retrieves the compound of a player that is persisted through death, creating it if missing.
     *
     * @param player the player
     * @return its persisted compound
     */
    private static CompoundTag persistedData(final Player player) {
        // Player.PERSISTED_NBT_TAG is the compound NeoForge carries over to the respawned player.
        // getCompound returns the stored instance, so writes to it reach the player's data.
        CompoundTag data = player.getPersistentData();
        if (!data.contains(Player.PERSISTED_NBT_TAG)) {
            data.put(Player.PERSISTED_NBT_TAG, new CompoundTag());
        }
        return data.getCompound(Player.PERSISTED_NBT_TAG);
    }

    // Farmland being trampled

    /**
     * Prevents the trampling of farmland by an entity wearing the Silk Striders.
     *
     * @param event the trampled block
     */
    @SubscribeEvent
    public static void onFarmlandTrample(final BlockEvent.FarmlandTrampleEvent event) {
        // Trampling is canceled only when the setting is on and the trampler is a living entity
        // wearing the Silk Striders.
        if (Config.SILK_STRIDERS_PREVENT_TRAMPLING.get()
                && event.getEntity() instanceof LivingEntity walker
                && AddonItems.SILK_STRIDERS.get().isEquippedBy(walker)) {
            event.setCanceled(true);
        }
    }

    // Utilities

    /**
     * A melee attack is one whose responsible entity exists and is also the direct entity, so projectile and
     * indirect damage are not considered.
     *
     * @param source the source of damage to be considered
     * @return whether the damage was dealt in melee
     */
    private static boolean isMeleeAttack(final DamageSource source) {
        // An arrow's direct entity is the arrow and its responsible entity is the shooter, so it
        // is not melee. Sourceless damage such as falling has no entity and is never melee.
        return source.getEntity() != null && source.getEntity() == source.getDirectEntity();
    }

}
