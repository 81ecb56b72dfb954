package fabric.io.github.jason13official.more_useful_copper.api.common.block;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Optional;

import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_5955;

/** A copper part that weathers along the mod's own chain of blocks. */
public interface IOxidizableBlock extends class_5955 {

    /** Each block to its next weathering stage; the block registry fills it. */
    BiMap<class_2248, class_2248> NEXT_BY_BLOCK = HashBiMap.create();

    static Optional<class_2248> getNext(class_2248 block) {
        return Optional.ofNullable(NEXT_BY_BLOCK.get(block));
    }

    /** The previous stage, with the state's properties kept. */
    static Optional<class_2680> getPrevious(class_2680 state) {
        return Optional.ofNullable(NEXT_BY_BLOCK.inverse().get(state.method_26204())).map(block -> block.method_34725(state));
    }

    @Override
    default Optional<class_2680> method_31639(class_2680 state) {
        return getNext(state.method_26204()).map(block -> block.method_34725(state));
    }
}
