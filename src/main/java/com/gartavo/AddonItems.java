/*
 * Declares one registry entry per addon artifact and exposes all of them as an ordered list. Each
 * static field gives a registry name and a constructor reference to the shared
 * GartaVo.ITEMS register when the class is first loaded. The item objects themselves are
 * built later, when that register runs on the mod event bus. GartaVo's constructor calls
 * all() to force this class load before it attaches ITEMS, and its creative tab later walks all()
 * to fill the tab. A field that is declared but left out of all() is still registered, but it
 * never shows up in the tab.
 */
package com.gartavo;

import com.gartavo.item.AlchemistsPendantItem;
import com.gartavo.item.BerserkersGauntletItem;
import com.gartavo.item.BlastCharmItem;
import com.gartavo.item.BulwarkPendantItem;
import com.gartavo.item.ChefsHatItem;
import com.gartavo.item.ClarityPendantItem;
import com.gartavo.item.CrownOfCommandItem;
import com.gartavo.item.DeflectorPendantItem;
import com.gartavo.item.DiviningRodItem;
import com.gartavo.item.DuelistsGauntletItem;
import com.gartavo.item.EnderSatchelItem;
import com.gartavo.item.ExecutionersClawsItem;
import com.gartavo.item.FarmersHatItem;
import com.gartavo.item.FrostGauntletItem;
import com.gartavo.item.FrostSkullItem;
import com.gartavo.item.GravediggersCharmItem;
import com.gartavo.item.GuardiansPendantItem;
import com.gartavo.item.InfiniteMilkBucketItem;
import com.gartavo.item.InsomniacsCharmItem;
import com.gartavo.item.IroncladVesselItem;
import com.gartavo.item.KinshipPendantItem;
import com.gartavo.item.KnockbackGauntletItem;
import com.gartavo.item.LamplightersCharmItem;
import com.gartavo.item.LuckHatItem;
import com.gartavo.item.MagneticCoilItem;
import com.gartavo.item.PendantOfTheOwlItem;
import com.gartavo.item.PowerClawsItem;
import com.gartavo.item.ProspectorsHatItem;
import com.gartavo.item.RavenousClawsItem;
import com.gartavo.item.RecallStoneItem;
import com.gartavo.item.SalamanderCharmItem;
import com.gartavo.item.ScholarsSpectaclesItem;
import com.gartavo.item.SecondWindCharmItem;
import com.gartavo.item.ShadowCloakItem;
import com.gartavo.item.SilkStridersItem;
import com.gartavo.item.SoulBootsItem;
import com.gartavo.item.SunlitGauntletItem;
import com.gartavo.item.ToxicSkullItem;
import com.gartavo.item.TrailmakerBootsItem;
import com.gartavo.item.UndyingLocketItem;
import com.gartavo.item.VerdantCharmItem;
import com.gartavo.item.VitalPendantItem;
import com.gartavo.item.WardingCharmItem;
import com.gartavo.item.WhisperstepBootsItem;
import com.gartavo.item.WitherSkullItem;

import java.util.List;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;

/** Centralized registry of all of the addon's artifacts. */
public final class AddonItems {

    /**
     * Fields register in declaration order during static initialization, and each string becomes
     * the path under the mod namespace, so "toxic_skull" ends up as artifacts_addon:toxic_skull.
     * The DeferredItem is only a handle: calling get() before the item registry has been filled
     * throws rather than returning an item.
     */
    public static final DeferredItem<ToxicSkullItem> TOXIC_SKULL =
            GartaVo.ITEMS.register("toxic_skull", ToxicSkullItem::new);

    public static final DeferredItem<WitherSkullItem> WITHER_SKULL =
            GartaVo.ITEMS.register("wither_skull", WitherSkullItem::new);

    public static final DeferredItem<FrostSkullItem> FROST_SKULL =
            GartaVo.ITEMS.register("frost_skull", FrostSkullItem::new);

    /**
     * Every entry follows the same two-line pattern of a typed handle plus a register call, so a
     * new artifact needs its own field here and a slot in all().
     */
    public static final DeferredItem<IroncladVesselItem> IRONCLAD_VESSEL =
            GartaVo.ITEMS.register("ironclad_vessel", IroncladVesselItem::new);

    /**
     * Names passed to register must be unique within ITEMS, which also receives the everlasting
     * food entries under the "everlasting_" prefix. Repeating a name, or reusing one of those
     * everlasting_ paths, makes the register reject the duplicate.
     */
    public static final DeferredItem<BlastCharmItem> BLAST_CHARM =
            GartaVo.ITEMS.register("blast_charm", BlastCharmItem::new);

    public static final DeferredItem<VerdantCharmItem> VERDANT_CHARM =
            GartaVo.ITEMS.register("verdant_charm", VerdantCharmItem::new);

    public static final DeferredItem<WardingCharmItem> WARDING_CHARM =
            GartaVo.ITEMS.register("warding_charm", WardingCharmItem::new);

