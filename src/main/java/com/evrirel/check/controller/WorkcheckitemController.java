/*
 * Provides REST endpoints for the score items of one check (wid), each tied to a check template
 * (cid). The two list endpoints load the check to get its wtype, fetch the templates of that type,
 * and merge in the saved items by cid. Every save goes through saveWorkcheckitem, which inserts or
 * updates by the (wid, cid) pair. After saving, createWorkcheckitem and saveWorkcheckitems call
 * WorkcheckController.updateWorkScoreBywid so the check's total score is recalculated. Delete and
 * PUT work on the item id directly and do not recalculate.
 */
package com.evrirel.check.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.evrirel.check.po.Checktemplate;
import com.evrirel.check.po.Workcheck;
import com.evrirel.check.po.Workcheckitem;
import com.evrirel.check.service.ChecktemplateManager;
import com.evrirel.check.service.WorkcheckManager;
import com.evrirel.check.service.WorkcheckitemManager;
import com.evrirel.common.controller.CommonController;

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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/check/workcheckitem")
public class WorkcheckitemController extends BaseController {
    private static final Log log = LogFactory.getLog(WorkcheckitemController.class);

    private static final long serialVersionUID = 1L;
    @Resource
    private WorkcheckitemManager workcheckitemMag;
    @Resource
    private CommonController commonController;
    /**
     * Used only after saves, to recalculate the parent check's score from its items.
     */
    @Resource
    private WorkcheckController workcheckController;
    @Resource
    private ChecktemplateManager checktemplateManager;
    @Resource
    private WorkcheckManager workcheckManager;

    /**
     * 根据检查id查询检查细项（仅有效模板，含未打分项）
     */
    @RequestMapping(value = "/itemListByWid/{wid}", method = RequestMethod.GET)
    public com.alibaba.fastjson.JSONArray list(@PathVariable String wid, HttpServletRequest request
            , HttpServletResponse response) {
        // The wid must name an existing check, because its result is dereferenced below with no
        // null check.
        Workcheck workcheck = workcheckManager.getObjectById(wid);

        // All items already saved for this check, matched to templates by cid in the loop.
        List<Workcheckitem> wks = workcheckitemMag.listObjectsByProperty("wid", wid);

        // Templates are selected by the check's own type, only those with isvalid "1", ordered by
        // sorts ascending.
        Map<String, Object> searchColumn = new HashMap<>();
        searchColumn.put("ctype", workcheck.getWtype());
        searchColumn.put("isvalid", "1");
        searchColumn.put("sort", "sorts");
        searchColumn.put("order", "asc");
        List<Checktemplate> checktemplates = checktemplateManager.listObjects(searchColumn);
        com.alibaba.fastjson.JSONArray arr = new com.alibaba.fastjson.JSONArray();
        if (checktemplates != null && checktemplates.size() > 0) {
            for (Checktemplate ck : checktemplates) {
                // The template bean becomes a JSON object, so item fields can be laid over the
                // template fields in the same row.
                JSONObject obj = (JSONObject) JSONObject.toJSON(ck);
                if (wks != null && wks.size() > 0) {
                    for (Workcheckitem wk : wks) {
                        // If several items share this cid, each one overwrites the previous one,
                        // so the last match wins.
                        if (ck.getCid().equals(wk.getCid())) {
                            obj.put("wiid", wk.getWiid());
                            obj.put("wid", wk.getWid());
                            obj.put("cid", wk.getCid());
                            obj.put("xscore", wk.getXscore());
                            obj.put("sscore", wk.getSscore());
                            obj.put("pscore", wk.getPscore());
                            obj.put("remarks", wk.getRemarks());
                        }
                    }
                }
                // Added once per template whether or not an item matched, so unscored templates
                // still appear with template fields only.
                arr.add(obj);
            }
        }
        return arr;
    }

