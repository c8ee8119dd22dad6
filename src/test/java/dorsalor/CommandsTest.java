/*
 * Each test sends console lines to the fresh server that HostTest starts before every test. It
 * checks the printed feedback with has and, where text alone proves too little, reads entity,
 * inventory or world fields directly.
 */
package dorsalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntityChest;

import org.junit.Test;

public class CommandsTest extends HostTest {
    /**
     * Only substrings are checked, so their order and any extra output don't matter; a failure
     * shows the missing part and the whole output.
     */
    static void has(String out, String... parts) {
        for (String part : parts) {
            assertTrue(part + " in:\n" + out, out.contains(part));
        }
    }

    @Test
    public void kill() {
        run("login Alice", "login Bob", "summon Zombie 3 64 3", "summon Zombie 4 64 3");
        // The leading newline lets the first "Killed Zombie" line split too, so two zombies give
        // three pieces and 3 means exactly two kill lines.
        assertEquals(3, ("\n" + run("kill @e[type=Zombie]")).split("\nKilled Zombie", -1).length);
        ticks(1);
        // Run as Alice with no target, kill hits only Alice, so the flag checked next must be set
        // for her and clear for Bob.
        run("as Alice kill");
        assertTrue(player("Alice").field_70128_L && !player("Bob").field_70128_L);
        // No zombie is left after the kill, so testfor of them fails, while an unknown name and an
        // unknown type each give their own error.
        has(run("testfor @e[type=Zombie]", "kill Nobody", "kill @e[type=Unicorn]"), "'@e[type=Zombie]' cannot be found", "'Nobody' cannot be found", "Invalid entity type: Unicorn");
    }

    @Test
    public void teleportAndTp() {
        run("login Alice", "login Bob", "summon Pig 5 64 5");
        // Whole coordinates are centred on the block: 20 64 0 becomes 20.5, 64.0, 0.5. From the
        // console, @p picks Alice, who ends up at 10.5 70.0 -4.5.
        has(run("tp Bob 20 64 0", "teleport @p 10 70 -5 90 0", "status Alice"), "Teleported Bob to 20.5, 64.0, 0.5", "Alice at 10.5 70.0 -4.5");
        // The 90 given as the first rotation argument must land in this field exactly.
        assertEquals(90, player("Alice").field_70177_z, 0);
        // ~1 is relative to the pig at 5.5, giving 6.5. A y of 5000 is refused as above 4096, so
        // Alice stays on Bob's spot at 5.5 64.0 5.5.
        has(run("as Bob tp Bob 5 64 5", "as Bob teleport @e[type=Pig] ~1 ~ ~", "tp Alice Bob", "teleport Alice 0 5000 0", "status Alice"),
                "Teleported Pig to 6.5, 64.0, 5.5", "Teleported Alice to Bob", "at most 4096", "Alice at 5.5 64.0 5.5");
    }

    @Test
    public void time() {
        ticks(2);
        // After two ticks gametime reads 2, while daytime reads 1500: set 1000 plus add 500.
        has(run("time set 1000", "time add 500", "time query daytime", "time query gametime"), "Time is 1500", "Time is 2");
        // 72005 is three days of 24000 ticks plus 5, so day prints 3 and daytime prints 5.
        has(run("time set 72005", "time query day", "time query daytime"), "Time is 3", "Time is 5");
    }

    @Test
    public void testfor() {
        run("login Alice", "summon Pig 5 64 5");
        // A new player has 20 health, so the tag asking for 1 fails with "did not match".
        has(run("as Alice testfor @e[type=Pig,r=20]", "testfor @p {Health:20f}", "testfor @p {Health:1f}"), "Found Pig", "Found Alice", "Alice did not match");
    }

