/*
 * Stores and serves video files attached to records, each identified by vmodule and oid. An upload
 * first saves the Videos row, then writes the file both to an FTP server through FTPTools and to
 * local disk through FileUploadTool, under /videos/{vmodule}/{year}/{month}/. The row's vpath then
 * holds that relative path. The read endpoints build a browser-facing src by joining
 * videoFileResourcePath from ftp.properties with vpath. loadVideosSrcByVideos also first copies
 * the FTP file to rootPath plus vpath on local disk. Deleting removes the row, the FTP file and
 * the local copy, in that order.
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
import com.evrirel.utils.po.Videos;
import com.evrirel.utils.service.VideosManager;
import com.evrirel.utils.service.impl.FTPTools;
import com.evrirel.utils.service.impl.FileUploadTool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.disk.DiskFileItem;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.PropertiesLoaderUtils;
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
 * @Description 保存系统中资料的视频文件。
 */

@RestController
@RequestMapping("/utils/videos")
public class VideosController extends BaseController{

    private static final Log log = LogFactory.getLog(VideosController.class);
    
	private static final long serialVersionUID = 1L;
    
    @Resource
	private VideosManager videosMag;
    
    @Resource
    private CommonManager commonManager;

    @Resource 
    private CommonController commonController;
    
    /**
     * 分页展示视频列表
     */
    @GetMapping
    public ResponseData list(String[] field, PageDesc pageDesc , HttpServletRequest request, HttpServletResponse response){
    	// The attribute is set before selfCollectRequestParameters reads the request, so the order
    	// of these two lines matters.
    	request.setAttribute("addUserCodes","A");
    	Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
    	searchColumn.put("sort", "createTime");
    	searchColumn.put("order", "desc");
    	JSONArray jsonArr = this.videosMag.listObjectsAsJson(searchColumn,pageDesc);
    	ResponseMapData resData = new ResponseMapData();
    	// The response carries the rows under objList and the paging data under pageDesc, rather
    	// than as a PageQueryResult.
    	resData.addResponseData("objList", jsonArr);
    	resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }
    
	/**
     * 按关联对象展示视频列表
     */
    @RequestMapping(value = "/list2",method= RequestMethod.GET)
	public List<Videos> list(HttpServletRequest request, HttpServletResponse response) throws IOException{
    	
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		String oid = (String)searchColumn.get("oid");
		// Without a non-blank oid the method returns null, not an empty list. createtime is the
		// default sort only when the client gave none, and no order is forced.
		if(StringUtils.isNotBlank(oid)) {
			String sort = (String)searchColumn.get("sort");
			if(StringUtils.isBlank(sort)) {
				searchColumn.put("sort", "createtime");
			}
			List<Videos> list = videosMag.listObjects(searchColumn);
			if(list!=null && list.size()>0) {
				for(Videos videos: list) {
					// Each listed video is copied from FTP to local disk and given a src, so one
					// request runs one FTP transfer per row.
					loadVideosSrcByVideos(videos);
				}
			}
			return list;
		}else {
			return null;
		}
	}

    /**
     * 按所属地区展示视频列表
     */
    @RequestMapping(value = "/list3",method= RequestMethod.GET)
	public List<Videos> list3(HttpServletRequest request, HttpServletResponse response) throws IOException{
    	request.setAttribute("addUserCodes","A");
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		searchColumn.put("sort", "createtime");
		searchColumn.put("order", "desc");
		// Only the most specific region parameter present is used, cut to a prefix plus "%" as a
		// LIKE pattern: fourth keeps 9 characters, third 6 and second 4. For example, a third of
		// "12345678" gives "123456%".
		if(searchColumn.get("fourth") != null) {
			searchColumn.put("townLike", searchColumn.get("fourth").toString().substring(0, 9)+"%");
		}else if(searchColumn.get("third") != null){
			searchColumn.put("townLike", searchColumn.get("third").toString().substring(0, 6)+"%");
		}else if(searchColumn.get("second") != null){
			searchColumn.put("townLike", searchColumn.get("second").toString().substring(0, 4)+"%");
		}
		String year = request.getParameter("year");
		if(StringUtils.isNotBlank(year)) {
			// year and ename become prefix patterns by appending "%", so a year of "Y" matches any
			// stored value that starts with "Y".
			searchColumn.put("year", year + "%");
		}
		String ename = request.getParameter("ename");
		if(StringUtils.isNotBlank(ename)) {
			searchColumn.put("ename", ename + "%");;
		}
		List<Videos> list = videosMag.listObjects(searchColumn);
		
		if(list!=null && list.size()>0) {
			for(Videos videos: list) {
				// Unlike list2, this builds src without copying the file to local disk, and
				// ftp.properties is reloaded for each row.
				org.springframework.core.io.Resource resource = new ClassPathResource("/ftp.properties");
				Properties properties = PropertiesLoaderUtils.loadProperties(resource);
				String src =(String)properties.get("videoFileResourcePath");
				src = src + videos.getVpath();
				videos.setSrc(src);
			}
		}
		
		return list;
	}
    
