package com.evrirel.utils.service.impl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * FTP文件工具：服务器取自类路径下 ftp.properties 的 connect.hostname、connect.port、
 * connect.username、connect.password. Paths are "/dir/.../" catalogues below the FTP user's
 * login directory; the work is done by FtpUtil.
 */
public class FTPTools {
    private static final Log log = LogFactory.getLog(FTPTools.class);

    private static volatile Properties settings;

    private FTPTools() {
    }

    /**
     * 上传文件到FTP服务器的catalogue目录（不存在时逐级创建），保存为fileName；输入流在结束时关闭.
     *
     * @return 是否上传成功
     */
    public static boolean uploadByCatalogue(InputStream input, String fileName, String catalogue) {
        Properties p = settings();
        return FtpUtil.uploadFile(host(p), user(p), password(p), port(p), catalogue, fileName, input);
    }

    /**
     * 读取FTP服务器上路径为path的文件（目录加文件名）.
     *
     * @return 文件的全部内容，文件不存在或读取失败时为null
     */
    public static InputStream downloadFtpFile(String path) {
        if (StringUtils.isBlank(path)) {
            return null;
        }
        String normalized = path.replace('\\', '/');
        int slash = normalized.lastIndexOf('/');
        byte[] data = retrieve(normalized.substring(0, slash + 1), normalized.substring(slash + 1));
        return data == null ? null : new ByteArrayInputStream(data);
    }

    /**
     * 读取FTP服务器ftpPath目录下的文件fileName，经本地缓存目录localCacheDir：缓存中已有
     * localCacheDir/ftpPath/fileName 时直接读取，否则从FTP下载并存入缓存.
     *
     * @return 文件内容，文件不存在或读取失败时为null
     */
    public static byte[] downloadFtpFile(String ftpPath, String localCacheDir, String fileName) {
        File cached = StringUtils.isBlank(localCacheDir) ? null
                : new File(localCacheDir, StringUtils.defaultString(ftpPath) + "/" + fileName);
        if (cached != null && cached.isFile()) {
            try {
                return Files.readAllBytes(cached.toPath());
            } catch (IOException e) {
                log.warn("读取缓存文件失败: " + cached, e);
            }
        }
        byte[] data = retrieve(ftpPath, fileName);
        if (data != null && cached != null) {
            try {
                FtpUtil.writeFile(cached, data);
            } catch (IOException e) {
                log.warn("写入缓存文件失败: " + cached, e);
            }
        }
        return data;
    }

    /**
     * 删除FTP服务器ftpPath目录下的文件fileName.
     *
     * @return 是否删除成功（文件不存在时为false）
     */
    public static boolean deleteFile(String ftpPath, String fileName) throws IOException {
        Properties p = settings();
        return FtpUtil.deleteFile(host(p), user(p), password(p), port(p), ftpPath, fileName);
    }

    /**
     * 将FTP服务器上的文件remotePath转存到本地：localFileName为空时localPath即本地文件，否则存为
     * localPath/localFileName. 本地文件已存在时不再下载.
     */
    public static void downFtpFileToLocal(String remotePath, String localPath, String localFileName) {
        if (StringUtils.isBlank(remotePath) || StringUtils.isBlank(localPath)) {
            return;
        }
        File target = StringUtils.isBlank(localFileName) ? new File(localPath) : new File(localPath, localFileName);
        if (target.isFile()) {
            return;
        }
        String normalized = remotePath.replace('\\', '/');
        int slash = normalized.lastIndexOf('/');
        byte[] data = retrieve(normalized.substring(0, slash + 1), normalized.substring(slash + 1));
        if (data == null) {
            log.error("FTP文件不存在: " + remotePath);
            return;
        }
        try {
            FtpUtil.writeFile(target, data);
        } catch (IOException e) {
            log.error("FTP文件转存本地失败: " + target, e);
        }
    }

    /**
     * The settings of classpath ftp.properties, read once.
     */
    static Properties settings() {
        Properties p = settings;
        if (p == null) {
            synchronized (FTPTools.class) {
                p = settings;
                if (p == null) {
                    p = new Properties();
                    try (InputStream in = FTPTools.class.getClassLoader().getResourceAsStream("ftp.properties")) {
                        if (in == null) {
                            throw new IllegalStateException("类路径下缺少 ftp.properties");
                        }
                        p.load(in);
                    } catch (IOException e) {
                        throw new IllegalStateException("读取 ftp.properties 失败", e);
                    }
                    settings = p;
                }
            }
        }
        return p;
    }

    private static byte[] retrieve(String ftpPath, String fileName) {
        Properties p = settings();
        try {
            return FtpUtil.retrieveFile(host(p), user(p), password(p), port(p), ftpPath, fileName);
        } catch (IOException e) {
            log.error("FTP下载失败: " + ftpPath + fileName, e);
            return null;
        }
    }

    private static String host(Properties p) {
        return p.getProperty("connect.hostname");
    }

    private static String user(Properties p) {
        return p.getProperty("connect.username");
    }

    private static String password(Properties p) {
        return p.getProperty("connect.password");
    }

    private static int port(Properties p) {
        return Integer.parseInt(p.getProperty("connect.port", "21").trim());
    }
}
