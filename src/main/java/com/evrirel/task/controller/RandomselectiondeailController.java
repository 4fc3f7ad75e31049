/*
 * Serves REST endpoints under /task/randomselectiondeail for the detail rows of a random
 * selection, keyed by riid and tied to their parent by rid. Two loaders return the rows of one rid
 * ready for display. loadRandomselectiondeail looks up each row's household, village and housing
 * data by fid. loadRandomselectiondeail2 reads those fields from the manager's query result and
 * only turns unit codes into names. saveSubRandomselectiondeail writes a JSON array of rows at
 * once and numbers rows that arrive without an orderno. The remaining endpoints read, delete or
 * update a single row by riid.
 */
package com.evrirel.task.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.sjcj.po.Houseto;
import com.evrirel.sjcj.po.Newhousingjbxx;
import com.evrirel.sjcj.service.FarmhousejbxxManager;
import com.evrirel.sjcj.service.HouseholdregisterjbxxManager;
import com.evrirel.sjcj.service.HousetoManager;
import com.evrirel.sjcj.service.NewhousingjbxxManager;
import com.evrirel.sjcj.service.VillagejbxxManager;
import com.evrirel.task.po.Randomselectiondeail;
import com.evrirel.task.service.RandomselectiondeailManager;
import com.evrirel.utils.po.FarmhousejbxxHouseVillage;
import com.evrirel.utils.service.FarmhousejbxxHouseVillageManager;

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
@RequestMapping("/task/randomselectiondeail")
public class RandomselectiondeailController extends BaseController {

    private static final Log log = LogFactory.getLog(RandomselectiondeailController.class);

    private static final long serialVersionUID = 1L;

    @Resource
    private RandomselectiondeailManager randomselectiondeailMag;
    @Resource
    private CommonController commonController;
    @Resource
    private FarmhousejbxxManager farmhousejbxxMag;
    @Resource
    private HousetoManager housetoMag;
    @Resource
    private NewhousingjbxxManager newhousingjbxxManager;
    @Resource
    private HouseholdregisterjbxxManager householdregisterjbxxManager;

    @Resource
    private VillagejbxxManager villagejbxxMag;
    @Resource
    private FarmhousejbxxHouseVillageManager farmhousejbxxHouseVillageManager;

