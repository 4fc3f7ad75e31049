/*
 * Exposes HTTP endpoints for attachment records: upload, list, single and zipped download, and
 * delete, with the file bytes held on an FTP server and the metadata in an attachment table.
 * Uploads go through saveAttachment (or checkDataReportUpload for a raw stream), which derives the
 * FTP folder from the module number and the stored file name from the record id plus the original
 * extension. Download and delete later rebuild that same folder and name from the stored record,
 * so the id, module and extension must stay in step with what was uploaded. Local temporary
 * directories under homepath stage FTP files before they are streamed out, and are removed
 * afterwards.
 */
package com.evrirel.utils.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.service.CommonManager;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.HouseholdregisterjbxxManager;
import com.evrirel.sjcj.service.NewhousingjbxxManager;
import com.evrirel.sjcj.service.VillagejbxxManager;
import com.evrirel.tsTyVillage.po.VTsVillage;
import com.evrirel.tsTyVillage.service.VTsVillageManager;
import com.evrirel.utils.po.Attachment;
import com.evrirel.utils.service.AttachmentManager;
import com.evrirel.utils.service.ImagesManager;
import com.evrirel.utils.service.impl.FtpUtil;
import com.evrirel.utils.util.ZipUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipOutputStream;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 统一附件表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/attachment")
@PropertySource("classpath:ftp.properties")
public class AttachmentController extends BaseController {
	private static final long serialVersionUID = 1L;

	/**
	 * Shared logger for the controller; the handlers below report failures with printStackTrace
	 * rather than through it.
	 */
	private static final Log log = LogFactory.getLog(AttachmentController.class);
	@Resource
	private AttachmentManager attachmentManager;
	@Resource
	private ImagesManager imagesManager;
	@Resource
	private CommonManager commonManager;
	@Resource
	private CommonController commonController;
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
	@Resource
	private VTsVillageManager vTsVillageManager;

	/**
	 * FTP connection settings and the local cache root are injected from ftp.properties, declared
	 * by the class-level PropertySource; every FTP call below reads these fields.
	 */
	@Value("${connect.hostname}")
	public String ftpip;
	@Value("${connect.username}")
	public String ftpusername;
	@Value("${connect.password}")public String ftppassword;
	@Value("${connect.port}")public int ftpport;
	/**
	 * Root under which per-request temporary download directories are created, each named by a
	 * fresh dash-free UUID.
	 */
	@Value("${cacheHomepath}")public String homepath;

	public String getHomepath() {
		return homepath;
	}

	public void setHomepath(String homepath) {
		this.homepath = homepath;
	}

	public String getFtpip() {
		return ftpip;
	}

	public void setFtpip(String ftpip) {
		this.ftpip = ftpip;
	}

	public String getFtpusername() {
		return ftpusername;
	}

	public void setFtpusername(String ftpusername) {
		this.ftpusername = ftpusername;
	}

	public String getFtppassword() {
		return ftppassword;
	}

	public void setFtppassword(String ftppassword) {
		this.ftppassword = ftppassword;
	}

	public int getFtpport() {
		return ftpport;
	}

	public void setFtpport(int ftpport) {
		this.ftpport = ftpport;
	}

