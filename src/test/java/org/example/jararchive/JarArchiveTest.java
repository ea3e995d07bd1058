/*
 * Tests JarArchive through IArchive: unarchiving restores the original bytes in place and returns
 * the file's extension, and non-jar input fails with IOException.
 */
package org.example.jararchive;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.example.archive.IArchive;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JarArchiveTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final IArchive archive = new JarArchive();

    @Test
    public void roundTrip() throws IOException {
        File file = tmp.newFile("report.pdf");
        byte[] data = "%PDF-1.4 report".getBytes();
        archive.archive(data, file.getPath());
        // Unarchive returns the extension with its leading dot, here .pdf for report.pdf.
        assertEquals(".pdf", archive.unarchive(file.getPath()));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        File plain = tmp.newFile("notes");
        archive.archive(data, plain.getPath());
        // A name with no dot yields an empty extension rather than null.
        assertEquals("", archive.unarchive(plain.getPath()));
    }

    @Test
    public void notAJar() throws IOException {
        File file = tmp.newFile("notes.txt");
        byte[] data = "plain text".getBytes();
        Files.write(file.toPath(), data);
        assertThrows(IOException.class, () -> archive.unarchive(file.getPath()));
        // The failed unarchive must leave the input file's bytes untouched.
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
    }
}
