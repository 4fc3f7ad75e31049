/*
 * Answers statistics queries from a fixed table written out in code: dataInit builds eleven named
 * sections of JSON entries, and the loadData endpoint returns one entry from the section named by
 * dataCode. Each entry carries a cityCode and a dataYear. loadData defaults a missing city to 3200
 * and a missing year to all, then scans the section twice: first for an exact city and year, then
 * letting an empty cityCode or dataYear on an entry match anything. The table lives in the
 * instance field data, which loadData refills by calling dataInit on every request before reading
 * it. Every number returned is a literal set in dataInit, and loadData calls none of the injected
 * beans.
 */
package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.core.controller.BaseController;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.service.CommonManager;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/sjcj/dp")
public class DpController extends BaseController {

    private static final Log log = LogFactory.getLog(DpController.class);
    private static final long serialVersionUID = 1L;

    @Resource
    private CommonController commonController;

    @Resource
    private CommonManager commonManager;

    /**
     * Maps each section code (jcsj, zrc, gsxm, wcs, xm, gslx, gzpj, zf, sldx, ss, mj) to a
     * JSONArray of entries. It stays empty until dataInit runs. It is an instance field, so every
     * request handled by this controller instance reads and rewrites the same object, and each
     * dataInit call swaps in new arrays for all eleven keys.
     */
    JSONObject data = new JSONObject();


