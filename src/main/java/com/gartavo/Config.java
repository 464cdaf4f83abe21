/*
 * Declares every tunable setting of the addon on one NeoForge config builder and exposes each as a
 * Supplier that game code can query at use time. Static initialisation runs in textual order: the
 * builder is created, each entry is defined on it, and only then is SPEC built from everything
 * defined so far. Each public Supplier checks SPEC.isLoaded() on every call. Once the file has
 * loaded it returns the live config value; before that it returns a hard-coded fallback, so the
 * items can be queried during early startup. Those fallbacks repeat the defaults passed to define,
 * so both must change together.
 */
package com.gartavo;

import java.util.function.Supplier;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Holds only static state; nothing here needs an instance, and the private value handles are
 * reachable only through the public suppliers further down.
 */
public class Config {
    /**
     * 20 * 60 = 1200 ticks, one minute. Kept as a constant because both the eating cooldown entry
     * and its pre-load fallback read it, so those two cannot drift apart the way the other literal
     * defaults can.
     */
    private static final int DEFAULT_EATING_COOLDOWN = 20 * 60;

    /**
     * Must be initialised before every entry below because each one is defined on it; static
     * fields initialise top to bottom, so moving this lower would leave the later definitions
     * reading null.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Definition order here is also the order in which keys appear in the written config file, so
     * new entries appended just before SPEC keep existing files in a stable order.
     */
    private static final ModConfigSpec.BooleanValue ENABLED_VALUE = BUILDER
            .comment("When false, the everlasting foods cannot be eaten and behave as cosmetic items.")
            .define("enabled", true);

    /**
     * The upper bound of 1728000 ticks is 86400 seconds, a full day; defineInRange bounds what
     * get() can return, so callers never see a negative cooldown.
     */
    private static final ModConfigSpec.IntValue EATING_COOLDOWN_VALUE = BUILDER
            .comment("Cooldown in ticks applied to an everlasting food after eating it. 20 ticks = 1 second.")
            .defineInRange("eatingCooldown", DEFAULT_EATING_COOLDOWN, 0, 1728000);

    /**
     * Read through POWER_CLAWS_ATTACK_DAMAGE_BONUS, whose pre-load fallback of 3.0 mirrors this
     * default; the 2048 ceiling keeps the bonus finite.
     */
    private static final ModConfigSpec.DoubleValue POWER_CLAWS_VALUE = BUILDER
            .comment("Flat attack damage added by the Power Claws. 0 makes them a cosmetic item.")
            .defineInRange("powerClawsAttackDamageBonus", 3.0, 0.0, 2048.0);

    /**
     * With the default of 2.0 and the spec unloaded, LUCK_HAT_LUCK_BONUS still returns 2.0, so the
     * hat behaves the same before and after loading until the value is edited.
     */
    private static final ModConfigSpec.DoubleValue LUCK_HAT_VALUE = BUILDER
            .comment("Luck added by the Luck Hat. 0 makes it a cosmetic item.")
            .defineInRange("luckHatLuckBonus", 2.0, 0.0, 1024.0);

    /**
     * Boolean entries are read with !SPEC.isLoaded() || value.get(); the short circuit means get()
     * is only reached once the spec has loaded, and the feature counts as on before then.
     */
    private static final ModConfigSpec.BooleanValue TOXIC_SKULL_VALUE = BUILDER
            .comment("When false, the Toxic Skull stops granting poison immunity and becomes cosmetic.")
            .define("toxicSkullPoisonImmunity", true);

    /**
     * Default 20 * 30 = 600 ticks, thirty seconds between drinks; 0 removes the cooldown entirely.
     */
    private static final ModConfigSpec.IntValue MILK_COOLDOWN_VALUE = BUILDER
            .comment("Cooldown in ticks after drinking from the Infinite Milk Bucket. 20 ticks = 1 second.")
            .defineInRange("infiniteMilkBucketCooldown", 20 * 30, 0, 1728000);

    /**
     * Like the other immunity toggles, this defaults to true and the supplier reports true until
     * the file loads, so turning it off only takes effect after loading.
     */
    private static final ModConfigSpec.BooleanValue WITHER_SKULL_VALUE = BUILDER
            .comment("When false, the Wither Skull stops granting wither immunity and becomes cosmetic.")
            .define("witherSkullWitherImmunity", true);

    /**
     * Read through FROST_SKULL_FREEZE_IMMUNITY; the same short-circuit guard applies.
     */
    private static final ModConfigSpec.BooleanValue FROST_SKULL_VALUE = BUILDER
            .comment("When false, the Frost Skull stops protecting from powder snow and becomes cosmetic.")
            .define("frostSkullFreezeImmunity", true);

