/*
 * Serves statistics on villages (villagejbxx) and their farmhouses per administrative unit under
 * /analysis. The two search endpoints read the requesting unit's type from f_unitinfo and use it
 * to choose which units to report on. They then run village queries per chosen unit and turn the
 * counts into numbers and percentage shares. The two count endpoints differ only in where they get
 * the unit code, from the session or from a userCode parameter. Both pass it to
 * getVillageAndFarmhouseNum, which answers for all direct child units from one grouped query. All
 * queries are concatenated SQL strings run through commonManager.
 */
package com.evrirel.tjfx.controller;

import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.service.CommonManager;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.VillagejbxxManager;
import com.evrirel.utils.util.StringUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/analysis")
public class AnalysisController extends BaseController {
	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(AnalysisController .class);
	
	/**
	 * Runs the SQL strings built in this class and returns the rows as JSON; every statistic here
	 * is read from those rows by key.
	 */
	@Resource
	private CommonManager commonManager;
	/**
	 * Used only to map a user code to that user's unit for the WeChat count endpoint.
	 */
	@Resource
	private CommonController commonController;
	@Resource
	private VillagejbxxManager villagejbxxMag;
	/**
	 * Looks up units by code, to name villages in listfarmsBydistricode, and by parent, to list
	 * child units in getVillageAndFarmhouseNum.
	 */
	@Resource
	private SysUnitManager sysUnitManager;
	/**
	 * Loads the farmhouses of one village by vid for the T/F tally.
	 */
	@Resource
	private FarmhousejbxxManager farmhousejbxxMag;
	
