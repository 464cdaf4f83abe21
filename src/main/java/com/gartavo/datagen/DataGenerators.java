/*
 * Generates client resources and server data for the addon when the data generator runs.
 * gatherData registers three providers with one generator: item models and English translations
 * are gated on the client flag, cooking recipes on the server flag. Models and Translations both
 * read the everlasting food variants from EverlastingFoods.variants() together with the addon
 * items. An item added to AddonItems.all() gets a model automatically, but its name must be added
 * to addTranslations by hand, while everlasting names are derived. The providers share no state
 * and run independently once registered.
 */
package com.gartavo.datagen;

import com.gartavo.AddonItems;
import com.gartavo.EverlastingFoods;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.common.data.LanguageProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Wires item models, recipes and translations for the addon's content.
 */
@EventBusSubscriber(modid = "artifacts_addon", bus = EventBusSubscriber.Bus.MOD)
public class DataGenerators {

  @SubscribeEvent
  public static void gatherData(GatherDataEvent event) {
    // The generator and its pack output are shared by all three providers, so every generated file
    // lands in the same output tree.
    DataGenerator generator = event.getGenerator();
    PackOutput output = generator.getPackOutput();

    // The boolean passed to addProvider decides whether that provider actually runs, so a
    // server-only run writes recipes but no models or language file, and a client-only run writes
    // the reverse.
    generator.addProvider(event.includeClient(), new Models(output, event.getExistingFileHelper()));
    generator.addProvider(event.includeClient(), new Translations(output));
    // Only Recipes takes the lookup provider future, because RecipeProvider needs registry access.
    // Models and translations do not.
    generator.addProvider(event.includeServer(), new Recipes(output, event.getLookupProvider()));
  }

  /**
   * Flat 2D item models.
   */
  private static class Models extends ItemModelProvider {

    private Models(PackOutput output, ExistingFileHelper existingFileHelper) {
      // Models are written under the artifacts_addon namespace, and the ExistingFileHelper lets
      // the provider check that the textures they reference exist.
      super(output, "artifacts_addon", existingFileHelper);
    }

    @Override
    protected void registerModels() {
      // Every everlasting variant and every addon item gets a basicItem model. That is the
      // generated item parent with a single layer0 texture at item/<registry path> in the item's
      // own namespace, so each of these items needs a matching texture file.
      EverlastingFoods.variants().values().forEach(item -> basicItem(item.getId()));
      AddonItems.all().forEach(item -> basicItem(item.getId()));
    }
  }

  /**
   * Builds the en_us language file from item names, creative tab titles, tooltip lines and chat
   * messages. Each key may be added only once, because LanguageProvider rejects a second add for
   * the same key. A new item must therefore not be named both here and by the derived everlasting
   * names.
   */
  private static class Translations extends LanguageProvider {

    private Translations(PackOutput output) {
      // The locale string selects the output file, en_us, inside the artifacts_addon namespace.
      super(output, "artifacts_addon", "en_us");
    }