    /**
     * Read through CLARITY_PENDANT_IMMUNITY, which reports true before the spec loads.
     */
    private static final ModConfigSpec.BooleanValue CLARITY_PENDANT_VALUE = BUILDER
            .comment("When false, the Clarity Pendant stops clearing blindness, darkness and nausea.")
            .define("clarityPendantImmunity", true);

    /**
     * Read through INSOMNIACS_CHARM_PREVENTS_PHANTOMS; the fallback before loading is true.
     */
    private static final ModConfigSpec.BooleanValue INSOMNIACS_CHARM_VALUE = BUILDER
            .comment("When false, the Insomniac's Charm stops suppressing phantoms and becomes cosmetic.")
            .define("insomniacsCharmPreventsPhantoms", true);

    /**
     * Independent of the freeze length below: setting the freeze to 0 still leaves this damage,
     * and setting this to 0 still leaves the freeze.
     */
    private static final ModConfigSpec.DoubleValue FROST_GAUNTLET_DAMAGE_VALUE = BUILDER
            .comment("Extra damage dealt by a melee hit while wearing the Frost Gauntlet.")
            .defineInRange("frostGauntletBonusDamage", 2.0, 0.0, 2048.0);

    /**
     * Capped at 1200 ticks, one minute; the default of 200 ticks keeps a target frozen for ten
     * seconds.
     */
    private static final ModConfigSpec.IntValue FROST_GAUNTLET_FREEZE_VALUE = BUILDER
            .comment("How long the victim of a Frost Gauntlet hit stays fully frozen, in ticks. 20 ticks = 1 second.",
                    "The wearer keeps the target above its freezing threshold for that whole time, so vanilla's own",
                    "freezing damage keeps ticking; setting 0 disables the freeze and leaves only the bonus damage.")
            .defineInRange("frostGauntletFreezeTicks", 200, 0, 1200);

    /**
     * At the default, a speed of 0.1 becomes 0.14; the 10.0 ceiling allows at most eleven times
     * the starting speed.
     */
    private static final ModConfigSpec.DoubleValue SOUL_BOOTS_VALUE = BUILDER
            .comment("Movement speed multiplier applied by the Soul Boots on soul sand and soul soil. 0.4 means +40%.")
            .defineInRange("soulBootsSpeedBonus", 0.4, 0.0, 10.0);

    /**
     * Read through KNOCKBACK_GAUNTLET_BONUS with a fallback of 1.5; the accepted range runs from 0
     * to 64.
     */
    private static final ModConfigSpec.DoubleValue KNOCKBACK_GAUNTLET_VALUE = BUILDER
            .comment("Attack knockback added by the Knockback Gauntlet, in blocks.")
            .defineInRange("knockbackGauntletBonus", 1.5, 0.0, 64.0);

    /**
     * An integer because fortune is counted in whole levels; at the default 1, a tool with Fortune
     * II would count as Fortune III, and 0 adds nothing.
     */
    private static final ModConfigSpec.IntValue PROSPECTORS_HAT_VALUE = BUILDER
            .comment("Extra fortune levels applied to mined blocks by the Prospector's Hat.")
            .defineInRange("prospectorsHatFortuneLevel", 1, 0, 10);

    /**
     * The range stops at 1.0 because that value already means total immunity; the default 0.4
     * blocks forty percent of knockback.
     */
    private static final ModConfigSpec.DoubleValue BULWARK_PENDANT_VALUE = BUILDER
            .comment("Knockback resistance added by the Bulwark Pendant. 1.0 is total immunity.")
            .defineInRange("bulwarkPendantKnockbackResistance", 0.4, 0.0, 1.0);

    /**
     * Accepted range is 0 to 30; the 4.0 fallback in IRONCLAD_VESSEL_ARMOR must match this
     * default.
     */
    private static final ModConfigSpec.DoubleValue IRONCLAD_ARMOR_VALUE = BUILDER
            .comment("Armour added by the Ironclad Vessel. 4 is one full armour bar.")
            .defineInRange("ironcladVesselArmor", 4.0, 0.0, 30.0);

    /**
     * Read separately from the armour value above, so either one can be zeroed without affecting
     * the other.
     */
    private static final ModConfigSpec.DoubleValue IRONCLAD_TOUGHNESS_VALUE = BUILDER
            .comment("Armour toughness added by the Ironclad Vessel.")
            .defineInRange("ironcladVesselArmorToughness", 2.0, 0.0, 20.0);

    /**
     * Master switch for the hat; since false makes it cosmetic, the replant toggle below only
     * matters while this one is true.
     */
    private static final ModConfigSpec.BooleanValue FARMERS_HAT_VALUE = BUILDER
            .comment("When false, the Farmer's Hat stops planting and harvesting in 3x3 and becomes cosmetic.")
            .define("farmersHatAreaFarming", true);

