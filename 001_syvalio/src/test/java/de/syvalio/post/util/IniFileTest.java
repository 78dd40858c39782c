/*
 * Writes a small INI file and checks how IniFile reads it. Section and key names match whatever
 * their case, values are trimmed around the equals sign, and lines starting with a semicolon are
 * skipped. Each number accessor deals with a bad or missing value in its own way: it returns
 * empty, returns a default or throws.
 */
package de.syvalio.post.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.OptionalDouble;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IniFileTest {

    @Test
    void readsSectionsAndKeysRegardlessOfCase(@TempDir Path dir) throws IOException {
        Path path = dir.resolve("model.ini");
        Files.writeString(path, """
                ; model settings
                [ISOPK_2]
                Name = Soft wood
                ;c=1
                C=88.5
                count=x

                [skin]
                rho=70
                """);
        IniFile ini = new IniFile(path.toString());

        // Case is ignored on both names, and the spaces around the value are trimmed off.
        assertEquals("Soft wood", ini.getKeyValue("isopk_2", "NAME"));
        assertEquals(OptionalDouble.of(88.5), ini.asDouble("Isopk_2", "c"));
        assertEquals(70.0, ini.getDoubleValue("SKIN", "Rho"));
        // A value that is not a number and a missing key both give an empty OptionalDouble, while
        // getKeyIntValue falls back to its default of 7.
        assertEquals(OptionalDouble.empty(), ini.asDouble("ISOPK_2", "count"));
        assertEquals(OptionalDouble.empty(), ini.asDouble("ISOPK_2", "a"));
        assertEquals(7, ini.getKeyIntValue("ISOPK_2", "count", 7));
        // getDoubleValue on a missing section throws instead of returning a default.
        assertThrows(NumberFormatException.class, () -> ini.getDoubleValue("MSTG", "x1"));
        // A missing section counts as null or empty, while a present value counts as neither, even
        // when it is not a number.
        assertTrue(ini.isNullOrEmpty("MSTG", "count"));
        assertFalse(ini.isNullOrEmpty("ISOPK_2", "count"));
        // The line ";c=1" is a comment, so a key ";c" reads as an empty string, and the section
        // holds three keys: Name, C and count.
        assertEquals("", ini.getKeyValue("ISOPK_2", ";c"));
        assertEquals(3, ini.getSection("isopk_2").size());
    }
}
