/*
 * Exposes REST endpoints under /tstyvillage/tsvillagename to list, read, save, delete and update
 * TsVillageName records, handing storage to TsVillageNameManager. The POST handler is the only one
 * with its own logic. When the status parameter is "TJ", it stamps the current user and unit into
 * one of three field groups, chosen by the login unit's unitType. It also sets createtime only for
 * records that arrive without a tnid. Listing filters and login unit details both come from
 * CommonController.
 */
package com.evrirel.tsTyVillage.controller;

import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.tsTyVillage.po.TsVillageName;
import com.evrirel.tsTyVillage.service.TsVillageNameManager;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 *  拟命名单基本信息表 TsVillageName 控制类。
 *
 */
@RestController
@RequestMapping("/tstyvillage/tsvillagename")
public class TsVillageNameController extends BaseController {

    private static final Log log = LogFactory.getLog(TsVillageNameController.class);
    private static final long serialVersionUID = 1L;

    @Resource
    private TsVillageNameManager tsVillageNameMag;
    @Resource
    private CommonController commonController;

    /**
    * 查询全部的 TsVillageName
    * @return 分页的TsVillageName对象列表
    */
    @RequestMapping(method = RequestMethod.GET)
    public ResponseMapData list(String[] field, PageDesc pageDesc,HttpServletRequest request, HttpServletResponse response) {
        // Every request parameter collected by CommonController becomes a filter for listObjects.
        // The same pageDesc bound from the request is passed in and then returned under
        // "pageDesc".
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        List<TsVillageName> listObjects = tsVillageNameMag.listObjects(searchColumn, pageDesc);
        ResponseMapData resData= new ResponseMapData();
        resData.addResponseData("objList", listObjects);
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

    /**
    * 查询单个TsVillageName对象
    * @param tnid
    */
    @RequestMapping(value = "/{tnid}", method =  RequestMethod.GET)
    public void getTsVillageName(@PathVariable String tnid,HttpServletResponse response) {
        // Writes the found object as the single data value; unlike the PUT handler, no existence
        // check is made here.
        TsVillageName tsVillageName = tsVillageNameMag.getObjectById(tnid);
        JsonResultUtils.writeSingleDataJson(tsVillageName, response);
    }
    /**
    * 新增或保存TsVillageName对象
    * @param tsVillageName
    * @return 保存结果及主键
    */
    @RequestMapping(method = RequestMethod.POST)
    public JSONObject createTsVillageName(@Valid TsVillageName tsVillageName, HttpServletRequest request, HttpServletResponse response) {
        JSONObject jsonObject = new JSONObject();
        String status = request.getParameter("status");
        // An empty tnid from a form is turned into null so that the createtime check below treats
        // the record as new. A non-empty tnid keeps its createtime, and only updatetime changes.
        if("".equals(tsVillageName.getTnid())){
            tsVillageName.setTnid(null);
        }
        // The unit info and user details are loaded on every save, although only the "TJ" branch
        // reads them.
        JSONObject loginUserUnitInfo = commonController.getLoginUserUnitInfo(request);
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        JSONObject unitinfo = commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(),request);
        // User and unit are stamped only for status "TJ". unitType "2" fills the unsuffixed
        // fields, "1" fills the fields ending in 2, and any other value, including a missing one,
        // fills the fields ending in 3. For example, a login unit with unitType "1" sets
        // userCode2, userName2, unitCode2 and unitName2 and leaves the other groups as sent.
        if("TJ".equals(status)){
            if("2".equals(loginUserUnitInfo.get("unitType"))){
                tsVillageName.setUserCode(loginUser.getUserCode());
                tsVillageName.setUserName(loginUser.getUserInfo().getString("userName"));
                tsVillageName.setUnitCode(loginUser.getCurrentUnitCode());
                tsVillageName.setUnitName(unitinfo.getString("unitName"));
            }else if("1".equals(loginUserUnitInfo.get("unitType"))){
                tsVillageName.setUserCode2(loginUser.getUserCode());
                tsVillageName.setUserName2(loginUser.getUserInfo().getString("userName"));
                tsVillageName.setUnitCode2(loginUser.getCurrentUnitCode());
                tsVillageName.setUnitName2(unitinfo.getString("unitName"));
            }else{
                tsVillageName.setUserCode3(loginUser.getUserCode());
                tsVillageName.setUserName3(loginUser.getUserInfo().getString("userName"));
                tsVillageName.setUnitCode3(loginUser.getCurrentUnitCode());
                tsVillageName.setUnitName3(unitinfo.getString("unitName"));
            }
        }
        if(tsVillageName.getTnid() == null){
            tsVillageName.setCreatetime(new Date());
        }
        // updatetime is refreshed on every save, whether the record is new or existing.
        tsVillageName.setUpdatetime(new Date());
        tsVillageNameMag.mergeObject(tsVillageName);
        jsonObject.put("isOk",true);
        // The response reads tnid after mergeObject, so it reports whatever key the object holds
        // once merged.
        jsonObject.put("tnid",tsVillageName.getTnid());
        return jsonObject;
    }

    /**
    * 删除TsVillageName对象
    * @param tnid
    */
    @RequestMapping(value = "/{tnid}", method =  RequestMethod.DELETE)
    public void deleteTsVillageName(@PathVariable String tnid,HttpServletResponse response) {
        // Deletes by the path id and answers with a blank JSON body; the handler makes no check
        // that the record existed.
        tsVillageNameMag.deleteObjectById(tnid);
        JsonResultUtils.writeBlankJson(response);
    }

    /**
    * 修改TsVillageName对象
    * @param tnid
    */
    @RequestMapping(value = "/{tnid}", method =  RequestMethod.PUT)
    public void updateTsVillageName(@PathVariable String tnid,@Valid TsVillageName tsVillageName,HttpServletResponse response) {
        // The stored record is loaded first and the request's values are copied onto it before
        // merging, so the path tnid picks the row. An unknown id gets the error message and
        // nothing is written.
        TsVillageName dbTsVillageName = tsVillageNameMag.getObjectById(tnid);
        if(null != dbTsVillageName){
            dbTsVillageName.copy(tsVillageName);
            tsVillageNameMag.mergeObject(dbTsVillageName);
            JsonResultUtils.writeBlankJson(response);
        }
        else{
            JsonResultUtils.writeErrorMessageJson("当前对象不存在",response);
        }
    }

}
