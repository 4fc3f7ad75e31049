package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.core.controller.BaseController;
import com.evrirel.common.controller.CommonController;
import com.evrirel.sjcj.po.FarmhousereDynamic;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.FarmhousereDynamicManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller for per-year, per-region statistics on farmhouse data; each GET endpoint reads
 * the optional filters realYear, second and third from the query string.
 */
@RestController
@RequestMapping("/sjcj/farmhousejbxx")
public class FarmhousejbxxController extends BaseController {
	@Resource
	private FarmhousejbxxManager farmhousejbxxMag;
	@Resource
	private CommonController commonController;
	@Resource
	private FarmhousereDynamicManager farmhousereDynamicManager;
	/**
		 * 按年份和区域统计旧房面积与退出面积
		 */
		@RequestMapping(value="/getOldareaAndOutarea",method=RequestMethod.GET)
		public void getOldareaAndOutarea(HttpServletRequest request ,HttpServletResponse response){
			String realYear = request.getParameter("realYear");
			String second = request.getParameter("second");
			String third = request.getParameter("third");
			// "undefined" and "" are treated as absent, so a filter left unset on the client
			// becomes null in the map and reaches the manager as null.
			if("undefined".equals(realYear) || "".equals(realYear))
				realYear = null;
			if("undefined".equals(second) || "".equals(second))
				second = null;
			if("undefined".equals(third) || "".equals(third))
				third = null;
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("realYear", realYear);
			map.put("second", second);
			map.put("third", third);
			JSONArray resArray = farmhousejbxxMag.getOldareaAndOutarea(map);
			JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
		}
		/**
		 * 按年份和区域统计费用
		 */
		@RequestMapping(value="/getCost",method=RequestMethod.GET)
		public void getCost(HttpServletRequest request ,HttpServletResponse response){
			String realYear = request.getParameter("realYear");
			String second = request.getParameter("second");
			String third = request.getParameter("third");
			if("undefined".equals(realYear) || "".equals(realYear))
				realYear = null;
			if("undefined".equals(second) || "".equals(second))
				second = null;
			if("undefined".equals(third) || "".equals(third))
				third = null;
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("realYear", realYear);
			map.put("second", second);
			map.put("third", third);
			JSONArray resArray = farmhousejbxxMag.getCost(map);
			JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
		}
		/**
		 * 按年份和区域统计资金变化
		 */
		@RequestMapping(value="/getMoneyChange",method=RequestMethod.GET)
		public void getMoneyChange(HttpServletRequest request ,HttpServletResponse response){
			String realYear = request.getParameter("realYear");
			String second = request.getParameter("second");
			String third = request.getParameter("third");
			if("undefined".equals(realYear) || "".equals(realYear))
				realYear = null;
			if("undefined".equals(second) || "".equals(second))
				second = null;
			if("undefined".equals(third) || "".equals(third))
				third = null;
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("realYear", realYear);
			map.put("second", second);
			map.put("third", third);
			JSONArray resArray = farmhousejbxxMag.getMoneyChange(map);
			JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
		}
		/**
		 * 按年份和区域统计年龄
		 */
		@RequestMapping(value="/getAge",method=RequestMethod.GET)
		public void getAge(HttpServletRequest request ,HttpServletResponse response){
			String realYear = request.getParameter("realYear");
			String second = request.getParameter("second");
			String third = request.getParameter("third");
			if("undefined".equals(realYear) || "".equals(realYear))
				realYear = null;
			if("undefined".equals(second) || "".equals(second))
				second = null;
			if("undefined".equals(third) || "".equals(third))
				third = null;
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("realYear", realYear);
			map.put("second", second);
			map.put("third", third);
			JSONArray resArray = farmhousejbxxMag.getAge(map);
			JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);
		}
		
		
		
		
		/**
		 * 按年份和区域查询改善动态数据，返回首行为表头的二维表
		 */
		@RequestMapping(value="/farmhousereDynamicData",method=RequestMethod.GET)
		public List farmhousereDynamicData(HttpServletRequest request, HttpServletResponse response) {
				//采集请求参数
			Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
			// Copies realYear into the key realityyear; other keys collected from the request stay
			// in the map unchanged.
			if(searchColumn.get("realYear")!=null)
				searchColumn.put("realityyear", searchColumn.get("realYear"));//查询某一年
			// third takes precedence over second when both are present. Its first 6 characters
			// plus "%" form a prefix pattern; a value shorter than 6 characters throws
			// StringIndexOutOfBoundsException.
			if(searchColumn.get("third")!=null){
				searchColumn.put("unitcode", searchColumn.get("third").toString().substring(0, 6)+"%");//查询某一分局
			}else if(searchColumn.get("second")!=null){
				// With only second given, the first 4 characters form the prefix, so for example
				// "123456789012" becomes "1234%". A value shorter than 4 characters throws.
				searchColumn.put("unitcode", searchColumn.get("second").toString().substring(0, 4)+"%");//查询某一区
			}
			List<FarmhousereDynamic> farmhousereDynamics = farmhousereDynamicManager.listObjects(searchColumn);
			// Row 0 is the header; every later row follows the same 10-column order as arr.
			List<String []> list = new ArrayList<String[]>();//最后返回的列表
			String  arr[]={"补贴费用(万元)","年收入增长(万元)","改善前年收入(万元)","改善前住房面积(㎡)",
					"改善后住房面积(㎡)","改善后年收入(万元)","地区","改善年份","已退出宅基地面积(㎡)","已拆除旧房面积(㎡)"};//表头
			list.add(arr);
			String unitName = "";
			for(FarmhousereDynamic farmhousereDynamic:farmhousereDynamics){
				// Rows with income2 above 40, housingarea2 above 300 or cost above 50 are skipped.
				// A null or non-numeric value in any of these fields throws and fails the whole
				// request.
				if(Double.parseDouble(farmhousereDynamic.getIncome2())>40||//去除异常数据值（高于40万的）
						Double.parseDouble(farmhousereDynamic.getHousingarea2())>300||//去除异常数据值（高于300的）
						Double.parseDouble(farmhousereDynamic.getCost())>50)//去除异常数据值（高于50的）
					continue;
				// The region label gets finer as the filter narrows. With a third filter it uses
				// unitcode digits 0-8 padded with "000", with a second filter digits 0-5 padded
				// with "000000", and with neither, digits 0-3 padded with "00000000", so every
				// looked-up code is 12 characters. A unitcode shorter than the cut length throws.
				if(searchColumn.get("third")!=null){//查询某一分局
					String[] diss={farmhousereDynamic.getUnitcode().substring(0, 9)+"000"};
					String[] names=commonController.getUnitNames(diss);
					unitName = names[0];
				}else if(searchColumn.get("second")!=null){//查询某一区
					String[] diss={farmhousereDynamic.getUnitcode().substring(0, 6)+"000000"};
					String[] names=commonController.getUnitNames(diss);
					unitName = names[0];
				}else if(searchColumn.get("second")==null&&searchColumn.get("third")==null){//查询所有区
					String[] diss={farmhousereDynamic.getUnitcode().substring(0, 4)+"00000000"};
					String[] names=commonController.getUnitNames(diss);
					unitName = names[0];
				}
				// The values must stay in the same order as the header columns in arr.
				String  arr2[]={farmhousereDynamic.getCost(),farmhousereDynamic.getGrowth(),farmhousereDynamic.getFamilyincome(),
						farmhousereDynamic.getHousingarea(),farmhousereDynamic.getHousingarea2(),
						farmhousereDynamic.getIncome2(),unitName,farmhousereDynamic.getRealityyear(),farmhousereDynamic.getOutarea(),farmhousereDynamic.getOldaera2()};
				list.add(arr2);
			}
			return list;
		}
}
