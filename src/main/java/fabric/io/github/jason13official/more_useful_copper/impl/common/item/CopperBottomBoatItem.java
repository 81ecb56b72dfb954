/*
 * Places a CopperBottomBoat where the player is looking. A ray trace finds the target first, and
 * nearby entities along the look path can block the placement. The boat is created on both sides,
 * but only the server adds it to the level, emits the event and uses up the item.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.item;

import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.CopperBottomBoat;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1301;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3468;
import net.minecraft.class_3959;
import net.minecraft.class_5712;

public class CopperBottomBoatItem extends class_1792 {
    /**
     * An entity counts only if it passes both field_6155 and method_5863.
     */
    private static final Predicate<class_1297> ENTITY_PREDICATE = class_1301.field_6155.and(class_1297::method_5863);

    public CopperBottomBoatItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 itemstack = player.method_5998(hand);
        // A hit of type field_1333 leaves the stack untouched through method_22430.
        class_239 hitresult = method_7872(level, player, class_3959.class_242.field_1347);
        if (hitresult.method_17783() == class_239.class_240.field_1333) {
            return class_1271.method_22430(itemstack);
        } else {
            class_243 lookDirection = player.method_5828(1.0F);
            // The search region is the player's box stretched along five times the look vector,
            // then grown by 1 on every side.
            List<class_1297> list = level.method_8333(player, player.method_5829().method_18804(lookDirection.method_1021(5.0D)).method_1014(1.0D), ENTITY_PREDICATE);
            // Don't place the boat if the player's eyes are inside an entity along the look path
            if (!list.isEmpty()) {
                class_243 eyePosition = player.method_33571();

                for(class_1297 entity : list) {
                    // Each candidate's box is widened by its method_5871 margin before the
                    // eye-position test.
                    class_238 aabb = entity.method_5829().method_1014(entity.method_5871());
                    if (aabb.method_1006(eyePosition)) {
                        return class_1271.method_22430(itemstack);
                    }
                }
            }

            if (hitresult.method_17783() == class_239.class_240.field_1332) {
                CopperBottomBoat boat = new CopperBottomBoat(level, hitresult.method_17784().field_1352, hitresult.method_17784().field_1351, hitresult.method_17784().field_1350);
                boat.method_36456(player.method_36454());
                // If the new boat's box collides with anything, the use ends through method_22431
                // and nothing is spawned.
                if (!level.method_8587(boat, boat.method_5829())) {
                    return class_1271.method_22431(itemstack);
                }

                if (!level.field_9236) {
                    level.method_8649(boat);
                    level.method_43275(player, class_5712.field_28738, hitresult.method_17784());
                    // The stack shrinks by one unless the field_7477 ability flag is set.
                    if (!player.method_31549().field_7477) {
                        itemstack.method_7934(1);
                    }
                }

                // The use is counted as a stat on both sides, while spawning happens on the server
                // only.
                player.method_7259(class_3468.field_15372.method_14956(this));
                return class_1271.method_29237(itemstack, level.method_8608());
            } else {
                return class_1271.method_22430(itemstack);
            }
        }
    }

}