    @Override
    protected void addTranslations() {
      // These keys are plain strings, so they must match exactly the keys the creative tabs ask
      // for, or the raw key is shown in game.
      add("itemGroup.artifacts_addon.artifacts", "Artifacts Addon");
      add("itemGroup.artifacts_addon.everlasting_foods", "Everlasting Foods");

      // Each variant is keyed by the vanilla item it copies, and displayName turns that item's
      // path into the English name. For example, baked_potato gives Everlasting Baked Potato.
      EverlastingFoods.variants().forEach((source, variant) -> add(variant.get(), displayName(source)));
      // add(Item, String) uses the item's own description key, so these entries follow the
      // registry names of the AddonItems fields without spelling the keys out.
      add(AddonItems.TOXIC_SKULL.get(), "Toxic Skull");
      add(AddonItems.WITHER_SKULL.get(), "Wither Skull");
      add(AddonItems.FROST_SKULL.get(), "Frost Skull");
      add(AddonItems.IRONCLAD_VESSEL.get(), "Ironclad Vessel");
      add(AddonItems.POWER_CLAWS.get(), "Power Claws");
      add(AddonItems.FROST_GAUNTLET.get(), "Frost Gauntlet");
      add(AddonItems.KNOCKBACK_GAUNTLET.get(), "Knockback Gauntlet");
      add(AddonItems.LUCK_HAT.get(), "Luck Hat");
      add(AddonItems.PROSPECTORS_HAT.get(), "Prospector's Hat");
      add(AddonItems.SOUL_BOOTS.get(), "Soul Boots");
      add(AddonItems.BULWARK_PENDANT.get(), "Bulwark Pendant");
      add(AddonItems.CLARITY_PENDANT.get(), "Clarity Pendant");
      add(AddonItems.INSOMNIACS_CHARM.get(), "Insomniac's Charm");
      add(AddonItems.INFINITE_MILK_BUCKET.get(), "Infinite Milk Bucket");
      add(AddonItems.FARMERS_HAT.get(), "Farmer's Hat");
      add(AddonItems.SCHOLARS_SPECTACLES.get(), "Scholar's Spectacles");
      add(AddonItems.BLAST_CHARM.get(), "Blast Charm");
      add(AddonItems.DEFLECTOR_PENDANT.get(), "Deflector Pendant");
      add(AddonItems.SHADOW_CLOAK.get(), "Shadow Cloak");
      add(AddonItems.SUNLIT_GAUNTLET.get(), "Sunlit Gauntlet");
      add(AddonItems.VITAL_PENDANT.get(), "Vital Pendant");
      add(AddonItems.VERDANT_CHARM.get(), "Verdant Charm");
      add(AddonItems.WARDING_CHARM.get(), "Warding Charm");
      add(AddonItems.ALCHEMISTS_PENDANT.get(), "Alchemist's Pendant");
      add(AddonItems.RAVENOUS_CLAWS.get(), "Ravenous Claws");
      add(AddonItems.ENDER_SATCHEL.get(), "Ender Satchel");
      add(AddonItems.RECALL_STONE.get(), "Recall Stone");
      add(AddonItems.SALAMANDER_CHARM.get(), "Salamander Charm");
      add(AddonItems.LAMPLIGHTERS_CHARM.get(), "Lamplighter's Charm");
      add(AddonItems.MAGNETIC_COIL.get(), "Magnetic Coil");
      add(AddonItems.SECOND_WIND_CHARM.get(), "Second Wind Charm");
      add(AddonItems.GRAVEDIGGERS_CHARM.get(), "Gravedigger's Charm");
      add(AddonItems.DUELISTS_GAUNTLET.get(), "Duelist's Gauntlet");
      add(AddonItems.BERSERKERS_GAUNTLET.get(), "Berserker's Gauntlet");
      add(AddonItems.EXECUTIONERS_CLAWS.get(), "Executioner's Claws");
      add(AddonItems.CHEFS_HAT.get(), "Chef's Hat");
      add(AddonItems.CROWN_OF_COMMAND.get(), "Crown of Command");
      add(AddonItems.UNDYING_LOCKET.get(), "Undying Locket");
      add(AddonItems.KINSHIP_PENDANT.get(), "Kinship Pendant");
      add(AddonItems.GUARDIANS_PENDANT.get(), "Guardian's Pendant");
      add(AddonItems.PENDANT_OF_THE_OWL.get(), "Pendant of the Owl");
      add(AddonItems.TRAILMAKER_BOOTS.get(), "Trailmaker Boots");
      add(AddonItems.SILK_STRIDERS.get(), "Silk Striders");
      add(AddonItems.WHISPERSTEP_BOOTS.get(), "Whisperstep Boots");
      add(AddonItems.DIVINING_ROD.get(), "Divining Rod");

      // Tooltip keys are built from the bare item path under the artifacts.tooltip.item. prefix,
      // so toxic_skull becomes artifacts.tooltip.item.toxic_skull. Not every named item gets a
      // line: ironclad_vessel, power_claws, knockback_gauntlet, luck_hat, prospectors_hat and
      // bulwark_pendant have no tooltip key here.
      addTooltip("toxic_skull", "The wearer becomes immune to poison");
      addTooltip("wither_skull", "The wearer becomes immune to wither");
      addTooltip("frost_skull", "The wearer no longer freezes and can walk on powder snow");
      addTooltip("frost_gauntlet", "Melee attacks deal extra cold damage and freeze the target solid");
      addTooltip("insomniacs_charm", "Phantoms no longer hunt the wearer");
      addTooltip("infinite_milk_bucket", "Removes all effects when drunk, and is not consumed");
      addTooltip("farmers_hat", "Sows seeds over a 3x3 area");
      // A dotted suffix gives a second key for the same item,
      // artifacts.tooltip.item.farmers_hat.harvest, so the hat can show a separate line for hoe
      // harvesting.
      addTooltip("farmers_hat.harvest", "Breaking a grown crop with a hoe harvests and replants a 3x3 area");
      addTooltip("scholars_spectacles", "Increases experience dropped by mined blocks");
      addTooltip("blast_charm", "Reduces explosion damage taken by the wearer");
      addTooltip("deflector_pendant", "Reduces projectile damage taken by the wearer");
      addTooltip("shadow_cloak", "Hostile mobs only notice the wearer from up close");
      addTooltip("sunlit_gauntlet", "Causes the wearer's melee attacks to deal extra damage to undead");
      addTooltip("vital_pendant", "Slowly heals the wearer while they are out of combat");
      addTooltip("verdant_charm", "Nearby crops grow faster");
      addTooltip("warding_charm", "Hostile mobs no longer spawn naturally around the wearer");
      addTooltip("alchemists_pendant", "Potions drunk by the wearer last longer");
      addTooltip("ravenous_claws", "Killing a creature feeds the wearer");
      addTooltip("ender_satchel", "Opens the ender chest anywhere");
      addTooltip("recall_stone", "Channel to teleport back to your bed or the world spawn");
      addTooltip("salamander_charm", "Fire and lava burn the wearer's hunger instead of their health");
      addTooltip("lamplighters_charm", "Lights the way around the wearer without placing anything");
      addTooltip("magnetic_coil", "Collects nearby experience");
      addTooltip("second_wind_charm", "Grants absorption when a hit would nearly kill the wearer");
      addTooltip("gravediggers_charm", "Creatures killed by the wearer may drop their head");
      addTooltip("duelists_gauntlet", "Melee attacks deal extra damage while the wearer is at full health");
      addTooltip("berserkers_gauntlet", "Melee attacks deal more damage the more hurt the wearer is");
      addTooltip("executioners_claws", "Melee attacks deal more damage to wounded targets");
      addTooltip("chefs_hat", "Food restores more hunger to the wearer");
      addTooltip("crown_of_command", "Strengthens the wearer's tamed animals");
      addTooltip("undying_locket", "The wearer keeps their experience on death");
      addTooltip("kinship_pendant", "Neutral creatures never turn on the wearer");
      addTooltip("guardians_pendant", "Has a chance to negate an incoming hit entirely");
      addTooltip("pendant_of_the_owl", "Outlines nearby hostile creatures through walls");
      addTooltip("soul_boots", "The wearer moves faster on soul sand and soul soil");
      addTooltip("trailmaker_boots", "Grass and dirt underfoot turn into dirt path");
      addTooltip("silk_striders", "The wearer never tramples farmland");
      addTooltip("whisperstep_boots", "The wearer sets off no sculk sensors, shriekers or wardens");
      addTooltip("divining_rod", "Outlines the ore buried around the user through the rock");
      addTooltip("clarity_pendant", "The wearer becomes immune to blindness, darkness, nausea and weakness");
      // %s is a format placeholder filled with the argument passed alongside the key when the
      // message is shown; the text reads as a block count.
      add("artifacts_addon.divining_rod.found", "%s ore blocks nearby");
      // The two recall_stone keys are alternatives: one for reaching the bed, the other for the
      // fallback to the world spawn.
      add("artifacts_addon.recall_stone.bed", "Recalled to your bed");
      add("artifacts_addon.recall_stone.spawn", "No bed found -- recalled to the world spawn");
    }

    private void addTooltip(String itemPath, String line) {
      // itemPath is the registry path without a namespace, and anything after it, such as
      // .harvest, is passed through unchanged.
      add("artifacts.tooltip.item." + itemPath, line);
    }

    /** {@code cooked_porkchop} becomes {@code Everlasting Cooked Porkchop}. */
    private String displayName(Item source) {
      // Starts from the prefix and appends each underscore-separated word of the source item's
      // path, with a leading space and its first letter upper-cased. The namespace is ignored, so
      // minecraft:cooked_cod gives Everlasting Cooked Cod.
      StringBuilder name = new StringBuilder("Everlasting");
      for (String word : BuiltInRegistries.ITEM.getKey(source).getPath().split("_")) {
        name.append(' ').append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
      }
      return name.toString();
    }
  }
}