	@GetMapping
    public ResponseData list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
		// The attribute is set before the parameters are collected from the request, so it is
		// already in place while selfCollectRequestParameters runs.
		request.setAttribute("addUserCodes", "T");
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		// Any sort or order sent by the client is overwritten, so rows always come back
		// newest-updated first.
		searchColumn.put("sort","updatetime");
		searchColumn.put("order", "desc");
		JSONArray jsonArr = attachmentManager.listObjectsAsJson(searchColumn, pageDesc);
		ResponseMapData resData = new ResponseMapData();
		resData.addResponseData("objList", jsonArr);
		resData.addResponseData("pageDesc", pageDesc);
		return resData;
    }

	/**
	 * Stream-based twin of saveAttachment for callers that already hold an InputStream and a
	 * logged-in user; it applies the same naming, update-or-insert and ordering rules but sets no
	 * eremark and returns nothing.
	 */
	public void checkDataReportUpload(InputStream fileInputStream,String iid,String filename,String eid,String emodoule,String eorderstr,String  type1,DranolorUserDetails loginUser) throws IOException {

		String saveName = "";
		String hostname = ftpip;
		String username = ftpusername;
		String password = ftppassword;
		// ftp服务器文件夹
		String ftpPath = "";
		int port = ftpport;

		// Normalises the module to its integer form so the folder matches the one download and
		// delete rebuild from the stored Integer.
		ftpPath = moduleFtpPath(emodoule);
		File ftpDir = new File(ftpPath);
		if (!ftpDir.exists()) {
			ftpDir.mkdirs();
		}

		// The extension runs from the last dot to the end, so "plan.v2.pdf" gives ".pdf"; a name
		// with no dot makes lastIndexOf return -1 and substring throw.
		String fileTyle = requireFileNamePart(filename.substring(filename.lastIndexOf("."), filename.length()));
		requireFileNamePart(iid);

		// A fresh 32-character id is made up front, but it becomes both the record id and the
		// stored file name only on the insert path.
		String index = UUID.randomUUID().toString().replaceAll("-", "");
		saveName = index + fileTyle;

		Attachment attachment;

		// An iid of null or the literal "undefined" (as a browser client may send) means insert;
		// any other value overwrites the FTP file named iid plus extension and updates that
		// existing row.
		if (iid != null && !"undefined".equals(iid)) {
			// 更新
			saveName = iid + fileTyle;
			FtpUtil.uploadFile(hostname, username, password, port, ftpPath, saveName, fileInputStream);
			attachment = (Attachment) attachmentManager.getObjectById(iid);
			attachment.setUpdateTime(new Date());
		} else {
			// 新增
			FtpUtil.uploadFile(hostname, username, password, port, ftpPath, saveName, fileInputStream);
			attachment = new Attachment();
			attachment.setIid(index);
			attachment.setUserCode(loginUser.getUserCode());
			attachment.setUnitCode(loginUser.getCurrentUnitCode());
			attachment.setUserName(loginUser.getUserInfo().getString("userName"));
			attachment.setCreateTime(new Date());
			attachment.setUpdateTime(new Date());
		}
		// Optional fields are copied only when non-blank, so an update keeps its previous eid,
		// module, order and type1 unless new values are sent; module and order must parse as
		// integers or Integer.valueOf throws.
		if (StringUtils.isNotBlank(eid)) {
			attachment.setEid(eid);
		}
		if (StringUtils.isNotBlank(emodoule)) {
			attachment.setEmodule(Integer.valueOf(emodoule));
		}
		if (StringUtils.isNotBlank(eorderstr)) {
			attachment.setEorder(Integer.valueOf(eorderstr));
		}
		if (StringUtils.isNotBlank(type1)) {
			attachment.setType1(type1);
		}
		attachment.setEname(filename);
		// A missing or non-positive order is replaced by one past the highest order among
		// attachments with the same eid and module: existing orders 1 and 3 give 4, none gives 1.
		if (attachment.getEorder() == null || attachment.getEorder() < 1) {
			Integer ordernum = 0;
			Map<String, Object> searchColumn = new HashMap<String, Object>();
			searchColumn.put("eid", eid);
			searchColumn.put("emodule", emodoule);
			List<Attachment> attachmentList = attachmentManager.listObjects(searchColumn);
			if (attachmentList != null && attachmentList.size() > 0) {
				List<Integer> list = new ArrayList<Integer>();
				for (Attachment att : attachmentList) {
					list.add(att.getEorder());
				}
				ordernum = Collections.max(list) + 1;
			} else {
				ordernum = 1;
			}
			attachment.setEorder(ordernum);
		}
		// mergeObject is used for both paths, so the same call inserts the new record or saves
		// changes to the loaded one.
		attachmentManager.mergeObject(attachment);
	}

	/**
	 * Upload entry for the WeChat client: the uploader is resolved from user information looked up
	 * for the request rather than from the session user details.
	 */
	@RequestMapping(value = "/wx/uploadfj", method = RequestMethod.POST)
	public ResponseData uploadFjwx(@RequestParam(value = "file", required = false) MultipartFile file,
								 HttpServletRequest request, HttpServletResponse response) {

		String iid = request.getParameter("iid");
		String filename = request.getParameter("fileName");
		String eid = request.getParameter("eid");
		String emodoule = request.getParameter("types");
		String eorderstr = request.getParameter("eorder");
		String type1 = request.getParameter("type1");
		// The map carries userInfo, unitInfo and userRoleInfo as JSON objects; userCode, userName
		// and unitCode are read from the first two.
		Map<String, com.alibaba.fastjson.JSONObject> map = commonController.getUserInfosByUserCode(request);
		Object object = map.get("userInfo");
		Object object1 = map.get("unitInfo");
		Object object2 = map.get("userRoleInfo");
		com.alibaba.fastjson.JSONObject user = (com.alibaba.fastjson.JSONObject) object;
		com.alibaba.fastjson.JSONObject unit = (com.alibaba.fastjson.JSONObject) object1;
		com.alibaba.fastjson.JSONObject userRoleInfo = (com.alibaba.fastjson.JSONObject)object2;

		// A null eremark means this upload is not tied to a group of sibling copies.
		return saveAttachment(iid,filename,eid,emodoule,eorderstr,type1,file,user.getString("userCode"),user.getString("userName"),
				unit.getString("unitCode"),null);
	}

	/**
	 * Shared upload routine: it opens the multipart stream, stores it on FTP under the module
	 * folder and merges the attachment row, returning a plain success response whenever no
	 * exception escapes.
	 */
	private ResponseData saveAttachment(String iid,String filename, String eid, String emodoule, String eorderstr,
										String type1,MultipartFile file,String userCode,String userName,String unitCode,String eremark){
		String saveName = "";
		String hostname = ftpip;
		String username = ftpusername;
		String password = ftppassword;
		// ftp服务器文件夹
		String ftpPath = "";
		int port = ftpport;

		// If getInputStream fails, the error is only printed and the FTP call below then receives
		// a null stream.
		InputStream fileInputStream = null;
		try {
			fileInputStream = file.getInputStream();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// A non-numeric module throws NumberFormatException here, before anything is written to
		// FTP or the table.
		ftpPath = moduleFtpPath(emodoule);
		File ftpDir = new File(ftpPath);
		if (!ftpDir.exists()) {
			ftpDir.mkdirs();
		}

		// Both the extension and the iid are rejected if they contain a forward or back slash, so
		// neither can add directory levels to the stored file name; a null iid passes the check.
		String fileTyle = requireFileNamePart(filename.substring(filename.lastIndexOf("."), filename.length()));
		requireFileNamePart(iid);
		String index = UUID.randomUUID().toString().replaceAll("-", "");
		saveName = index + fileTyle;

		Attachment attachment;

		// On update the FTP upload runs before the row is loaded, so the stored file is replaced
		// first and the record is fetched afterwards.
		if (iid != null && !"undefined".equals(iid)) {
			// 更新
			saveName = iid + fileTyle;
			FtpUtil.uploadFile(hostname, username, password, port, ftpPath, saveName, fileInputStream);
			attachment = (Attachment) attachmentManager.getObjectById(iid);
			attachment.setUpdateTime(new Date());
		} else {
			// 新增
			FtpUtil.uploadFile(hostname, username, password, port, ftpPath, saveName, fileInputStream);
			attachment = new Attachment();
			attachment.setIid(index);
			attachment.setUserCode(userCode);
			attachment.setUnitCode(unitCode);
			attachment.setUserName(userName);
			attachment.setCreateTime(new Date());
			attachment.setUpdateTime(new Date());
		}
		if (StringUtils.isNotBlank(eid)) {
			attachment.setEid(eid);
		}
		if (StringUtils.isNotBlank(emodoule)) {
			attachment.setEmodule(Integer.valueOf(emodoule));
		}
		if (StringUtils.isNotBlank(eorderstr)) {
			attachment.setEorder(Integer.valueOf(eorderstr));
		}
		if (StringUtils.isNotBlank(type1)) {
			attachment.setType1(type1);
		}
		// eremark is the group key written by uploadFjTsVillage; deleteTsVillage later deletes
		// every row that shares it.
		if (StringUtils.isNotBlank(eremark)) {
			attachment.setEremark(eremark);
		}
		attachment.setEname(filename);
		// When an update passes no order, the record being updated is itself part of this query,
		// so its own order counts toward the maximum.
		if (attachment.getEorder() == null || attachment.getEorder() < 1) {
			Integer ordernum = 0;
			Map<String, Object> searchColumn = new HashMap<String, Object>();
			searchColumn.put("eid", eid);
			searchColumn.put("emodule", emodoule);
			List<Attachment> attachmentList = attachmentManager.listObjects(searchColumn);
			if (attachmentList != null && attachmentList.size() > 0) {
				List<Integer> list = new ArrayList<Integer>();
				for (Attachment att : attachmentList) {
					list.add(att.getEorder());
				}
				ordernum = Collections.max(list) + 1;
			} else {
				ordernum = 1;
			}
			attachment.setEorder(ordernum);
		}
		// The success response carries no id; callers that need the new record must list
		// attachments again.
		attachmentManager.mergeObject(attachment);
		return ResponseData.makeSuccessResponse();
	}

	/**
	 * Upload entry for session users: the uploader's code, name and current unit come from the
	 * logged-in user's details.
	 */
	@RequestMapping(value = "/uploadfj", method = RequestMethod.POST)
	public ResponseData uploadFj(@RequestParam(value = "file", required = false) MultipartFile file,
					   HttpServletRequest request, HttpServletResponse response) {
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		String iid = request.getParameter("iid");
		String filename = request.getParameter("fileName");
		String eid = request.getParameter("eid");
		String emodoule = request.getParameter("types");
		String eorderstr = request.getParameter("eorder");
		String type1 = request.getParameter("type1");
		return saveAttachment(iid,filename,eid,emodoule,eorderstr,type1,file,loginUser.getUserCode(),loginUser.getUserInfo().getString("userName"),
				loginUser.getCurrentUnitCode(),null);
	}

	/**
	 * Uploads one file either to a single village record or, for higher-level units, to every
	 * matching village so that all copies share one eremark.
	 */
	@RequestMapping(value = "/uploadFjTsVillage", method = RequestMethod.POST)
	public ResponseData uploadFjTsVillage(@RequestParam(value = "file", required = false) MultipartFile file,
							 HttpServletRequest request, HttpServletResponse response) {
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		String iid = request.getParameter("iid");
		String filename = request.getParameter("fileName");
		String eid = request.getParameter("eid");
		String emodoule = request.getParameter("types");
		String eorderstr = request.getParameter("eorder");
		String type1 = request.getParameter("type1");

		// eid is looked up as a village id; when no village matches, the else branch stores one
		// ordinary attachment under that eid.
		VTsVillage vTsVillage = (VTsVillage) vTsVillageManager.getObjectById(eid);
		JSONObject loginUserUnitInfo = commonController.getLoginUserUnitInfo(request);
		String unitType = loginUserUnitInfo.getString("unitType");
		String unitCode = loginUserUnitInfo.getString("unitCode");
		// Unit type "4" always takes the single-attachment branch, even when the village exists.
		if (vTsVillage != null && !"4".equals(unitType)) {
			Map map = new HashMap();
			map.put("batch", vTsVillage.getBatch());
			// Type "2" filters the sibling villages by city and type "3" by county; any other type
			// adds no area filter and matches by batch and status alone.
			if ("2".equals(unitType)) {
				map.put("city", unitCode);
			} else if ("3".equals(unitType)) {
				map.put("county", unitCode);
			}
			map.put("status", vTsVillage.getStatus());
			// Only villages whose isYmm is "F" receive a copy.
			map.put("isYmm", "F");
			List<VTsVillage> vTsVillageList = vTsVillageManager.listObjects(map);
			if (vTsVillageList != null && vTsVillageList.size() > 0) {
				// One group key is generated per request so that every copy made in the loop can
				// later be deleted together.
				String eremark = UUID.randomUUID().toString().trim().replaceAll("-", "");
				for (VTsVillage village : vTsVillageList) {
					// Each copy is saved with the sibling's id as eid, and each call reads the
					// multipart file again through a new input stream; if the query finds no
					// siblings, nothing is saved but success is still returned.
					saveAttachment(iid, filename, village.getTsid(), emodoule, eorderstr, type1, file, loginUser.getUserCode(),
							loginUser.getUserInfo().getString("userName"), loginUser.getCurrentUnitCode(), eremark);
				}
			}
		} else {
			// Same call as uploadFj, with no group key.
			saveAttachment(iid, filename, eid, emodoule, eorderstr, type1, file, loginUser.getUserCode(), loginUser.getUserInfo().getString("userName"),
					loginUser.getCurrentUnitCode(), null);
		}


		return ResponseData.makeSuccessResponse();
	}
	
	/**
	 * Returns every attachment for one module and owner id, unpaged, under the key "fjlist".
	 */
	@RequestMapping(value = "/getAttachments/{emodule}/{eid}", method = RequestMethod.GET)
	public ResponseData getAttachments( @PathVariable Integer emodule,
            @PathVariable String eid, HttpServletRequest request,  HttpServletResponse response) {
		Map<String, Object> searchColumn = new HashMap<String, Object>();
		searchColumn.put("emodule", emodule);
		searchColumn.put("eid", eid);		
		List<Attachment> attachmentList = attachmentManager.listObjects( searchColumn );
		JSONObject obj = new JSONObject();
		obj.put("fjlist", attachmentList);
		return ResponseData.makeResponseData(obj);
	}
	
	/**
	 * 下载
	 *
	 * @param iid
	 */
	@RequestMapping(value = "/downloadFJ/{iid}", method = RequestMethod.GET)
	public String downloadFj(@PathVariable String iid, HttpServletRequest request, HttpServletResponse response) {
		// The stored module and original file name rebuild the FTP folder and the stored name, the
		// same way saveAttachment built them: for example module 3, id abc and "report.docx" give
		// /attachment/3/ and "abc.docx".
		Attachment attachment = (Attachment) attachmentManager.getObjectById(iid);
		String saveName = "";
		// ftp服务器文件夹
		String ftpPath = "";
		Integer emodule = attachment.getEmodule();

		ftpPath = "/attachment/" + emodule + "/";
		String fileName = attachment.getEname();

		// 截取文件名后缀
		String fileTyle = fileName.substring(fileName.lastIndexOf("."), fileName.length());
		saveName = iid + fileTyle;

		// Each request gets its own random directory, so concurrent downloads of the same id do
		// not share a cache file.
		String localpath = homepath + "/" + UUID.randomUUID().toString().replaceAll("-", "");
		new File(localpath).mkdirs();
		File file = new File(localpath + "/" + saveName);

		// The existence check only matters if the file is already present; the random directory is
		// normally empty, so the file is fetched from FTP.
		if (!file.exists())
			FtpUtil.downloadFtpFile(ftpip, ftpusername, ftppassword, ftpport, ftpPath, localpath, saveName, saveName);
		int len = -1;
		OutputStream toClient = null;
		try {
			response.addHeader("Content-Disposition",
					"attachment;filename=" + URLEncoder.encode(attachment.getEname(), "utf-8"));
			toClient = new BufferedOutputStream(response.getOutputStream());
			response.setContentType("application/vnd.ms-excel;charset=utf-8");
			FileInputStream is = new FileInputStream(file);
			// The buffer is sized from available() when the file is opened; a zero result skips
			// writing and sends an empty body.
			int num = is.available();
			byte[] buffer = new byte[num];
			if (num > 0) {
				int tempi = 0;
				while (((len = is.read(buffer)) != -1) && num >= tempi) {
					toClient.write(buffer, 0, len);
					toClient.flush();
					tempi++;
				}
			}

			if (is != null)
				is.close();

			if (toClient != null)
				toClient.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// 删除本地缓存文件
			file = new File(localpath + "/" + saveName);
			// Runs on both success and failure, removing the cached file and then the directory it
			// sat in.
			if (file.exists()) {
				file.delete();
				System.out.println("删除文件成功!" + "path=" + localpath + "/" + saveName);
			}
			new File(localpath).delete();
		}
		// The body has already been written to the servlet output stream, so no view or value is
		// returned.
		return null;
	}

	//批量下载文件
	@RequestMapping(value = "/batchDownLoadFJ", method = RequestMethod.GET)
	public void downForZip(HttpServletRequest req, HttpServletResponse response) {
		// tsid selects the owner whose module-7 attachments are bundled; type "T" moves a unit one
		// level down in the selection rules below.
		String tsid = req.getParameter("tsid");
		String type = req.getParameter("type");
		Map<String, Object> searchColumn = new HashMap<String, Object>();
		searchColumn.put("emodule", "7");
		searchColumn.put("eid", tsid);
		List<Attachment> attachmentList = attachmentManager.listObjects(searchColumn);
		List<String> stringList = new ArrayList<String>();
		// Every downloaded file is staged under this random directory, inside a subfolder named by
		// sequence number, a dot and the label for its type1.
		String localpath = homepath + "/" + UUID.randomUUID().toString().replaceAll("-", "");
		JSONObject loginUserUnitInfo = commonController.getLoginUserUnitInfo(req);
		String unitType = loginUserUnitInfo.getString("unitType");
		// An empty or null list skips downloading, and a zip is still produced from the empty
		// directory made below.
		if (attachmentList != null && attachmentList.size() > 0) {
			for (Attachment attachment : attachmentList) {
				String saveName = "";
				String ftpPath = "";
				Integer emodule = attachment.getEmodule();
				ftpPath = "/attachment/" + emodule + "/";
				String fileName = attachment.getEname();
				// 截取文件名后缀
				String fileTyle = fileName.substring(fileName.lastIndexOf("."), fileName.length());
				saveName = attachment.getIid() + fileTyle;
				String type1 = attachment.getType1();

				// Labels used as staging folder names, keyed by type1; a type1 outside the table
				// (or outside the branch's number table) produces a folder named "null.null".
				Map<String, String> map = new HashMap<String, String>();
				map.put("1", "特色田园乡村建设工作方案");
				map.put("2", "特色田园乡村建设规划设计成果");
				map.put("4", "特色田园乡村建设特色亮点做法介绍、工作总结等");
				map.put("5", "村庄特色田园乡村创建情况汇报PPT");
				map.put("6", "规划发展村庄证明");
				map.put("7", "提请省级综合评价材料");
				map.put("8", "其他材料");
				map.put("9", "省级综合评价面上创建备选村庄推荐汇总表");
				map.put("10", "省级特色田园乡村创建申报表");
				// 按单位级别决定打包的材料类型及目录序号
				if ("4".equals(unitType) || ("T".equals(type) && "3".equals(unitType))) {
					// Unit type "4", or type "T" with unit type "3", skips types 4, 5, 6, 7, 9 and
					// 10; the kept types 1, 2 and 8 are numbered 1, 2 and 4, so type1 "8" is
					// staged under "4.", then its label.
					if (!"4".equals(type1) && !"5".equals(type1) && !"6".equals(type1) && !"7".equals(type1) && !"9".equals(type1) && !"10".equals(type1)) {
						Map<String, String> mapNum = new HashMap<String, String>();
						mapNum.put("1", "1");
						mapNum.put("2", "2");
						mapNum.put("8", "4");
						File file = new File(localpath + "/" + mapNum.get(type1) + "." + map.get(type1) + "/" + saveName);
						if (!file.exists())
							FtpUtil.downloadFtpFile(ftpip, ftpusername, ftppassword, ftpport, ftpPath, localpath + "/" + mapNum.get(type1) + "." + map.get(type1), saveName, FilenameUtils.getName(fileName));
						stringList.add(fileName);
					}
				} else if ("3".equals(unitType) || ("T".equals(type) && "2".equals(unitType))) {
					// Unit type "3", or type "T" with unit type "2", skips only types 7, 9 and 10
					// and renumbers the rest, so type1 "4" becomes folder 1 and type1 "8" becomes
					// folder 7.
					if (!"7".equals(type1) && !"9".equals(type1) && !"10".equals(type1)) {
						Map<String, String> mapNum = new HashMap<String, String>();
						mapNum.put("4", "1");
						mapNum.put("5", "2");
						mapNum.put("6", "3");
						mapNum.put("1", "4");
						mapNum.put("2", "5");
						mapNum.put("8", "7");
						File file = new File(localpath + "/" + mapNum.get(type1) + "." + map.get(type1) + "/" + saveName);
						if (!file.exists())
							FtpUtil.downloadFtpFile(ftpip, ftpusername, ftppassword, ftpport, ftpPath, localpath + "/" + mapNum.get(type1) + "." + map.get(type1), saveName, FilenameUtils.getName(fileName));
						stringList.add(fileName);
					}
				} else {
					// Every other unit type keeps all attachments; types 7, 9 and 10 come first as
					// folders 1 to 3, and type1 "8" is folder 10.
					Map<String, String> mapNum = new HashMap<String, String>();
					mapNum.put("7", "1");
					mapNum.put("9", "2");
					mapNum.put("10", "3");
					mapNum.put("4", "4");
					mapNum.put("5", "5");
					mapNum.put("6", "6");
					mapNum.put("1", "7");
					mapNum.put("2", "8");
					mapNum.put("8", "10");
					// The file is fetched by its stored name (id plus extension), with the base
					// name of the original file name, as returned by FilenameUtils.getName, passed
					// as the local name.
					File file = new File(localpath + "/" + mapNum.get(type1) + "." + map.get(type1) + "/" + saveName);
					if (!file.exists())
						FtpUtil.downloadFtpFile(ftpip, ftpusername, ftppassword, ftpport, ftpPath, localpath + "/" + mapNum.get(type1) + "." + map.get(type1), saveName, FilenameUtils.getName(fileName));
					stringList.add(fileName);
				}

			}
		}

		// Created after the loop so compression has a directory even when nothing was downloaded.
		new File(localpath).mkdirs();
		try {
			response.setCharacterEncoding("GB2312");
			response.setContentType("application/ms-txt.numberformat:@");
			response.setHeader("Pragma", "public");
			response.setHeader("Cache-Control", "max-age=30");
			response.setHeader("content-disposition", "attachment;fileName=" + URLEncoder.encode("相关材料.zip", "UTF-8"));
			ZipOutputStream zipos = new ZipOutputStream(new BufferedOutputStream(response.getOutputStream()));
			zipos.setMethod(ZipOutputStream.DEFLATED);
			File sourceFile = new File(localpath);
			// The staging tree is compressed straight into the response stream, passing the last
			// path segment of homepath as the name argument.
			ZipUtils.compress(sourceFile, zipos, new File(homepath).getName(), true);
			zipos.closeEntry();
			zipos.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The whole staging tree is removed recursively whether zipping succeeded or not; a
			// failure here is only printed.
			File localDir = new File(localpath);
			if (localDir.exists()) {
				try {
					FileUtils.deleteDirectory(localDir);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * Two routes remove one attachment by id; both delegate to the private delete and return its
	 * isOk and msg result.
	 */
	@RequestMapping(value = "{iid}", method = RequestMethod.DELETE)
    public ResponseData deleteAttachment(@PathVariable final String iid) {
        return delete(iid);
    }
	
	@RequestMapping(value = "/delete/{iid}", method = RequestMethod.DELETE)
	public ResponseData delete(@PathVariable String iid, HttpServletResponse response) {
		return delete(iid);
	}

	/**
	 * Deleting one copy of a grouped upload deletes every attachment that shares its eremark,
	 * including itself; an unknown id returns success with nothing removed.
	 */
	@RequestMapping(value = "/deleteTsVillage/{iid}", method = RequestMethod.DELETE)
	public ResponseData deleteTsVillage(@PathVariable String iid, HttpServletResponse response) {
		Attachment attachment = (Attachment) attachmentManager.getObjectById(iid);
		if (attachment != null) {
			String eremark = attachment.getEremark();
			// An attachment with no group key is deleted alone.
			if (StringUtils.isBlank(eremark)) {
				delete(iid);
				return ResponseData.makeSuccessResponse();
			}
			// Each grouped row is deleted by its own id, so each of its FTP files is removed too.
			List<Attachment> attachmentList = attachmentManager.listObjectsByProperty("eremark", eremark);
			if (attachmentList != null && attachmentList.size() > 0) {
				for (Attachment attachment1 : attachmentList) {
					delete(attachment1.getIid());
				}
			}
		}
		return ResponseData.makeSuccessResponse();
	}

	/**
	 * Removes the row first and the FTP file second; an exception in either step is caught, and
	 * the response reports isOk false with the exception message instead of failing the request.
	 */
	private ResponseData delete(String iid) {
		Attachment attachment = (Attachment) attachmentManager.getObjectById(iid);

		String saveName = "";
		String hostname = ftpip;
		String username = ftpusername;
		String password = ftppassword;
		String ftpPath = "";
		int port = ftpport;

		// 根据模块分类
		Integer emodule = attachment.getEmodule();

		// The folder is rebuilt from the stored Integer module, which matches the normalised
		// folder used at upload time.
		ftpPath = "/attachment/" + emodule + "/";
		String fileName = attachment.getEname();

		// 截取文件名后缀
		String fileTyle = fileName.substring(fileName.lastIndexOf("."), fileName.length());
		// The stored file name is the record id plus the extension of the original name, as at
		// upload.
		saveName = iid + fileTyle;

		boolean isOk = true;
		String msg = "";
		try {
			// If the FTP delete fails after this succeeds, the row is already gone and the file
			// stays on the server, with isOk reported false.
			attachmentManager.deleteObjectById(iid);

			FtpUtil.deleteFile(hostname, username, password, port, ftpPath, saveName);

		} catch (Exception e) {
			isOk = false;
			e.printStackTrace();
			msg = e.getMessage();
		}

		// The delete outcome is always returned as JSON, with msg empty on success.
		JSONObject obj = new JSONObject();
		obj.put("isOk", isOk);
		obj.put("msg", msg);
		return ResponseData.makeResponseData(obj);
	}

	/**
	 * Parses the module and renders it back, so "07" gives "/attachment/7/"; a null module gives
	 * "/attachment/null/", and other blank values are kept as they are.
	 */
	private static String moduleFtpPath(String emodoule) {
		String module = StringUtils.isNotBlank(emodoule) ? String.valueOf(Integer.valueOf(emodoule)) : emodoule;
		return "/attachment/" + module + "/";
	}

	/**
	 * Throws IllegalArgumentException if the part contains '/' or '\'; otherwise, null included,
	 * it returns the part unchanged so it can wrap an expression inline.
	 */
	private static String requireFileNamePart(String part) {
		if (part != null && (part.indexOf('/') >= 0 || part.indexOf('\\') >= 0)) {
			throw new IllegalArgumentException("Invalid file name: " + part);
		}
		return part;
	}
}