	/**
	 * Returns one row per reported unit with its village count and that count's share of the total
	 * over all reported units. The district code is escaped before it is concatenated into SQL.
	 */
	@RequestMapping("/searchallvillage/{districode}")
	public JSONArray listvillagsBycityCode(@PathVariable String districode ){
		districode=StringUtil.escapeSql(districode);
		String sql="";
		Integer num=0;
		JSONArray arr=null;
		JSONArray arr1=null;
		Integer total=0;
		String result="";
		//最终返回结果
		List<Map<String , Object>> list = new ArrayList<Map<String,Object>>();
		JSONArray arrserach=null;
		//查询当前单位的类型
		String sql1="select * from f_unitinfo t where t.unit_code='"+districode +"'";
		// Rows are read by camelCase keys such as unitType, unitCode and unitName. If no unit has
		// this code, unitype stays the empty string and no branch below fills sqlsearch.
		arr1=net.sf.json.JSONArray.fromObject(commonManager.listObjectsBySqlAsJson(sql1, null,null,null));
		String unitype="";
		if(arr1!=null&&arr1.size()>0){
			net.sf.json.JSONObject jsonObject=arr1.getJSONObject(0);
			unitype=jsonObject.getString("unitType");
		}
		String sqlsearch="";
		//根据当前单位类型确定要统计的单位
		if(unitype!=null&&"1".equals(unitype)){
			sqlsearch="select * from f_unitinfo t where t.unit_type='2'";
		}
		if(unitype!=null&&"2".equals(unitype)){
			sqlsearch="select * from f_unitinfo t where t.parent_unit='"+districode+"'";
		}else if(unitype!=null&&"3".equals(unitype)){
			sqlsearch="select * from f_unitinfo t where t.parent_unit='"+districode+"'";
		}else if(unitype!=null&&"4".equals(unitype)){
			sqlsearch="select * from f_unitinfo t where t.unit_code='"+districode+"'";
		}
		
		//根据sql获取想查询的单位
		arrserach=net.sf.json.JSONArray.fromObject(commonManager.listObjectsBySqlAsJson(sqlsearch, null,null,null));
		int i = 0;
		int m = 0;
		if(arrserach!=null&&arrserach.size()>0){
			// The first pass only sums village counts into total. The shares in the second pass
			// divide by that grand total, so the two passes cannot be merged.
			for(i=0; i<arrserach.size();i++){
				JSONObject jsonObjecttotal=arrserach.getJSONObject(i);
				String unitcode=jsonObjecttotal.getString("unitCode");
				String unitname=jsonObjecttotal.getString("unitName");
			    // Every unit code needs at least four characters, because the prefix is cut before
			    // the type is checked and substring throws on shorter codes.
			    String searchnum=unitcode.substring(0, 4);
			    
			    // Type 1 counts villages whose districtcode starts with the unit's first four
			    // characters; for example, a unit code 4101xx matches any districtcode starting
			    // with 4101. Type 2 matches districtcode exactly, since its pattern has no
			    // wildcard. Type 3 matches town against the child unit's code, and type 4 matches
			    // town against the requested code itself.
			    if("1".equals(unitype)){
			    	sql="select *  from villagejbxx where districtcode like '"+searchnum+"%"+"'";
			    }
			    
				if("2".equals(unitype)){
					sql="select *  from villagejbxx where districtcode like '"+unitcode+"'";
				}else if("3".equals(unitype)){
					sql="select *  from villagejbxx where town like '"+unitcode+"'";
				}else if("4".equals(unitype)){
					sql="select *  from villagejbxx where town like '"+districode+"'";
				}
				arr=net.sf.json.JSONArray.fromObject(commonManager.listObjectsBySqlAsJson(sql, null,null,null));
				if(arr!=null){
					num=(arr.size());
					total=total+num;
				}
				
			}
			// The second pass reruns the same per-unit query to get each unit's own count and
			// divide it by the total from the first pass.
			for(m=0; m<arrserach.size();m++){
				Map<String, Object> map = new HashMap<String, Object>();
				JSONObject jsonObject=arrserach.getJSONObject(m);
				String unitcode=jsonObject.getString("unitCode");
				String unitname=jsonObject.getString("unitName");
			    String searchnum=unitcode.substring(0, 4);
			    
			    if("1".equals(unitype)){
			    	sql="select *  from villagejbxx where districtcode like '"+searchnum+"%"+"'";
			    }
			    
				if("2".equals(unitype)){
					sql="select *  from villagejbxx where districtcode like '"+unitcode+"'";
				}else if("3".equals(unitype)){
					sql="select *  from villagejbxx where town like '"+unitcode+"'";
				}else if("4".equals(unitype)){
					sql="select *  from villagejbxx where town like '"+districode+"'";
				}
				arr=net.sf.json.JSONArray.fromObject(commonManager.listObjectsBySqlAsJson(sql, null,null,null));
				if(arr!=null){
					num=(arr.size());
					NumberFormat  numberFormat = NumberFormat.getInstance();
					numberFormat.setMaximumFractionDigits(2);
					// Worked example: counts of 3 and 1 give a total of 4, so the rows read 75%
					// and 25%. NumberFormat keeps at most two fraction digits, so 1 of 3 becomes
					// 33.33%, with separators following the default locale.
					result=numberFormat.format((float) num / (float) total * 100)+"%";
				}
				
				// Rows carry cityname, num and percentage, in the order the unit query returned
				// the units.
				map.put("cityname", unitname);
				map.put("num", num);
				map.put("percentage", result);
				list.add(map);
			}
		}
		JSONArray arrmap = net.sf.json.JSONArray.fromObject(list);
		return arrmap;
	}

