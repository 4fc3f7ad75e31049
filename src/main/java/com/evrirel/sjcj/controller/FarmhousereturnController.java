/*
 * Handles request records (Farmhousereturn) under /facility/farmhousereturn: a paged list,
 * create-or-update, fetching one record, and a cascading delete. Saving stamps the owner and
 * times, moves the record through two-character status codes and, when a stored status changes,
 * writes a workflow record through PmpWfRecordController. When a saved record reaches status "05",
 * each linked Farmhousereturnlist row's house entry is handed to one of two other controllers,
 * chosen by frtype. Deleting removes the linked list rows, attachments and workflow records before
 * the record itself.
 */
package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.core.controller.WrapUpResponseBody;
import com.dranolor.framework.core.dao.PageQueryResult;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.service.CommonManager;
import com.evrirel.sjcj.po.Farmhousereturn;
import com.evrirel.sjcj.po.Farmhousereturnlist;
import com.evrirel.sjcj.service.FarmhousereturnManager;
import com.evrirel.sjcj.service.FarmhousereturnlistManager;
import com.evrirel.utils.controller.FarmhousejbxxHouseVillageController;
import com.evrirel.utils.controller.PmpWfRecordController;
import com.evrirel.utils.po.Attachment;
import com.evrirel.utils.service.AttachmentManager;
import com.evrirel.utils.service.PmpWfRecordManager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/facility/farmhousereturn")
public class FarmhousereturnController extends BaseController {
	
	
	private static final Log log = LogFactory.getLog(FarmhousereturnController.class);
	private static final long serialVersionUID = 1L;

	@Resource
	private FarmhousereturnManager farmhousereturnMag;
	@Resource
	private CommonController commonController;
	@Resource
	private CommonManager commonManager;
	@Resource
	private PmpWfRecordController pmpWfRecordController;
	@Resource
	private FarmhousereturnlistManager farmhousereturnlistMag;
	@Resource
	private PmpWfRecordManager pmpWfRecordManager;
	@Resource
	private AttachmentManager attachmentManager;
	@Resource
	private FarmhousejbxxController farmhousejbxxController;
	@Resource
	private FarmhousejbxxHouseVillageController farmhousejbxxHouseVillageController;

	@SuppressWarnings("unchecked")
	@GetMapping
	@WrapUpResponseBody
	public PageQueryResult<Object> list(String[] field, PageDesc pageDesc, HttpServletRequest request,
			HttpServletResponse response) {

        request.setAttribute("addUserCodes", "S");
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		
    	// 将 待办，已办和全部的逻辑状态转换为物理状态
		String reSearch = (String)searchColumn.get("reSearch");
		String status = (String)searchColumn.get("status");
    	// Only when both status and reSearch are blank is intStatus used as the status filter;
    	// e.g. status "", reSearch "", intStatus "02" filters on "02", while a non-blank reSearch
    	// leaves status untouched.
    	if(StringUtils.isBlank(status) && StringUtils.isBlank(reSearch)) {
    		String intStatus = (String)searchColumn.get("intStatus");
    		searchColumn.put("status",intStatus);
    	}
		JSONArray arr = farmhousereturnMag.listObjectsAsJson(searchColumn, pageDesc);
		// 将数据的加入unitCode的名称
		if(arr != null && arr.size() > 0) {
			// Each row gains unitCodeName from its unit's district and num, the count of list rows
			// sharing its frid; that is two lookups per row, so cost grows with page size.
			for(int i=0; i<arr.size(); i++) {
				JSONObject obj = arr.getJSONObject(i);
				String unitCode = obj.getString("unitCode");
				if(StringUtils.isNotBlank(unitCode)) {
					JSONObject unit = commonController.getUserUnitInfo(unitCode);
					if(unit != null) obj.put("unitCodeName", unit.getString("district"));
				}
				// Single quotes in frid are doubled before it goes into the SQL literal; COUNT(*)
				// yields exactly one row, so row 0 below exists.
				String sql = "select count(*) sl from FARMHOUSEReturnList where frid = '"+StringUtils.replace(obj.getString("frid"), "'", "''")+"'";
				JSONArray num = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
				JSONObject temp = num.getJSONObject(0);
				obj.put("num", temp.getInteger("sl"));
			}
		}
		return PageQueryResult.createJSONArrayResult(arr, pageDesc, Farmhousereturn.class);

	}

