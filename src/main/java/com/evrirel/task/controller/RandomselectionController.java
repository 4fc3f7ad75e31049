/*
 * Serves REST endpoints under /task/randomSelection for random-selection records keyed by rid.
 * Each record can own detail rows (Randomselectiondeail) that share its rid. Reads swap the stored
 * district code for a display name from commonController.getUnitNames before replying, so clients
 * get names rather than codes. POST both creates and edits, depending on whether rid is blank.
 * DELETE removes a record's detail rows before the record itself.
 */
package com.evrirel.task.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.task.po.Randomselection;
import com.evrirel.task.po.Randomselectiondeail;
import com.evrirel.task.service.RandomselectionManager;
import com.evrirel.task.service.RandomselectiondeailManager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/task/randomSelection")
public class RandomselectionController extends BaseController {

    private static final Log log = LogFactory.getLog(RandomselectionController.class);

    private static final long serialVersionUID = 1L;

    @Resource
    private RandomselectionManager randomselectionMag;

    @Resource
    private CommonController commonController;

    @Resource
    private RandomselectiondeailManager randomselectiondeailMag;

    /**
     * 查询随机选择记录
     * @param field
     * @param pageDesc
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(method = RequestMethod.GET)
    public ResponseData list(String[] field, PageDesc pageDesc,HttpServletRequest request,HttpServletResponse response) {
        // Every request parameter becomes a filter for the query, and pageDesc carries the paging.
        Map<String,Object> objMap=commonController.selfCollectRequestParameters(request);

        JSONArray listObjects = randomselectionMag.listObjectsAsJson(objMap, pageDesc);
        if(listObjects!=null && listObjects.size()>0){
            for (int i = 0; i < listObjects.size(); i++) {
                JSONObject jsonObject=listObjects.getJSONObject(i);
                String districtcode =jsonObject.getString("districtcode");
                // getUnitNames takes an array, so the single code is wrapped. The first returned
                // name overwrites "districtcode" in place, so after this loop that key holds a
                // name, not a code.
                String dis[]= {districtcode};
                String[] names =commonController.getUnitNames(dis);
                jsonObject.put("districtcode",names[0]);

                // Counts this record's detail rows by rid. fjnum is put only when at least one row
                // exists, so a record with none has no fjnum key at all rather than 0.
                Map<String,Object> map =new HashMap<>();
                map.put("rid",jsonObject.getString("rid"));
                List<Randomselectiondeail>   randomselectiondeails=randomselectiondeailMag.listObjects(map);
                if(randomselectiondeails !=null && randomselectiondeails.size()>0){
                    jsonObject.put("fjnum",randomselectiondeails.size());
                }
            }
        }
        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList", listObjects);
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

    /**
     * 查询单条随机选择记录
     * @param rid
     * @param response
     */
    @RequestMapping(value = "/{rid}", method = RequestMethod.GET)
    public void getRandomselection(@PathVariable String rid, HttpServletResponse response) {
        Randomselection randomselection=(Randomselection)randomselectionMag.getObjectById(rid);
        // The code is converted only when it is not blank. Either way the object written back
        // carries a display name in districtcode, not the stored code.
        if (StringUtils.isNotBlank(randomselection.getDistrictcode())){
            String dis[]= {randomselection.getDistrictcode()};
            String[] names =commonController.getUnitNames(dis);
            randomselection.setDistrictcode(names[0]);
        }
        JsonResultUtils.writeSingleDataJson(randomselection, response);
    }


    /**
     * 添加,修改随机选择记录
     * @param randomselection
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(method = RequestMethod.POST)
    public JSONObject createRandomselection(@Valid Randomselection randomselection,HttpServletRequest request, HttpServletResponse response) {
        // The reply holds "isOk" and, under "obj", the record as saved.
        JSONObject rlt = new JSONObject();

        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        String rid=randomselection.getRid();
        // realityyear is read from the raw request and assigned after the branch, for new and
        // existing records alike. It is set exactly as given, including null when the parameter is
        // absent.
        String realityyear =request.getParameter("realityyear");
        String rtype =request.getParameter("rtype");
        // A blank or missing rtype defaults to "2".
        if(StringUtils.isNotBlank(rtype)){
            randomselection.setRtype(rtype);
        }else {
            randomselection.setRtype("2");
        }
        Date date =new Date();
        // A blank rid means a new record. rid is reset to null so a blank string is not kept as
        // the key. Ownership fields come from the logged-in user, and createtime, updatetime and
        // randomtime all share one instant.
        if(StringUtils.isBlank(rid)){
            randomselection.setRid(null);
            randomselection.setUnitCode(loginUser.getCurrentUnitCode());
            randomselection.setUserName(loginUser.getUserInfo().getString("userName"));
            randomselection.setUserCode(loginUser.getUserCode());
            randomselection.setCreatetime(date);
            randomselection.setUpdatetime(date);
            randomselection.setRandomtime(date);

        }else{
            // For an existing rid the stored record is loaded and the submitted values are copied
            // onto it. The stored object then replaces the submitted one, so its createtime is
            // kept and only updatetime is refreshed.
            Randomselection randomselectiondb=(Randomselection)randomselectionMag.getObjectById(rid);
            randomselectiondb.copyNotNullProperty(randomselection);
            randomselection =randomselectiondb;
            randomselection.setUpdatetime(date);
        }
        randomselection.setRealityyear(realityyear);
        // The same call persists both new and edited records.
        randomselectionMag.mergeObject(randomselection);
        rlt.put("isOk", true);
        rlt.put("obj", randomselection);
        return rlt;
    }


    /**
     * 删除随机选择记录
     * @param rid
     * @param response
     */
    @RequestMapping(value = "/{rid}", method = RequestMethod.DELETE)
    public void deleteRandomselection(@PathVariable String rid, HttpServletResponse response) {
        // A blank rid deletes nothing, but the blank JSON reply is still written.
        if(StringUtils.isNotBlank(rid)){
            Map<String,Object> map =new HashMap<>();
            map.put("rid",rid);
            // Detail rows for the rid are deleted one by one before the parent, so no detail row
            // is left pointing at a removed rid.
            List<Randomselectiondeail> randomselectiondeails=randomselectiondeailMag.listObjects(map);
            if(randomselectiondeails!=null && randomselectiondeails.size()>0){
                for (Randomselectiondeail rd:randomselectiondeails) {
                    randomselectiondeailMag.deleteObject(rd);
                }
            }
            randomselectionMag.deleteObjectById(rid);
        }
        JsonResultUtils.writeBlankJson(response);
    }


    /**
     * 更新随机选择记录
     * @param rid
     * @param randomselection
     * @param response
     */
    @RequestMapping(value = "/{rid}", method = RequestMethod.PUT)
    public void updateRandomselection(@PathVariable String rid, @Valid Randomselection randomselection, HttpServletResponse response) {
        // Submitted fields are copied onto the stored record. If no record exists for rid, an
        // error message meaning "the current object does not exist" is written instead.
        Randomselection dbRandomselection = (Randomselection) randomselectionMag.getObjectById(rid);
        if (null != dbRandomselection && null != randomselection){
            dbRandomselection.copy(randomselection);
            randomselectionMag.mergeObject(dbRandomselection);
            JsonResultUtils.writeBlankJson(response);
        }else{
            JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
        }
    }

}
