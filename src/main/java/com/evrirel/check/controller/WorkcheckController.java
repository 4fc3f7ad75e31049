/*
 * Handles work-check evaluation records over HTTP: paged listing, single reads, loading one check
 * item with its template, saving, deleting, totalling scores and dashboard statistics. List and
 * WeChat handlers gather filters through commonController and turn each row's city and county
 * codes into display names. Both save endpoints first work out who the user is, then pass into
 * savesaveWorkcheck. That method checks for a duplicate year and region, merges the record, writes
 * a workflow record when the status changes, and finally reloads the record through
 * updateWorkScoreBywid to total its item scores. The two delete endpoints share one method that
 * removes the record's dependent rows before the record itself.
 */
package com.evrirel.check.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.core.controller.WrapUpResponseBody;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.framework.system.po.UserInfo;
import com.dranolor.framework.system.po.UserUnit;
import com.dranolor.framework.system.service.SysUserManager;
import com.dranolor.framework.system.service.SysUserUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.check.po.Checktemplate;
import com.evrirel.check.po.Workcheck;
import com.evrirel.check.po.Workcheckitem;
import com.evrirel.check.service.ChecktemplateManager;
import com.evrirel.check.service.WorkcheckManager;
import com.evrirel.check.service.WorkcheckitemManager;
import com.evrirel.common.controller.CommonController;
import com.evrirel.utils.controller.PmpWfRecordController;
import com.evrirel.utils.po.Attachment;
import com.evrirel.utils.po.DictionaryUtil;
import com.evrirel.utils.po.Images;
import com.evrirel.utils.service.AttachmentManager;
import com.evrirel.utils.service.ImagesManager;
import com.evrirel.utils.service.PmpWfRecordManager;

import java.math.BigDecimal;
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
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Most handlers report failure as a JSONObject with isOk false and a msg text, not by throwing.
 */
@RestController
@RequestMapping("/check/workcheck")
public class WorkcheckController extends BaseController {
    private static final Log log = LogFactory.getLog(WorkcheckController.class);
    private static final long serialVersionUID = 1L;

    /**
     * Stores Workcheck headers and also supplies the dashboard aggregates used at the end of the
     * class.
     */
    @Resource
    private WorkcheckManager workcheckMag;

    /**
     * Used as a helper for collecting request parameters, resolving unit names and reading a
     * user's unit info.
     */
    @Resource
    private CommonController commonController;

    @Resource
    private ChecktemplateManager checktemplateMag;

    @Resource
    private SysUserUnitManager sysUserUnitManager;

    @Resource
    private SysUserManager sysUserManager;

    @Resource
    private WorkcheckitemManager workcheckitemManager;

    /**
     * The controller writes workflow records after a status change. The manager removes a record's
     * workflow history during delete.
     */
    @Resource
    private PmpWfRecordController pmpWfRecordController;
    @Resource
    private PmpWfRecordManager pmpWfRecordManager;

    /**
     * Images belong to check items and are matched by emodule 6 and eid equal to the item's wiid.
     */
    @Resource
    private ImagesManager imagesManager;
    /**
     * Attachments belong to the record itself and are matched by eid equal to wid.
     */
    @Resource
    private AttachmentManager attachmentManager;

    @GetMapping
    @WrapUpResponseBody
    public ResponseData list(String[] field, PageDesc pageDesc,
                             HttpServletRequest request, HttpServletResponse response) {
        // Set before the parameters are collected so the collector can read it. The list endpoints
        // set "T" and the template list sets "F".
        request.setAttribute("addUserCodes", "T");
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);

        // The same pageDesc object goes back in the response, so any paging totals the manager
        // puts on it reach the client.
        JSONArray arr = workcheckMag.listObjectsAsJson(searchColumn, pageDesc);

