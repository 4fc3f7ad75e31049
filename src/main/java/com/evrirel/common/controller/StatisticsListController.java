/*
 * Serves REST endpoints for town-level statistics plans: paged listing, detail, lookup by year for
 * a farmhouse, status changes with an opinion record, spreadsheet export and creation. The stype
 * value selects the plan kind, "1" for planned and "2" for actual improvement, and in the listing
 * it also selects which statistics table is counted. Listing and export both collect request
 * parameters through CommonController, then replace unit codes with unit names row by row. A
 * status change first merges the plan and then appends a PmpWfRecord whose order number follows
 * the highest existing one for the same module and plan id.
 */
package com.evrirel.common.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.po.FarmHouseStatistics2;
import com.evrirel.common.po.StatisticsList;
import com.evrirel.common.service.CommonManager;
import com.evrirel.common.service.FarmHouseStatistics2Manager;
import com.evrirel.common.service.FarmHouseStatisticsManager;
import com.evrirel.common.service.StatisticsListManager;
import com.evrirel.common.service.WorkloadStatisticsManager;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.HouseholdregisterjbxxManager;
import com.evrirel.sjcj.service.NewhousingjbxxManager;
import com.evrirel.sjcj.service.VillagejbxxManager;
import com.evrirel.utils.po.DateUtil;
import com.evrirel.utils.po.ExcelUtil;
import com.evrirel.utils.po.PmpWfRecord;
import com.evrirel.utils.po.PmpWfRecordID;
import com.evrirel.utils.service.PmpWfRecordManager;
import com.evrirel.utils.util.StringUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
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
 * @Description 农房信息统计计划
 * 
 */
@RestController
@RequestMapping(value = "/common/statisticsList")
public class StatisticsListController extends BaseController {

	private static final long serialVersionUID = 1L;
	/**
	 * Used only by export, to log a workbook write failure.
	 */
	private static final Log log = LogFactory.getLog(StatisticsListController.class);

	@Resource
	private FarmhousejbxxManager farmhousejbxxMag;
	@Resource
	private NewhousingjbxxManager newhousingjbxxManager;
	@Resource
	private HouseholdregisterjbxxManager householdregisterjbxxManager;
	@Resource
	private VillagejbxxManager villagejbxxManager;

	@Resource
	private FarmHouseStatisticsManager farmHouseStatisticsManager;
	@Resource
	private StatisticsListManager statisticsListManager;
	@Resource
	private FarmHouseStatistics2Manager farmHouseStatistics2Manager;
	@Resource
	private WorkloadStatisticsManager workloadStatisticsManager;
	@Resource
	private SysUnitManager sysUnitManager;
	/**
	 * Shared helper that the endpoints here use to collect request parameters, resolve unit codes
	 * to names and derive reminder text from a status.
	 */
	@Resource
	private CommonController commonController;

	@Resource
	private PmpWfRecordManager pmpWfRecordManager;

    @Resource
    private CommonManager commonManager;

