// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

/** The workout ability as last set (null: never set). */
public class WorkoutAbility {
    private final WorkoutAbilityConfig config;

    public WorkoutAbility(WorkoutAbilityConfig config) {
        this.config = config;
    }

    public WorkoutAbilityConfig getConfig() {
        return config;
    }
}