    /**
     * 根据检查id查询检查细项（仅返回已有细项的模板）
     */
    @RequestMapping(value = "/itemListByWid2/{wid}", method = RequestMethod.GET)
    public com.alibaba.fastjson.JSONArray list2(@PathVariable String wid, HttpServletRequest request
            , HttpServletResponse response) {
        Workcheck workcheck = workcheckManager.getObjectById(wid);

        List<Workcheckitem> wks = workcheckitemMag.listObjectsByProperty("wid", wid);

        // Unlike list, there is no isvalid filter, so invalid templates of the type can also
        // match.
        Map<String, Object> searchColumn = new HashMap<>();
        searchColumn.put("ctype", workcheck.getWtype());
        searchColumn.put("sort", "sorts");
        searchColumn.put("order", "asc");
        List<Checktemplate> checktemplates = checktemplateManager.listObjects(searchColumn);
        com.alibaba.fastjson.JSONArray arr = new com.alibaba.fastjson.JSONArray();
        if (checktemplates != null && checktemplates.size() > 0) {
            for (Checktemplate ck : checktemplates) {
                JSONObject obj = (JSONObject) JSONObject.toJSON(ck);
                if (wks != null && wks.size() > 0) {
                    for (Workcheckitem wk : wks) {
                        if (ck.getCid().equals(wk.getCid())) {
                            obj.put("wiid", wk.getWiid());
                            obj.put("wid", wk.getWid());
                            obj.put("cid", wk.getCid());
                            obj.put("xscore", wk.getXscore());
                            obj.put("sscore", wk.getSscore());
                            obj.put("pscore", wk.getPscore());
                            obj.put("remarks", wk.getRemarks());
                            // Added inside the match loop. A template with no item is left out,
                            // and one matched by n items is added n times as the same object, so
                            // every copy shows the last item's values.
                            arr.add(obj);
                        }
                    }
                }

            }
        }
        return arr;
    }

    @RequestMapping(value = "/{wiid}", method = RequestMethod.GET)
    public void getWorkcheckitem(@PathVariable String wiid,
                                 HttpServletResponse response) {
        Workcheckitem workcheckitem = workcheckitemMag.getObjectById(wiid);
        JsonResultUtils.writeSingleDataJson(workcheckitem, response);
    }

    @RequestMapping(method = RequestMethod.POST)
    public JSONObject createWorkcheckitem(@RequestBody Workcheckitem workcheckitem
            , HttpServletResponse response) {
        // Saving comes first. The rescore then runs whenever wid is non-blank, even if the save
        // was rejected because cid was blank.
        JSONObject obj = this.saveWorkcheckitem(workcheckitem);
        if (StringUtils.isNotBlank(workcheckitem.getWid())) {
            workcheckController.updateWorkScoreBywid(workcheckitem.getWid());
        }
        return obj;
    }

