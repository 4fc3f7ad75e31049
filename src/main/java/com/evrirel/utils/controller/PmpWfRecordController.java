/*
 * Serves workflow process records that are identified by a composite key of module, wid and an
 * order number (worder), through list, create, update, fetch and delete endpoints. The two list
 * endpoints take the request parameters as search criteria, force descending worder order and then
 * add extra data to each JSON row. New records get their worder from the records already stored
 * for the same wmodule and wid. The POST endpoint and the public savepmpWfRecord method both use
 * that numbering rule.
 */
package com.evrirel.utils.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.core.controller.WrapUpResponseBody;
import com.dranolor.framework.core.dao.PageQueryResult;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.service.CommonManager;
import com.evrirel.utils.po.PmpWfRecord;
import com.evrirel.utils.po.PmpWfRecordID;
import com.evrirel.utils.service.PmpWfRecordManager;

import java.util.ArrayList;
import java.util.Collections;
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

/** 
 * @Description PMP流程过程记录信息。
 */

@RestController
@RequestMapping("/utils/pmpWfRecord")
public class PmpWfRecordController extends BaseController{

	private static final long serialVersionUID = 1L;
    
	private static final Log log = LogFactory.getLog(PmpWfRecordController.class);
	
	 @Resource
	 private PmpWfRecordManager pmpWfRecordManager;

     @Resource
     private CommonManager commonManager;

     @Resource 
     private CommonController commonController;
     
     @Resource
     private SysUnitManager sysUnitManager;

    /**
     * 展示过程资料列表
     */
    @GetMapping
    @WrapUpResponseBody
    public PageQueryResult<Object> list(String[] filed, PageDesc pageDesc ,HttpServletRequest request, HttpServletResponse response){
        // The search map comes from the request parameters, and the sort and order entries
        // overwrite any values the client sent, so rows always come back with the highest worder
        // first.
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        searchColumn.put("sort", "worder");
        searchColumn.put("order", "desc");
        JSONArray listObjects = this.pmpWfRecordManager.listObjectsAsJson(searchColumn,pageDesc);

        // A null or empty result skips the enrichment and goes straight into the page result.
        if(listObjects !=null && listObjects.size() >0) {
        	for(int i =0;i < listObjects.size();i++) {
        		JSONObject o2 = listObjects.getJSONObject(i);
				String ideaCode = (String)o2.get("ideaCode");
				if(StringUtils.isNotBlank(ideaCode)) {
					// The stored code is replaced in the same JSON object by its display value
					// from the "operations" code table, and blank codes are left as they are.
					o2.put("ideaCode", CodeRepositoryUtil.getValue("operations", ideaCode));
				}
        	}
        }
        
        // The rows are wrapped together with the same pageDesc object that was passed to the
        // query.
        return PageQueryResult.createJSONArrayResult(listObjects, pageDesc);
    }
    
    /**
     * 展示过程资料列表，并附带操作单位名称
     */
    @RequestMapping(value = "/ctVillageList",method= RequestMethod.GET)
    @WrapUpResponseBody
    public PageQueryResult<Object> ctVillageList(String[] filed, PageDesc pageDesc ,HttpServletRequest request, HttpServletResponse response){
    	 Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
         searchColumn.put("sort", "worder");
         searchColumn.put("order", "desc");
         JSONArray listObjects = this.pmpWfRecordManager.listObjectsAsJson(searchColumn,pageDesc);
         if(listObjects !=null && listObjects.size() >0) {
         	for(int i =0;i < listObjects.size();i++) {
         		JSONObject o2 = listObjects.getJSONObject(i);
 				// The row key here is the lowercase "unitcode", and a row whose unit is blank or
 				// not found gets no unitName entry.
 				String unitCode = (String)o2.get("unitcode");
 				if(StringUtils.isNotBlank(unitCode)) {
 					UnitInfo unit = sysUnitManager.getObjectById(unitCode);
 					if(unit !=null) {
 						o2.put("unitName", unit.getUnitName());
 					}
 				}
         	}
         }
         return PageQueryResult.createJSONArrayResult(listObjects, pageDesc);
    }
    

	/**
     * 新建对象
     */
	@RequestMapping(method= RequestMethod.POST)
	public ResponseData savePmpWfRecord(@Valid PmpWfRecord pmpWfRecord, HttpServletRequest request, HttpServletResponse response){
		// The logged-in user supplies the username and current unit code stored on the new record.
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		Date currentTime =new Date();
		boolean isOk = true;
		String msg = "";
		Integer wmodule = pmpWfRecord.getWmodule();
		String wid = pmpWfRecord.getWid();
		// Every record already stored for this wmodule and wid is loaded, only to find the next
		// order number.
		List<PmpWfRecord> pmps =  getpmpWfRecords(wmodule, wid);
		Integer ordernum = 0;
		if(pmps!=null &&pmps.size() > 0) {
			List<Integer> list = new ArrayList<Integer>();
			for(int i = 0;i < pmps.size();i++) {
				list.add(pmps.get(i).getWorder());
			}
			// For example, existing worders 1, 2 and 5 give 6, and with no existing records the
			// else branch starts at 1.
			ordernum = Collections.max(list)+1;
			
		}else {
			ordernum = 1;
		}
		// Any worder the client posted is overwritten by the computed value.
		pmpWfRecord.setWorder(ordernum);
		pmpWfRecord.setWdate(new Date());
		// The username, unit code and wdate on the record come from the server, whatever the
		// client posted.
		pmpWfRecord.setUsername(loginUser.getUserInfo().getString("userName"));
		pmpWfRecord.setUnitcode(loginUser.getCurrentUnitCode());
		this.pmpWfRecordManager.saveNewObject(pmpWfRecord);
        JSONObject obj = new JSONObject();
        obj.put("isOk", isOk);
        obj.put("msg", msg);
        return ResponseData.makeResponseData(obj);
	}
	
