/*
 * Adds a LIT boolean to class_2248. Only lit states take random ticks, and each random tick runs
 * method_9588. That method walks a box around the block and calls method_9652 on class_2256 blocks
 * whose method_9651 and method_9650 checks pass. Client-side method_9496 emits two
 * class_2398.field_11211 particles from lit blocks on about a quarter of its calls.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class GardenStakeBlock extends class_2248 {
	
	public static final class_2746 LIT = class_2741.field_12548;
	
	public GardenStakeBlock(class_4970.class_2251 properties) {
		super(properties);
		// The default state is unlit, so a new stake takes no random ticks until LIT is set
		// elsewhere.
		this.method_9590(this.field_10647.method_11664().method_11657(LIT, false));
	}
	
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(LIT);
	}
	
	@Override
	public boolean method_9542(class_2680 state) {
		// Unlit stakes never reach method_9514, so they never grow anything.
		return state.method_11654(LIT);
	}
	
	@Override
	public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
		method_9588(state, level, pos, random);
	}
	
	public void method_9588(class_2680 selfState, class_3218 level, class_2338 selfPos, class_5819 random) {
		// If method_1009 grows each side of the unit box by its argument, a stake at x=10 gives x
		// from 8 to 11.999, and the casts and < bounds visit x 8 to 12. Likewise y covers
		// selfPos.y-1 to +1, making 5×5×3 = 75 cells.
		class_238 box = new class_238(selfPos).method_1009(2, 1, 2);
		List<class_2338> alreadyGrown = new ArrayList<>();
		for (int x = (int) box.field_1323; x < (int) box.field_1320; x++) {
			// The label is on the z loop, so break loop skips the rest of the current x column,
			// covering every remaining z and y, and moves to the next x.
			loop:
			for (int z = (int) box.field_1321; z < (int) box.field_1324; z++) {
				for (int y = (int) box.field_1322; y < (int) box.field_1325; y++) {
					// Each cell has a 0.9 chance to be tried. The first failed roll ends the
					// column, so later cells are reached less often. For example, the 15th cell of
					// a column needs 15 passes in a row, about 0.9^15 ≈ 0.21.
					if (random.method_43057() < 0.9) {
						class_2338 pos = class_2338.method_49637(x, y, z);
						class_2680 state = level.method_8320(pos);
						// Only class_2256 blocks that take bonemeal now and pass its chance get
						// method_9652, at most once per position per call.
						if (!alreadyGrown.contains(pos) && state.method_26204() instanceof class_2256 block
								&& block.method_9651(level, pos, state) && block.method_9650(level, random, pos, state)) {
							block.method_9652(level, random, pos, state);
							alreadyGrown.add(pos);
						}
					} else break loop;
				}
			}
		}
	}
	
	@Override
	public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
		// Unlit states never show particles. Lit ones continue only when the roll is at most 0.25.
		if (!state.method_11654(LIT))
			return;
		if (random.method_43057() > 0.25f)
			return;
		
		for (int particleCount = 0; particleCount < 2; ++particleCount) {
			// method_43048(2)*2-1 maps 0 to -1 and 1 to +1, placing the particle at x+0.25 or
			// x+0.75.
			int xModifier = random.method_43048(2) * 2 - 1;
			int zModifier = random.method_43048(2) * 2 - 1;
			double x = pos.method_10263() + 0.5 + 0.25 * xModifier;
			double y = pos.method_10264() + random.method_43057();
			double z = pos.method_10260() + 0.5 + 0.25 * zModifier;
			// The horizontal speeds share the sign of the offsets, so particles move away from the
			// centre. For a float in [0,1), the vertical speed stays between -0.0625 and 0.0625.
			double velocityX = random.method_43057() * xModifier;
			double velocityY = (random.method_43057() - 0.5) * 0.125;
			double velocityZ = random.method_43057() * zModifier;
			level.method_8406(class_2398.field_11211, x, y, z, velocityX, velocityY, velocityZ);
		}
	}
	
}