        JSONArray newArr = new JSONArray();
        if (arr != null && arr.size() > 0) {
            for (int i = 0; i < arr.size(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                // getUnitNames gets city then county, and its result keeps that order: index 0 is
                // the city name, index 1 the county name.
                String[] dis = new String[]{obj.getString("city"), obj.getString("county")};
                String[] names = commonController.getUnitNames(dis);
                // xzqh prefers the county name and falls back to the city name. A row for a county
                // gets the county's name; a city-level row with a blank county gets the city's
                // name.
                if (StringUtils.isNotBlank(names[1])) {
                    obj.put("xzqh", names[1]);
                } else {
                    obj.put("xzqh", names[0]);
                }

                newArr.add(obj);
            }
        }

        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList", newArr);
        resData.addResponseData("pageDesc", pageDesc);

        return resData;

    }

    /**
     * WeChat variant. The collector returns one map holding both the filters under "searchColumn"
     * and the PageDesc under "pageDesc". Rows carry cityName and countyName separately instead of
     * one xzqh.
     */
    @RequestMapping(value = "/wx/LoadWorkcheck", method = RequestMethod.GET)
    public ResponseData listWx(HttpServletRequest request,
                               HttpServletResponse response) {
        request.setAttribute("addUserCodes", "T");
        Map<String, Object> map = commonController.selfCollectRequestParametersWx(request);
        Map<String, Object> searchColumn = (Map<String, Object>) map.get("searchColumn");
        PageDesc pageDesc = (PageDesc) map.get("pageDesc");
        JSONArray jsonArr = workcheckMag.listObjectsAsJson(searchColumn, pageDesc);
        JSONArray newArr = new JSONArray();
        if (jsonArr != null && jsonArr.size() > 0) {
            for (int i = 0; i < jsonArr.size(); i++) {
                JSONObject obj = jsonArr.getJSONObject(i);
                String[] dis = new String[]{obj.getString("city"), obj.getString("county")};
                String[] names = commonController.getUnitNames(dis);
                obj.put("cityName", names[0]);
                obj.put("countyName", names[1]);
                String wresult = obj.getString("wresult");
                if (StringUtils.isNotBlank(wresult)) {
                    // The label comes from the "wresultStatus" dictionary. Rows with a blank
                    // wresult get no wresultName key at all.
                    obj.put("wresultName", DictionaryUtil.getValueByCode("wresultStatus", wresult));
                }
                newArr.add(obj);
            }
        }

        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList", newArr);
        resData.addResponseData("pageDesc", pageDesc);

        return resData;
    }

    @RequestMapping(value = "/{wid}", method = RequestMethod.GET)
    public void getWorkcheck(@PathVariable String wid, HttpServletResponse response) {
        Workcheck workcheck = workcheckMag.getObjectById(wid);
        // When no record exists for wid, toJSON gives null, the name lookup is skipped and null is
        // written as the data.
        JSONObject obj = (JSONObject) JSONObject.toJSON(workcheck);
        if (obj != null) {
            String[] dis = new String[]{obj.getString("city"), obj.getString("county")};
            String[] names = commonController.getUnitNames(dis);
            if (StringUtils.isNotBlank(names[1])) {
                obj.put("xzqh", names[1]);
            } else {
                obj.put("xzqh", names[0]);
            }
        }
        JsonResultUtils.writeSingleDataJson(obj, response);
    }

