// Plain stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

public class ForgeConfigSpec {

    public static class Builder {
        public Builder comment(String comment) { return this; }
        /**
         * Ignores path and bounds; Forge checks the range when loading the config.
         */
        public IntValue defineInRange(String path, int def, int min, int max) { return new IntValue(def); }
        public DoubleValue defineInRange(String path, double def, double min, double max) { return new DoubleValue(def); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }

    public static class ConfigValue<T> {
        private T value;

        ConfigValue(T value) { this.value = value; }
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    public static class IntValue extends ConfigValue<Integer> { IntValue(int def) { super(def); } }

    public static class DoubleValue extends ConfigValue<Double> { DoubleValue(double def) { super(def); } }
}
