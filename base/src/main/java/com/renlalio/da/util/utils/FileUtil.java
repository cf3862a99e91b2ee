/*
 * Deletes a file by path and reports success as a boolean rather than throwing.
 */
package com.renlalio.da.util.utils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {
    /**
     * @return 是否已删除
     */
    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