    @RequestMapping(value = "/loadWorkcheckitem", method = RequestMethod.GET)
    public JSONObject loadWorkcheckitem(HttpServletRequest request,
                                        HttpServletResponse response) {
        // Item lookup by wid plus cid wins over wiid when both are given.
        JSONObject obj = new JSONObject();
        String wid = request.getParameter("wid");
        String cid = request.getParameter("cid");
        String wiid = request.getParameter("wiid");
        Map<String, Object> map = new HashMap<String, Object>();
        Workcheckitem wki = null;
        if (StringUtils.isNotBlank(wid) && StringUtils.isNotBlank(cid)) {
            map.put("wid", wid);
            map.put("cid", cid);
            List<Workcheckitem> wkis = workcheckitemManager.listObjects(map);
            // Both zero matches and several matches give the error, so the pair must identify
            // exactly one item.
            if (wkis != null && wkis.size() == 1) {
                wki = wkis.get(0);
            } else {
                obj.put("isOk", false);
                obj.put("msg", "数据库未查询到记录或查询多条记录！");
            }
        } else if (StringUtils.isNotBlank(wiid)) {
            // If wiid matches nothing, wki stays null and the response is an empty object with
            // neither isOk nor obj.
            wki = workcheckitemManager.getObjectById(wiid);
        } else {
            obj.put("isOk", false);
            obj.put("msg", "参数传递错误，wid和cid必选，或wiid必选，若都获取以wid+cid获取数据为准！");
        }

        if (wki != null) {
            obj.put("isOk", true);
            Checktemplate checktemplate = checktemplateMag.getObjectById(wki.getCid());
            JSONObject rlt = (JSONObject) JSONObject.toJSON(checktemplate);
            // These puts come after the template is converted, so the item's ids, scores and
            // remarks replace any template fields of the same name.
            rlt.put("wiid", wki.getWiid());
            rlt.put("wid", wki.getWid());
            rlt.put("cid", wki.getCid());
            rlt.put("xscore", wki.getXscore());
            rlt.put("sscore", wki.getSscore());
            rlt.put("pscore", wki.getPscore());
            rlt.put("remarks", wki.getRemarks());
            obj.put("obj", rlt);
        }

        return obj;
    }
    @RequestMapping(value = "/saveWorkcheckWx", method = RequestMethod.POST)
    public JSONObject saveWorkcheckWx(@RequestBody Workcheck workcheck, HttpServletRequest request,
                                      HttpServletResponse response) {
        String userCode = null;
        String userName = null;
        String unitCode = null;
        // The user comes from the userCode request parameter rather than the session. The name
        // comes from the user record and the unit from the user's primary unit.
        userCode = request.getParameter("userCode");
        UserInfo userInfo = sysUserManager.getObjectById(userCode);
        userName = userInfo.getUserName();
        UserUnit userUnit = sysUserUnitManager.getPrimaryUnitByUserCode(userCode);
        unitCode = userUnit.getUnitCode();
        return savesaveWorkcheck(workcheck,userCode,userName,unitCode);
    }

    @RequestMapping(method = RequestMethod.POST)
    public JSONObject saveWorkcheck(@Valid Workcheck workcheck, HttpServletRequest request,
                                    HttpServletResponse response) {
        // The web save takes the identity and current unit from the logged-in session user.
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        String userCode=loginUser.getUserCode();
        String userName=loginUser.getUserInfo().getString("userName");
        String unitCode=loginUser.getCurrentUnitCode();

        return savesaveWorkcheck(workcheck,userCode,userName,unitCode);
    }

