/*
 * REST endpoints under /ctculturalheritage/ctculturalheritage for listing, reading, creating,
 * replacing and deleting cultural heritage records. Each handler delegates persistence to
 * CtCulturalHeritageManager. Listing takes its filters from the request through CommonController,
 * and creation reads the logged-in user and that user's unit to stamp the ownership fields.
 * Updates keep the stored owner and creation time and refresh only the update timestamp. Both
 * create and update load the parent CtVillage by the record's ctid before writing.
 */
package com.evrirel.ctvillage.ctculturalheritage.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.ctvillage.ctculturalheritage.po.CtCulturalHeritage;
import com.evrirel.ctvillage.ctculturalheritage.service.CtCulturalHeritageManager;
import com.evrirel.ctvillage.po.CtVillage;
import com.evrirel.ctvillage.service.CtVillageManager;
import com.evrirel.infoEnterDate.service.InfoEnterDateManager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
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

@RestController
@RequestMapping("/ctculturalheritage/ctculturalheritage")
public class CtCulturalHeritageController extends BaseController {
    private static final Log log = LogFactory.getLog(CtCulturalHeritageController.class);

    private static final long serialVersionUID = 1L;

    @Resource
    private CtCulturalHeritageManager ctCulturalHeritageMag;

    @Resource
    private CommonController commonController;

    @Resource
    private CtVillageManager ctVillageMag;

    @Resource
    private InfoEnterDateManager infoEnterDateManager;


    /**
     * Request parameters become filter criteria, matched according to the filter fields the DAO
     * declares, and results come back with the most recently updated first.
     */
    @RequestMapping(method = RequestMethod.GET)
    public void list(String[] field,PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        // Because these puts run after the parameters are collected, they replace any sort or
        // order the client sent, so the ordering is always updatetime descending.
        searchColumn.put("sort", "updatetime");
        searchColumn.put("order", "desc");
        List<CtCulturalHeritage> listObjects = ctCulturalHeritageMag.listObjects(searchColumn, pageDesc);
        SimplePropertyPreFilter simplePropertyPreFilter = null;
        // When field names are given, only those properties are serialized; for example,
        // field=chid&field=chName yields objects with just those two keys.
        if(ObjectUtils.isNotEmpty(field)) {
            simplePropertyPreFilter = new SimplePropertyPreFilter(CtCulturalHeritage.class, field);
        }
        // Without paging information the list is written as a bare array; otherwise it is wrapped
        // together with the page description under objList and pageDesc.
        if (null == pageDesc) {
            JsonResultUtils.writeSingleDataJson(listObjects, response,simplePropertyPreFilter);
            return;
        }
        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList", listObjects);
        resData.addResponseData("pageDesc", pageDesc);
        JsonResultUtils.writeResponseDataAsJson(resData, response, simplePropertyPreFilter);
    }

    /**
     * Looks up the record with this chid and writes it as JSON.
     */
    @RequestMapping(value = "/{chid}", method = RequestMethod.GET)
    public void getCtCulturalHeritage(@PathVariable final String chid, HttpServletResponse response) {
        CtCulturalHeritage ctCulturalHeritage = (CtCulturalHeritage)ctCulturalHeritageMag.getObjectById(chid);
        JsonResultUtils.writeSingleDataJson(ctCulturalHeritage, response);
    }

    @RequestMapping(method = RequestMethod.POST)
    public JSONObject createCtCulturalHeritage(@Valid CtCulturalHeritage ctCulturalHeritage,HttpServletResponse response,HttpServletRequest request) {
        JSONObject jsonObject = new JSONObject();
        // Needs a logged-in user; that user's current unit code is also used to look up the unit
        // name written into the record.
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        JSONObject unitinfo = commonController.loadUnitinfoByUnitCode(loginUser.getCurrentUnitCode(), request);
        Map<String, Object> map = new HashMap<>();
        map.put("moduleCode","5");
        CtVillage ctVillage = (CtVillage) ctVillageMag.getObjectById(ctCulturalHeritage.getCtid());
        map.put("enterYear",ctVillage.getApplyYear());
        map.put("isVaild","T");
        Boolean isTrue = false;
        // Audit and owner fields are set on the server, so any values the client posted for them
        // are overwritten.
        ctCulturalHeritage.setCreatetime(new Date());
        ctCulturalHeritage.setUserCode(loginUser.getUserCode());
        ctCulturalHeritage.setUserName(loginUser.getUserInfo().getString("userName"));
        ctCulturalHeritage.setUnitCode(loginUser.getCurrentUnitCode());
        ctCulturalHeritage.setUnitName(unitinfo.getString("unitName"));

        // The create and update times come from separate Date instances and can differ by a few
        // milliseconds.
        ctCulturalHeritage.setUpdatetime(new Date());
        ctCulturalHeritageMag.saveNewObject(ctCulturalHeritage);
        // isOK is always true on this path, because a failure in saveNewObject surfaces as an
        // exception rather than as a false flag.
        jsonObject.put("isOK", true);

        return jsonObject;

    }

    /**
     * Deletes by id and answers with blank JSON once the delete call returns.
     */
    @RequestMapping(value = "/{chid}", method = RequestMethod.DELETE)
    public void deleteCtCulturalHeritage(@PathVariable final String chid, HttpServletResponse response) {
        ctCulturalHeritageMag.deleteObjectById(chid);
        JsonResultUtils.writeBlankJson(response);
    }

    /**
     * Replaces the stored record with the submitted one while keeping its identity, owner and
     * creation time.
     */
    @RequestMapping(value = "/{chid}", method = RequestMethod.PUT)
    public JSONObject updateCtCulturalHeritage(@PathVariable final String chid, @Valid CtCulturalHeritage ctCulturalHeritage, HttpServletResponse response) {
        JSONObject jsonObject = new JSONObject();
        Map<String, Object> map = new HashMap<>();
        map.put("moduleCode","5");
        CtVillage ctVillage = (CtVillage) ctVillageMag.getObjectById(ctCulturalHeritage.getCtid());
        map.put("enterYear",ctVillage.getApplyYear());
        map.put("isVaild","T");
        Boolean isTrue = false;

        // When no record has this chid, nothing is written and isOK comes back false.
        CtCulturalHeritage dbCtCulturalHeritage = (CtCulturalHeritage)ctCulturalHeritageMag.getObjectById(chid);
        if(null != dbCtCulturalHeritage) {
            // chid comes from the path rather than the body, and the owner fields and createtime
            // come from the stored row, so a PUT cannot reassign them.
            ctCulturalHeritage.setChid(chid);
            ctCulturalHeritage.setCreatetime(dbCtCulturalHeritage.getCreatetime());
            ctCulturalHeritage.setUserCode(dbCtCulturalHeritage.getUserCode());
            ctCulturalHeritage.setUserName(dbCtCulturalHeritage.getUserName());
            ctCulturalHeritage.setUnitCode(dbCtCulturalHeritage.getUnitCode());
            ctCulturalHeritage.setUnitName(dbCtCulturalHeritage.getUnitName());
            // copy overwrites every field, so any property left out of the request becomes null in
            // the stored record.
            dbCtCulturalHeritage.copy(ctCulturalHeritage);
            // The timestamp is set after copy, which would otherwise carry over the client's
            // updatetime.
            dbCtCulturalHeritage.setUpdatetime(new Date());
            ctCulturalHeritageMag.mergeObject(dbCtCulturalHeritage);
        }
        jsonObject.put("isOK",null != dbCtCulturalHeritage);
        return jsonObject;

    }

}
