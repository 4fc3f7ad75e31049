package com.evrirel.sjcj.controller;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.evrirel.common.controller.CommonController;
import com.evrirel.sjcj.po.Farmhousejbxx;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.utils.controller.PmpWfRecordController;
import com.evrirel.utils.po.PmpWfRecord;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sjcj/farmhousejbxx")
public class FarmhousejbxxController extends BaseController {

    @Resource
    private FarmhousejbxxManager farmhousejbxxMag;
    
    @Resource
    private CommonController commonController;

	@Resource
	private SysUnitManager sysUnitManager;

	@Resource
	private PmpWfRecordController pmpWfRecordController;

	@RequestMapping(value = "/audit/{list}",method = RequestMethod.POST)
	public void audit(@PathVariable List<String> list, HttpServletRequest request, HttpServletResponse response){
		JSONObject obj=new JSONObject();
		try {
			String status=request.getParameter("status");
			JSONObject loginUserUnitInfo = commonController.getLoginUserUnitInfo(request);
			String unitType = loginUserUnitInfo.getString("unitType");
			String yj=request.getParameter("yj");
			String ideaCode = null;
			if("A".equals(status)){
				if(list!=null && list.size()>0) {
					for(String s:list){
						Farmhousejbxx farmhousejbxxById = farmhousejbxxMag.getObjectById(s);
						Farmhousejbxx farmhousejbxx = new Farmhousejbxx();
						farmhousejbxx.setFid(s);
						if("3".equals(unitType)){
							farmhousejbxx.setAuditStatus("");
							if (StringUtils.isBlank(farmhousejbxxById.getIsbetter())){
								farmhousejbxx.setIsbetter("F");
							}
							ideaCode = "11";
						}else if("4".equals(unitType)){
							farmhousejbxx.setAuditStatus("XS");
							ideaCode = "01";
						}
						farmhousejbxxMag.mergeObject(farmhousejbxx);
						savePmp(s, farmhousejbxx.getAuditStatus(), "批量上报", ideaCode, request, response);
					}
				}
			}else{
				if(list!=null && list.size()>0) {
					for(String s:list){
						Farmhousejbxx farmhousejbxx = new Farmhousejbxx();
						farmhousejbxx.setFid(s);
						if("3".equals(unitType)){
							farmhousejbxx.setAuditStatus("XT");
							ideaCode = "13";
						}
						farmhousejbxxMag.mergeObject(farmhousejbxx);
						savePmp(s, farmhousejbxx.getAuditStatus(), yj, ideaCode, request, response);
					}
				}
			}
			obj.put("isOk", true);
		}catch (Exception e){
			obj.put("isOk", false);
			obj.put("msg", e);
		}
		JsonResultUtils.writeSingleDataJson(obj,response);
	}

	private void savePmp(String fid, String status, String shyj, String ideaCode,
						 HttpServletRequest request, HttpServletResponse response){
		PmpWfRecord pmpWfRecord = new PmpWfRecord();
		pmpWfRecord.setWid(fid);
		pmpWfRecord.setWmodule(13);
		pmpWfRecord.setStatus(status);
		pmpWfRecord.setWcontent(shyj);
		pmpWfRecord.setIdeaCode(ideaCode);

		pmpWfRecordController.savePmpWfRecord(pmpWfRecord, request, response);
	}

	@RequestMapping(value = "/updateuser", method = RequestMethod.GET)
	public void updateuser(){
		Map<String,Object> map=new HashMap<>();
		map.put("unitType","3");
		map.put("unitPath",true);
		List<UnitInfo> unitInfos=sysUnitManager.listObjects(map);
		for(UnitInfo unitInfo:unitInfos){
			if(StringUtils.isBlank(unitInfo.getUnitPath())){
				UnitInfo objectById=sysUnitManager.getObjectById(unitInfo.getParentUnit());
				unitInfo.setUnitPath(objectById.getUnitPath()+"/"+unitInfo.getUnitCode()+"/");
		}
			sysUnitManager.updateUnitInfo(unitInfo);
		}
		Map<String,Object> map2=new HashMap<>();
		map2.put("unitType","4");
		map2.put("unitPath",true);
		List<UnitInfo> unitInfos2=sysUnitManager.listObjects(map2);
		for(UnitInfo unitInfo:unitInfos2){
			if(StringUtils.isBlank(unitInfo.getUnitPath())){
				UnitInfo objectById=sysUnitManager.getObjectById(unitInfo.getParentUnit());
				unitInfo.setUnitPath(objectById.getUnitPath()+"/"+unitInfo.getUnitCode()+"/");
			}
			sysUnitManager.updateUnitInfo(unitInfo);
		}
		Map<String,Object> map3=new HashMap<>();
		map3.put("unitType","5");
		map3.put("unitPath",true);
		List<UnitInfo> unitInfos3=sysUnitManager.listObjects(map3);
		for(UnitInfo unitInfo:unitInfos3){
			if(StringUtils.isBlank(unitInfo.getUnitPath())){
				UnitInfo objectById=sysUnitManager.getObjectById(unitInfo.getParentUnit());
				unitInfo.setUnitPath(objectById.getUnitPath()+"/"+unitInfo.getUnitCode()+"/");
			}
			sysUnitManager.updateUnitInfo(unitInfo);
		}
	}
}