    /**
     *  初始化数据
     */
    public void dataInit(){
        // 基础数据
        JSONArray jcsjs = new JSONArray();
        // The 3200 row is what loadData returns for jcsj when no cityCode is sent. Several of its
        // fields equal the sum of the five city rows below, e.g. county 37 = 8+6+7+10+6 and town
        // 505 = 124+70+77+125+109, but not all of them do. Nothing recomputes this row, so editing
        // a city row leaves it as written.
        JSONObject jcsj = new JSONObject();
        jcsj.put("cityCode","3200");
        // An empty dataYear lets this entry answer every year in loadData's second pass. With the
        // default year all, a request for 3200 finds no exact entry and falls through to this one.
        jcsj.put("dataYear","");
        jcsj.put("city",5);
        jcsj.put("county",37);
        jcsj.put("town",505);
        jcsj.put("administrativeVillage",7688);
        jcsj.put("naturalVillage",40059);
        jcsj.put("project1",850);
        jcsj.put("project1NF",101046);
        jcsj.put("project2",280);
        jcsj.put("project2NF",59741);
        jcsj.put("cyNF",372338);
        jcsj.put("gsNF",325903);
        jcsjs.add(jcsj);
        // Unlike the 3200 row, the city rows also carry dataCode jcsj. loadData selects a section
        // by its key in data and never reads this field, so it has no effect on lookups.
        JSONObject jcsj2 = new JSONObject();
        jcsj2.put("cityCode","3203");
        jcsj2.put("dataYear","");
        jcsj2.put("dataCode","jcsj");
        jcsj2.put("city",1);
        jcsj2.put("county",8);
        jcsj2.put("town",124);
        jcsj2.put("administrativeVillage",1945);
        jcsj2.put("naturalVillage",6633);
        jcsj2.put("project1",137);
        jcsj2.put("project1NF",26583);
        jcsj2.put("project2",85);
        jcsj2.put("project2NF",28810);
        jcsj2.put("cyNF",85995);
        jcsj2.put("gsNF",75290);
        jcsjs.add(jcsj2);
        JSONObject jcsj3 = new JSONObject();
        jcsj3.put("cityCode","3207");
        jcsj3.put("dataYear","");
        jcsj3.put("dataCode","jcsj");
        jcsj3.put("city",1);
        jcsj3.put("county",6);
        jcsj3.put("town",70);
        jcsj3.put("administrativeVillage",1369);
        jcsj3.put("naturalVillage",4880);
        jcsj3.put("project1",70);
        jcsj3.put("project1NF",6025);
        jcsj3.put("project2",20);
        jcsj3.put("project2NF",2301);
        jcsj3.put("cyNF",52590);
        jcsj3.put("gsNF",49191);
        jcsjs.add(jcsj3);
        JSONObject jcsj4 = new JSONObject();
        jcsj4.put("cityCode","3208");
        jcsj4.put("dataYear","");
        jcsj4.put("dataCode","jcsj");
        jcsj4.put("city",1);
        jcsj4.put("county",7);
        jcsj4.put("town",77);
        jcsj4.put("administrativeVillage",1326);
        jcsj4.put("naturalVillage",12594);
        jcsj4.put("project1",112);
        jcsj4.put("project1NF",13344);
        jcsj4.put("project2",80);
        jcsj4.put("project2NF",12888);
        jcsj4.put("cyNF",56563);
        jcsj4.put("gsNF",49875);
        jcsjs.add(jcsj4);
        JSONObject jcsj5 = new JSONObject();
        jcsj5.put("cityCode","3209");
        jcsj5.put("dataYear","");
        jcsj5.put("dataCode","jcsj");
        jcsj5.put("city",1);
        jcsj5.put("county",10);
        jcsj5.put("town",125);
        jcsj5.put("administrativeVillage",2035);
        jcsj5.put("naturalVillage",9914);
        jcsj5.put("project1",419);
        jcsj5.put("project1NF",41274);
        jcsj5.put("project2",19);
        jcsj5.put("project2NF",2222);
        jcsj5.put("cyNF",99811);
        jcsj5.put("gsNF",82962);
        jcsjs.add(jcsj5);
        JSONObject jcsj6 = new JSONObject();
        jcsj6.put("cityCode","3213");
        jcsj6.put("dataYear","");
        jcsj6.put("dataCode","jcsj");
        jcsj6.put("city",1);
        jcsj6.put("county",6);
        jcsj6.put("town",109);
        jcsj6.put("administrativeVillage",1051);
        jcsj6.put("naturalVillage",6038);
        jcsj6.put("project1",112);
        jcsj6.put("project1NF",13820);
        jcsj6.put("project2",76);
        jcsj6.put("project2NF",13521);
        jcsj6.put("cyNF",77459);
        jcsj6.put("gsNF",68554);
        jcsjs.add(jcsj6);
        // Each section is stored with data.put, which replaces the array from any earlier dataInit
        // call instead of adding to it, so repeated calls do not grow the table.
        data.put("jcsj",jcsjs);


        // 自然村
        JSONArray zrcs = new JSONArray();
        // Per-city category counts laid out like jcsj: five city codes plus the 3200 row, each
        // with an empty dataYear. In every category the 3200 value equals the sum of the city
        // values, e.g. 城乡融合型 2017 = 267+121+693+723+213. No entry has an empty cityCode, so a code
        // outside these six, such as 3201, gets null for zrc.
        JSONObject zrc0 = new JSONObject();
        zrc0.put("cityCode","3200");
        zrc0.put("dataYear","");
        zrc0.put("城乡融合型",2017);
        zrc0.put("其他",8694);
        zrc0.put("规划新建型",3461);
        zrc0.put("特色保护型",922);
        zrc0.put("聚集提升型",9282);
        zrcs.add(zrc0);

        JSONObject zrc1 = new JSONObject();
        zrc1.put("cityCode","3203");
        zrc1.put("dataYear","");
        zrc1.put("城乡融合型",267);
        zrc1.put("其他",266);
        zrc1.put("规划新建型",1199);
        zrc1.put("特色保护型",167);
        zrc1.put("聚集提升型",1550);
        zrcs.add(zrc1);

        JSONObject zrc2 = new JSONObject();
        zrc2.put("cityCode","3207");
        zrc2.put("dataYear","");
        zrc2.put("城乡融合型",121);
        zrc2.put("其他",732);
        zrc2.put("规划新建型",174);
        zrc2.put("特色保护型",232);
        zrc2.put("聚集提升型",1547);
        zrcs.add(zrc2);

        JSONObject zrc3 = new JSONObject();
        zrc3.put("cityCode","3208");
        zrc3.put("dataYear","");
        zrc3.put("城乡融合型",693);
        zrc3.put("其他",4620);
        zrc3.put("规划新建型",1307);
        zrc3.put("特色保护型",263);
        zrc3.put("聚集提升型",1724);
        zrcs.add(zrc3);

        JSONObject zrc4 = new JSONObject();
        zrc4.put("cityCode","3209");
        zrc4.put("dataYear","");
        zrc4.put("城乡融合型",723);
        zrc4.put("其他",1798);
        zrc4.put("规划新建型",287);
        zrc4.put("特色保护型",216);
        zrc4.put("聚集提升型",2832);
        zrcs.add(zrc4);

        JSONObject zrc5 = new JSONObject();
        zrc5.put("cityCode","3213");
        zrc5.put("dataYear","");
        zrc5.put("城乡融合型",213);
        zrc5.put("其他",1278);
        zrc5.put("规划新建型",494);
        zrc5.put("特色保护型",44);
        zrc5.put("聚集提升型",1629);
        zrcs.add(zrc5);
        data.put("zrc",zrcs);

        // 项目进度
        JSONArray gsxms = new JSONArray();
        // Five stage counts per city under the same six city codes, each with an empty dataYear,
        // so the year sent never changes the result for this section. For example, 3209 with any
        // dataYear skips gsxm0 to gsxm3 on cityCode and returns gsxm4.
        JSONObject gsxm0 = new JSONObject();
        gsxm0.put("cityCode","3200");
        gsxm0.put("dataYear","");
        gsxm0.put("开工",71);
        gsxm0.put("主体",56);
        gsxm0.put("封顶",46);
        gsxm0.put("竣工",375);
        gsxm0.put("交付",520);
        gsxms.add(gsxm0);

        JSONObject gsxm1 = new JSONObject();
        gsxm1.put("cityCode","3203");
        gsxm1.put("dataYear","");
        gsxm1.put("开工",8);
        gsxm1.put("主体",19);
        gsxm1.put("封顶",9);
        gsxm1.put("竣工",85);
        gsxm1.put("交付",85);
        gsxms.add(gsxm1);

        JSONObject gsxm2 = new JSONObject();
        gsxm2.put("cityCode","3207");
        gsxm2.put("dataYear","");
        gsxm2.put("开工",3);
        gsxm2.put("主体",1);
        gsxm2.put("封顶",4);
        gsxm2.put("竣工",12);
        gsxm2.put("交付",40);
        gsxms.add(gsxm2);

        JSONObject gsxm3 = new JSONObject();
        gsxm3.put("cityCode","3208");
        gsxm3.put("dataYear","");
        gsxm3.put("开工",16);
        gsxm3.put("主体",13);
        gsxm3.put("封顶",20);
        gsxm3.put("竣工",102);
        gsxm3.put("交付",22);
        gsxms.add(gsxm3);

        JSONObject gsxm4 = new JSONObject();
        gsxm4.put("cityCode","3209");
        gsxm4.put("dataYear","");
        gsxm4.put("开工",5);
        gsxm4.put("主体",4);
        gsxm4.put("封顶",0);
        gsxm4.put("竣工",107);
        gsxm4.put("交付",319);
        gsxms.add(gsxm4);

        JSONObject gsxm5 = new JSONObject();
        gsxm5.put("cityCode","3213");
        gsxm5.put("dataYear","");
        gsxm5.put("开工",5);
        gsxm5.put("主体",19);
        gsxm5.put("封顶",13);
        gsxm5.put("竣工",69);
        gsxm5.put("交付",54);
        gsxms.add(gsxm5);
        data.put("gsxm",gsxms);

        // 目标数与完成数
        JSONArray wcss = new JSONArray();
        // This section and every section after it except sldx use cityCode "" and spread the
        // cities across nested maps keyed by city name. The requested cityCode therefore never
        // narrows the result: 3203 and 3213 get the same entry, and the caller reads a city from
        // inside mbs or wcs.
        JSONObject wcs0 = new JSONObject();
        wcs0.put("cityCode","");
        // The all entry matches the default year. Its targets equal the 2019 target plus the 2020
        // target, e.g. 徐州 25000 + 25000 = 50000. Its completion figures are stored on their own;
        // 徐州 70040 is not the 2019 + 2020 + 2021 sum of 69274.
        wcs0.put("dataYear","all");
        JSONObject mbs = new JSONObject();
        mbs.put("徐州",50000);
        mbs.put("连云港",32000);
        mbs.put("淮安",34000);
        mbs.put("盐城",50000);
        mbs.put("宿迁",200000);
        wcs0.put("mbs",mbs);
        JSONObject wcs = new JSONObject();
        wcs.put("徐州",70040);
        wcs.put("连云港",43710);
        wcs.put("淮安",44969);
        wcs.put("盐城",71451);
        wcs.put("宿迁",290741);
        wcs0.put("wcs",wcs);
        wcss.add(wcs0);
        // Only the years all, 2018, 2019, 2020 and 2021 exist in this section, and no entry has an
        // empty dataYear, so a request for any other year, such as 2022, returns null for wcs.
        JSONObject wcs1 = new JSONObject();
        wcs1.put("cityCode","");
        wcs1.put("dataYear","2019");
        JSONObject mbs1 = new JSONObject();
        mbs1.put("徐州",25000);mbs1.put("连云港",16000);mbs1.put("淮安",17000);mbs1.put("盐城",25000);mbs1.put("宿迁",100000);
        wcs1.put("mbs",mbs1);
        JSONObject wcs1c = new JSONObject();
        wcs1c.put("徐州",32477);wcs1c.put("连云港",20577);wcs1c.put("淮安",18804);wcs1c.put("盐城",33123);wcs1c.put("宿迁",127786);
        wcs1.put("wcs",wcs1c);
        wcss.add(wcs1);
        JSONObject wcs2 = new JSONObject();
        wcs2.put("cityCode","");
        wcs2.put("dataYear","2020");
        JSONObject mbs2 = new JSONObject();
        mbs2.put("徐州",25000);mbs2.put("连云港",16000);mbs2.put("淮安",17000);mbs2.put("盐城",25000);mbs2.put("宿迁",100000);
        wcs2.put("mbs",mbs2);
        JSONObject wcs2c = new JSONObject();
        wcs2c.put("徐州",36797);wcs2c.put("连云港",23133);wcs2c.put("淮安",26160);wcs2c.put("盐城",36514);wcs2c.put("宿迁",157988);
        wcs2.put("wcs",wcs2c);
        wcss.add(wcs2);
        JSONObject wcs3 = new JSONObject();
        wcs3.put("cityCode","");
        wcs3.put("dataYear","2021");
        JSONObject mbs3 = new JSONObject();
        // All five 2021 targets are 0 while 淮安, 盐城 and 宿迁 have non-zero completions, so any ratio
        // of completion to target for this year has a zero divisor.
        mbs3.put("徐州",0);mbs3.put("连云港",0);mbs3.put("淮安",0);mbs3.put("盐城",0);mbs3.put("宿迁",0);
        wcs3.put("mbs",mbs3);
        JSONObject wcs3c = new JSONObject();
        wcs3c.put("徐州",0);wcs3c.put("连云港",0);wcs3c.put("淮安",5);wcs3c.put("盐城",287);wcs3c.put("宿迁",2821);
        wcs3.put("wcs",wcs3c);
        wcss.add(wcs3);
        // The 2018 entry is added after 2021. Its position does not matter because each year
        // appears once. Its figures repeat the 2019 numbers in separate objects, so editing one
        // year leaves the other unchanged.
        JSONObject wcs4 = new JSONObject();
        wcs4.put("cityCode","");
        wcs4.put("dataYear","2018");
        JSONObject mbs4 = new JSONObject();
        mbs4.put("徐州",25000);mbs4.put("连云港",16000);mbs4.put("淮安",17000);mbs4.put("盐城",25000);mbs4.put("宿迁",100000);
        wcs4.put("mbs",mbs4);
        JSONObject wcs4c = new JSONObject();
        wcs4c.put("徐州",32477);wcs4c.put("连云港",20577);wcs4c.put("淮安",18804);wcs4c.put("盐城",33123);wcs4c.put("宿迁",127786);
        wcs4.put("wcs",wcs4c);
        wcss.add(wcs4);
        data.put("wcs",wcss);

        // 项目数
        JSONArray xms = new JSONArray();
        // Two city-name maps per year, ncsq and azq, under the wildcard cityCode. Each all figure
        // equals the sum of the four yearly figures, e.g. ncsq 徐州 285 = 102+102+64+17 and azq 宿迁
        // 444 = 192+192+57+3. The sums are written out, so a change to one year needs the all
        // entry changed too if they are to keep agreeing.
        JSONObject xm0 = new JSONObject();
        xm0.put("cityCode","");
        xm0.put("dataYear","all");
        JSONObject ncsq = new JSONObject();
        ncsq.put("徐州",285);
        ncsq.put("连云港",136);
        ncsq.put("淮安",167);
        ncsq.put("盐城",736);
        ncsq.put("宿迁",1080);
        xm0.put("ncsq",ncsq);
        JSONObject azq = new JSONObject();
        azq.put("徐州",196);
        azq.put("连云港",43);
        azq.put("淮安",149);
        azq.put("盐城",38);
        azq.put("宿迁",444);
        xm0.put("azq",azq);
        xms.add(xm0);

        // 2018 carries the same ncsq and azq numbers as 2019. Any year other than all and 2018 to
        // 2021 finds no entry and yields null.
        JSONObject xm1 = new JSONObject();
        xm1.put("cityCode","");
        xm1.put("dataYear","2018");
        JSONObject ncsq1 = new JSONObject();
        ncsq1.put("徐州",102);
        ncsq1.put("连云港",32);
        ncsq1.put("淮安",28);
        ncsq1.put("盐城",259);
        ncsq1.put("宿迁",498);
        xm1.put("ncsq",ncsq1);
        JSONObject azq1 = new JSONObject();
        azq1.put("徐州",70);
        azq1.put("连云港",11);
        azq1.put("淮安",38);
        azq1.put("盐城",15);
        azq1.put("宿迁",192);
        xm1.put("azq",azq1);
        xms.add(xm1);

        JSONObject xm2 = new JSONObject();
        xm2.put("cityCode","");
        xm2.put("dataYear","2019");
        JSONObject ncsq2 = new JSONObject();
        ncsq2.put("徐州",102);
        ncsq2.put("连云港",32);
        ncsq2.put("淮安",28);
        ncsq2.put("盐城",259);
        ncsq2.put("宿迁",498);
        xm2.put("ncsq",ncsq2);
        JSONObject azq2 = new JSONObject();
        azq2.put("徐州",70);
        azq2.put("连云港",11);
        azq2.put("淮安",38);
        azq2.put("盐城",15);
        azq2.put("宿迁",192);
        xm2.put("azq",azq1);
        xms.add(xm2);

        JSONObject xm3 = new JSONObject();
        xm3.put("cityCode","");
        xm3.put("dataYear","2020");
        JSONObject ncsq3 = new JSONObject();
        ncsq3.put("徐州",64);
        ncsq3.put("连云港",55);
        ncsq3.put("淮安",83);
        ncsq3.put("盐城",171);
        ncsq3.put("宿迁",81);
        xm3.put("ncsq",ncsq3);
        JSONObject azq3 = new JSONObject();
        azq3.put("徐州",47);
        azq3.put("连云港",17);
        azq3.put("淮安",56);
        azq3.put("盐城",7);
        azq3.put("宿迁",57);
        xm3.put("azq",azq3);
        xms.add(xm3);

        JSONObject xm4 = new JSONObject();
        xm4.put("cityCode","");
        xm4.put("dataYear","2021");
        JSONObject ncsq4 = new JSONObject();
        ncsq4.put("徐州",17);
        ncsq4.put("连云港",17);
        ncsq4.put("淮安",28);
        ncsq4.put("盐城",47);
        ncsq4.put("宿迁",3);
        xm4.put("ncsq",ncsq4);
        JSONObject azq4 = new JSONObject();
        azq4.put("徐州",9);
        azq4.put("连云港",4);
        azq4.put("淮安",17);
        azq4.put("盐城",1);
        azq4.put("宿迁",3);
        xm4.put("azq",azq4);
        xms.add(xm4);

        data.put("xm",xms);

        // 改善方式
        JSONArray gslxs = new JSONArray();
        // Six category counts per year with no per-city split, so every cityCode sees the same
        // figures. The 2019 and 2018 entries hold identical counts, and the all entry is stored as
        // its own set of numbers rather than computed from the years.
        JSONObject gslx0 = new JSONObject();
        gslx0.put("cityCode","");
        gslx0.put("dataYear","all");
        gslx0.put("入镇购房",63599);
        gslx0.put("就地修缮",23307);
        gslx0.put("新型农村社区",127131);
        gslx0.put("小城镇集中安置区",64763);
        gslx0.put("进城购房",63849);
        gslx0.put("规划发展村庄就地新建翻建",109426);
        gslxs.add(gslx0);
        JSONObject gslx1 = new JSONObject();
        gslx1.put("cityCode","");
        gslx1.put("dataYear","2019");
        gslx1.put("入镇购房",19172);
        gslx1.put("就地修缮",8673);
        gslx1.put("新型农村社区",37379);
        gslx1.put("小城镇集中安置区",11389);
        gslx1.put("进城购房",13147);
        gslx1.put("规划发展村庄就地新建翻建",38026);
        gslxs.add(gslx1);
        JSONObject gslx2 = new JSONObject();
        gslx2.put("cityCode","");
        gslx2.put("dataYear","2018");
        gslx2.put("入镇购房",19172);
        gslx2.put("就地修缮",8673);
        gslx2.put("新型农村社区",37379);
        gslx2.put("小城镇集中安置区",11389);
        gslx2.put("进城购房",13147);
        gslx2.put("规划发展村庄就地新建翻建",38026);
        gslxs.add(gslx2);
        JSONObject gslx3 = new JSONObject();
        gslx3.put("cityCode","");
        gslx3.put("dataYear","2020");
        gslx3.put("入镇购房",19504);
        gslx3.put("就地修缮",5307);
        gslx3.put("新型农村社区",43116);
        gslx3.put("小城镇集中安置区",35558);
        gslx3.put("进城购房",27074);
        gslx3.put("规划发展村庄就地新建翻建",27783);
        gslxs.add(gslx3);
        JSONObject gslx4 = new JSONObject();
        gslx4.put("cityCode","");
        gslx4.put("dataYear","2021");
        gslx4.put("入镇购房",5751);
        gslx4.put("就地修缮",474);
        gslx4.put("新型农村社区",9257);
        gslx4.put("小城镇集中安置区",6427);
        gslx4.put("进城购房",10481);
        gslx4.put("规划发展村庄就地新建翻建",5591);
        gslxs.add(gslx4);
        data.put("gslx",gslxs);

        // 工作评价
        JSONArray gzpjs = new JSONArray();
        // Both cityCode and dataYear are empty, so this single entry answers every dataCode=gzpj
        // request whatever city or year is sent. The default year all is matched through the empty
        // dataYear. The yx, lh and yb maps each hold one count per city name.
        JSONObject gzpj0 = new JSONObject();
        gzpj0.put("cityCode","");
        gzpj0.put("dataYear","");
        JSONObject yx = new JSONObject();
        yx.put("徐州",2); yx.put("连云港",1); yx.put("淮安",2);yx.put("盐城",9); yx.put("宿迁",4);
        gzpj0.put("yx",yx);
        JSONObject lh = new JSONObject();
        lh.put("徐州",4); lh.put("连云港",3); lh.put("淮安",2);lh.put("盐城",3); lh.put("宿迁",1);
        gzpj0.put("lh",lh);
        JSONObject yb = new JSONObject();
        yb.put("徐州",1); yb.put("连云港",2); yb.put("淮安",5);yb.put("盐城",2); yb.put("宿迁",1);
        gzpj0.put("yb",yb);
        gzpjs.add(gzpj0);
        data.put("gzpj",gzpjs);

        JSONArray zfs = new JSONArray();
        // The same single-wildcard shape as gzpj: one entry for every city and year. gsq holds
        // five counts keyed Q30 to Q60 and gsh five keyed H30 to H60; both maps total 325031, e.g.
        // gsq 143999+51782+36913+29794+62543.
        JSONObject zf0 = new JSONObject();
        zf0.put("cityCode","");
        zf0.put("dataYear","");
        JSONObject gsq = new JSONObject();
        gsq.put("Q30",143999);
        gsq.put("Q3040",51782);
        gsq.put("Q4050",36913);
        gsq.put("Q5060",29794);
        gsq.put("Q60",62543);
        zf0.put("gsq",gsq);
        JSONObject gsh = new JSONObject();
        gsh.put("H30",100072);
        gsh.put("H3040",63605);
        gsh.put("H4050",44019);
        gsh.put("H5060",37722);
        gsh.put("H60",79613);
        zf0.put("gsh",gsh);
        zfs.add(zf0);
        data.put("zf",zfs);

        JSONArray sldxs = new JSONArray();
        // The only entry whose cityCode and dataYear are both real values matching the defaults,
        // so a request with neither parameter is answered here in the exact pass. 3200 with
        // dataYear 2019 misses the exact pass, skips this row in the second pass because all is
        // not 2019, and gets sldx22. 3200 with 2022 gets null: no row has cityCode 3200 or ""
        // together with year 2022 or "".
        JSONObject sldx0 = new JSONObject();
        sldx0.put("cityCode","3200");
        sldx0.put("dataYear","all");
        sldx0.put("A",31464);sldx0.put("B",13486); sldx0.put("C",2894);sldx0.put("D",4136);sldx0.put("FSL",273090);
        sldxs.add(sldx0);
        // The entries from here to sldx24 have cityCode "", so for years 2018 to 2021 they match
        // any city that has no entry of its own for that year.
        JSONObject sldx21 = new JSONObject();
        sldx21.put("cityCode","");
        sldx21.put("dataYear","2018");
        sldx21.put("A",18832);sldx21.put("B",7757); sldx21.put("C",1617);sldx21.put("D",2502);sldx21.put("FSL",97078);
        sldxs.add(sldx21);
        // Same figures as the 2018 row, held in a separate object.
        JSONObject sldx22 = new JSONObject();
        sldx22.put("cityCode","");
        sldx22.put("dataYear","2019");
        sldx22.put("A",18832);sldx22.put("B",7757); sldx22.put("C",1617);sldx22.put("D",2502);sldx22.put("FSL",97078);
        sldxs.add(sldx22);
        JSONObject sldx23 = new JSONObject();
        sldx23.put("cityCode","");
        sldx23.put("dataYear","2020");
        sldx23.put("A",10932);sldx23.put("B",4923); sldx23.put("C",1117);sldx23.put("D",1428);sldx23.put("FSL",139560);
        sldxs.add(sldx23);
        JSONObject sldx24 = new JSONObject();
        sldx24.put("cityCode","");
        sldx24.put("dataYear","2021");
        sldx24.put("A",1367);sldx24.put("B",559); sldx24.put("C",141);sldx24.put("D",151);sldx24.put("FSL",35814);
        sldxs.add(sldx24);
        // City-wide rows with an empty dataYear. For 3203 and dataYear all, the second pass tests
        // sldx21 to sldx24 first, rejects them on year, then returns this row. The same row
        // answers 3203 for a year without its own row, e.g. 2022. Each of the five cities has rows
        // for 2018 to 2021 that the exact pass catches first, so these rows and the sldx21 to
        // sldx24 group never compete for one request.
        JSONObject sldx25 = new JSONObject();
        sldx25.put("cityCode","3203");
        sldx25.put("dataYear","");
        sldx25.put("A",6832);sldx25.put("B",2611); sldx25.put("C",584);sldx25.put("D",1174);sldx25.put("FSL",63935);
        sldxs.add(sldx25);
        JSONObject sldx26 = new JSONObject();
        sldx26.put("cityCode","3207");
        sldx26.put("dataYear","");
        sldx26.put("A",3116);sldx26.put("B",1866); sldx26.put("C",287);sldx26.put("D",302);sldx26.put("FSL",43671);
        sldxs.add(sldx26);
        JSONObject sldx27 = new JSONObject();
        sldx27.put("cityCode","3208");
        sldx27.put("dataYear","");
        sldx27.put("A",5218);sldx27.put("B",2644); sldx27.put("C",656);sldx27.put("D",945);sldx27.put("FSL",40418);
        sldxs.add(sldx27);
        JSONObject sldx28 = new JSONObject();
        sldx28.put("cityCode","3209");
        sldx28.put("dataYear","");
        sldx28.put("A",10344);sldx28.put("B",3616); sldx28.put("C",752);sldx28.put("D",1410);sldx28.put("FSL",66940);
        sldxs.add(sldx28);
        JSONObject sldx29 = new JSONObject();
        sldx29.put("cityCode","3213");
        sldx29.put("dataYear","");
        sldx29.put("A",6021);sldx29.put("B",2773); sldx29.put("C",624);sldx29.put("D",316);sldx29.put("FSL",58874);
        sldxs.add(sldx29);
        // The per-city per-year entries below answer for their own city and year first.
        JSONObject sldx1 = new JSONObject();
        sldx1.put("cityCode","3203");
        sldx1.put("dataYear","2018");
        sldx1.put("A",4601);sldx1.put("B",1559); sldx1.put("C",314);sldx1.put("D",693);sldx1.put("FSL",25310);
        sldxs.add(sldx1);
        JSONObject sldx2 = new JSONObject();
        sldx2.put("cityCode","3203");
        sldx2.put("dataYear","2019");
        sldx2.put("A",4601);sldx2.put("B",1559); sldx2.put("C",314);sldx2.put("D",693);sldx2.put("FSL",25310);
        sldxs.add(sldx2);
        JSONObject sldx3 = new JSONObject();
        sldx3.put("cityCode","3203");
        sldx3.put("dataYear","2020");
        sldx3.put("A",2054);sldx3.put("B",1034); sldx3.put("C",263);sldx3.put("D",477);sldx3.put("FSL",35299);
        sldxs.add(sldx3);
        JSONObject sldx4 = new JSONObject();
        sldx4.put("cityCode","3203");
        sldx4.put("dataYear","2021");
        sldx4.put("A",177);sldx4.put("B",18); sldx4.put("C",16);sldx4.put("D",4);sldx4.put("FSL",3325);
        sldxs.add(sldx4);
        JSONObject sldx5 = new JSONObject();
        sldx5.put("cityCode","3207");
        sldx5.put("dataYear","2018");
        sldx5.put("A",2397);sldx5.put("B",1498); sldx5.put("C",238);sldx5.put("D",254);sldx5.put("FSL",16190);
        sldxs.add(sldx5);
        JSONObject sldx6 = new JSONObject();
        sldx6.put("cityCode","3207");
        sldx6.put("dataYear","2019");
        sldx6.put("A",2397);sldx6.put("B",1498); sldx6.put("C",238);sldx6.put("D",254);sldx6.put("FSL",16190);
        sldxs.add(sldx6);
        JSONObject sldx7 = new JSONObject();
        sldx7.put("cityCode","3207");
        sldx7.put("dataYear","2020");
        sldx7.put("A",578);sldx7.put("B",343); sldx7.put("C",46);sldx7.put("D",47);sldx7.put("FSL",21134);
        sldxs.add(sldx7);
        JSONObject sldx8 = new JSONObject();
        sldx8.put("cityCode","3207");
        sldx8.put("dataYear","2021");
        sldx8.put("A",141);sldx8.put("B",25); sldx8.put("C",3);sldx8.put("D",1);sldx8.put("FSL",6347);
        sldxs.add(sldx8);
        JSONObject sldx9 = new JSONObject();
        sldx9.put("cityCode","3208");
        sldx9.put("dataYear","2018");
        sldx9.put("A",2158);sldx9.put("B",1097); sldx9.put("C",220);sldx9.put("D",417);sldx9.put("FSL",14912);
        sldxs.add(sldx9);
        JSONObject sldx10 = new JSONObject();
        sldx10.put("cityCode","3208");
        sldx10.put("dataYear","2019");
        sldx10.put("A",2158);sldx10.put("B",1097); sldx10.put("C",220);sldx10.put("D",417);sldx10.put("FSL",14912);
        sldxs.add(sldx10);
        // For 3208 the 2021 row is added before 2020. Order within a city does not matter, since
        // each year appears once and the exact pass finds it wherever it sits.
        JSONObject sldx11 = new JSONObject();
        sldx11.put("cityCode","3208");
        sldx11.put("dataYear","2021");
        sldx11.put("A",186);sldx11.put("B",77); sldx11.put("C",50);sldx11.put("D",33);sldx11.put("FSL",4578);
        sldxs.add(sldx11);
        JSONObject sldx12 = new JSONObject();
        sldx12.put("cityCode","3208");
        sldx12.put("dataYear","2020");
        sldx12.put("A",2874);sldx12.put("B",1470); sldx12.put("C",386);sldx12.put("D",495);sldx12.put("FSL",20927);
        sldxs.add(sldx12);
        JSONObject sldx13 = new JSONObject();
        sldx13.put("cityCode","3209");
        sldx13.put("dataYear","2018");
        sldx13.put("A",6911);sldx13.put("B",2356); sldx13.put("C",544);sldx13.put("D",985);sldx13.put("FSL",22327);
        sldxs.add(sldx13);
        JSONObject sldx14 = new JSONObject();
        sldx14.put("cityCode","3209");
        sldx14.put("dataYear","2019");
        sldx14.put("A",6911);sldx14.put("B",2356); sldx14.put("C",544);sldx14.put("D",985);sldx14.put("FSL",22327);
        sldxs.add(sldx14);
        JSONObject sldx15 = new JSONObject();
        sldx15.put("cityCode","3209");
        sldx15.put("dataYear","2020");
        sldx15.put("A",2778);sldx15.put("B",944); sldx15.put("C",160);sldx15.put("D",309);sldx15.put("FSL",31127);
        sldxs.add(sldx15);
        JSONObject sldx16 = new JSONObject();
        sldx16.put("cityCode","3209");
        sldx16.put("dataYear","2021");
        sldx16.put("A",461);sldx16.put("B",191); sldx16.put("C",32);sldx16.put("D",94);sldx16.put("FSL",12313);
        sldxs.add(sldx16);
        JSONObject sldx17 = new JSONObject();
        sldx17.put("cityCode","3213");
        sldx17.put("dataYear","2018");
        sldx17.put("A",2765);sldx17.put("B",1247); sldx17.put("C",301);sldx17.put("D",153);sldx17.put("FSL",18339);
        sldxs.add(sldx17);
        JSONObject sldx18 = new JSONObject();
        sldx18.put("cityCode","3213");
        sldx18.put("dataYear","2019");
        sldx18.put("A",2765);sldx18.put("B",1247); sldx18.put("C",301);sldx18.put("D",153);sldx18.put("FSL",18339);
        sldxs.add(sldx18);
        JSONObject sldx19 = new JSONObject();
        sldx19.put("cityCode","3213");
        sldx19.put("dataYear","2020");
        sldx19.put("A",2648);sldx19.put("B",1132); sldx19.put("C",272);sldx19.put("D",100);sldx19.put("FSL",31073);
        sldxs.add(sldx19);
        JSONObject sldx20 = new JSONObject();
        sldx20.put("cityCode","3213");
        sldx20.put("dataYear","2021");
        sldx20.put("A",402);sldx20.put("B",248); sldx20.put("C",40);sldx20.put("D",21);sldx20.put("FSL",9248);
        sldxs.add(sldx20);
        data.put("sldx",sldxs);

        // 面积与金额
        JSONArray ss = new JSONArray();
        // One wildcard entry for every city and year. ggmj and jcmj hold the same five values,
        // with 徐州 and 盐城 both at 44.81. All values here are doubles, unlike the integer counts in
        // most other sections.
        JSONObject ss0 = new JSONObject();
        ss0.put("cityCode","");
        ss0.put("dataYear","");
        JSONObject ggmj = new JSONObject();
        ggmj.put("徐州",44.81d);ggmj.put("连云港",2.12d);ggmj.put("淮安",3.37d);ggmj.put("盐城",44.81d);ggmj.put("宿迁",13.5d);
        ss0.put("ggmj",ggmj);
        JSONObject ggje = new JSONObject();
        ggje.put("徐州",49770.47d);ggje.put("连云港",2751.16d);ggje.put("淮安",4159.6d);ggje.put("盐城",22384.73d);ggje.put("宿迁",11919.88d);
        ss0.put("ggje",ggje);
        JSONObject jcmj = new JSONObject();
        jcmj.put("徐州",44.81d);jcmj.put("连云港",2.12d);jcmj.put("淮安",3.37d);jcmj.put("盐城",44.81d);jcmj.put("宿迁",13.5d);
        ss0.put("jcmj",jcmj);
        JSONObject jcje = new JSONObject();
        jcje.put("徐州",107650.33d);jcje.put("连云港",23113.55d);jcje.put("淮安",39934.3d);jcje.put("盐城",115164.61d);jcje.put("宿迁",61123.97d);
        ss0.put("jcje",jcje);
        ss.add(ss0);
        data.put("ss",ss);

        // 面积
        JSONArray mj = new JSONArray();
        // Four city-name maps per year, matched only through the wildcard cityCode. For xycc 徐州
        // the all value is the four-year sum: 217.3 + 217.3 + 255.42 + 28.27 = 718.29, counting
        // the 2018 and 2019 figures, which are identical.
        JSONObject mj0 = new JSONObject();
        mj0.put("cityCode","");
        mj0.put("dataYear","all");
        JSONObject xycc = new JSONObject();
        xycc.put("徐州",718.29d); xycc.put("连云港",178.58d);xycc.put("淮安",856.49d);xycc.put("盐城",187.04d); xycc.put("宿迁",850.32d);
        mj0.put("xycc",xycc);
        JSONObject xytc = new JSONObject();
        xytc.put("徐州",962.59d); xytc.put("连云港",197.3d);xytc.put("淮安",2897.05d);xytc.put("盐城",330.25d); xytc.put("宿迁",1229.59d);
        mj0.put("xytc",xytc);
        JSONObject sjcc = new JSONObject();
        sjcc.put("徐州",813.4d); sjcc.put("连云港",180.22d);sjcc.put("淮安",858.6d);sjcc.put("盐城",198.02d); sjcc.put("宿迁",946.59d);
        mj0.put("sjcc",sjcc);
        JSONObject sjtc = new JSONObject();
        sjtc.put("徐州",939.25d); sjtc.put("连云港",197.95d);sjtc.put("淮安",2898.12d);sjtc.put("盐城",333.31d); sjtc.put("宿迁",1202.69d);
        mj0.put("sjtc",sjtc);
        mj.add(mj0);

        JSONObject mj1 = new JSONObject();
        mj1.put("cityCode","");
        mj1.put("dataYear","2019");
        JSONObject xycc1 = new JSONObject();
        xycc1.put("徐州",217.3d); xycc1.put("连云港",47.39d);xycc1.put("淮安",230.51d);xycc1.put("盐城",52.89d); xycc1.put("宿迁",215.89d);
        mj1.put("xycc",xycc1);
        JSONObject xytc1 = new JSONObject();
        xytc1.put("徐州",281.24d); xytc1.put("连云港",45.99d);xytc1.put("淮安",764.75d);xytc1.put("盐城",94.15d); xytc1.put("宿迁",304.75d);
        mj1.put("xytc",xytc1);
        JSONObject sjcc1 = new JSONObject();
        sjcc1.put("徐州",253.25d); sjcc1.put("连云港",47.43d);sjcc1.put("淮安",229.44d);sjcc1.put("盐城",58.75d); sjcc1.put("宿迁",226.91d);
        mj1.put("sjcc",sjcc1);
        JSONObject sjtc1 = new JSONObject();
        sjtc1.put("徐州",273.9d); sjtc1.put("连云港",45.98d);sjtc1.put("淮安",766.61d);sjtc1.put("盐城",93.1d); sjtc1.put("宿迁",297.41d);
        mj1.put("sjtc",sjtc1);
        mj.add(mj1);

        // The 2018 entry holds the very same four objects as the 2019 entry, not copies. Both
        // years therefore return identical figures, and any change to xycc1, xytc1, sjcc1 or sjtc1
        // shows up in both.
        JSONObject mj2 = new JSONObject();
        mj2.put("cityCode","");
        mj2.put("dataYear","2018");
        mj2.put("xycc",xycc1);
        mj2.put("xytc",xytc1);
        mj2.put("sjcc",sjcc1);
        mj2.put("sjtc",sjtc1);
        mj.add(mj2);

        JSONObject mj3 = new JSONObject();
        mj3.put("cityCode","");
        mj3.put("dataYear","2020");
        JSONObject xycc3 = new JSONObject();
        xycc3.put("徐州",255.42d); xycc3.put("连云港",69.51d);xycc3.put("淮安",325.36d);xycc3.put("盐城",55d); xycc3.put("宿迁",360.71d);
        mj3.put("xycc",xycc3);
        JSONObject xytc3 = new JSONObject();
        xytc3.put("徐州",365.58d); xytc3.put("连云港",84.89d);xytc3.put("淮安",1105.37d);xytc3.put("盐城",98.49d); xytc3.put("宿迁",515.77d);
        mj3.put("xytc",xytc3);
        JSONObject sjcc3 = new JSONObject();
        sjcc3.put("徐州",278.78d); sjcc3.put("连云港",70.91d);sjcc3.put("淮安",329.6d);sjcc3.put("盐城",54.21d); sjcc3.put("宿迁",417.35d);
        mj3.put("sjcc",sjcc3);
        JSONObject sjtc3 = new JSONObject();
        sjtc3.put("徐州",357.07d); sjtc3.put("连云港",85.51d);sjtc3.put("淮安",1103.7d);sjtc3.put("盐城",103.79d); sjtc3.put("宿迁",504.98d);
        mj3.put("sjtc",sjtc3);
        mj.add(mj3);

        JSONObject mj4 = new JSONObject();
        mj4.put("cityCode","");
        mj4.put("dataYear","2021");
        JSONObject xycc4 = new JSONObject();
        xycc4.put("徐州",28.27d); xycc4.put("连云港",14.29d);xycc4.put("淮安",70.11d);xycc4.put("盐城",26.26d); xycc4.put("宿迁",57.83d);
        mj4.put("xycc",xycc4);
        JSONObject xytc4 = new JSONObject();
        xytc4.put("徐州",34.53d); xytc4.put("连云港",20.43d);xytc4.put("淮安",262.18d);xytc4.put("盐城",43.46d); xytc4.put("宿迁",104.32d);
        mj4.put("xytc",xytc4);
        JSONObject sjcc4 = new JSONObject();
        sjcc4.put("徐州",28.12d); sjcc4.put("连云港",14.45d);sjcc4.put("淮安",70.12d);sjcc4.put("盐城",26.31d); sjcc4.put("宿迁",75.42d);
        mj4.put("sjcc",sjcc4);
        JSONObject sjtc4 = new JSONObject();
        sjtc4.put("徐州",34.38d); sjtc4.put("连云港",20.48d);sjtc4.put("淮安",261.2d);sjtc4.put("盐城",43.32d); sjtc4.put("宿迁",102.89d);
        mj4.put("sjtc",sjtc4);
        mj.add(mj4);


        // This is the last section stored; after it all eleven keys are present in data.
        data.put("mj",mj);


    }

