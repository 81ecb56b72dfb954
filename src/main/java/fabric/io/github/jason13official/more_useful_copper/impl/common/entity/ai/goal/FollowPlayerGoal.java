/*
 * Gives a mob a behaviour that picks a nearby class_1657 and walks toward it. method_6264 searches
 * for a player, and method_6266 repeats that same search, so the target is re-picked on every
 * check and the goal ends once none is found. Ticks steer the mob toward the chosen player until
 * it is close. method_6270 clears the target, halts navigation and sets a countdown that blocks
 * new searches for a while.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_4051;

import org.jetbrains.annotations.Nullable;

public class FollowPlayerGoal extends class_1352 {

    /**
     * Built once and shared; each goal derives its own conditions from it through method_33335.
     */
    private static final class_4051 BASE_TARGETING = class_4051.method_36626()
            .method_18418(10.0D).method_36627();
    private final class_1314 mob;
    private final double speedModifier;
    private final class_4051 targetingConditions;
    /**
     * Countdown set in method_6270; while above zero, each method_6264 call lowers it by one and
     * reports false without searching.
     */
    private int calmDown;
    @Nullable
    private class_1657 player;
    private boolean isRunning;

    public FollowPlayerGoal(class_1314 mob, double speed) {
        this.mob = mob;
        this.speedModifier = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        // The added filter keeps only instances of class_1657, so mobs of other types never become
        // the target.
        this.targetingConditions = BASE_TARGETING.method_33335().method_18420(living -> {
            return living instanceof class_1657;
        });
    }

    @Override
    public boolean method_6264() {
        if (this.calmDown > 0) {
            this.calmDown--;
            return false;
        } else {
            this.player = this.mob.method_37908().method_18462(this.targetingConditions, this.mob);
            return this.player != null;
        }
    }

    @Override
    public boolean method_6266() {
        // Reuses the start check, so a closer player found later replaces the current one each
        // time this runs.
        return this.method_6264();
    }

    @Override
    public void method_6269() {
        this.isRunning = true;
    }

    @Override
    public void method_6270() {
        this.player = null;
        this.mob.method_5942().method_6340();
        // Applied after the target is cleared, so the next search waits until calmDown counts back
        // down to zero.
        this.calmDown = class_1352.method_38848(100);
        this.isRunning = false;
    }

    @Override
    public void method_6268() {
        this.mob.method_5988().method_6226(this.player, this.mob.method_5986() + 20, this.mob.method_5978());
        // Stop moving once close enough (squared distance)
        if (this.mob.method_5858(this.player) < 8.0D) {
            this.mob.method_5942().method_6340();
        } else {
            this.mob.method_5942().method_6335(this.player, this.speedModifier);
        }
    }
}
