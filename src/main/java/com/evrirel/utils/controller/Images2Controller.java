/*
 * Spring REST controller for the images2 table, whose image files live on an FTP server under
 * /images2/<emodule>/<year>/<month>/<iid>.<ext>. Uploads save the database record first, then push
 * the file through FTPTools, shrinking it with Thumbnailator when it is larger than 1 MiB, and
 * remove the record if the upload fails. Reads rebuild the same FTP path from the record's
 * createtime, emodule, iid and ename extension, and either attach the bytes to the entity, stream
 * them, or collect them into a zip grouped by category. Deletes remove the row and then the FTP
 * file.
 */
package com.evrirel.utils.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.po.FilterUtil;
import com.evrirel.common.service.CommonManager;
import com.evrirel.utils.po.Images2;
import com.evrirel.utils.service.Images2Manager;
import com.evrirel.utils.service.impl.FTPTools;
import com.evrirel.utils.util.ZipUtils;

import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipOutputStream;

import javax.annotation.Resource;
import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.coobird.thumbnailator.Thumbnails;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.multipart.commons.CommonsMultipartFile;

@RestController
@RequestMapping("/utils/images2")
@PropertySource("classpath:ftp.properties")
public class Images2Controller extends BaseController {
    private final static Log log = LogFactory.getLog(Images2Controller.class);

    private static final long serialVersionUID = 1L;
    @Resource
    private Images2Manager images2Manager;

    @Resource
    private CommonManager commonManager;

    @Resource
    private CommonController commonController;

    /**
     * Cache folder handed to FTPTools downloads and used by list2 as a plain string prefix, so it
     * needs a trailing separator for the numbered PNG files to land inside it.
     */
    @Value("${cacheImagePath2}")
    public String cacheImagePath2;
    /**
     * Root under which batchDownLoadImage builds a per-request scratch folder.
     */
    @Value("${cacheHomepath}")
    public String homepath;

    /**
     * 分页列出Images2实例
     */
    @GetMapping
    public ResponseData list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
        request.setAttribute("addUserCodes", "A");
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        // These puts overwrite any sort or order the client sent, so this listing is always newest
        // first.
        searchColumn.put("sort", "createTime");
        searchColumn.put("order", "desc");
        JSONArray jsonArr = images2Manager.listObjectsAsJson(searchColumn, pageDesc);
        //jsonArr --> 查询结果；pageDesc --> 分页信息
        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList", jsonArr);
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

    /**
     * 按eid列出Images2实例，并加载图片内容
     */
    @RequestMapping(value = "/list2", method = RequestMethod.GET)
    public List<Images2> list(HttpServletRequest request, HttpServletResponse response) throws IOException {
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        // Without an eid nothing is queried and the endpoint returns null, so a call without eid
        // never lists every image.
        String eid = (String) searchColumn.get("eid");
        if (StringUtils.isNotBlank(eid)) {
            String sort = (String) searchColumn.get("sort");
            // Unlike the paged list, a client sort is kept here and createTime is only the
            // default.
            if (StringUtils.isBlank(sort)) {
                searchColumn.put("sort", "createTime");
            }
            List<Images2> list = images2Manager.listObjects(searchColumn);
            if (list != null && list.size() > 0) {
                int i = 0;
                for (Images2 images2 : list) {
                    // Each record gets its bytes from FTP, and a copy is written as
                    // cacheImagePath2 + index + ".png", e.g. /cache/0.png, /cache/1.png; the names
                    // restart at 0 on every call and overwrite the previous call's files whatever
                    // the real image format.
                    images2 = this.getCacheImagesByImages(images2);
                    FileOutputStream out = new FileOutputStream(cacheImagePath2 + i + ".png");
                    out.write(images2.getEfj());
                    out.close();
                    i++;
                }
            }
            return list;
        } else {
            return null;
        }
    }