	/**
	 * Counts, per reported unit (or per village when the user's unit is type 4), the farmhouses
	 * whose isbetter is T and all the others, with both shares. Only villages created in the
	 * requested year are counted.
	 */
	@RequestMapping("/searchallfarmshouse")
	public JSONArray listfarmsBydistricode(HttpServletRequest request){
		String districode="";
		Integer year=0;
		DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
		// A missing year parameter falls back to the current calendar year; a present but
		// non-numeric one makes Integer.valueOf throw NumberFormatException.
		String years=request.getParameter("year");
		if(years==null){
			Date  time=new Date();
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(time);
			year=calendar.get(Calendar.YEAR);
		}else{
			year=Integer.valueOf(years);
		}
		// The unit is the first entry of the login user's unit list; without a list, districode
		// stays the empty string.
		com.alibaba.fastjson.JSONArray UserUnits=loginUser.getUserUnits();
		if(UserUnits!=null){
			com.alibaba.fastjson.JSONObject obj=UserUnits.getJSONObject(0);
			districode=obj.getString("unitCode");
		}
		districode=StringUtil.escapeSql(districode);
		String sql="";
		String vid="";
		JSONArray arr=null;
		JSONArray arr1 = null;
		//最终返回结果
		List<Map<String , Object>> list = new ArrayList<Map<String,Object>>();
		List<Farmhousejbxx> listfarmhouse=null;
		JSONArray arrserach=null;
		//查询当前单位的类型
		String sql1="select * from f_unitinfo t where t.unit_code='"+districode +"'";
		arr1=net.sf.json.JSONArray.fromObject(commonManager.listObjectsBySqlAsJson(sql1, null,null,null));
		String unitype="";
		if(arr1!=null&&arr1.size()>0){
			net.sf.json.JSONObject jsonObject=arr1.getJSONObject(0);
			unitype=jsonObject.getString("unitType");
		}
		String sqlsearch="";
		//根据当前单位类型确定要统计的单位
		if(unitype!=null&&"1".equals(unitype)){
			sqlsearch="select * from f_unitinfo t where t.unit_type='2'";
		}
		if(unitype!=null&&"2".equals(unitype)){
			sqlsearch="select * from f_unitinfo t where t.parent_unit='"+districode+"'";
		}else if(unitype!=null&&"3".equals(unitype)){
			sqlsearch="select * from f_unitinfo t where t.parent_unit='"+districode+"'";
		}else if(unitype!=null&&"4".equals(unitype)){
			sqlsearch="select * from f_unitinfo t where t.unit_code='"+districode+"'";
		}
		//根据sql获取想查询的单位
		arrserach=net.sf.json.JSONArray.fromObject(commonManager.listObjectsBySqlAsJson(sqlsearch, null,null,null));
		int i = 0;
		if(arrserach!=null&&arrserach.size()>0){
			// Tnum, Fnum and total are declared inside this loop, so each unit's tally starts from
			// zero.
			for(i=0; i<arrserach.size();i++){
				Map<String, Object> map = new HashMap<String, Object>();
				Integer total=0;
				Integer Tnum=0;
				Integer Fnum=0;
				String Tresult="0";
				String Fresult="0";
				String isbetter="";
				JSONObject jsonObjecttotal=arrserach.getJSONObject(i);
				String unitcode=jsonObjecttotal.getString("unitCode");
				String unitname=jsonObjecttotal.getString("unitName");
			    String searchnum=unitcode.substring(0, 4);
			    
			    if("1".equals(unitype)){
			    	// Uses the same village filters as /searchallvillage plus the year of
			    	// createtime, compared as text after MySQL's date_format renders it as four
			    	// digits.
			    	sql="select *  from villagejbxx where districtcode like '"+searchnum+"%"+"' and "+" date_format(createtime,'%Y') like'"+year+"'";
			    }
			    
				if("2".equals(unitype)){
					sql="select *  from villagejbxx where districtcode like '"+unitcode+"' and "+" date_format(createtime,'%Y') like'"+year+"'";
				}else if("3".equals(unitype)){
					sql="select *  from villagejbxx where town like '"+unitcode+"' and "+ " date_format(createtime,'%Y') like'"+year+"'";
				}else if("4".equals(unitype)){
					sql="select *  from villagejbxx where town like '"+districode+"' and "+" date_format(createtime,'%Y') like'"+year+"'";
				}
				arr=net.sf.json.JSONArray.fromObject(commonManager.listObjectsBySqlAsJson(sql, null,null,null));
				if(arr!=null){
					  // Per village, tnum and fnum count only that village's farmhouses, while
					  // Tnum and Fnum keep adding up across the whole unit.
					  for(int n=0;n<arr.size();n++){
						  Integer tnum=0;
						  Integer fnum=0;
						  Integer totals=0;
						  String tTresult="0";
						  String fresult="0";
						  String villagenum="";
						  JSONObject jsonObjectm=arr.getJSONObject(n);
						  vid=jsonObjectm.getString("vid");
						  listfarmhouse=farmhousejbxxMag.listObjectsByProperty("vid", vid);
						  for(Farmhousejbxx listfarm:listfarmhouse){
							  isbetter=listfarm.getIsbetter();
							  // Only the exact value T counts as better; null, F or any other
							  // value goes into the F tally.
							  if("T".equals(isbetter)){
								  Tnum=Tnum+1;
								  tnum=tnum+1;
							  }else{
								  Fnum=Fnum+1;
								  fnum=fnum+1;
							  }
						  }
						  // For a type 4 user, each village becomes its own row, named by looking
						  // up its administrativevillage code. The unit summary row below is left
						  // out.
						  if("4".equals(unitype)){
							  //根据行政村编码获取行政村名字
							  Map<String, Object> map1 = new HashMap<String, Object>();
							  villagenum=jsonObjectm.getString("administrativevillage");
							  UnitInfo unitInfo=sysUnitManager.getObjectById(villagenum);
							  String vname="无对应的行政村名";
							  if(unitInfo!=null){
								  vname=unitInfo.getUnitName();
							  }
							  NumberFormat  numberFormat = NumberFormat.getInstance();
							  numberFormat.setMaximumFractionDigits(2);
							  totals=tnum+fnum;
							  // Shares are bare numbers without a percent sign. For example, 3 T
							  // and 1 F give Tpercentage 75 and Fpercentage 25, while a village
							  // with no farmhouses keeps 0 and 0 instead of dividing by zero.
							  if(totals!=0){
								  tTresult=numberFormat.format((float) tnum / (float) totals * 100);
								  fresult=numberFormat.format((float) fnum / (float) totals * 100);
							  }
							  
							  map1.put("cityname", vname);
							  map1.put("num", totals);
							  map1.put("Tnum", tnum);
							  map1.put("Fnum", fnum);
							  map1.put("Tpercentage", tTresult);
							  map1.put("Fpercentage", fresult);
							  list.add(map1);
						  }
					  }
					  // Set after the village loop from the unit's accumulated counts. If the
					  // query returned null, total stays 0 and both shares stay the string 0.
					  total=Tnum+Fnum;
				}
				 NumberFormat  numberFormat = NumberFormat.getInstance();
				 numberFormat.setMaximumFractionDigits(2);
				 if(total!=0){
					 Tresult=numberFormat.format((float) Tnum / (float) total * 100);
					 Fresult=numberFormat.format((float) Fnum / (float) total * 100);
				 }
				 // Types other than 4 add one summary row per unit, with the same keys as the
				 // village rows.
				 if(!"4".equals(unitype)){
					 map.put("cityname", unitname);
					 map.put("num", total);
					 map.put("Tnum", Tnum);
					 map.put("Fnum", Fnum);
					 map.put("Tpercentage", Tresult);
					 map.put("Fpercentage", Fresult);
					 list.add(map);
				 }
			}
		}
		JSONArray arrmap = net.sf.json.JSONArray.fromObject(list);
		return arrmap;
	}
	
