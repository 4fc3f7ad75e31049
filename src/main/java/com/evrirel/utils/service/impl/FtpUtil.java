package com.evrirel.utils.service.impl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/**
 * FTP上传、下载、删除工具，服务器地址、用户、密码和端口由调用方传入.
 * Directories are taken relative to the login directory of the FTP user (a leading "/" is
 * ignored); transfers are binary, in passive mode, with UTF-8 file names.
 */
public class FtpUtil {
    private static final Log log = LogFactory.getLog(FtpUtil.class);

    private FtpUtil() {
    }

    /**
     * 上传文件到FTP服务器的ftpPath目录下（目录不存在时逐级创建），保存为fileName；输入流在结束时关闭.
     *
     * @return 是否上传成功
     */
    public static boolean uploadFile(String host, String username, String password, int port, String ftpPath,
            String fileName, InputStream input) {
        FTPClient ftp = null;
        try {
            ftp = connect(host, port, username, password);
            if (!changeToDirectory(ftp, ftpPath, true)) {
                log.error("FTP目录创建失败: " + ftpPath);
                return false;
            }
            boolean ok = ftp.storeFile(fileName, input);
            if (!ok) {
                log.error("FTP上传失败: " + ftpPath + fileName + " " + ftp.getReplyString());
            }
            return ok;
        } catch (IOException e) {
            log.error("FTP上传失败: " + ftpPath + fileName, e);
            return false;
        } finally {
            closeQuietly(input);
            disconnect(ftp);
        }
    }

    /**
     * 从FTP服务器的ftpPath目录下载文件fileName，保存到本地目录localPath下，本地文件名为saveName
     * （本地目录不存在时创建）.
     *
     * @return 是否下载成功
     */
    public static boolean downloadFtpFile(String host, String username, String password, int port, String ftpPath,
            String localPath, String fileName, String saveName) {
        FTPClient ftp = null;
        try {
            ftp = connect(host, port, username, password);
            byte[] data = retrieve(ftp, ftpPath, fileName);
            if (data == null) {
                log.error("FTP文件不存在: " + ftpPath + fileName);
                return false;
            }
            writeFile(new File(localPath, saveName), data);
            return true;
        } catch (IOException e) {
            log.error("FTP下载失败: " + ftpPath + fileName, e);
            return false;
        } finally {
            disconnect(ftp);
        }
    }

    /**
     * 删除FTP服务器ftpPath目录下的文件fileName.
     *
     * @return 是否删除成功（文件不存在时为false）
     */
    public static boolean deleteFile(String host, String username, String password, int port, String ftpPath,
            String fileName) throws IOException {
        FTPClient ftp = null;
        try {
            ftp = connect(host, port, username, password);
            if (!changeToDirectory(ftp, ftpPath, false)) {
                return false;
            }
            return ftp.deleteFile(fileName);
        } finally {
            disconnect(ftp);
        }
    }

    /**
     * Reads the whole remote file ftpPath/fileName, or null when it (or its directory) is absent.
     */
    static byte[] retrieveFile(String host, String username, String password, int port, String ftpPath,
            String fileName) throws IOException {
        FTPClient ftp = null;
        try {
            ftp = connect(host, port, username, password);
            return retrieve(ftp, ftpPath, fileName);
        } finally {
            disconnect(ftp);
        }
    }

    /**
     * Writes data to the file, creating its directory first; goes through a temporary file beside
     * it so a reader never sees a partial file.
     */
    static void writeFile(File target, byte[] data) throws IOException {
        File dir = target.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("无法创建本地目录: " + dir);
        }
        File tmp = File.createTempFile(".ftp", ".part", dir);
        try {
            Files.write(tmp.toPath(), data);
            Files.move(tmp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } finally {
            Files.deleteIfExists(tmp.toPath());
        }
    }

    private static byte[] retrieve(FTPClient ftp, String ftpPath, String fileName) throws IOException {
        if (!changeToDirectory(ftp, ftpPath, false)) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!ftp.retrieveFile(fileName, out)) {
            return null;
        }
        return out.toByteArray();
    }

    private static FTPClient connect(String host, int port, String username, String password) throws IOException {
        FTPClient ftp = new FTPClient();
        ftp.setControlEncoding("UTF-8");
        ftp.setConnectTimeout(15000);
        ftp.connect(host, port);
        if (!FTPReply.isPositiveCompletion(ftp.getReplyCode())) {
            disconnect(ftp);
            throw new IOException("FTP服务器拒绝连接: " + host + ":" + port);
        }
        if (!ftp.login(username, password)) {
            disconnect(ftp);
            throw new IOException("FTP登录失败: " + username + "@" + host + ":" + port);
        }
        ftp.enterLocalPassiveMode();
        ftp.setFileType(FTP.BINARY_FILE_TYPE);
        return ftp;
    }

    /**
     * Moves into ftpPath below the login directory, one segment at a time, creating missing
     * segments when create is set.
     */
    private static boolean changeToDirectory(FTPClient ftp, String ftpPath, boolean create) throws IOException {
        if (StringUtils.isBlank(ftpPath)) {
            return true;
        }
        for (String dir : ftpPath.replace('\\', '/').split("/")) {
            if (dir.isEmpty() || ".".equals(dir)) {
                continue;
            }
            if (!ftp.changeWorkingDirectory(dir)) {
                if (!create || !ftp.makeDirectory(dir) || !ftp.changeWorkingDirectory(dir)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void disconnect(FTPClient ftp) {
        if (ftp != null && ftp.isConnected()) {
            try {
                ftp.logout();
            } catch (IOException e) {
                // the session is closed below either way
            }
            try {
                ftp.disconnect();
            } catch (IOException e) {
                log.warn("FTP断开连接失败", e);
            }
        }
    }

    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                // nothing left to do with the stream
            }
        }
    }
}
