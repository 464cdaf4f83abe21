// Stand-in for Minecraft's net.minecraft.advancements.Criterion: a trigger and its conditions.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public record Criterion<T>(String trigger, T triggerInstance) {
    public JsonObject toJson(JsonObject conditions) {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", trigger);
        json.add("conditions", conditions);
        return json;
    }
}