	/**
     * 获取视频对象
     */
    @RequestMapping(value = "/{vid}",method= RequestMethod.GET)
    public void getVideos(@PathVariable String vid, HttpServletResponse response) throws IOException{
    	Videos videos = (Videos) this.videosMag.getObjectById(vid);
    	// The record is passed to loadVideosSrcByVideos as returned, so the FTP copy and src are
    	// set before it is written out as JSON.
    	loadVideosSrcByVideos(videos);
    	JsonResultUtils.writeSingleDataJson(videos, response);
    }
    
    /**
     * 通过ID删除视频对象
     */
    @RequestMapping(value="/{vid}",method= RequestMethod.DELETE)
    public JSONObject deleteVideos(@PathVariable String vid,HttpServletResponse response){

		boolean isOk = true;
		String msg = null;
		try {
			Videos videos = (Videos) this.videosMag.getObjectById(vid);
			if(videos!=null) {
				String vpath = videos.getVpath();
				String path = "";
				String saveName = null;
				if(StringUtils.isNotBlank(vpath)) {
					// vpath is split into a directory and a file name. For example,
					// "/videos/2/7/3/v1.mp4" gives saveName "v1.mp4" and path "/videos/2/7/3/".
					String[] vpaths = vpath.split("/");
					if(vpaths.length>0) {
						saveName = vpaths[vpaths.length-1];
						path = vpath.replace(saveName, "");
					}
				}

				// The row is deleted before either file, so a failure while removing the FTP or
				// local file still leaves the row gone, with isOk false.
				this.videosMag.deleteObjectById(vid);
				FTPTools.deleteFile(path,saveName);

				org.springframework.core.io.Resource resource = new ClassPathResource("/ftp.properties");
				Properties properties = PropertiesLoaderUtils.loadProperties(resource);
				String rootPath = (String)properties.get("rootPath");
				
				// The local copy lives at rootPath plus the full vpath, the same place
				// loadVideosSrcByVideos copies it to.
				FileUploadTool.deleteFile(rootPath+vpath);
				msg="视频删除成功！";
			}else {
				isOk = false;
				msg="视频已不存在！";
			}
		}catch(Exception e) {
			isOk = false;
			msg = "视频删除失败！，原因："+e.getMessage();
			// After this assignment, the reply carries only the exception's own message.
			msg = e.getMessage();
		}
        JSONObject obj = new JSONObject();
        obj.put("isOk", isOk);
        obj.put("msg", msg);
    	return obj;
    }
	   
    /**
     * 	保存视频文件到FTP服务器中
	 * @param vmodule 视频所属模块
	 * @param oid 视频关联的数据项
	 * @param type1 视频类型
	 * @param request
	 * @param response
     */
    @ResponseBody
	@RequestMapping("/uploadFile/{vmodule}/{oid}/{type1}")
	public ResponseData uploadFile(@PathVariable Integer vmodule,@PathVariable String oid,@PathVariable String type1, HttpServletRequest request, HttpServletResponse response){
    	try {
    		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
			
			// vorder, remark and vtitle are plain request parameters, and the file comes from the
			// multipart part named "src". The cast below requires a multipart request, and any
			// failure falls to the catch block and returns "失败".
			String vorder = request.getParameter("vorder");
			String remark = request.getParameter("remark");
			String vtitle = request.getParameter("vtitle");
			
			MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
		    MultipartFile multipartFile  = multipartRequest.getFile("src");
		    
		    Videos videos = new Videos();
	    	videos.setVmodule(vmodule);
	    	videos.setOid(oid);
	    	videos.setType1(type1);
	    	if(StringUtils.isBlank(vorder)) {
				
	    		//查询vorder最大值加一。如果没有返回1
				String sql = "select max(vorder)+1 vorder from VIDEOS ";
				List<FilterUtil> flist = new ArrayList<FilterUtil>();
				flist.add(new FilterUtil("vmodule", vmodule+"", "=","long"));
				flist.add(new FilterUtil("oid", oid, "=", null));
				JSONArray arr = commonManager.listObjectsBySqlAsJson(sql, null, flist, null);
				// The SQL max over rows matching vmodule and oid comes back null when there are
				// none, and then vorder is 1. For example, existing vorders 1 and 4 give 5.
				if(arr.getJSONObject(0).get("vorder") != null) {
					JSONObject o = arr.getJSONObject(0); 
					BigDecimal big = o.getBigDecimal("vorder");  
					videos.setVorder(big.intValue());
				}else {
					videos.setVorder(1);
				}
	    	}else {
	    		// A non-numeric vorder makes Integer.valueOf throw, which is caught below and
	    		// returns "失败".
	    		videos.setVorder(Integer.valueOf(vorder));
	    	}
	    	// The stored name is the name from the underlying DiskFileItem; uploadVideos later
	    	// strips any directory part from it.
	    	String fileName = ((DiskFileItem)((CommonsMultipartFile) multipartFile).getFileItem()).getName();
	    	videos.setVname(fileName);
	    	videos.setUserCode(loginUser.getUserCode());
	    	videos.setUserName(loginUser.getUserInfo().getString("userName"));
	    	videos.setUnitCode(loginUser.getCurrentUnitCode());
	    	videos.setCreatetime(new Date());
	    	videos.setUpdatetime(new Date());
	    	videos.setRemark(remark);
	    	videos.setVtitle(vtitle);
		    // The row is saved before the upload because uploadVideos names the stored file after
		    // video.getVid(), and it removes the row again if the FTP upload fails.
		    this.videosMag.mergeObject(videos);
		    boolean uploadRlt = uploadVideos(videos, multipartFile);
		    if (!uploadRlt) {
		    	return ResponseData.makeErrorMessage("失败");
		    }else {
		    	return ResponseData.makeSuccessResponse();
			}
    	}catch(Exception e) {
    		return ResponseData.makeErrorMessage("失败");
    	}
	}
	
