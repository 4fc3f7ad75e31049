/*
 * Manages list rows (Farmhousereturnlist) that tie a request frid to house entries fid under
 * /facility/farmhousereturnlist. Listing adds readable names for each row's district, town and
 * administrative village. The batch add copies current data from FarmhousejbxxHouseVillage into
 * one row per (frid, fid) pair, creating or refreshing it, and reports per-item counts. Deletion
 * removes one row by its id.
 */
package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.core.controller.WrapUpResponseBody;
import com.dranolor.framework.core.dao.PageQueryResult;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.service.CommonManager;
import com.evrirel.sjcj.po.Farmhousereturnlist;
import com.evrirel.sjcj.service.FarmhousereturnlistManager;
import com.evrirel.utils.po.FarmhousejbxxHouseVillage;
import com.evrirel.utils.service.FarmhousejbxxHouseVillageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/facility/farmhousereturnlist")
public class FarmhousereturnlistController extends BaseController {
	
	private static final Log log = LogFactory.getLog(FarmhousereturnlistController.class);
	private static final long serialVersionUID = 1L;

	@Resource
	private FarmhousereturnlistManager farmhousereturnlistMag;
	@Resource
	private CommonController commonController;
	@Resource
	private CommonManager commonManager;
	@Resource
	private FarmhousejbxxHouseVillageManager farmhousejbxxHouseVillageManager;

	@SuppressWarnings("unchecked")
	@GetMapping
	@WrapUpResponseBody
	public PageQueryResult<Object> list(PageDesc pageDesc, HttpServletRequest request,
			HttpServletResponse response) {

		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		JSONArray arr = farmhousereturnlistMag.listObjectsAsJson(searchColumn, pageDesc);
		if(arr != null && arr.size() > 0) {
			for(int i=0; i<arr.size(); i++) {
				JSONObject obj = arr.getJSONObject(i);
				// getUnitNames is read by position: names[0], [1] and [2] match districtcode, town
				// and administrativevillage in the order placed here.
				String[] dis = {obj.getString("districtcode"),obj.getString("town"),obj.getString("administrativevillage")};
				String[] names = commonController.getUnitNames(dis);
				obj.put("districtName", names[0]);
				obj.put("townName", names[1]);
				obj.put("administrativevillageName", names[2]);
			}
		}
		return PageQueryResult.createJSONArrayResult(arr, pageDesc, Farmhousereturnlist.class);

	}
	
	@RequestMapping(value = "/addFarmhousereturnlists/{frid}", method = RequestMethod.POST)
	public JSONObject addFarmhousereturnlists(@PathVariable String frid, HttpServletRequest request, HttpServletResponse response) {
		JSONObject rlt = new JSONObject();
		String json = request.getParameter("json");
		// json is an array of objects each carrying fid; if it parses to null or an empty array,
		// the response is an empty object with no counts.
		JSONArray arr = JSONArray.parseArray(json);
		if(arr != null && arr.size() > 0) {
			int suAdd = 0;
			int suUpdate = 0;
	    	int lose = 0;
			List<String> loseDeail = new ArrayList<String>();
			// One map is reused and cleared before each lookup, so only frid and fid ever filter
			// it.
			Map<String,Object> searchColumn = new HashMap<>();
			for(int i=0; i<arr.size(); i++) {
				JSONObject obj = arr.getJSONObject(i);
				String fid = obj.getString("fid");
				if(StringUtils.isNotBlank(fid)) {
					FarmhousejbxxHouseVillage fhv = farmhousejbxxHouseVillageManager.getObjectById(fid);
					if(fhv != null) {
						searchColumn.clear();
						searchColumn.put("frid", frid);
						searchColumn.put("fid", fid);
						// Looking up the (frid, fid) pair first makes a repeated add refresh the
						// existing row instead of adding a duplicate; either way its house fields
						// are recopied from fhv.
						Farmhousereturnlist frldb = farmhousereturnlistMag.getObjectByProperties(searchColumn);
						Farmhousereturnlist frl;
						if(frldb != null) {
							frl = frldb;
						}else {
							frl = new Farmhousereturnlist();
							frl.setFrid(frid);
							frl.setFid(fid);
						}
						frl.copyFromFarmhousejbxxHouseVillage(fhv);
						try {
							farmhousereturnlistMag.mergeObject(frl);
							// suAdd counts new rows, suUpdate refreshed ones, lose every failed
							// item. Example: three items, one new, one already listed, one with
							// blank fid give total 3, suAdd 1, suUpdate 1, lose 1, and one message
							// naming item 3.
							if(frldb != null) {
								suUpdate ++;
							}else {
								suAdd ++;
							}
						} catch (Exception e) {
							lose ++;
			    			// Messages use the item's 1-based position in the submitted array; a
			    			// failed save does not stop the remaining items.
			    			loseDeail.add("第" + (i+1) + "个数据添加错误，保存数据异常错误：" + e.getMessage());
						}
					}else {
						lose ++;
		    			loseDeail.add("第" + (i+1) + "个数据添加错误，此条农房数据已被删除。");
					}
				}else {
					lose ++;
	    			loseDeail.add("第" + (i+1) + "个数据添加错误，农房主键fid为空。");
				}
			}
			rlt.put("total", arr.size());
			rlt.put("suAdd", suAdd);
			rlt.put("suUpdate", suUpdate);
			rlt.put("lose", lose);
			rlt.put("loseDeail", loseDeail);
		}
		return rlt;
	}
    
    @RequestMapping(value = "/{friid}", method = RequestMethod.DELETE)
    public JSONObject deleteFarmhousejbxx(@PathVariable String friid, HttpServletResponse response) {
    	JSONObject rlt = new JSONObject();
    	try {
    		// Removes only the single row with this id; a failure comes back as isOk false with
    		// the exception message.
    		farmhousereturnlistMag.deleteObjectById(friid);
    		rlt.put("isOk", true);
		} catch (Exception e) {
			rlt.put("isOk", false);
			rlt.put("msg", "撤销失败，失败异常原因：" + e.getMessage());
		}
    	return rlt;
    }
}