    public JSONObject savesaveWorkcheck(Workcheck workcheck, String userCode,String userName,String unitCode) {
        JSONObject rlt = new JSONObject();

        String wid = workcheck.getWid();
            // An empty wid is turned into null, so a form with a blank id goes down the new-record
            // branch below.
            if("".equals(wid)){
                wid=null;
                workcheck.setWid(wid);
            }
        Workcheck dbWorkcheck = null;
        if (StringUtils.isNotBlank(wid)) {
            dbWorkcheck = workcheckMag.getObjectById(wid);
        }
        boolean isChange = false;
        boolean isCf = false;
        Map<String, Object> map = new HashMap<String, Object>();

        JSONObject unitinfo = commonController.getUserUnitInfo(unitCode);
        // A wid that is given but not found in the database also takes the new-record branch,
        // keeping the supplied wid.
        if (StringUtils.isNotBlank(wid) && dbWorkcheck != null) {
            // A change is only detected when a status is already stored. An incoming null status
            // also counts as a change, because equals(null) is false.
            if (dbWorkcheck.getStatus() != null && !dbWorkcheck.getStatus().equals(workcheck.getStatus())) {
                isChange = true;
            }
            // The duplicate check runs on update only when the year changes, so a record is never
            // compared with itself. The region filter takes the first non-blank of: incoming
            // county, stored county, incoming city, stored city.
            if (workcheck.getWyear() != null && !workcheck.getWyear().equals(dbWorkcheck.getWyear())) {
                isCf = true;
                map.put("wtype", workcheck.getWtype());
                map.put("wyear", workcheck.getWyear());

                if (StringUtils.isNotBlank(workcheck.getCounty())) {
                    map.put("county", workcheck.getCounty());
                } else if (StringUtils.isNotBlank(dbWorkcheck.getCounty())) {
                    map.put("county", dbWorkcheck.getCounty());
                } else if (StringUtils.isNotBlank(workcheck.getCity())) {
                    map.put("city", workcheck.getCity());
                } else if (StringUtils.isNotBlank(dbWorkcheck.getCity())) {
                    map.put("city", dbWorkcheck.getCity());
                } else {
                    rlt.put("isOk", false);
                    rlt.put("msg", "行政区划错误！");
                    return rlt;
                }
            }
            // From here on, the stored entity carrying the copied values is the one that gets
            // saved, with a fresh updatetime.
            dbWorkcheck.copyNotNullProperty(workcheck);
            workcheck = dbWorkcheck;
            workcheck.setUpdatetime(new Date());
        } else {
            // New records always get the duplicate check. Their region comes from the creator's
            // unit and replaces any city or county sent by the client. If unitinfo is null, the
            // check filters on wtype and wyear only.
            isCf = true;
            if (unitinfo != null) {
                String countyCode = unitinfo.getString("countyCode");//所在县
                String city = unitinfo.getString("cityCode");//所在市
                map.put("wtype", workcheck.getWtype());
                map.put("wyear", workcheck.getWyear());

                if (StringUtils.isNotBlank(countyCode)) {
                    map.put("county", countyCode);
                } else if (StringUtils.isNotBlank(city)) {
                    map.put("city", city);
                }
                // Both are set even when blank, so a city-level unit leaves county blank.
                workcheck.setCity(city);
                workcheck.setCounty(countyCode);
            }
            String status = workcheck.getStatus();
            if (StringUtils.isBlank(status)) {
                // A new record defaults to status "00". Any other starting status counts as a
                // change and writes a workflow record.
                workcheck.setStatus("00");
            }
            if (!"00".equals(workcheck.getStatus())) {
                isChange = true;
            }
            workcheck.setUserCode(userCode);
            workcheck.setUserName(userName);
            workcheck.setUnitCode(unitCode);
            workcheck.setCreatetime(new Date());
            workcheck.setUpdatetime(new Date());
        }

        if (isCf) {
            // Any existing row with the same wtype, wyear and region rejects the save before
            // anything is written.
            List<Workcheck> wks = workcheckMag.listObjects(map);
            if (wks != null && wks.size() > 0) {
                rlt.put("isOk", false);
                // The district named in the message comes from the saving user's unit, not from
                // the record's own region.
                rlt.put("msg", unitinfo.getString("district") + "第" + workcheck.getWyear() + "年工作绩效已评价，请勿重复添加！");
                return rlt;
            }
        }

        // The merge must come first: the workflow record uses workcheck.getWid(), and the score
        // totals reload the record by wid.
        workcheckMag.mergeObject(workcheck);

        if (isChange) {
            String nowStatus = workcheck.getStatus();
            String ideaCode = null;
            // Status maps to an idea code: "01", "03" and "05" give "01"; "02" and "04" give "04".
            // Any other status, such as "00", passes null. Module 6 is the same code delete uses
            // for item images.
            if ("01".equals(nowStatus) || "03".equals(nowStatus) || "05".equals(nowStatus)) {
                ideaCode = "01";
            } else if ("02".equals(nowStatus) || "04".equals(nowStatus)) {
                ideaCode = "04";
            }
            pmpWfRecordController.savepmpWfRecord(nowStatus, ideaCode, workcheck.getWid(), userName, unitCode, 6);
        }
        rlt.put("isOk", true);

        // The returned obj is the record reloaded after its totals were recomputed, not the
        // instance that was just merged.
        rlt.put("obj", updateWorkScoreBywid(workcheck.getWid()));
        return rlt;
    }

    @RequestMapping(value = "/delete/{wid}", method = RequestMethod.POST)
    public JSONObject deleteWorkcheckWx(@PathVariable String wid,HttpServletResponse response) {
        // POST alias that runs the same cascade delete as the DELETE mapping.
        return deleteWorkcheck(wid,response);
    }