	/**
	 * Returns the FTP result and decides whether the row stays or goes.
	 */
	public boolean uploadVideos(Videos video,MultipartFile multipartFile) {
		boolean rlt = false;
		String filename = video.getVname();
		InputStream fileInputStream = null;
		try {
			fileInputStream = multipartFile.getInputStream();
			// Everything up to the last slash or backslash is stripped, and the suffix is the text
			// after the last dot. For example, "C:\clips\a.b.mp4" gives "a.b.mp4" and suffix
			// "mp4", so saveName is the vid plus ".mp4". A name without a dot keeps the whole base
			// name as its suffix.
			String baseName = filename.substring(Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'))+1);
			String suffix = baseName.substring(baseName.lastIndexOf(".")+1,baseName.length());
			String saveName =   video.getVid() + "." + suffix;
			Calendar cal = Calendar.getInstance();
			int year = cal.get(Calendar.YEAR);  
			// Calendar.MONTH counts from 0, so 1 is added to get folder names 1 to 12.
			int month = cal.get(Calendar.MONTH)+1;
			String catalogue = "/videos/" + video.getVmodule() + "/" + year + "/"+ month + "/";
			rlt = FTPTools.uploadByCatalogue(fileInputStream,saveName,catalogue); 
			
			// The local copy is written under the same catalogue and name whatever the FTP
			// outcome; only rlt decides what happens to the row.
			FileUploadTool.uploadVideosByCatalogue(multipartFile,saveName,catalogue); 
			
			// On failure the row is deleted. On success vpath is set to catalogue plus saveName
			// and merged, and this is the path that later deletes and src building rely on.
			if(!rlt) {
				videosMag.deleteObject(video);
			}else {
				video.setVpath(catalogue+saveName);
				videosMag.mergeObject(video);
			}
		}catch(Exception e) {
			rlt = false;
			// An exception in any step, the local write included, also deletes the row and reports
			// false.
			videosMag.deleteObject(video);
			e.printStackTrace();
		}
		return rlt;
	}

	/**
	 * Downloads the file at vpath from FTP into memory and stores the bytes in efj, reading 1 MB
	 * at a time. Reading happens only when available() reports more than zero bytes, otherwise efj
	 * gets an empty array. A null stream leaves efj unchanged.
	 */
	public Videos getVideosByVideos(Videos videos) {
		String vid = videos.getVid();
		try {
			//服务器文件路径
			String vpath = videos.getVpath();
			InputStream in = FTPTools.downloadFtpFile(vpath);
			
			if(in !=null) {
				byte buff[] = new byte[1024 * 1024];
			    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
			    int num = in.available();
			    int len = -1;
			    int tempi = 0;
			    if (num > 0) {
			       while ((len = in.read(buff)) != -1) {
			    	   if(num < tempi) {
			    		   break;
			    	   }
			           outStream.write(buff, 0, len);
			           tempi ++;
			          
			       }
			    }
			    outStream.close();
			    in.close();
			    videos.setEfj(outStream.toByteArray());
			}
		}catch(IOException e) {
			e.printStackTrace();
		}
		return videos;
	}
	
	public Videos loadVideosSrcByVideos(Videos videos) {
		org.springframework.core.io.Resource resource = new ClassPathResource("/ftp.properties");
		Properties properties = null;
		try {
			// ftp.properties is reloaded from the classpath on every call.
			properties = PropertiesLoaderUtils.loadProperties(resource);
		} catch (IOException e) {
			e.printStackTrace();
		}
		String rootPath =(String)properties.get("rootPath");
		
		//ftp转存到本地文件
		FTPTools.downFtpFileToLocal(videos.getVpath(), rootPath+videos.getVpath(), null);

		//前台访问的视频地址为资源路径加视频路径
		String src =(String)properties.get("videoFileResourcePath");
		// src is the resource path with vpath appended. For example, "/res" and
		// "/videos/2/7/3/v1.mp4" give "/res/videos/2/7/3/v1.mp4".
		src = src + videos.getVpath();
		videos.setSrc(src);
		return videos;
	}
}
