/*
 * Registers client-side renderers for the addon's wearable artifacts, reusing the Artifacts mod's
 * models and layers with the addon's own textures. On client setup the registrations are queued
 * through enqueueWork, and helper methods grouped by kind (belt, boots, head, necklace, claws,
 * glove) pick the model and layer. Every texture resolves through texture() to
 * textures/entity/wearable/<name>.png under GartaVo.id. Two small subclasses keep a base
 * belt or boot renderer's geometry but return an addon texture instead.
 */
package com.gartavo.client;

import artifacts.client.item.ArtifactLayers;
import artifacts.client.item.ArtifactRenderers;
import artifacts.client.item.model.ArmsModel;
import artifacts.client.item.model.BeltModel;
import artifacts.client.item.model.HeadModel;
import artifacts.client.item.model.LegsModel;
import artifacts.client.item.model.NecklaceModel;
import artifacts.client.item.model.ScarfModel;
import artifacts.client.item.renderer.ArtifactRenderer;
import artifacts.client.item.renderer.BeltArtifactRenderer;
import artifacts.client.item.renderer.BootArtifactRenderer;
import artifacts.client.item.renderer.GenericArtifactRenderer;
import artifacts.client.item.renderer.GloveArtifactRenderer;
import artifacts.item.WearableArtifactItem;

import com.gartavo.AddonItems;
import com.gartavo.GartaVo;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribed only on the client dist, so these renderer classes are never referenced on a
 * dedicated server.
 */
