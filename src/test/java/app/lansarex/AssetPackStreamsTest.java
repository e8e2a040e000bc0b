package app.lansarex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetPackStreamsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    static final byte[] STORED = "stored text of the first entry, long enough to span chunks".getBytes(StandardCharsets.UTF_8);
    static final byte[] PACKED = "packed packed packed packed packed packed".getBytes(StandardCharsets.UTF_8);

    /** A zip whose local headers carry their sizes: one stored entry, one deflated entry. */
    static byte[] zip(String storedName) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(entry(storedName, ZipEntry.STORED, STORED));
            zip.write(STORED);
            zip.putNextEntry(entry("b.bin", ZipEntry.DEFLATED, PACKED));
            zip.write(PACKED);
        }
        return bytes.toByteArray();
    }

    static ZipEntry entry(String name, int method, byte[] data) {
        ZipEntry e = new ZipEntry(name);
        CRC32 crc = new CRC32();
        crc.update(data);
        e.setMethod(method);
        e.setSize(data.length);
        e.setCrc(crc.getValue());
        e.setCompressedSize(method == ZipEntry.STORED ? data.length : deflate(data).length);
        return e;
    }

    static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        deflater.setInput(data);
        deflater.finish();
        byte[] out = new byte[256];
        int n = deflater.deflate(out);
        return Arrays.copyOf(out, n);
    }

    static byte[] inflate(byte[] data) throws Exception {
        Inflater inflater = new Inflater(true);
        inflater.setInput(data);
        byte[] out = new byte[256];
        return Arrays.copyOf(out, inflater.inflate(out));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[7];
        for (int n; (n = in.read(buf, 0, buf.length)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    List<File> chunks(byte[] zip, int... cuts) throws IOException {
        List<File> files = new ArrayList<>();
        int from = 0;
        for (int i = 0; i <= cuts.length; i++) {
            int to = i < cuts.length ? cuts[i] : zip.length;
            File f = tmp.newFile("chunk" + i);
            Files.write(f.toPath(), Arrays.copyOfRange(zip, from, to));
            files.add(f);
            from = to;
        }
        return files;
    }

    @Test
    public void entriesSplitOverChunkFilesReadBackThroughTheEntryStream() throws Exception {
        byte[] zip = zip("a.txt");
        ZipEntryStream in = new ZipEntryStream(new ConcatFileInputStream(Collections.enumeration(chunks(zip, 20, 50, 100))));

        LocalHeader first = in.nextEntry();
        assertEquals("a.txt", first.name);
        assertEquals(0, first.compressionMethod);
        assertArrayEquals(STORED, readAll(in));
        LocalHeader second = in.nextEntry();
        assertEquals("b.bin", second.name);
        assertArrayEquals(PACKED, inflate(readAll(in)));
        assertTrue(in.nextEntry().isTrailer);
        assertEquals(-1, in.nextEntry().size);
    }

    @Test
    public void outputStreamWritesStoredFilesOutAndItsCheckpointResumesWhereItSays() throws Exception {
        byte[] zip = zip("dir/a.txt");
        File outDir = tmp.newFolder("out");
        SliceMetadataWriter slice = new SliceMetadataWriter(tmp.newFolder("slice"));
        ZipEntryOutputStream out = new ZipEntryOutputStream(outDir, slice);
        int cut = 30 + "dir/a.txt".length() + 10;

        out.write(Arrays.copyOf(zip, cut));
        SliceCheckpoint at = new SliceCheckpoint(1, 0, out.currentEntry.size - out.remainingBytes, out.remainingBytes, out.currentEntry.name);
        assertEquals(new SliceCheckpoint(1, 0, 10, STORED.length - 10, "dir/a.txt"), at);
        File file = new File(outDir, at.filePath);
        assertEquals(at.fileOffset, file.length());

        byte[] rest = Arrays.copyOfRange(zip, cut, zip.length);
        for (int i = 0; i < rest.length; i += 9) {
            out.write(rest, i, Math.min(9, rest.length - i));
        }
        assertEquals(at.fileOffset + at.remainingBytes, file.length());
        assertArrayEquals(STORED, Files.readAllBytes(file.toPath()));
        byte[] packedEntry = Files.readAllBytes(new File(slice.dir, "entry0").toPath());
        assertArrayEquals(PACKED, inflate(Arrays.copyOfRange(packedEntry, 30 + "b.bin".length(), packedEntry.length)));
        assertEquals(2, slice.entries);
    }

    @Test
    public void entryNamedOutsideTheOutputDirectoryIsRefused() throws Exception {
        ZipEntryOutputStream out = new ZipEntryOutputStream(tmp.newFolder("out"), new SliceMetadataWriter(tmp.newFolder("slice")));
        try {
            out.write(zip("../evil.txt"));
            fail("an entry outside the output directory must be refused");
        } catch (IOException expected) {
            assertTrue(expected.getMessage().contains("../evil.txt"));
        }
    }

    @Test
    public void chunkOpenerStreamsTheChunkOrReportsTheSessionOnFailure() throws Exception {
        File chunk = tmp.newFile("chunk");
        Files.write(chunk.toPath(), STORED);
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(chunk, ParcelFileDescriptor.MODE_READ_ONLY);
        ChunkService host = (pack, session, slice, number) -> number == 0
                ? Tasks.forResult(fd)
                : Tasks.forException(new IOException("no chunk " + number));
        ChunkFileOpener opener = new ChunkFileOpener(() -> host);

        Future<byte[]> read = Executors.newSingleThreadExecutor().submit(() -> readAll(opener.openChunkStream("pack", 3, "slice", 0)));
        assertArrayEquals(STORED, read.get());
        Future<?> failed = Executors.newSingleThreadExecutor().submit(() -> opener.openChunkStream("pack", 3, "slice", 1));
        try {
            failed.get();
            fail("a failed chunk task must be reported");
        } catch (java.util.concurrent.ExecutionException e) {
            ChunkException error = (ChunkException) e.getCause();
            assertEquals(3, error.sessionId);
            assertSame(IOException.class, error.getCause().getCause().getClass());
        }
    }
}
