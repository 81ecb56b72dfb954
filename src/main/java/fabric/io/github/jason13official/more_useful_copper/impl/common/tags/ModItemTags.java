package fabric.io.github.jason13official.more_useful_copper.impl.common.tags;

import fabric.io.github.jason13official.more_useful_copper.MoreUsefulCopper;

import net.minecraft.class_1792;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class ModItemTags {

    /** Items that move a copper part one weathering stage along. */
    public static final class_6862<class_1792> MANUAL_OXIDIZER = create("manual_oxidizer");
    /** Items that take wax or a weathering stage off a copper part. */
    public static final class_6862<class_1792> WAX_SCRAPER = create("wax_scraper");

    private ModItemTags() {}

    private static class_6862<class_1792> create(String name) {
        return class_6862.method_40092(class_7924.field_41197, MoreUsefulCopper.id(name));
    }
}
