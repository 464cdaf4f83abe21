package com.gartavo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import org.junit.jupiter.api.Test;

class SetupTest extends GameTest {
    @Test
    void artifactsTabListsEveryArtifactInOrder() {
        CreativeModeTab tab = GartaVo.ARTIFACTS_TAB.get();
        assertEquals(AddonItems.all().stream().map(item -> item.get()).toList(),
                tab.getDisplayItems().stream().map(stack -> stack.getItem()).toList());
        assertEquals(AddonItems.FROST_GAUNTLET.get(), tab.getIconItem().getItem());
        assertEquals(45, tab.getDisplayItems().size());
        assertEquals(2, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) == null ? 0 : 2);
    }
}