    /**
     * 查询随机选择子表数据
     * @param field
     * @param pageDesc
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(method = RequestMethod.GET)
    public ResponseMapData list(String[] field, PageDesc pageDesc,HttpServletRequest request,HttpServletResponse response) {
        // Every request parameter is used as a filter, just as in the parent list.
        Map<String,Object> objMap=commonController.selfCollectRequestParameters(request);
        JSONArray listObjects = randomselectiondeailMag.listObjectsAsJson(objMap, pageDesc);
        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList", listObjects);
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

    /**
     * 根据随机选择rid查询随机选择子表
     * @param rid
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(value = "/loadRandomselectiondeail/{rid}", method = RequestMethod.GET)
    public JSONObject loadRandomselectiondeail(@PathVariable String rid,HttpServletRequest request,HttpServletResponse response) {
        // Filters by the parent rid and sorts by orderno ascending. No PageDesc is passed to the
        // query. The same map object is reused inside the loop.
        Map<String,Object> map =new HashMap<>();
        map.put("rid",rid);

        map.put("sort","orderno");
        map.put("order","asc");
        JSONArray randomselectiondeails=randomselectiondeailMag.listObjectsAsJson(map,null);
        if(randomselectiondeails!=null && randomselectiondeails.size()>0){
            for (int i = 0; i <randomselectiondeails.size() ; i++) {
                JSONObject jsonObject=randomselectiondeails.getJSONObject(i);
                // Rows without a fid are returned unchanged.
                if(StringUtils.isNotBlank(jsonObject.getString("fid"))){
                    // The map is cleared and refilled with fid alone. Both lookups below therefore
                    // filter only by this row's fid, since the rid and sort entries are no longer
                    // needed once the rows are loaded.
                    map.clear();
                    map.put("fid",jsonObject.getString("fid"));
                    List<FarmhousejbxxHouseVillage> farmhousejbxxHouseVillages=farmhousejbxxHouseVillageManager.listObjects(map);
                    if(farmhousejbxxHouseVillages!=null && farmhousejbxxHouseVillages.size()>0){
                        // Only the first matching household record is used, even when several
                        // match.
                        if(farmhousejbxxHouseVillages.get(0)!=null){
                            //农户姓名
                            jsonObject.put("fname",farmhousejbxxHouseVillages.get(0).getFname());
                            //农户ID
                            jsonObject.put("pid",farmhousejbxxHouseVillages.get(0).getPid());
                            //帮扶类型
                            jsonObject.put("bettertype",farmhousejbxxHouseVillages.get(0).getBettertype());
                            //帮扶环节
                            jsonObject.put("persontype",farmhousejbxxHouseVillages.get(0).getPersontype());
                            // The household's unit code serves twice. It feeds the district lookup
                            // for unitName, and it is the first element of the code pair below.
                            // Only the second returned name, for administrativevillage, replaces
                            // the stored village code.
                            String districtcode=farmhousejbxxHouseVillages.get(0).getUnitCode();
                            JSONObject obj=commonController.getUserUnitInfo(districtcode);
                            //行政区域
                            jsonObject.put("unitName", obj.getString("district"));
                            //所属村组
                            String administrativevillage =farmhousejbxxHouseVillages.get(0).getAdministrativevillage();
                            String dis[]={districtcode,administrativevillage};
                            String[] names =commonController.getUnitNames(dis);
                            jsonObject.put("administrativevillage", names[1]);
                            //自然村
                            jsonObject.put("naturalvillage",farmhousejbxxHouseVillages.get(0).getNaturalvillage());
                            //家庭人口数
                            jsonObject.put("familyNum",farmhousejbxxHouseVillages.get(0).getFamilyNum());
                        }
                    }

                    // The housing link is searched with the same fid-only map. The hid of the
                    // first link loads the housing record, whose houseName is added to the row.
                    List<Houseto> housetos=housetoMag.listObjects(map);
                    if(housetos!=null && housetos.size()>0){
                        //小区名称
                        Newhousingjbxx newhousingjbxx=(Newhousingjbxx)newhousingjbxxManager.getObjectById(housetos.get(0).getHid());
                        jsonObject.put("houseName",newhousingjbxx.getHouseName());
                    }
                }
            }

        }
        // The rows are wrapped under "randomselectiondeails". The value is whatever the query
        // returned, including an empty array.
        JSONObject obj =new JSONObject();
        obj.put("randomselectiondeails",randomselectiondeails);
        return obj;
    }


    /**
     * 根据随机选择rid查询随机选择子表
     * @param rid
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(value = "/loadRandomselectiondeail2/{rid}", method = RequestMethod.GET)
    public  JSONArray loadRandomselectiondeail2(@PathVariable String rid,HttpServletRequest request,HttpServletResponse response) {
        Map<String,Object> map =new HashMap<>();
        map.put("rid",rid);
        map.put("sort","orderno");
        map.put("order","asc");
        // The rows come from a dedicated manager query by rid and already carry unitCode and
        // administrativevillage. This loop therefore reads those fields rather than querying per
        // row as loadRandomselectiondeail does.
        JSONArray randomselectiondeails=randomselectiondeailMag.loadRandomselectiondeail(rid);
        if(randomselectiondeails!=null && randomselectiondeails.size()>0){
            for (int i = 0; i <randomselectiondeails.size() ; i++) {
                JSONObject jsonObject=randomselectiondeails.getJSONObject(i);
                if(StringUtils.isNotBlank(jsonObject.getString("fid"))){
                    String districtcode=(String)jsonObject.get("unitCode");
                    // unitName is added only when the row has a unit code.
                    if(StringUtils.isNotBlank(districtcode)){
                        JSONObject obj=commonController.getUserUnitInfo(districtcode);
                        //行政区域
                        jsonObject.put("unitName", obj.getString("district"));
                    }
                    //所属村组
                    String administrativevillage =(String)jsonObject.get("administrativevillage");
                    // The village is converted whenever its code is present, even if districtcode
                    // is blank. In that case the pair's first element is blank, but only names[1]
                    // is used.
                    if(StringUtils.isNotBlank(administrativevillage)){
                        String dis[]={districtcode,administrativevillage};
                        String[] names =commonController.getUnitNames(dis);
                        jsonObject.put("administrativevillage", names[1]);
                    }
                }
            }
        }

        // Returns the bare array, not wrapped in an object as in loadRandomselectiondeail.
        return randomselectiondeails;
    }

    /**
     * 查询单条随机选择子表数据
     * @param riid
     * @param response
     */
    @RequestMapping(value = "/{riid}", method = RequestMethod.GET)
    public void getRandomselectiondeail(@PathVariable String riid, HttpServletResponse response) {
        // Writes whatever the lookup returns for riid.
        Randomselectiondeail randomselectiondeail=(Randomselectiondeail)randomselectiondeailMag.getObjectById(riid);
        JsonResultUtils.writeSingleDataJson(randomselectiondeail, response);
    }


