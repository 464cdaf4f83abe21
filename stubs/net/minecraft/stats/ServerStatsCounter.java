// Stand-in for Minecraft's net.minecraft.stats.ServerStatsCounter.
package net.minecraft.stats;

public class ServerStatsCounter extends StatsCounter {
}