    public static final DeferredItem<SalamanderCharmItem> SALAMANDER_CHARM =
            GartaVo.ITEMS.register("salamander_charm", SalamanderCharmItem::new);

    public static final DeferredItem<LamplightersCharmItem> LAMPLIGHTERS_CHARM =
            GartaVo.ITEMS.register("lamplighters_charm", LamplightersCharmItem::new);

    public static final DeferredItem<MagneticCoilItem> MAGNETIC_COIL =
            GartaVo.ITEMS.register("magnetic_coil", MagneticCoilItem::new);

    public static final DeferredItem<SecondWindCharmItem> SECOND_WIND_CHARM =
            GartaVo.ITEMS.register("second_wind_charm", SecondWindCharmItem::new);

    public static final DeferredItem<GravediggersCharmItem> GRAVEDIGGERS_CHARM =
            GartaVo.ITEMS.register("gravediggers_charm", GravediggersCharmItem::new);

    /**
     * The constructor reference is not called here. The register stores it and calls it once, when
     * the item registry event fires, so item constructors run only after every static field of
     * this class has been assigned.
     */
    public static final DeferredItem<PowerClawsItem> POWER_CLAWS =
            GartaVo.ITEMS.register("power_claws", PowerClawsItem::new);

    public static final DeferredItem<FrostGauntletItem> FROST_GAUNTLET =
            GartaVo.ITEMS.register("frost_gauntlet", FrostGauntletItem::new);

    public static final DeferredItem<KnockbackGauntletItem> KNOCKBACK_GAUNTLET =
            GartaVo.ITEMS.register("knockback_gauntlet", KnockbackGauntletItem::new);

    public static final DeferredItem<SunlitGauntletItem> SUNLIT_GAUNTLET =
            GartaVo.ITEMS.register("sunlit_gauntlet", SunlitGauntletItem::new);

    public static final DeferredItem<RavenousClawsItem> RAVENOUS_CLAWS =
            GartaVo.ITEMS.register("ravenous_claws", RavenousClawsItem::new);

    public static final DeferredItem<DuelistsGauntletItem> DUELISTS_GAUNTLET =
            GartaVo.ITEMS.register("duelists_gauntlet", DuelistsGauntletItem::new);

    public static final DeferredItem<BerserkersGauntletItem> BERSERKERS_GAUNTLET =
            GartaVo.ITEMS.register("berserkers_gauntlet", BerserkersGauntletItem::new);

    public static final DeferredItem<ExecutionersClawsItem> EXECUTIONERS_CLAWS =
            GartaVo.ITEMS.register("executioners_claws", ExecutionersClawsItem::new);

    /**
     * Changing a registry string changes the item's id, and stacks saved under the old id no
     * longer resolve to this item.
     */
    public static final DeferredItem<LuckHatItem> LUCK_HAT =
            GartaVo.ITEMS.register("luck_hat", LuckHatItem::new);

    public static final DeferredItem<ProspectorsHatItem> PROSPECTORS_HAT =
            GartaVo.ITEMS.register("prospectors_hat", ProspectorsHatItem::new);

    public static final DeferredItem<FarmersHatItem> FARMERS_HAT =
            GartaVo.ITEMS.register("farmers_hat", FarmersHatItem::new);

    public static final DeferredItem<ScholarsSpectaclesItem> SCHOLARS_SPECTACLES =
            GartaVo.ITEMS.register("scholars_spectacles", ScholarsSpectaclesItem::new);

    public static final DeferredItem<ChefsHatItem> CHEFS_HAT =
            GartaVo.ITEMS.register("chefs_hat", ChefsHatItem::new);

    public static final DeferredItem<CrownOfCommandItem> CROWN_OF_COMMAND =
            GartaVo.ITEMS.register("crown_of_command", CrownOfCommandItem::new);

    /**
     * The generic type keeps the concrete item class, so callers can reach class-specific members
     * through get() without a cast, while all() widens every entry to Item.
     */
    public static final DeferredItem<SoulBootsItem> SOUL_BOOTS =
            GartaVo.ITEMS.register("soul_boots", SoulBootsItem::new);

    public static final DeferredItem<TrailmakerBootsItem> TRAILMAKER_BOOTS =
            GartaVo.ITEMS.register("trailmaker_boots", TrailmakerBootsItem::new);

    public static final DeferredItem<SilkStridersItem> SILK_STRIDERS =
            GartaVo.ITEMS.register("silk_striders", SilkStridersItem::new);

    public static final DeferredItem<WhisperstepBootsItem> WHISPERSTEP_BOOTS =
            GartaVo.ITEMS.register("whisperstep_boots", WhisperstepBootsItem::new);

    /**
     * The client looks up the item model and the translation key item.artifacts_addon.<name> by
     * this id, so a rename has to be matched in those resources.
     */
    public static final DeferredItem<BulwarkPendantItem> BULWARK_PENDANT =
            GartaVo.ITEMS.register("bulwark_pendant", BulwarkPendantItem::new);

