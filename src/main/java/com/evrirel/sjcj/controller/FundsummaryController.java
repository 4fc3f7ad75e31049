/*
 * Serves a funding-summary report and its approval workflow over HTTP. The list endpoint works out
 * which region the caller may see and walks that region's groups of sub-units. For each unit it
 * runs three aggregate SQL queries to fill columns t1 to t22, then appends group subtotal rows and
 * a grand-total row. The create and save endpoints merge a Fundsummary record, matched by county
 * code, year and type when no id is given, and then append an approval-history record numbered
 * after the highest existing one. The isChange endpoint reads the stored status to tell the page
 * whether editing is still allowed.
 */
package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.core.controller.WrapUpResponseBody;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.service.CommonManager;
import com.evrirel.sjcj.po.Fundsummary;
import com.evrirel.sjcj.service.FundsummaryManager;
import com.evrirel.utils.controller.PmpWfRecordController;
import com.evrirel.utils.po.PmpWfRecord;
import com.evrirel.utils.po.PmpWfRecordID;
import com.evrirel.utils.service.PmpWfRecordManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping("/sjcj/fundsummary")
public class FundsummaryController extends BaseController {
	
	private static final Log log = LogFactory.getLog(FundsummaryController.class);
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Loads and stores Fundsummary records; list, save and isChange look records up by the
	 * countycode, fsyear and fstype properties.
	 */
	@Resource
	private FundsummaryManager fundsummaryMag;
	
	/**
	 * Supplies the unit hierarchy used here: the self-or-sub-unit permission check, the grouped
	 * sub-units for the report, and the comma-joined unit code strings placed into the SQL IN
	 * clauses.
	 */
	@Resource
	private CommonController commonController;
	
	@Resource
	private CommonManager commonManager;
	
	/**
	 * Holds approval-history records; both write endpoints query it by module and record id to
	 * find the next order number before saving a new one.
	 */
	@Resource
	private  PmpWfRecordManager pmpWfRecordManager;
	
	@Resource
	private PmpWfRecordController pmpWfRecordController;
	