	/**
	 * 查询
	 */
	@GetMapping
    public ResponseData list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
        ResponseMapData resData = new ResponseMapData();
        // Must be set before the parameter collection below, which receives this same request.
        request.setAttribute("addUserCodes","T");
        Map<String,Object> searchColumn = commonController.selfCollectRequestParameters(request);
        // A "second" filter is cut to its first four characters plus a SQL wildcard, so "202305"
        // becomes "2023%"; the value must have at least four characters or substring throws.
        if(searchColumn.containsKey("second")){
            searchColumn.put("second",searchColumn.get("second").toString().substring(0,4)+"%");
        }
        // Read once for the whole page: "1" counts rows in farmHouseStatistics, and any other
        // value, null included, counts farmHouseStatistics2.
        String stype = (String) searchColumn.get("stype");
        JSONArray jsonArr =  statisticsListManager.listObjectsAsJson(searchColumn,pageDesc);
        for(int i=0;i<jsonArr.size();i++) {
            JSONObject obj = jsonArr.getJSONObject(i);
            // The three codes are resolved in one call and written back by position: index 0 is
            // the district, 1 the town and 2 the administrative village.
            String[] dis = {obj.getString("districtcode"),obj.getString("town"),obj.getString("administrativeVillage")};
            String[] names = commonController.getUnitNames(dis);
            obj.put("districtcode", names[0]);
            obj.put("town", names[1]);
            obj.put("administrativeVillage", names[2]);
            //查询自然村名
            String vid = obj.getString("vid");
            // The natural village name is added only when vid is set and the village record
            // exists; otherwise the key stays absent from the row.
            if(StringUtils.isNotBlank(vid)){
                Villagejbxx villagejbxx = villagejbxxManager.getObjectById(obj.getString("vid"));
                if(villagejbxx != null){
                    obj.put("naturalVillage",villagejbxx.getNaturalvillage());
                }
            }
            //提醒
            String status = obj.getString("status");
            if(StringUtils.isNotBlank(status)){
                obj.put("remind",commonController.getRemindByStatus(status));
            }
            // Each row costs one count query, so a page of 20 plans issues 20 extra queries on top
            // of the unit and village lookups.
            String sql = "";
            if("1".equals(stype)) {
               // The sid goes through quoteSqlLiteral before it is placed inside the quotes.
               sql =  "select count(*) sl from farmHouseStatistics t where t.sid='"+quoteSqlLiteral(obj.getString("sid"))+"'" ;
            }else {
                sql = "select count(*) sl from farmHouseStatistics2 t where t.sid='"+quoteSqlLiteral(obj.getString("sid"))+"'";
            }
            JSONArray arr = commonManager.listObjectsBySqlAsJson(sql,null,null, null) ;
            if(arr!=null) {
                // count(*) yields a single row, so index 0 exists whenever a result comes back;
                // the count is exposed to the client as snum.
                JSONObject temp = arr.getJSONObject(0);
                Integer snum = temp.getInteger("sl");
                obj.put("snum",snum);
            }
        }
        resData.addResponseData("objList", jsonArr);
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

    /**
     * A null value becomes the four-character text "null" through String.valueOf before
     * StringUtil.escapeSql is applied.
     */
    private static String quoteSqlLiteral(String value) {
        return StringUtil.escapeSql(String.valueOf(value));
    }

    @RequestMapping(value="/opinion/{wmodule}/{sid}/{status}", method= RequestMethod.POST)
    public ResponseData statisticsListOpinion(@Valid PmpWfRecord pmpWfRecord, @PathVariable Integer wmodule, @PathVariable String sid, @PathVariable String status, HttpServletRequest request, HttpServletResponse response) {
        // Moves a plan to one of the statuses "01" to "07" and records the opinion; any other
        // status writes nothing and answers isOk false.
        boolean isOk = true;
        String msg = "";
        String roleCode = "";
        StatisticsList statisticsList = statisticsListManager.getObjectById(sid);
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        JSONArray userRoles = loginUser.getUserRoles();
        // The role code is taken from the second role entry; with one role or none it stays empty.
        JSONObject jsonObject = userRoles.size() > 1 ? userRoles.getJSONObject(1) : null;
        if(jsonObject != null && jsonObject.get("roleCode")!=null){
            roleCode =jsonObject.get("roleCode")+"";
        }
        // Whitelist of accepted status codes; every branch below relies on status being one of
        // these seven.
        if (!"01".equals(status) && !"02".equals(status) && !"03".equals(status) &&  !"04".equals(status) && !"05".equals(status) && !"06".equals(status) && !"07".equals(status)) {
            isOk=false;
        }else{
                // The plan's new status is merged first, ahead of the "05" cascade and the
                // workflow record.
                statisticsList.setStatus(status);
                statisticsListManager.mergeObject(statisticsList);
                // Status "05" promotes every linked FarmHouseStatistics2 row still at "00" to "01"
                // and sets isbetter "T" on its farmhouse; rows in other statuses and missing
                // farmhouses are skipped.
                if("05".equals(status)) {
                    Map<String,Object> searchColumn = new HashMap<>();
                    searchColumn.put("sid",  statisticsList.getSid());
                    List<FarmHouseStatistics2 > f2s = farmHouseStatistics2Manager.listObjects(searchColumn);
                    if(f2s!=null && f2s.size()>0) {
                        for(FarmHouseStatistics2 f2 : f2s) {
                            if("00".equals(f2.getStatus())) {
                                f2.setStatus("01");
                                farmHouseStatistics2Manager.mergeObject(f2);
                                Farmhousejbxx fx =farmhousejbxxMag.getObjectById(f2.getFid());
                                if(fx!=null) {
                                    fx.setIsbetter("T");
                                    farmhousejbxxMag.mergeObject(fx);
                                }
                            }
                        }
                    }
                }

                Date date = new Date();
                // Existing records for the same module and plan id decide the next order number.
                Map<String, Object> searchColumn = new HashMap<>();
                searchColumn.put("wmodule",wmodule);
                searchColumn.put("wid", sid);
                List<PmpWfRecord> pmps = pmpWfRecordManager.listObjects(searchColumn);

                // The next order is the highest worder plus one, so worders 1, 3 and 2 give 4;
                // with no records it starts at 1.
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
                // Module, plan id and order number together form the record's composite key.
                pmpWfRecord.setPmpWfRecordID(new PmpWfRecordID(wmodule, sid, ordernum));
                pmpWfRecord.setWdate(new Date());
                pmpWfRecord.setUsername(loginUser.getUserInfo().getString("userName"));
                pmpWfRecord.setUnitcode(loginUser.getCurrentUnitCode());
                pmpWfRecord.setStatus(status);
                // Status maps to idea code as follows: 01 gives 05, 02 gives 01, 03, 06 and 07
                // give 03, 04 gives 04, and 05 gives 06; because of the whitelist above, ideaCode
                // is never left empty.
                String ideaCode = "";
                if ("01".equals(status)) {
                    ideaCode = "05";
                } else if ("02".equals(status)) {
                    ideaCode = "01";
                } else if ("03".equals(status)) {
                    ideaCode = "03";
                } else if ("04".equals(status)) {
                    ideaCode = "04";
                } else if ("05".equals(status)) {
                    ideaCode = "06";
                } else if ("06".equals(status)) {
                    ideaCode = "03";
                }else if ("07".equals(status)) {
                    ideaCode = "03";
                }
                pmpWfRecord.setIdeaCode(ideaCode);
                pmpWfRecordManager.saveNewObject(pmpWfRecord);
        }
        // Both the accepted and the rejected path answer with the same isOk and msg structure.
        JSONObject obj = new JSONObject();
        obj.put("isOk", isOk);
        obj.put("msg", msg);
        return ResponseData.makeResponseData(obj);
    }