    @Test
    public void selectorArguments() {
        // Bob logs in to survival, so m=0 selects only him, and only Alice joins red and gets a k
        // score of 5.
        run("login Alice", "login Bob survival", "tp Bob 10 64 0", "summon Zombie 0 64 20", "scoreboard teams add red", "scoreboard teams join red Alice",
                "scoreboard objectives add k dummy", "scoreboard players set Alice k 5");
        // With 7 here, lm=5 selects only Bob and l=5 only Alice.
        player("Bob").field_71068_ca = 7;
        // selector:names it finds
        for (String entry : ("@a[0,64,0,5]:Alice @e[0,64,0,rm=5]:BobZombie @a[10,64,0,c=1]:Bob @a[10,64,0,c=-1]:Alice @a[m=0]:Bob @e[type=!Player]:Zombie"
                + " @a[name=!Alice]:Bob @a[team=red]:Alice @e[team=]:BobZombie @a[score_k_min=3]:Alice @a[score_k=3]: @a[lm=5]:Bob @a[l=5]:Alice @r[c=9]:AliceBob").split(" ")) {
            // The -1 limit keeps an empty name list, as in "@a[score_k=3]:", which means nothing
            // may be found. For example, c=-1 at Bob's spot takes the farthest player, Alice.
            String[] parts = entry.split(":", -1);
            String out = run("testfor " + parts[0]);
            for (String name : "Alice Bob Zombie".split(" ")) {
                // Each of the three names must be found exactly when it is listed, so both a miss
                // and an extra hit fail.
                assertEquals(entry + " " + name, parts[1].contains(name), out.contains("Found " + name));
            }
        }
    }

    @Test
    public void parserErrors() {
        run("summon Zombie 0 64 0");
        // Each literal comes back in canonical form: 1.5 gains d, 2f becomes 2.0f and true is
        // stored as 1b.
        has(run("entitydata @e[type=Zombie] {a:1b,b:2s,c:3L,d:1.5,e:2f,f:\"x,y\",g:[1,2],h:{i:true}}"),
                "a:1b", "b:2s", "c:3L", "d:1.5d", "e:2.0f", "f:\"x,y\"", "g:[1,2]", "h:{i:1b}");
        String out = "";
        // Each malformed tag trips a different parser error; the outputs are joined so one has
        // call checks them all.
        for (String tag : new String[] {"{:1}", "{a 1}", "{a:}", "{a:[1,2b]}", "{a:\"x}", "{a:1}x", "{a:\"x\"y}", "x"}) {
            out += run("testfor @e " + tag);
        }
        has(out, "Expected key at: {<--", "Expected ':' at: {a 1<--", "Expected value at: {a:<--", "TAG_Byte into ListTag of type TAG_Int",
                "Unbalanced quotation", "trailing data at: {a:1}<--", "Expected ',' or '}' at: {a:\"x\"<--", "Expected '{' at: <--[HERE]");
    }

    @Test
    public void entitydata() {
        run("login Alice", "summon Zombie 3 64 3");
        // Setting CustomName lets name=Bob select the zombie, while entitydata on a player is
        // refused.
        has(run("entitydata @e[type=Zombie] {CustomName:\"Bob\"}", "testfor @e[name=Bob]", "entitydata @p {}"), "Entity data updated", "Found Bob",
                "Alice is a player");
    }

    @Test
    public void clear() {
        run("login Alice", "give @p diamond 10");
        // With a maximum of 3, clear takes three of the ten diamonds; a maximum of 0 only counts
        // the 7 left and removes none.
        has(run("clear @p diamond 0 3", "clear @p diamond 0 0"), "removing 3 items", "Alice has 7 items that match");
        assertEquals(7, player("Alice").field_71071_by.field_70462_a[0].field_77994_a);
    }

    @Test
    public void effect() {
        run("login Alice", "effect @p speed 30 1");
        assertTrue(player("Alice").func_82165_m(1));
        // The second clear finds nothing to take, and "unicorn" is refused because it is neither
        // an effect name nor a number.
        has(run("effect @p clear", "effect @p clear", "effect @p unicorn"), "Took all effects", "take any effects", "'unicorn' is not a valid number");
    }

