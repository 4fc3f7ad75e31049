/*
 * Serves the third-party project check endpoints under /check/thirdpartycheck, for both the web
 * client and the mobile (wx) client. The two list endpoints collect request parameters through
 * commonController, query projectcheckMag for a page of JSON rows, and replace each row's city and
 * county codes with unit names. The update endpoints copy non-null submitted fields onto the
 * stored Projectcheck and merge it. Score items are saved through projectcheckitemMag, and
 * updateProjectScoreBypid sums those items into totals on the parent check, so items must be saved
 * before totals are recomputed.
 */
package com.evrirel.check.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.check.po.Projectcheck;
import com.evrirel.check.po.Projectcheckitem;
import com.evrirel.check.service.ProjectcheckManager;
import com.evrirel.check.service.ProjectcheckitemManager;
import com.evrirel.common.controller.CommonController;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 项目力量自评明细
 */
 @RestController
 @RequestMapping("/check/thirdpartycheck")
public class ThirdPartyCheckController   extends BaseController {

	/**
	 * Provides parameter collection and unit-name lookup for both list endpoints.
	 */
	@Resource
	private CommonController commonController;

	@Resource
	private ProjectcheckManager projectcheckMag;

    @Resource
    private ProjectcheckitemManager projectcheckitemMag;

	
	/**
	 * 查询（流程中查询可用的数据）
	 * @param pageDesc	     分页参数，可以传入pageSize，pageNo，sort
	 */
	@RequestMapping(method = RequestMethod.GET)
	 public  ResponseData list(
			String[] field,
			PageDesc pageDesc,
			HttpServletRequest request,
			HttpServletResponse response
	) {
		// The attribute is set before the parameters are collected, so the collector can already
		// see it.
		request.setAttribute("addUserCodes", "T"); // 用户自己的数据
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        // The raw s_status parameter decides the filter: a blank or missing value forces status
        // 03, while a value such as 05 leaves the collected map as it is.
        String status=request.getParameter("s_status");
        if(StringUtils.isBlank(status))
        {
            // 不传状态时默认查询状态为 03 的数据
            searchColumn.put("status","03");
        }
		// The same pageDesc that drives the query is returned to the client, so the client sees
		// the paging state.
		JSONArray jsonArr = this.projectcheckMag.listObjectsAsJson(searchColumn, pageDesc);
		
		//将diss code类型的数据翻译成中文
		if(jsonArr!=null && jsonArr.size()>0)
		{
			// Each row is edited in place: names[0] replaces the city code and names[1] replaces
			// the county code, relying on getUnitNames returning names in input order.
			for (int i = 0; i < jsonArr.size(); i++) {
				JSONObject jsonObject = jsonArr.getJSONObject(i);
			    String[] diss= {jsonObject.getString("city"),jsonObject.getString("county")};
			    String[] names=this.commonController.getUnitNames(diss);
			    jsonObject.put("city", names[0]);
			    jsonObject.put("county", names[1]);
			}
		}
		
    	// The client reads the rows under objList and the paging under pageDesc.
    	ResponseMapData resData = new ResponseMapData();
    	resData.addResponseData("objList", jsonArr);
		resData.addResponseData("pageDesc", pageDesc);
    	return resData;
	}
	
	
	/**
	 * 更新projectcheck
	 * @param  projectcheck  projectcheck 对象
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void createProjectcheck(@Valid Projectcheck projectcheck,
                                   HttpServletResponse response,
			HttpServletRequest request) {
	    // The stored record is loaded by pid and only non-null submitted fields are copied onto
	    // it, so fields left out of the form keep their stored values; the merged record is then
	    // written back and echoed as JSON.
	    String pid=projectcheck.getPid();
        Projectcheck dbProjectcheck = this.projectcheckMag.getObjectById(pid);
        dbProjectcheck.copyNotNullProperty(projectcheck);
        projectcheck = dbProjectcheck;
        projectcheckMag.mergeObject(projectcheck);
        JsonResultUtils.writeSingleDataJson(projectcheck, response);
		
	}


	/**
	 * 提交评分项
	 *
	 * @param response
	 * @param request
	 */
	@RequestMapping(value = "/saveCheckItem", method = RequestMethod.POST)
	public void createProjectcheckitem(HttpServletRequest request,
			HttpServletResponse response) {
		// list is a JSON array string of score items, and pid names the project check they belong
		// to.
		String list = (String) request.getParameter("list");
		String pid = (String) request.getParameter("pid");
		JSONArray arr = JSONArray.parseArray(list);
		this.saveProjectcheckitem(arr, pid);
		// An empty JSON body is written whether or not any item was saved.
		JsonResultUtils.writeBlankJson(response);

	}