    /**
     * Read through FARMERS_HAT_REPLANTS, which reports true until the spec loads.
     */
    private static final ModConfigSpec.BooleanValue FARMERS_HAT_REPLANT_VALUE = BUILDER
            .comment("When false, the Farmer's Hat harvests in 3x3 but does not replant from the wearer's inventory.")
            .define("farmersHatReplants", true);

    /**
     * A share, not a flat amount: with 0.5 a 10-damage blast deals 5, and 1.0 removes it all.
     */
    private static final ModConfigSpec.DoubleValue BLAST_CHARM_VALUE = BUILDER
            .comment("Share of explosion damage removed by the Blast Charm. 0.5 means half the damage.")
            .defineInRange("blastCharmExplosionResistance", 0.5, 0.0, 1.0);

    /**
     * Uses the same scale as the blast charm: with the default 0.4, a 10-damage arrow deals 6.
     */
    private static final ModConfigSpec.DoubleValue DEFLECTOR_PENDANT_VALUE = BUILDER
            .comment("Share of projectile damage removed by the Deflector Pendant. 1.0 is total immunity to arrows.")
            .defineInRange("deflectorPendantProjectileResistance", 0.4, 0.0, 1.0);

    /**
     * A detection radius in blocks; at 0 there is no distance left at which a hostile mob can
     * still target the wearer.
     */
    private static final ModConfigSpec.DoubleValue SHADOW_CLOAK_VALUE = BUILDER
            .comment("Distance in blocks within which hostile mobs can still target a Shadow Cloak wearer.",
                    "Vanilla follow ranges run from 16 to 35 blocks, so 6 makes most mobs notice the wearer very late.")
            .defineInRange("shadowCloakDetectionRange", 6.0, 0.0, 128.0);

    /**
     * A flat bonus per hit against undead; the default of 4.0 is about a third of the Smite V
     * figure quoted.
     */
    private static final ModConfigSpec.DoubleValue SUNLIT_GAUNTLET_VALUE = BUILDER
            .comment("Extra damage a Sunlit Gauntlet melee hit deals to undead mobs. A Smite V sword adds 12.5.")
            .defineInRange("sunlitGauntletUndeadDamage", 4.0, 0.0, 2048.0);

    /**
     * The lower bound is 1 rather than 0 so the multiplier can never reduce drops: 3 experience
     * becomes 6 at the default and stays 3 at 1.
     */
    private static final ModConfigSpec.DoubleValue SCHOLARS_SPECTACLES_VALUE = BUILDER
            .comment("Multiplier applied to the experience dropped by blocks the wearer mines. 1 disables the bonus.")
            .defineInRange("scholarsSpectaclesExperienceMultiplier", 2.0, 1.0, 64.0);

    /**
     * Combined with the interval below, the defaults give 1 health every 60 ticks, which is 20
     * health, a full bar, per minute of uninterrupted healing.
     */
    private static final ModConfigSpec.DoubleValue VITAL_PENDANT_HEAL_VALUE = BUILDER
            .comment("Health restored by each tick of the Vital Pendant. 1 is half a heart.")
            .defineInRange("vitalPendantHealAmount", 1.0, 0.0, 1024.0);

    /**
     * The minimum of 1 keeps the interval positive; the largest accepted value is a day of ticks.
     */
    private static final ModConfigSpec.IntValue VITAL_PENDANT_INTERVAL_VALUE = BUILDER
            .comment("Ticks between two heals from the Vital Pendant. 20 ticks = 1 second.")
            .defineInRange("vitalPendantHealInterval", 60, 1, 1728000);

    /**
     * Default 200 ticks, ten seconds; 0 means taking damage never pauses the healing.
     */
    private static final ModConfigSpec.IntValue VITAL_PENDANT_COMBAT_VALUE = BUILDER
            .comment("Ticks after taking damage during which the Vital Pendant stops healing.")
            .defineInRange("vitalPendantCombatDelay", 200, 0, 1728000);

    /**
     * A horizontal radius in whole blocks, capped at 32 so the area it covers stays bounded.
     */
    private static final ModConfigSpec.IntValue VERDANT_CHARM_RADIUS_VALUE = BUILDER
            .comment("Horizontal radius in blocks within which the Verdant Charm grows crops. 0 disables it.")
            .defineInRange("verdantCharmRadius", 4, 0, 32);

    /**
     * With the default of 2 attempts per second, a minute gives 120 tries; 0 stops all attempts
     * while keeping the radius.
     */
    private static final ModConfigSpec.IntValue VERDANT_CHARM_ATTEMPTS_VALUE = BUILDER
            .comment("Blocks the Verdant Charm tries to grow each second. Higher means a faster field.")
            .defineInRange("verdantCharmAttempts", 2, 0, 64);

