/*
 * Exposes REST create, read, update, delete and paged list operations for RhcHouseInfoChange
 * records, each delegating to RhcHouseInfoChangeManager and writing the result as JSON. Update
 * loads the stored record by path id, copies the submitted values onto it and merges it, reporting
 * an error message when no record has that id.
 */
package com.evrirel.sjcj.controller;

import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.ResponseMapData;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.sjcj.po.RhcHouseInfoChange;
import com.evrirel.sjcj.service.RhcHouseInfoChangeManager;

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
 * 户类型房屋信息异动记录的查询、新增、修改、删除接口
 */


@RestController
@RequestMapping("/sjcj/rhchouseinfochange")
public class RhcHouseInfoChangeController extends BaseController {
    private static final Log log = LogFactory.getLog(RhcHouseInfoChangeController.class);
    private static final long serialVersionUID = 1L;
    @Resource
    private RhcHouseInfoChangeManager rhcHouseInfoChangeMag;
    @Resource
    private CommonController commonController;

     /**
     *
     * @param field 字段
     * @param pageDesc 分页对象
     * @param request 请求
     * @param response 响应
     * @return responseMapData 数据封装返回类json:{"objList":[],"pageDesc":{}}
     */
    @RequestMapping(method = RequestMethod.GET)
    public ResponseMapData list(String[] field, PageDesc pageDesc,
                                HttpServletRequest request, HttpServletResponse response) {
        // All request parameters become filters; pageDesc is passed to the manager and the same
        // object is returned as pageDesc next to objList.
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
        List<RhcHouseInfoChange> listObjects = rhcHouseInfoChangeMag.listObjects( searchColumn,pageDesc);

        ResponseMapData resData = new ResponseMapData();
        resData.addResponseData("objList", listObjects);
        resData.addResponseData("pageDesc", pageDesc);
        return resData;
    }

    /*
    获得户类型房屋变更记录
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    public void getRhcHouseInfoChange(@PathVariable Double id,
                               HttpServletResponse response) {
        // The id is bound from the path as a Double; the record found is written as the single
        // data payload.
        RhcHouseInfoChange rhcHouseInfoChange = (RhcHouseInfoChange) rhcHouseInfoChangeMag.getObjectById(id);
        JsonResultUtils.writeSingleDataJson(rhcHouseInfoChange, response);
    }

    /*
    户类型房屋变更新增
     */
    @RequestMapping(method = RequestMethod.POST)
    public void createRhcHouseInfoChange(@Valid RhcHouseInfoChange rhcHouseInfoChange,
                                         HttpServletResponse response) {
        // The @Valid-bound record is saved as new and an empty string is written as the data.
        rhcHouseInfoChangeMag.saveNewObject(rhcHouseInfoChange);
        JsonResultUtils.writeSingleDataJson("", response);
    }

    /*
    户类型房屋变更删除
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
    public void deleteRhcHouseInfoChange(@PathVariable Double id,
                                           HttpServletResponse response) {
        // Deletes by the path id and answers with a blank JSON body.
        rhcHouseInfoChangeMag.deleteObjectById(id);
        JsonResultUtils.writeBlankJson(response);
    }

    /*
    户类型房屋变更更新
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.PUT)
    public void updateRhcHouseInfoChange(@PathVariable Double id,
                                           @Valid RhcHouseInfoChange  rhcHouseInfoChange,
                                           HttpServletResponse response) {
        // The path id selects the stored record; the bound values are applied to it through copy
        // before mergeObject saves it.
        RhcHouseInfoChange dbRhcHouseInfoChange = (RhcHouseInfoChange) rhcHouseInfoChangeMag.getObjectById(id);
        if(null != dbRhcHouseInfoChange) {
            dbRhcHouseInfoChange.copy(rhcHouseInfoChange);
            rhcHouseInfoChangeMag.mergeObject(dbRhcHouseInfoChange);
            JsonResultUtils.writeBlankJson(response);
        }else{
            // With no record for the id, nothing is saved and the message "当前对象不存在" (object does
            // not exist) is returned.
            JsonResultUtils.writeErrorMessageJson("当前对象不存在",response);
        }
    }
}
