/*
 * Runs the mod's data generation through the Forge launcher into a temporary directory and reads
 * the JSON back with Gson, checking chosen fields of item models, recipes and loot tables. It then
 * walks every generated loot table and compares it, as parsed JSON, with the classpath resource at
 * the same path. The launcher call has to come first, since every later read expects its output
 * files to exist.
 */
package velterel.nikkorihazard.generator;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.fml.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGeneratorTest {
    /**
     * Reads the file as UTF-8; getAsJsonObject throws when the top level is not a JSON object, so
     * such a file fails the test.
     */
    private static JsonObject json(Path out, String file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(out.resolve(file)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // A11 data run: the mod adds its three providers on GatherDataEvent; running them writes the JSON, and the loot tables ship
    @Test
    void a11_dataGeneratorWritesModelsRecipesLoot(@TempDir Path out) throws Exception {
        Launcher.main(new String[] {"data", out.toString()});
        String models = "assets/nikkorihazard/models/item/";
        assertEquals("minecraft:item/template_spawn_egg", json(out, models + "se_crazy_nikkori.json").get("parent").getAsString());
        JsonObject hammer = json(out, models + "nikkorihammer.json");
        assertEquals("minecraft:item/handheld", hammer.get("parent").getAsString());
        assertEquals("nikkorihazard:item/nikkorihammer", hammer.getAsJsonObject("textures").get("layer0").getAsString());
        // The rotation array is compared through its Gson string form, so each number must match
        // with the decimal point Gson prints, 0.0 rather than 0.
        assertEquals("[0.0,90.0,-55.0]", json(out, models + "nikkorytabarzin.json").getAsJsonObject("display")
                .getAsJsonObject("thirdperson_lefthand").get("rotation").toString());
        // The level-2 book is expected to point at the base book's texture, not one of its own.
        assertEquals("nikkorihazard:item/sealedmagicenchantbook",
                json(out, models + "sealedmagicenchantbook_lv2.json").getAsJsonObject("textures").get("layer0").getAsString());
        assertEquals("minecraft:item/generated", json(out, models + "nikkorinium.json").get("parent").getAsString());
        assertFalse(Files.exists(out.resolve(models + "perfect_nikkorivillager_mask.json")), "masks get no generated model");

        String recipes = "data/nikkorihazard/recipes/";
        JsonObject block = json(out, recipes + "susmileblock.json");
        assertEquals("minecraft:crafting_shaped", block.get("type").getAsString());
        assertEquals("nikkorihazard:susmile_ingot", block.getAsJsonObject("key").getAsJsonObject("#").get("item").getAsString());
        assertEquals(9, json(out, recipes + "disassembly_susmile.json").getAsJsonObject("result").get("count").getAsInt());
        JsonObject campfire = json(out, recipes + "campfire_nikkoriboa_steak.json");
        assertEquals("minecraft:campfire", campfire.get("type").getAsString());
        assertEquals(600, campfire.get("cookingtime").getAsInt());
        assertEquals(100, json(out, recipes + "blasting_susmile_ingot.json").get("cookingtime").getAsInt());

        String loot = "data/nikkorihazard/loot_tables/";
        assertTrue(json(out, loot + "blocks/nikorihalconore.json").toString().contains("minecraft:apply_bonus"));
        // The block-state condition holds age as the string "7", so the text search includes the
        // quotes.
        assertTrue(json(out, loot + "blocks/nikkoriapple_tree.json").toString().contains("\"age\":\"7\""));
        JsonObject house = json(out, loot + "chests/chest_big_monsterhouse.json");
        assertEquals("minecraft:chest", house.get("type").getAsString());
        assertTrue(Files.exists(out.resolve(loot + "chests/chest_waspbar_2.json")));
        // every loot table written ships with the mod as it is written
        try (Stream<Path> tables = Files.walk(out.resolve(loot))) {
            // The walk is collected into a list inside try-with-resources, so the directory stream
            // is closed after the loop.
            for (Path table : tables.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Backslashes become slashes so the relative path also works as a classpath
                // resource name on Windows.
                String file = out.relativize(table).toString().replace('\\', '/');
                InputStream shipped = getClass().getResourceAsStream("/" + file);
                assertNotNull(shipped, file + " ships");
                // Parsed JsonElements are compared, so whitespace and key layout differences pass
                // and only content differences fail; the file name is the failure message.
                assertEquals(JsonParser.parseReader(new InputStreamReader(shipped, StandardCharsets.UTF_8)), json(out, file), file);
            }
        }
    }
}