    /**
     * The default of 24.0 blocks is larger than the follow ranges quoted for the Shadow Cloak
     * entry, and both settings measure in blocks.
     */
    private static final ModConfigSpec.DoubleValue WARDING_CHARM_VALUE = BUILDER
            .comment("Radius in blocks around a Warding Charm wearer where hostile mobs cannot spawn naturally.",
                    "0 disables it. Only natural spawns are blocked -- spawners, eggs and breeding still work.")
            .defineInRange("wardingCharmRadius", 24.0, 0.0, 128.0);

    /**
     * With 0.5, a potion effect lasting 3600 ticks (three minutes) would last 5400 ticks; the
     * ceiling of 16.0 allows up to seventeen times the length.
     */
    private static final ModConfigSpec.DoubleValue ALCHEMISTS_PENDANT_VALUE = BUILDER
            .comment("Extra duration given to the beneficial effects of a potion the wearer drinks. 0.5 means +50%.")
            .defineInRange("alchemistsPendantDurationBonus", 0.5, 0.0, 16.0);

    /**
     * Capped at 20 because a full hunger bar holds 20 points; at the default of 2, ten kills
     * refill an empty bar.
     */
    private static final ModConfigSpec.IntValue RAVENOUS_CLAWS_VALUE = BUILDER
            .comment("Hunger restored by each kill made with the Ravenous Claws. 2 is one drumstick.")
            .defineInRange("ravenousClawsFoodPerKill", 2, 0, 20);

    /**
     * Default 20 * 300 = 6000 ticks, five minutes between uses.
     */
    private static final ModConfigSpec.IntValue RECALL_STONE_VALUE = BUILDER
            .comment("Cooldown in ticks after using the Recall Stone. 20 ticks = 1 second.")
            .defineInRange("recallStoneCooldown", 20 * 300, 0, 1728000);

    /**
     * Worked through with the defaults: absorbing 6 fire damage burns 12 exhaustion, which is
     * three hunger points.
     */
    private static final ModConfigSpec.DoubleValue SALAMANDER_CHARM_VALUE = BUILDER
            .comment("Food exhaustion the Salamander Charm burns per point of fire damage it absorbs.",
                    "4 exhaustion is one full hunger point. 0 disables the charm.")
            .defineInRange("salamanderCharmExhaustionPerDamage", 2.0, 0.0, 100.0);

    /**
     * Both bounds come from the light scale, which only runs from 0 to 15, so no larger value is
     * accepted.
     */
    private static final ModConfigSpec.IntValue LAMPLIGHTERS_CHARM_VALUE = BUILDER
            .comment("Light level the Lamplighter's Charm gives off around its wearer. 0 disables it;",
                    "15 is the brightest a block can be in Minecraft -- full daylight, brighter than a torch.")
            .defineInRange("lamplightersCharmLightLevel", 15, 0, 15);

    /**
     * Read through SECOND_WIND_ABSORPTION_LEVEL, whose fallback is 4.
     */
    private static final ModConfigSpec.IntValue SECOND_WIND_LEVEL_VALUE = BUILDER
            .comment("Absorption level granted by the Second Wind Charm. 0 disables it.")
            .defineInRange("secondWindAbsorptionLevel", 4, 0, 128);

    /**
     * Health is counted in half hearts, so the default of 6.0 is three hearts out of a standard
     * 20-point bar.
     */
    private static final ModConfigSpec.DoubleValue SECOND_WIND_THRESHOLD_VALUE = BUILDER
            .comment("Health the wearer must be about to fall to for the Second Wind Charm to fire. 6 is three hearts.")
            .defineInRange("secondWindHealthThreshold", 6.0, 0.0, 1024.0);

    /**
     * The minimum is 1 rather than 0, so a firing charm always grants at least one tick of
     * absorption; the default 20 * 10 is ten seconds.
     */
    private static final ModConfigSpec.IntValue SECOND_WIND_DURATION_VALUE = BUILDER
            .comment("How long the Second Wind Charm's absorption lasts, in ticks.")
            .defineInRange("secondWindDuration", 20 * 10, 1, 1728000);

    /**
     * Default 20 * 90 = 1800 ticks, ninety seconds; 0 lets the charm fire again as soon as its
     * condition is met.
     */
    private static final ModConfigSpec.IntValue SECOND_WIND_COOLDOWN_VALUE = BUILDER
            .comment("Cooldown of the Second Wind Charm, in ticks.")
            .defineInRange("secondWindCooldown", 20 * 90, 0, 1728000);

    /**
     * A probability from 0 to 1; the default of 0.1 averages one head per ten kills, and 1.0 drops
     * a head every time.
     */
    private static final ModConfigSpec.DoubleValue GRAVEDIGGERS_CHARM_VALUE = BUILDER
            .comment("Chance for a creature killed with the Gravedigger's Charm to drop its head.")
            .defineInRange("gravediggersCharmHeadChance", 0.1, 0.0, 1.0);