    public static final DeferredItem<ClarityPendantItem> CLARITY_PENDANT =
            GartaVo.ITEMS.register("clarity_pendant", ClarityPendantItem::new);

    public static final DeferredItem<InsomniacsCharmItem> INSOMNIACS_CHARM =
            GartaVo.ITEMS.register("insomniacs_charm", InsomniacsCharmItem::new);

    public static final DeferredItem<DeflectorPendantItem> DEFLECTOR_PENDANT =
            GartaVo.ITEMS.register("deflector_pendant", DeflectorPendantItem::new);

    public static final DeferredItem<ShadowCloakItem> SHADOW_CLOAK =
            GartaVo.ITEMS.register("shadow_cloak", ShadowCloakItem::new);

    public static final DeferredItem<VitalPendantItem> VITAL_PENDANT =
            GartaVo.ITEMS.register("vital_pendant", VitalPendantItem::new);

    public static final DeferredItem<AlchemistsPendantItem> ALCHEMISTS_PENDANT =
            GartaVo.ITEMS.register("alchemists_pendant", AlchemistsPendantItem::new);

    /**
     * Declaration order and all() order currently match entry for entry, 45 artifacts in total, so
     * registration order and tab order agree. Nothing in the code enforces this.
     */
    public static final DeferredItem<UndyingLocketItem> UNDYING_LOCKET =
            GartaVo.ITEMS.register("undying_locket", UndyingLocketItem::new);

    public static final DeferredItem<KinshipPendantItem> KINSHIP_PENDANT =
            GartaVo.ITEMS.register("kinship_pendant", KinshipPendantItem::new);

    public static final DeferredItem<GuardiansPendantItem> GUARDIANS_PENDANT =
            GartaVo.ITEMS.register("guardians_pendant", GuardiansPendantItem::new);

    public static final DeferredItem<PendantOfTheOwlItem> PENDANT_OF_THE_OWL =
            GartaVo.ITEMS.register("pendant_of_the_owl", PendantOfTheOwlItem::new);

    /**
     * Tab order comes from the list in all(), not from the order of declaration, so place any new
     * field in that list where it should appear.
     */
    public static final DeferredItem<InfiniteMilkBucketItem> INFINITE_MILK_BUCKET =
            GartaVo.ITEMS.register("infinite_milk_bucket", InfiniteMilkBucketItem::new);

    public static final DeferredItem<EnderSatchelItem> ENDER_SATCHEL =
            GartaVo.ITEMS.register("ender_satchel", EnderSatchelItem::new);

    public static final DeferredItem<RecallStoneItem> RECALL_STONE =
            GartaVo.ITEMS.register("recall_stone", RecallStoneItem::new);

    public static final DeferredItem<DiviningRodItem> DIVINING_ROD =
            GartaVo.ITEMS.register("divining_rod", DiviningRodItem::new);

    /**
     * Private constructor: the class only holds static handles and is never instantiated.
     */
    private AddonItems() {
    }

    /** Every artifact item, in creative-tab display order. */
    public static List<DeferredItem<? extends Item>> all() {
        // List.of builds a new immutable list on each call and throws on a null element. That
        // cannot happen here once static initialization has finished, because every field is
        // assigned from register.
        return List.of(
                TOXIC_SKULL, WITHER_SKULL, FROST_SKULL, IRONCLAD_VESSEL,
                BLAST_CHARM, VERDANT_CHARM, WARDING_CHARM, SALAMANDER_CHARM, LAMPLIGHTERS_CHARM, MAGNETIC_COIL,
                SECOND_WIND_CHARM, GRAVEDIGGERS_CHARM,
                POWER_CLAWS, FROST_GAUNTLET, KNOCKBACK_GAUNTLET, SUNLIT_GAUNTLET, RAVENOUS_CLAWS, DUELISTS_GAUNTLET,
                BERSERKERS_GAUNTLET, EXECUTIONERS_CLAWS, LUCK_HAT, PROSPECTORS_HAT, FARMERS_HAT, SCHOLARS_SPECTACLES,
                CHEFS_HAT, CROWN_OF_COMMAND, SOUL_BOOTS, TRAILMAKER_BOOTS, SILK_STRIDERS, WHISPERSTEP_BOOTS,
                BULWARK_PENDANT, CLARITY_PENDANT, INSOMNIACS_CHARM, DEFLECTOR_PENDANT, SHADOW_CLOAK, VITAL_PENDANT,
                ALCHEMISTS_PENDANT, UNDYING_LOCKET, KINSHIP_PENDANT,
                GUARDIANS_PENDANT, PENDANT_OF_THE_OWL,
                INFINITE_MILK_BUCKET, ENDER_SATCHEL, RECALL_STONE, DIVINING_ROD
        );
    }
}
