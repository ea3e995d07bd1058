package org.example.archive;

import java.io.IOException;

// Plug-in interface of the host program that loads archive formats.
public interface IArchive {

    String getExtension();

    void archive(byte[] data, String path) throws IOException;

    /**
     * JarArchive returns the extension with its dot, or an empty string.
     */
    String unarchive(String path) throws IOException;
}