    /**
     * Applies only at full health, so any damage taken turns the bonus off until the wearer heals
     * back up.
     */
    private static final ModConfigSpec.DoubleValue DUELISTS_GAUNTLET_VALUE = BUILDER
            .comment("Extra melee damage while the Duelist's Gauntlet wearer is at full health.")
            .defineInRange("duelistsGauntletBonusDamage", 4.0, 0.0, 2048.0);

    /**
     * With the default of 6.0, the bonus is 6 at zero health and 0 at full health; values in
     * between depend on the wearer's current health.
     */
    private static final ModConfigSpec.DoubleValue BERSERKERS_GAUNTLET_VALUE = BUILDER
            .comment("Extra melee damage the Berserker's Gauntlet gives at zero health; it scales down to",
                    "nothing at full health.")
            .defineInRange("berserkersGauntletMaxBonusDamage", 6.0, 0.0, 2048.0);

    /**
     * The range starts at 1 so the claws never weaken a hit; with 2.5, an 8-damage hit on a
     * wounded target becomes 20.
     */
    private static final ModConfigSpec.DoubleValue EXECUTIONERS_CLAWS_MULTIPLIER_VALUE = BUILDER
            .comment("Damage multiplier the Executioner's Claws apply to a wounded target. 1 disables them.")
            .defineInRange("executionersClawsDamageMultiplier", 2.5, 1.0, 64.0);

    /**
     * A fraction of maximum health: with the default of 0.5, a target with 20 maximum health
     * counts as wounded below 10.
     */
    private static final ModConfigSpec.DoubleValue EXECUTIONERS_CLAWS_THRESHOLD_VALUE = BUILDER
            .comment("Share of its maximum health below which a target counts as wounded. 0.3 means 30%.")
            .defineInRange("executionersClawsHealthThreshold", 0.5, 0.0, 1.0);

    /**
     * A fraction of each meal's nutrition: with 0.5, a meal restoring 6 would restore 9.
     */
    private static final ModConfigSpec.DoubleValue CHEFS_HAT_VALUE = BUILDER
            .comment("Extra nutrition the Chef's Hat adds to every meal. 0.5 means +50%.")
            .defineInRange("chefsHatNutritionBonus", 0.5, 0.0, 16.0);

    /**
     * Read through UNDYING_LOCKET_KEEPS_EXPERIENCE, which reports true before the spec loads.
     */
    private static final ModConfigSpec.BooleanValue UNDYING_LOCKET_VALUE = BUILDER
            .comment("When false, the Undying Locket stops keeping the wearer's experience through death.")
            .define("undyingLocketKeepsExperience", true);

    /**
     * Follows the same guarded boolean pattern as the other toggles, so it reads as true until
     * loaded.
     */
    private static final ModConfigSpec.BooleanValue KINSHIP_PENDANT_VALUE = BUILDER
            .comment("When false, the Kinship Pendant stops keeping neutral creatures from turning on the wearer.")
            .define("kinshipPendantPacifiesNeutrals", true);

    /**
     * A probability per hit: 0.2 cancels about one incoming hit in five on average, and 1.0 would
     * cancel all of them.
     */
    private static final ModConfigSpec.DoubleValue GUARDIANS_PENDANT_VALUE = BUILDER
            .comment("Chance for the Guardian's Pendant to cancel an incoming hit outright.")
            .defineInRange("guardiansPendantNegationChance", 0.2, 0.0, 1.0);

    /**
     * Read through SILK_STRIDERS_PREVENT_TRAMPLING, which defaults to true.
     */
    private static final ModConfigSpec.BooleanValue SILK_STRIDERS_VALUE = BUILDER
            .comment("When false, the Silk Striders stop protecting farmland from being trampled.")
            .define("silkStridersPreventTrampling", true);

    /**
     * Read through WHISPERSTEP_BOOTS_SILENCE_VIBRATIONS, which defaults to true.
     */
    private static final ModConfigSpec.BooleanValue WHISPERSTEP_BOOTS_VALUE = BUILDER
            .comment("When false, the Whisperstep Boots stop hiding the wearer's vibrations from sculk sensors,",
                    "shriekers and the warden.")
            .define("whisperstepBootsSilenceVibrations", true);

    /**
     * Stored as a double so fractional radii are allowed; the 12.0 fallback must match this
     * default.
     */
    private static final ModConfigSpec.DoubleValue MAGNETIC_COIL_VALUE = BUILDER
            .comment("Radius in blocks from which the Magnetic Coil collects experience orbs. 0 disables it.")
            .defineInRange("magneticCoilRadius", 12.0, 0.0, 128.0);