    @RequestMapping(method = RequestMethod.POST)
    public void createRandomselectiondeail(@Valid Randomselectiondeail randomselectiondeail, HttpServletResponse response) {

    }
    /**
     * 批量添加,修改随机选择子表数据
     * @param request
     * @param response
     */
    @RequestMapping(value = "/saveSubRandomselectiondeail", method = RequestMethod.POST)
    public void saveSubRandomselectiondeail(HttpServletRequest request, HttpServletResponse response) {

        // "list" is a JSON array of row objects and "rid" is their parent. Nothing is saved unless
        // the array has elements and rid is not blank, but the blank JSON reply is written in
        // every case.
        String list =request.getParameter("list");
        String rid =request.getParameter("rid");
        JSONArray arr =JSONArray.parseArray(list);

        if(arr!=null && arr.size()>0 && StringUtils.isNotBlank(rid)){

            for (int i = 0; i <arr.size() ; i++) {
                JSONObject obj=arr.getJSONObject(i);
                Randomselectiondeail randomselectiondeail =new Randomselectiondeail();
                randomselectiondeail.setRid(rid);
                // Each value is cast to String, so every field in an element must be a JSON
                // string. A number, for example an unquoted orderno, would make the cast throw
                // ClassCastException.
                String riid=(String)obj.get("riid");
                randomselectiondeail.setRiid(riid);
                String fid=(String)obj.get("fid");
                randomselectiondeail.setFid(fid);
                String isReal=(String)obj.get("isReal");
                randomselectiondeail.setIsreal(isReal);
                String remarks=(String)obj.get("remarks");
                randomselectiondeail.setRemarks(remarks);
                String rtype=(String)obj.get("rtype");
                randomselectiondeail.setRtype(rtype);
                String orderno =(String)obj.get("orderno");
                // A blank orderno gets the count of rows already stored for this rid plus one. For
                // example, 3 stored rows give 4, and no stored rows give 1. The count is
                // re-queried for each element after the previous element was merged, so it
                // reflects rows saved earlier in the same batch.
                if(StringUtils.isBlank(orderno)){
                    Map<String,Object> map =new HashMap<>();
                    map.put("rid",rid);
                    List<Randomselectiondeail> randomselectiondeails=randomselectiondeailMag.listObjects(map);
                   if(randomselectiondeails!=null && randomselectiondeails.size()>0){
                       randomselectiondeail.setOrderno(new Long(randomselectiondeails.size()+1)) ;
                   }else{
                       randomselectiondeail.setOrderno(new Long(1)) ;
                   }
                }else{
                    // A non-blank orderno must be numeric text, or Long.parseLong throws
                    // NumberFormatException.
                    randomselectiondeail.setOrderno(Long.parseLong(orderno));
                }
                randomselectiondeailMag.mergeObject(randomselectiondeail);


            }


        }
        JsonResultUtils.writeBlankJson(response);
    }


    /**
     * 删除随机选择子表数据
     * @param riid
     * @param response
     */
    @RequestMapping(value = "/{riid}", method = RequestMethod.DELETE)
    public void deleteRandomselectiondeail(@PathVariable String riid, HttpServletResponse response) {
        // Removes only the row with this riid. The parent record and its other rows are untouched.
        randomselectiondeailMag.deleteObjectById(riid);
        JsonResultUtils.writeBlankJson(response);
    }


    /**
     * 更新随机选择子表数据
     * @param riid
     * @param randomselectiondeail
     * @param response
     */
    @RequestMapping(value = "/{riid}", method = RequestMethod.PUT)
    public void updateRandomselectiondeail(@PathVariable String riid, @Valid Randomselectiondeail randomselectiondeail, HttpServletResponse response) {
        // Submitted fields are copied onto the stored row. If no row exists for riid, an error
        // message meaning "the current object does not exist" is written instead.
        Randomselectiondeail dbRandomselectiondeail = (Randomselectiondeail) randomselectiondeailMag.getObjectById(riid);
        if (null != dbRandomselectiondeail && null != randomselectiondeail){
            dbRandomselectiondeail.copy(randomselectiondeail);
            randomselectiondeailMag.mergeObject(dbRandomselectiondeail);
            JsonResultUtils.writeBlankJson(response);
        }else{
            JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
        }
    }

}