	/**
	 * Does nothing when the array is null or empty or pid is blank; otherwise each element becomes
	 * a new Projectcheckitem that is merged on its own.
	 */
	private void saveProjectcheckitem(JSONArray arr, String pid) {
		if (arr != null && arr.size() > 0 && StringUtils.isNotBlank(pid)) {

			for (int i = 0; i < arr.size(); i++) {
				JSONObject obj = arr.getJSONObject(i);
				Projectcheckitem projectcheckitem = new Projectcheckitem();

				// 样式条目的piid cid
				String piid = (String) obj.get("piid");
				String cid = (String) obj.get("cid");

				// 样式条目的x，s，d分数
				Double xscore=obj.getDouble("xscore");
				projectcheckitem.setXscore(xscore);
				Double sscore=obj.getDouble("sscore");
				projectcheckitem.setSscore(sscore);
				Double dscore=obj.getDouble("dscore");
				projectcheckitem.setDscore(dscore);
				
				// A blank piid such as "" is stored as null, so an empty string never reaches the
				// item id.
				if (StringUtils.isBlank(piid)) {
					projectcheckitem.setPiid(null);
				} else {
					projectcheckitem.setPiid(piid);
				}
				// The request-level pid is applied to every item, whatever pid the element itself
				// carries.
				projectcheckitem.setPid(pid);
				projectcheckitem.setCid(cid);
				projectcheckitemMag.mergeObject(projectcheckitem);
			}

		}
	}
	
	
	/**
	 * 查询（流程中查询可用的数据）（移动端GET方法调用）
	 */
	@RequestMapping(value = "/wx/thirdPartyCheckList", method = RequestMethod.GET)
	public ResponseData list(HttpServletRequest request, HttpServletResponse response) {
		request.setAttribute("addUserCodes", "T"); // 用户自己的数据
		// The mobile collector returns both the search map and pageDesc; unlike the web list,
		// status is forced to 03 here even when one is passed.
		Map<String, Object> map = commonController.selfCollectRequestParametersWx(request);
		Map<String, Object> searchColumn = (Map<String, Object>) map.get("searchColumn");
		searchColumn.put("status", "03");
		PageDesc pageDesc = (PageDesc) map.get("pageDesc");
		JSONArray jsonArr = this.projectcheckMag.listObjectsAsJson(searchColumn, pageDesc);
		//将diss code类型的数据翻译成中文
		if(jsonArr!=null && jsonArr.size()>0)
		{
			for (int i = 0; i < jsonArr.size(); i++) {
				JSONObject jsonObject = jsonArr.getJSONObject(i);
			    String[] diss= {jsonObject.getString("city"),jsonObject.getString("county")};
			    String[] names=this.commonController.getUnitNames(diss);
			    jsonObject.put("city", names[0]);
			    jsonObject.put("county", names[1]);
			}
		}
		ResponseMapData resData = new ResponseMapData();
		resData.addResponseData("objList", jsonArr);
		resData.addResponseData("pageDesc", pageDesc);
		
		return resData;
	}
	