    /**
     * 按城市编码、年份和数据类别查询数据，返回第一条匹配项
     */
    @RequestMapping(value = "/loadData", method = RequestMethod.GET)
    public JSONObject loadData(HttpServletRequest request, HttpServletResponse response) {
        // getParameter gives null when the parameter is absent. isBlank treats null, empty and
        // whitespace-only text alike, so each of these falls back to 3200. A non-blank value is
        // compared as sent, so " 3203" is not treated as 3203, and only entries with an empty
        // cityCode can match it.
        String cityCode = request.getParameter("cityCode");
        if(StringUtils.isBlank(cityCode)){
            cityCode = "3200";
        }
        // A missing or empty dataYear becomes all. A caller therefore cannot request the entries
        // with an empty dataYear directly; they are reached only as wildcards in the second pass.
        String dataYear = request.getParameter("dataYear");
        if (StringUtils.isBlank(dataYear)) {
            dataYear = "all";
        }
        // dataCode names the section to search. Without it there is nothing to look up, so the
        // method returns null before building the table.
        String dataCode = request.getParameter("dataCode");
        if(StringUtils.isBlank(dataCode)){
            return null;
        }
        // Rebuilds every section on each call before reading, so the lookup always sees the
        // literals written in dataInit. Each request builds all eleven arrays even though it reads
        // only one.
        dataInit();
        // fastjson's getJSONArray returns null for a missing key, so an unknown dataCode such as
        // xyz skips both passes and ends in null.
        JSONArray arr = data.getJSONArray(dataCode);
        if(arr != null && arr.size() > 0){
            // The lookup is linear over one section; the largest section (sldx) has about thirty
            // entries. An entry for this very city and year wins over the wildcard entries.
            for(int i = 0; i< arr.size() ; i++){
                JSONObject obj = arr.getJSONObject(i);
                // The request's cityCode and dataYear are non-blank by now, so an entry with an
                // empty field can never match in this pass; only a row written for exactly this
                // city and year is taken.
                if(cityCode.equals(obj.getString("cityCode")) && dataYear.equals(obj.getString("dataYear"))){
                    return obj;
                }
            }
            for(int i = 0; i< arr.size() ; i++){
                JSONObject obj = arr.getJSONObject(i);
                // Otherwise entries are tested in array order and the first match is returned, so
                // the order entries are added in dataInit decides which one wins. An empty cityCode
                // or dataYear on an entry acts as a wildcard for that field. For example,
                // dataCode=sldx, cityCode=3201, dataYear=2018: no 3201/2018 entry exists, so
                // sldx21 (cityCode "", dataYear 2018) is returned.
                if((cityCode.equals(obj.getString("cityCode")) || "".equals(obj.getString("cityCode"))) && (dataYear.equals(obj.getString("dataYear")) || "".equals(obj.getString("dataYear")))){
                    return obj;
                }
            }
        }
        // Reached for an unknown or empty section and when neither pass finds a match; the handler
        // then returns no JSON object.
        return null;

    }

}