	/**
	 * 农房统计计划详情
	 */
	@GetMapping("/{sid}")
	public StatisticsList getStatisticsList(@PathVariable String sid,
			HttpServletResponse response) {
		// Assumes the plan exists; the reminder is derived from its stored status before the plan
		// is returned.
		StatisticsList statisticsList = statisticsListManager.getObjectById(sid);
		statisticsList.setRemind(commonController.getRemindByStatus(statisticsList.getStatus()));
		return statisticsList;
	}

	/**
	 *
	 * @param stype 1 计划改善 2实际改善
	 * @param syear  年度
	 * @param fid  农房id
	 * @param response
	 * @return
	 */
	@GetMapping("getStatisticsListByYear/{stype}/{syear}/{fid}")
	public StatisticsList getStatisticsListByYear(@PathVariable String stype,
			@PathVariable String syear,@PathVariable String fid,
			HttpServletResponse response) {
		// Finds the plan of the given kind and year for the town that owns the farmhouse, and
		// returns null when the farmhouse is missing or no plan matches.
		StatisticsList st = null;
		Map<String, Object> map = new HashMap<>();
		map.put("syear", syear);
		map.put("stype", stype);
        String town = null;
        Farmhousejbxx farmhousejbxx = farmhousejbxxMag.getObjectById(fid);
        if(farmhousejbxx!=null) {
		    // Falls back to the farmhouse's own unit code; the village's town takes precedence
		    // when the village is found.
		    town = farmhousejbxx.getUnitCode();
		    Villagejbxx vj = villagejbxxManager.getObjectById(farmhousejbxx.getVid());
		    if (vj != null){
                town = vj.getTown();
            }
        }
        if (town != null){
            map.put("town",town);
            // If several plans share year, kind and town, only the first one returned is used.
            List<StatisticsList> list = statisticsListManager.listObjects(map);
            if (list != null && list.size() > 0) {
                st = list.get(0);

            }
        }
		return st;
	}

