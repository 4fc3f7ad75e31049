/*
 * Serves the REST endpoints under /ctvillage/ctvillage for CtVillage records. Reads for lists, map
 * points and counts go through VCtVillageManager, and writes go through CtVillageManager.
 * CommonController supplies both the collected request parameters and the caller's unit info,
 * whose unitType ("1" to "4") decides which status a submit or review moves a record to. Batch
 * submits and review opinions also append a PmpWfRecord, numbered one past the highest existing
 * worder for the same wmodule and wid. A separate status2 field tracks return and edit requests,
 * and saved snapshots of a record are marked isOld "T" and linked back to it by parentid.
 */
package com.evrirel.ctvillage.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.ctvillage.po.CtVillage;
import com.evrirel.ctvillage.po.VCtVillage;
import com.evrirel.ctvillage.service.CtVillageManager;
import com.evrirel.ctvillage.service.VCtVillageManager;
import com.evrirel.infoEnterDate.service.InfoEnterDateManager;
import com.evrirel.utils.po.PmpWfRecord;
import com.evrirel.utils.po.PmpWfRecordID;
import com.evrirel.utils.service.PmpWfRecordManager;
import com.evrirel.utils.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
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
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/ctvillage/ctvillage")
public class CtVillageController extends BaseController {

	private static final Log log = LogFactory.getLog(CtVillageController.class);

	private static final long serialVersionUID = 1L;

	/**
	 * Loads, saves, merges and deletes the editable CtVillage rows; every write endpoint here
	 * persists through it.
	 */
	@Resource
	private CtVillageManager ctVillageMag;

	/**
	 * Backs the read-only queries (list, map points, counts) with VCtVillage rows, which carry the
	 * city, county and town names used by the map endpoint.
	 */
	@Resource
	private VCtVillageManager vctVillageMag;

	/**
	 * Used for two jobs: turning request parameters into a search map, and loading the current
	 * unit's info, whose unitType drives the status branches.
	 */
	@Resource
	private CommonController commonController;

	/**
	 * Appends the workflow history rows written by submitAll and ctvillageOpinion.
	 */
	@Resource
	private PmpWfRecordManager pmpWfRecordManager;

	@Resource
	private InfoEnterDateManager infoEnterDateManager;

