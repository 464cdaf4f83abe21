// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents: the sounds that the mod names.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    /**
     * These are direct holders that no registry knows, whereas Minecraft registers each sound in
     * its sound-event registry.
     */
    public static final Holder<SoundEvent> ARMOR_EQUIP_GENERIC = Holder.direct(create("item.armor.equip_generic"));
    public static final Holder<SoundEvent> NOTE_BLOCK_CHIME = Holder.direct(create("block.note_block.chime"));
    public static final SoundEvent AMETHYST_BLOCK_CHIME = create("block.amethyst_block.chime");
    public static final SoundEvent ENDER_CHEST_OPEN = create("block.ender_chest.open");
    public static final SoundEvent ENDERMAN_TELEPORT = create("entity.enderman.teleport");
    public static final SoundEvent GENERIC_DRINK = create("entity.generic.drink");
    public static final SoundEvent GENERIC_EAT = create("entity.generic.eat");
    public static final SoundEvent SHIELD_BLOCK = create("item.shield.block");
    public static final SoundEvent TOTEM_USE = create("item.totem.use");

    private SoundEvents() {
    }

    private static SoundEvent create(String name) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
    }
}
