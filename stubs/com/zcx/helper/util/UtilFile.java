// Stands in for com.zcx.helper.util.UtilFile (the maker's helper library).
package com.zcx.helper.util;

import java.io.File;

public class UtilFile {

    /** Makes the folder path (and its parents) if missing. */
    public static File createPathFile(String path) {
        File file = new File(path);
        file.mkdirs();
        return file;
    }
}
