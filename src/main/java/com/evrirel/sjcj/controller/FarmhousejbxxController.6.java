package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.core.controller.BaseController;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.service.CommonManager;
import com.evrirel.sjcj.po.Zklinfo;
import com.evrirel.sjcj.service.ZklinfoManager;
import com.evrirel.utils.po.ArrUtil;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Controller类
 */
@RestController
@RequestMapping({ "/sjcj/farmhousejbxx" })
public class FarmhousejbxxController extends BaseController {

	@Resource
	private CommonController commonController;
	
	@Resource
	private CommonManager commonManager;
	@Resource
	private ZklinfoManager zklinfoMag;
	
	/**
	 * 年份信息统计
	 */
	@RequestMapping(value = "/statisticsNf", method = RequestMethod.GET)
	public JSONArray statisticsNf(HttpServletRequest request,HttpServletResponse response){
		
		// year holds one or more years joined by the letter 'a', e.g. "2019a2020". A blank year
		// skips all statistics and returns an empty array.
		String year = request.getParameter("year");	
		String zklFlag = request.getParameter("zklFlag");	
		String cityR = request.getParameter("city");//城市
		String loginUnitCode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
		JSONArray arr = new JSONArray();
		if(StringUtils.isNotBlank(year)){
			String sjbmz = "总计";
			int targetz = 0;//任务总计
			int totalNumberz = 0;//农房总计
			int finishProportionz = 0;//农房完成比例
			
			int buyHousez = 0;//购房安置
			int buyvillagesz = 0;//下派扶贫村
			int newHousez = 0;//集中新建
			int temporaryHousez = 0;//过渡安置
			int overHousez = 0;//自拆自建
			int ccHousez = 0;//解危避让
			int jgHousez = 0;//竣工
			
			int proNumbersz = 0;//项目总计
			int improveNumbersz = 0;//村庄改善总计
			int cityImproveNumbersz = 0;//农村社区总计
			int tsNumbersz = 0;//统建总计
			int cjNumbersz = 0;//传承总计
			int startsNumbersz = 0;//开工总计
			int startsNumbersczz= 0;//村庄改善开工总计
			int startsNumbersncz= 0;//农村社区开工总计
			int startsNumberstsz= 0;//统建开工总计
			int startsNumberscjz= 0;//传承开工总计
			
			int finishNumbersz = 0;//项目完成总计
			int targetFinishNumberz = 0;//农房市级完成用总计
			
			// "2019a2020" splits to ["2019","2020"], and yearstr becomes "2019,2020". That string
			// is pasted directly into every SQL IN (...) clause below.
			String[] years = year.split("a");
			ArrUtil.compareArr(years);
			String yearstr = "";
			for(String s:years){
				//年份会拼入SQL，只允许数字
				if(!StringUtils.isNumeric(s)){
					JsonResultUtils.writeErrorMessageJson("年份参数有误！", response);
					return null;
				}
				yearstr +=s+",";
			}
			// This drops the trailing comma that the loop leaves after the last year.
			yearstr = yearstr.substring(0, yearstr.length()-1);
			
			// Each array lists the county-level unit codes reported under one city. The order of
			// the codes here is the order of the rows in the response.
			String[] nj= new String[]{"320102000000","320104000000","320105000000","320106000000",
					"320111000000","320113000000","320114000000","320115000000","320116000000",
					"320117000000","320118000000","320120000000"};
			
			String[] wx= new String[]{"320205000000","320206000000","320211000000",
					"320213000000","320214000000","320281000000","320282000000"};
			
			String[] xz= new String[]{"320321000000","320322000000","320324000000",
					"320382000000","320381000000","320312000000","320305000000","320371000000"};
			
			String[] cz= new String[]{"320402000000",//天宁区
					"320404000000",//钟楼区
					"320411000000",//新北区
					"320412000000",//武进区
					"320413000000",//金坛区
					"320481000000",//溧阳市
					"320471000000"};//常州高新区
			
			String[] sz= new String[]{"320505000000","320506000000",
					"320507000000","320508000000","320509000000","320581000000","320582000000",
					"320583000000","320585000000","320571000000"};
			
			String[] nt= new String[]{"320602000000","320611000000",
					"320612000000","320623000000","320681000000","320682000000","320684000000", "320685000000","320671000000"};
			
			String[] lyg= new String[]{"320722000000","320723000000","320724000000",
					"320707000000","320706000000"};
			
			String[] ah= new String[]{"320812000000","320804000000","320803000000",
					"320813000000","320831000000", "320830000000","320826000000"};
			
			String[] yc= new String[]{"320981000000","320925000000", "320924000000",
					"320923000000","320922000000","320921000000","320904000000","320903000000",
					"320902000000"};
			
			String[] yz= new String[]{"321002000000","321003000000","321012000000","321023000000",
					"321081000000","321084000000","321071000000","321074000000","321076000000"};
			
			String[] zhj= new String[]{"321102000000","321111000000","321112000000","321171000000",
					"321181000000","321182000000","321183000000","321173000000"};
			
			String[] tz= new String[]{"321202000000","321203000000","321204000000",
					"321281000000","321282000000","321283000000","321271000000"};
			
			String[] sq = new String[]{"321322000000","321323000000","321324000000",
					"321311000000","321302000000"};
			
			// Each inner array becomes one city block of county rows followed by a 小计 row. If xzqh
			// stays null, the request is rejected below.
			String[][] xzqh = null;
			if(StringUtils.isNotBlank(cityR)){
				// Matching uses indexOf, so the city prefix can appear anywhere in cityR, and the
				// first branch that matches wins. Reordering these branches can change which city
				// a code resolves to.
				if(cityR.indexOf("3203")!= -1){//徐州市
					xzqh = new String[][] {xz};
				}else if(cityR.indexOf("3207")!= -1){//连云港市
					xzqh = new String[][] {lyg};
				}else if(cityR.indexOf("3208")!= -1){//淮安市
					xzqh = new String[][] {ah};
				}else if(cityR.indexOf("3209")!= -1){//盐城市
					xzqh = new String[][] {yc};
				}else if(cityR.indexOf("3213")!= -1){//宿迁市
					xzqh = new String[][] {sq};
				}else if(cityR.indexOf("3201")!= -1){//南京市
					xzqh = new String[][] {nj};
				}else if(cityR.indexOf("3202")!= -1){//无锡市
					xzqh = new String[][] {wx};
				}else if(cityR.indexOf("3204")!= -1){//常州市
					xzqh = new String[][] {cz};
				}else if(cityR.indexOf("3205")!= -1){//苏州市
					xzqh = new String[][] {sz};
				}else if(cityR.indexOf("3206")!= -1){//南通市
					xzqh = new String[][] {nt};
				}else if(cityR.indexOf("3210")!= -1){//扬州市
					xzqh = new String[][] {yz};
				}else if(cityR.indexOf("3211")!= -1){//镇江市
					xzqh = new String[][] {zhj};
				}else if(cityR.indexOf("3212")!= -1){//泰州市
					xzqh = new String[][] {tz};
				}else if("320000000000".equals(loginUnitCode) && "320000000000".equals(cityR)){
					xzqh = new String[][] {nj,wx,xz,cz,sz,nt,lyg,ah,yc,yz,zhj,tz,sq};
				}
			}else{
				// Without a city parameter, only a province-level login gets data. Every other
				// login receives the "请先选择城市" error.
				if("320000000000".equals(loginUnitCode)){
					xzqh = new String[][] {nj,wx,xz,cz,sz,nt,lyg,ah,yc,yz,zhj,tz,sq};
				}
			}
			
			boolean zjbVal = false;
			
			if(xzqh == null){
				JsonResultUtils.writeErrorMessageJson("请先选择城市！", response);
				return null;
			}
			// Some counties also absorb extra unit codes. The extra codes are appended to both the
			// quoted code list and the sub-unit list of that county, so their records count under
			// the parent row.
			Map<String, String> sub = new HashMap<String, String>();
			sub.put("321311000000", "321399000000");
			sub.put("321302000000", "321371000000,321398000000");
			sub.put("320902000000", "320971000000,320999000000");
		
			for(String[] ss:xzqh){
				//城市小计
				String city = null;
				String sjbm = "小计";
				int target = 0;//城市任务
				int totalNumber = 0;//城市农房完成量
				int finishProportion = 0;//城市农房完成比例
				
				int buyHouse = 0;//城市购房安置
				int buyvillages = 0;//城市下派扶贫村
				int newHouse = 0;//城市集中新建
				int temporaryHouse = 0;//城市过渡安置
				int overHouse = 0;//城市自拆自建
				int ccHouse = 0;//城市解危避让
				int jgHouse = 0;//竣工
				
				int proNumbers = 0;//城市项目完成
				int improveNumbers = 0;//城市村庄改善完成
				int cityImproveNumbers = 0;//城市农村社区完成
				int tsNumbers = 0;//统建
				int cjNumbers = 0;//传承
				int startsNumbers = 0;//开工
				int startsNumbersczs= 0;//村庄改善开工总计
				int startsNumbersncs= 0;//农村社区开工总计
				int startsNumberstss= 0;//统建开工总计
				int startsNumberscjs= 0;//传承开工总计
				
				int finishNumbers = 0;//项目完成
				int targetFinishNumber = 0;//农房市级完成用
				for(String s:ss){
					JSONObject obj = new JSONObject();
					// unitstr2 is a quoted list of county codes, used only by the task query.
					// unitstr holds the county's sub-units and is used by the record queries.
					String unitstr2 = "'"+s+"'";
					String unitstr = listSubUnitsNotIncludedVillageOfCacheToStr(s, null);
					for (String key : sub.keySet()) {  
						if (key.equals(s)) {
							String value = sub.get(key);  
							String[] vs = value.split(",");
							for (String v : vs) {
								unitstr2+=",'"+v+"'";
								unitstr = listSubUnitsNotIncludedVillageOfCacheToStr(v, unitstr);
							}
						}  
					}  
					//农房完成
					//年份任务总计
					int rws = 0;
					int nf1 = 0;//购房安置
					int nf2 = 0;//下派扶贫村
					int nf3 = 0;//集中新建
					int nf4 = 0;//过渡安置
					int nf5 = 0;//自拆自建
					int nf6 = 0;//解危避让
					int nf7 = 0;//拆除
					
					int nfzs = 0;//年份总计
					int nfmb = 0;//年份-目标
					int wcbl = 0;//完成百分比
					
					int czxm = 0;//村庄改善
					int ncxm = 0;//农村社区
					int tsxm = 0;//统建
					int cjxm = 0;//传承
					
					int xmzs = 0;//项目总数
					
					int yknc = 0;//农村社区开工
					int ykcz = 0;//村庄改善开工
					int ykcj = 0;//传承开工
					int ykts = 0;//统建开工
					
					int kgxm = 0;//开工项目总数
					int jgxm = 0;//竣工项目总数
					JSONObject unit = commonController.getUserUnitInfo(s);
					obj.put("sjbm", unit.getString("county"));
					obj.put("city", unit.getString("city"));
					obj.put("countycode", s);
					obj.put("fyear", yearstr);
					// The subtotal's city name comes from the first county in the block.
					if(StringUtils.isBlank(city)){
						city = unit.getString("city");
					}
					
					//如果有年度指标变更
					zjbVal = false;
					
					Map<String,Object> map = new HashMap<String,Object>();
					map.put("fyear", yearstr);
					map.put("countycode", s);
					
					// Zklinfo rows are looked up by the same joined year string and county code
					// that the SQL uses.
					List<Zklinfo> zklinfos = zklinfoMag.listObjects(map);
					if(zklinfos != null && zklinfos.size() > 0){
						zjbVal = true;
					}
					
					// Changed indicator values are used only when rows exist and the caller passes
					// zklFlag=true. Otherwise the counts come from live queries, even when changes
					// are recorded.
					if(zjbVal && "true".equals(zklFlag)){//存在年度指标变更
						obj.put("zjb", true);
						
						if(zklinfos != null && zklinfos.size() > 0){
							for(Zklinfo z : zklinfos){
								for(int i = 1;i <= 14;i++){//循环任务中指标变量
									if("1".equals(z.getFtype())){
										// The new value is truncated toward zero when cast to int,
										// e.g. 12.9 becomes 12. A later row with the same ftype
										// overwrites an earlier one rather than adding to it.
										nf1 = (int)z.getNewval().doubleValue();
										obj.put("t1", z.getZkl());
									}else if("2".equals(z.getFtype())){
										nf2 = (int)z.getNewval().doubleValue();
										obj.put("t2", z.getZkl());
									}else if("3".equals(z.getFtype())){
										nf3 = (int)z.getNewval().doubleValue();
										obj.put("t3", z.getZkl());
									}else if("4".equals(z.getFtype())){
										nf5 = (int)z.getNewval().doubleValue();
										obj.put("t4", z.getZkl());
									}else if("5".equals(z.getFtype())){
										nf4 = (int)z.getNewval().doubleValue();
										obj.put("t5", z.getZkl());
									}else if("11".equals(z.getFtype())){
										nf6 = (int)z.getNewval().doubleValue();
										obj.put("t11", z.getZkl());
									}else if("12".equals(z.getFtype())){
										nf7 = (int)z.getNewval().doubleValue();
										obj.put("t12", z.getZkl());
									}else if("6".equals(z.getFtype())){
										czxm = (int)z.getNewval().doubleValue();
										obj.put("t6", z.getZkl());
									}else if("7".equals(z.getFtype())){
										ncxm = (int)z.getNewval().doubleValue();
										obj.put("t7", z.getZkl());
									}else if("13".equals(z.getFtype())){
										tsxm = (int)z.getNewval().doubleValue();
										obj.put("t13", z.getZkl());
									}else if("14".equals(z.getFtype())){
										cjxm = (int)z.getNewval().doubleValue();
										obj.put("t14", z.getZkl());
									}else if("8".equals(z.getFtype())){
										kgxm = (int)z.getNewval().doubleValue();
										obj.put("t8", z.getZkl());
									}else if("9".equals(z.getFtype())){
										jgxm = (int)z.getNewval().doubleValue();
										obj.put("t9", z.getZkl());
									}else if("10".equals(z.getFtype())){
										rws = (int)z.getNewval().doubleValue();
										obj.put("t10", z.getZkl());
									}
									
								}
							}
						}
						
						
						
						obj.put("target", rws);
						target+=rws;
						obj.put("buyHouse", nf1);
						buyHouse+=nf1;
						obj.put("buyvillages", nf2);
						buyvillages+=nf2;
						obj.put("newHouse", nf3);
						newHouse+=nf3;
						obj.put("overHouse", nf4);
						overHouse+=nf4;
						obj.put("temporaryHouse", nf5);
						temporaryHouse+=nf5;
						obj.put("ccHouse", nf6);
						ccHouse+=nf6;
						obj.put("jgHouse", nf7);
						jgHouse+=nf7;
						//年份总计
						nfzs = nf1+nf2+nf3+nf4+nf5+nf6+nf7;
						obj.put("totalNumber", nfzs);
						totalNumber+=nfzs;
						//年份-目标
						nfmb = nf1+nf2+nf3+nf5;
						// targetFinishNumber receives the full seven-way total, the same value as
						// totalNumber.
						obj.put("targetFinishNumber", nfzs);
						targetFinishNumber += nfzs;
						
						//完成百分比
						if(rws != 0){
							float wc =  (float)nfzs/rws;
							wc = wc*100;
							wcbl = Math.round(wc);
							obj.put("finishProportion", wcbl+"%");
						}
						//项目总数
						obj.put("improveNumbers", czxm);
						improveNumbers+=czxm;
						obj.put("cityImproveNumbers", ncxm);
						cityImproveNumbers+=ncxm;
						obj.put("tsNumbers", tsxm);
						tsNumbers+=tsxm;
						obj.put("cjNumbers", cjxm);
						cjNumbers+=cjxm;
						obj.put("startsNumbers", kgxm);
						startsNumbers+=kgxm;
						obj.put("finishNumbers", jgxm);
						finishNumbers+=jgxm;
						xmzs = czxm+ncxm+tsxm+cjxm;
						obj.put("proNumbers", xmzs);
						proNumbers+=xmzs;
						
						
						// Only county rows are added inside the loop. The subtotal for each city
						// is appended after its last county.
						arr.add(obj);
					}else{//不存在年度指标变更
						//遍历辖区内县（市）在正常统计模式下
						//年份任务总计
						String sql = "";
						//任务
						sql = "select  sum(t.detailnum) sl from T_TASKASSIGNMENT t where t.tyear in ("+yearstr+") and t.districtcode in("+unitstr2+")";
						JSONArray rw = this.commonManager.listObjectsBySqlAsJson(sql,null,null,null);
						if(rw != null && rw.size() > 0){
							JSONObject temp = rw.getJSONObject(0);
							// temp.size() > 0 guards against an empty result row. When the query
							// returns no row, rws keeps its default of 0.
							if( temp.size() > 0){
								rws = temp.getInteger("sl");
							}
						}
						obj.put("target", rws);
						target+=rws;
						
						//年度完成
						sql = "select a.bettertype bettertype,count(*) sl  from (select * from FARMHOUSEJBXX t where t.realityyear in ("+yearstr+") and t.isbetter in ('S','T') and t.unit_code in("+unitstr+")) a group by  a.bettertype";
						JSONArray nfs = this.commonManager.listObjectsBySqlAsJson(sql,null,null,null);
						if(nfs!= null && nfs.size() > 0){
							for(int i=0;i<nfs.size();i++){
								JSONObject nf = nfs.getJSONObject(i);
								String bettertype = nf.getString("bettertype");
								int sl = nf.getInteger("sl");
								if("1".equals(bettertype)){
									nf1 += sl;
								}else if("2".equals(bettertype)){
									nf2 += sl;
								}else if("3".equals(bettertype)){
									nf3 += sl;
								}else if("4".equals(bettertype)){
									nf4 += sl;
								}else if("5".equals(bettertype)){
									nf5 += sl;
								}else if("6".equals(bettertype)){
									nf6 += sl;
								}else if("7".equals(bettertype)){
									nf7  += sl;
								}
								
							}
						}
						obj.put("buyHouse", nf1);
						buyHouse+=nf1;
						obj.put("buyvillages", nf2);
						buyvillages+=nf2;
						obj.put("newHouse", nf3);
						newHouse+=nf3;
						obj.put("overHouse", nf4);
						overHouse+=nf4;
						obj.put("temporaryHouse", nf5);
						temporaryHouse+=nf5;
						obj.put("ccHouse", nf6);
						ccHouse+=nf6;
						obj.put("jgHouse", nf7);
						jgHouse+=nf7;
						
						//年份总计
						nfzs = nf1+nf2+nf3+nf4+nf5+nf6+nf7;
						obj.put("totalNumber", nfzs);
						totalNumber+=nfzs;
						
						//年份-目标
						nfmb = nf1+nf2+nf3+nf5;
						obj.put("targetFinishNumber", nfzs);
						targetFinishNumber += nfzs;
						
						//完成百分比
						if(rws != 0){
							float wc =  (float)nfzs/rws;
							wc = wc*100;
							wcbl = Math.round(wc);
							obj.put("finishProportion", wcbl+"%");
						}
						
						//项目总数
						//村庄改善、农村社区、统建、传承项目数
						sql = "select t.htype htype,count(*) sl from NEWHOUSINGJBXX t where t.unit_code in("+unitstr+") and (date_format(t.add0,'%Y') in ("+yearstr+") " 
						+" or date_format(t.add1,'%Y') in ("+yearstr+") or date_format(t.add2,'%Y') in ("+yearstr+")"
								+" or date_format(t.add3,'%Y') in ("+yearstr+") or  date_format(t.add4,'%Y') in ("+yearstr+")"
								+" or date_format(t.add5,'%Y') in ("+yearstr+")  or date_format(t.completeTime,'%Y') in ("+yearstr+")"
								+"  or date_format(t.add7,'%Y') in ("+yearstr+")) " +
								 " group by t.htype";
						JSONArray xms = this.commonManager.listObjectsBySqlAsJson(sql,null,null,null);
						
						if(xms!= null && xms.size() > 0){
							for(int i=0;i<xms.size();i++){
								JSONObject xm = xms.getJSONObject(i);
								String htype = xm.getString("htype");
								
								// htype 1 is the rural community (ncxm) and htype 2 is village
								// improvement (czxm). The opposite order appears in the output
								// keys, so keep this mapping when renaming.
								if(("1".equals(htype))){
									ncxm  = xm.getInteger("sl");
								}else if(("2".equals(htype))){
									czxm  = xm.getInteger("sl");
								}else if("3".equals(htype)){
									tsxm  = xm.getInteger("sl");
								}else if(("4".equals(htype))){
									cjxm  = xm.getInteger("sl");
								}
							}
						}
						obj.put("improveNumbers", czxm);
						improveNumbers+=czxm;
						obj.put("cityImproveNumbers", ncxm);
						cityImproveNumbers+=ncxm;
						obj.put("tsNumbers", tsxm);
						tsNumbers+=tsxm;
						obj.put("cjNumbers", cjxm);
						cjNumbers+=cjxm;
						xmzs = czxm+ncxm+tsxm+cjxm;
						obj.put("proNumbers", xmzs);
						proNumbers+=xmzs;
						
						//开工串
						sql = "select t.htype htype,count(*) sl from NEWHOUSINGJBXX t where t.unit_code in("+unitstr+") and t.progress > 1 and (date_format(t.add0,'%Y') in ("+yearstr+") " 
								+" or date_format(t.add1,'%Y') in ("+yearstr+") or date_format(t.add2,'%Y') in ("+yearstr+")"
										+" or date_format(t.add3,'%Y') in ("+yearstr+") or  date_format(t.add4,'%Y') in ("+yearstr+")"
										+" or date_format(t.add5,'%Y') in ("+yearstr+")  or date_format(t.completeTime,'%Y') in ("+yearstr+")"
										+"  or date_format(t.add7,'%Y') in ("+yearstr+")) " +
										 " group by t.htype";
						JSONArray ykgs = this.commonManager.listObjectsBySqlAsJson(sql,null,null,null);
						if(ykgs!= null && ykgs.size() > 0){
							for(int i=0;i<ykgs.size();i++){
								JSONObject xm = ykgs.getJSONObject(i);
								String htype = xm.getString("htype");
								
								if(("1".equals(htype))){
									yknc  = xm.getInteger("sl");
								}else if(("2".equals(htype))){
									ykcz  = xm.getInteger("sl");
								}else if("3".equals(htype)){
									ykts  = xm.getInteger("sl");
								}else if(("4".equals(htype))){
									ykcj  = xm.getInteger("sl");
								}
							}
						}
						obj.put("startsczNumbers", ykcz);
						startsNumbersczs+=ykcz;
						obj.put("startsxcNumbers", yknc);
						startsNumbersncs+=yknc;
						obj.put("startstsNumbers", ykts);
						startsNumberstss+=ykts;
						obj.put("startscjNumbers", ykcj);
						startsNumberscjs+=ykcj;
						kgxm = ykcz+yknc+ykts+ykcj;
						obj.put("startsNumbers", kgxm);
						startsNumbers+=kgxm;
						
						//竣工数
						sql = "select count(*) sl  from projectCheck t where t.unit_code in ("+unitstr+") and  t.wyear in ("+yearstr+") and t.status in ('04','08') ";
						JSONArray jg = this.commonManager.listObjectsBySqlAsJson(sql,null,null,null);
						if(jg != null && jg.size() > 0){
							JSONObject temp = jg.getJSONObject(0);
							if( temp.size() > 0){
								jgxm = temp.getInteger("sl");
							}
						}
						obj.put("finishNumbers", jgxm);
						finishNumbers+=jgxm;
						arr.add(obj);
					}
				}
				//计算城市小计
				JSONObject xj = new JSONObject();
				xj.put("city", city);
				xj.put("sjbm", "小计");
				xj.put("target", target);
				xj.put("totalNumber", totalNumber);
				xj.put("targetFinishNumber", targetFinishNumber);
				xj.put("finishProportion", finishProportion);
				xj.put("buyHouse", buyHouse);
				xj.put("buyvillages", buyvillages);						
				xj.put("newHouse", newHouse);
				xj.put("temporaryHouse", temporaryHouse);
				xj.put("overHouse", overHouse);
				xj.put("ccHouse", ccHouse);
				xj.put("jgHouse", jgHouse);
				xj.put("proNumbers", proNumbers);
				xj.put("improveNumbers", improveNumbers);
				xj.put("cityImproveNumbers", cityImproveNumbers);
				xj.put("tsNumbers", tsNumbers);
				xj.put("jgNumbers", cjNumbers);
				xj.put("startsNumbers", startsNumbers);
				xj.put("startsczNumbers", startsNumbersczs);
				xj.put("startsxcNumbers", startsNumbersncs);
				xj.put("startstsNumbers", startsNumberstss);
				xj.put("startscjNumbers", startsNumberscjs);
				xj.put("finishNumbers", finishNumbers);
				if(zjbVal){
					xj.put("zjb", true);
				}
				//完成百分比
				if(target != 0){
					float wc =  (float)totalNumber/target;
					wc = wc*100;
					xj.put("finishProportion", Math.round(wc) +"%");
				}
				
				arr.add(xj);
				//计算总计
				targetz+=target;//任务总计
				totalNumberz+=totalNumber;//农房总计
				// finishProportion is never assigned inside the loop, so this sum stays 0. The
				// real grand percentage is computed from the summed totals further below.
				finishProportionz+=finishProportion;//农房完成比例
				
				buyHousez+=buyHouse;//购房安置
				buyvillagesz+=buyvillages;//下派扶贫村
				newHousez+=newHouse;//集中新建
				temporaryHousez+=temporaryHouse;//过渡安置
				overHousez+=overHouse;//自拆自建
				ccHousez+=ccHouse;//解危避让
				jgHousez+=jgHouse;//竣工
				
				proNumbersz+=proNumbers;//项目总计
				improveNumbersz+=improveNumbers;//村庄改善总计
				cityImproveNumbersz+=cityImproveNumbers;//农村社区总计
				tsNumbersz+=tsNumbers;//统建总计
				cjNumbersz+=cjNumbers;//传承总计
				startsNumbersz+=startsNumbers;//开工总计
				
				startsNumbersczz+=startsNumbersczs;//开工村庄改善总计
				startsNumbersncz+= startsNumbersncs;//开工农村社区总计
				startsNumberstsz+= startsNumberstss;//开工统建总计
				startsNumberscjz+= startsNumberscjs;//开工传承总计
				
				finishNumbersz+=finishNumbers;//项目完成总计
				targetFinishNumberz += targetFinishNumber;//农房市级完成用总计
			}
	
			//计算总计
			JSONObject zj = new JSONObject();
			zj.put("sjbm", sjbmz);
			zj.put("target", targetz);
			zj.put("totalNumber", totalNumberz);
			zj.put("targetFinishNumber", targetFinishNumberz);
			zj.put("finishProportion", finishProportionz);
			zj.put("buyHouse", buyHousez);
			zj.put("buyvillages", buyvillagesz);
			zj.put("newHouse", newHousez);
			zj.put("temporaryHouse", temporaryHousez);
			zj.put("overHouse", overHousez);
			zj.put("ccHouse", ccHousez);
			zj.put("jgHouse", jgHousez);
			zj.put("proNumbers", proNumbersz);
			zj.put("improveNumbers", improveNumbersz);
			zj.put("cityImproveNumbers", cityImproveNumbersz);
			zj.put("tsNumbers", tsNumbersz);
			zj.put("cjNumbers", cjNumbersz);
			zj.put("startsNumbers", startsNumbersz);
			zj.put("startsczNumbers", startsNumbersczz);
			zj.put("startsxcNumbers", startsNumbersncz);
			zj.put("startstsNumbers", startsNumberstsz);
			zj.put("startscjNumbers", startsNumberscjz);
			zj.put("finishNumbers", finishNumbersz);
			if(zjbVal){
				zj.put("zjb", true);
			}
			
			//完成百分比
			if(targetz != 0){
				float wc =  (float)totalNumberz/targetz;
				wc = wc*100;
				zj.put("finishProportion", Math.round(wc) +"%");
			}
			arr.add(zj);
		}
		// Every row, including the subtotals and the grand total, gets overHouse2 as a copy of its
		// overHouse value.
		if(null != arr && arr.size() > 0) {
			for(int i = 0; i < arr.size(); i++) {
				JSONObject obj = arr.getJSONObject(i);
				if(null != obj) {
					obj.put("overHouse2", obj.getInteger("overHouse"));
				}
			}
			
		}
		return arr;
	}

}