	@RequestMapping(method = {RequestMethod.POST })
	public Farmhousereturn createFarmhousereturn(
			@Valid Farmhousereturn farmhousereturn, HttpServletRequest request,HttpServletResponse response) {
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		String frid = farmhousereturn.getFrid();
		boolean statusIsChange = false;// 不是暂存时增加流程记录用的，默认为不改变状态
		
		if(StringUtils.isNotBlank(frid)) {// 修改保存
			Farmhousereturn frdb = farmhousereturnMag.getObjectById(frid);
			// A non-blank frid with no stored record is saved as a new record under that given id,
			// stamped with owner and creation time like a fresh one.
			if(frdb == null) {
				farmhousereturn.setUserCode(loginUser.getUserCode());
				farmhousereturn.setUserName(loginUser.getUserInfo().getString("userName"));
				farmhousereturn.setUnitCode(loginUser.getCurrentUnitCode());
				farmhousereturn.setCreatetime(new Date());
			}else {
				// A change counts only when the stored status is non-null and differs from the
				// incoming one; an incoming null status against stored "02" also counts. Since
				// only this branch sets the flag, new records never get a workflow record.
				if(frdb.getStatus() != null && !frdb.getStatus().equals(farmhousereturn.getStatus())) statusIsChange = true;// 状态改变
				frdb.copyNotNullProperty(farmhousereturn);
				// From here on the stored entity, updated by copyNotNullProperty, is the object
				// that gets saved and returned.
				farmhousereturn = frdb;
			}
		}else {// 新增保存
			// Only the exact empty string becomes null; a whitespace-only frid is kept as given.
			if("".equals(frid)) {
				frid = null;
				farmhousereturn.setFrid(frid);
			}
				
			farmhousereturn.setUserCode(loginUser.getUserCode());
			farmhousereturn.setUserName(loginUser.getUserInfo().getString("userName"));
			farmhousereturn.setUnitCode(loginUser.getCurrentUnitCode());
			farmhousereturn.setCreatetime(new Date());
		}
		farmhousereturn.setUpdatetime(new Date());
		if(StringUtils.isBlank(farmhousereturn.getStatus())) {// 第一次暂存
			farmhousereturn.setStatus("01");
		} else {// 用来标定工作流程阶段
			if(statusIsChange) {// 状态改变才保存流程记录
				String ideaCode = null;
				String status = farmhousereturn.getStatus();
				// Mapping: status 02 gives ideaCode 01, 05/06/07 give 03, 04 gives 04; any other
				// changed status, e.g. 03, is still recorded with a null ideaCode.
				if("02".equals(status)) {// 提交 01
					ideaCode = "01";
				} else if("05".equals(status) || "06".equals(status) || "07".equals(status)) {// 同意/驳回/打回 03
					ideaCode = "03";
				} else if("04".equals(status)) {// 撤回 04
					ideaCode = "04";
				}
				pmpWfRecordController.savepmpWfRecord(status, ideaCode, farmhousereturn.getFrid(), loginUser.getUserInfo().getString("userName"),loginUser.getCurrentUnitCode(),8);
			}
			
		}
		// A null year or one below 2020 (e.g. 2019) writes an error JSON to the response and
		// returns null without merging; 2020 passes.
		if(farmhousereturn.getFryear() == null || farmhousereturn.getFryear() < 2020) {
			JsonResultUtils.writeErrorMessageJson("改善年份未填写或填写错误，申请单新增失败！", response);
			return null;
		}
		farmhousereturnMag.mergeObject(farmhousereturn);
		// Runs after the merge, so the record is already stored as 05; frtype "0" deletes each
		// listed house entry, "1" passes it to backFarmhousejbxx, and any other frtype leaves them
		// untouched.
		if("05".equals(farmhousereturn.getStatus())) {// 状态为05时撤销列表中的改善数据
			String frtype = farmhousereturn.getFrtype();
			Map<String, Object> searchColumn = new HashMap<>();
			searchColumn.put("frid", farmhousereturn.getFrid());
			List<Farmhousereturnlist> list = farmhousereturnlistMag.listObjects(searchColumn);
			if(list != null && list.size() > 0) {
				if("0".equals(frtype)) {// 撤销非安居房
					for(Farmhousereturnlist fl : list) {
						farmhousejbxxController.deleteFarmhousejbxx(fl.getFid());
					}
				}else if("1".equals(frtype)) {// 撤销安居房
					for(Farmhousereturnlist fl : list) {
						farmhousejbxxHouseVillageController.backFarmhousejbxx(fl.getFid());
					}
				}
			}
		}
		
		return farmhousereturn;
	}
    
    @GetMapping(value = "/{frid}")
    public void getFarmhousereturn(@PathVariable String frid, HttpServletResponse response) {
    	// The record is written straight to the response as single-data JSON; unitCodeName is set
    	// only when the unit lookup returns something.
    	Farmhousereturn farmhousereturn = farmhousereturnMag.getObjectById(frid);
    	JSONObject unit = commonController.getUserUnitInfo(farmhousereturn.getUnitCode());
		if(unit != null) farmhousereturn.setUnitCodeName(unit.getString("district"));
        JsonResultUtils.writeSingleDataJson(farmhousereturn, response);
    }
    
    @RequestMapping(value = "/{frid}", method = RequestMethod.DELETE)
    public JSONObject deleteFarmhousejbxx(@PathVariable String frid, HttpServletResponse response) {
    	JSONObject rlt = new JSONObject();
    	// A blank frid skips all deletion and returns an empty object with no isOk.
    	if(StringUtils.isNotBlank(frid)) {
        	try {
        		Map<String, Object> searchColumn = new HashMap<>();// 删除其对应目录数据
        		searchColumn.put("frid", frid);
        		List<Farmhousereturnlist> list = farmhousereturnlistMag.listObjects(searchColumn);
        		if(list != null && list.size() > 0) {
        			for(Farmhousereturnlist fl : list) {
        				farmhousereturnlistMag.deleteObject(fl);
        			}
        		}
        		searchColumn.clear();// 删除其附件关联数据
        		searchColumn.put("emodule", 3);// 单子模块：改善年份撤销
        		searchColumn.put("eid", frid);
        		List<Attachment> attachments = attachmentManager.listObjects(searchColumn);
        		if(attachments != null && attachments.size()>0) {
        			for(Attachment at : attachments) {
        				attachmentManager.deleteObject(at);
        			}
        		}
        		pmpWfRecordManager.deleteByWid(frid);// 删除工作流程中的保存数据
        		farmhousereturnMag.deleteObjectById(frid);// 删除该单子
        		rlt.put("isOk", true);
    		} catch (Exception e) {
    			rlt.put("isOk", false);
    			rlt.put("msg", "申请单删除失败，异常错误提醒：" + e.getMessage());
    		}
    	}
    	return rlt;
    }
}
