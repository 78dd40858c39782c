/*
 * Starts WufiDecay both in a separate JVM and in this one. The -export command must exit with 1
 * and a message. A start with a German default locale and an exe name ending in -de must pick
 * de.ini and show the German window, and a second start must then report that the program is
 * already running.
 */
package de.syvalio.decay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syvalio.decay.data.Sensitivity;
import de.syvalio.decay.gui.MainDecay;
import de.syvalio.gui.translation.Translator;

import java.awt.Frame;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WufiDecayTest {

    /** Starts the program in a new JVM; returns its exit code and what it wrote. */
    private static String[] run(String home, String... args) throws IOException, InterruptedException {
        // The child uses the same Java and class path as the test, its own user home, English, and
        // headless AWT, so it needs no display.
        List<String> command = new ArrayList<>(List.of(
                Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "-Duser.home=" + home, "-Duser.language=en",
                "-Djava.awt.headless=true", WufiDecay.class.getName()));
        command.addAll(List.of(args));
        // Standard error is merged into the output, and the output is read to the end before
        // waitFor, so the child cannot block on a full pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        return new String[]{String.valueOf(process.exitValue()), output};
    }

    @Test
    void exportCommandSaysItIsNotSupported(@TempDir Path home) throws Exception {
        String[] result = run(home.toString(), "-export", "a", "b", "c");
        assertEquals("1", result[0]);
        assertTrue(result[1].contains("Export is not supported or failed."), result[1]);
    }

    @Test
    void startOpensTheGermanWindowWithTheIniOfTheExeNameAndRefusesASecondStart(@TempDir Path dir) throws Exception {
        // Both ini files sit beside the exe path; only de.ini, chosen through the -de name, sets
        // the 0.90 checked below.
        Files.writeString(dir.resolve("en.ini"), "[ISOPK_2]\nc=97\n");
        Files.writeString(dir.resolve("de.ini"), "[ISOPK_2]\nc=90\n");
        Locale locale = Locale.getDefault();
        System.setProperty("wufidecay.exefile", dir.resolve("WUFIDecay-de.exe").toString());
        Locale.setDefault(Locale.GERMAN);
        MainDecay[] main = new MainDecay[1];
        try {
            WufiDecay.main(new String[0]);
            // The frames are polled on the Swing thread, up to 100 times, until a MainDecay that
            // is showing appears.
            for (int i = 0; i < 100 && main[0] == null; i++) {
                SwingUtilities.invokeAndWait(() -> {
                    for (Frame frame : Frame.getFrames()) {
                        if (frame instanceof MainDecay decay && decay.isShowing()) {
                            main[0] = decay;
                        }
                    }
                });
            }
            SwingUtilities.invokeAndWait(() -> {
                // The title, the first menu and the name of a new case are checked, the last two
                // in German.
                assertTrue(main[0].getTitle().startsWith("WUFI\u00AE Decay"));
                assertEquals("Datei", main[0].getJMenuBar().getMenu(0).getText());
                WUFIDecayData data = main[0].newCase();
                assertEquals("Fall 1", data.getCaseType().getName());
                assertEquals(0.90, data.getIsoData(Sensitivity.SOFT_WOOD, 30), 1e-9);
            });

            // The child gets this JVM's user home, the same one the open window uses, so it must
            // refuse to start.
            String[] second = run(System.getProperty("user.home"));
            assertTrue(second[1].contains("is already running"), second[1]);
        } finally {
            // Restores the property, the locale and the translator, and removes the cases before
            // disposing, so the next test starts with none.
            System.clearProperty("wufidecay.exefile");
            Locale.setDefault(locale);
            Translator.setLocale(Locale.ENGLISH);
            SwingUtilities.invokeAndWait(() -> {
                if (main[0] != null) {
                    main[0].getProject().removeAllCases();
                    main[0].dispose();
                }
            });
        }
    }
}
