// Stand-in for Minecraft's net.minecraft.world.item.Items: the items that the mod and its jobs use.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;

public final class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item APPLE = food("apple", 4, 2.4F, false);
    public static final Item GOLDEN_APPLE = food("golden_apple", 4, 9.6F, true);
    public static final Item BREAD = food("bread", 5, 6.0F, false);
    public static final Item PORKCHOP = food("porkchop", 3, 1.8F, false);
    public static final Item COOKED_PORKCHOP = food("cooked_porkchop", 8, 12.8F, false);
    public static final Item BEEF = food("beef", 3, 1.8F, false);
    public static final Item COOKED_BEEF = food("cooked_beef", 8, 12.8F, false);
    public static final Item CHICKEN = food("chicken", 2, 1.2F, false);
    public static final Item COOKED_CHICKEN = food("cooked_chicken", 6, 7.2F, false);
    public static final Item MUTTON = food("mutton", 2, 1.2F, false);
    public static final Item COOKED_MUTTON = food("cooked_mutton", 6, 9.6F, false);
    public static final Item RABBIT = food("rabbit", 3, 1.8F, false);
    public static final Item COOKED_RABBIT = food("cooked_rabbit", 5, 6.0F, false);
    public static final Item COD = food("cod", 2, 0.4F, false);
    public static final Item COOKED_COD = food("cooked_cod", 5, 6.0F, false);
    public static final Item SALMON = food("salmon", 2, 0.4F, false);
    public static final Item COOKED_SALMON = food("cooked_salmon", 6, 9.6F, false);
    public static final Item POTATO = food("potato", 1, 0.6F, false);
    public static final Item BAKED_POTATO = food("baked_potato", 5, 6.0F, false);
    public static final Item ROTTEN_FLESH = food("rotten_flesh", 4, 0.8F, false);
    public static final Item WHEAT_SEEDS = register("wheat_seeds", new BlockItem(Blocks.WHEAT, new Item.Properties()));
    public static final Item NETHER_WART = register("nether_wart", new BlockItem(Blocks.NETHER_WART, new Item.Properties()));
    public static final Item WHEAT = register("wheat", new Item(new Item.Properties()));
    public static final Item IRON_HOE = register("iron_hoe", new Item(new Item.Properties().durability(250)), ItemTags.HOES);
    /**
     * A plain item here, so unlike the game's milk bucket it cannot be drunk.
     */
    public static final Item MILK_BUCKET = register("milk_bucket", new Item(new Item.Properties().stacksTo(1)));
    public static final Item POTION = register("potion", new PotionItem(new Item.Properties().stacksTo(1)));
    /**
     * The heads are plain items here, not block items that place the head as in the game.
     */
    public static final Item SKELETON_SKULL = register("skeleton_skull", new Item(new Item.Properties()));
    public static final Item WITHER_SKELETON_SKULL = register("wither_skeleton_skull", new Item(new Item.Properties()));
    public static final Item ZOMBIE_HEAD = register("zombie_head", new Item(new Item.Properties()));
    public static final Item CREEPER_HEAD = register("creeper_head", new Item(new Item.Properties()));
    public static final Item PIGLIN_HEAD = register("piglin_head", new Item(new Item.Properties()));
    public static final Item DRAGON_HEAD = register("dragon_head", new Item(new Item.Properties()));

    private Items() {
    }

    private static Item food(String name, int nutrition, float saturation, boolean canAlwaysEat) {
        // Foods carry no effects in this stub, so golden apples, rotten flesh and raw chicken give
        // none of the effects they give in the game.
        return register(name, new Item(new Item.Properties().food(new FoodProperties(nutrition, saturation, canAlwaysEat, 1.6F))));
    }

    @SafeVarargs
    private static Item register(String name, Item item, net.minecraft.tags.TagKey<Item>... tags) {
        item.tags.addAll(java.util.List.of(tags));
        return Registry.register(BuiltInRegistries.ITEM, name, item);
    }
}