    @RequestMapping(value = "/batchDownLoadImage", method = RequestMethod.GET)
    public void batchDownLoadImage(HttpServletRequest request, HttpServletResponse response) {
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        String eid = (String) searchColumn.get("eid");
        // A random UUID folder keeps concurrent requests apart, e.g. homepath /data/cache gives
        // /data/cache/<uuid>/cache; the zip's top folder takes homepath's last name, and finally
        // deletes the whole UUID folder.
        File baseDir = new File(new File(homepath, UUID.randomUUID().toString()), new File(homepath).getName());
        try {
            if (StringUtils.isNotBlank(eid)) {
                String sort = (String) searchColumn.get("sort");
                if (StringUtils.isBlank(sort)) {
                    searchColumn.put("sort", "createTime");
                }
                List<Images2> list = images2Manager.listObjects(searchColumn);
                if (list != null && list.size() > 0) {
                    for (Images2 images2 : list) {
                        images2 = this.getCacheImagesByImages(images2);
                        // 目录名为 序号.类别名，如 type1 为 5 时为 1.产业发展
                        String eremark = images2.getEremark();
                        String type1 = images2.getType1();
                        Map<String, String> map = new HashMap<>();
                        map.put("5", "产业发展");
                        map.put("6", "人居环境");
                        map.put("7", "特色风貌");
                        map.put("8", "文化传承");
                        map.put("9", "重点项目");
                        map.put("10", "各方参与");
                        // type1 must be a numeric string; a value like "abc" makes parseInt throw,
                        // which aborts the whole download in the catch below. A type1 outside 5 to
                        // 10 still gets a folder, but its label part is "null".
                        String mkdir = (Integer.parseInt(type1) - 4) + "." + map.get(type1);
                        //判断文件夹是否存在，不存在时创建。
                        File file = new File(baseDir.getPath() + "/" + mkdir);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // The file is named after the record's remark plus the original extension
                        // taken from ename, so two records with the same remark in one category
                        // overwrite each other.
                        File target = new File(baseDir.getPath() + "/" + mkdir + "/" + eremark + images2.getEname().substring(images2.getEname().lastIndexOf("."), images2.getEname().length()));
                        // A remark containing separators or ".." could resolve outside the
                        // category folder; such records are skipped instead of written.
                        if (!target.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                            continue;
                        }
                        FileOutputStream out = new FileOutputStream(target);
                        out.write(images2.getEfj());
                        out.close();
                    }
                    //压缩各类别文件夹
                    response.setCharacterEncoding("GB2312");
                    response.setContentType("application/ms-txt.numberformat:@");
                    response.setHeader("Pragma", "public");
                    response.setHeader("Cache-Control", "max-age=30");
                    response.setHeader("content-disposition", "attachment;fileName=" + URLEncoder.encode("照片库.zip", "UTF-8"));
                    ZipOutputStream zipos = null;
                    zipos = new ZipOutputStream(new BufferedOutputStream(response.getOutputStream()));
                    zipos.setMethod(ZipOutputStream.DEFLATED);
                    // Every category folder is written into the zip stream before it is closed;
                    // the temporary tree is removed in finally whether or not zipping succeeded.
                    ZipUtils.compress(baseDir, zipos, baseDir.getName(), true);
                    zipos.closeEntry();
                    zipos.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            File file = baseDir.getParentFile();
            if (file.exists()) {
                try {
                    FileUtils.deleteDirectory(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 根据Images的IID，返回对应的Images对象
     */
    @RequestMapping(value = {"/{iid}/{isLoadFile}"}, method = RequestMethod.GET)
    public void getImages(@PathVariable String iid, @PathVariable String isLoadFile, HttpServletResponse response) throws IOException {
        // isLoadFile "T" also fetches the image bytes from FTP into efj; any other value returns
        // only the record fields.
        Images2 images = getImagesByIID(iid, isLoadFile);
        JsonResultUtils.writeSingleDataJson(images, response);
    }

    /**
     * 直接以流的方式，输出附件的内容
     *
     * @param iid
     * @param response
     * @throws IOException
     */
    @RequestMapping(value = "/loadFj/{iid}", method = RequestMethod.GET)
    public void loadFjByIid(@PathVariable String iid, HttpServletResponse response) throws IOException {
        // An unknown iid gives a null record, which fails when the FTP path is built.
        Images2 images = (Images2) images2Manager.getObjectById(iid);
        InputStream in = this.getImagesInputStreamByImages(images);

        OutputStream out = null;
        try {
            out = response.getOutputStream();
            // Nothing is copied when available() reports zero bytes, so the response body stays
            // empty for an empty or not-yet-ready stream; otherwise the stream is copied in 1 KiB
            // chunks until end of stream.
            int max = in.available();
            if (max > 0) {
                int len = 0;
                byte[] b = new byte[1024];
                while ((len = in.read(b)) != -1) {
                    out.write(b, 0, len);
                }
                out.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 修改Images实例的备注
     */
    @RequestMapping(value = "/updateImages/{iid}", method = RequestMethod.PUT)
    public void updateImages(@PathVariable String iid, HttpServletResponse response, HttpServletRequest request) {
        String eremark = request.getParameter("eremark");
        Map<String, Object> searchMap = new HashMap<>();
        searchMap.put("iid", iid);
        // The lookup goes through a filtered list by iid, so an unknown iid yields an empty list
        // and still answers with a blank success JSON.
        List<Images2> images2 = images2Manager.listObjects(searchMap);
        if (images2.size() > 0) {
            for (Images2 images : images2) {
                // A null entry stops processing and reports an error; entries already merged
                // before it stay updated.
                if (null != images) {
                    images.setEremark(eremark);
                    images.setUpdatetime(new Date());
                    images2Manager.mergeObject(images);
                } else {
                    JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
                    return;
                }
            }
        }
        JsonResultUtils.writeBlankJson(response);
    }

    /**
     * 上传图片
     *
     * @param emodule
     * @param eid
     * @param response
     */
    @ResponseBody
    @RequestMapping("/uploadFile/{emodule}/{eid}/{type1}/{isCompress}")
    public ResponseData uploadFile(@PathVariable Integer emodule, @PathVariable String eid, @PathVariable String type1, @PathVariable String isCompress, HttpServletRequest request, HttpServletResponse response) {
        try {
            DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
            String eorder = request.getParameter("eorder");
            String eremark = request.getParameter("eremark");
            // A request that is not multipart throws on this cast and the outer catch answers with
            // the generic failure message.
            MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
            MultipartFile multipartFile = multipartRequest.getFile("src");
            Images2 image = new Images2();
            image.setEmodule(emodule);
            image.setEid(eid);
            image.setType1(type1);
            // Without an explicit eorder the next order within the same emodule and eid is
            // computed, e.g. existing orders 1, 2, 3 give 4; when no rows match the SQL max is
            // null and the order starts at 1.
            if (StringUtils.isBlank(eorder)) {
                String sql = "select max(eorder)+1 eorder from images2 ";
                List<FilterUtil> flist = new ArrayList<FilterUtil>();
                flist.add(new FilterUtil("emodule", emodule + "", "=", "long"));
                flist.add(new FilterUtil("eid", eid, "=", null));
                JSONArray arr = commonManager.listObjectsBySqlAsJson(sql, null, flist, null);
                if (arr.getJSONObject(0).get("eorder") != null) {
                    JSONObject o = (JSONObject) arr.getJSONObject(0);
                    BigDecimal big = o.getBigDecimal("eorder");
                    image.setEorder(big.intValue());
                } else {
                    image.setEorder(1);
                }
            } else {
                // A non-numeric eorder throws NumberFormatException, reported as failure.
                image.setEorder(Integer.valueOf(eorder));
            }
            // ename keeps the client's file name; its last extension later decides the FTP file
            // name and the image format.
            image.setEname(((CommonsMultipartFile) multipartFile).getFileItem().getName());
            image.setUserCode(loginUser.getUserCode());
            image.setUserName(loginUser.getUserInfo().getString("userName"));
            image.setUnitCode(loginUser.getCurrentUnitCode());
            image.setCreatetime(new Date());
            image.setUpdatetime(new Date());
            image.setEremark(eremark);
            // The record is saved before the upload because uploadImage names the FTP file after
            // its iid; uploadImage deletes the record again if the upload fails.
            images2Manager.mergeObject(image);
            if (uploadImage(image, multipartFile, isCompress)) {
                return ResponseData.makeSuccessResponse();
            } else {
                return ResponseData.makeErrorMessage("失败");
            }
        } catch (Exception e) {
            return ResponseData.makeErrorMessage("失败");
        }
    }


    /**
     * 删除Images实例
     *
     * @param iid
     * @param response
     */
    @RequestMapping(value = "/{iid}", method = RequestMethod.DELETE)
    public ResponseData delete(@PathVariable String iid, HttpServletResponse response) {
        // Returns isOk and msg from the helper delete(String) instead of throwing.
        JSONObject rlt = delete(iid);
        return ResponseData.makeResponseData(rlt);
    }

    /**
     * 根据IID和isLoadFile 返回对应的Images对象
     *
     * @param iid
     * @param isLoadFile
     * @return
     */
    public Images2 getImagesByIID(String iid, String isLoadFile) throws IOException {
        Images2 images = (Images2) images2Manager.getObjectById(iid);
        // The null check avoids an FTP lookup for an iid that has no record.
        if ("T".equals(isLoadFile) && images != null) {
            images = getCacheImagesByImages(images);
        }
        return images;
    }

    public Images2 getCacheImagesByImages(Images2 images) {
        String iid = images.getIid();
        Date date = images.getCreatetime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so one is added; a record created in March sits in
        // folder 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        String ftpPath = "/images2/" + images.getEmodule() + "/" + year + "/" + month + "/";
        // The FTP name is iid plus the extension with its dot, e.g. iid abc and ename photo.v2.jpg
        // give abc.jpg; an ename without a dot makes lastIndexOf return -1 and substring throw.
        String fileName = images.getIid() + images.getEname().substring(images.getEname().lastIndexOf("."), images.getEname().length());
        byte[] efj = FTPTools.downloadFtpFile(ftpPath, cacheImagePath2, fileName);
        images.setEfj(efj);
        return images;
    }

    public Images2 getImagesByImages(Images2 images) throws IOException {
        String iid = images.getIid();
        InputStream in = null;
        ByteArrayOutputStream outStream = null;
        try {
            in = this.getImagesInputStreamByImages(images);
            if (in != null) {

                // Reads in 1 MiB blocks only when available() reports data; otherwise efj is set
                // to an empty array. The loop stops at end of stream or when its counter passes
                // the initial available() value.
                byte[] buff = new byte[1048576];
                outStream = new ByteArrayOutputStream();
                int num = in.available();
                int len = -1;
                if (num > 0) {
                    for (int tempi = 0; (len = in.read(buff)) != -1 && num >= tempi; tempi++) {
                        outStream.write(buff, 0, len);
                    }
                }
                images.setEfj(outStream.toByteArray());

            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null)
                in.close();
            if (outStream != null)
                outStream.close();
        }
        return images;
    }

    public InputStream getImagesInputStreamByImages(Images2 images) {
        String iid = images.getIid();
        // Builds the full file path in one string, the same layout getCacheImagesByImages splits
        // into folder and name, and returns the stream FTPTools gives back for it.
        InputStream in = null;
        Date date = images.getCreatetime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String path = "/images2/" + images.getEmodule() + "/" + year + "/" + month + "/" + iid;
        String filename = images.getEname();
        String fileTyle = filename.substring(filename.lastIndexOf("."), filename.length());
        path += fileTyle;
        in = FTPTools.downloadFtpFile(path);
        return in;
    }

    /**
     * 根据Images的IID，删除对应的Images对象实例 ，以及删除FTP上附件对应的文件内容
     *
     * @param iid
     * @return
     */
    public JSONObject delete(String iid) {
        Images2 images = (Images2) images2Manager.getObjectById(iid);
        return delete(images);
    }

    /**
     * 删除对应的Images对象实例 ，以及删除FTP上附件对应的文件内容
     *
     * @param images
     * @return
     */
    public JSONObject delete(Images2 images) {
        // Path and file name must match what uploadImage wrote, so they are rebuilt from
        // createtime, emodule, iid and ename the same way.
        Date date = images.getCreatetime();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String path = "/images2/" + images.getEmodule() + "/" + year + "/" + month + "/";
        String filename = images.getEname();
        String fileTyle = filename.substring(filename.lastIndexOf("."), filename.length());
        String saveName = images.getIid() + fileTyle;
        boolean isOk = true;
        String msg = null;
        try {
            // The row is deleted before the FTP file; if the FTP delete throws, the row is already
            // gone while isOk reports false.
            images2Manager.deleteObjectById(images.getIid());
            FTPTools.deleteFile(path, saveName);
            msg = "图片删除成功！";
        } catch (Exception e) {
            isOk = false;
            // On any exception isOk is false and msg ends up as the exception's own message.
            msg = "图片删除失败！，原因：" + e.getMessage();
            msg = e.getMessage();
        }
        JSONObject obj = new JSONObject();
        obj.put("isOk", isOk);
        obj.put("msg", msg);
        return obj;
    }

    /**
     * @param image         Images 对象信息 至少包含三个外键信息：emodeule ，eid,type1
     * @param multipartFile 参数
     * @param isCompress    T时表明压缩 F时表明不压缩
     * @return
     */
    public boolean uploadImage(Images2 image, MultipartFile multipartFile, String isCompress) {

        boolean rlt = false;
        String filename = image.getEname();
        InputStream fileInputStream = null;
        try {
            fileInputStream = multipartFile.getInputStream();
            // The suffix excludes the dot, e.g. photo.PNG gives PNG, and it doubles as the ImageIO
            // format name in the compress branch.
            String suffix = filename.substring(filename.lastIndexOf(".") + 1, filename.length());
            String saveName = image.getIid() + "." + suffix;
            Calendar cal = Calendar.getInstance();
            // Year and month come from the current time, which matches the createtime uploadFile
            // set just before, so later reads find the file in the same folder.
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1;
            String catalogue = "/images2/" + image.getEmodule() + "/" + year + "/" + month + "/";
            // scale is 1 MiB divided by the file size; a zero-byte upload makes the division
            // throw, which the outer catch turns into a deleted record and false.
            double scale = getScalebySize(multipartFile.getSize(), 1048576L);
            //压缩图片大小
            if (scale > 1 || "F".equals(isCompress)) {
                rlt = FTPTools.uploadByCatalogue(fileInputStream, saveName, catalogue);
            } else {

                File iof = null;
                try {
                    // The multipart content is copied to a temp file because the Thumbnailator
                    // builder here reads from a File; the original name is used as the temp
                    // suffix.
                    iof = File.createTempFile("temp", multipartFile.getOriginalFilename());
                    multipartFile.transferTo(iof); //转化为File
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //按比例缩放后上传
                Thumbnails.Builder<File> of = Thumbnails.of(iof);
                // Both dimensions are multiplied by scale, e.g. 0.5 halves width and height, about
                // a quarter of the pixels.
                of.scale(scale);
                of.allowOverwrite(false);
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                BufferedImage tempImage = of.asBufferedImage();
                // The resized image is re-encoded in memory in the original format and uploaded
                // from a byte stream under the same save name.
                ImageIO.write(tempImage, suffix, os);
                InputStream input = new ByteArrayInputStream(os.toByteArray());
                rlt = FTPTools.uploadByCatalogue(input, saveName, catalogue);
                iof.delete();
            }
            // A false result from FTP removes the record saved by uploadFile, so no row points at
            // a missing file.
            if (!rlt) {
                images2Manager.deleteObject(image);
            }
        } catch (Exception e1) {
            images2Manager.deleteObject(image);
            e1.printStackTrace();
        }
        return rlt;
    }


    //根据照片文件大小得到缩略图压缩比例，最低为0.3
    public double getScalebySize(long size, long nowSize) {

        double scale = 1;
        BigDecimal big1 = new BigDecimal(size);
        BigDecimal big2 = new BigDecimal(nowSize);
        BigDecimal rlt = big2.divide(big1, 4, RoundingMode.HALF_UP);
        scale = rlt.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // The floor keeps very large photos from being shrunk below 30 percent per side.
        if (scale < 0.3f) {
            scale = 0.3f;
        }
        return scale;
    }
}