	/**
	 * 导出农房统计计划
	 * @param request
	 * @param response
	 * @return
	 * @throws IOException 
	 */
	@GetMapping("/export/{stype}")
	public String export(HttpServletRequest request, HttpServletResponse response, @PathVariable String stype) throws IOException {
		// Builds an xlsx of the plans matching the request parameters and stype, streams it to the
		// client as an attachment, and returns null because the body has already been written.
		Map<String,Object> searchColumn = commonController.selfCollectRequestParameters(request);
		searchColumn.put("stype",stype);//1 计划改善 2实际改善

        // Trailing zeros of the towns code are stripped to form a prefix match in "dis", so
        // "120300" becomes "1203%"; a code made only of zeros leaves just "%".
        Object towns = searchColumn.get("towns");
        if (towns != null && !"".equals(towns)) {
            int i = towns.toString().length()-1;
            for(;i>=0;i--){
                char c = towns.toString().charAt(i);
                if (c!='0'){
                    //找到最后一个不是0的索引
                    break;
                }
            }
            towns = ((String)towns).substring(0, i+1)+"%";
            searchColumn.put("dis",towns);
        }
		
		// Unlike list, no PageDesc is passed here.
		JSONArray listObjects = statisticsListManager.listObjectsAsJson(searchColumn, null);


        // Any stype other than "1" or "2" leaves the title empty, so the file name is only the
        // current-date suffix.
        String title ="";
        if("1".equals(stype)){
            title = "计划改善信息统计";
        }else if("2".equals(stype)){
            title = "实际改善信息统计";
        }

        String excelName =title+ DateUtil.getCurrentDate24YYYYMM();
        // columnNames, keys and columnWidths are parallel arrays: position n in each describes the
        // same column, so they must stay equal in length and order.
        String[] columnNames = {"状态", "年份","行政区划", "乡镇", "行政村名","自然村名", "录入用户","更新时间"};// 设置列名
        String[] keys = {"status","syear","districtcode", "town", "administrativevillage","naturalVillage", "username", "updateTime"};// map中的key
        // Each width works out to 3600 (30*120).
        short[] columnWidths = {30*120,30*120,30*120,30*120,30*120,30*120,30*120,30*120};
        List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
        // The first list entry carries the sheet name and title, and the data rows follow it.
        Map<String, Object > map = new HashMap<>();
        map.put("sheetName", "sheet1");
        map.put("titleText", excelName);
        dataList.add(map);
        for (int i = 0; i < listObjects.size(); i++) {
        	JSONObject obj = listObjects.getJSONObject(i);
            Map<String, Object> mapValue = new HashMap<String, Object>();
            for(String key : keys) {
	            	mapValue.put(key, obj.getString(key));
            }
            // The raw status code is replaced by its label from the sjcjStatusType code table.
            mapValue.put("status", CodeRepositoryUtil.getValue("sjcjStatusType",  obj.getString("status")));
            // Keeps the first ten characters, which is the date part of a value shaped like
            // yyyy-MM-dd HH:mm:ss.
            if (obj.getString("updateTime") != null && obj.getString("updateTime").length()>10){
                mapValue.put("updateTime", obj.getString("updateTime").substring(0, 10));
            }
            Map<String, Object> properties = new HashMap<String, Object>();
            properties.put("vid", obj.getString("vid"));
            // 获取村庄信息
            Villagejbxx villagejbxx = villagejbxxManager.getObjectByProperties(properties);
            if (villagejbxx != null) {
                if(StringUtils.isNotBlank(villagejbxx.getAdministrativevillage())){
                    UnitInfo administrativevillageUnitInfo = sysUnitManager.getObjectById(villagejbxx.getAdministrativevillage());
                    if (administrativevillageUnitInfo != null) {
                        mapValue.put("administrativevillage", administrativevillageUnitInfo.getUnitName());
                    }
                }
                mapValue.put("naturalVillage", villagejbxx.getNaturalvillage());
            }
            String districtcode = obj.getString("districtcode");
            String town = obj.getString("town");
            String administrativevillage = obj.getString("administrativevillage");
            // District and town codes become unit names only when the unit exists, and unknown
            // codes pass through unchanged.
            if(StringUtils.isNotBlank(districtcode)){
                UnitInfo disUnitInfo = sysUnitManager.getObjectById(districtcode);
                if (disUnitInfo != null){
                    mapValue.put("districtcode", disUnitInfo.getUnitName());
                }
            }
            if(StringUtils.isNotBlank(town)){
                UnitInfo townUnitInfo = sysUnitManager.getObjectById(town);
                if (townUnitInfo != null){
                    mapValue.put("town", townUnitInfo.getUnitName());
                }
            }
            dataList.add(mapValue);
        }
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            try {
                // A write failure is only logged, so the response still goes out with whatever
                // bytes reached the buffer.
                ExcelUtil.createWorkBook(dataList,keys,columnNames,columnWidths).write(os);
            } catch (IOException e) {
                log.error(e);
            }
            byte[] content = os.toByteArray();
            InputStream is = new ByteArrayInputStream(content);
            // 设置response参数，可以打开下载页面
            response.reset();
            response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;charset=utf-8");
            // The file name is encoded as GB2312 bytes and read back as ISO-8859-1, so those raw
            // bytes pass through the header unchanged.
            response.setHeader("Content-Disposition", "attachment;filename="+ new String((excelName + ".xlsx").getBytes("gb2312"), "iso-8859-1") );
            ServletOutputStream out = response.getOutputStream();
            BufferedInputStream bis = null;
            BufferedOutputStream bos = null;
            try {
                bis = new BufferedInputStream(is);
                bos = new BufferedOutputStream(out);
                // Copies in 2048-byte chunks until read returns -1; closing bos in the finally
                // block flushes the last partial chunk.
                byte[] buff = new byte[2048];
                int bytesRead = 0;
                while (-1 != (bytesRead = bis.read(buff, 0, buff.length))) {
                    bos.write(buff, 0, bytesRead);
                }
            } catch (final IOException e) {
                throw e;
            } finally {
                try {
                    if(bis!=null) {
                        bis.close();
                    }
                }catch(Exception e) {
                    e.printStackTrace();
                }
                try {
                    if(bos!=null) {
                        bos.close();
                    }
                }catch(Exception e) {
                    e.printStackTrace();
                }
            }
            // Returns null because the file has already been written to the response.
            return null;
          
	}

