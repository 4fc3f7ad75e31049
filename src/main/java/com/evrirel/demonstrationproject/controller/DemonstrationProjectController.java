/*
 * Serves REST endpoints that list, read, create, delete and update DemonstrationProject records,
 * with storage delegated to DemonstrationProjectManager and every reply written straight to the
 * HttpServletResponse through JsonResultUtils. Listing takes its filters from the request
 * parameters that CommonController collects, and it can restrict which properties are serialized.
 * Creating stamps the record with the logged-in user's unit code, unit name, user name and both
 * timestamps before saving. Updating loads the stored record, overwrites it from the submitted one
 * and merges it back.
 */
package com.evrirel.demonstrationproject.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.ctvillage.po.CtVillage;
import com.evrirel.demonstrationproject.po.DemonstrationProject;
import com.evrirel.demonstrationproject.service.DemonstrationProjectManager;

import java.util.Date;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * DemonstrationProjectController
 */
@RestController
@RequestMapping("/demonstrationproject/demonstrationproject")
public class DemonstrationProjectController extends BaseController
{
    /**
     * 日志对象
     **/
    private static final Log log = LogFactory.getLog(DemonstrationProjectController.class);
    /*
     *序列化 ID
     **/
    private static final long serialVersionUID = 1L;

    /**
     * Holds the manager that performs every query, insert, delete and merge for these endpoints.
     */
    @Resource
    private DemonstrationProjectManager demonstrationProjectMag;

    /**
     * Holds the controller used as a helper both to gather request parameters into a filter map
     * and to look up unit information by unit code.
     */
    @Resource
    private CommonController commonController;

    /**
    * 路由地址：/demonstrationproject/demonstrationproject
    * 请求类型 GET
    * @param field 返回对象的属性数组
    * @param pageDesc 分页和排序参数
    * @param request HttpServletRequest
    * @param response HttpServletResponse
    **/
    @RequestMapping(method = RequestMethod.GET)
    public void list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {

        // Every request parameter becomes a search entry, and the same map goes to the manager
        // together with the paging parameters.
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        JSONArray listObjects= demonstrationProjectMag.listObjectsAsJson(searchColumn, pageDesc);

        // The filter stays null unless field names are supplied, so all properties are written by
        // default; for example field=["id","pname"] keeps only those two keys in each object.
        SimplePropertyPreFilter simplePropertyPreFilter = null;
        if(ObjectUtils.isNotEmpty(field)){
            simplePropertyPreFilter = new SimplePropertyPreFilter(DemonstrationProject.class, field);
        }
        // A null pageDesc sends the bare array; otherwise the array is wrapped under "objList"
        // next to the same PageDesc object that was passed to listObjectsAsJson.
        if (null == pageDesc) {
            JsonResultUtils.writeSingleDataJson(listObjects, response, simplePropertyPreFilter);
            return;
        } else {
            ResponseMapData resData = new ResponseMapData();
            resData.addResponseData("objList", listObjects);
            resData.addResponseData("pageDesc", pageDesc);
            JsonResultUtils.writeResponseDataAsJson(resData, response,simplePropertyPreFilter);
        }
    }

    /**
    * 路由地址：/demonstrationproject/demonstrationproject/{id}
    * 请求类型 GET
    * @param id 对象id
    * @param response HttpServletResponse
    **/
    @RequestMapping(value = "/{id}",method = RequestMethod.GET)
    public void getDemonstrationProject(@PathVariable String id, HttpServletResponse response) {
        // Whatever the manager returns for this id is written as the single data value, with no
        // existence check here.
        DemonstrationProject demonstrationProject = demonstrationProjectMag.getObjectById(id);
        JsonResultUtils.writeSingleDataJson(demonstrationProject, response);
    }

    /**
     * 路由地址：/demonstrationproject/demonstrationproject
     * 请求类型 POST
     * @param demonstrationProject  提交对象
     * @param response  HttpServletResponse
     */
    @RequestMapping(method = RequestMethod.POST)
    public void createDemonstrationProject(@Valid DemonstrationProject demonstrationProject, HttpServletResponse response, HttpServletRequest request) {
        // The current unit code drives both the stored unitcode and the unit lookup, so the two
        // values describe the same unit.
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        JSONObject unitinfo = commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(), request);
        demonstrationProject.setUnitcode(loginUser.getCurrentUnitCode());
        demonstrationProject.setUnitname(unitinfo.getString("unitName"));
        demonstrationProject.setUsername(loginUser.getUserInfo().getString("userName"));//用户名
        // Both timestamps are set on the server and replace any values the client submitted; each
        // gets its own Date instance.
        demonstrationProject.setCreattime(new Date());
        demonstrationProject.setUpdatetime(new Date());

        demonstrationProjectMag.saveNewObject(demonstrationProject);

        // Null data is written after the save, so the response does not carry the generated id.
        JsonResultUtils.writeSingleDataJson(null, response);
    }

    /**
    * 路由地址：/demonstrationproject/demonstrationproject/{id}
    * 请求类型 DELETE
    * @param id 删除对象Id
    * @param response HttpServletResponse
    **/
    @RequestMapping(value = "/{id}",method = RequestMethod.DELETE)
    public void deleteDemonstrationProject(@PathVariable String id, HttpServletResponse response) {
        // The delete runs first and then an empty JSON body is written, with no check that the id
        // existed.
        demonstrationProjectMag.deleteObjectById(id);
        JsonResultUtils.writeBlankJson(response);
    }

    /**
    * 路由地址：/demonstrationproject/demonstrationproject/{id}
    * 请求类型 PUT
    * @param id 更新对象Id
    * @param demonstrationProject  更新对象
    * @param response HttpServletResponse
    **/
    @RequestMapping(value = "/{id}",method = RequestMethod.PUT)
    public void updateDemonstrationProject(@PathVariable String id, @Valid DemonstrationProject demonstrationProject, HttpServletResponse response) {

        // The stored row is loaded first, so only an existing id can be updated; an unknown id
        // takes the else branch and the error message.
        DemonstrationProject dbDemonstrationProject = demonstrationProjectMag.getObjectById(id);
        if (null != dbDemonstrationProject) {
            // copy replaces every copied field with the submitted value, nulls included, so
            // setUpdatetime has to run afterwards or the submitted updatetime would be kept.
            dbDemonstrationProject.copy(demonstrationProject);
            dbDemonstrationProject.setUpdatetime(new Date());
            demonstrationProjectMag.mergeObject(dbDemonstrationProject);
            JsonResultUtils.writeBlankJson(response);
        } else {
            JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
        }
    }
}