    /**
     * 批量保存
     *
     * @param request
     * @param response
     */
    @RequestMapping(value = "/saveWorkcheckitems", method = RequestMethod.POST)
    public void saveWorkcheckitems(HttpServletRequest request
            , HttpServletResponse response) {
        // The "list" parameter is a JSON array string whose elements carry wid, cid, wiid, score
        // and wtype.
        String list = request.getParameter("list");
        com.alibaba.fastjson.JSONArray rlt = new com.alibaba.fastjson.JSONArray();
        if (StringUtils.isNotBlank(list)) {
            com.alibaba.fastjson.JSONArray arr = com.alibaba.fastjson.JSONArray.parseArray(list);
            if (arr != null && arr.size() > 0) {
                // Holds the wid of the last element. The single rescore after the loop uses only
                // this value, so a batch is expected to belong to one check.
                String wid = null;
                for (int i = 0; i < arr.size(); i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    Workcheckitem workcheckitem = new Workcheckitem();
                    wid = obj.getString("wid");
                    workcheckitem.setWid(wid);
                    workcheckitem.setCid(obj.getString("cid"));
                    workcheckitem.setWiid(obj.getString("wiid"));
                    String score = obj.getString("score");
                    if (StringUtils.isNotBlank(score)) {
                        // An unparsable score prints a stack trace and stays 0.0, so "abc" is
                        // stored as 0.0 rather than skipped.
                        Double s = 0.0;
                        try {
                            s = Double.valueOf(score);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String wtype = obj.getString("wtype");
                        // wtype picks which score field receives the value: "1" sets xscore, "2"
                        // sscore, "3" pscore. Any other value sets none of them.
                        if ("1".equals(wtype)) {
                            workcheckitem.setXscore(s);
                        } else if ("2".equals(wtype)) {
                            workcheckitem.setSscore(s);
                        } else if ("3".equals(wtype)) {
                            workcheckitem.setPscore(s);
                        }
                    }
                    // Each element's result is kept in input order, failures included, so the
                    // caller can match results to rows.
                    rlt.add(this.saveWorkcheckitem(workcheckitem));
                }
                // Runs once after all saves, not once per element.
                workcheckController.updateWorkScoreBywid(wid);
            }
        }
        JsonResultUtils.writeSingleDataJson(rlt, response);

    }

    /**
     * Inserts or updates by the (wid, cid) pair and returns isOk plus either msg or the saved obj.
     * For example, wid "w1" with cid "c1" and no stored row is inserted, while a stored row for
     * w1/c1 is updated.
     */
    public JSONObject saveWorkcheckitem(Workcheckitem workcheckitem) {
        JSONObject obj = new JSONObject();
        String wid = workcheckitem.getWid();
        String cid = workcheckitem.getCid();
        String wiid = workcheckitem.getWiid();
        if (StringUtils.isBlank(wid) || StringUtils.isBlank(cid)) {
            obj.put("isOk", false);
            obj.put("msg", "wid和cid不可为空！");
        } else {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("wid", wid);
            map.put("cid", cid);
            // Only the first row found for the pair is used.
            List<Workcheckitem> list = workcheckitemMag.listObjects(map);
            if (list != null && list.size() > 0) {
                Workcheckitem dbw = list.get(0);
                // A non-blank wiid must equal the stored row's id. A blank wiid is accepted and
                // resolved to the stored row.
                if (StringUtils.isNotBlank(wiid) && !wiid.equals(dbw.getWiid())) {
                    obj.put("isOk", false);
                    obj.put("msg", "页面子表主键与数据库存在子表主键不一致！");
                } else {
                    // 更新
                    dbw.copyNotNullProperty(workcheckitem);
                    workcheckitemMag.mergeObject(dbw);
                    obj.put("isOk", true);
                    obj.put("obj", dbw);
                }
            } else {
                // 新增
                workcheckitemMag.mergeObject(workcheckitem);
                obj.put("isOk", true);
                obj.put("obj", workcheckitem);
            }
        }
        return obj;
    }

    @RequestMapping(value = "/{wiid}", method = RequestMethod.DELETE)
    public void deleteWorkcheckitem(@PathVariable String wiid,
                                    HttpServletResponse response) {
        // Removes the row by id only; the parent check's score is not recalculated here.
        workcheckitemMag.deleteObjectById(wiid);
        JsonResultUtils.writeBlankJson(response);
    }

    @RequestMapping(value = "/{wiid}", method = RequestMethod.PUT)
    public void updateWorkcheckitem(@PathVariable String wiid,
                                    @Valid Workcheckitem workcheckitem, HttpServletResponse response) {
        Workcheckitem dbWorkcheckitem = workcheckitemMag.getObjectById(wiid);
        if (null != dbWorkcheckitem) {
            // Uses copy, unlike the copyNotNullProperty that saveWorkcheckitem uses.
            dbWorkcheckitem.copy(workcheckitem);
            workcheckitemMag.mergeObject(dbWorkcheckitem);
            JsonResultUtils.writeBlankJson(response);
        } else {
            // An unknown wiid gets an error message instead of an insert.
            JsonResultUtils.writeErrorMessageJson("当前对象不存在", response);
        }
    }
}
