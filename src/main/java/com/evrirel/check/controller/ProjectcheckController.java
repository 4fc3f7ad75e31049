/*
 * Serves REST endpoints for project acceptance records (Projectcheck) and their scored
 * per-template items (Projectcheckitem). These cover paged listing with region-name enrichment,
 * create and edit with workflow history, cascading delete, mobile "wx" load and save endpoints, a
 * secret-gated encrypted export, and yearly statistics. Web and mobile list requests both end in
 * getList, which turns unit codes into readable names. Item saves and mobile record saves both
 * finish in updateProjectScoreBypid, which re-sums item scores onto the parent, so parent totals
 * are only current after an item is saved. Status changes are logged through savepmpWfRecord with
 * module number 5 and an idea code derived from the commit status.
 */
package com.evrirel.check.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.check.po.Checktemplate;
import com.evrirel.check.po.Projectcheck;
import com.evrirel.check.po.Projectcheckitem;
import com.evrirel.check.service.ChecktemplateManager;
import com.evrirel.check.service.ProjectcheckManager;
import com.evrirel.check.service.ProjectcheckitemManager;
import com.evrirel.common.StaticVariable;
import com.evrirel.common.controller.CommonController;
import com.evrirel.sjcj.controller.DataExchangeSaveController;
import com.evrirel.sjcj.service.NewhousingjbxxManager;
import com.evrirel.utils.controller.AttachmentController;
import com.evrirel.utils.controller.PmpWfRecordController;
import com.evrirel.utils.po.Attachment;
import com.evrirel.utils.po.Images;
import com.evrirel.utils.service.AttachmentManager;
import com.evrirel.utils.service.ImagesManager;
import com.evrirel.utils.service.PmpWfRecordManager;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 项目验收信息
 */
@RestController
@RequestMapping("/check/projectcheck")
public class ProjectcheckController extends BaseController {
	private static final Log log = LogFactory.getLog(ProjectcheckController.class);
	private static final long serialVersionUID = 1L;
	@Resource
	private ProjectcheckManager projectcheckMag;
	@Resource
	private ProjectcheckitemManager projectcheckitemManager;

	/**
	 * Used only as a helper here, for request parameter collection, unit name lookup, user lookup
	 * and sub-unit lookup, not as a routed endpoint.
	 */
	@Resource
	private CommonController commonController;
	
	@Resource
	private NewhousingjbxxManager newhousingjbxxManager;
	
	@Resource
	private AttachmentController attachmentController;
	
	@Resource
	private ImagesManager imagesManager;
	
	@Resource 
	private PmpWfRecordManager pmpWfRecordManager;
	
	@Resource
	private ChecktemplateManager checktemplateMag;
	
	/**
	 * Writes workflow history rows keyed by the acceptance record's pid; every call in this class
	 * passes module 5.
	 */
	@Resource 
	private PmpWfRecordController pmpWfRecordController;

	@Resource
	private AttachmentManager attachmentManager;

	@RequestMapping(method = RequestMethod.GET)
	public ResponseData list(String[] field, PageDesc pageDesc,
			HttpServletRequest request, HttpServletResponse response) {
		// The same flag is set in the mobile list endpoint before its parameters are collected.
		request.setAttribute("addUserCodes", "T");
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);

		// A blank wyear falls back to inwyear, so a request carrying only inwyear filters on that
		// value as wyear.
		String wyear=(String)searchColumn.get("wyear");
		if(StringUtils.isBlank(wyear)) {
			String inwyear = (String)searchColumn.get("inwyear");
			searchColumn.put("wyear", inwyear);
		}

		// Only the most specific region filter is used: town beats county, and county beats city.
		// Its first 9, 6 or 4 characters become a prefix pattern, e.g. county "123456789" gives
		// unitCodeLike "123456%".
		if(searchColumn.get("town")!=null)
			searchColumn.put("unitCodeLike", searchColumn.get("town").toString().substring(0, 9)+"%");
		else if(searchColumn.get("county")!=null)
			searchColumn.put("unitCodeLike", searchColumn.get("county").toString().substring(0, 6)+"%");
		else if(searchColumn.get("city")!=null)
			searchColumn.put("unitCodeLike", searchColumn.get("city").toString().substring(0, 4)+"%");
		