	/**
	 * Builds one JSON row per unit, per group subtotal and for the overall total; a blank or
	 * non-numeric fsyear, or no sub-units found, gives an empty array.
	 */
	@GetMapping
	@WrapUpResponseBody
	public JSONArray list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
		//获取当前年份地区的数据
		Map<String, Object> searchColumn = collectRequestParameters(request);
		//数据所在年份
		String fsyear = (String) searchColumn.get("fsyear");
		JSONArray arr = new JSONArray();
		//年份会拼入SQL，只接受数字
		if(StringUtils.isNotBlank(fsyear) && StringUtils.isNumeric(fsyear)){
			String fsyears = fsyear;
			// For this one year, fsyears becomes a two-year list, so every query below also counts
			// the preceding year; fsyear itself is still what goes into the rows and the status
			// lookup.
			if("2019".equals(fsyear)) {
				fsyears = "2018,2019";
			}
			// Defaults to the logged-in user's unit, with its unit type parsed as the level.
			String unitcode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
			IUnitInfo unit = CodeRepositoryUtil.getUnitInfoByCode(unitcode);
			int level = Integer.valueOf(unit.getUnitType());
			String second = (String) searchColumn.get("second");
			String third = (String) searchColumn.get("third");
			//联动获取传递过来的code
			if(StringUtils.isNotBlank(third) || StringUtils.isNotBlank(second)) {
				// third wins over second when both are sent; the chosen code gets level 3 or 2.
				if(StringUtils.isNotBlank(third)) {
					unitcode = third;
					level = 3;
				}else if(StringUtils.isNotBlank(second)) {
					unitcode = second;
					level = 2;
				}
				//如果用户等级大于传入的等级，使用登录用户信息
				String currentUnitCode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
				// Falls back to the user's own unit when the user's unit type is not below the
				// requested level, or when the requested unit is outside the user's subtree.
				// Example: a type-2 user passing third keeps it (3 > 2) only if isSelfOrSubUnit
				// confirms it, while a type-3 user passing second is reset.
				if(Integer.valueOf(unit.getUnitType()) >= level || !commonController.isSelfOrSubUnit(currentUnitCode, unitcode)) {
					unitcode = currentUnitCode;
					level = Integer.valueOf(unit.getUnitType());
				}
			}
			//获取传递过来的code
			unit = CodeRepositoryUtil.getUnitInfoByCode(unitcode);
			//得到此区域下的所有区域
			IUnitInfo[][] xzqh = commonController.listFixedSubIUnitInfos2(unitcode);
			if(xzqh != null && xzqh.length > 0) {
				// Shared filter for the status lookup; countycode is overwritten for each unit
				// row, so the map is reused across iterations.
				Map<String, Object> searchColumn2 = new HashMap<>(); 
				searchColumn2.put("fstype", "1");
				searchColumn2.put("fsyear", fsyear);
				// Grand totals across all queried units; index k holds column t(k+1), so tt[0] is
				// t1 and tt[21] is t22. All entries start at zero.
				Double[] tt = new Double[22];
				for(int i = 0;i< tt.length ; i++) {
					tt[i] = new Double("0.00");
				}
				// Each xzqh[i] is one group of units; a group with more than one entry ends with a
				// row that carries only its subtotals.
				for(int i = 0; i < xzqh.length;i++){
					IUnitInfo[] ius = xzqh[i];
					// Subtotals for this group only, reset for each group and written out by the
					// group's last row.
					Double[] ttsub = new Double[22];
					for(int k = 0;k< tt.length ; k++) {
						ttsub[k] = new Double("0.00");
					}
					for(int j = 0; j < ius.length;j++){
						JSONObject obj = new JSONObject();
						IUnitInfo iu = ius[j];
						obj.put("unitCode", iu.getUnitCode());
						obj.put("year", fsyear);
						//合计行
						//不是第一行,并且是小计行 
						if(j!=0 && j == ius.length -1) {
							obj.put("unitName", iu.getUnitName()+"（合计）");
							for(int k = 0;k< ttsub.length ; k++) {
								obj.put("t"+(k+1), ttsub[k]);
							}
						}else {
							obj.put("unitName", iu.getUnitName());
							searchColumn2.put("countycode", iu.getUnitCode());
							Fundsummary fundsummary = (Fundsummary) fundsummaryMag.getObjectByProperties(searchColumn2);
							// Without a stored record the row shows status 00 and has no fsid.
							if(fundsummary != null) {
								obj.put("status", fundsummary.getStatus());
								obj.put("fsid", fundsummary.getFsid());
							}else {
								obj.put("status", "00");
							}
							// Comma-joined codes of the unit and its sub-units, used in the IN
							// clauses below.
							String unitstr = commonController.listSubUnitsNotIncludedVillageOfCacheToStr(iu.getUnitCode(), null);
							//1.5、获取p2p乡镇代码
							for(String key : commonController.subUnitcodeMap.keySet()) {
								if(key.equals(iu.getUnitCode())){
									 String value = commonController.subUnitcodeMap.get(key);
									 String[] vs = value.split(",");
									 for(String v:vs) {
										 unitstr = commonController.listSubUnitsNotIncludedVillageOfCacheToStr(v, unitstr);
									 }
								}
							}
							// Households per improvement type for the selected years, limited to
							// isbetter S or T and types 1 to 5.
							String sql = "select t.bettertype bettertype ,sum(t.familyNum) sl from Farmhousejbxxhousevillage t where "
									+ "t.realityyear in ("+fsyears+") and t.isbetter in ('S','T') and t.bettertype in ('1','2','3','4','5') "
													+ " and t.unit_code in("+unitstr+") group by t.bettertype";
							JSONArray rks = commonManager.listObjectsBySqlAsJson(sql,null,null,null);
							//11、新建户数
							if(rks != null && rks.size() > 0) {
								// t1 is the sum over all returned types. Types map as 1→t2, 2→t3,
								// 3→t4, 5→t5, 4→t6, with tt and ttsub indexes one lower. A type
								// missing from the results leaves its column unset in this row.
								int total = 0;
								for(int k  =0 ;k<rks.size();k++) {
									com.alibaba.fastjson.JSONObject rk = rks.getJSONObject(k);
									String bettertype = rk.getString("bettertype");
									int sl = rk.getInteger("sl");
									total += sl;
									if("1".equals(bettertype)) {
										obj.put("t2", sl);
										tt[1] = addTwoDouble(tt[1], Double.valueOf(sl));
										ttsub[1] = addTwoDouble(ttsub[1], Double.valueOf(sl));
									}else if("2".equals(bettertype)) {
										obj.put("t3", sl);
										tt[2] = addTwoDouble(tt[2], Double.valueOf(sl));
										ttsub[2] = addTwoDouble(ttsub[2], Double.valueOf(sl));
									}else if("3".equals(bettertype)) {
										obj.put("t4", sl);
										tt[3] = addTwoDouble(tt[3],Double.valueOf(sl));
										ttsub[3] = addTwoDouble(ttsub[3], Double.valueOf(sl));
									}else if("4".equals(bettertype)) {
										obj.put("t6", sl);
										tt[5] = addTwoDouble(tt[5], Double.valueOf(sl));
										ttsub[5] = addTwoDouble(ttsub[5], Double.valueOf(sl));
									}else if("5".equals(bettertype)) {
										obj.put("t5", sl);
										tt[4] = addTwoDouble(tt[4], Double.valueOf(sl));
										ttsub[4] = addTwoDouble(ttsub[4], Double.valueOf(sl));
									}
								}
								obj.put("t1", total);
								tt[0] = addTwoDouble(tt[0],Double.valueOf(total));
								ttsub[0] = addTwoDouble(ttsub[0],Double.valueOf(total));
							}
							//12、年改面积
							sql = "select t.bettertype bettertype ,sum(t.housingArea2) sl from Farmhousejbxx t where t.realityyear in"
									+ "("+fsyears+") and t.isbetter in ('S','T') and t.unit_code in("+unitstr+") and t.bettertype in ('3','5','4') group by t.bettertype";
							// Summed housingArea2 for types 3, 4 and 5. Each sum is divided by
							// 10000 and rounded to two places before it is added, so t7 is a sum
							// of rounded values. Example: 12345 becomes 1.23 and 6789 becomes
							// 0.68, giving t7 = 1.91. Columns: 3→t8, 5→t9, 4→t10.
							JSONArray nfmjs = commonManager.listObjectsBySqlAsJson(sql,null,null,null);
							if(nfmjs != null && nfmjs.size() > 0) {
								Double total = new Double("0.00");
								for(int k  =0 ;k<nfmjs.size();k++) {
									com.alibaba.fastjson.JSONObject nfmj = nfmjs.getJSONObject(k);
									String bettertype = nfmj.getString("bettertype");
									Double sl = nfmj.getDouble("sl");
									sl = divideTwoDouble(sl, 10000.00);
									total = addTwoDouble(total,sl);
									if("3".equals(bettertype)) {
										obj.put("t8", sl.doubleValue());
										tt[7] = addTwoDouble(tt[7], sl);
										ttsub[7] = addTwoDouble(ttsub[7], sl);
									}else if("4".equals(bettertype)) {
										obj.put("t10", sl);
										tt[9] = addTwoDouble(tt[9], sl);
										ttsub[9] = addTwoDouble(ttsub[9], sl);
									}else if("5".equals(bettertype)) {
										obj.put("t9", sl);
										tt[8] = addTwoDouble(tt[8], sl);
										ttsub[8] = addTwoDouble(ttsub[8], sl);
									}
								}
								obj.put("t7", total);
								tt[6] = addTwoDouble(tt[6], total);
								ttsub[6] = addTwoDouble(ttsub[6], total);
							}
							//13、当年统计区域内的所有设施
							sql = " select t.ftype ftype,t.relation htype,sum(t.builtarea) mj,sum(t.money) je from facility t where t.fyear in("+fsyears+")   and t.unit_code in ("+unitstr+") group by t.ftype,t.relation ";
							JSONArray fs = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
							if(fs != null && fs.size() > 0) {
								Double total1 = new Double("0.00");
								Double total2 = new Double("0.00");
								Double total3 = new Double("0.00");
								for(int k  =0 ;k<fs.size();k++) {
									com.alibaba.fastjson.JSONObject f = fs.getJSONObject(k);
									String ftype = f.getString("ftype");
									String htype = f.getString("htype");
									Double mj = f.getDouble("mj");
									mj = divideTwoDouble(mj, 10000.00);
									Double je = f.getDouble("je");
									if("gg".equals(ftype) && "1".equals(htype)) {
										obj.put("t12", mj);
										tt[11] = addTwoDouble(tt[11], mj);
										ttsub[11] = addTwoDouble(ttsub[11], mj);
										total1 = addTwoDouble(total1, mj);
										obj.put("t20", je);
										tt[19] = addTwoDouble(tt[19], je);
										ttsub[19] = addTwoDouble(ttsub[19], je);
										total3 = addTwoDouble(total3, je);
									}else if("gg".equals(ftype) && "2".equals(htype)) {
										obj.put("t13", mj);
										tt[12] = addTwoDouble(tt[12], mj);
										ttsub[12] = addTwoDouble(ttsub[12], mj);
										total1 = addTwoDouble(total1, mj);
										obj.put("t21", je);
										tt[20] = addTwoDouble(tt[20], je);
										ttsub[20] = addTwoDouble(ttsub[20], je);
										total3 = addTwoDouble(total3, je);
									}else if("gg".equals(ftype) && "3".equals(htype)) {
										obj.put("t14", mj);
										tt[13] = addTwoDouble(tt[13], mj);
										ttsub[13] = addTwoDouble(ttsub[13], mj);
										total1 = addTwoDouble(total1, mj);
										obj.put("t22", je);
										tt[21] = addTwoDouble(tt[21], je);
										ttsub[21] = addTwoDouble(ttsub[21], je);
										total3 = addTwoDouble(total3, je);
									}else if("jc".equals(ftype) && "1".equals(htype)) {
										obj.put("t16", je);
										tt[15] = addTwoDouble(tt[15], je);
										ttsub[15] = addTwoDouble(ttsub[15], je);
										total2 = addTwoDouble(total2, je);
									}else if("jc".equals(ftype) && "2".equals(htype)) {
										obj.put("t17", je);
										tt[16] = addTwoDouble(tt[16], je);
										ttsub[16] = addTwoDouble(ttsub[16], je);
										total2 = addTwoDouble(total2, je);
									}else if("jc".equals(ftype) && "3".equals(htype)) {
										obj.put("t18", je);
										tt[17] = addTwoDouble(tt[17], je);
										ttsub[17] = addTwoDouble(ttsub[17], je);
										total2 = addTwoDouble(total2, je);
									}
								}
								obj.put("t11", total1);
								tt[10] = addTwoDouble(tt[10], total1);
								ttsub[10] = addTwoDouble(ttsub[10], total1);
								obj.put("t15", total2);
								tt[14] = addTwoDouble(tt[14], total2);
								ttsub[14] = addTwoDouble(ttsub[14], total2);
								obj.put("t19", total3);
								tt[18] = addTwoDouble(tt[18], total3);
								ttsub[18] = addTwoDouble(ttsub[18], total3);
							}
						}
						// Unit rows and subtotal rows are added in group order.
						arr.add(obj);
					}
					// After the last group, and only when there are two or more groups, a row with
					// the fixed code and the tt totals is appended; a single group gets no grand
					// total.
					if(i == xzqh.length-1 && xzqh.length>1) {
						JSONObject obj = new JSONObject();
						obj.put("unitCode", "320000000000");
						obj.put("unitName", "江苏省（总计）");
						obj.put("year", fsyear);
						for(int k = 0;k< tt.length ; k++) {
							obj.put("t"+(k+1), tt[k]);
						}
						arr.add(obj);
					}
				}
			}
		}
		return arr;
	}
	
	/**
	 * double加法
	 * @param d1
	 * @param d2
	 * @return
	 */
	public Double addTwoDouble(Double d1,Double d2){
		if(d1 == null) {
			d1 = 0.00;
		}
		if(d2 == null) {
			d2 = 0.00;
		}
		// Treats null as zero and adds through BigDecimal built from Double.toString, so decimals
		// add as written: 0.1 + 0.2 gives 0.3 rather than 0.30000000000000004.
		BigDecimal b1 = new BigDecimal(Double.toString(d1));  
        BigDecimal b2 = new BigDecimal(Double.toString(d2));  
        return b1.add(b2).doubleValue(); 
	}
	
	/**
	 * Divides d1 by d2, rounding half-up to two decimal places. A null d1 counts as zero, and a
	 * null or zero d2 returns 0.0 instead of throwing. Example: 15555 / 10000 = 1.5555, which
	 * rounds to 1.56; 5 / 10000 rounds to 0.0.
	 */
	public Double divideTwoDouble(Double d1,Double d2) {
		if(d1 == null) {
			d1 = 0.00;
		}
		if(d2 == null || d2 == 0.00) {
			return 0.00;
		}
		BigDecimal b1 = new BigDecimal(Double.toString(d1));  
        BigDecimal b2 = new BigDecimal(Double.toString(d2));  
        return b1.divide(b2, 2,BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * Writes the stored record for fsid as JSON.
	 */
	@RequestMapping(value = "/{fsid}", method = { RequestMethod.GET })
	public void getFundsummary(@PathVariable final String fsid,
			HttpServletResponse response) {
		Fundsummary fundsummary = (Fundsummary)fundsummaryMag.getObjectById(fsid);
		
		JsonResultUtils.writeSingleDataJson(fundsummary, response);
	}

	@RequestMapping(value = "/{fsid}", method = { RequestMethod.DELETE })
	public void deleteFundsummary(@PathVariable final String fsid,
			HttpServletResponse response) {
		fundsummaryMag.deleteObjectById(fsid);
	
		JsonResultUtils.writeBlankJson(response);
	}

	/**
	 * Copies the bound request fields onto the stored record through copy and merges it; if no
	 * stored record is found, an error message is written instead.
	 */
	@RequestMapping(value = "/{fsid}", method = { RequestMethod.PUT })
	public void updateFundsummary(@PathVariable final String fsid,
			@Valid Fundsummary fundsummary, HttpServletResponse response) {
		Fundsummary dbFundsummary = (Fundsummary)fundsummaryMag.getObjectById(fsid);
		if (null != dbFundsummary && null != fundsummary) {
			dbFundsummary.copy(fundsummary);
			fundsummaryMag.mergeObject(dbFundsummary);
			
			JsonResultUtils.writeBlankJson(response);
		} else {
			JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
		}
	}
	
	/**
	 * Saves a record and logs one approval-history entry for it. Without an fsid, an existing
	 * record with the same county code, year and type is reused and gets the incoming non-null
	 * fields, so a second create for that key updates rather than duplicates.
	 */
	@RequestMapping(value = "/createFundsummary", method = { RequestMethod.POST })
	public void createFundsummary(@Valid Fundsummary fundsummary,
			HttpServletResponse response,HttpServletRequest request) {
		String wcontent = "";
		//提交的内容
		if(StringUtils.isNotBlank(fundsummary.getWcontent())) {
			wcontent = fundsummary.getWcontent();
		}
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		Date date = new Date();
		String fsid = fundsummary.getFsid();
		if(StringUtils.isBlank(fsid)) {
			//创建时判断是否存在这个数据
			String countycode = fundsummary.getCountycode();
			Long fsyear = fundsummary.getFsyear();
			String fstype = fundsummary.getFstype();
			Map<String, Object> map = new HashMap<>();
			map.put("countycode", countycode);
			map.put("fsyear", fsyear);
			map.put("fstype", fstype);
			List<Fundsummary> fundsummaries = fundsummaryMag.listObjects(map);  
			if(fundsummaries != null && fundsummaries.size() > 0 && fundsummaries.get(0) != null) {
				Fundsummary fundsummarydb = fundsummaries.get(0);
				fundsummarydb.copyNotNullProperty(fundsummary);
				fundsummary = fundsummarydb;
			}else {
				// Creation time is set only for a new record; a reused record keeps its own.
				fundsummary.setCreatetime(date);
			}
		}
		// Update time is set on every path, including when fsid was supplied.
		fundsummary.setUpdatetime(date);
		//更新主表信息
		fundsummaryMag.mergeObject(fundsummary);
		//模块为汇总上报,审批历史记录
		int wmodule = 7;
		PmpWfRecord pmpWfRecord = new PmpWfRecord();
		Map<String, Object> map = new HashMap<>();
		map.put("wmodule", wmodule);
		map.put("wid", fundsummary.getFsid());
		List<PmpWfRecord> pmps = pmpWfRecordManager.listObjects(map);
		// The order number continues after the highest worder already recorded for this module and
		// record id, or starts at 1. Example: existing worders 1, 2 and 4 give 5.
		Integer ordernum = 0;
		if(pmps != null && pmps.size() > 0) {
			List<Integer> list = new ArrayList<>();
			for(int i = 0 ; i< pmps.size();i++) {
				list.add(pmps.get(i).getWorder());
			}
			ordernum =  Collections.max(list)+1;
		}else {
			ordernum = 1;
		}
		//id
		pmpWfRecord.setPmpWfRecordID(new PmpWfRecordID(wmodule, fundsummary.getFsid(),ordernum));
		//wdate
		pmpWfRecord.setWdate(new Date());
		//wuser
		pmpWfRecord.setUsername(loginUser.getUserInfo().getString("userName"));
		//wunit
		pmpWfRecord.setUnitcode(loginUser.getCurrentUnitCode());
		pmpWfRecord.setStatus(fundsummary.getStatus());
		// The idea code follows the status: 01 or 03 give 01, 05 gives 03, and 04 gives 04 and is
		// the only case that stores wcontent; any other status saves an empty idea code.
		String ideaCode = "";
		//提交或者批准，则意见不是退回
		if("01".equals(fundsummary.getStatus()) || "03".equals(fundsummary.getStatus())) {
			ideaCode = "01";
		}else if("05".equals(fundsummary.getStatus())){
			ideaCode = "03";
		}else if("04".equals(fundsummary.getStatus())){
			ideaCode = "04";
			//退回意见
			pmpWfRecord.setWcontent(wcontent);
		}
		//idcode 01同意，04退回
		pmpWfRecord.setIdeaCode(ideaCode);
		pmpWfRecordManager.saveNewObject(pmpWfRecord);
		JsonResultUtils.writeSingleDataJson(fundsummary, response);
	}
	
	/**
	 * Moves the record for the path's type, year and county code to a status derived from the
	 * caller's role and operate, creating the record if absent, then logs a history entry.
	 */
	@RequestMapping(value = "saveFundsummary/{fstype}/{fsyear}/{countycode}/{operate}", method = { RequestMethod.POST })
	public void saveFundsummary(@PathVariable String fstype,
			@PathVariable Long fsyear,
			@PathVariable String countycode,
			@PathVariable String operate,		
			HttpServletRequest request,
			HttpServletResponse response) {
		String wcontent = request.getParameter("wcontent");
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		//首先根据角色判断
		JSONArray roles = loginUser.getUserRoles();
		// The first role in list order that is 0010, 0011, 0012 or 0013 is taken and the loop
		// stops there, so later roles are not considered. Example: roles [0013, 0011] with operate
		// tj resolve to 0013, which yields no status, so the request is rejected.
		String roleCode = null;
		if(roles != null && roles.size()>0 ) {
			for(int i = 0;i< roles.size();i++) {
				com.alibaba.fastjson.JSONObject obj = roles.getJSONObject(i);
				if("0010".equals(obj.getString("roleCode"))) {
					roleCode = obj.getString("roleCode");
					break;
				}
				
				if("0011".equals(obj.getString("roleCode"))) {
					roleCode = obj.getString("roleCode");
					break;
				}
				//县市用户
				
				if("0012".equals(obj.getString("roleCode"))) {
					roleCode = obj.getString("roleCode");
					break;
				}
				
				if("0013".equals(obj.getString("roleCode"))) {
					roleCode = obj.getString("roleCode");
					break;
				}
			}
		}
		String status = null;
		//提交
		if("0012".equals(roleCode) && "tj".equals(operate)) {
			status = "01";
		}else if("0011".equals(roleCode)  && "tj".equals(operate)) {
			status = "03";
		}else if("0010".equals(roleCode) && "sl".equals(operate)) {
			status = "05";
		}else if("th".equals(operate)) {
			if("0011".equals(roleCode) || "0010".equals(roleCode)) {
				status = "04";
			}
		}
		if(status == null) {
			JsonResultUtils.writeErrorMessageJson("页面数据获取错误，操作失败！请重新登录后重新操作！", response);
			return;
		}
		// Checked after the role test, so an operate the role may not perform is reported before
		// an out-of-scope county code.
		if(!commonController.isSelfOrSubUnit(loginUser.getCurrentUnitCode(), countycode)) {
			JsonResultUtils.writeErrorMessageJson("无权操作该地区数据！", response);
			return;
		}
		Map<String, Object> searchColumn = new HashMap<>();
		searchColumn.put("fstype", fstype);
		searchColumn.put("fsyear", fsyear);
		searchColumn.put("countycode", countycode);
		// An existing record only gets a new update time; otherwise a new one is built from the
		// path values with both times set.
		Fundsummary fundsummary = (Fundsummary) fundsummaryMag.getObjectByProperties(searchColumn);
		if(fundsummary != null) {
			fundsummary.setUpdatetime(new Date());
		}else{
			fundsummary = new Fundsummary();
			fundsummary.setFstype(fstype);
			fundsummary.setFsyear(fsyear);
			fundsummary.setCountycode(countycode);
			fundsummary.setCreatetime(new Date());
			fundsummary.setUpdatetime(new Date());
		}
		//设置状态
		fundsummary.setStatus(status);
		//更改fundsummary中的状态
		fundsummaryMag.mergeObject(fundsummary);
		//模块为汇总上报,审批历史记录
		int wmodule = 7;
		PmpWfRecord pmpWfRecord = new PmpWfRecord();
		Map<String, Object> map = new HashMap<>();
		map.put("wmodule", wmodule);
		map.put("wid", fundsummary.getFsid());
		List<PmpWfRecord> pmps = pmpWfRecordManager.listObjects(map);
		// Same numbering as in createFundsummary: one past the highest existing worder, or 1 when
		// there is none.
		Integer ordernum = 0;
		if(pmps != null && pmps.size() > 0) {
			List<Integer> list = new ArrayList<>();
			for(int i = 0 ; i< pmps.size();i++) {
				list.add(pmps.get(i).getWorder());
			}
			ordernum =  Collections.max(list)+1;
		}else {
			ordernum = 1;
		}
		//id
		pmpWfRecord.setPmpWfRecordID(new PmpWfRecordID(wmodule, fundsummary.getFsid(),ordernum));
		//wdate
		pmpWfRecord.setWdate(new Date());
		//wuser
		pmpWfRecord.setUsername(loginUser.getUserInfo().getString("userName"));
		//wunit
		pmpWfRecord.setUnitcode(loginUser.getCurrentUnitCode());
		pmpWfRecord.setStatus(status);
		// The idea code here comes from operate rather than from status, and wcontent is stored
		// for any operate when it is non-blank, not only for th.
		String ideaCode = null;
		//提交或者批准，则意见不是退回
		if("tj".equals(operate)) {
			ideaCode = "01";
		}else if("sl".equals(operate)){
			ideaCode = "03";
		}else if("th".equals(operate)){
			ideaCode = "04";
		}
		if(StringUtils.isNotBlank(wcontent)) {
			pmpWfRecord.setWcontent(wcontent);
		}
		//idcode 01同意，04退回
		pmpWfRecord.setIdeaCode(ideaCode);
		pmpWfRecordManager.saveNewObject(pmpWfRecord);
		JsonResultUtils.writeSingleDataJson(fundsummary, response);
	}
	
	/**
	 * Reports whether the page may still edit data for a unit, year and type, defaulting to the
	 * user's unit, the current calendar year and type 1.
	 */
	@RequestMapping(value = "/isChange",method = { RequestMethod.GET })
	public void checkFundsummary(HttpServletRequest request,
			HttpServletResponse response) {
		String unitCode = request.getParameter("unitCode");
		String fstype = request.getParameter("fstype");
		String fsyear = request.getParameter("fsyear");
		if(StringUtils.isBlank(unitCode)) {
			unitCode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
		}
		if(StringUtils.isBlank(fsyear)){
			Calendar date = Calendar.getInstance();
			fsyear = String.valueOf(date.get(Calendar.YEAR));
		}
		if(StringUtils.isBlank(fstype)) {
			fstype = "1";
		}
		boolean isChange = true;
		String msg = null;
		IUnitInfo unit = CodeRepositoryUtil.getUnitInfoByCode(unitCode);
		// A unit of type 4 is replaced by its parent, so the status lookup uses the parent's code.
		if("4".equals(unit.getUnitType())) {
			unit = CodeRepositoryUtil.getParentUnitInfo(unitCode);
		}
		Map<String, Object> searchColumn = new HashMap<>();
		searchColumn.put("fstype", fstype);
		searchColumn.put("fsyear", fsyear);
		searchColumn.put("countycode", unit.getUnitCode());
		Fundsummary fundsummary = (Fundsummary) fundsummaryMag.getObjectByProperties(searchColumn);
		// Statuses 01, 03 and 05 lock editing and give a message; 04, any other status, or no
		// record leave isChange true and msg null.
		if(fundsummary != null ) {
			String status = fundsummary.getStatus();
			if("01".equals(status)) {
				isChange = false;
				msg = fsyear+"年数据县区用户已经提交！不可新增、编辑、删除，如要更改请联系市用户退回数据！";
			}else if("03".equals(status)) {
				isChange = false;
				msg = fsyear+"年数据市用户已经提交！不可新增、编辑、删除，如要更改请联系省用户退回数据！";
			}else if("05".equals(status)) {
				isChange = false;
				msg = fsyear+"年数据省用户已审核！不可新增、编辑、删除！";
			}
		}
		JSONObject rlt = new JSONObject();
		rlt.put("isChange", isChange);
		rlt.put("msg", msg);
		JsonResultUtils.writeSingleDataJson(rlt, response);
	}
}
