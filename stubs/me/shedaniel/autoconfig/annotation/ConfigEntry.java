// Stand-in for AutoConfig's @ConfigEntry annotations.
package me.shedaniel.autoconfig.annotation;

public interface ConfigEntry {
    interface Gui { @interface Tooltip {} }
    @interface BoundedDiscrete { long min(); long max(); }
    @interface ColorPicker {}
}