		return getList(searchColumn,pageDesc);
	}
	/**
	 * Queries rows as JSON with paging, then rewrites each row in place: city and county codes
	 * become names, and xzqhName is added. The response carries objList plus the same pageDesc
	 * object that was passed to the query.
	 */
	public ResponseData getList(Map<String, Object> searchColumn,PageDesc pageDesc){
		JSONArray jsonArr = projectcheckMag.listObjectsAsJson(searchColumn,pageDesc);
		if(jsonArr!=null && jsonArr.size()>0) {
			for(int i=0;i<jsonArr.size();i++) {
				JSONObject jsonObject= jsonArr.getJSONObject(i);
				// getUnitNames receives city, county and unitCode, but only the first two resolved
				// names are written back.
				String diss[]=new String[] {jsonObject.getString("city"),jsonObject.getString("county"),jsonObject.getString("unitCode")};
				String[] names=commonController.getUnitNames(diss);
				IUnitInfo unit= CodeRepositoryUtil.getUnitInfoByCode(jsonObject.getString("unitCode"));
				// Each parent lookup is guarded, so a missing level stops the upward walk and
				// contributes "" to the name. For unit "Village" under "Town" under "County",
				// xzqhName is "CountyTownVillage".
				IUnitInfo unit2= unit==null ? null : CodeRepositoryUtil.getUnitInfoByCode(unit.getParentUnit());
				IUnitInfo unit3= unit2==null ? null : CodeRepositoryUtil.getUnitInfoByCode(unit2.getParentUnit());
				String xzqhName="";
				xzqhName=(unit3==null ? "" : unit3.getUnitName())+(unit2==null ? "" : unit2.getUnitName())+(unit==null ? "" : unit.getUnitName());
				jsonObject.put("city",names[0]);
				jsonObject.put("county",names[1]);
				jsonObject.put("xzqhName",xzqhName);
			}
		}	
		ResponseMapData resData = new ResponseMapData();
		resData.addResponseData("objList", jsonArr);
		resData.addResponseData("pageDesc", pageDesc);

		 return resData;
	}
	
	/** 
	* 查询单个项目验收信息
	* @param pid
	* @param response 
	*/
	@RequestMapping(value = "/{pid}", method = RequestMethod.GET)
	public void getProjectcheck(@PathVariable String pid,HttpServletResponse response) {
		Projectcheck projectcheck = projectcheckMag.getObjectById(pid);
		JsonResultUtils.writeSingleDataJson(projectcheck, response);
	}

	/**
	 * 新增或编辑项目验收信息
	 * @param projectcheck 
	 * @param response
	 * @param request
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void createProjectcheck(@Valid Projectcheck projectcheck,HttpServletResponse response,HttpServletRequest request) {
		// For a new record, ownership and unit come from the logged-in user; for an edit, they
		// only feed the workflow record.
		DranolorUserDetails loginUser=WebOptUtils.getCurrentUserDetails(request);
		Date date = new Date();
		String pid = projectcheck.getPid();
		// An empty-string pid is nulled so the merge treats the object as new instead of keyed by
		// "".
		if("".equals(pid)) {
			projectcheck.setPid(null);
		}
		
		String type = request.getParameter("type");
		String commitStatus = request.getParameter("commitStatus");//提交状态
		// Commit statuses 01, 03, 05 and 06 map to idea code "01", and 02, 04 and 07 map to "04".
		// Any other value, including a missing one, leaves "". saveProjectcheck repeats this
		// mapping.
		String ideaCode = "";//意见状态
		if("01".equals(commitStatus) || "03".equals(commitStatus) || "05".equals(commitStatus) || "06".equals(commitStatus)) {
			ideaCode = "01";
		}else if("02".equals(commitStatus) || "04".equals(commitStatus) || "07".equals(commitStatus)) {
			ideaCode = "04";
		}
		// Set before branching, so in the edit path copyNotNullProperty carries the new status
		// onto the stored record whenever commitStatus is present.
		projectcheck.setStatus(commitStatus);
		if("new".equals(type)) {//新增
			projectcheck.setUserCode(loginUser.getUserCode());
			projectcheck.setUserName(loginUser.getUserInfo().getString("userName"));
			projectcheck.setUnitCode(loginUser.getCurrentUnitCode());
			projectcheck.setCreatetime(date);
			projectcheck.setUpdatetime(date);
		}else {//编辑
			// Editing needs an existing record: a blank or unknown pid writes an error and saves
			// nothing.
			Projectcheck dbProjectcheck = StringUtils.isBlank(pid) ? null : projectcheckMag.getObjectById(pid);
			if(dbProjectcheck==null) {
				JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
				return;
			}
			// The comparison must come before copyNotNullProperty, while dbProjectcheck still
			// holds the old status; otherwise no change would ever be seen.
			if(!StringUtils.equals(dbProjectcheck.getStatus(), commitStatus)) {//状态发生改变，记录流程
				pmpWfRecordController.savepmpWfRecord(commitStatus, ideaCode, pid, loginUser.getUserInfo().getString("userName"),loginUser.getCurrentUnitCode(),5);
			}
			// Only non-null request fields overwrite stored ones. From here on projectcheck refers
			// to the stored object, so the full record is merged and returned.
			dbProjectcheck.copyNotNullProperty(projectcheck);
			projectcheck = dbProjectcheck;
			projectcheck.setUpdatetime(date);
		}
		projectcheckMag.mergeObject(projectcheck);
		// Done after the merge, so it uses the pid the saved object carries. New records created
		// in any status other than 06 get no workflow record.
		if("06".equals(commitStatus) && "new".equals(type))//新增时直接为06状态，记录流程
			pmpWfRecordController.savepmpWfRecord(commitStatus, ideaCode, projectcheck.getPid(), loginUser.getUserInfo().getString("userName"),loginUser.getCurrentUnitCode(),5);
		JsonResultUtils.writeSingleDataJson(projectcheck, response);
	}
	
	/**
	 * 删除项目验收信息及其验收项、图片、流程记录和附件
	 * @param pid
	 * @param response
	 * @return
	 */
	@RequestMapping(value = "/{pid}", method = RequestMethod.DELETE)
	public ResponseData deleteProjectcheck(@PathVariable String pid,HttpServletResponse response) {
		// A blank pid does nothing and still reports isOk true with an empty msg.
		boolean isOk = true;
		String msg="";
		if(StringUtils.isNotBlank(pid)) {
			// Deletion order: each item's images (emodule 5, eid = item piid), then the item, then
			// workflow records by pid, then attachments with eid = pid, and last the record
			// itself. An exception stops the remaining steps and returns its message. Steps
			// already done are not undone here.
			try {
				Map<String,Object> map = new HashMap<String,Object>();
				map.put("pid", pid);
				
				List<Projectcheckitem> projectcheckitems = projectcheckitemManager.listObjects(map);
				if(projectcheckitems!=null && projectcheckitems.size()>0) {
					for(Projectcheckitem hs:projectcheckitems) {
						// The shared map is cleared so the pid key from the item query does not
						// also filter the image query.
						map.clear();
						map.put("emodule", 5L);
						map.put("eid", hs.getPiid());
						List<Images> fjs = imagesManager.listObjects(map);
						if(fjs!=null && fjs.size()>0) {
							for(Images fj:fjs) {
								imagesManager.deleteObject(fj);
							}
						}
						projectcheckitemManager.deleteObject(hs);
					}
				}
				pmpWfRecordManager.deleteByWid(pid);
				
				// Cleared again so the attachment query filters on eid alone.
				map.clear();
				map.put("eid", pid);
				List<Attachment> attachments = attachmentManager.listObjects(map);
				if(attachments!=null && attachments.size()>0) {
					for(Attachment at:attachments) {
						attachmentManager.deleteObject(at);
					}
				}
				projectcheckMag.deleteObjectById(pid);
			} catch (Exception e) {
				isOk=false;
				msg=e.getMessage();
			}
		}
		JSONObject obj=new JSONObject();
		obj.put("isOk", isOk);
		obj.put("msg", msg);
		return ResponseData.makeResponseData(obj);
	}

	/**
	 * 更新项目验收信息
	 * @param pid
	 * @param projectcheck
	 * @param response
	 */
	@RequestMapping(value = "/{pid}", method = RequestMethod.PUT)
	public void updateProjectcheck(@PathVariable String pid,@Valid Projectcheck projectcheck,HttpServletResponse response) {
		// Unlike the create and edit paths, this uses copy rather than copyNotNullProperty to move
		// request values onto the stored record.
		Projectcheck dbProjectcheck = projectcheckMag.getObjectById(pid);
		if (null != dbProjectcheck) {
			dbProjectcheck.copy(projectcheck);
			projectcheckMag.mergeObject(dbProjectcheck);
			JsonResultUtils.writeBlankJson(response);
		} else {
			JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
		}
	}
	
	@RequestMapping(value = "/wx/projectcheckList", method = RequestMethod.GET)
	public ResponseData list(HttpServletRequest request, HttpServletResponse response) {
		// The collector returns searchColumn and pageDesc together. They go straight to getList,
		// without the wyear fallback or region prefix handling done in list.
		request.setAttribute("addUserCodes", "T");
		Map<String,Object> map = commonController.selfCollectRequestParametersWx(request);
		Map<String,Object> searchColumn = (Map<String,Object>) map.get("searchColumn");
		PageDesc pageDesc = (PageDesc) map.get("pageDesc");
		return getList(searchColumn,pageDesc);
	}
	
	
	@RequestMapping(value = "/wx/loadProjectcheck/{pid}", method = RequestMethod.GET)
	public JSONObject loadProjectcheck(@PathVariable String pid,HttpServletRequest request,HttpServletResponse response) {
		// Returns an empty object when the pid is unknown. Otherwise the record is returned with
		// cityName and countyName added next to the original codes.
		Projectcheck projectcheck = projectcheckMag.getObjectById(pid);
		JSONObject obj = new JSONObject();
		if(projectcheck!=null) {
			JSONObject zb=(JSONObject) JSONObject.toJSON(projectcheck);
			String diss[]=new String[] {zb.getString("city"),zb.getString("county")};
			String[] names=commonController.getUnitNames(diss);
			zb.put("cityName",names[0]);
			zb.put("countyName",names[1]);
			obj.put("projectCheck", zb);
			String isItem = request.getParameter("isItem");
			String isView = request.getParameter("isView");
			// With isItem=T, every template is listed in ascending sorts order, and the first item
			// with the same cid overlays its id and score fields. If templates are A, B and C and
			// items exist for A and C, isView=T yields [A, C], and otherwise [A, B, C] where B has
			// only template fields. No templates means no projectCheckItemList key.
			if("T".equals(isItem)) {
				Map<String,Object> searchColumn = new HashMap<>();
				searchColumn.put("sort", "sorts");
				searchColumn.put("order", "asc");
				List<Checktemplate> checktemplates =checktemplateMag.listObjects(searchColumn);
				List<Projectcheckitem> pks = projectcheckitemManager.listObjectsByProperty("pid",pid);
				if(checktemplates!=null && checktemplates.size()>0) {
					JSONArray arr = new JSONArray();
					for(Checktemplate cp:checktemplates) {
						JSONObject cpo=(JSONObject) JSONObject.toJSON(cp);
						boolean getScore = false;
						if(pks!=null && pks.size()>0) {
							for(Projectcheckitem pk:pks) {
								// The scan is linear over items for each template; break keeps
								// only the first match per cid.
								if(cp.getCid().equals(pk.getCid())) {
									cpo.put("piid", pk.getPiid());
									cpo.put("pid", pk.getPid());
									cpo.put("cid", pk.getCid());
									cpo.put("xscore", pk.getXscore());
									cpo.put("sscore", pk.getSscore());
									cpo.put("pscore", pk.getPscore());
									cpo.put("dscore", pk.getDscore());
									cpo.put("remarks", pk.getRemarks());
									getScore=true;
									break;
								}
							}
						}
						if("T".equals(isView)) {//过滤掉未获取分数的
							if(getScore) {
								arr.add(cpo);
							}
						}else {
							arr.add(cpo);
						}
						
					}
					obj.put("projectCheckItemList", arr);
				}
			}
		}
		return obj;
	}
	
	@RequestMapping(value = "/wx/LoadProjectcheckitem", method = RequestMethod.GET)
	public JSONObject LoadProjectcheckitem(HttpServletRequest request,HttpServletResponse response) {
		// A piid selects an item and then its template. Otherwise pid plus cid select the template
		// and the first matching item. The result is null when neither is given or no template is
		// found.
		String pid = request.getParameter("pid");
		String cid = request.getParameter("cid");
		String piid = request.getParameter("piid");
		JSONObject cpo=null;
		Projectcheckitem pk = null;
		Checktemplate cp = null;
		if(StringUtils.isNotBlank(piid)) {
			pk = projectcheckitemManager.getObjectById(piid);
			cp = checktemplateMag.getObjectById(pk.getCid());
		}else if(StringUtils.isNotBlank(pid) && StringUtils.isNotBlank(cid)) {
			cp = checktemplateMag.getObjectById(cid);
			Map<String,Object> searchColumn = new HashMap<>();
			searchColumn.put("pid", pid);
			searchColumn.put("cid", cid);
			List<Projectcheckitem> pks= projectcheckitemManager.listObjects(searchColumn);
			if(pks!=null && pks.size()>0) {
				pk = pks.get(0);
			}else {
				// The fresh item carries only a generated piid, 32 hex characters from a
				// 36-character UUID minus its 4 dashes. Its other fields are put as null over the
				// template's values below.
				pk = new Projectcheckitem();
				pk.setPiid(UUID.randomUUID().toString().replaceAll("-", ""));
			}
		}
		
		if(cp!=null) {
			cpo=(JSONObject) JSONObject.toJSON(cp);
			if(pk!=null) {
				cpo.put("piid", pk.getPiid());
				cpo.put("pid", pk.getPid());
				cpo.put("cid", pk.getCid());
				cpo.put("xscore", pk.getXscore());
				cpo.put("sscore", pk.getSscore());
				cpo.put("pscore", pk.getPscore());
				cpo.put("dscore", pk.getDscore());
				cpo.put("remarks", pk.getRemarks());
			}
		}
		return cpo;
	}
	
	@RequestMapping(value = "/wx/saveProjectcheck", method = RequestMethod.POST)
	public JSONObject saveProjectcheck(@RequestBody Projectcheck projectcheck,HttpServletRequest request,HttpServletResponse response){
		JSONObject rlt = new JSONObject();
		// User and unit details come from getUserInfosByUserCode under the keys userInfo and
		// unitInfo. Their userName and unitCode feed workflow records and new-record ownership.
		Map<String,JSONObject> map = commonController.getUserInfosByUserCode(request);
		JSONObject user = map.get("userInfo");
		JSONObject unit = map.get("unitInfo");

		JSONObject userRoleInfo=map.get("userRoleInfo");
		
		
		String commitStatus = request.getParameter("commitStatus");//提交状态
		String ideaCode = "";//意见状态
		if("01".equals(commitStatus) || "03".equals(commitStatus) || "05".equals(commitStatus) || "06".equals(commitStatus)) {
			ideaCode = "01";
		}else if("02".equals(commitStatus) || "04".equals(commitStatus) || "07".equals(commitStatus)) {
			ideaCode = "04";
		}
		
		// Status is applied only when commitStatus is given; otherwise copyNotNullProperty keeps
		// the stored status on update.
		if(StringUtils.isNotBlank(commitStatus)) {
			projectcheck.setStatus(commitStatus);
		}
		String pid = projectcheck.getPid();
		Projectcheck dbp = null;
		if(StringUtils.isNotBlank(pid)) {
			dbp = projectcheckMag.getObjectById(pid);
		}
		// The update path needs both a pid and a stored record. A workflow record is written only
		// when a commit status is given and differs from the stored one.
		if(StringUtils.isNotBlank(pid) && dbp!=null) {
			if(StringUtils.isNotBlank(commitStatus)) {
				//状态发生改变后记录流程
				if(!dbp.getStatus().equals(commitStatus)) {
					pmpWfRecordController.savepmpWfRecord(commitStatus, ideaCode, pid, user.getString("userName"),unit.getString("unitCode"),5);
				}
			}
			dbp.copyNotNullProperty(projectcheck);
			projectcheckMag.mergeObject(dbp);
			projectcheck = dbp;
		}else {
			// The create path rejects a record whose hid already has any acceptance record, naming
			// the house in the message. New records are forced to status "00" whatever
			// commitStatus says, and no workflow record is written.
			Map<String,Object> fMap = new HashMap<>();
			fMap.put("hid", projectcheck.getHid());
			List<Projectcheck> projectchecks= projectcheckMag.listObjects(fMap);
			if(projectchecks!=null && projectchecks.size()>0) {
				rlt.put("isOk", false);
				rlt.put("msg",projectcheck.getHouseName()+"项目已验收，请勿重复添加！");
				return rlt;
			}
			projectcheck.setUserCode(user.getString("userCode"));
			projectcheck.setUserName(user.getString("userName"));
			projectcheck.setUnitCode(unit.getString("unitCode"));
			projectcheck.setCreatetime(new Date());					
			projectcheck.setUpdatetime(new Date());
			projectcheck.setStatus("00");
			projectcheckMag.mergeObject(projectcheck);
		}
		rlt.put("isOk", true);
		// obj is the record as re-read and re-totalled by updateProjectScoreBypid, not the
		// submitted object.
		rlt.put("obj",updateProjectScoreBypid(projectcheck.getPid()));
		return rlt;
	}
	
	
	@RequestMapping(value = "/wx/saveProjectcheckitem", method = RequestMethod.POST)
	public JSONObject saveProjectcheckitem(@RequestBody Projectcheckitem projectcheckitem,HttpServletRequest request,HttpServletResponse response){
		// Saving needs both pid and cid, and at most one item per pid and cid pair is kept. If a
		// stored item exists and the request names a different non-blank piid, the save is refused
		// with isOk false and no msg. With stored piid "a", request "b" is refused, while a blank
		// piid updates "a".
		String pid = projectcheckitem.getPid();
		String cid = projectcheckitem.getCid();
		String piid = projectcheckitem.getPiid();
		JSONObject rlt = new JSONObject();
		Projectcheckitem pk = null;
		if(StringUtils.isNotBlank(pid) && StringUtils.isNotBlank(cid)) {
			Map<String,Object> searchColumn = new HashMap<>();
			searchColumn.put("pid", pid);
			searchColumn.put("cid", cid);
			List<Projectcheckitem> pks= projectcheckitemManager.listObjects(searchColumn);
			if(pks!=null && pks.size()>0) {
				pk = pks.get(0);
			}	
			if(pk!=null && StringUtils.isNotBlank(piid) && !piid.equals(pk.getPiid())) {
				rlt.put("isOk", false);
			}else {
				if(pk==null) {
					// No stored pair exists, so the incoming item is merged as given, with
					// whatever piid the client sent.
					projectcheckitemManager.mergeObject(projectcheckitem);
					rlt.put("isOk", true);
					rlt.put("msg", "数据新增保存成功！");
				}else {
					pk.copyNotNullProperty(projectcheckitem);
					projectcheckitemManager.mergeObject(pk);
					rlt.put("isOk", true);
					rlt.put("msg", "数据修改保存成功！");
				}
				// Parent totals are recomputed after every successful item save.
				updateProjectScoreBypid(pid);
			}	
		}else {
			rlt.put("isOk", false);
			rlt.put("msg", "保存失败！主表主键和模板表主键不可为空！");
		}
		return rlt;
	}
	
	/**
	 * Sums the x, s, p and d scores of all items for pid onto the parent's four total fields and
	 * merges it. BigDecimal.valueOf goes through Double.toString, so 0.1 + 0.2 totals 0.3 rather
	 * than 0.30000000000000004.
	 */
	public Projectcheck updateProjectScoreBypid(String pid) {
		List<Projectcheckitem> pks = projectcheckitemManager.listObjectsByProperty("pid", pid);
		Projectcheck projectcheck=projectcheckMag.getObjectById(pid);
		if(pks!=null && pks.size()>0) {
			BigDecimal xt=null;
			BigDecimal st=null;
			BigDecimal pt=null;
			BigDecimal dt=null;
			for(Projectcheckitem item:pks) {
				Double x = item.getXscore();
				Double s = item.getSscore();
				Double p = item.getPscore();
				Double d = item.getDscore();
				// Null and negative scores are skipped. Scores 2.5, null, -1 and 3 give an x total
				// of 5.5.
				if(x!=null && x>=0) {
					if(xt==null) {
						xt=BigDecimal.valueOf(x);
					}else {
						xt=xt.add(BigDecimal.valueOf(x));
					}
				}
				if(s!=null && s>=0) {
					if(st==null) {
						st=BigDecimal.valueOf(s);
					}else {
						st=st.add(BigDecimal.valueOf(s));
					}
				}
				if(p!=null && p>=0) {
					if(pt==null) {
						pt=BigDecimal.valueOf(p);
					}else {
						pt=pt.add(BigDecimal.valueOf(p));
					}
				}
				if(d!=null && d>=0) {
					if(dt==null) {
						dt=BigDecimal.valueOf(d);
					}else {
						dt=dt.add(BigDecimal.valueOf(d));
					}
				}
			}
			// A column with no usable score leaves the parent's stored total unchanged rather than
			// zeroing it. With no items at all, nothing is merged and the record is returned as
			// loaded.
			if(xt!=null) {
				projectcheck.setXtotalscore(xt.doubleValue());
			}
			if(st!=null) {
				projectcheck.setStotalscore(st.doubleValue());
			}
			if(pt!=null) {
				projectcheck.setPtotalscore(pt.doubleValue());
			}
			if(dt!=null) {
				projectcheck.setdTotalScore(dt.doubleValue());
			}
			projectcheckMag.mergeObject(projectcheck);
		}
		return projectcheck;
	}
	/**
	 * 项目验收信息数据接口（加密返回）
	 * @param request
	 * @param response
	 * @return
	 */
	@RequestMapping(value = "/getSHProjectcheck", method = RequestMethod.GET)
	public String getSHProjectcheck(HttpServletRequest request,HttpServletResponse response) {
		// Returns "" unless securityData accepts the secret for parentUnitCode. It then lists
		// every record under the sub-units of that code with the given status, unpaged, and
		// returns the JSON text encrypted and Base64-encoded.
		String res = "";
		String secret = request.getParameter("secret");
		String parentUnitCode = request.getParameter("parentUnitCode");
		String fyear = request.getParameter("fyear");
		String newhousestatus = request.getParameter("newhousestatus");//项目状态用来判断筛选哪些项目数据
		Boolean b = DataExchangeSaveController.securityData(secret,parentUnitCode);
		if(b) {
			Map<String,Object> searchColumn = new HashMap<>();
			String[] codes = commonController.loadsubUnitsByParentUnitCode(parentUnitCode);
			searchColumn.put("unitCodes", codes);
			searchColumn.put("status", newhousestatus);
			JSONArray arr = projectcheckMag.listObjectsAsJson(searchColumn,null);
			res=StaticVariable.encryptAndBase64String(arr.toJSONString());
		}
		return res;
	}
	
	/**
	 * 统计政府验收（按地市）
	 * @param request
	 * @param response
	 */
	@RequestMapping(value = "/getProjectEvaluateByArea", method = RequestMethod.GET)
	public void getProjectEvaluateByArea(HttpServletRequest request,HttpServletResponse response) {
		
		// The literal text "undefined" and an empty string both become null, the same as an absent
		// wyear, before the by-area statistics query.
		Map<String,Object> map = new HashMap<>();
		String wyear = request.getParameter("wyear");
		if("undefined".equals(wyear) || "".equals(wyear)) {
			wyear=null;
		}
		map.put("wyear", wyear);
		JSONArray resArray=projectcheckMag.getProjectEvaluateByArea(map);
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray),response);
	}
	
	/**
	 * 统计政府验收（按分值）
	 * @param request
	 * @param response
	 */
	@RequestMapping(value = "/getprojectevaluatebyfz", method = RequestMethod.GET)
	public void getprojectevaluatebyfz(HttpServletRequest request,HttpServletResponse response) {
		// Same wyear normalisation as the by-area endpoint, feeding the by-score statistics query.
		Map<String,Object> map = new HashMap<>();
		String wyear = request.getParameter("wyear");
		if("undefined".equals(wyear) || "".equals(wyear)) {
			wyear=null;
		}
		map.put("wyear", wyear);
		JSONArray resArray=projectcheckMag.getprojectevaluatebyfz(map);
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray),response);
	}
	
	/**
	 * 统计政府验收（按套数）
	 * @param request
	 * @param response
	 */
	@RequestMapping(value = "/getprojectevaluatebyNumber", method = RequestMethod.GET)
	public void getprojectevaluatebyNumber(HttpServletRequest request,HttpServletResponse response) {
		// Same wyear normalisation again, feeding the by-unit-count statistics query.
		Map<String,Object> map = new HashMap<>();
		String wyear = request.getParameter("wyear");
		if("undefined".equals(wyear) || "".equals(wyear)) {
			wyear=null;
		}
		map.put("wyear", wyear);
		JSONArray resArray=projectcheckMag.getprojectevaluatebyNumber(map);
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray),response);
	}
	
}
