/*
 * Checks for files on disk and creates them, making any missing parent folders first.
 */
package com.ixdarel.common.utils;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    /**
     * whether a file or folder stands at the path
     *
     * @param path
     * @return
     */
    public static boolean fileIsExist(String path) {
        return new File(path).exists();
    }

    /**
     * create the file and its missing parent folders
     *
     * @param path
     * @return true when the file was made, false when it already stood there
     * @throws IOException
     */
    public static boolean createFile(String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        // Existence is tested before mkdirs because mkdirs also returns false for a folder that
        // already stands. A path with no folder part has a null parent and skips this step.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("can not create folder " + parent);
        }
        return file.createNewFile();
    }
}
