/*
 * Reverses copper processing on the clicked block in two tiers. First it tries to remove wax,
 * using WaxableRegistry.WAX_OFF_BY_BLOCK and then the vanilla waxed-to-unwaxed map. Only if the
 * block is not waxed does it step oxidation back one stage, through IOxidizableBlock.getPrevious
 * and then the vanilla lookup. Each successful branch runs the same server-only sequence as
 * SprayBottleItem, with its own sound and level event, and returns a sided success. A block
 * matching neither branch passes.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.item;

import fabric.io.github.jason13official.more_useful_copper.api.common.block.IOxidizableBlock;
import fabric.io.github.jason13official.more_useful_copper.api.common.block.WaxableRegistry;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5712;
import net.minecraft.class_5953;
import net.minecraft.class_5955;

public class WaxScraperItem extends class_1792 {

    public WaxScraperItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7884(final class_1838 context) {
        class_1937 level = context.method_8045();
        class_2338 blockPos = context.method_8037();
        class_2680 blockState = level.method_8320(blockPos);
        // Optional.ofNullable turns a missing map entry into empty. A found block gets the clicked
        // state's matching property values copied onto it.
        Optional<class_2680> unwaxed = Optional.ofNullable(WaxableRegistry.WAX_OFF_BY_BLOCK.get(blockState.method_26204())).map((block) -> block.method_34725(blockState));

        // Fall back to the vanilla waxed copper blocks
        if (unwaxed.isEmpty()) {
            // field_29561 is a supplier, so get() fetches the vanilla map on each use before the
            // lookup.
            unwaxed = Optional.ofNullable(class_5953.field_29561.get().get(blockState.method_26204())).map((block) -> block.method_34725(blockState));
        }
        class_1657 player = context.method_8036();
        class_1799 itemStack = context.method_8041();
        // Wax is checked before oxidation. A waxed, oxidized block therefore only loses its wax on
        // this use, and a second use is needed to scrape its oxidation back a stage.
        if (unwaxed.isPresent()) {
            // Apply wax removal
            if (!level.field_9236) {
                if (player instanceof class_3222) {
                    class_174.field_24478.method_23889((class_3222) player, blockPos, itemStack);
                }
                class_2680 unwaxedState = unwaxed.get();
                level.method_8396(null, blockPos, class_3417.field_29542, class_3419.field_15245, 1.0F, 1.0F);
                level.method_8444(null, 3004, blockPos, 0);
                level.method_8652(blockPos, unwaxedState, 11);
                level.method_43276(class_5712.field_28733, blockPos, class_5712.class_7397.method_43286(player, unwaxedState));
                if (player != null) {
                    itemStack.method_7970(1, player, context.method_20287() == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
                }
            }

            return class_1269.method_29236(level.field_9236);
        }

        // Apply oxidation removal
        Optional<class_2680> scraped = IOxidizableBlock.getPrevious(blockState);

        // Fall back to the vanilla weathering copper blocks
        if (scraped.isEmpty()) {
            // The vanilla lookup also takes the full state and yields an Optional state.
            scraped = class_5955.method_34735(blockState);
        }

        if (scraped.isPresent()) {
            if (!level.field_9236) {
                if (player instanceof class_3222) {
                    class_174.field_24478.method_23889((class_3222) player, blockPos, itemStack);
                }
                class_2680 scrapedState = scraped.get();
                level.method_8396(null, blockPos, class_3417.field_29541, class_3419.field_15245, 1.0F, 1.0F);
                // This branch sends level event 3005, the same number SprayBottleItem uses, while
                // wax removal above sends 3004.
                level.method_8444(null, 3005, blockPos, 0);
                level.method_8652(blockPos, scrapedState, 11);
                level.method_43276(class_5712.field_28733, blockPos, class_5712.class_7397.method_43286(player, scrapedState));
                if (player != null) {
                    itemStack.method_7970(1, player, context.method_20287() == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
                }
            }

            return class_1269.method_29236(level.field_9236);
        }

        // Reached for blocks that are neither waxed nor have an earlier oxidation stage, such as a
        // block already at its first stage.
        return class_1269.field_5811;
    }
}
