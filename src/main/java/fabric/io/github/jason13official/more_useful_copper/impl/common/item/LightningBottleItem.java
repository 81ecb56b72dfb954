/*
 * Creates a ThrownLightningBottle in two ways, and both copy in the stack through method_16940. A
 * player's use spawns one on the server, aimed from the player's pitch and yaw. method_58648
 * builds one at a given position for the class_9463 path.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.item;

import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.ThrownLightningBottle;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2374;
import net.minecraft.class_3468;
import net.minecraft.class_9463;

/** Thrown like the game's bottles; a dispenser fires it too. */
public class LightningBottleItem extends class_1792 implements class_9463 {

    public LightningBottleItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        // The held stack is shrunk below and returned in the result.
        class_1799 stack = player.method_5998(hand);
        // Only the server spawns the entity; the client still runs the stat and shrink steps
        // below.
        if (!level.field_9236) {
            ThrownLightningBottle bottle = new ThrownLightningBottle(level, player);
            // Set from the stack before it is shrunk.
            bottle.method_16940(stack);
            bottle.method_24919(player, player.method_36455(), player.method_36454(), -20.0F, 0.7F, 1.0F);
            level.method_8649(bottle);
        }
        // Counts one use of this item under field_15372 on both sides.
        player.method_7259(class_3468.field_15372.method_14956(this));
        // A player with field_7477 keeps the bottle.
        if (!player.method_31549().field_7477) {
            stack.method_7934(1);
        }
        // Passes field_9236 to method_29237, so the result depends on the side it runs on.
        return class_1271.method_29237(stack, level.field_9236);
    }

    @Override
    public class_1676 method_58648(class_1937 level, class_2374 position, class_1799 stack, class_2350 direction) {
        // Built from the three coordinates of position alone, with no player passed in, unlike the
        // use path above.
        ThrownLightningBottle bottle = new ThrownLightningBottle(level, position.method_10216(), position.method_10214(), position.method_10215());
        bottle.method_16940(stack);
        return bottle;
    }
}