    /**
     * Works together with the strength level below; setting that level to 0 disables the crown
     * whatever this radius is.
     */
    private static final ModConfigSpec.DoubleValue CROWN_OF_COMMAND_RADIUS_VALUE = BUILDER
            .comment("Radius in blocks within which the Crown of Command strengthens the wearer's pets.")
            .defineInRange("crownOfCommandRadius", 16.0, 0.0, 128.0);

    /**
     * An integer level from 0 to 128; the fallback in CROWN_OF_COMMAND_STRENGTH_LEVEL is 1.
     */
    private static final ModConfigSpec.IntValue CROWN_OF_COMMAND_LEVEL_VALUE = BUILDER
            .comment("Strength level given to those pets. 0 disables the crown.")
            .defineInRange("crownOfCommandStrengthLevel", 1, 0, 128);

    /**
     * A radius from 0 to 128 blocks, read through PENDANT_OF_THE_OWL_RADIUS with a fallback of
     * 16.0.
     */
    private static final ModConfigSpec.DoubleValue PENDANT_OF_THE_OWL_VALUE = BUILDER
            .comment("Radius in blocks within which the Pendant of the Owl outlines hostile creatures.")
            .defineInRange("pendantOfTheOwlRadius", 16.0, 0.0, 128.0);

    /**
     * Read through TRAILMAKER_BOOTS_PAVES, which defaults to true.
     */
    private static final ModConfigSpec.BooleanValue TRAILMAKER_BOOTS_VALUE = BUILDER
            .comment("When false, the Trailmaker Boots stop paving grass and dirt into dirt path.")
            .define("trailmakerBootsPaveGround", true);

    /**
     * Because every block in the cube is tested, cost grows with the cube of the radius: doubling
     * from 12 to 24 tests about eight times as many blocks, and the ceiling of 32 bounds the worst
     * case.
     */
    private static final ModConfigSpec.IntValue DIVINING_ROD_RADIUS_VALUE = BUILDER
            .comment("Radius in blocks the Divining Rod scans for ore. Every block in the cube is tested,",
                    "so this is the one setting worth lowering on a weak server.")
            .defineInRange("diviningRodRadius", 12, 1, 32);

    /**
     * Default 200 ticks, ten seconds between scans.
     */
    private static final ModConfigSpec.IntValue DIVINING_ROD_COOLDOWN_VALUE = BUILDER
            .comment("Cooldown of the Divining Rod, in ticks.")
            .defineInRange("diviningRodCooldown", 200, 0, 1728000);

