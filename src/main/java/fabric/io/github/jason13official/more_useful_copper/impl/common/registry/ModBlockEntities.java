/*
 * Registers one block entity type under copper_comparator, valid on all four COMPARATORS blocks
 * and on WAXED_COPPER_COMPARATOR. Registration happens when the class loads, which init triggers.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.registry;

import fabric.io.github.jason13official.more_useful_copper.MoreUsefulCopper;
import fabric.io.github.jason13official.more_useful_copper.impl.common.block.entity.CopperComparatorBlockEntity;

import java.util.stream.Stream;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

/**
 * Its field initializer reads ModBlocks.COMPARATORS and WAXED_COPPER_COMPARATOR, so loading this
 * class first loads ModBlocks if it has not been loaded yet.
 */
public final class ModBlockEntities {

    /** Shared by every copper comparator, the waxed one included. */
    public static final class_2591<CopperComparatorBlockEntity> COPPER_COMPARATOR = class_2378.method_10230(class_7923.field_41181, MoreUsefulCopper.id("copper_comparator"),
        class_2591.class_2592.<CopperComparatorBlockEntity>method_20528(CopperComparatorBlockEntity::new,
            Stream.concat(ModBlocks.COMPARATORS.stream(), Stream.of(ModBlocks.WAXED_COPPER_COMPARATOR)).toArray(class_2248[]::new)).method_11034(null));

    private ModBlockEntities() {}

    /** Loading this class registers the block entity type. */
    public static void init() {}
}
