// Stand-in for Minecraft's net.minecraft.world.entity.player.Player: food, experience, inventory, ender chest and cooldowns.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    /** The compound in the persistent data that NeoForge carries over to the respawned player. */
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";

    private final Inventory inventory = new Inventory(this);
    private final PlayerEnderChestContainer enderChestInventory = new PlayerEnderChestContainer();
    private final FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns(() -> level().getGameTime());
    private Component lastActionBarMessage;
    public int experienceLevel;
    public int totalExperience;
    public float experienceProgress;
    public AbstractContainerMenu containerMenu;

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public abstract boolean isCreative();

    public Inventory getInventory() {
        return inventory;
    }

    public PlayerEnderChestContainer getEnderChestInventory() {
        return enderChestInventory;
    }

    public FoodData getFoodData() {
        return foodData;
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }

    public boolean canEat(boolean canAlwaysEat) {
        return canAlwaysEat || isCreative() || foodData.needsFood();
    }

    public void causeFoodExhaustion(float exhaustion) {
        foodData.addExhaustion(exhaustion);
    }

    @Override
    public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
        foodData.eat(food);
        awardStat(Stats.ITEM_USED.get(stack.getItem()));
        return super.eat(level, stack, food);
    }

    /** Adds experience points to the progress, raising the level each time a level's worth is reached. */
    public void giveExperiencePoints(int points) {
        totalExperience = Math.max(0, totalExperience + points);
        // No NeoForge XpChange event fires, and negative points stop at zero progress rather than
        // taking levels as Minecraft does.
        int held = Math.round(experienceProgress * getXpNeededForNextLevel()) + points;
        for (; held >= getXpNeededForNextLevel(); experienceLevel++) {
            held -= getXpNeededForNextLevel();
        }
        experienceProgress = Math.max(0, held) / (float) getXpNeededForNextLevel();
    }

    /** Adds levels, or takes them as enchanting and anvils do, leaving the progress and the total alone. */
    public void giveExperienceLevels(int levels) {
        experienceLevel = Math.max(0, experienceLevel + levels);
    }

    public int getXpNeededForNextLevel() {
        if (experienceLevel >= 30) {
            return 112 + (experienceLevel - 30) * 9;
        }
        return experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 : 7 + experienceLevel * 2;
    }

    @Override
    protected int getBaseExperienceReward() {
        // Ignores keepInventory and spectator mode, either of which makes Minecraft's player drop
        // nothing.
        return Math.min(experienceLevel * 7, 100);
    }

    public void awardStat(ResourceLocation stat) {
        awardStat(Stats.CUSTOM.get(stat));
    }

    public void awardStat(Stat<?> stat) {
        awardStat(stat, 1);
    }

    public void awardStat(Stat<?> stat, int amount) {
    }

    public void resetStat(Stat<?> stat) {
    }

    /** Shows the message in chat, or above the hotbar; the last one shown there is kept. */
    public void displayClientMessage(Component message, boolean actionBar) {
        // Chat messages are dropped and action-bar ones are only stored, where Minecraft's Player
        // base class shows neither.
        if (actionBar) {
            lastActionBarMessage = message;
        }
    }

    public Component getLastActionBarMessage() {
        return lastActionBarMessage;
    }

    public OptionalInt openMenu(MenuProvider menu) {
        return OptionalInt.empty();
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        // Armor and offhand live in the inherited map here, not in the inventory as in Minecraft.
        return slot == EquipmentSlot.MAINHAND ? inventory.getSelected() : super.getItemBySlot(slot);
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            inventory.setItem(inventory.selected, stack);
        } else {
            super.setItemSlot(slot, stack);
        }
    }
}
