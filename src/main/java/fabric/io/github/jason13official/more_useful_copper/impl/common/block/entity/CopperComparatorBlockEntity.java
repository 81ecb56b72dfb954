/*
 * Keeps one int for each copper comparator position, read and changed through the getter and
 * setter, and saves and loads it under the "OutputSignal" key.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block.entity;

import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.ModBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

/** Keeps a copper comparator's output signal, and saves and loads it. */
public class CopperComparatorBlockEntity extends class_2586 {

    /**
     * Starts at 0 for a new block entity; the setter accepts any int, with no range check here.
     */
    private int outputSignal;

    public CopperComparatorBlockEntity(class_2338 pos, class_2680 state) {
        // Uses COPPER_COMPARATOR, the single type shared by all four stages and by the waxed
        // comparator.
        super(ModBlockEntities.COPPER_COMPARATOR, pos, state);
    }

    public int getOutputSignal() {
        return outputSignal;
    }

    public void setOutputSignal(int outputSignal) {
        this.outputSignal = outputSignal;
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        // Written after the base data, under the same key that the load method reads back.
        tag.method_10569("OutputSignal", outputSignal);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // Reads back the key written above, so the value survives a save and reload.
        outputSignal = tag.method_10550("OutputSignal");
    }
}