	/**
	 * 获取当前单位下所有子单位
	 * @param request
	 * @return
	 */
	@RequestMapping("/getNumByUintcode")
	public JSONArray getNumByUintcode(HttpServletRequest request){
		// Uses the unit the logged-in user currently works in, not the first entry of their unit
		// list as /searchallfarmshouse does.
		String currentUnitCode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
		return getVillageAndFarmhouseNum(currentUnitCode);
	}
	
	/**
	 * 微信端获取当前单位下所有子单位
	 * @param request
	 * @return
	 */
	@RequestMapping("/getNumByUintcodewx")
	public JSONArray getNumByUintcodewx(HttpServletRequest request){
		// Takes the unit from the userCode request parameter rather than from the session,
		// resolved through CommonController.
		String userCode=request.getParameter("userCode");
		UnitInfo unitInfo=commonController.getUnitInfoByUsercode(userCode);
		return getVillageAndFarmhouseNum(unitInfo.getUnitCode());
	}
	
	/**
	 * Returns one object per direct child unit, with zrcnums (count of villagejbxx rows) and
	 * nfnums (count of farmhouse rows), both 0 when nothing matches. A blank code or a unit
	 * without children yields an empty array.
	 */
	public JSONArray getVillageAndFarmhouseNum(String unitCode){
		JSONArray rlt = new JSONArray();
		if(StringUtils.isNotBlank(unitCode)){
			// 1.获取当前单位下，下一级的所有单位
			Map<String, Object> filterMap = new HashMap<>();
			filterMap.put("parentUnit", unitCode);
			List<UnitInfo> list = sysUnitManager.listObjects(filterMap);
			// 相应的村和农房数量
			if(list != null && list.size() > 0){
				// 一次性查询出所有的
				String sql = "select t.ADMINISTRATIVEVILLAGE xzc,count(*) sl,'zrc' mc from villagejbxx t where t.UNIT_CODE='"+ StringUtil.escapeSql(unitCode)
						+ "' and (t.VILLAGESTATUS is null or t.VILLAGESTATUS = '') group by t.ADMINISTRATIVEVILLAGE UNION ALL " +
						" select t3.ADMINISTRATIVEVILLAGE xzc,count(*) sl,'nf' mc from farmhousejbxx t2  " +
						" left join villagejbxx t3 on(t2.vid=t3.vid) where t2.UNIT_CODE='"+ StringUtil.escapeSql(unitCode)
						+ "' and (t2.audit_status is null or t2.audit_status = '') "
						+ "group by t3.ADMINISTRATIVEVILLAGE ";
				// Villages and farmhouses are filtered by the parent's UNIT_CODE and null or empty
				// status, then grouped by ADMINISTRATIVEVILLAGE. Each row is therefore (xzc code,
				// sl count, mc label), and a child only gets counts when its code equals that
				// column. Farmhouses whose vid has no village get a null xzc and never match a
				// child.
				JSONArray arr  = JSONArray.fromObject(commonManager.listObjectsBySqlAsJson(sql, null, null, null));
				// The whole result is scanned once per child, matching xzc to the child's code.
				// For example, rows (C, 5, zrc) and (C, 12, nf) give child C zrcnums 5 and nfnums
				// 12.
				for(UnitInfo u : list){
					JSONObject object = new JSONObject();
					object.put("unitCode", u.getUnitCode());
					object.put("unitName", u.getUnitName());
					object.put("zrcnums", 0);
					object .put("nfnums", 0);
					if(arr != null && arr.size() > 0){
						for(int i = 0; i < arr.size(); i++){
							JSONObject obj = arr.getJSONObject(i);
							if(u.getUnitCode().equals(obj.getString("xzc"))){
								if("zrc".equals(obj.getString("mc"))){
									object.put("zrcnums", obj.get("sl"));
								}else if("nf".equals(obj.getString("mc"))){
									object.put("nfnums", obj.get("sl"));
								}
							}
						}
						
					}
					rlt.add(object);
				}
			}
		}
		return rlt;
	}
	/**
	 * 获取集合中的数量
	 * @param units
	 * @return
	 */
	public JSONArray getUnitsAndSumFF(List<IUnitInfo> units){
		// Runs one query per unit. It counts villagejbxx rows whose administrativeVillage is the
		// unit's code and farmhouses whose vid belongs to those villages.
		JSONArray rlt = new JSONArray();
		if(units != null && units.size() > 0){
			for(IUnitInfo iu : units){
				JSONObject object = new JSONObject();
				String unitCode = iu.getUnitCode();
				object.put("unitCode", unitCode);
				object.put("unitName", iu.getUnitName());
				// The UNION cannot merge the two count rows because their labels differ. The
				// second row takes the column names num and sm from the first select, which is why
				// both rows are read by those keys.
				String sql = "select count(1) num,'zrc' sm from VILLAGEJBXX t where t.administrativeVillage='" + StringUtil.escapeSql(unitCode)+"'" + 
						" union select count(1),'nf' from FARMHOUSEJBXX t2 where t2.vid in "+ "(select vid as nums from VILLAGEJBXX where administrativeVillage='"+StringUtil.escapeSql(unitCode)+"')";
				JSONArray arr  = JSONArray.fromObject(commonManager.listObjectsBySqlAsJson(sql, null, null, null));
				// Counts are copied only when both rows came back; otherwise the object keeps just
				// unitCode and unitName, with no zrcnums or nfnums keys.
				if(arr.size() > 1){
					for(int i = 0; i < arr.size(); i++){
						JSONObject obj = arr.getJSONObject(i);
						if("zrc".equals(obj.getString("sm"))){
							object.put("zrcnums", obj.get("num"));
						}
						if("nf".equals(obj.getString("sm"))){
							object.put("nfnums", obj.get("num"));
						}
					}
				}
				rlt.add(object);
			}
		}
		return rlt;
	}
}