    @RequestMapping(value = "/{wid}", method = RequestMethod.DELETE)
    public JSONObject deleteWorkcheck(@PathVariable String wid,HttpServletResponse response) {
        JSONObject obj = new JSONObject();

        // A blank wid skips everything and returns an empty object. Deletion order is: item
        // images, then each item, then workflow records, then attachments, then the header.
        if (StringUtils.isNotBlank(wid)) {
            try {

                List<Workcheckitem> items = workcheckitemManager.listObjectsByProperty("wid", wid);
                Map<String, Object> map = new HashMap<String, Object>();
                if (items != null && items.size() > 0) {
                    // emodule stays in the map while eid is replaced for each item, so each images
                    // query is limited to one item.
                    map.put("emodule", 6L);
                    for (Workcheckitem item : items) {
                        map.put("eid", item.getWiid());
                        List<Images> fjs = imagesManager.listObjects(map);
                        if (fjs != null && fjs.size() > 0) {
                            for (Images fj : fjs) {
                                imagesManager.deleteObject(fj);
                            }
                        }
                        workcheckitemManager.deleteObject(item);
                    }
                }

                pmpWfRecordManager.deleteByWid(wid);

                // Clearing drops emodule, so attachments are matched on eid alone.
                map.clear();
                map.put("eid", wid);
                List<Attachment> attachments = attachmentManager.listObjects(map);
                if (attachments != null && attachments.size() > 0) {
                    for (Attachment at : attachments) {
                        attachmentManager.deleteObject(at);
                    }
                }

                workcheckMag.deleteObjectById(wid);

                obj.put("isOk", true);
                obj.put("wid", wid);

            }catch (Exception e){
                // Any exception during the cascade is reported with its message and the wid
                // instead of being thrown.
                obj.put("isOk", false);
                obj.put("msg", "数据删除异常，原因：" + e.getMessage());
                obj.put("wid", wid);
            }
        }
        return obj;
    }

    @RequestMapping(value = "/{wid}", method = RequestMethod.PUT)
    public void updateWorkcheck(@PathVariable String wid, @Valid Workcheck workcheck, HttpServletResponse response) {
        Workcheck dbWorkcheck = workcheckMag.getObjectById(wid);
        if (null != dbWorkcheck) {
            // Uses copy rather than the copyNotNullProperty used by the save path. It also writes
            // no workflow record and does not recompute totals.
            dbWorkcheck.copy(workcheck);
            workcheckMag.mergeObject(dbWorkcheck);
            JsonResultUtils.writeBlankJson(response);
            return;
        }
        JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
    }

    @RequestMapping(value = "/wx/checktemplateList", method = RequestMethod.GET)
    public List<Checktemplate> loadProjectcheck(HttpServletRequest request,
                                                HttpServletResponse response) {
        // The collected filters are extended with a sort on "sorts" ascending before the templates
        // are listed.
        request.setAttribute("addUserCodes", "F");
        Map<String, Object> map = commonController.selfCollectRequestParametersWx(request);
        Map<String, Object> searchColumn = (Map<String, Object>) map.get("searchColumn");
        searchColumn.put("sort", "sorts");
        searchColumn.put("order", "asc");
        List<Checktemplate> checktemplates = checktemplateMag.listObjects(searchColumn);
        return checktemplates;
    }

    //Workcheckitem修改计算总分
    public Workcheck updateWorkScoreBywid(String wid){
        // Sums the x, s and p scores separately over the record's items, counting only non-null
        // positive values. BigDecimal keeps sums exact: xscores 1.1, 2.2, null and 0 give 3.3.
        // Plain double addition of 1.1 and 2.2 would give 3.3000000000000003.
        List<Workcheckitem> wks = workcheckitemManager.listObjectsByProperty("wid", wid);
        Workcheck workcheck = workcheckMag.getObjectById(wid);
        // With no items, nothing is merged and the record is returned as loaded.
        if (wks != null && wks.size() > 0) {
            // A total stays null until a positive score is seen. A null total leaves the stored
            // total unchanged instead of writing 0; for example, if every pscore is 0, ptotalscore
            // keeps its old value.
            BigDecimal xt=null,st=null,pt=null;
            for (Workcheckitem item : wks) {
                Double x = item.getXscore();
                Double s = item.getSscore();
                Double p = item.getPscore();
                if (x != null&&x>0) {
                    if(xt==null){
                        xt=BigDecimal.valueOf(x);
                    }else {
                        xt=xt.add(BigDecimal.valueOf(x));
                    }
                }
                if (s != null&&s>0) {
                    if(st==null){
                        st=BigDecimal.valueOf(s);
                    }else {
                        st=st.add(BigDecimal.valueOf(s));
                    }
                }
                if (p != null&&p>0) {
                    if(pt==null){
                        pt=BigDecimal.valueOf(p);
                    }else {
                        pt=pt.add(BigDecimal.valueOf(p));
                    }
                }
            }
          if(xt!=null){
              workcheck.setXtotalscore(xt.doubleValue());
          }
          if(st!=null){
              workcheck.setStotalscore(st.doubleValue());
          }
          if(pt!=null){
              workcheck.setPtotalscore(pt.doubleValue());
          }
            workcheckMag.mergeObject(workcheck);
        }

        return workcheck;
    }