    @Test
    public void replaceitem() {
        run("login Alice", "summon EntityHorse 0 64 0", "setblock 10 64 10 chest", "replaceitem block 10 64 10 slot.container.0 apple 5");
        assertEquals(5, ((TileEntityChest) server.field_71305_c[0].func_147438_o(10, 64, 10)).func_70301_a(0).field_77994_a);
        String out = run("replaceitem entity @e[type=EntityHorse] slot.horse.saddle apple", "replaceitem entity @e[type=EntityHorse] slot.horse.armor apple");
        // Each slot name is echoed as a number: weapon 98, hotbar.3 3, inventory.0 9, container.20
        // 20, armor.feet 100 and armor.head 103, after horse saddle 400 and armor 401.
        for (String slot : "weapon hotbar.3 inventory.0 container.20 armor.feet armor.head".split(" ")) {
            out += run("replaceitem entity Alice slot." + slot + " diamond_helmet");
        }
        has(out, "slot 400 ", "slot 401 ", "slot 98 ", "slot 3 ", "slot 9 ", "slot 20 ", "slot 100 ", "slot 103 ");
        // armor.head, slot 103, has to fill index 3 of this array.
        assertTrue(player("Alice").field_71071_by.field_70460_b[3] != null);
        // horse.chest is 499 and horse.N is 500 plus N, so horse.14 is 514, while weapon cannot be
        // replaced on the horse.
        has(run("replaceitem entity @e[type=EntityHorse] slot.weapon apple", "replaceitem entity @e[type=EntityHorse] slot.horse.chest chest",
                "replaceitem entity @e[type=EntityHorse] slot.horse.0 apple", "replaceitem entity @e[type=EntityHorse] slot.horse.14 apple"),
                "Could not replace slot 98 ", "Replaced slot 499 ", "Replaced slot 500 ", "Replaced slot 514 ");
    }

    @Test
    public void particle() {
        run("login Alice", "particle heart 0 65 0 1 1 1 0 10");
        // The packets sent to Alice are kept as a list; x and z are centred to 0.5 and the count
        // of 10 is shown.
        has(player("Alice").field_71135_a.sentPackets.toString(), "particles heart x10 at 0.5 65.0 0.5");
    }

    @Test
    public void spreadplayers() {
        run("login Alice", "login Bob", "login Carl", "spreadplayers 0 0 8 9 false @a");
        String[] names = {"Alice", "Bob", "Carl"};
        // Comparing each player with the next, wrapping round, covers all three pairs of three
        // players: each within 10 of the centre and at least 8 from the others.
        for (int i = 0; i < names.length; i++) {
            EntityPlayerMP p = player(names[i]), next = player(names[(i + 1) % names.length]);
            assertTrue(Math.abs(p.field_70165_t) < 10 && Math.abs(p.field_70161_v) < 10 && Math.hypot(p.field_70165_t - next.field_70165_t, p.field_70161_v - next.field_70161_v) >= 8);
        }
    }

    @Test
    public void enchant() {
        run("login Alice", "replaceitem entity Alice slot.weapon diamond_sword");
        // Infinity doesn't fit a sword, smite and a second sharpness clash with sharpness 3, and
        // knockback succeeds, so two enchantments remain.
        has(run("enchant @p sharpness 3", "enchant @p infinity", "enchant @p smite", "enchant @p sharpness", "enchant @p knockback"), "Enchanting succeeded",
                "enchantment can't be added", "Smite I can't be combined with Sharpness III", "Sharpness I can't be combined with Sharpness III");
        assertEquals("{ench:[{id:16s,lvl:3s},{id:19s,lvl:1s}]}", player("Alice").field_71071_by.field_70462_a[0].field_77990_d.toString());
    }

    @Test
    public void refusals() {
        run("login Alice", "summon Zombie 0 64 0", "setblock 10 64 10 chest");
        has(run("kill", "tp a b c d e f g", "clear Nobody", "clear @p stick", "effect @p 99", "effect @p speed 0"),
                "must specify which player", "Usage: /tp", "Player 'Nobody'", "no items to remove", "mob effect with ID 99", "take Speed from Alice");
        has(run("enchant @p sharpness", "enchant @p 99", "replaceitem entity @p slot.foo apple", "replaceitem block 0 0 0 slot.container.0 apple",
                "replaceitem block 10 64 10 slot.container.40 apple", "entitydata @e[type=Zombie] {}", "particle heart 0", "spreadplayers 0 0 5 5 false @a"),
                "doesn't hold an item", "enchantment with ID 99", "Unknown slot: slot.foo", "is not a container", "replace slot 40",
                "data tag did not change", "Usage: /particle", "must be at least 6");
        for (int i = 0; i < 10; i++) {
            run("summon Zombie 0 64 0");
        }
        // The zombie summoned at the start plus the ten added here make the 11 reported.
        has(run("spreadplayers 0 0 10 11 false @e[type=Zombie]"), "spread 11 players");
    }
}