	/**
	 * Looks up by wmodule and wid only, so it returns every record of one workflow regardless of
	 * worder.
	 */
	public List<PmpWfRecord> getpmpWfRecords(Integer wmodule,String wid){
		Map<String, Object> searchColumn = new HashMap<String, Object>();
		searchColumn.put("wmodule", wmodule);
		searchColumn.put("wid", wid);
		List<PmpWfRecord> pmpWfRecordList = this.pmpWfRecordManager.listObjects(searchColumn);
		return pmpWfRecordList;
	}
	
	 /**
     * 修改过程资料
     */
	@RequestMapping(value ="/updataPmpWfRecord",method= RequestMethod.POST)
	public ResponseData updataPmpWfRecord(@Valid PmpWfRecord pmpWfRecord, HttpServletRequest request, HttpServletResponse response){
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		
		Date currentTime =new Date();
		boolean isOk = true;
		String msg = "";
		Integer wmodule = pmpWfRecord.getWmodule();
		String wid = pmpWfRecord.getWid();
		Integer worder = pmpWfRecord.getWorder();
		
		// The existence check uses the composite key built from the posted wmodule, wid and
		// worder. Only a match leads to mergeObject, so an unknown key returns isOk false with a
		// message and creates nothing.
		PmpWfRecord pmpWfRecord1 = (PmpWfRecord) this.pmpWfRecordManager.getObjectByProperty("PmpWfRecordID", new PmpWfRecordID(wmodule, wid, worder));
	
		if (pmpWfRecord1 != null) {
			// wdate is reset to the update time, and the posted object then replaces the stored
			// fields through mergeObject.
			pmpWfRecord.setWdate(new Date());
			this.pmpWfRecordManager.mergeObject(pmpWfRecord);
		} else {
			isOk = false;
			msg = "当前对象不存在";
		}
        JSONObject obj = new JSONObject();
        obj.put("isOk", isOk);
        obj.put("msg", msg);
        return ResponseData.makeResponseData(obj);
	}
	
	/**
     * 获取过程资料对象
     */
    @RequestMapping(value = "getpmpRecords/{wmodule}/{wid}/{worder}",method= RequestMethod.GET)
    public PmpWfRecord getpmpRecords(@PathVariable Integer wmodule,@PathVariable String wid,@PathVariable Integer worder){
    	Map<String, Object> searchColumn = new HashMap<String, Object>();
    	searchColumn.put("wmodule", wmodule);
    	searchColumn.put("wid", wid);
    	searchColumn.put("worder", worder);
    	// The result is the record looked up by the composite key built from the three path
    	// segments.
    	PmpWfRecord precord = (PmpWfRecord) this.pmpWfRecordManager.getObjectByProperty("PmpWfRecordID", new PmpWfRecordID(wmodule, wid, worder));
    	return precord;
    }
	
    /**
     * 通过复合主键删除PMP过程信息
     */
    @RequestMapping(value="/{wmodule}/{wid}/{worder}",method= RequestMethod.DELETE)
    public ResponseData deletepmpWfRecords(@PathVariable Integer wmodule,@PathVariable String wid,@PathVariable Integer worder
    ,HttpServletRequest request, HttpServletResponse response){
    	boolean isOk = true;
		String msg = "";
		// The lookup runs outside the try block. Any exception from deleteObject becomes isOk
		// false, with the exception message as msg.
		PmpWfRecord pmpWfRecord = (PmpWfRecord) this.pmpWfRecordManager.getObjectByProperty("PmpWfRecordID", new PmpWfRecordID(wmodule, wid, worder));
		try {
			this.pmpWfRecordManager.deleteObject(pmpWfRecord);
		} catch (Exception e) {
			isOk = false;
			msg = e.getMessage();
		}
        JSONObject obj = new JSONObject();
        obj.put("isOk", isOk);
        obj.put("msg", msg);
		return ResponseData.makeResponseData(obj);
    }
    
    /**
     * 供其他地方调用的流程过程记录方法，序号取同一流程中已有最大序号加一
     * status：流程状态
     * ideaCode：意见代码
     * wid：流程关联的id
     * userName：操作者
     * unitCode：操作者所在单位
     * wmodule：所属模块
     */
    public void savepmpWfRecord(String status,String ideaCode,String wid,String userName,String unitCode,Integer wmodule) {
    	// Follows the same numbering rule as the POST endpoint, but the caller passes in the user
    	// and unit instead of taking them from a request.
    	PmpWfRecord pmpWfRecord = new PmpWfRecord();
		Date currentTime =new Date();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("wmodule", wmodule);
		map.put("wid", wid);
		List<PmpWfRecord> pmps = this.pmpWfRecordManager.listObjects(map);
		Integer ordernum = 0;
		if(pmps!=null &&pmps.size() > 0) {
			List<Integer> list = new ArrayList<Integer>();
			for(int i = 0;i < pmps.size();i++) {
				list.add(pmps.get(i).getWorder());
			}
			ordernum = Collections.max(list)+1;
			
		}else {
			ordernum = 1;
		}
		
		// The computed number becomes the third part of the key. For example, wmodule 3, wid "a1"
		// and an existing maximum of 4 give the key (3, "a1", 5).
		pmpWfRecord.setPmpWfRecordID(new PmpWfRecordID(wmodule, wid, ordernum));
		pmpWfRecord.setWdate(new Date());
		pmpWfRecord.setUsername(userName);
		pmpWfRecord.setUnitcode(unitCode);
		pmpWfRecord.setStatus(status);
		pmpWfRecord.setIdeaCode(ideaCode);
		this.pmpWfRecordManager.saveNewObject(pmpWfRecord);
    }
}
