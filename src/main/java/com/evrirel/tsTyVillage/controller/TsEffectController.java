/*
 * Serves REST endpoints under /tstyvillage/tseffect for TsEffect records: list, read, create,
 * update and delete, each delegating to TsEffectManager, plus a bulk save. The bulk endpoint
 * decodes a JSON array from the "list" request parameter, builds one TsEffect per element and
 * hands each to the single-record save, which keys records by the tsid and cid pair. The results
 * are collected in input order and returned as one JSON array, so a rejected element does not stop
 * the ones after it.
 */
package com.evrirel.tsTyVillage.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.tsTyVillage.po.TsEffect;
import com.evrirel.tsTyVillage.service.TsEffectManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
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
@RequestMapping("/tstyvillage/tseffect")
public class TsEffectController extends BaseController {
    private static final Log log = LogFactory.getLog(TsEffectController.class);
    private static final long serialVersionUID = 1L;

    @Resource
    private TsEffectManager tsEffectMag;

    @Resource
    private CommonController commonController;

    /*
     * 获取列表
     */
    @RequestMapping(method = RequestMethod.GET)
    public ResponseMapData list(final String[] field,
                                final PageDesc pageDesc,HttpServletRequest request, HttpServletResponse response)
    {
        // Every request parameter becomes a filter through the shared helper, and the same
        // pageDesc is returned next to the rows.
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        List<TsEffect> listObjects = tsEffectMag.listObjects(searchColumn,pageDesc);

        ResponseMapData resData=new ResponseMapData();
        resData.addResponseData("objList", listObjects);
        resData.addResponseData("pageDesc", pageDesc);

        return resData;
    }
    /*
     * 获取对象
    */
    @RequestMapping(value="/{teid}",method= RequestMethod.GET)
    public void getTsEffect(@PathVariable String teid, HttpServletResponse response){
        TsEffect tsEffect = tsEffectMag.getObjectById(teid);
        JsonResultUtils.writeSingleDataJson(tsEffect, response);
    }
    /**
     * 保存编辑对象
     *
     * @param tsEffect
     */
    @RequestMapping(method = RequestMethod.POST)
    public void createTsEffect(@Valid TsEffect tsEffect ,
                               HttpServletResponse response) {

        // The record is saved exactly as bound from the request, with no tsid/cid duplicate check,
        // unlike the bulk path. The response body is a single empty string.
        tsEffectMag.saveNewObject(tsEffect);

        JsonResultUtils.writeSingleDataJson("", response);
    }

    /**
     * 删除对象
     *
     * @param teid
     */
    @RequestMapping(value = "/{teid}", method = RequestMethod.DELETE)
    public void deleteTsEffect(@PathVariable String teid, HttpServletResponse response) {

        tsEffectMag.deleteObjectById(teid);

        JsonResultUtils.writeBlankJson(response);
    }
    /**
     * 更新对象
     *
     * @param teid
     */
    @RequestMapping(value = "/{teid}", method = RequestMethod.PUT)
    public void updateTsEffect(@PathVariable String teid, @Valid TsEffect tsEffect,
                               HttpServletResponse response) {

        TsEffect dbTsEffect = tsEffectMag.getObjectById(teid);

        if (null != dbTsEffect) {

            // Request fields are copied onto the stored record before the merge. A teid with no
            // stored record gets an error message instead.
            dbTsEffect.copy(tsEffect);
            tsEffectMag.mergeObject(dbTsEffect);
            JsonResultUtils.writeBlankJson(response);
        } else {
            JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
        }
    }




    @RequestMapping(value = "/saveTseffect", method = RequestMethod.POST)
    public void saveTseffect(HttpServletRequest request, HttpServletResponse response){
        String list = "";
        try {
            // The parameter is URL-decoded as UTF-8. Every JVM supports UTF-8, so the catch is not
            // expected to run, and a blank list yields an empty result array.
            list = URLDecoder.decode(request.getParameter("list").trim(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        JSONArray rlt = new JSONArray();
        if(StringUtils.isNotBlank(list)) {
            JSONArray arr = JSONArray.parseArray(list);
            if(arr != null && arr.size() > 0){
                String tsid = null;
                // Elements are handled in array order, and each result is appended to rlt, so
                // result i belongs to input element i.
                for(int i=0; i<arr.size(); i++){
                    JSONObject obj = arr.getJSONObject(i);
                    TsEffect tsEffect = new TsEffect();

                    // Only tsid, teid, cid and contentDescription are read from each element; any
                    // other keys are ignored.
                    tsid = obj.getString("tsid");
                    tsEffect.setTsid(tsid);
                    tsEffect.setTeid(obj.getString("teid"));
                    tsEffect.setCid(obj.getString("cid"));
                    tsEffect.setContentDescription(obj.getString("contentDescription"));
                    rlt.add(saveTseffect(tsEffect));
                }
            }
        }
        JsonResultUtils.writeSingleDataJson(rlt, response);
    }


    /**
     * 按tsid和cid保存单条记录，已存在时合并非空属性
     * @param tsEffect
     */
    public JSONObject saveTseffect(TsEffect tsEffect) {
        JSONObject obj = new JSONObject();
        String tsid = tsEffect.getTsid();
        String cid = tsEffect.getCid();
        String teid = tsEffect.getTeid();
        // Both tsid and cid must be non-blank. Otherwise no lookup happens and the result is isOk
        // false with a message.
        if(!(StringUtils.isBlank(tsid) || (StringUtils.isBlank(cid)))){
            Map<String, Object> map = new HashMap<>();
            map.put("tsid",tsid);
            map.put("cid",cid);
            // Existing rows are looked up by the tsid and cid pair, and only the first match is
            // used.
            List<TsEffect> list = tsEffectMag.listObjects(map);

            if(list != null && list.size() > 0){
                TsEffect tsEffect1 = list.get(0);
                // The match is updated when the submitted teid is blank or equals the stored teid,
                // and copyNotNullProperty keeps the stored value wherever the input is null.
                // Example: a blank teid with contentDescription "x" updates the stored description
                // and keeps the stored teid. A different non-blank teid is refused with isOk
                // false.
                if(!StringUtils.isNotBlank(teid) || teid.equals(tsEffect1.getTeid())) {
                    tsEffect1.copyNotNullProperty(tsEffect);
                    tsEffectMag.mergeObject(tsEffect1);
                    obj.put("isOk",true);
                    obj.put("obj",tsEffect1);
                }else{
                    obj.put("isOk",false);
                    obj.put("msg","页面子表主键与数据库存在子表主键不一致！");
                }

            } else{
                // When no row has this pair, the new object goes to mergeObject with whatever teid
                // it carried and is echoed back in the result.
                tsEffectMag.mergeObject(tsEffect);
                obj.put("isOk",true);
                obj.put("obj",tsEffect);
            }
        }else{
            obj.put("isOk",false);
            obj.put("msg","tsid和cid不可为空！");
        }

        return obj;
    }


}
