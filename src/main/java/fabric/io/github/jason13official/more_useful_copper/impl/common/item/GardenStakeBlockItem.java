/*
 * Places its block like any block item, and adds one fixed English tooltip line after the lines
 * the parent class supplies.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.item;

import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2248;
import net.minecraft.class_2561;

public class GardenStakeBlockItem extends class_1747 {

    public GardenStakeBlockItem(class_2248 block, class_1792.class_1793 properties) {
        super(block, properties);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
        super.method_7851(stack, context, tooltip, flag);
        // The text is a literal built with method_43470, so it always shows in English whatever
        // language is selected.
        tooltip.add(class_2561.method_43470("After being struck by lightning, this causes nearby crops to grow faster."));
    }
}
