/*
 * writeResultFile builds a little-endian binary result file in memory: an identifier and a header,
 * then one fixed-size data block per float array. The tests read the file back with ResultReader
 * and step forward and backward through its blocks. They also cut the end off a file and feed in a
 * wrong identifier, a wrong version and a bad material name length. MainDecayTest uses the same
 * writer and ID to make files for import.
 */
package de.syvalio.post.wufi1d;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ResultReaderTest {

    public static final String ID = "@WUFI-SOFT:WUFISIMULATION VERSION:3.3.4.0";

    @TempDir
    Path dir;

    /**
     * Writes a result file of version 3.3.4 with three elements (two scalar entries per block),
     * two materials and one data block per row of {te0, rh0, te1, rh1}.
     */
    public static File writeResultFile(Path dir, String id, int materialNameLength, float[]... blocks) throws IOException {
        // 4096 bytes hold the header and a few blocks. Each block takes 112 bytes (one float, 60
        // zero bytes and twelve floats), and a write past the end throws BufferOverflowException.
        ByteBuffer bb = ByteBuffer.allocate(4096).order(ByteOrder.LITTLE_ENDIAN);
        byte[] idBytes = id.getBytes(StandardCharsets.US_ASCII);
        // The identifier is stored as ASCII after a single length byte.
        bb.put((byte) idBytes.length).put(idBytes);
        // Where the header starts. Once the header is complete, the long at headerSizePos is
        // patched with the byte count from here to the header's end.
        int headerPos = bb.position();
        bb.putInt(0).putLong(0);
        int headerSizePos = bb.position();
        bb.putLong(0).putLong(0);
        // copyOf pads the title with zeros to 255 bytes.
        bb.putShort((short) 4).putShort((short) 5).put(Arrays.copyOf("wall title".getBytes(StandardCharsets.US_ASCII), 255));
        bb.put((byte) 0).put(new byte[255]).put((byte) 0).put((byte) 0);
        int ni = 3;
        bb.putInt(ni);
        // Three element positions 0, 0.01 and 0.02, then ni - 1 ints, 1 and 2.
        for (int i = 0; i < ni; i++) bb.putFloat(0.01f * i);
        for (int i = 1; i < ni; i++) bb.putInt(i);
        bb.putInt(2);
        for (int k = 0; k < 2; k++) {
            // The length field is written as given, but the name is always the three bytes "mat".
            // So only a length of 3 matches what follows, and the tests pass -1 to get a negative
            // count.
            bb.putInt(materialNameLength).put("mat".getBytes(StandardCharsets.US_ASCII));
            bb.putInt(0).putFloat(400).putFloat(0.5f).putFloat(1500).putFloat(0);
            for (int table = 0; table < 5; table++) bb.putInt(0);
        }
        bb.put(new byte[8]);
        for (int side = 0; side < 2; side++) {
            for (int i = 0; i < 6; i++) bb.putFloat(0);
            bb.put(new byte[4]);
        }
        bb.putInt(0);
        for (int i = 0; i < 2 * (ni - 1); i++) bb.putFloat(0);
        for (int i = 0; i < 8 + 4; i++) bb.putDouble(0);
        // The absolute putLong patches the size field without moving the position.
        bb.putLong(headerSizePos, bb.position() - headerPos);
        for (float[] block : blocks) {
            bb.putFloat(1).put(new byte[60]);
            // Each element's te and rh sit in its first and third float, with a zero between them.
            bb.putFloat(block[0]).putFloat(0).putFloat(block[1]);
            bb.putFloat(block[2]).putFloat(0).putFloat(block[3]);
            for (int i = 0; i < 3 * 2; i++) bb.putFloat(0);
        }
        File file = dir.resolve("result.bin").toFile();
        // Only the bytes written so far go to the file, not the whole 4096-byte buffer.
        Files.write(file.toPath(), Arrays.copyOf(bb.array(), bb.position()));
        return file;
    }

    @Test
    void readsTheBlocksOfAVersion334File() throws Exception {
        File file = writeResultFile(dir, ID, 3, new float[]{20, 0.5f, 21, 0.55f}, new float[]{22, 0.6f, 23, 0.65f},
                                    new float[]{24, 0.7f, 25, 0.75f});
        ResultReader reader = new ResultReader(file);

        assertEquals(3, reader.getNumberOfElements());
        assertEquals(3, reader.getNDataBlocks());
        // Each getNextData moves to the next block. After the third block the fourth call returns
        // false, and the reader stays on the third block, so getPrevData goes back to the second
        // block (te 22).
        assertTrue(reader.getNextData());
        assertEquals(20f, reader.getTeta(0));
        assertEquals(0.55f, reader.getPhi(1));
        assertTrue(reader.getNextData());
        assertTrue(reader.getNextData());
        assertEquals(25f, reader.getTeta(1));
        assertEquals(0.7f, reader.getPhi(0));
        assertFalse(reader.getNextData());

        assertTrue(reader.getPrevData());
        assertEquals(22f, reader.getTeta(0));
        // reset puts the reader before the first block. At the first block getPrevData returns
        // false, and the values stay those of block one.
        reader.reset();
        assertTrue(reader.getNextData());
        assertEquals(0.5f, reader.getPhi(0));
        assertFalse(reader.getPrevData());
        assertEquals(20f, reader.getTeta(0));
    }

    @Test
    void anIncompleteLastBlockIsNotRead() throws Exception {
        File file = writeResultFile(dir, ID, 3, new float[]{20, 0.5f, 21, 0.55f}, new float[]{22, 0.6f, 23, 0.65f});
        // Cutting 50 bytes, less than one 112-byte block, leaves the second block incomplete, so
        // only one block is counted.
        Files.write(file.toPath(), Arrays.copyOf(Files.readAllBytes(file.toPath()), (int) file.length() - 50));
        ResultReader reader = new ResultReader(file);

        assertEquals(1, reader.getNDataBlocks());
        assertTrue(reader.getNextData());
        assertFalse(reader.getNextData());
        assertEquals(20f, reader.getTeta(0));
    }

    @Test
    void refusesAnUnknownIdAVersionAndANegativeCount() throws IOException {
        // A foreign identifier and a negative material name length both make the constructor throw
        // IOException. A different version number throws with an exact message naming that
        // version.
        File unknown = writeResultFile(dir, "@OTHER:FILE", 3, new float[]{20, 0.5f, 21, 0.55f});
        assertThrows(IOException.class, () -> new ResultReader(unknown));

        File negative = writeResultFile(dir, ID, -1, new float[]{20, 0.5f, 21, 0.55f});
        assertThrows(IOException.class, () -> new ResultReader(negative));

        File otherVersion = writeResultFile(dir, "@WUFI-SOFT:WUFISIMULATION VERSION:3.3.5.0", 3, new float[]{20, 0.5f, 21, 0.55f});
        Exception e = assertThrows(Exception.class, () -> new ResultReader(otherVersion));
        assertEquals("Unknown file version: 3.3.5.0", e.getMessage());
    }
}
