/*
 * Serves HTTP endpoints under /utils/images that keep picture attachments as rows in the images
 * table and as files on an FTP server, and reads them back. The upload paths (uploadFile for the
 * session user, uploadFileWx with user details from CommonController, and saveImageData for a JSON
 * payload) work out the next order number for the associated object, merge an Images record, and
 * then push the bytes through FTPTools. When that push fails, the record is deleted again. A
 * record is tied to its object by emodule (association type) and eid (associated key), and its
 * file sits at /images/{emodule}/{year}/{month}/{iid}.{extension}. The read and delete paths
 * rebuild that path from createtime and ename. Reads fill each record's efj byte field from FTP
 * before returning it.
 */
package com.evrirel.utils.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.po.FilterUtil;
import com.evrirel.common.service.CommonManager;
import com.evrirel.sjcj.po.Newhousingjbxx;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.HouseholdregisterjbxxManager;
import com.evrirel.sjcj.service.NewhousingjbxxManager;
import com.evrirel.sjcj.service.VillagejbxxManager;
import com.evrirel.utils.po.DateUtil;
import com.evrirel.utils.po.FarmhousejbxxHouseVillage;
import com.evrirel.utils.po.Images;
import com.evrirel.utils.service.FarmhousejbxxHouseVillageManager;
import com.evrirel.utils.service.ImagesManager;
import com.evrirel.utils.service.impl.FTPTools;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.coobird.thumbnailator.Thumbnails;

import org.apache.commons.fileupload.disk.DiskFileItem;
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

/**
 * 通用图片控制层
 */
@RestController
@RequestMapping("/utils/images")
@PropertySource(value = {"classpath:ftp.properties"})
public class ImagesController extends BaseController {
    private static final Log log = LogFactory.getLog(ImagesController.class);
    private static final long serialVersionUID = 1L;
    // Services injected by name through @Resource. imagesManager owns the images rows,
    // commonManager runs the order-number SQL, commonController supplies user details and request
    // filters, and several others load the associated records for the detail view.
    @Resource
    private ImagesManager imagesManager;
    @Resource
    private CommonManager commonManager;
    @Resource
    private CommonController commonController;
    @Resource
    private FarmhousejbxxHouseVillageManager farmhousejbxxHouseVillageManager;
    @Resource
    private VillagejbxxManager villagejbxxMag;
    @Resource
    private NewhousingjbxxManager newhousingjbxxManager;
    @Resource
    private HouseholdregisterjbxxManager householdregisterjbxxManager;
    @Resource
    private FarmhousejbxxManager farmhousejbxxMag;
    @Resource
    private SysUnitManager sysUnitManager;

    // Directory read from ftp.properties (loaded by the @PropertySource above) and passed to
    // FTPTools.downloadFtpFile each time getCacheImagesByImages fills a record's efj bytes.
    @Value("${cacheImagePath1}")
    public String cacheImagePath1;

    // Upload entry that identifies the user through CommonController.getUserInfosByUserCode
    // instead of the web session. It reads the file from the multipart part named file and hands
    // everything to saveImage with an empty order number, so the next one is computed, and an
    // empty remark. The cast and user lookups here sit outside saveImage's try, so a non-multipart
    // request throws ClassCastException to the caller.
    @ResponseBody
    @RequestMapping("/wx/uploadFileWx")
    public ResponseData uploadFileWx(HttpServletRequest request, HttpServletResponse response) {
        //返回用户信息
        Map<String, JSONObject> map = commonController.getUserInfosByUserCode(request);
        // user and unit are read with getString at the saveImage call, so the map must hold
        // userInfo and unitInfo entries.
        JSONObject user = map.get("userInfo");
        JSONObject unit = map.get("unitInfo");
        JSONObject userRoleInfo = map.get("userRoleInfo");
        // type1 is a sub-category stored on the record and later matched by isImages. When type or
        // rid is blank, saveImage stores nothing and still reports success.
        String type1 = request.getParameter("type1");
        String typestr = request.getParameter("type");//关联类型字段
        String ridstr = request.getParameter("rid");//关联对象主键编号字段
        //获取上传的文件的对象
        MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
        MultipartFile multipartFile = multipartRequest.getFile("file");
        return saveImage(typestr, ridstr, "", "", type1, multipartFile, user.getString("userCode"), user.getString("userName"), unit.getString("unitCode"));
    }

