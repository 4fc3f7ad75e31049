package com.evrirel.utils.service.impl;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.multipart.MultipartFile;

/**
 * 视频文件的本地存放：文件保存在 ftp.properties 的 rootPath 目录下，与FTP上的路径相同
 * （rootPath + catalogue + saveName），供 videoFileResourcePath 对外访问.
 */
public class FileUploadTool {
    private static final Log log = LogFactory.getLog(FileUploadTool.class);

    private FileUploadTool() {
    }

    /**
     * 将上传的视频保存为 rootPath/catalogue/saveName（目录不存在时创建）.
     *
     * @return 是否保存成功
     */
    public static boolean uploadVideosByCatalogue(MultipartFile multipartFile, String saveName, String catalogue)
            throws IOException {
        String rootPath = FTPTools.settings().getProperty("rootPath");
        File dir = new File(rootPath, catalogue == null ? "" : catalogue);
        if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
            log.error("无法创建视频目录: " + dir);
            return false;
        }
        File target = new File(dir, saveName);
        try (InputStream in = multipartFile.getInputStream()) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return true;
    }

    /**
     * 删除本地文件path.
     *
     * @return 是否删除（文件不存在时为false）
     */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}