@EventBusSubscriber(modid = "artifacts_addon", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class AddonArtifactRenderers {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the body to the main thread instead of running it on the parallel
        // mod-loading thread that delivers this event.
        event.enqueueWork(() -> {
            belt(AddonItems.TOXIC_SKULL.get(), "toxic_skull");
            belt(AddonItems.WITHER_SKULL.get(), "wither_skull");
            belt(AddonItems.FROST_SKULL.get(), "frost_skull");

            // In these renderers the first argument names a base artifact whose geometry is
            // borrowed and the last names the addon texture. For example, the ironclad vessel and
            // the lamplighter's charm share the antidote vessel shape but use different textures.
            ArtifactRenderers.register(AddonItems.IRONCLAD_VESSEL.get(),
                () -> new TexturedBeltRenderer("antidote_vessel", BeltModel.createAntidoteVesselModel(), "ironclad_vessel"));
            ArtifactRenderers.register(AddonItems.BLAST_CHARM.get(),
                () -> new TexturedBeltRenderer("crystal_heart", BeltModel.createCrystalHeartModel(), "blast_charm"));
            ArtifactRenderers.register(AddonItems.VERDANT_CHARM.get(),
                () -> new TexturedBeltRenderer("cloud_in_a_bottle", BeltModel.createCloudInABottleModel(), "verdant_charm"));
            ArtifactRenderers.register(AddonItems.WARDING_CHARM.get(),
                () -> new TexturedBeltRenderer("universal_attractor", BeltModel.createUniversalAttractorModel(), "warding_charm"));
            belt(AddonItems.SALAMANDER_CHARM.get(), "salamander_charm");
            ArtifactRenderers.register(AddonItems.LAMPLIGHTERS_CHARM.get(),
                () -> new TexturedBeltRenderer("antidote_vessel", BeltModel.createAntidoteVesselModel(), "lamplighters_charm"));

            ArtifactRenderers.register(AddonItems.MAGNETIC_COIL.get(),
                () -> new TexturedBeltRenderer("universal_attractor", BeltModel.createUniversalAttractorModel(), "magnetic_coil"));
            ArtifactRenderers.register(AddonItems.SECOND_WIND_CHARM.get(),
                () -> new TexturedBeltRenderer("crystal_heart", BeltModel.createCrystalHeartModel(), "second_wind_charm"));
            ArtifactRenderers.register(AddonItems.GRAVEDIGGERS_CHARM.get(),
                () -> new TexturedBeltRenderer("chorus_totem", BeltModel.createChorusTotemModel(), "gravediggers_charm"));

            // Claws use one texture for both arm widths, while the gloves below load separate wide
            // and slim textures.
            claws(AddonItems.POWER_CLAWS.get(), "power_claws");
            claws(AddonItems.RAVENOUS_CLAWS.get(), "ravenous_claws");
            claws(AddonItems.EXECUTIONERS_CLAWS.get(), "executioners_claws");
            glove(AddonItems.DUELISTS_GAUNTLET.get(), "duelists_gauntlet");
            glove(AddonItems.BERSERKERS_GAUNTLET.get(), "berserkers_gauntlet");
            glove(AddonItems.FROST_GAUNTLET.get(), "frost_gauntlet");
            glove(AddonItems.KNOCKBACK_GAUNTLET.get(), "knockback_gauntlet");
            glove(AddonItems.SUNLIT_GAUNTLET.get(), "sunlit_gauntlet");

            // The third argument picks the base hat layer that gives the shape, so several hats
            // share the superstitious hat model.
            head(AddonItems.LUCK_HAT.get(), "luck_hat", ArtifactLayers.SUPERSTITIOUS_HAT);
            head(AddonItems.PROSPECTORS_HAT.get(), "prospectors_hat", ArtifactLayers.SUPERSTITIOUS_HAT);
            head(AddonItems.FARMERS_HAT.get(), "farmers_hat", ArtifactLayers.COWBOY_HAT);
            head(AddonItems.SCHOLARS_SPECTACLES.get(), "scholars_spectacles", ArtifactLayers.NIGHT_VISION_GOGGLES);

            head(AddonItems.CHEFS_HAT.get(), "chefs_hat", ArtifactLayers.ANGLERS_HAT);
            head(AddonItems.CROWN_OF_COMMAND.get(), "crown_of_command", ArtifactLayers.SUPERSTITIOUS_HAT);
            boots(AddonItems.SOUL_BOOTS.get(), "soul_boots");
            boots(AddonItems.TRAILMAKER_BOOTS.get(), "trailmaker_boots");
            boots(AddonItems.SILK_STRIDERS.get(), "silk_striders");
            boots(AddonItems.WHISPERSTEP_BOOTS.get(), "whisperstep_boots");

            necklace(AddonItems.BULWARK_PENDANT.get(), "bulwark_pendant");
            necklace(AddonItems.CLARITY_PENDANT.get(), "clarity_pendant");
            necklace(AddonItems.INSOMNIACS_CHARM.get(), "insomniacs_charm");
            necklace(AddonItems.DEFLECTOR_PENDANT.get(), "deflector_pendant");
            necklace(AddonItems.VITAL_PENDANT.get(), "vital_pendant");
            necklace(AddonItems.ALCHEMISTS_PENDANT.get(), "alchemists_pendant");
            necklace(AddonItems.UNDYING_LOCKET.get(), "undying_locket");
            necklace(AddonItems.KINSHIP_PENDANT.get(), "kinship_pendant");
            necklace(AddonItems.GUARDIANS_PENDANT.get(), "guardians_pendant");
            necklace(AddonItems.PENDANT_OF_THE_OWL.get(), "pendant_of_the_owl");
            // The cloak reuses the scarf layer with a cutout, no-cull render type, so both sides
            // of its faces are drawn.
            register(AddonItems.SHADOW_CLOAK.get(), "shadow_cloak",
                () -> new GenericArtifactRenderer(texture("shadow_cloak"),
                    new ScarfModel(ArtifactRenderers.bakeLayer(ArtifactLayers.SCARF), RenderType::entityCutoutNoCull)));
        });
    }

    /**
     * Every boot borrows the running shoes geometry. The model function gets a flag that selects
     * the large or the small boot layer.
     */
    private static void boots(WearableArtifactItem item, String name) {
        ArtifactRenderers.register(item,
            () -> new TexturedBootRenderer("running_shoes", large ->
                new LegsModel(ArtifactRenderers.bakeLayer(large
                    ? ArtifactLayers.BOOTS_LARGE
                    : ArtifactLayers.BOOTS_SMALL)), name));
    }

    /**
     * The default belt shape is the obsidian skull; items that need another shape register a
     * TexturedBeltRenderer directly instead.
     */
    private static void belt(WearableArtifactItem item, String name) {
        ArtifactRenderers.register(item,
            () -> new TexturedBeltRenderer("obsidian_skull", BeltModel.createObsidianSkullModel(), name));
    }

    private static void head(WearableArtifactItem item, String name, ModelLayerLocation layer) {
        // Each supplier call builds a new renderer and bakes its layer at that moment, not when
        // this method runs.
        register(item, name, () -> new GenericArtifactRenderer(texture(name), new HeadModel(ArtifactRenderers.bakeLayer(layer))));
    }

    private static void necklace(WearableArtifactItem item, String name) {
        register(item, name, () -> new GenericArtifactRenderer(texture(name),
            new NecklaceModel(ArtifactRenderers.bakeLayer(ArtifactLayers.PENDANT))));
    }

    private static void claws(WearableArtifactItem item, String name) {
        register(item, name, () -> new GloveArtifactRenderer(texture(name), texture(name),
            slim -> new ArmsModel(ArtifactRenderers.bakeLayer(ArtifactLayers.claws(slim)))));
    }

    /**
     * Gloves expect a folder per item; for example, frost_gauntlet resolves to
     * frost_gauntlet/frost_gauntlet_wide.png and frost_gauntlet/frost_gauntlet_slim.png under the
     * wearable texture path.
     */
    private static void glove(WearableArtifactItem item, String name) {
        register(item, name, () -> new GloveArtifactRenderer(texture(name + "/" + name + "_wide"),
            texture(name + "/" + name + "_slim"),
            slim -> new ArmsModel(ArtifactRenderers.bakeLayer(ArtifactLayers.glove(slim)))));
    }

    /**
     * Passes the supplier to ArtifactRenderers.register unchanged and never reads name.
     */
    private static void register(WearableArtifactItem item, String name, Supplier<ArtifactRenderer> renderer) {
        ArtifactRenderers.register(item, renderer);
    }

    /**
     * Builds the texture path from name alone, so each item name must match a texture file name
     * under textures/entity/wearable/.
     */
    private static ResourceLocation texture(String name) {
        return GartaVo.id("textures/entity/wearable/" + name + ".png");
    }

    /**
     * Passes the borrowed geometry name and model to BeltArtifactRenderer unchanged, and overrides
     * getTexture to return the addon texture named by name instead.
     */
    private static class TexturedBeltRenderer extends BeltArtifactRenderer {
        private final String name;

        private TexturedBeltRenderer(String borrowedGeometry, BeltModel model, String name) {
            super(borrowedGeometry, model);
            this.name = name;
        }

        @Override
        protected ResourceLocation getTexture() {
            return texture(name);
        }
    }

    /**
     * Works like the belt subclass, but the model function receives the size flag, so the choice
     * between the large and small layers is left to the caller's function.
     */
    private static class TexturedBootRenderer extends BootArtifactRenderer {
        private final String name;

        private TexturedBootRenderer(String borrowedGeometry,
                Function<Boolean, LegsModel> model, String name) {
            super(borrowedGeometry, model);
            this.name = name;
        }

        @Override
        protected ResourceLocation getTexture() {
            return texture(name);
        }
    }
}