	/**
	 * 新增
	 */
	@RequestMapping( method= RequestMethod.POST)
	public StatisticsList saveVillagejbxx(@Valid StatisticsList statisticsList, HttpServletRequest request,HttpServletResponse response) {
		// Creates a plan unless one with the same year, town and kind already exists; kind "2"
		// also matches on batch, so several actual-improvement plans for one year can coexist in
		// different batches.
		Map<String,Object> map = new HashMap<>();
		map.put("syear", statisticsList.getSyear());
		map.put("town", statisticsList.getTown());
		map.put("stype", statisticsList.getStype());
		// For any stype other than "1" or "2" this list stays empty, so the duplicate check is
		// skipped; such a plan is then neither saved nor rejected but is still returned.
		List<StatisticsList> list =  new ArrayList<>();
		if("1".equals(statisticsList.getStype())){
			list = statisticsListManager.listObjects(map);
		}else if("2".equals(statisticsList.getStype())){
			map.put("batch", statisticsList.getBatch());
			list = statisticsListManager.listObjects(map);
		}
		// The year check runs after the lookup, so a blank year has already been queried by the
		// time it is rejected.
		if(statisticsList.getSyear()==null || "".equals(statisticsList.getSyear())){
			// The error paths write JSON straight to the response and return null.
			JsonResultUtils.writeErrorMessageJson("年度计划不可为空，请核实后再新增计划！", response);
			return null;
		}
		if(list!=null && list.size()>0 && "1".equals(statisticsList.getStype())){
			JsonResultUtils.writeErrorMessageJson(statisticsList.getSyear()+"年度计划已新增，请勿重复新增计划！", response);
			return null;
		}else if (list!=null && list.size()>0  && "2".equals(statisticsList.getStype())) {
			JsonResultUtils.writeErrorMessageJson(statisticsList.getSyear()+"年度,第" + statisticsList.getBatch()+"批次计划已新增，请勿重复新增计划！", response);
			return null;
		}else {
			Date date = new Date();
			DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
			statisticsList.setUsercode(loginUser.getUserCode());
			statisticsList.setUsername(loginUser.getUserInfo().getString("userName"));
			statisticsList.setUnitcode(loginUser.getCurrentUnitCode());
			statisticsList.setCreateTime(date);
			statisticsList.setUpdateTime(date);
			// A new plan always starts at status "01".
			statisticsList.setStatus("01");
			if("1".equals(statisticsList.getStype())){
				 statisticsListManager.mergeObject(statisticsList);
			}else if("2".equals(statisticsList.getStype())){
				 // Kind "2" persists a copy built by copy(), so the object returned to the caller
				 // is the original rather than the merged copy.
				 StatisticsList statisticsList2 = new StatisticsList();
				 statisticsList2.copy(statisticsList);
				 statisticsListManager.mergeObject(statisticsList2);
			}
		}
		return statisticsList;
	}




}
