/*
 * Tests the mod's entities and the items that make them: the thrown bottle and its dispenser use,
 * boat and statue placement, and the golem's attack, saved data, crack level, spawn check and AI
 * goals. Each test gets a fresh level. The helpers set, add and all place blocks, add entities and
 * list the entities within 99 blocks of the origin on each axis, and hurt damages one entity with
 * a source built from another. goal pulls goals out of a mob's private selectors, so tests can
 * call a goal's start, continue and tick methods one at a time.
 */
package fabric.io.github.jason13official.more_useful_copper.impl.common.entity;

import static org.junit.jupiter.api.Assertions.*;

import fabric.io.github.jason13official.more_useful_copper.TestGame;
import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.ai.goal.DefendPlayerTargetGoal;
import fabric.io.github.jason13official.more_useful_copper.impl.common.entity.ai.goal.FollowPlayerGoal;
import fabric.io.github.jason13official.more_useful_copper.impl.common.registry.*;

import java.lang.reflect.Field;
import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class EntityJobsTest {

    /**
     * A plain block used as floor and obstacle.
     */
    static final class_2248 STONE = new class_2248(class_4970.class_2251.method_9637());
    static final class_2350 UP = class_2350.field_11036;
    final class_3218 level = TestGame.level();

    /**
     * A minimal mob type implementing class_1569, used as an attacker and target in the golem
     * tests.
     */
    static class Hostile extends class_1308 implements class_1569 {
        static final class_1299<Hostile> TYPE = class_1299.class_1300.<Hostile>method_5903(Hostile::new, class_1311.field_6294).method_5905("hostile");

        Hostile(class_1299<Hostile> type, class_1937 level) { super(type, level); }
    }

    /**
     * Sets the block's default state with flag 3.
     */
    void set(int x, int y, int z, class_2248 block) { level.method_8652(new class_2338(x, y, z), block.method_9564(), 3); }

    <T extends class_1297> List<T> all(Class<T> type) { return level.method_18467(type, new class_238(-99, -99, -99, 99, 99, 99)); }

    <T extends class_1297> T add(T e, double x, double y, double z) { e.method_5814(x, y, z); level.method_8649(e); return e; }

    /**
     * Adds a golem at (0.5, 1, 0.5); the player distances in the tests are measured from this
     * spot.
     */
    CopperGolem golem() { return add(ModEntities.COPPER_GOLEM.method_5883(level), 0.5, 1, 0.5); }

    class_3222 player(double x, double z) { return TestGame.player(level, x, 1, z, class_1799.field_8037); }

    /**
     * The source is built from the attacker's own damage sources with the attacker passed in, so
     * the victim is hit by that entity.
     */
    static void hurt(class_1309 victim, class_1309 by, float amount) { victim.method_5643(by.method_48923().method_48812(by), amount); }

    @SuppressWarnings("unchecked")
    static <T> T goal(class_1308 mob, String selector, Class<T> type, int nth) throws Exception {
        // Reads the selector named by the string from class_1308 (field_6185 or field_6201 here),
        // then that selector's goals list.
        Field s = class_1308.class.getDeclaredField(selector), g = class_1355.class.getDeclaredField("goals");
        s.setAccessible(true);
        g.setAccessible(true);
        // Each list entry is an Object[] whose element 1 is the goal. skip(nth) reaches later
        // goals of the same type, such as the second class_1400, and orElseThrow fails the test
        // when none is there.
        return ((List<Object[]>) g.get(s.get(mob))).stream().map(o -> o[1]).filter(type::isInstance).map(type::cast).skip(nth).findFirst().orElseThrow();
    }

    class_1271<class_1799> use(class_1792 item, class_3222 p) { return item.method_7836(level, p, class_1268.field_5808); }

    @Test
    void thrownBottleCallsLightningAtTheHitBlock() {
        class_3222 p = TestGame.player(level, 0.5, 1, 0.5, new class_1799(ModItems.LIGHTNING_BOTTLE, 16));
        // Using one of 16 bottles returns field_21466 and spends one. It puts one
        // ThrownLightningBottle in the level, carrying the bottle item and with upward y velocity.
        assertEquals(class_1269.field_21466, use(ModItems.LIGHTNING_BOTTLE, p).method_5467());
        assertEquals(15, p.method_6047().method_7947());
        ThrownLightningBottle bottle = all(ThrownLightningBottle.class).get(0);
        assertSame(ModItems.LIGHTNING_BOTTLE, bottle.method_7495().method_7909());
        assertTrue(bottle.method_18798().field_1351 > 0);

        // Hitting the top face of (0, 0, 4) spawns one class_1538 at (0, 1, 4), the block on the
        // hit side. It also sends entity event 3 and removes the bottle.
        bottle.method_7488(TestGame.hit(new class_2338(0, 0, 4), UP));
        List<class_1538> bolts = all(class_1538.class);
        assertEquals(1, bolts.size());
        assertEquals(new class_2338(0, 1, 4), bolts.get(0).method_24515());
        assertEquals(List.of((byte) 3), level.entityEvents);
        assertTrue(all(ThrownLightningBottle.class).isEmpty());
    }

    @Test
    void dispenserFiresABottleAndCreativeKeepsTheStack() {
        assertTrue(class_2315.PROJECTILES.contains(ModItems.LIGHTNING_BOTTLE));
        class_1799 stack = new class_1799(ModItems.LIGHTNING_BOTTLE, 5);
        // Dispensed at (1, 2, 3) facing field_11043. The bottle sits in that block and carries 1
        // item, though the stack given held 5.
        class_1676 shot = ((class_9463) ModItems.LIGHTNING_BOTTLE).method_58648(level, new class_243(1, 2, 3), stack, class_2350.field_11043);
        ThrownLightningBottle bottle = assertInstanceOf(ThrownLightningBottle.class, shot);
        assertEquals(new class_2338(1, 2, 3), bottle.method_24515());
        assertEquals(1, bottle.method_7495().method_7947());
        // Entity event 3 on the bottle adds 8 particles to the level.
        bottle.method_5711((byte) 3);
        assertEquals(8, level.particles.size());

        class_3222 p = TestGame.player(level, 0.5, 1, 0.5, stack);
        // With field_7477 set, neither the dispense nor the throw shrinks the stack, which stays
        // at 5, and the level holds exactly one bottle.
        p.method_31549().field_7477 = true;
        use(ModItems.LIGHTNING_BOTTLE, p);
        assertEquals(5, stack.method_7947());
        assertEquals(1, all(ThrownLightningBottle.class).size());
    }

    @Test
    void boatIsPlacedWhereThePlayerLooksUnlessABlockIsInTheWay() {
        // Water runs along x from -3 to 1 at y 0, and stone at (-2, 2, 0) is the only other block.
        for (int x = -3; x <= 1; x++) set(x, 0, 0, class_2246.field_10382);
        set(-2, 2, 0, STONE);
        class_1799 stack = new class_1799(ModItems.COPPER_BOTTOM_BOAT);
        class_3222 p = TestGame.player(level, 0.5, 1, 0.5, stack);
        // With yaw 90 and pitch 0 the use fails with field_5814, the stack keeps its boat and none
        // is spawned.
        p.method_36456(90);
        assertEquals(class_1269.field_5814, use(ModItems.COPPER_BOTTOM_BOAT, p).method_5467());
        assertEquals(1, stack.method_7947());
        assertTrue(all(CopperBottomBoat.class).isEmpty());

        // At pitch 45 the boat is placed near x -1.03, y 1.0, z 0.5 with the player's yaw 90. The
        // stack drops to 0 and one field_28738 game event is recorded.
        p.method_36457(45);
        assertEquals(class_1269.field_21466, use(ModItems.COPPER_BOTTOM_BOAT, p).method_5467());
        assertEquals(0, stack.method_7947());
        CopperBottomBoat boat = all(CopperBottomBoat.class).get(0);
        assertEquals(-1.03, boat.method_23317(), 0.02);
        assertEquals(1.0, boat.method_23318(), 0.01);
        assertEquals(0.5, boat.method_23321(), 1e-9);
        assertEquals(90, boat.method_36454());
        assertSame(ModItems.COPPER_BOTTOM_BOAT, boat.method_7557());
        assertEquals(List.of(class_5712.field_28738), level.gameEvents);
    }

    @Test
    void boatPassesOnAMissOrAnEntityAtTheEyeAndCreativeKeepsTheStack() {
        for (int x = -3; x <= 1; x++) set(x, 0, 0, class_2246.field_10382);
        class_1799 stack = new class_1799(ModItems.COPPER_BOTTOM_BOAT);
        class_3222 p = TestGame.player(level, 0.5, 1, 0.5, stack);
        p.method_36456(90);
        // At pitch -45 the use passes with field_5811 and places nothing.
        p.method_36457(-45);
        assertEquals(class_1269.field_5811, use(ModItems.COPPER_BOTTOM_BOAT, p).method_5467());
        p.method_36457(45);
        // The golem stands at the player's own spot, (0.5, 1, 0.5). With it there, the pitch 45
        // use also passes and no boat appears.
        CopperGolem g = golem();
        assertEquals(class_1269.field_5811, use(ModItems.COPPER_BOTTOM_BOAT, p).method_5467());
        assertTrue(all(CopperBottomBoat.class).isEmpty());

        // After method_31472 removes the golem and field_7477 is set, placing succeeds and the
        // stack still holds 1.
        g.method_31472();
        p.method_31549().field_7477 = true;
        assertEquals(class_1269.field_21466, use(ModItems.COPPER_BOTTOM_BOAT, p).method_5467());
        assertEquals(1, all(CopperBottomBoat.class).size());
        assertEquals(1, stack.method_7947());
    }

    @Test
    void statueOfItsTypeTurnedToNearest45DegreesNotOnBottomFace() {
        set(0, 0, 0, STONE);
        // Index 2 of COPPER_STATUES gives a WEATHERED statue.
        class_1792 item = ModItems.COPPER_STATUES.get(2);
        class_1799 stack = new class_1799(item, 2);
        class_3222 p = TestGame.player(level, 3.5, 1, 0.5, stack);
        // The player is at (3.5, 1, 0.5) with yaw 30. Using the item on the stone's bottom face
        // fails and places nothing.
        p.method_36456(30);
        class_2338 pos = new class_2338(0, 0, 0);
        assertEquals(class_1269.field_5814, item.method_7884(TestGame.useOn(p, pos, class_2350.field_11033)));
        assertTrue(all(CopperStatue.class).isEmpty());

        // On the top face the statue goes to (0, 1, 0) with yaw -135. That is 30 rounded to the
        // nearest multiple of 45 (45), plus 180, wrapped into -180 to 180. One item is used, with
        // one sound and one game event.
        assertEquals(class_1269.field_21466, item.method_7884(TestGame.useOn(p, pos, UP)));
        CopperStatue statue = all(CopperStatue.class).get(0);
        assertEquals(CopperStatue.Type.WEATHERED, statue.getVariant());
        assertEquals(-135, statue.method_36454());
        assertEquals(new class_2338(0, 1, 0), statue.method_24515());
        assertEquals(1, stack.method_7947());
        assertEquals(List.of(class_3417.field_14969), level.sounds);
        assertEquals(List.of(class_5712.field_28738), level.gameEvents);
    }

    @Test
    void statueRefusedWhenABlockOrEntityFillsThePlace() {
        set(0, 0, 0, STONE);
        set(0, 1, 0, STONE);
        set(5, 0, 0, STONE);
        // Stone fills (0, 1, 0), and a Hostile stands in the place above (5, 0, 0). Both uses
        // fail, no statue is made and the single item remains.
        add(Hostile.TYPE.method_5883(level), 5.5, 1, 0.5);
        class_1792 item = ModItems.COPPER_STATUES.get(0);
        class_3222 p = TestGame.player(level, 3.5, 1, 3.5, new class_1799(item));
        assertEquals(class_1269.field_5814, item.method_7884(TestGame.useOn(p, new class_2338(0, 0, 0), UP)));
        assertEquals(class_1269.field_5814, item.method_7884(TestGame.useOn(p, new class_2338(5, 0, 0), UP)));
        assertTrue(all(CopperStatue.class).isEmpty());
        assertEquals(1, p.method_6047().method_7947());
    }

    @Test
    void golemAttackDealsRandomDamageAndPushesUp() {
        CopperGolem g = golem();
        class_3222 p = player(1.5, 0.5);
        // The attack on a player one block away returns true and sets the player's y velocity to
        // 0.4. It records the golem as the player's attacker and sends entity event 4 and sound
        // field_14649.
        assertTrue(g.method_6121(p));
        assertEquals(0.4F, p.method_18798().field_1351, 1e-7);
        assertSame(g, p.method_6065());
        assertEquals(List.of((byte) 4), level.entityEvents);
        assertTrue(level.sounds.contains(class_3417.field_14649));

        Set<Float> seen = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            // Targets are created but not added. Damage is read as 100 minus health, so the test
            // takes a golem's starting health to be 100.
            CopperGolem target = ModEntities.COPPER_GOLEM.method_5883(level);
            assertTrue(g.method_6121(target));
            float damage = 100 - target.method_6032();
            // Damage is a half value from 7.5 to 21.5, one of 15 values such as 7.5, 8.5 or 21.5.
            // Golem targets get no upward push. More than 5 distinct values in 40 attacks shows
            // the amount varies.
            assertTrue(damage >= 7.5F && damage <= 21.5F && damage % 1 == 0.5F, "damage " + damage);
            assertEquals(0, target.method_18798().field_1351);
            seen.add(damage);
        }
        assertTrue(seen.size() > 5);

        // A player already killed by 100 damage from the golem is not attacked and gets no push.
        class_3222 dead = player(2.5, 0.5);
        hurt(dead, g, 100);
        assertFalse(g.method_6121(dead));
        assertEquals(0, dead.method_18798().field_1351);
    }

    @Test
    void playerCreatedGolemNeverTargetsPlayers() throws Exception {
        CopperGolem g = golem();
        class_3222 p = player(3.5, 0.5), q = player(6.5, 0.5);
        // Takes the first class_1400 in field_6185 and the defend goal. With the golem made angry
        // at p through method_29513 and q having hurt p, both goals can start.
        class_1400<?> players = goal(g, "field_6185", class_1400.class, 0);
        DefendPlayerTargetGoal defend = goal(g, "field_6185", DefendPlayerTargetGoal.class, 0);
        g.method_29513(p.method_5667());
        hurt(p, q, 1);
        assertTrue(players.method_6264());
        assertTrue(defend.method_6264());

        // setPlayerCreated(true) makes both goals refuse, and method_5973 turns false for
        // field_6097.
        g.setPlayerCreated(true);
        assertFalse(players.method_6264());
        assertFalse(defend.method_6264());
        assertFalse(g.method_5973(class_1299.field_6097));
    }

    @Test
    void savedStateSurvivesSaveAndLoad() {
        CopperGolem g = golem();
        UUID angry = UUID.randomUUID();
        g.setPlayerCreated(true);
        g.method_29513(angry);
        g.method_29514(30);
        class_2487 tag = new class_2487();
        // Saves the player-created flag, the anger target and anger time 30 into tag, then loads
        // them into a new golem.
        g.method_5652(tag);
        CopperGolem loaded = ModEntities.COPPER_GOLEM.method_5883(level);
        loaded.method_5749(tag);
        assertTrue(loaded.isPlayerCreated());
        assertEquals(angry, loaded.method_29508());
        assertEquals(30, loaded.method_29507());
        // Loading an empty tag resets the flag to false, so a missing key reads as false and
        // replaces the old value.
        g.method_5749(new class_2487());
        assertFalse(g.isPlayerCreated());

        CopperStatue statue = ModEntities.COPPER_STATUE.method_5883(level), copy = ModEntities.COPPER_STATUE.method_5883(level);
        statue.setVariant(CopperStatue.Type.OXIDIZED);
        class_2487 statueTag = new class_2487();
        // The statue's variant survives the same save and load.
        statue.method_5652(statueTag);
        copy.method_5749(statueTag);
        assertEquals(CopperStatue.Type.OXIDIZED, copy.getVariant());
    }

    @Test
    void crackLevelFollowsHealthWithSoundOnChange() {
        CopperGolem g = golem();
        class_3222 p = player(2.5, 0.5);
        class_9273.class_4621[] levels = class_9273.class_4621.values();
        // Damage adds up to 30, 31, 51 and 76, giving crack indices 1, 1, 2 and 3. The field_21076
        // sound count equals the index, so the 1-damage hit that changes nothing makes no sound.
        int[] hits = {30, 1, 20, 25}, expected = {1, 1, 2, 3};
        assertEquals(levels[0], g.getCrackiness());
        for (int i = 0; i < hits.length; i++) {
            hurt(g, p, hits[i]);
            assertEquals(levels[expected[i]], g.getCrackiness());
            assertEquals(expected[i], level.sounds.stream().filter(s -> s == class_3417.field_21076).count());
        }
    }

    @Test
    void followGoalFollowsTheNearestPlayerInRange() throws Exception {
        CopperGolem g = golem();
        FollowPlayerGoal follow = goal(g, "field_6201", FollowPlayerGoal.class, 0);
        // With no player in the level the goal cannot start.
        assertFalse(follow.method_6264());
        player(0.5, 9.5);
        player(0.5, -11);
        // The other players are 9 and 11.5 blocks away along z, and this one is 6 away along x.
        // The goal picks the one 6 blocks away and points both look and navigation at it, at speed
        // 0.7.
        class_3222 near = player(6.5, 0.5);
        assertTrue(follow.method_6264());
        follow.method_6269();
        follow.method_6268();
        assertSame(near, g.method_5988().target);
        assertSame(near, g.method_5942().target);
        assertEquals(0.7, g.method_5942().speed);
    }

    @Test
    void followGoalStopsCloseByAndRestsAfterStopping() throws Exception {
        CopperGolem g = golem();
        FollowPlayerGoal follow = goal(g, "field_6201", FollowPlayerGoal.class, 0);
        class_3222 p = player(2.5, 0.5);
        assertTrue(follow.method_6264());
        // One tick clears a navigation set toward a player 2 blocks away, while the look target
        // stays on that player.
        g.method_5942().method_6335(p, 1);
        follow.method_6268();
        assertNull(g.method_5942().target);
        assertSame(p, g.method_5988().target);

        p.method_5814(0.5, 1, 20);
        // At 20 blocks away method_6266 is false. After method_6270, method_6264 refuses 50 calls
        // even with the player back at 2 blocks and accepts the 51st, so the rest is counted per
        // call.
        assertFalse(follow.method_6266());
        follow.method_6270();
        p.method_5814(2.5, 1, 0.5);
        for (int i = 0; i < 50; i++) assertFalse(follow.method_6264());
        assertTrue(follow.method_6264());
    }

    @Test
    void defendGoalTargetsTheAttackerOfTheNearestPlayer() throws Exception {
        CopperGolem g = golem();
        DefendPlayerTargetGoal defend = goal(g, "field_6185", DefendPlayerTargetGoal.class, 0);
        class_3222 near = player(3.5, 0.5), far = player(0.5, 10.5);
        Hostile a = Hostile.TYPE.method_5883(level), b = Hostile.TYPE.method_5883(level);
        // near is 3 blocks away and far is 10. An attack on far alone does not start the goal
        // while near is nearer.
        hurt(far, b, 1);
        assertFalse(defend.method_6264());
        hurt(near, a, 1);
        assertTrue(defend.method_6264());
        defend.method_6269();
        assertSame(a, g.method_5968());
        // Moving near 20 blocks away makes far the nearest player, so the goal now targets far's
        // attacker, b.
        near.method_5814(0.5, 1, -20);
        assertTrue(defend.method_6264());
        defend.method_6269();
        // Then the golem itself hurts far, and with the golem as the attacker the goal refuses to
        // start.
        assertSame(b, g.method_5968());        hurt(far, g, 1);
        assertFalse(defend.method_6264());
    }

    @Test
    void golemFightsHostilesButNotCreepers() throws Exception {
        CopperGolem g = golem();
        // Takes the second class_1400 in field_6185. The field_6046 mob 2 blocks away and a second
        // golem are passed over for the Hostile 6 blocks away.
        class_1400<?> mobs = goal(g, "field_6185", class_1400.class, 1);
        add(class_1299.field_6046.method_5883(level), 2.5, 1, 0.5);
        add(ModEntities.COPPER_GOLEM.method_5883(level), 0.5, 1, 2.5);
        Hostile hostile = add(Hostile.TYPE.method_5883(level), 0.5, 1, -5.5);
        assertTrue(mobs.method_6264());
        mobs.method_6269();
        assertSame(hostile, g.method_5968());
        // Once the Hostile is removed no target qualifies, and method_5973 is false for
        // field_6046.
        hostile.method_31472();
        assertFalse(mobs.method_6264());
        assertFalse(g.method_5973(class_1299.field_6046));
    }

    @Test
    void spawnCheckNeedsFloorRoomAndNoEntity() {
        CopperGolem g = ModEntities.COPPER_GOLEM.method_5883(level);
        g.method_5814(0.5, 1, 0.5);
        // The golem is not added, so method_5957 checks an empty spot. No floor gives false and
        // stone beneath gives true. Stone in its place, water at y 2, or a Hostile at the same
        // spot each give false.
        assertFalse(g.method_5957(level));
        set(0, 0, 0, STONE);
        assertTrue(g.method_5957(level));
        set(0, 1, 0, STONE);
        assertFalse(g.method_5957(level));
        set(0, 1, 0, class_2246.field_10124);
        set(0, 2, 0, class_2246.field_10382);
        assertFalse(g.method_5957(level));
        set(0, 2, 0, class_2246.field_10124);
        add(Hostile.TYPE.method_5883(level), 0.5, 1, 0.5);
        assertFalse(g.method_5957(level));
    }
}
