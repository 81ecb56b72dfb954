/*
 * Stores a mob's anger timer and the UUID of its anger target. method_29509 draws a random
 * duration from PERSISTENT_ANGER_TIME and stores it through method_29514. The other four methods
 * only read or write the two fields, for subclasses and for callers of the implemented interface.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.entity;

import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1937;
import net.minecraft.class_4802;
import net.minecraft.class_5354;
import net.minecraft.class_6019;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractPersistentAngerPathfinderMob extends class_1314 implements class_5354 {
   /**
    * The range runs from 20 to 39 and is sampled with the mob's own random source each time
    * method_29509 runs.
    */
   private static final class_6019 PERSISTENT_ANGER_TIME = class_4802.method_24505(20, 39);
   private int remainingPersistentAngerTime;
   /**
    * Null means no anger target is held; the target is kept as a UUID rather than as an entity
    * reference.
    */
   @Nullable
   private UUID persistentAngerTarget;

   public AbstractPersistentAngerPathfinderMob(class_1299<? extends AbstractPersistentAngerPathfinderMob> entityType, class_1937 level) {
      super(entityType, level);
   }

   @Override
   public void method_29509() {
      this.method_29514(PERSISTENT_ANGER_TIME.method_35008(this.field_5974));
   }

   public int method_29507() {
      return this.remainingPersistentAngerTime;
   }

   public void method_29514(int angerTime) {
      this.remainingPersistentAngerTime = angerTime;
   }

   public UUID method_29508() {
      return this.persistentAngerTarget;
   }

   public void method_29513(@Nullable UUID pTarget) {
      this.persistentAngerTarget = pTarget;
   }
}