    /**
     * Must stay after every define call, since build() captures only the entries added to the
     * builder so far; an entry defined below this line would be missing from SPEC. The suppliers
     * after it are lambdas, so they read SPEC only when called, never during class initialisation.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    public static final Supplier<Boolean> ENABLED =
            () -> !SPEC.isLoaded() || ENABLED_VALUE.get();

    public static final Supplier<Integer> EATING_COOLDOWN =
            () -> SPEC.isLoaded() ? EATING_COOLDOWN_VALUE.get() : DEFAULT_EATING_COOLDOWN;

    public static final Supplier<Double> POWER_CLAWS_ATTACK_DAMAGE_BONUS =
            () -> SPEC.isLoaded() ? POWER_CLAWS_VALUE.get() : 3.0;

    public static final Supplier<Double> LUCK_HAT_LUCK_BONUS =
            () -> SPEC.isLoaded() ? LUCK_HAT_VALUE.get() : 2.0;

    public static final Supplier<Boolean> TOXIC_SKULL_POISON_IMMUNITY =
            () -> !SPEC.isLoaded() || TOXIC_SKULL_VALUE.get();

    public static final Supplier<Integer> INFINITE_MILK_BUCKET_COOLDOWN =
            () -> SPEC.isLoaded() ? MILK_COOLDOWN_VALUE.get() : 20 * 30;

    public static final Supplier<Boolean> WITHER_SKULL_WITHER_IMMUNITY =
            () -> !SPEC.isLoaded() || WITHER_SKULL_VALUE.get();

    public static final Supplier<Boolean> FROST_SKULL_FREEZE_IMMUNITY =
            () -> !SPEC.isLoaded() || FROST_SKULL_VALUE.get();

    public static final Supplier<Boolean> CLARITY_PENDANT_IMMUNITY =
            () -> !SPEC.isLoaded() || CLARITY_PENDANT_VALUE.get();

    public static final Supplier<Boolean> INSOMNIACS_CHARM_PREVENTS_PHANTOMS =
            () -> !SPEC.isLoaded() || INSOMNIACS_CHARM_VALUE.get();

    public static final Supplier<Double> FROST_GAUNTLET_BONUS_DAMAGE =
            () -> SPEC.isLoaded() ? FROST_GAUNTLET_DAMAGE_VALUE.get() : 2.0;

    public static final Supplier<Integer> FROST_GAUNTLET_FREEZE_TICKS =
            () -> SPEC.isLoaded() ? FROST_GAUNTLET_FREEZE_VALUE.get() : 200;

    public static final Supplier<Boolean> FARMERS_HAT_AREA_FARMING =
            () -> !SPEC.isLoaded() || FARMERS_HAT_VALUE.get();

    public static final Supplier<Boolean> FARMERS_HAT_REPLANTS =
            () -> !SPEC.isLoaded() || FARMERS_HAT_REPLANT_VALUE.get();

    public static final Supplier<Double> BLAST_CHARM_EXPLOSION_RESISTANCE =
            () -> SPEC.isLoaded() ? BLAST_CHARM_VALUE.get() : 0.5;

    public static final Supplier<Double> DEFLECTOR_PENDANT_PROJECTILE_RESISTANCE =
            () -> SPEC.isLoaded() ? DEFLECTOR_PENDANT_VALUE.get() : 0.4;

    public static final Supplier<Double> SHADOW_CLOAK_DETECTION_RANGE =
            () -> SPEC.isLoaded() ? SHADOW_CLOAK_VALUE.get() : 6.0;

    public static final Supplier<Double> SUNLIT_GAUNTLET_UNDEAD_DAMAGE =
            () -> SPEC.isLoaded() ? SUNLIT_GAUNTLET_VALUE.get() : 4.0;

    public static final Supplier<Double> VITAL_PENDANT_HEAL_AMOUNT =
            () -> SPEC.isLoaded() ? VITAL_PENDANT_HEAL_VALUE.get() : 1.0;

    public static final Supplier<Integer> VITAL_PENDANT_HEAL_INTERVAL =
            () -> SPEC.isLoaded() ? VITAL_PENDANT_INTERVAL_VALUE.get() : 60;

    public static final Supplier<Integer> VITAL_PENDANT_COMBAT_DELAY =
            () -> SPEC.isLoaded() ? VITAL_PENDANT_COMBAT_VALUE.get() : 200;

    public static final Supplier<Integer> VERDANT_CHARM_RADIUS =
            () -> SPEC.isLoaded() ? VERDANT_CHARM_RADIUS_VALUE.get() : 4;

    public static final Supplier<Integer> VERDANT_CHARM_ATTEMPTS =
            () -> SPEC.isLoaded() ? VERDANT_CHARM_ATTEMPTS_VALUE.get() : 2;

    public static final Supplier<Double> WARDING_CHARM_RADIUS =
            () -> SPEC.isLoaded() ? WARDING_CHARM_VALUE.get() : 24.0;

    public static final Supplier<Double> ALCHEMISTS_PENDANT_DURATION_BONUS =
            () -> SPEC.isLoaded() ? ALCHEMISTS_PENDANT_VALUE.get() : 0.5;

    public static final Supplier<Integer> RAVENOUS_CLAWS_FOOD_PER_KILL =
            () -> SPEC.isLoaded() ? RAVENOUS_CLAWS_VALUE.get() : 2;

    public static final Supplier<Integer> RECALL_STONE_COOLDOWN =
            () -> SPEC.isLoaded() ? RECALL_STONE_VALUE.get() : 20 * 300;

    public static final Supplier<Double> SALAMANDER_CHARM_EXHAUSTION =
            () -> SPEC.isLoaded() ? SALAMANDER_CHARM_VALUE.get() : 2.0;

    public static final Supplier<Integer> LAMPLIGHTERS_CHARM_LIGHT_LEVEL =
            () -> SPEC.isLoaded() ? LAMPLIGHTERS_CHARM_VALUE.get() : 15;

    public static final Supplier<Integer> SECOND_WIND_ABSORPTION_LEVEL =
            () -> SPEC.isLoaded() ? SECOND_WIND_LEVEL_VALUE.get() : 4;

    public static final Supplier<Double> SECOND_WIND_HEALTH_THRESHOLD =
            () -> SPEC.isLoaded() ? SECOND_WIND_THRESHOLD_VALUE.get() : 6.0;

    public static final Supplier<Integer> SECOND_WIND_DURATION =
            () -> SPEC.isLoaded() ? SECOND_WIND_DURATION_VALUE.get() : 20 * 10;

    public static final Supplier<Integer> SECOND_WIND_COOLDOWN =
            () -> SPEC.isLoaded() ? SECOND_WIND_COOLDOWN_VALUE.get() : 20 * 90;

    public static final Supplier<Double> GRAVEDIGGERS_CHARM_HEAD_CHANCE =
            () -> SPEC.isLoaded() ? GRAVEDIGGERS_CHARM_VALUE.get() : 0.1;

    public static final Supplier<Double> DUELISTS_GAUNTLET_BONUS_DAMAGE =
            () -> SPEC.isLoaded() ? DUELISTS_GAUNTLET_VALUE.get() : 4.0;

    public static final Supplier<Double> BERSERKERS_GAUNTLET_MAX_BONUS_DAMAGE =
            () -> SPEC.isLoaded() ? BERSERKERS_GAUNTLET_VALUE.get() : 6.0;

    public static final Supplier<Double> EXECUTIONERS_CLAWS_DAMAGE_MULTIPLIER =
            () -> SPEC.isLoaded() ? EXECUTIONERS_CLAWS_MULTIPLIER_VALUE.get() : 2.5;

    public static final Supplier<Double> EXECUTIONERS_CLAWS_HEALTH_THRESHOLD =
            () -> SPEC.isLoaded() ? EXECUTIONERS_CLAWS_THRESHOLD_VALUE.get() : 0.5;

    public static final Supplier<Double> CHEFS_HAT_NUTRITION_BONUS =
            () -> SPEC.isLoaded() ? CHEFS_HAT_VALUE.get() : 0.5;

    public static final Supplier<Boolean> UNDYING_LOCKET_KEEPS_EXPERIENCE =
            () -> !SPEC.isLoaded() || UNDYING_LOCKET_VALUE.get();

    public static final Supplier<Boolean> KINSHIP_PENDANT_PACIFIES_NEUTRALS =
            () -> !SPEC.isLoaded() || KINSHIP_PENDANT_VALUE.get();

    public static final Supplier<Double> GUARDIANS_PENDANT_NEGATION_CHANCE =
            () -> SPEC.isLoaded() ? GUARDIANS_PENDANT_VALUE.get() : 0.2;

    public static final Supplier<Boolean> SILK_STRIDERS_PREVENT_TRAMPLING =
            () -> !SPEC.isLoaded() || SILK_STRIDERS_VALUE.get();

    public static final Supplier<Boolean> WHISPERSTEP_BOOTS_SILENCE_VIBRATIONS =
            () -> !SPEC.isLoaded() || WHISPERSTEP_BOOTS_VALUE.get();

    public static final Supplier<Double> MAGNETIC_COIL_RADIUS =
            () -> SPEC.isLoaded() ? MAGNETIC_COIL_VALUE.get() : 12.0;

    public static final Supplier<Double> CROWN_OF_COMMAND_RADIUS =
            () -> SPEC.isLoaded() ? CROWN_OF_COMMAND_RADIUS_VALUE.get() : 16.0;

    public static final Supplier<Integer> CROWN_OF_COMMAND_STRENGTH_LEVEL =
            () -> SPEC.isLoaded() ? CROWN_OF_COMMAND_LEVEL_VALUE.get() : 1;

    public static final Supplier<Double> PENDANT_OF_THE_OWL_RADIUS =
            () -> SPEC.isLoaded() ? PENDANT_OF_THE_OWL_VALUE.get() : 16.0;

    public static final Supplier<Boolean> TRAILMAKER_BOOTS_PAVES =
            () -> !SPEC.isLoaded() || TRAILMAKER_BOOTS_VALUE.get();

    public static final Supplier<Integer> DIVINING_ROD_RADIUS =
            () -> SPEC.isLoaded() ? DIVINING_ROD_RADIUS_VALUE.get() : 12;

    public static final Supplier<Integer> DIVINING_ROD_COOLDOWN =
            () -> SPEC.isLoaded() ? DIVINING_ROD_COOLDOWN_VALUE.get() : 200;

    public static final Supplier<Double> SCHOLARS_SPECTACLES_EXPERIENCE_MULTIPLIER =
            () -> SPEC.isLoaded() ? SCHOLARS_SPECTACLES_VALUE.get() : 2.0;

    public static final Supplier<Double> SOUL_BOOTS_SPEED_BONUS =
            () -> SPEC.isLoaded() ? SOUL_BOOTS_VALUE.get() : 0.4;

    public static final Supplier<Double> KNOCKBACK_GAUNTLET_BONUS =
            () -> SPEC.isLoaded() ? KNOCKBACK_GAUNTLET_VALUE.get() : 1.5;

    public static final Supplier<Integer> PROSPECTORS_HAT_FORTUNE_LEVEL =
            () -> SPEC.isLoaded() ? PROSPECTORS_HAT_VALUE.get() : 1;

    public static final Supplier<Double> BULWARK_PENDANT_KNOCKBACK_RESISTANCE =
            () -> SPEC.isLoaded() ? BULWARK_PENDANT_VALUE.get() : 0.4;

    public static final Supplier<Double> IRONCLAD_VESSEL_ARMOR =
            () -> SPEC.isLoaded() ? IRONCLAD_ARMOR_VALUE.get() : 4.0;

    public static final Supplier<Double> IRONCLAD_VESSEL_ARMOR_TOUGHNESS =
            () -> SPEC.isLoaded() ? IRONCLAD_TOUGHNESS_VALUE.get() : 2.0;
}
