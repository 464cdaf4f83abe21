// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity: health, effects, attributes, equipment and item use.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.EffectCure;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/**
 * Health here is a plain field, and damage, death and item use skip most of Minecraft's checks and
 * NeoForge events.
 */
public abstract class LivingEntity extends Entity {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean dead;
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = getMaxHealth();
    }

    @Override
    public void tick() {
        super.tick();
        tickEffects();
        updateUsingItem();
    }

    // Health, damage and death

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public void heal(float amount) {
        // No NeoForge heal event fires here, so nothing can change or cancel the amount.
        if (health > 0) {
            setHealth(health + amount);
        }
    }

    public boolean isDeadOrDying() {
        return health <= 0;
    }

    /** NeoForge posts the incoming damage first; the hit then costs health, and may kill. */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide() || isDeadOrDying()) {
            return false;
        }
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (event.isCanceled()) {
            return false;
        }
        // The event's amount comes straight off health, with no armor, effects, blocking or
        // invulnerability ticks and no later damage events, unlike Minecraft.
        setHealth(health - event.getAmount());
        if (isDeadOrDying()) {
            die(source);
        }
        return true;
    }

    public void die(DamageSource source) {
        if (dead || NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) {
            return;
        }
        dead = true;
        // Dropping experience is the only death effect here: no loot, and the orb drops whatever
        // did the killing, where Minecraft needs a recent player hit and splits the experience
        // over several orbs.
        dropExperience(source.getEntity());
    }

    protected void dropExperience(Entity attacker) {
        LivingExperienceDropEvent event = NeoForge.EVENT_BUS.post(new LivingExperienceDropEvent(this,
                attacker instanceof Player player ? player : null, getBaseExperienceReward()));
        if (!event.isCanceled() && event.getDroppedExperience() > 0) {
            level().addFreshEntity(new ExperienceOrb(level(), getX(), getY(), getZ(), event.getDroppedExperience()));
        }
    }

    protected int getBaseExperienceReward() {
        return 0;
    }

    public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
        stack.consume(1, this);
        return stack;
    }

    // Attributes

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        // An attribute the entity lacks is made on demand from its default, where Minecraft gives
        // null.
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        return getAttribute(attribute).getValue();
    }

    // Effects

    /** Adds the effect, or updates a weaker or shorter one of the same kind. */
    public boolean addEffect(MobEffectInstance effect) {
        MobEffectInstance current = activeEffects.get(effect.getEffect());
        if (current != null && (current.getAmplifier() > effect.getAmplifier()
                || current.getAmplifier() == effect.getAmplifier() && current.getDuration() >= effect.getDuration())) {
            return false;
        }
        // The new instance replaces the old one and no NeoForge effect events fire; Minecraft
        // merges the two and may keep the weaker one hidden.
        activeEffects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect);
    }

    public boolean removeEffect(Holder<MobEffect> effect) {
        return activeEffects.remove(effect) != null;
    }

    public boolean removeEffectsCuredBy(EffectCure cure) {
        return activeEffects.values().removeIf(effect -> effect.getCures().contains(cure));
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    private void tickEffects() {
        for (MobEffectInstance effect : new ArrayList<>(activeEffects.values())) {
            if (!effect.tick()) {
                activeEffects.remove(effect.getEffect());
            }
        }
    }

    // Equipment

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack getMainHandItem() {
        return getItemBySlot(EquipmentSlot.MAINHAND);
    }

    // Using an item over time

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        // No NeoForge use-start event fires, so the duration can't be changed and the start can't
        // be cancelled.
        if (!stack.isEmpty() && !isUsingItem()) {
            useItem = stack;
            useItemRemaining = stack.getUseDuration(this);
            usedHand = hand;
        }
    }

    public boolean isUsingItem() {
        return !useItem.isEmpty();
    }

    public void stopUsingItem() {
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }

    private void updateUsingItem() {
        if (!isUsingItem()) {
            return;
        }
        // Needs the very same stack object, where Minecraft only needs the same item.
        if (getItemInHand(usedHand) != useItem) {
            stopUsingItem();
            return;
        }
        useItem.onUseTick(level(), this, useItemRemaining);
        if (--useItemRemaining <= 0 && !level().isClientSide()) {
            completeUsingItem();
        }
    }

    /** Finishes the use, lets NeoForge see the result, and puts the result in the hand. */
    protected void completeUsingItem() {
        ItemStack used = useItem.copy();
        ItemStack result = useItem.finishUsingItem(level(), this);
        result = NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(this, used, 0, result)).getResultStack();
        if (result != useItem) {
            setItemInHand(usedHand, result);
        }
        stopUsingItem();
    }
}