    /**
     *获取大屏工作绩效指标-根据地区
     */
    @RequestMapping(value = "/getWorkEvaluateByArea",method = RequestMethod.GET)
    public void getWorkEvaluateByArea(HttpServletRequest request,HttpServletResponse response){
        Map<String, Object> map =new HashMap<String, Object>();
        String wyear = request.getParameter("wyear");//年份
        // "undefined" and "" both become null, so the key wyear is still put into the map, but
        // with a null value.
        if ("undefined".equals(wyear)||"".equals(wyear)){
            wyear=null;
        }
        map.put("wyear",wyear);
        // The manager's array is wrapped as response data and written straight to the response.
        JSONArray resArray=workcheckMag.getWorkEvaluateByArea(map);
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);

    }

    /**
     *获取大屏工作绩效指标-根据地级市
     */
    @RequestMapping(value = "/getWorkEvaluateByCity",method = RequestMethod.GET)
    public void getWorkEvaluateByCity(HttpServletRequest request,HttpServletResponse response){
        Map<String, Object> map =new HashMap<String, Object>();
        String wyear = request.getParameter("wyear");//年份
        if ("undefined".equals(wyear)||"".equals(wyear)){
            wyear=null;
        }
        map.put("wyear",wyear);
        // Same year handling as the area query, grouped by city instead.
        JSONArray resArray=workcheckMag.getWorkEvaluateByCity(map);
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(resArray), response);

    }

    /**
     *获取大屏工作绩效指标-全省统计
     */
    @RequestMapping(value = "/getWorkEvaluateByCounty",method = RequestMethod.GET)
    public void getWorkEvaluateByCounty(HttpServletRequest request,HttpServletResponse response){
        Map<String, Object> map =new HashMap<String, Object>();
        String wyear = request.getParameter("wyear");//年份
        if ("undefined".equals(wyear)||"".equals(wyear)){
            wyear=null;
        }
        map.put("wyear",wyear);
        // 获取wresultStatus字典，根据值给数量
        JSONArray resArray=workcheckMag.getWorkEvaluateByCounty(map);
        // Every entry of the wresultStatus dictionary gets a value: 0 by default, replaced by the
        // count from the aggregate row whose name equals the entry id. For example, entries with
        // ids "1" and "2" and rows [{name:"2", value:"5"}] give values 0 and "5".
        String wresultStatus = CodeRepositoryUtil.getDictionaryAsJson("wresultStatus");
        JSONArray jsonArray=JSONArray.parseArray(wresultStatus);
        for (int i = 0; i<jsonArray.size(); i++){
            JSONObject jsonObject=jsonArray.getJSONObject(i);
            jsonObject.put("value",0);
            for (int j=0; j<resArray.size(); j++){
                JSONObject object = resArray.getJSONObject(j);

                // If several aggregate rows share a name, the last one wins. A matched value is
                // stored as a string, while an unmatched one stays the number 0.
                if (jsonObject.getString("id").equals(object.getString("name"))){
                    jsonObject.put("value",object.getString("value"));
                }
            }
        }
        JsonResultUtils.writeResponseDataAsJson(ResponseData.makeResponseData(jsonArray), response);

    }

}
