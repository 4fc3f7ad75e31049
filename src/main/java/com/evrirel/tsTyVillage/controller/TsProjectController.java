/*
 * Serves REST endpoints under /class/tsproject for TsProject records through TsProjectManager.
 * Before the list is returned, each project's fund source display text is filled in from the
 * "fundSource" code dictionary. Create and update both pass pname, constructionUnit, buildUnit and
 * pcontent through StringUtil.replace before persisting, and create also stamps the current user,
 * unit and timestamps. Deleting a project first removes the Images2 rows filed under module 1 with
 * eid equal to the project id, then the project itself.
 */
package com.evrirel.tsTyVillage.controller;

import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.tsTyVillage.po.TsProject;
import com.evrirel.tsTyVillage.service.TsProjectManager;
import com.evrirel.utils.po.Images2;
import com.evrirel.utils.service.Images2Manager;
import com.evrirel.utils.util.StringUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/class/tsproject")
public class TsProjectController extends BaseController {
    private static final Log log = LogFactory.getLog(TsProjectController.class);
    private static final long serialVersionUID = 1L;

    @Resource
    private TsProjectManager tsProjectMag;

    @Resource
    private CommonController commonController;

    @Resource
    private Images2Manager images2Manager;


    /*
     * 获取列表
     */
    @RequestMapping(method = RequestMethod.GET)
    public ResponseMapData list(final String[] field,
                                final PageDesc pageDesc,HttpServletRequest request, HttpServletResponse response)
    {
        // Request parameters become the filter map, and the same pageDesc is returned with the
        // rows.
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        List<TsProject> listObjects = tsProjectMag.listObjects(searchColumn,pageDesc);

        for(TsProject listObject : listObjects){

            // fundSource may hold several comma-separated codes. The joined display text is stored
            // in fundSourceName on each returned object.
            listObject.setFundSourceName(getCodeValue(listObject.getFundSource(),"fundSource"));

        }

        ResponseMapData resData=new ResponseMapData();
        resData.addResponseData("objList", listObjects);
        resData.addResponseData("pageDesc", pageDesc);

        return resData;
    }
    /**
     * 根据code获取值
     * @param value
     * @param code
     * @return 以逗号分隔的数据字典值
     */
    private String getCodeValue(String value,String code){

        // Splits value on commas, looks each part up in the dictionary named by code, and joins
        // the results with ", ". Example: value "1,3" gives the lookup of 1, then ", ", then the
        // lookup of 3. A null value returns an empty string.
        StringBuffer stringBuffer = new StringBuffer();

        if(value != null) {

            String[] strings = value.split(",");

            for (int i = 0; i < strings.length; i++) {

                String codeValue = CodeRepositoryUtil.getValue(code, strings[i]);

                // The last part is appended without the separator, so the output never ends with
                // ", ".
                if (i == strings.length - 1) {
                    stringBuffer.append(codeValue);
                } else {
                    stringBuffer.append(codeValue + ", ");
                }
            }
        }

        return stringBuffer.toString();

    }

    /*
     * 获取对象
    */
    @RequestMapping(value="/{pid}",method= RequestMethod.GET)
    public void getTsProject(@PathVariable String pid, HttpServletResponse response){
        // There is no not-found check, so the lookup result is written directly.
        TsProject tsProject = tsProjectMag.getObjectById(pid);
        JsonResultUtils.writeSingleDataJson(tsProject, response);
    }
    /**
     * 保存编辑对象
     * @param tsProject
     * @param request
     */
    @RequestMapping(method = RequestMethod.POST)
    public void createTsProject(@Valid TsProject tsProject,HttpServletRequest request,
                                HttpServletResponse response) {

        // User and unit fields come from the login session and from the unit info loaded for the
        // current unit code, and they override values bound from the request.
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        JSONObject unitinfo = commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(),request);

        // pcontent here, and pname, constructionUnit and buildUnit below, all go through
        // StringUtil.replace. The update endpoint makes the same four calls, so both paths store
        // these fields the same way.
        tsProject.setPcontent(StringUtil.replace(tsProject.getPcontent()));
        tsProject.setUserCode(loginUser.getUserCode());
        tsProject.setUserName(loginUser.getUserInfo().getString("userName"));

        tsProject.setUnitCode(loginUser.getCurrentUnitCode());
        tsProject.setUnitName(unitinfo.getString("unitName"));

        // Both timestamps start at the creation time; update refreshes only updatetime.
        tsProject.setCreatetime(new Date());
        tsProject.setUpdatetime(new Date());

        tsProject.setPname(StringUtil.replace(tsProject.getPname()));
        tsProject.setConstructionUnit(StringUtil.replace(tsProject.getConstructionUnit()));
        tsProject.setBuildUnit(StringUtil.replace(tsProject.getBuildUnit()));

        tsProjectMag.saveNewObject(tsProject);

        JsonResultUtils.writeSingleDataJson("", response);
    }
    /**
     * 删除对象
     * @param pid
     */
    @RequestMapping(value = "/{pid}", method = RequestMethod.DELETE)
    public JSONObject deleteTsProject(@PathVariable String pid, HttpServletResponse response) {
        JSONObject obj = new JSONObject();

        // A blank pid skips all work and returns an empty JSON object with no isOk key.
        if(StringUtils.isNotBlank(pid)) {
            try{
                Map<String, Object> map = new HashMap<>();
                // Images for a project are stored under module 1 with eid equal to the project id.
                // They are deleted one by one before the project row.
                map.put("emodule",1L);
                map.put("eid",pid);
                List<Images2> images2s = images2Manager.listObjects(map);

                if(images2s != null && images2s.size() > 0){

                    for(Images2 images2 : images2s){
                        images2Manager.deleteObject(images2);
                    }
                }
                tsProjectMag.deleteObjectById(pid);

                obj.put("isOk",true);
                obj.put("wid",pid);
            }catch(Exception e){
                // Any exception from the image or project deletion is caught and reported as isOk
                // false with the exception message, and wid still echoes the pid.
                obj.put("isOk",false);
                obj.put("msg","数据删除异常，原因："+e.getMessage());
                obj.put("wid",pid);
            }
        }

        return obj;

    }
    /**
     * 更新对象
     *
     * @param pid
     */
    @RequestMapping(value = "/{pid}", method = RequestMethod.PUT)
    public void updateTsProject(@PathVariable String pid, @Valid TsProject tsProject,
                                HttpServletResponse response) {

        TsProject dbTsProject = tsProjectMag.getObjectById(pid);

        if (null != dbTsProject) {

            // The stored record takes the request fields and a fresh updatetime, and the four text
            // fields get the same StringUtil.replace pass as on create before the merge.
            dbTsProject.copy(tsProject);
            dbTsProject.setUpdatetime(new Date());
            dbTsProject.setPname(StringUtil.replace(dbTsProject.getPname()));
            dbTsProject.setConstructionUnit(StringUtil.replace(dbTsProject.getConstructionUnit()));
            dbTsProject.setBuildUnit(StringUtil.replace(dbTsProject.getBuildUnit()));
            dbTsProject.setPcontent(StringUtil.replace(dbTsProject.getPcontent()));

            tsProjectMag.mergeObject(dbTsProject);

            JsonResultUtils.writeBlankJson(response);
        } else {
            JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
        }
    }
}