    // Save path for uploadFileWx: fills in the order number when none is given, builds and merges
    // an Images record, then sends the file through uploadImage, which deletes the record again if
    // the FTP step fails. Any exception, such as a non-numeric typestr, ends in the generic 失败
    // message.
    private ResponseData saveImage(String typestr, String ridstr, String orderNumberstr, String eremark, String type1,
                                   MultipartFile multipartFile, String userCode, String userName, String unitCode) {
        try {
            JSONArray arr = null;
            if (StringUtils.isNoneBlank(typestr) && StringUtils.isNoneBlank(ridstr)) {
                //取出当前对象当前分类下的最大排序号
                if (StringUtils.isBlank(orderNumberstr)) {
                    // max(eorder)+1 over the rows matching both filters gives the next position,
                    // e.g. existing orders 1, 2 and 5 give 6. With no matching rows max is null,
                    // so the else branch starts the sequence at 1.
                    String sql = "select max(eorder)+1 eorder from images ";
                    List<FilterUtil> flist = new ArrayList<FilterUtil>();
                    flist.add(new FilterUtil("emodule", typestr, "=", "long"));
                    flist.add(new FilterUtil("eid", ridstr, "=", null));
                    arr = commonManager.listObjectsBySqlAsJson(sql, null, flist, null);
                    if (arr.getJSONObject(0).get("eorder") != null) {
                        JSONObject o = arr.getJSONObject(0);
                        orderNumberstr = o.getString("eorder");
                    } else {
                        orderNumberstr = "1";
                    }
                }
                Long ordernum = Long.valueOf(orderNumberstr);
                //组装Images
                Images image = new Images();
                // The empty-file check runs after the order query but before the merge, so a
                // missing or zero-length file writes no record.
                if (multipartFile == null || multipartFile.isEmpty()) {
                    return ResponseData.makeErrorMessage("上传的文件不存在，请重新上传");
                }
                byte[] fj = null;
                try {
                    fj = multipartFile.getBytes();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Long.valueOf throws NumberFormatException for a non-numeric type, and the outer
                // catch turns it into 失败 before anything is merged.
                image.setEmodule(Long.valueOf(typestr));
                image.setEid(ridstr);
                image.setEorder(ordernum);
                image.setType1(type1);
                // ename keeps the client-side file name, whose extension later sets the stored
                // suffix and the ImageIO format. The casts assume the commons-fileupload
                // implementation, so any other MultipartFile throws ClassCastException, which ends
                // as 失败.
                image.setEname(((DiskFileItem) ((CommonsMultipartFile) multipartFile).getFileItem()).getName());
                image.setUserCode(userCode);
                image.setUserName(userName);
                image.setUnitCode(unitCode);
                // createtime later decides which FTP folder is read. It is set here just before
                // uploadImage builds the folder from the current clock.
                image.setCreatetime(new Date());
                image.setUpdatetime(new Date());
                image.setEremark(eremark);
                // Merged before the upload because uploadImage names the file after image.getIid()
                // and deletes this record on failure.
                imagesManager.mergeObject(image);
                //上传图片文件
                boolean rl = uploadImage(image, multipartFile);
                if (!rl) {
                    return ResponseData.makeErrorMessage("失败");
                }
            }
            return ResponseData.makeSuccessResponse();
        } catch (Exception e) {
            return ResponseData.makeErrorMessage("失败");
        }
    }

    // Web upload for the logged-in user taken from WebOptUtils. It follows the same steps as
    // saveImage but reads the file from the part named src and also accepts orderNumber and
    // eremark from the request. The whole body is inside the try, so a non-multipart request, a
    // missing login or a bad number all return 失败.
    @ResponseBody
    @RequestMapping("/uploadFile")
    public ResponseData uploadFile(HttpServletRequest request, HttpServletResponse response) {
        try {

            DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
            String typestr = request.getParameter("type");//关联类型字段
            String ridstr = request.getParameter("rid");//关联对象主键编号字段
            // A supplied orderNumber is used as given even if another image of the same object
            // already has it. Only a blank value triggers the max+1 query.
            String orderNumberstr = request.getParameter("orderNumber");//排序字段
            String type1 = request.getParameter("type1");
            String eremark = request.getParameter("eremark");

            //获取上传的文件的对象
            MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
            MultipartFile multipartFile = multipartRequest.getFile("src");

            JSONArray arr = null;
            if (StringUtils.isNoneBlank(typestr) && StringUtils.isNoneBlank(ridstr)) {
                //取出当前对象当前分类下的最大排序号
                if (StringUtils.isBlank(orderNumberstr)) {
                    String sql = "select max(eorder)+1 eorder from images ";
                    List<FilterUtil> flist = new ArrayList<FilterUtil>();
                    flist.add(new FilterUtil("emodule", typestr, "=", "long"));
                    flist.add(new FilterUtil("eid", ridstr, "=", null));
                    arr = commonManager.listObjectsBySqlAsJson(sql, null, flist, null);
                    if (arr.getJSONObject(0).get("eorder") != null) {
                        JSONObject o = arr.getJSONObject(0);
                        // The SQL result is read as a BigDecimal and intValue drops any fractional
                        // part, so the string parsed by Long.valueOf below holds only digits.
                        BigDecimal big = o.getBigDecimal("eorder");
                        Integer orderInt = big.intValue();
                        orderNumberstr = orderInt.toString();
                    } else {
                        orderNumberstr = "1";
                    }
                }
                Long ordernum = Long.valueOf(orderNumberstr);
                //组装Images
                Images image = new Images();
                if (multipartFile == null || multipartFile.isEmpty()) {
                    return ResponseData.makeErrorMessage("上传的文件不存在，请重新上传");
                }
                byte[] fj = null;
                try {
                    fj = multipartFile.getBytes();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                image.setEmodule(Long.valueOf(typestr));
                image.setEid(ridstr);
                image.setEorder(ordernum);
                image.setType1(type1);
                image.setEname(((DiskFileItem) ((CommonsMultipartFile) multipartFile).getFileItem()).getName());
                // User code, name and unit come from the session principal, and getUserInfo() must
                // carry a userName entry.
                image.setUserCode(loginUser.getUserCode());
                image.setUserName(loginUser.getUserInfo().getString("userName"));
                image.setUnitCode(loginUser.getCurrentUnitCode());
                image.setCreatetime(new Date());
                image.setUpdatetime(new Date());
                image.setEremark(eremark);
                imagesManager.mergeObject(image);
                //上传图片文件
                boolean rl = uploadImage(image, multipartFile);
                if (!rl) {
                    return ResponseData.makeErrorMessage("失败");
                }
            }
            return ResponseData.makeSuccessResponse();
        } catch (Exception e) {
            return ResponseData.makeErrorMessage("失败");
        }
    }

    /**
     * 上传文件
     */
    public boolean uploadImage(Images image, MultipartFile multipartFile) {
        // Sends the file to FTP as {iid}.{suffix} in /images/{emodule}/{year}/{month}/, taking
        // year and month from the current clock and writing the month without padding (3, not 03).
        // Files smaller than 1 MiB (scale above 1) go up unchanged. All others are resized by that
        // scale through Thumbnailator and re-encoded with ImageIO. A false result means nothing is
        // stored and the record has been deleted.
        boolean rlt = false;
        String filename = image.getEname();
        InputStream fileInputStream = null;
        try {
            fileInputStream = multipartFile.getInputStream();

            // suffix is the text after the last dot, e.g. photo.jpg gives jpg. A name with no dot
            // yields the whole name, because lastIndexOf returns -1 and the substring starts at 0.
            String suffix = filename.substring(filename.lastIndexOf(".") + 1, filename.length());
            String saveName = image.getIid() + "." + suffix;
            // 创建一个GregorianCalendar对象
            Calendar cal = Calendar.getInstance();
            // 获取系统年份
            int year = cal.get(Calendar.YEAR);
            // 获取系统月份
            int month = cal.get(Calendar.MONTH) + 1;
            String catalogue = "/images/" + image.getEmodule() + "/" + year + "/" + month + "/";
            // The target is 1 MiB. A 512 KiB file gives 2.0 and is sent raw, and a 2 MiB file
            // gives 0.5. A file of exactly 1 MiB gives 1.0 and is still re-encoded. Anything above
            // about 3.3 MiB is held at the 0.3 floor.
            double scale = getScalebySize(multipartFile.getSize(), 1 * 1024 * 1024);
            if (scale > 1) {
                rlt = FTPTools.uploadByCatalogue(fileInputStream, saveName, catalogue);
            } else {
                File iof = null;
                try {
                    // Thumbnailator reads from a file here, so the upload is copied to a temporary
                    // file whose name ends with the original file name. The file is removed once
                    // the FTP call returns.
                    iof = File.createTempFile("temp", multipartFile.getOriginalFilename());
                    multipartFile.transferTo(iof);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Thumbnails.Builder<File> of = Thumbnails.of(iof);
                of.scale(scale);
                of.allowOverwrite(false);
                //创建ByteArrayOutputStream对象os,用于存放转换过来的图片
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                // The scaled picture is rendered in memory, encoded in the suffix's format into a
                // byte buffer, and that buffer becomes the stream sent to FTP.
                BufferedImage tempImage = of.asBufferedImage();
                ImageIO.write(tempImage, suffix, os);
                //将os存于InputStream对象中
                InputStream input = new ByteArrayInputStream(os.toByteArray());
                rlt = FTPTools.uploadByCatalogue(input, saveName, catalogue);
                iof.delete();
            }
            // A false FTP result and any exception both delete the merged record, so no images row
            // is left for a file that failed to reach FTP.
            if (!rlt) {
                imagesManager.deleteObject(image);
            }
        } catch (Exception e) {
            imagesManager.deleteObject(image);
            e.printStackTrace();
        }
        return rlt;
    }

    /**
     * 根据文件大小转换为指定大小的scale
     */
    public double getScalebySize(long size, long nowSize) {
        // Returns nowSize/size, dividing in BigDecimal to 4 decimals and then rounding half-up to
        // 2, e.g. 1048576/3000000 = 0.3495 becomes 0.35. Values below 0.3 are raised to 0.3. A
        // size of 0 makes divide throw ArithmeticException.
        double scale = 1.0;
        BigDecimal big1 = new BigDecimal(size);
        BigDecimal big2 = new BigDecimal(nowSize);
        BigDecimal rlt = big2.divide(big1, 4, RoundingMode.HALF_UP);
        scale = rlt.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        if (scale < 0.3f) {
            scale = 0.3f;
        }
        return scale;
    }

    // Returns every image of one object under the key fjList, sorted by eorder ascending, with the
    // efj bytes of each filled from FTP.
    @RequestMapping(value = "/getAttachmentsBTY/{emodule}/{eid}", method = RequestMethod.GET)
    public ResponseData getAttachmentsBTY(@PathVariable Long emodule, @PathVariable String eid, HttpServletRequest request, HttpServletResponse response) {
        List<Images> images = getImagesByModuleAndId(emodule, eid);
        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("fjList", images);
        return resData;
    }

    // Filters on emodule and eid and passes sort and order keys for eorder ascending. Each
    // returned Images object then gets its bytes through getCacheImagesByImages, which costs one
    // FTP download per image.
    public List<Images> getImagesByModuleAndId(Long emodule, String eid) {
        Map<String, Object> searchColumn = new HashMap<String, Object>();
        searchColumn.put("emodule", emodule);
        searchColumn.put("eid", eid);
        searchColumn.put("sort", "eorder");
        searchColumn.put("order", "asc");
        List<Images> list = imagesManager.listObjects(searchColumn);
        if (list != null && list.size() > 0) {
            for (Images image : list) {
                getCacheImagesByImages(image);
            }
        }
        return list;
    }

    // Paged listing, newest updatetime first, with filters collected from the request by
    // CommonController. The addUserCodes attribute is placed on the request before that call,
    // which receives the same request. No FTP download is made here.
    @GetMapping
    public ResponseData list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
        request.setAttribute("addUserCodes", "A");
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        searchColumn.put("sort", "updatetime");
        searchColumn.put("order", "desc");
        JSONArray jsonArr = imagesManager.listObjectsAsJson(searchColumn, pageDesc);
        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList", jsonArr);
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

    // Writes the JSON straight to the response. It holds the image, the associated record chosen
    // by emodule, and every image sharing its eid. When the iid is unknown or the record's eid is
    // blank, nothing is added and resData is written with no entries.
    @RequestMapping(value = "/loadImagesDetailByiid/{iid}", method = RequestMethod.GET)
    public void loadImagesDetailByiid(@PathVariable String iid, HttpServletResponse response) {
        ResponseMapData resData = new ResponseMapData();
        Images image = getImagesByIID(iid);
        if (image != null && StringUtils.isNotBlank(image.getEid())) {
            resData.addResponseData("image", image);
            Long emodule = image.getEmodule();
            // emodule is unboxed for these comparisons. Values other than 1, 2 and 3 add only the
            // image and the image list.
            if (emodule == 1) {//查询农房信息
                FarmhousejbxxHouseVillage farmhousejbxx = farmhousejbxxHouseVillageManager.getObjectById(image.getEid());
                if (farmhousejbxx != null) {
                    // A 12-character district code is shown as two names joined: first the name of
                    // its first four characters padded with eight zeros (123456789012 becomes
                    // 123400000000), then the name of the full code. Blank or shorter codes leave
                    // districtName unset.
                    if (StringUtils.isNotBlank(farmhousejbxx.getDistrictcode()) && farmhousejbxx.getDistrictcode().length() == 12) {
                        String districtName = CodeRepositoryUtil.getUnitName(farmhousejbxx.getDistrictcode().substring(0, 4) + "00000000") + CodeRepositoryUtil.getUnitName(farmhousejbxx.getDistrictcode());
                        farmhousejbxx.setDistrictName(districtName);
                    }
                    // Town and village codes are resolved to unit names without the length check
                    // used for the district.
                    farmhousejbxx.setTownName((CodeRepositoryUtil.getUnitName(farmhousejbxx.getTown())));
                    farmhousejbxx.setAdministrativevillageName((CodeRepositoryUtil.getUnitName(farmhousejbxx.getAdministrativevillage())));
                    resData.addResponseData("farmhousejbxx", farmhousejbxx);
                }
            } else if (emodule == 2) {//查询新建整村信息
                Newhousingjbxx newhousingjbxx = newhousingjbxxManager.getObjectById(image.getEid());
                if (newhousingjbxx != null) {
                    resData.addResponseData("newhousingjbxx", newhousingjbxx);
                }
            } else if (emodule == 3) {//查询整村信息
                Villagejbxx villagejbxx = villagejbxxMag.getObjectById(image.getEid());
                if (villagejbxx != null) {
                    if (StringUtils.isNotBlank(villagejbxx.getDistrictcode()) && villagejbxx.getDistrictcode().length() == 12) {
                        // The same two-part district name as in the farmhouse branch, stored in
                        // districtcodeStr.
                        String districtNmae = CodeRepositoryUtil.getUnitName(villagejbxx.getDistrictcode().substring(0, 4) + "00000000") + CodeRepositoryUtil.getUnitName(villagejbxx.getDistrictcode());
                        villagejbxx.setDistrictcodeStr(districtNmae);
                    }
                    villagejbxx.setTownStr((CodeRepositoryUtil.getUnitName(villagejbxx.getTown())));
                    villagejbxx.setAdministrativevillageStr((CodeRepositoryUtil.getUnitName(villagejbxx.getAdministrativevillage())));
                    resData.addResponseData("villagejbxx", villagejbxx);
                }
            }
            // This query filters on eid alone, so images of any emodule that share this eid are
            // included.
            Map<String, Object> filterMap = new HashMap<String, Object>();
            filterMap.put("eid", image.getEid());
            List<Images> images = imagesManager.listObjects(filterMap);

            for (Images ima : images) {
                // getCacheImagesByImages sets efj on the object itself, so the list already holds
                // the bytes. The reassignment only changes the loop variable.
                ima = getCacheImagesByImages(ima);
            }
            resData.addResponseData("images", images);
        }
        JsonResultUtils.writeSingleDataJson(resData, response);
    }

    @RequestMapping(value = "/{iid}", method = RequestMethod.GET)
    public void getImages(@PathVariable String iid, HttpServletResponse response) {
        Images images = getImagesByIID(iid);
        JsonResultUtils.writeSingleDataJson(images, response);
    }

    // Looks up by primary key and, when found, fills efj from FTP. Returns null for an unknown
    // iid.
    public Images getImagesByIID(String iid) {
        Images images = imagesManager.getObjectById(iid);
        if (images != null) {
            getCacheImagesByImages(images);
        }
        return images;
    }

    // Loads the file through FTPTools.downloadFtpFile(path) into efj. The path is rebuilt from
    // createtime, emodule, iid and ename's extension with the dot, e.g. .png. Reading continues
    // until end of stream, or until the number of 1 MiB chunks written passes the available()
    // count taken before reading. If available() reports 0, efj becomes an empty array. A null
    // stream leaves efj as it was, and an IOException is printed rather than thrown.
    public Images getImagesByImages(Images images) {
        String iid = images.getIid();
        try {
            Date date = images.getCreatetime();
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(java.util.Calendar.YEAR);
            // 获取月份
            int month = calendar.get(java.util.Calendar.MONTH) + 1;
            String path = "/images/" + images.getEmodule() + "/" + year + "/" + month + "/" + iid;
            String filename = images.getEname();
            String fileTyle = filename.substring(filename.lastIndexOf("."), filename.length());
            path = path + fileTyle;
            InputStream in = FTPTools.downloadFtpFile(path);
            if (in != null) {
                byte[] buff = new byte[1024 * 1024];
                ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                int num = in.available();
                int len = -1;
                int tempi = 0;
                if (num > 0) {
                    while ((len = in.read(buff)) != -1 && num >= tempi) {
                        outStream.write(buff, 0, len);
                        tempi++;
                    }
                }
                outStream.close();
                in.close();
                images.setEfj(outStream.toByteArray());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return images;
    }

    // Rebuilds the folder and file name uploadImage wrote, /images/{emodule}/{year}/{month}/ plus
    // {iid}{.ext}, from createtime instead of the current clock. It stores in efj whatever
    // FTPTools returns for that folder, cacheImagePath1 and the name. Nothing here catches, so a
    // null createtime throws to the caller.
    public Images getCacheImagesByImages(Images images) {
        String iid = images.getIid();
        Date date = images.getCreatetime();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(java.util.Calendar.YEAR);
        // 获取月份
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        String ftpPath = "/images/" + images.getEmodule() + "/" + year + "/" + month + "/";
        String fileName = images.getIid() + images.getEname().substring(images.getEname().lastIndexOf("."), images.getEname().length());
        byte[] efj = FTPTools.downloadFtpFile(ftpPath,cacheImagePath1,fileName);
        images.setEfj(efj);
        return images;
    }

    // HTTP DELETE for one image, handled by delete(String).
    @RequestMapping(value = "/{iid}", method = RequestMethod.DELETE)
    public ResponseData delete(@PathVariable String iid, HttpServletResponse response) {
        return delete(iid);
    }

    // type1s lists the required sub-categories joined by @, e.g. A@B. The first requested type
    // without a matching image appends its 不存在 message and stops the loop. An object whose images
    // have only type1 A therefore gets b false and msg A图片存在！B图片不存在！. With no images at all, b
    // stays false and msg stays empty.
    @RequestMapping(value = "/isImages/{emodule}/{eid}/{type1s}", method = RequestMethod.GET)
    public ResponseData isImages(@PathVariable Long emodule, @PathVariable String eid, @PathVariable String type1s, HttpServletRequest request,
                                 HttpServletResponse response) {
        ResponseMapData resData = new ResponseMapData();
        boolean b = false;//单据图片关联关系是否存在
        String msg = "";
        Map<String, Object> searchColumn = new HashMap<String, Object>();
        searchColumn.put("emodule", emodule);
        searchColumn.put("eid", eid);
        List<Images> list = imagesManager.listObjects(searchColumn);
        String[] type1ss = type1s.split("@");
        if (type1ss != null && type1ss.length > 0 && list != null && list.size() > 0) {
            label:
            for (String s : type1ss) {
                // Reset for each requested type, so after the loop b reflects only the last type
                // checked.
                b = false;
                for (Images i : list) {
                    if (s.equals(i.getType1())) {
                        b = true;
                        msg += s + "图片存在！";
                        break;
                    }
                }
                if (!b) {
                    msg += s + "图片不存在！";
                    break label;
                }
            }
        }
        resData.addResponseData("b", b);
        resData.addResponseData("msg", msg);
        return resData;
    }

    // Deletes the database row first and then the FTP file in the folder rebuilt from createtime.
    // An exception from either step is reported as isOk false with its message, possibly after the
    // row is already gone. The lookup and path building run before the try, so an unknown iid
    // throws instead of returning isOk false.
    public ResponseData delete(String iid) {
        Images images = (Images) this.imagesManager.getObjectById(iid);
        Date date = images.getCreatetime();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(java.util.Calendar.YEAR);
        // 获取月份
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        String path = "/images/" + images.getEmodule() + "/" + year + "/" + month + "/";
        String filename = images.getEname();
        String fileTyle = filename.substring(filename.lastIndexOf("."), filename.length());
        String saveName = iid + fileTyle;
        boolean isOk = true;
        String msg = "";
        try {
            imagesManager.deleteObjectById(iid);
            FTPTools.deleteFile(path, saveName);
        } catch (Exception e) {
            isOk = false;
            msg = e.getMessage();
        }
        JSONObject obj = new JSONObject();
        obj.put("isOk", isOk);
        obj.put("msg", msg);
        return ResponseData.makeResponseData(obj);
    }

    //保存传入的图片数据并上传图片文件
    public ResponseData saveImageData(JSONObject fjList) {
        // Stores an image given as JSON, keeping the iid, order, user fields and timestamps it
        // carries. When a record with the same emodule, iid and eid already exists, or when
        // emodule or eid is blank, nothing is stored and success is returned.
        try {
            String emodule = fjList.getString("emodule");
            String eid = fjList.getString("eid");
            // efj is read through fastjson's getBytes. A missing or empty value returns the
            // 上传的文件不存在 message before any record is merged.
            byte[] efjs = fjList.getBytes("efj");
            String iid = fjList.getString("iid");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("emodule", emodule);
            map.put("iid", iid);
            map.put("eid", eid);
            List<Images> images = imagesManager.listObjects(map);
            if (StringUtils.isNoneBlank(emodule) && StringUtils.isNoneBlank(eid) && (images == null || images.size() == 0)) {
                //组装Images
                Images image = new Images();
                if (efjs == null || efjs.length == 0) {
                    return ResponseData.makeErrorMessage("上传的文件不存在，请重新上传");
                }
                InputStream fileInputStream = new ByteArrayInputStream(efjs);
                String filename = fjList.getString("ename");
                String createtime = fjList.getString("createtime");
                String updatetime = fjList.getString("updatetime");
                String type1 = fjList.getString("type1");
                String userCode = fjList.getString("userCode");
                String userName = fjList.getString("userName");
                String unitCode = fjList.getString("unitCode");
                String eremark = fjList.getString("eremark");
                Integer eorder = fjList.getInteger("eorder");
                // createtime must follow yyyy-MM-dd HH:mm:ss. Characters 0–4 give the year and 5–7
                // the month, which is parsed to an int to drop the leading zero (07 becomes 7).
                // That matches the unpadded folders uploadImage writes and getCacheImagesByImages
                // reads.
                String year = createtime.substring(0, 4);
                String months = createtime.substring(5, 7);
                int month = Integer.parseInt(months);
                image.setEmodule(Long.valueOf(emodule));
                image.setEid(eid);
                image.setIid(iid);
                // eorder is taken from the payload unchanged. A missing value makes longValue
                // throw, which ends in 失败.
                image.setEorder(eorder.longValue());
                image.setType1(type1);
                image.setEname(filename);
                image.setUserCode(userCode);
                image.setUserName(userName);
                image.setUnitCode(unitCode);
                image.setCreatetime(DateUtil.parse(createtime, "yyyy-MM-dd HH:mm:ss"));
                image.setUpdatetime(DateUtil.parse(updatetime, "yyyy-MM-dd HH:mm:ss"));
                image.setEremark(eremark);
                imagesManager.mergeObject(image);
                //上传图片文件
                try {
                    String suffix = filename.substring(filename.lastIndexOf(".") + 1, filename.length());
                    String saveName = image.getIid() + "." + suffix;
                    // 创建一个GregorianCalendar对象
                    Calendar cal = Calendar.getInstance();
                    String catalogue = "/images/" + image.getEmodule() + "/" + year + "/" + month + "/";
                    // A false FTP result deletes the record just merged and returns 失败.
                    if (!FTPTools.uploadByCatalogue(fileInputStream, saveName, catalogue)) {
                        imagesManager.deleteObject(image);
                        return ResponseData.makeErrorMessage("失败");
                    }
                } catch (Exception e) {
                    return ResponseData.makeErrorMessage("失败");
                }
            }
            return ResponseData.makeSuccessResponse();
        } catch (Exception e) {
            return ResponseData.makeErrorMessage("失败");
        }
    }
}
