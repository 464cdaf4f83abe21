// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockBehaviour.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final boolean replaceable;
    protected final boolean air;

    protected BlockBehaviour(Properties properties) {
        this.replaceable = properties.replaceable;
        this.air = properties.air;
    }

    public static class Properties {
        private boolean replaceable;
        private boolean air;

        public static Properties of() {
            return new Properties();
        }

        public Properties replaceable() {
            replaceable = true;
            return this;
        }

        public Properties air() {
            air = true;
            // Air implies replaceable here; Minecraft's air() sets only the air flag.
            return replaceable();
        }
    }
}
