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

@RestController
@RequestMapping("/sjcj/farmhousejbxx")
public class FarmhousejbxxController extends BaseController {
	
	@Resource
	private CommonController commonController;
	@Resource
	private CommonManager commonManager;
	@Resource
	private ZklinfoManager zklinfoMag;
	/**
	 * 数据汇编表单
	 */
	@RequestMapping(value = "/rhcTableList",method = RequestMethod.GET)
	public JSONArray rhcTableList(HttpServletRequest request,HttpServletResponse response){
		String year = request.getParameter("year");
		String zklFlag = request.getParameter("zklFlag");//允许使用直接作答表
		String cityR = request.getParameter("city");
		String loginUnitCode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
		JSONArray arr = new JSONArray();
		String sjbmz = "总计";
         int targetz =0;
         int totalNumberz = 0;
         int finishProportionz = 0;
         int buyHousez = 0;
         int buyvillagesz = 0;
         int newHousez = 0;
         int temporaryHousez = 0;
         int overHousez = 0;
         int proNumbersz = 0;//项目总数
         int improveNumbersz = 0;//拆改建数
         int cityImproveNumbersz = 0;//新建项目数
         int startsNumbersz = 0;
         int startsNumbersczz = 0;
         int startsNumbersncz = 0;
         int finishNumbersz = 0;
         int targetFinishNumberz =0;
		if(StringUtils.isNotBlank(year)){
			// Years arrive joined by the letter "a", e.g. "2019a2020", and become the SQL list
			// "2019,2020".
			String[] years = year.split("a");
			ArrUtil.compareArr(years);
			String yearstr = "";
			for (String string : years) {
				//年份直接拼入SQL，只允许数字
				if(!StringUtils.isNumeric(string)){
					JsonResultUtils.writeErrorMessageJson("年份参数有误！", response);
					return null;
				}
				yearstr += string+",";
			}
			// Drops the trailing comma. The isNotBlank check above guarantees at least one piece.
			yearstr = yearstr.substring(0,yearstr.length()-1);
			
			//城市编码
			String[] nj = {"320115000000","320111000000","320116000000","320117000000","320118000000"};
			String[] wx = {"320205000000","320206000000","320211000000","320281000000","320282000000"};
			String[] xz = {"320305000000","320312000000","320321000000","320322000000","320324000000","320381000000","320382000000"};
			String[] cz = {"320413000000","320411000000","320412000000","320481000000"};
			String[] sz = {"320506000000","320507000000","320509000000","320581000000","320582000000","320583000000","320585000000"};
			String[] nt = {"320612000000","320623000000","320681000000","320682000000","320684000000","320685000000"};
			String[] lyg = {"320706000000","320707000000","320722000000","320723000000","320724000000"};
			String[] ah = {"320803000000","320804000000","320812000000","320813000000","320826000000","320830000000","320831000000"};
			String[] yc = {"320903000000","320904000000","320921000000","320922000000","320923000000","320924000000","320925000000","320981000000"};
			String[] yz = {"321002000000","321003000000","321012000000","321023000000","321081000000","321084000000"};
			String[] zhj = {"321112000000","321181000000","321182000000","321183000000"};
			String[] tz = {"321202000000","321203000000","321204000000","321281000000","321282000000","321283000000"};
			String[] sq = {"321302000000","321311000000","321322000000","321323000000","321324000000"};
			String[][] xzqh = null;
		// The first matching code fragment wins, so the order of these checks decides which city
		// is chosen when cityR contains more than one.
		if(StringUtils.isNotBlank(cityR)){
		if(cityR.indexOf("3203")!=-1){
			xzqh = new String[][]{
					xz
			};
		}
		else if(cityR.indexOf("3207")!=-1){
			xzqh = new String[][]{
					lyg
			};
		}
		else if(cityR.indexOf("3208")!=-1){
			xzqh = new String[][]{
					ah
			};
		}
		else if(cityR.indexOf("3209")!=-1){
			xzqh = new String[][]{
					yc
			};
		}
		else if(cityR.indexOf("3213")!=-1){
			xzqh = new String[][]{
					sq
			};
		}else if(cityR.indexOf("3201")!=-1){
			xzqh = new String[][]{
					nj
			};
		}else if(cityR.indexOf("3202")!=-1){
			xzqh = new String[][]{
					wx
			};
		}else if(cityR.indexOf("3204")!=-1){
			xzqh = new String[][]{
					cz
			};
		}else if(cityR.indexOf("3205")!=-1){
			xzqh = new String[][]{
					sz
			};
		}else if(cityR.indexOf("3206")!=-1){
			xzqh = new String[][]{
					nt
			};
		}else if(cityR.indexOf("3210")!=-1){
			xzqh = new String[][]{
					yz
			};
		}else if(cityR.indexOf("3211")!=-1){
			xzqh = new String[][]{
					zhj
			};
		}else if(cityR.indexOf("3212")!=-1){
			xzqh = new String[][]{
					tz
			};
		}else if("320000000000".equals(loginUnitCode)&&"320000000000".equals(cityR)){
			 xzqh = new String[][] {
					nj,wx,xz,cz,sz,nt,lyg,ah,yc,yz,zhj,tz,sq
				};
		}
		}
		else if("320000000000".equals(loginUnitCode)){
			xzqh = new String[][]{
					nj,wx,xz,cz,sz,nt,lyg,ah,yc,yz,zhj,tz,sq
			};
		}
		boolean zjbVal = false;
		// When no city list could be resolved, the client gets an error and a null body, and no
		// rows are built.
		if(xzqh==null){
			JsonResultUtils.writeErrorMessageJson("请先选择城市！", response);
			return null;
		}
		// Some county codes also pull in extra unit codes: the extras are appended to the
		// task-district list and their sub-units to the farmhouse/project unit list. Example:
		// "321302000000" adds "321371000000" and "321398000000".
		Map<String,String> sub = new HashMap<String,String>();
		sub.put("321311000000", "321399000000");
		sub.put("321302000000", "321371000000,321398000000");
		sub.put("320902000000", "320971000000,320999000000");
		for (String[] ss : xzqh) {
			// The subtotal's city name is taken from the first county in the group that has one.
			String city = null;
		    String sjbm = "小计";
	         int target =0;
	         int totalNumber = 0;
	         int finishProportion = 0;
	         int buyHouse = 0;
	         int buyvillages = 0;
	         int newHouse = 0;
	         int temporaryHouse = 0;
	         int overHouse = 0;
	         int proNumbers = 0;//项目总数
	         int improveNumbers = 0;//拆改建数
	         int cityImproveNumbers = 0;//新建项目数
	         int startsNumbers = 0;
	         int startsNumberczs = 0;
	         int startsNumberncs = 0;
	         int finishNumbers = 0;
	         int targetFinishNumber = 0;
			for (String s : ss) {
				 JSONObject obj = new JSONObject();
		         String sql = "";
		         String unitstr2 = "'"+s+"'";
		         // unitstr is filled from cached sub-units that exclude villages and is used in
		         // the unit_code IN lists. unitstr2 holds only the quoted county codes and is used
		         // for task districts.
		         String unitstr = listSubUnitsNotIncludedVillageOfCacheToStr(s,null);
		         for (String key : sub.keySet()) {
		        	  if(key.equals(s)){
		        		  String value = sub.get(key);
		        		  String[] vs = value.split(",");
		        		  for (String v : vs) {
		        			  unitstr2+=",'"+v+"'";
		        			  unitstr = listSubUnitsNotIncludedVillageOfCacheToStr(v,unitstr);
							}
		        	  }
		         }
						int rws = 0;
						int nf1 = 0;
						int nf2 = 0;
						int nf3 = 0;
						int nf4 = 0;
						int nf5 = 0;
						int nfzs = 0;
						int nfmb = 0;//年度目标完成数
						int wcbl = 0;
						int czxm = 0;
						int ncxm = 0;
						int xmzs = 0;
						int yknc = 0;
						int ykcz = 0;
						int kgxm = 0;
						int jgxm = 0;
				         //名字
						JSONObject unit = commonController.getUserUnitInfo(s);
						obj.put("sjbm", unit.getString("county"));
						obj.put("city", unit.getString("city"));
						obj.put("countycode", s);
						obj.put("fyear", yearstr);
						if(StringUtils.isBlank(city)){
							city = unit.getString("city");
						}
						 // Reset for each county, so after the loops zjbVal reflects only the last
						 // county processed; the subtotal and grand-total "zjb" flags rely on that
						 // value.
						 zjbVal = false;
						Map<String,Object> map = new HashMap<String,Object>();
						map.put("fyear", yearstr);
						map.put("countycode", s);
						List<Zklinfo> zklinfos = zklinfoMag.listObjects(map);
						if(zklinfos !=null && zklinfos.size()>0){
							zjbVal =true;
						}
				 // Stored direct-answer rows are used only when the county has Zklinfo rows for
				 // these years and the caller passed zklFlag exactly "true"; otherwise every
				 // figure is recounted from the source tables below.
				 if(zjbVal&&"true".equals(zklFlag)){
					 obj.put("zjb", true);
					 if(zklinfos !=null && zklinfos.size()>0){
						for (Zklinfo z : zklinfos) {
							 for(int i=1;i<=10;i++){
								 if("1".equals(z.getFtype())){
									 // Type "4" fills nf5 (temporaryHouse) and type "5" fills nf4
									 // (overHouse), so t4/t5 pair with the opposite totals to
									 // their numbers.
									 nf1 = (int) z.getNewval().doubleValue();
									 obj.put("t1", z.getZkl());
								 }else if("2".equals(z.getFtype())){
									 nf2 = (int) z.getNewval().doubleValue();
									 obj.put("t2", z.getZkl());
								 }else if("3".equals(z.getFtype())){
									 nf3 = (int) z.getNewval().doubleValue();
									 obj.put("t3", z.getZkl());
								 }else if("4".equals(z.getFtype())){
									 nf5 = (int) z.getNewval().doubleValue();
									 obj.put("t4", z.getZkl());
								 }else if("5".equals(z.getFtype())){
									 nf4 = (int) z.getNewval().doubleValue();
									 obj.put("t5", z.getZkl());
								 }else if("6".equals(z.getFtype())){
									 czxm = (int) z.getNewval().doubleValue();
									 obj.put("t6", z.getZkl());
								 }else if("7".equals(z.getFtype())){
									 ncxm = (int) z.getNewval().doubleValue();
									 obj.put("t7", z.getZkl());
								 }else if("8".equals(z.getFtype())){
									 kgxm = (int) z.getNewval().doubleValue();
									 obj.put("t8", z.getZkl());
								 }else if("9".equals(z.getFtype())){
									 jgxm = (int) z.getNewval().doubleValue();
									 obj.put("t9", z.getZkl());
								 }else if("10".equals(z.getFtype())){
									 rws = (int) z.getNewval().doubleValue();
									 obj.put("t10", z.getZkl());
								 }
							 }
						}
					 }
					 //年度目标
					 obj.put("target", rws);
					 target +=rws;
					//问题已解决-购买现房
					 obj.put("buyHouse", nf1);
					 buyHouse +=nf1;
						//问题已解决-参考城镇购房标准选购农房
					 obj.put("buyvillages", nf2);
					 buyvillages +=nf2;
					//问题已解决-设置集中安置区并交付使用
					obj.put("newHouse", nf3);
					newHouse +=nf3;
					//年度周转房数
					obj.put("overHouse", nf4);
					overHouse +=nf4;
					//靠前收进房屋
					obj.put("temporaryHouse", nf5);
					temporaryHouse +=nf5;
					//年度内总计完成数
					 nfzs = nf1+nf2+nf3+nf4+nf5;
					 obj.put("totalNumber", nfzs);
					 totalNumber+=nfzs;
					//年度目标完成数
					 nfmb = nf1+nf2+nf3+nf5;
					 obj.put("targetFinishNumber", nfmb);
					 targetFinishNumber+=nfmb;
					 // A zero target skips the ratio, so the row gets no finishProportion key
					 // instead of a division by zero. Example: nfzs 7, rws 8 gives 87.5, which
					 // rounds to "88%".
					 if(rws!=0){
						//年度目标完成比例
						float wc = (float)nfzs/rws;
						wc=wc*100;
						wcbl = Math.round(wc);
						obj.put("finishProportion", wcbl+"%");
					 }
					//拆改建项目数
					 obj.put("improveNumbers", czxm);
					 improveNumbers +=czxm;
					//新建项目数
					 obj.put("cityImproveNumbers", ncxm);
					 cityImproveNumbers +=ncxm;
					//开工项目数
					 obj.put("startsNumbers", kgxm);
					 startsNumbers +=kgxm;
					//竣工项目数
					 obj.put("finishNumbers",jgxm );
					 finishNumbers +=jgxm;
					//项目总数
					 xmzs = czxm+ncxm;
					  obj.put("proNumbers", xmzs);
					 proNumbers +=xmzs;
					  arr.add(obj);
				 }else{
					//年度目标
					//所选年份任务分配数之和
					  sql = "";
					  // Target is the sum of task allocations across all selected years. An empty
					  // result or a null sum leaves rws at 0.
					  sql = "select  sum(t.detailnum) sl from T_TASKASSIGNMENT t where t.tyear in ("+yearstr+") and t.districtcode in("+unitstr2+")";
					 JSONArray rw = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
					 if(rw!=null&&rw.size()>0){
						 JSONObject temp = rw.getJSONObject(0);
						 if(temp.size()>0){
							 rws = temp.getInteger("sl");						 }
					 }
					 obj.put("target", rws);
					 target +=rws;
					//按解决方式统计农房数
					  sql = "select a.bettertype bettertype,count(*) sl  from (select * from FARMHOUSEJBXX t where t.realityyear in ("+yearstr+") and t.isbetter in ('S','T') and t.unit_code in("+unitstr+")) a group by  a.bettertype";
					JSONArray nfs = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
					if(nfs !=null&&nfs.size()>0){
						for(int i = 0;i<nfs.size();i++){
							JSONObject nf = nfs.getJSONObject(i);
							String bettertype = nf.getString("bettertype");
							int sl = nf.getInteger("sl");
							if("1".equals(bettertype)){
								nf1 = nf1+sl;
							}else if("2".equals(bettertype)){
								nf2 = nf2+sl;
							}else if("3".equals(bettertype)){
								nf3 = nf3+sl;
							}else if("4".equals(bettertype)){
								nf4 = nf4+sl;
							}else if("5".equals(bettertype)){
								nf5 = nf5+sl;
							}else if("6".equals(bettertype)){
								//异院避让  周转房
								nf4 = nf4+sl;
							}
						}
					}
					obj.put("buyHouse", nf1);
					 buyHouse +=nf1;
						//问题已解决-参考城镇购房标准选购农房
					 obj.put("buyvillages", nf2);
					 buyvillages +=nf2;
					//问题已解决-设置集中安置区并交付使用
					obj.put("newHouse", nf3);
					newHouse +=nf3;
					//年度周转房数
					obj.put("overHouse", nf4);
					overHouse +=nf4;
					//靠前收进房屋
					obj.put("temporaryHouse", nf5);
					temporaryHouse +=nf5;
					//年度内总计完成数
					 nfzs = nf1+nf2+nf3+nf4+nf5;
					 obj.put("totalNumber", nfzs);
					 totalNumber+=nfzs;
					//年度目标完成数
					 nfmb = nf1+nf2+nf3+nf5;
					 obj.put("targetFinishNumber", nfmb);
					 targetFinishNumber+=nfmb;
					 if(rws!=0){
						//年度目标完成比例
						float wc = (float)nfzs/rws;
						wc=wc*100;
						wcbl = Math.round(wc);
						obj.put("finishProportion", wcbl+"%");
					 }
					//拆改边建及新建项目数
					 sql = "select t.htype htype,count(*) sl from NEWHOUSINGJBXX t where t.unit_code in("+unitstr+") and (date_format(t.add0,'%Y') in ("+yearstr+") "
							  +" or date_format(t.add1,'%Y') in ("+yearstr+") or date_format(t.add2,'%Y') in ("+yearstr+")"
							  +" or date_format(t.add3,'%Y') in ("+yearstr+") or  date_format(t.add4,'%Y') in ("+yearstr+")"
							  +" or date_format(t.add5,'%Y') in ("+yearstr+")  or date_format(t.completeTime,'%Y') in ("+yearstr+")"
							  +"  or date_format(t.add7,'%Y') in ("+yearstr+"))  group by t.htype";
					JSONArray xms = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
					if(xms!=null&&xms.size()>0){
						for (int i = 0; i < xms.size(); i++) {
							JSONObject xm = xms.getJSONObject(i);
							String htype = xm.getString("htype");
							if("3".equals(htype)){
								//城镇新建项目
								ncxm = xm.getInteger("sl");
							}else if("5".equals(htype)){
								//拆改边建项目(拆改边建)
								czxm = xm.getInteger("sl");
							}
						}
					}
					//拆改建项目数
					 obj.put("improveNumbers", czxm);
					 improveNumbers +=czxm;
					//新建项目数
					 obj.put("cityImproveNumbers", ncxm);
					 cityImproveNumbers +=ncxm;
					 //开工项目
					 sql = "select t.htype htype,count(*) sl from NEWHOUSINGJBXX t where t.unit_code in("+unitstr+") and t.progress > 1 and (date_format(t.add0,'%Y') in ("+yearstr+") "
							  +" or date_format(t.add1,'%Y') in ("+yearstr+") or date_format(t.add2,'%Y') in ("+yearstr+")"
							  +" or date_format(t.add3,'%Y') in ("+yearstr+") or  date_format(t.add4,'%Y') in ("+yearstr+")"
							  +" or date_format(t.add5,'%Y') in ("+yearstr+")  or date_format(t.completeTime,'%Y') in ("+yearstr+")"
							  +"  or date_format(t.add7,'%Y') in ("+yearstr+"))  group by t.htype";
					 JSONArray ykgs = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
					 if(ykgs!=null&&ykgs.size()>0){
						 for (int i = 0; i < ykgs.size(); i++) {
								JSONObject xm = ykgs.getJSONObject(i);
								String htype = xm.getString("htype");
								if("3".equals(htype)){
									//城镇新建项目
									yknc = xm.getInteger("sl");
								}else if("5".equals(htype)){
									//拆改边建项目(拆改边建)
									ykcz = xm.getInteger("sl");
								}
							}
					 }
					 //拆改边建项目(已开工数-拆改边建)
					 obj.put("startsczNumbers", ykcz);
					 startsNumberczs +=ykcz;
					 //新建项目数(已开工数-城镇新建)
					 obj.put("startsxcNumbers", yknc);
					 startsNumberncs +=yknc;
					//开工项目数
					 kgxm = ykcz+yknc;
					 obj.put("startsNumbers", kgxm);
					 startsNumbers +=kgxm;
					//竣工项目数(检查通过)
					 sql = "select count(*) sl  from projectCheck t "
					 		+ "where t.unit_code in ("+unitstr+")"
					 		+ " and  t.wyear in ("+yearstr+")"
					 		+ " and t.status in ('03','05') ";
					JSONArray jg = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
					if(jg!=null&&jg.size()>0){
						 JSONObject temp = jg.getJSONObject(0);
						 if(temp.size()>0){
							 jgxm = temp.getInteger("sl");						 }
					 }
					 obj.put("finishNumbers",jgxm );
					 finishNumbers +=jgxm;
					//项目总数
					 xmzs = czxm+ncxm;
					  obj.put("proNumbers", xmzs);
					 proNumbers +=xmzs;
					  arr.add(obj);
				 }
		         
			}
				JSONObject xj = new JSONObject();
				xj.put("city", city);
				xj.put("sjbm", "小计");
				xj.put("target",target);
				xj.put("totalNumber",totalNumber);
				xj.put("targetFinishNumber",targetFinishNumber);
				// This is 0 unless target is non-zero, in which case it is replaced below by a
				// rounded percentage string built from the group totals.
				xj.put("finishProportion", finishProportion);
				xj.put("buyHouse",buyHouse);
				xj.put("buyvillages",buyvillages);
				xj.put("newHouse",newHouse);
				xj.put("temporaryHouse",temporaryHouse);
				xj.put("overHouse", overHouse);
				xj.put("proNumbers",proNumbers);
				xj.put("improveNumbers",improveNumbers);
				xj.put("cityImproveNumbers",cityImproveNumbers);
				xj.put("startsNumbers",startsNumbers);
				xj.put("startsczNumbers", startsNumberczs);
				xj.put("startsxcNumbers",startsNumberncs);
				xj.put("finishNumbers",finishNumbers);
				if(zjbVal){
					 xj.put("zjb", true);
				}
				// The group ratio uses summed totals, not an average of the county percentages.
				if(target!=0){
					//年度目标完成比例
					float wc = (float)totalNumber/target;
					wc=wc*100;
					xj.put("finishProportion",Math.round(wc)+"%");
				}
				arr.add(xj);
				
				targetz +=target;
				totalNumberz +=totalNumber;
				// finishProportion is never changed from 0 in the group loop, so this running sum
				// stays 0 unless the grand target below replaces it.
				finishProportionz +=finishProportion;
				buyHousez +=buyHouse;
		        buyvillagesz +=buyvillages;
		        newHousez +=newHouse;
		        temporaryHousez +=temporaryHouse;
		        overHousez +=overHouse;
		        proNumbersz +=proNumbers;
		        improveNumbersz +=improveNumbers;
		        cityImproveNumbersz +=cityImproveNumbers;
		        startsNumbersz +=startsNumbers;
		        startsNumbersczz +=startsNumberczs;
		        startsNumbersncz +=startsNumberncs;
		        finishNumbersz +=finishNumbers;
		        targetFinishNumberz +=targetFinishNumber;
		}
		
	        //总计
			JSONObject zj = new JSONObject();
			zj.put("sjbm", sjbmz);
			zj.put("target",targetz);
			zj.put("totalNumber",totalNumberz);
			zj.put("targetFinishNumber",targetFinishNumberz);
			zj.put("finishProportion", finishProportionz);
			zj.put("buyHouse",buyHousez);
			zj.put("buyvillages",buyvillagesz);
			zj.put("newHouse",newHousez);
			zj.put("temporaryHouse",temporaryHousez);
			zj.put("overHouse", overHousez);
			zj.put("proNumbers",proNumbersz);
			zj.put("improveNumbers",improveNumbersz);
			zj.put("cityImproveNumbers",cityImproveNumbersz);
			zj.put("startsNumbers",startsNumbersz);
			zj.put("startsczNumbers", startsNumbersczz);
			zj.put("startsxcNumbers",startsNumbersncz);
			zj.put("finishNumbers",finishNumbersz);
			if(zjbVal){
				 zj.put("zjb", true);
			}
			// The grand ratio is computed from summed totals the same way. Example: total 45 over
			// target 60 gives "75%".
			if(targetz!=0){
				//年度目标完成比例
				float wc = (float)totalNumberz/targetz;
				wc=wc*100;
				zj.put("finishProportion",Math.round(wc)+"%");
			}
			arr.add(zj);
		}
		// Every row, including subtotals and the grand total, also gets its overHouse value copied
		// under the key "overHouse2".
		if(arr!=null&&arr.size()>0){
			for(int i = 0;i<arr.size();i++){
				JSONObject obj = arr.getJSONObject(i);
				if(obj!=null){
					obj.put("overHouse2", obj.getInteger("overHouse"));
				}
			}
		}
		return arr;
	}
}