	/**
	 * 保存第三方自评（移动端POST方法调用 ）
	 * @param  projectcheck  projectcheck 对象
	 * @return  保存结果和更新总分后的 projectcheck 对象
	 */
	@RequestMapping(value = "/wx/saveThirdPartyCheck", method = RequestMethod.POST)
	public JSONObject saveProjectcheck(
			@RequestBody  Projectcheck projectcheck,
			HttpServletRequest request,
			HttpServletResponse response
	) {
		JSONObject rlt = new JSONObject();// 最终返回的状态值
        String pid=projectcheck.getPid();
        Projectcheck dbp = null;
        // The stored record is copied onto and merged only when pid is non-blank and the record
        // exists; otherwise nothing is saved here, and totals are still computed for the submitted
        // pid.
        if(org.apache.commons.lang.StringUtils.isNotBlank(pid))
        {
             dbp = (Projectcheck) this.projectcheckMag.getObjectById(pid);
        }

    	if(org.apache.commons.lang.StringUtils.isNotBlank(pid) && dbp != null) {
    		dbp.copyNotNullProperty(projectcheck);
    		projectcheckMag.mergeObject(dbp);
    		projectcheck = dbp;
    	}

    	// isOk is set to true on every path, and obj carries the record after its totals are
    	// recomputed.
    	rlt.put("isOk", true);
    	rlt.put("obj", updateProjectScoreBypid(projectcheck.getPid()));

		return rlt;
	}

	/**
	 * Loads all items for pid and sums each score kind (x, s, p, d) separately, ignoring null and
	 * negative values. BigDecimal.valueOf keeps decimal sums exact: 0.1 + 0.2 gives 0.3, not
	 * 0.30000000000000004. When there are no items, nothing is written and the record is returned
	 * as loaded.
	 */
	public Projectcheck updateProjectScoreBypid(String pid)
	{
		List<Projectcheckitem> pks = projectcheckitemMag.listObjectsByProperty("pid", pid);
		Projectcheck projectcheck = projectcheckMag.getObjectById(pid);
		if(pks!= null && pks.size()>0) {
			BigDecimal xt=null;
			BigDecimal st=null;
			BigDecimal pt=null;
			BigDecimal dt=null;
			for (Iterator iterator = pks.iterator(); iterator.hasNext();) {
				Projectcheckitem item = (Projectcheckitem) iterator.next();
				Double x= item.getXscore();
				Double s= item.getSscore();
				Double p= item.getPscore();
				Double d= item.getDscore();
				
				// For example, x scores of 2.5, null, -1 and 3 give xt = 5.5, because the null and
				// the -1 are skipped.
				if(x!=null && x>=0)
				{
					if(xt==null)
					{
						xt=BigDecimal.valueOf(x);
					}else
					{
						xt=	xt.add(BigDecimal.valueOf(x));
					}
				}
				
				if(s!=null && s>=0)
				{
					
					if(st==null)
					{
						st=BigDecimal.valueOf(s);
					}else
					{
						st=	st.add(BigDecimal.valueOf(s));
					}
				}
				
				if(p!=null && p>=0)
				{
					
					if(pt==null)
					{
						pt=BigDecimal.valueOf(p);
					}else
					{
						pt=	pt.add(BigDecimal.valueOf(p));
					}
				}
				
				if(d!=null && d>=0)
				{
					
					if(dt==null)
					{
						dt=BigDecimal.valueOf(d);
					}else
					{
						dt=	dt.add(BigDecimal.valueOf(d));
					}
				}
				
			}
				// A total stays null when no item had a usable value of that kind, and then the
				// stored total is left unchanged.
				if(xt!=null)
				{
					projectcheck.setXtotalscore(xt.doubleValue());
				}
				if(st!=null)
				{
					projectcheck.setStotalscore(st.doubleValue());
				}
				if(pt!=null)
				{
					projectcheck.setPtotalscore(pt.doubleValue());
				}
				if(dt!=null)
				{
					projectcheck.setdTotalScore(dt.doubleValue());
				}
			// The record is written back only when at least one item exists.
			projectcheckMag.mergeObject(projectcheck); // 自动判断，新增还是覆盖
		}
		return  projectcheck ;
	}

}