	/**
	 * 根据请求条件和分页参数查询符合条件的 CtVillage 列表，以 json 格式返回
	 * 
	 * @param field
	 * @param pageDesc
	 * @param request
	 * @param response
	 */
	@RequestMapping(method = RequestMethod.GET)
	public void list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
		// The flag is set before the parameters are collected, so the collector can read it from
		// the same request.
		request.setAttribute("addUserCodes", "T");// 添加用户编码的标识
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		String status = request.getParameter("status");
		String reSearch = request.getParameter("reSearch");
		String isOld = request.getParameter("isOld");
		// When the caller gives neither status nor reSearch, the status filter is taken from
		// intStatus. This overwrites any status key the collector put in the map, and it becomes
		// null if intStatus is absent.
		if (StringUtils.isBlank(status) && StringUtils.isBlank(reSearch)) {
			String intStatus = (String) searchColumn.get("intStatus");
			searchColumn.put("status", intStatus);
		}
		// Only the first 12 characters of "five" are kept as an exact administrativeVillage
		// filter.
		if (searchColumn.get("five") != null) {
			searchColumn.put("administrativeVillage", searchColumn.get("five").toString().substring(0, 12));
		}
		// Only the most specific region level present sets townLike: fourth keeps 9 characters,
		// third keeps 6, and second keeps 4, each with the SQL wildcard % added. For example,
		// fourth "330102001000" gives "330102001%", and that wins even when third and second are
		// also sent.
		if (searchColumn.get("fourth") != null) {
			searchColumn.put("townLike", searchColumn.get("fourth").toString().substring(0, 9) + "%");
		} else if (searchColumn.get("third") != null) {
			searchColumn.put("townLike", searchColumn.get("third").toString().substring(0, 6) + "%");
		} else if (searchColumn.get("second") != null) {
			searchColumn.put("townLike", searchColumn.get("second").toString().substring(0, 4) + "%");
		}
		// isOld is always set: only the exact value "T" lists snapshots, and any other value,
		// including a missing one, lists current records.
		if ("T".equals(isOld)) {
			searchColumn.put("isOld", "T");
		} else {
			searchColumn.put("isOld", "F");
		}
		JSONArray listObjects = vctVillageMag.listObjectsAsJson(searchColumn, pageDesc);
		SimplePropertyPreFilter simplePropertyPreFilter = null;
		// A non-empty field array limits the JSON output to those CtVillage properties. With null
		// or empty input there is no filter, so every property is written.
		if (ObjectUtils.isNotEmpty(field))
			simplePropertyPreFilter = new SimplePropertyPreFilter(CtVillage.class, field);
		// Without paging the bare array is written. With paging the array goes under objList next
		// to pageDesc in a response map.
		if (null == pageDesc) {
			JsonResultUtils.writeSingleDataJson(listObjects, response, simplePropertyPreFilter);
		} else {
			ResponseMapData resData = new ResponseMapData();
			resData.addResponseData("objList", listObjects);
			resData.addResponseData("pageDesc", pageDesc);
			JsonResultUtils.writeResponseDataAsJson(resData, response, simplePropertyPreFilter);
		}
	}

	/**
	 * 根据 ctid 获取 CtVillage 对象
	 * 
	 * @param ctid
	 * @param response
	 */
	@RequestMapping(value = "/{ctid}", method = RequestMethod.GET)
	public void getCtVillage(@PathVariable String ctid, HttpServletResponse response) {
		CtVillage ctVillage = ctVillageMag.getObjectById(ctid);
		JsonResultUtils.writeSingleDataJson(ctVillage, response);
	}

	/**
	 * 新建CtVillage对象
	 * 
	 * @param ctVillage
	 * @param response
	 * @param request
	 * @return
	 */
	@RequestMapping(method = RequestMethod.POST)
	public JSONObject createCtVillage(@Valid CtVillage ctVillage, HttpServletResponse response,
			HttpServletRequest request) {
		JSONObject jsonObject = new JSONObject();
		try {
			// Any failure from here to the save, including the user or unit lookup, falls into the
			// catch and returns isOK false.
			DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
			JSONObject unitinfo = this.commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(),
					request);
			String type = request.getParameter("type"); // 提交
			String moduletype = request.getParameter("moduletype"); // ymm 空或tj
			// moduletype "ymm" marks a pre-named record and fixes its status to "TJ". Any other
			// value copies the type parameter into status unchanged, so a missing type stores a
			// null status.
			if ("ymm".equals(moduletype)) {
				ctVillage.setIsYmm("T");
				ctVillage.setStatus("TJ"); // 预命名保存的状态
			} else {
				ctVillage.setIsYmm("F");
				ctVillage.setStatus(type); // 正常（添加）保存的状态
			}
			// New records always start as the current version and never as a snapshot.
			ctVillage.setIsOld("F");
			ctVillage.setCreatetime(new Date());
			ctVillage.setUserCode(loginUser.getUserCode());
			ctVillage.setUnitName(loginUser.getUserInfo().getString("userName")); // 申报人
			ctVillage.setUnitCode(loginUser.getCurrentUnitCode());
			ctVillage.setUserName(unitinfo.getString("unitName"));
			ctVillage.setUpdatetime(new Date());

			// 换行回车符替换
			ctVillage.setCtContent(StringUtil.replace(ctVillage.getCtContent()));
			ctVillage.setCtAddress(StringUtil.replace(ctVillage.getCtAddress()));
			ctVillage.setIntroduce(StringUtil.replace(ctVillage.getIntroduce()));

			// Reached only after all fields above are set, so the saved row carries the
			// server-side user, unit and time values rather than any sent by the client.
			ctVillageMag.saveNewObject(ctVillage);
		} catch (Exception e) {
			e.printStackTrace();
			jsonObject.put("isOK", false);
			jsonObject.put("msg", "保存失败");
			return jsonObject;
		}
		jsonObject.put("isOK", true);
		return jsonObject;
	}

	/**
	 * 删除CtVillage对象
	 * 
	 * @param ctid
	 * @param response
	 */
	@RequestMapping(value = "/{ctid}", method = RequestMethod.DELETE)
	public void deleteCtVillage(@PathVariable String ctid, HttpServletResponse response) {
		ctVillageMag.deleteObjectById(ctid);
		JsonResultUtils.writeBlankJson(response);
	}

	/**
	 * 根据 ctid 更新 CtVillage 对象
	 * 
	 * @param ctid
	 * @param response
	 * @return
	 */
	@RequestMapping(value = "/{ctid}", method = RequestMethod.PUT)
	public JSONObject updateCtVillage(@PathVariable String ctid, @Valid CtVillage ctVillage,
			HttpServletResponse response, HttpServletRequest request) {
		JSONObject jsonObject = new JSONObject();
		// Stays empty unless type is WH or TJ, so messages for other types such as TH begin
		// directly with "失败".
		String doname = "";
		try {
			DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
			JSONObject unitinfo = this.commonController.getUserUnitInfo(loginUser.getCurrentUnitCode());
			String level = unitinfo.getString("unitType");

			String type = request.getParameter("type"); // 保存 WH
			if ("WH".equals(type)) {
				doname = "保存";
			} else if ("TJ".equals(type)) {
				doname = "提交";
			}

			// The stored record is the one merged. The submitted values are applied onto it
			// through copy, so the rest of this branch works on dbCtVillage and never on the
			// request object.
			CtVillage dbCtVillage = ctVillageMag.getObjectById(ctid);
			if (null != ctVillage && null != dbCtVillage) {
				dbCtVillage.copy(ctVillage);
				// Status changes only when the unit type is known. For TJ, level 4 gives TJ, 3
				// gives XT, 2 gives ST and 1 gives WC. For example, a county unit (level 3) that
				// submits leaves the record at XT. Type WH keeps whatever status came through
				// copy.
				if (StringUtils.isNotBlank(level)) {
					if ("TJ".equals(type)) {
						// 按单位级别设置状态
						if ("4".equals(level)) {
							dbCtVillage.setStatus("TJ");
						} else if ("3".equals(level)) {
							dbCtVillage.setStatus("XT");
						} else if ("2".equals(level)) {
							dbCtVillage.setStatus("ST");
						} else if ("1".equals(level)) {
							dbCtVillage.setStatus("WC");
						}
					}
					// A return (TH) sets the same status whatever the level.
					if ("TH".equals(type)) {
						dbCtVillage.setStatus("TH");
					}
				}

				// 换行回车符替换
				dbCtVillage.setCtContent(StringUtil.replace(dbCtVillage.getCtContent()));
				dbCtVillage.setCtAddress(StringUtil.replace(dbCtVillage.getCtAddress()));
				dbCtVillage.setIntroduce(StringUtil.replace(dbCtVillage.getIntroduce()));

				dbCtVillage.setUpdatetime(new Date());
				ctVillageMag.mergeObject(dbCtVillage);
			} else {
				jsonObject.put("isOK", false);
				jsonObject.put("msg", doname + "失败: 当前对象不存在");
				return jsonObject;
			}
		} catch (Exception e) {
			e.printStackTrace();
			jsonObject.put("isOK", false);
			jsonObject.put("msg", doname + "失败");
			return jsonObject;
		}
		jsonObject.put("isOK", true);
		return jsonObject;
	}

	/**
	 * 批量提交，并记录流程
	 * 
	 * @param ctidList
	 * @param response
	 */
	@RequestMapping(value = "/{ctidList}", method = RequestMethod.POST)
	public JSONObject submitAll(@PathVariable List<String> ctidList, HttpServletResponse response,
			HttpServletRequest request) {
		JSONObject jsonObject = new JSONObject();
		try {
			DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
			JSONObject unitinfo = this.commonController.getUserUnitInfo(loginUser.getCurrentUnitCode());
			String level = unitinfo.getString("unitType");
			// With an empty list or an unknown unit type nothing is processed, yet the method
			// still answers isOK true.
			if (ObjectUtils.isNotEmpty(ctidList) && ctidList.size() > 0 && StringUtils.isNotBlank(level)) {
				for (String ctid : ctidList) {
					if (StringUtils.isNotBlank(ctid)) {
						CtVillage ctvillage = ctVillageMag.getObjectById(ctid);
						if (ctvillage != null) {
							PmpWfRecord pmpWfRecord = new PmpWfRecord();
							// Module number 11 and the record id form the key used both to look up
							// earlier history rows and to build the new record's composite id.
							Integer wmodule = 11;
							Map<String, Object> searchColumn = new HashMap<>();
							searchColumn.put("wmodule", wmodule);
							searchColumn.put("wid", ctid);// ctvillageid
							List<PmpWfRecord> pmps = pmpWfRecordManager.listObjects(searchColumn);
							// The next step number is one past the highest existing worder. For
							// example, existing steps 1, 2 and 5 give 6, and no history gives 1.
							Integer ordernum = 0;
							if (pmps != null && pmps.size() > 0) {
								List<Integer> list = new ArrayList<>();
								for (int i = 0; i < pmps.size(); i++) {
									list.add(pmps.get(i).getWorder());
								}
								ordernum = Collections.max(list) + 1;
							} else {
								ordernum = 1;
							}
							pmpWfRecord.setPmpWfRecordID(new PmpWfRecordID(wmodule, ctid, ordernum));
							// 镇、县、市级：运行上级上审操作
							if ("3".equals(level)) {
								ctvillage.setStatus("XT");
								pmpWfRecord.setWcontent("县批量提交");
								pmpWfRecord.setIdeaCode("11");
								pmpWfRecord.setStatus("XY");
							} else if ("2".equals(level)) {
								ctvillage.setStatus("ST");
								pmpWfRecord.setWcontent("市批量提交");
								pmpWfRecord.setIdeaCode("12");
								pmpWfRecord.setStatus("SY");
							} else if ("4".equals(level)) {
								ctvillage.setStatus("TJ");
								pmpWfRecord.setWcontent("镇批量提交");
								pmpWfRecord.setIdeaCode("01");
								pmpWfRecord.setStatus("ZTJ");
							}
							// 换行回车符替换
							ctvillage.setCtContent(StringUtil.replace(ctvillage.getCtContent()));
							ctvillage.setCtAddress(StringUtil.replace(ctvillage.getCtAddress()));
							ctvillage.setIntroduce(StringUtil.replace(ctvillage.getIntroduce()));
							ctvillage.setUpdatetime(new Date()); // 业务的更新时间
							// The village is merged before its history row is saved. An exception
							// partway through ends the loop and returns a failure, and this method
							// does not undo the ids already handled.
							ctVillageMag.mergeObject(ctvillage);
							// 添加流程记录
							pmpWfRecord.setWdate(new Date());
							pmpWfRecord.setUsername(loginUser.getUserInfo().getString("userName"));
							pmpWfRecord.setUnitcode(loginUser.getCurrentUnitCode());
							pmpWfRecordManager.saveNewObject(pmpWfRecord);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			jsonObject.put("isOK", false);
			jsonObject.put("msg", "批量提交失败");
			return jsonObject;
		}
		jsonObject.put("isOK", true);
		return jsonObject;
	}

	/**
	 * 批量提交（预命名）
	 * 
	 * @param ctidList
	 * @param response
	 */
	@RequestMapping(value = "submitAllBybatch/{ctidList}", method = RequestMethod.POST)
	public JSONObject submitAllBybatch(@PathVariable List<String> ctidList, HttpServletResponse response,
			HttpServletRequest request) {
		JSONObject jsonObject = new JSONObject();
		try {
			DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
			JSONObject unitinfo = this.commonController.getUserUnitInfo(loginUser.getCurrentUnitCode());
			unitinfo.getString("unitType");
			// Only isYmm is switched to "T". Status, timestamps and history are left alone, and
			// blank or unknown ids are skipped without error.
			if (ObjectUtils.isNotEmpty(ctidList) && ctidList.size() > 0) {
				for (String ctid : ctidList) {
					if (StringUtils.isNotBlank(ctid)) {
						CtVillage ctvillage = ctVillageMag.getObjectById(ctid);
						if (ctvillage != null) {
							ctvillage.setIsYmm("T");
							ctVillageMag.mergeObject(ctvillage);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			jsonObject.put("isOK", false);
			jsonObject.put("msg", "批量提交失败");
			return jsonObject;
		}
		jsonObject.put("isOK", true);
		return jsonObject;
	}

	/**
	 * 根据 ctid 更新 CtVillage 对象（初审）
	 * 
	 * @param ctid
	 * @param response
	 * @return
	 */
	@RequestMapping(value = "/fitstExamCtVillage/{ctid}", method = RequestMethod.PUT)
	public JSONObject fitstExamCtVillage(@PathVariable String ctid, @Valid CtVillage ctVillage,
			HttpServletResponse response, HttpServletRequest request) {
		JSONObject jsonObject = new JSONObject();
		String doname = "";
		try {
			DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
			JSONObject unitinfo = this.commonController.getUserUnitInfo(loginUser.getCurrentUnitCode());
			String level = unitinfo.getString("unitType");

			String type = request.getParameter("type"); // 保存 WH
			// Decides which of two statuses a TJ review moves to at each level.
			String moduletype = request.getParameter("moduletype");// 预命名标识
			if ("WH".equals(type)) {
				doname = "保存";
			} else if ("TJ".equals(type)) {
				doname = "提交";
			}

			CtVillage dbCtVillage = ctVillageMag.getObjectById(ctid);
			if (null != ctVillage && null != dbCtVillage) {
				dbCtVillage.copy(ctVillage);
				if (StringUtils.isNotBlank(level)) {
					// A pre-named record (moduletype "ymm") moves to the submitted status of the
					// reviewing level, and any other record moves to its approved status. For
					// example, level 4 gives TJ or ZY, level 3 gives XT or XY, and level 2 gives
					// ST or SY. At level 1 a TJ leaves the status as copied.
					if ("TJ".equals(type)) {
						// 按单位级别设置状态
						if ("4".equals(level)) {
							if ("ymm".equals(moduletype)) { // 镇审预命名的
								dbCtVillage.setStatus("TJ");
							} else {
								dbCtVillage.setStatus("ZY");
							}
						} else if ("3".equals(level)) {
							if ("ymm".equals(moduletype)) { // 县审预命名的
								dbCtVillage.setStatus("XT");
							} else {
								dbCtVillage.setStatus("XY");
							}
						} else if ("2".equals(level)) {
							if ("ymm".equals(moduletype)) { // 市审预命名的
								dbCtVillage.setStatus("ST");
							} else {
								dbCtVillage.setStatus("SY");
							}
						}
					}
					// As in updateCtVillage, a return sets TH at any known level.
					if ("TH".equals(type)) {
						dbCtVillage.setStatus("TH");
					}
				}

				// 换行回车符替换
				dbCtVillage.setCtContent(StringUtil.replace(dbCtVillage.getCtContent()));
				dbCtVillage.setCtAddress(StringUtil.replace(dbCtVillage.getCtAddress()));
				dbCtVillage.setIntroduce(StringUtil.replace(dbCtVillage.getIntroduce()));

				dbCtVillage.setUpdatetime(new Date());
				ctVillageMag.mergeObject(dbCtVillage);
			} else {
				jsonObject.put("isOK", false);
				jsonObject.put("msg", doname + "失败: 当前对象不存在");
				return jsonObject;
			}
		} catch (Exception e) {
			e.printStackTrace();
			jsonObject.put("isOK", false);
			jsonObject.put("msg", doname + "失败");
			return jsonObject;
		}
		jsonObject.put("isOK", true);
		return jsonObject;
	}

	/**
	 * 审批操作：通过 退回
	 * 
	 * @param pmpWfRecord
	 * @param wmodule
	 * @param ctid
	 * @param status
	 * @param request
	 * @param response
	 */
	@RequestMapping(value = "/opinion/{wmodule}/{ctid}/{status}", method = RequestMethod.POST)
	public ResponseData ctvillageOpinion(@Valid PmpWfRecord pmpWfRecord, @PathVariable Integer wmodule,
			@PathVariable String ctid, @PathVariable String status, HttpServletRequest request,
			HttpServletResponse response) {
		// This endpoint has no try/catch, so a failed lookup or save propagates to the framework
		// instead of returning an isOk message.
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		String shyj = request.getParameter("shyj"); // 审批意见
		JSONObject unitinfo = this.commonController.getUserUnitInfo(loginUser.getCurrentUnitCode());
		String level = unitinfo.getString("unitType");
		boolean isOk = true;
		String msg = "";

		String roleCode = ""; //节点
		JSONArray userRoles = loginUser.getUserRoles();
		// The role code is read only from the second role entry. With fewer than two roles, or no
		// roleCode in that entry, it stays empty.
		JSONObject jsonObject = userRoles.size() > 1 ? userRoles.getJSONObject(1) : null;
		if (jsonObject != null) {
			if (jsonObject.get("roleCode") != null) {
				roleCode = jsonObject.get("roleCode") + "";
			}
		}

		// 审批意见添加到pmpwfrecord
		Map<String, Object> searchColumn = new HashMap<>();
		searchColumn.put("wmodule", wmodule);
		searchColumn.put("wid", ctid);
		List<PmpWfRecord> pmps = pmpWfRecordManager.listObjects(searchColumn);
		Integer ordernum = 0;
		if (pmps != null && pmps.size() > 0) {
			List<Integer> list = new ArrayList<>();
			for (int i = 0; i < pmps.size(); i++) {
				list.add(pmps.get(i).getWorder());
			}
			ordernum = Collections.max(list) + 1;
		} else {
			ordernum = 1;
		}
		// Content and idea code are set only for the level and status pairs below. Any other pair
		// keeps the values bound from the request. For example, a city unit (level 2) with status
		// TH stores the opinion text shyj with idea code 14.
		pmpWfRecord.setPmpWfRecordID(new PmpWfRecordID(wmodule, ctid, ordernum));
		// 按单位级别和状态设置审批意见
		if ("4".equals(level)) { // 镇
			if ("TJ".equals(status)) {
				pmpWfRecord.setWcontent(shyj);
				pmpWfRecord.setIdeaCode("01");
			}
		} else if ("3".equals(level)) { // 县
			if ("TJ".equals(status)) {
				pmpWfRecord.setWcontent(shyj);
				pmpWfRecord.setIdeaCode("16");
			} else if ("TH".equals(status)) {
				pmpWfRecord.setWcontent(shyj);
				pmpWfRecord.setIdeaCode("13");
			} else if ("XY".equals(status)) { // 提交上级的状态
				pmpWfRecord.setWcontent("县批量提交");
				pmpWfRecord.setIdeaCode("11");
			}
		} else if ("2".equals(level)) { // 市
			if ("TJ".equals(status)) {
				pmpWfRecord.setWcontent(shyj);
				pmpWfRecord.setIdeaCode("17");
			} else if ("TH".equals(status)) {
				pmpWfRecord.setWcontent(shyj);
				pmpWfRecord.setIdeaCode("14");
			} else if ("XY".equals(status)) { // 提交上级的状态
				pmpWfRecord.setWcontent("市批量提交");
				pmpWfRecord.setIdeaCode("12");
			}
		} else if ("1".equals(level)) { // 省
			if ("TJ".equals(status)) {
				pmpWfRecord.setWcontent(shyj);
				pmpWfRecord.setIdeaCode("10");
			} else if ("TH".equals(status)) {
				pmpWfRecord.setWcontent(shyj);
				pmpWfRecord.setIdeaCode("15");
			}
		}

		// 添加流程记录
		pmpWfRecord.setWdate(new Date());
		pmpWfRecord.setUsername(loginUser.getUserInfo().getString("userName"));
		pmpWfRecord.setUnitcode(loginUser.getCurrentUnitCode());
		// The path status is stored on the history row for every level, including pairs that set
		// no content.
		pmpWfRecord.setStatus(status);

		// Only a history row is written here. The CtVillage record's own status is not changed by
		// this endpoint.
		pmpWfRecordManager.saveNewObject(pmpWfRecord);

		// Answers with the key isOk inside a ResponseData wrapper, unlike the other write
		// endpoints, which return isOK directly. Reaching this line always gives true with an
		// empty message.
		JSONObject obj = new JSONObject();
		obj.put("isOk", isOk);
		obj.put("msg", msg);
		return ResponseData.makeResponseData(obj);
	}

	/**
	 * 根据 ctid 更新 CtVillage 对象 申请退回
	 * 
	 * @param ctid
	 * @param response
	 * @return
	 */
	@RequestMapping(value = "/applyReturn/{ctid}", method = RequestMethod.PUT)
	public JSONObject applyReturn(@PathVariable String ctid, @Valid CtVillage ctVillage, HttpServletResponse response,
			HttpServletRequest request) {
		JSONObject jsonObject = new JSONObject();
		String doname = "";
		try {
			DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
			JSONObject unitinfo = this.commonController.getUserUnitInfo(loginUser.getCurrentUnitCode());
			String level = unitinfo.getString("unitType");

			String type = request.getParameter("type");
			// flag is read only by the editTJ branch, where the value "rjhj" skips taking a
			// snapshot.
			String flag = request.getParameter("flag");
			if ("TJ".equals(type)) {
				doname = "提交退回申请";
			} else if ("SH".equals(type)) {
				doname = "审核退回申请";
			}

			CtVillage dbCtVillage = ctVillageMag.getObjectById(ctid);
			if (null != ctVillage && null != dbCtVillage) {
				dbCtVillage.copy(ctVillage);
				if (StringUtils.isNotBlank(level)) {
					// A return request sets status2 "02" at the province (level 1) and "01"
					// elsewhere. applyLevel and userCode2 are filled only while blank, so a
					// repeated request keeps the first applicant's level and user.
					if ("TJ".equals(type)) {
						if ("1".equals(level)) { // 省一级直接审核
							dbCtVillage.setStatus2("02");
							if (StringUtils.isBlank(dbCtVillage.getApplyLevel())) {
								dbCtVillage.setApplyLevel(level);
							}
							if (StringUtils.isBlank(dbCtVillage.getUserCode2())) {
								dbCtVillage.setUserCode2(loginUser.getUserCode());
							}
						} else {
							dbCtVillage.setStatus2("01");
							if (StringUtils.isBlank(dbCtVillage.getApplyLevel())) {
								dbCtVillage.setApplyLevel(level);
							}
							if (StringUtils.isBlank(dbCtVillage.getUserCode2())) {
								dbCtVillage.setUserCode2(loginUser.getUserCode());
							}
						}
					} else if ("TH".equals(type)) {
						dbCtVillage.setStatus2("03");
					} else if ("SH".equals(type)) {
						if ("3".equals(level)) { // 县
							dbCtVillage.setStatus2("04");
						} else if ("2".equals(level)) { // 市
							dbCtVillage.setStatus2("05");
						} else if ("1".equals(level)) { // 省
							dbCtVillage.setStatus2("02");
						}
					} else if ("editTJ".equals(type)) { // 编辑提交
						if (StringUtils.isNotBlank(flag) && "rjhj".equals(flag)) {
							ctVillageMag.updateObject(dbCtVillage);
						} else {
							// 保存旧版本副本
							CtVillage dbCtVillage2 = new CtVillage().copy(ctVillageMag.getObjectById(ctid));
							dbCtVillage2.setIsOld("T");
							dbCtVillage2.setParentid(dbCtVillage.getCtid());
							dbCtVillage2.setUpdatetime(new Date());
							dbCtVillage2.setCtid(UUID.randomUUID().toString().replace("-", ""));
							ctVillageMag.saveNewObject(dbCtVillage2);
						}
						dbCtVillage.setStatus2("06"); // 编辑提交
					} else if ("editSH".equals(type)) {
						if ("3".equals(level)) { // 县
							dbCtVillage.setStatus2("09");
						} else if ("2".equals(level)) { // 市
							dbCtVillage.setStatus2("10");
						} else if ("1".equals(level)) { // 省
							dbCtVillage.setStatus2("07"); // 编辑通过
							dbCtVillage.setUserCode2("");
							dbCtVillage.setApplyLevel("");
						}
					} else if ("editTH".equals(type)) {
						dbCtVillage.setStatus2("08");// 编辑退回
						// 获取最近的旧版本
						Map<String, Object> map = new HashMap<>();
						map.put("isOld", "T");
						map.put("parentid", dbCtVillage.getCtid());
						map.put("sort", "updatetime");
						map.put("order", "desc");
						// Sorting by updatetime descending makes element 0 the most recent
						// snapshot of this record.
						List<CtVillage> ctVillagesList = ctVillageMag.listObjects(map);
						if (ctVillagesList != null && ctVillagesList.size() > 0) {
							CtVillage ctVillage1 = ctVillagesList.get(0);
							dbCtVillage.setAdministrativeVillage(ctVillage1.getAdministrativeVillage());
							dbCtVillage.setVid(ctVillage1.getVid());
							dbCtVillage.setStatus(ctVillage1.getStatus());
							dbCtVillage.setApplyYear(ctVillage1.getApplyYear());
							dbCtVillage.setLongit(ctVillage1.getLongit());
							dbCtVillage.setLat(ctVillage1.getLat());
							dbCtVillage.setIsDevelop(ctVillage1.getIsDevelop());
							dbCtVillage.setIsTs(ctVillage1.getIsTs());
							dbCtVillage.setYears(ctVillage1.getYears());
							dbCtVillage.setCtScope(ctVillage1.getCtScope());
							dbCtVillage.setTerrain(ctVillage1.getTerrain());
							dbCtVillage.setPopulation(ctVillage1.getPopulation());
							dbCtVillage.setNation(ctVillage1.getNation());
							dbCtVillage.setCtContent(ctVillage1.getCtContent());
							dbCtVillage.setCtAddress(ctVillage1.getCtAddress());
							dbCtVillage.setIntroduce(ctVillage1.getIntroduce());
							// 回退为当前版本
							dbCtVillage.setIsOld("F");
						}
					}
				}

				// 换行回车符替换
				dbCtVillage.setCtContent(StringUtil.replace(dbCtVillage.getCtContent()));
				dbCtVillage.setCtAddress(StringUtil.replace(dbCtVillage.getCtAddress()));
				dbCtVillage.setIntroduce(StringUtil.replace(dbCtVillage.getIntroduce()));

				dbCtVillage.setUpdatetime(new Date());
				ctVillageMag.mergeObject(dbCtVillage);
			} else {
				jsonObject.put("isOK", false);
				jsonObject.put("msg", doname + "失败: 当前对象不存在");
				return jsonObject;
			}
		} catch (Exception e) {
			e.printStackTrace();
			jsonObject.put("isOK", false);
			jsonObject.put("msg", doname + "失败");
			return jsonObject;
		}
		jsonObject.put("isOK", true);
		return jsonObject;
	}

	/**
	 * 获取地图村落打点信息
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@RequestMapping(value = "/getCtVillageMapDw", method = RequestMethod.GET)
	public JSONArray getTsVillageMapDw(HttpServletRequest request, HttpServletResponse response) {
		JSONArray jsonArray = new JSONArray();
		Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
		// No paging is applied, so every view row matching the collected parameters becomes one
		// map point.
		List<VCtVillage> vCtVillages = this.vctVillageMag.listObjects(searchColumn);
		// Each point carries only place names, coordinates and the isYmm flag. No matches give an
		// empty array.
		if (vCtVillages != null && vCtVillages.size() > 0) {
			for (VCtVillage vCtVillage : vCtVillages) {
				JSONObject obj = new JSONObject();
				obj.put("cityName", vCtVillage.getCityName());
				obj.put("countyName", vCtVillage.getCountyName());
				obj.put("townName", vCtVillage.getTownName());
				obj.put("administrativeVillageName", vCtVillage.getAdministrativevillagename());
				obj.put("naturalvillage", vCtVillage.getNaturalvillage());
				obj.put("lat", vCtVillage.getLat());
				obj.put("longit", vCtVillage.getLongit());
				obj.put("isYmm", vCtVillage.getIsYmm());
				jsonArray.add(obj);
			}
		}
		return jsonArray;
	}

	/**
	 * 获取地图村落 分级展示
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@RequestMapping(value = "/getCtVillageMapRl", method = RequestMethod.GET)
	public JSONArray getCtVillageMapRl(HttpServletRequest request, HttpServletResponse response) {
		Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
		JSONArray jsonArray = this.vctVillageMag.getCtVillageMapRl(searchColumn);
		return jsonArray;
	}

	/**
	 * 获取地图村落数据分析： 预命名数 ymm 提交数 tj 总数 total
	 * 
	 * @param request
	 * @param response
	 * @return
	 */
	@RequestMapping(value = "/getCtVillageSjfx", method = RequestMethod.GET)
	public JSONObject getCtVillageSjfx(HttpServletRequest request, HttpServletResponse response) {
		JSONObject jsonObject = new JSONObject();
		Map<String, Object> searchColumn = this.commonController.selfCollectRequestParameters(request);
		// 预命名数量
		searchColumn.put("isYmm", "T");
		List<VCtVillage> vCtVillageYmm = this.vctVillageMag.listObjects(searchColumn);
		if (vCtVillageYmm != null) {
			jsonObject.put("ymm", vCtVillageYmm.size());
		}
		searchColumn.put("isYmm", "F");
		List<VCtVillage> vCtVillageTj = this.vctVillageMag.listObjects(searchColumn);
		if (vCtVillageTj != null) {
			jsonObject.put("tj", vCtVillageTj.size());
		}
		// The total is the sum of the two counts. For example, 3 pre-named and 5 submitted give 8.
		jsonObject.put("total", jsonObject.getInteger("ymm") + jsonObject.getInteger("tj"));
		return jsonObject;
	}

}
