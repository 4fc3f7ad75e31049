package com.evrirel.utils.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 压缩工具.
 */
public class ZipUtils {

    private ZipUtils() {
    }

    /**
     * 将文件或目录source写入zipOut，条目名为name；目录递归写入.
     *
     * @param keepDirStructure true时保留目录结构（条目名为 name/子路径，空目录也写入）；
     *                         false时所有文件平铺在压缩包根下（同名文件会冲突）
     */
    public static void compress(File source, ZipOutputStream zipOut, String name, boolean keepDirStructure)
            throws IOException {
        if (source.isFile()) {
            zipOut.putNextEntry(new ZipEntry(name));
            Files.copy(source.toPath(), zipOut);
            zipOut.closeEntry();
            return;
        }
        File[] children = source.listFiles();
        if (children == null || children.length == 0) {
            if (keepDirStructure) {
                zipOut.putNextEntry(new ZipEntry(name + "/"));
                zipOut.closeEntry();
            }
            return;
        }
        Arrays.sort(children, Comparator.comparing(File::getName));
        for (File child : children) {
            compress(child, zipOut, keepDirStructure ? name + "/" + child.getName() : child.getName(),
                    keepDirStructure);
        }
    }
}
