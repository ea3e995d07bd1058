/*
 * Stores a byte array as the only entry of a JAR at a given path, and later replaces that JAR with
 * the entry's raw bytes. The entry is named after the last path segment. unarchive reads the first
 * entry, overwrites the same file with it and returns the entry name's extension.
 */
package org.example.jararchive;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import org.example.archive.IArchive;

public class JarArchive implements IArchive {

    @Override
    public String getExtension() {
        return ".jar";
    }

    @Override
    public void archive(byte[] data, String path) throws IOException {
        String fileName;

        // With neither separator, lastIndexOf returns -1, so the whole path is kept; "a/b.jar"
        // gives "b.jar".
        if (path.contains("/")) {
            fileName = path.substring(path.lastIndexOf('/') + 1);
        } else {
            fileName = path.substring(path.lastIndexOf('\\') + 1);

        }

        JarOutputStream jos = new JarOutputStream(new FileOutputStream(path));
        JarEntry entry = new JarEntry(fileName); // fileName pour préserver le nom que vous voulez

        jos.putNextEntry(entry);
        jos.write(data);

        // Finish the entry
        jos.closeEntry();
        jos.close();
    }

    @Override
    public String unarchive(String jarPath) throws IOException {
        JarFile jar = new JarFile(jarPath);

        // An archive without entries makes nextElement throw.
        JarEntry entry = jar.entries().nextElement();
        String entryName = entry.getName();

        InputStream fis = jar.getInputStream(entry);

        // Lire l'entrée avant d'écraser l'archive qui la contient
        byte [] buffer = fis.readAllBytes();

        fis.close();
        jar.close();
        FileOutputStream fos = new FileOutputStream(jarPath);
        fos.write(buffer);
        fos.close();
        // The dot is kept, so "report.pdf" gives ".pdf".
        return entryName.contains(".") ? entryName.substring(entryName.lastIndexOf('.')) : ""; // ex : .pdf, .docx, ect
    }
}
