package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.po.Householdregisterjbxx;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.HouseholdregisterjbxxManager;
import com.evrirel.sjcj.service.VillagejbxxManager;
import com.evrirel.utils.po.DateUtil;
import com.evrirel.utils.po.ExcelUtil;
import com.evrirel.utils.service.FarmhousejbxxHouseVillageManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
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

/**
 * @des      农房改善基本信息
 */
@RestController
@RequestMapping("/sjcj/farmhousejbxx")
public class FarmhousejbxxController extends BaseController {
	private static final Log log = LogFactory.getLog(FarmhousejbxxController.class);

	@Resource
    private FarmhousejbxxManager farmhousejbxxMag;
	@Resource
	private HouseholdregisterjbxxManager householdregisterjbxxManager;
	@Resource
	private CommonController commonController;
	@Resource
	private VillagejbxxManager villagejbxxManager;
	@Resource
	private SysUnitManager sysUnitManager;
	@Resource
    private FarmhousejbxxHouseVillageManager farmhousejbxxHouseVillageManager;

	private String[] dis;
	


	@GetMapping(value = "/export")
    public String export(HttpServletRequest request, HttpServletResponse response) throws IOException {
        request.setAttribute("addUserCodes", "T");
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        searchColumn.put("sort", "updatetime");
        searchColumn.put("order", "desc");

        JSONArray listObjects= farmhousejbxxMag.listObjectsAsJson(searchColumn, null);
        String vid = (String) searchColumn.get("vid");

        Villagejbxx villagejbxx = villagejbxxManager.getObjectById(vid);
        String sd = "";
        if (villagejbxx != null) {
            UnitInfo unitInfo = sysUnitManager.getObjectById(villagejbxx.getDistrictcode());
            if (unitInfo != null) {
                UnitInfo parentUnitInfo = sysUnitManager.getObjectById(unitInfo.getParentUnit());
                if (parentUnitInfo != null) {
                    sd += parentUnitInfo.getUnitName();
                }
                sd += unitInfo.getUnitName();
            }

            UnitInfo town = sysUnitManager.getObjectById(villagejbxx.getTown());
            if (town != null) sd += town.getUnitName();

            UnitInfo administrativevillage = sysUnitManager.getObjectById(villagejbxx.getAdministrativevillage());
            if (administrativevillage != null) sd += administrativevillage.getUnitName();

            sd += villagejbxx.getNaturalvillage();
        }

        String excelName = sd + "--农房改善信息" + DateUtil.getCurrentDate24YYYYMM();
        String[] columnNames = new String[]{"户主姓名","户主身份证号","四类人群","改善类型","联系电话","计划改善时间","协议拆除旧房面积（㎡）",
                "协议退出宅基地面积（㎡）","改善前-住房面积（㎡）","改善前-房屋结构","改善前-层数","改善前-周边基础设施","改善前-经度",
                "改善前-纬度","是否已改善","改善后-住房面积（㎡）","改善后-房屋结构","改善后-层数","现居住地详址","改善后-经度",
                "改善后-纬度","改善后-周边基础设施","已拆除旧房面积（㎡）","已退出宅基地面积（㎡）","录入用户","更新时间"};
        String[] keys = new String[]{"fname", "pid","persontype","bettertype","tel","bettertime","oldarea","outarea",
                "housingarea","housingstructure","layernum","infrastructure","longit","lat","isbetter","housingarea2","housingstructure2","layernum2","housingaddress",
                "longit2","lat2","infrastructure2", "oldarea2","outarea2", "userName","updatetime"};
        short[] columnWidths = new short[]{3200,5200,3600,3600,3200,3000,2500,2500,2500,2500,2000,5000,2800,2500,1500,2500
                ,2500,2000,5000,2800,2500,5000,2500,2500,3000,3000};

        List<Map<String, Object>> dataList = new ArrayList();

        Map<String, Object> map = new HashMap();
        map.put("sheetName", "sheet1");
        map.put("titleText", excelName);
        dataList.add(map);
        for (int i = 0; i < listObjects.size(); i++) {
            JSONObject obj = listObjects.getJSONObject(i);
            Map<String, Object> mapValue = new HashMap();
            for (String key : keys) {
                mapValue.put(key, obj.getString(key));
            }
            mapValue.put("persontype", CodeRepositoryUtil.getValue("PersonType", obj.getString("persontype")));
            mapValue.put("bettertype", CodeRepositoryUtil.getValue("BetterType", obj.getString("bettertype")));
            mapValue.put("isbetter", CodeRepositoryUtil.getValue("YesOrNo", obj.getString("isbetter")));
            if(null!=obj.getString("bettertime")&&obj.getString("bettertime").length()>10){
                mapValue.put("bettertime", obj.getString("bettertime").substring(0, 10));
            }
            if(null!=obj.getString("updatetime")&&obj.getString("updatetime").length()>10){
                mapValue.put("updatetime", obj.getString("updatetime").substring(0, 10));
            }
            Map<String,Object> properties = new HashMap<>();
            properties.put("fid",obj.getString("fid"));
            properties.put("isHz","T");
            Householdregisterjbxx householdregisterjbxx = (Householdregisterjbxx)householdregisterjbxxManager.getObjectByProperties(properties);
            if(householdregisterjbxx!=null){
                mapValue.put("fname",householdregisterjbxx.getFname());
                mapValue.put("pid",householdregisterjbxx.getPid());
            }
            dataList.add(mapValue);
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ExcelUtil.createWorkBook(dataList, keys, columnNames, columnWidths).write(os);
        } catch (IOException e) {
            log.error(e);
        }
        byte[] content = os.toByteArray();
        InputStream is = new ByteArrayInputStream(content);
        // 设置response参数，可以打开下载页面
        response.reset();
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;charset=utf-8");
        response.setHeader("Content-Disposition",
                "attachment;filename=" + new String((excelName + ".xlsx").getBytes("gb2312"), "iso-8859-1"));
        ServletOutputStream out = response.getOutputStream();
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            bis = new BufferedInputStream(is);
            bos = new BufferedOutputStream(out);
            byte[] buff = new byte[2048];
            int bytesRead = 0;
            while ((bytesRead = bis.read(buff)) > 0) {
                bos.write(buff, 0, bytesRead);
            }
        } catch (final IOException e) {
            throw e;
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (bos != null) {
                    bos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

	/**
	 * 功能说明：热力图数据查询接口
	 * 
	 * @param unitcode
	 * @param response
	 */
	@GetMapping(value = "/getHouseCnt/{unitcode}/{nowYear}")
	public void getHouseCnt(@PathVariable("unitcode") String unitcode, @PathVariable Integer nowYear,
			HttpServletRequest request, HttpServletResponse response) {
		JSONArray resArray = new JSONArray();
		// 根据区划代码获取部门
        UnitInfo unit = sysUnitManager.getObjectById(unitcode);
        // 获取子级部门信息
        if (unit != null) {
            List<IUnitInfo> list = CodeRepositoryUtil.listAllUnits();
            List<IUnitInfo> subList = new ArrayList<>();
            for (IUnitInfo iu : list) {
                if (null != iu.getParentUnit() && iu.getParentUnit().equals(unit.getUnitCode())) {
                    subList.add(iu);
                }
            }
            // 获取子级部门农户改造数量
            JSONArray arr = farmhousejbxxMag.getHouseCnt(unit, nowYear, subList);
            if (subList != null && subList.size() > 0) {
                for (IUnitInfo iu : subList) {
                    JSONObject obj = new JSONObject();
                    obj.put("unitcode", iu.getUnitCode());
                    obj.put("name", iu.getUnitName());
                    String unitManager = iu.getUnitManager();
                    if (StringUtils.isNotBlank(unitManager)) {
                        String[] unitMans = unitManager.split(",");
                        if (unitMans.length == 2) {
                            obj.put("lng", unitMans[0]);
                            obj.put("lat", unitMans[1]);
                        }
                    }

                    obj.put("count", 0);
                    if (arr != null && arr.size() > 0) {
                        for (int i = 0; i < arr.size(); i++) {
                            JSONObject num = arr.getJSONObject(i);
                            if (iu.getUnitCode().equals(num.getString("unitcode")))
                                obj.put("count", num.getBigDecimal("count"));
                        }
                    }
                    resArray.add(obj);
                }
            }
        }
		JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
	}

    /**
     * 功能说明：热力图数据查询接口
     *
     * @param unitcode
     * @param response
     */
    @GetMapping(value = "/getListForHeatmap/{unitcode}")
    public void getListForHeatmap(@PathVariable("unitcode") String unitcode,
                                HttpServletRequest request, HttpServletResponse response) {
        JSONArray resArray = new JSONArray();
        request.setAttribute("addUserCodes", "T");
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        // 按区划限定查询范围
        if (StringUtils.isNotBlank(unitcode)) {
            List<IUnitInfo> units = commonController.listSubUnitsNotIncludedVillageOfCache(unitcode);
            if (units != null && units.size() >= 1) {
                String[] s = new String[units.size()];
                for (int i = 0; i < units.size(); i++) {
                    IUnitInfo iu = units.get(i);
                    s[i] = iu.getUnitCode();
                }
                searchColumn.put("unitCodes", s);
            } else {
                searchColumn.put("unitCodes", "-1");
            }
        }
        List<Farmhousejbxx> farmhousejbxxList = farmhousejbxxMag.listObjects(searchColumn);
        for (Farmhousejbxx farmhousejbxx : farmhousejbxxList){
            if ( farmhousejbxx.getLongit()!=null && farmhousejbxx.getLat()!=null ){
                JSONObject obj = new JSONObject();
                obj.put("count", 1);
                obj.put("lng", farmhousejbxx.getLongit());
                obj.put("lat", farmhousejbxx.getLat());
                resArray.add(obj);

            }
        }
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
    }

	@GetMapping("/farmhouseheatMapList/{unitCode}/{nowYear}")
	public JSONArray farmhouseheatMapList(@PathVariable("unitCode") String unitCode,@PathVariable Long nowYear,
			HttpServletRequest request, HttpServletResponse response){
		Map<String,Object> searchColumn = new HashMap<>();
		if (nowYear == 1111){
			searchColumn.put("realityyear2",nowYear);
		}else {
			searchColumn.put("realityyear",nowYear);
		}
		if (StringUtils.isNotBlank(unitCode) && !"320000000000".equals(unitCode)) {
			List<IUnitInfo> units = commonController.listSubUnitsNotIncludedVillageOfCache(unitCode);
			if (units != null && units.size() >= 1) {
				String[] s = new String[units.size()];
				for (int i = 0; i < units.size(); i++) {
					IUnitInfo iu = units.get(i);
					s[i] = iu.getUnitCode();
				}
				searchColumn.put("unitCodes", s);
			} else {
				searchColumn.put("unitCodes", "-1");
			}
		}
        //只把已改善的数据放到热力图上
        searchColumn.put("isbetter",new String[]{"S","T"});
		JSONArray resArray = new JSONArray();
		List<Farmhousejbxx> farmhousejbxxList = farmhousejbxxMag.listObjects(searchColumn);
		for (Farmhousejbxx farmhousejbxx : farmhousejbxxList){
			if ( farmhousejbxx.getLongit()!=null && farmhousejbxx.getLat()!=null ){
				JSONObject obj = new JSONObject();
				if (farmhousejbxx.getLongit() != null && farmhousejbxx.getLongit() > 80
						&& farmhousejbxx.getLat() != null && farmhousejbxx.getLat() > 10){
                    obj.put("count", 1);
                    obj.put("lng", farmhousejbxx.getLongit());
                    obj.put("lat", farmhousejbxx.getLat());
                    resArray.add(obj);
				}
			}
		}
		return resArray;
	}

	String[] getVidsByUnitcode(String unitcode) {
		String[] vids = null;
		Map<String, Object> vFilterMap = new HashMap<>();
		if (StringUtils.isNotBlank(unitcode)) {
			UnitInfo unitInfo = (UnitInfo) CodeRepositoryUtil.getUnitInfoByCode(unitcode);
			String unitType = unitInfo.getUnitType();
			if ("2".equals(unitType)) {
				vFilterMap.put("districtcode", unitcode.substring(0, 4));
			} else if ("3".equals(unitType)) {
				vFilterMap.put("districtcode", unitcode);
			} else if ("4".equals(unitType)) {
				vFilterMap.put("town", unitcode);
			} else if ("5".equals(unitType)) {
				vFilterMap.put("administrativevillage", unitcode);
			}

			// 获取村庄列表
			JSONArray villageJbxxArray = villagejbxxManager.listObjectsAsJson(vFilterMap, null);
			if (villageJbxxArray.size() > 0) {
				vids = new String[villageJbxxArray.size()];
				for (int i = 0; i < villageJbxxArray.size(); i++) {
					JSONObject v = villageJbxxArray.getJSONObject(i);
					vids[i] = v.getString("vid");
				}
			}
		}

		return vids;
	}

	@RequestMapping(value = "/wx/farmhouseList", method=RequestMethod.GET)
    public ResponseData farmhouseList(HttpServletRequest request, HttpServletResponse response){
        request.setAttribute("addUserCodes", "T");
        Map<String, Object> map = commonController.selfCollectRequestParametersWx(request);
        Map<String, Object> searchColumn = (Map<String, Object>) map.get("searchColumn");
        PageDesc pageDesc = (PageDesc) map.get("pageDesc");
        JSONArray listObjects = farmhousejbxxHouseVillageManager.listObjectsAsJson(searchColumn, pageDesc);
        for (int i = 0; i < listObjects.size(); i++) {
            JSONObject obj = listObjects.getJSONObject(i);
            String districtcode = (String) obj.get("districtcode");
            String town = (String) obj.get("town");
            String administrativevillage = (String) obj.get("administrativevillage");
            String[] dis = {districtcode, town, administrativevillage};
            String[] names = commonController.getUnitNames(dis);
            obj.put("districtcode", names[0]);
            obj.put("town", names[1]);
            obj.put("administrativevillage", names[2]);
        }
        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList", listObjects);
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

	/**
	 * 功能说明：保存农户经纬度信息
	 * @param fid
	 * @param type   1原址 2异地
	 * @param request
	 * @param response
	 */
	@RequestMapping(value = "updateJWD/{fid}/{type}", method=RequestMethod.POST)
	public JSONObject saveFarmhousejbxx(@PathVariable("fid") String fid,@PathVariable("type") String type, HttpServletRequest request, HttpServletResponse response){
		JSONObject obj = new JSONObject();
		Farmhousejbxx farmhousejbxx = farmhousejbxxMag.getObjectById(fid);
		try {
			if ("1".equals(type)){
				String longit = request.getParameter("longit");
				String lat = request.getParameter("lat");
				Double longitD = Double.valueOf(longit);
				Double latD = Double.valueOf(lat);
				farmhousejbxx.setLongit(longitD);
				farmhousejbxx.setLat(latD);
			}else{
				String longit2 = request.getParameter("longit2");
				String lat2 = request.getParameter("lat2");
				Double longitD2 = Double.valueOf(longit2);
				Double latD2 = Double.valueOf(lat2);
				farmhousejbxx.setLongit2(longitD2);
				farmhousejbxx.setLat2(latD2);
			}
			farmhousejbxxMag.mergeObject(farmhousejbxx);
			obj.put("isOk", true);
			obj.put("mge","定位保存成功！");
		}catch (Exception e){
			e.printStackTrace();
			obj.put("isOk", false);
			obj.put("mge","定位保存异常，异常问题："+e.getMessage());
		}
		return obj;
	}


}
