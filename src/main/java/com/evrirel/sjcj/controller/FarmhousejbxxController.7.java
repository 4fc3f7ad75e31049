package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.evrirel.check.po.Projectcheck;
import com.evrirel.check.service.ProjectcheckManager;
import com.evrirel.common.controller.CommonController;
import com.evrirel.common.service.CommonManager;
import com.evrirel.sjcj.po.Fundsummary;
import com.evrirel.sjcj.po.Houseto;
import com.evrirel.sjcj.po.Newhousingjbxx;
import com.evrirel.sjcj.service.FundsummaryManager;
import com.evrirel.sjcj.service.HousetoManager;
import com.evrirel.sjcj.service.NewhousingjbxxManager;
import com.evrirel.utils.po.FarmhousejbxxHouseVillage;
import com.evrirel.utils.service.FarmhousejbxxHouseVillageManager;
import java.text.DecimalFormat;
import java.util.ArrayList;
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
 * <b> 房屋建筑 </b>
 * Farmhousejbxx表控制类
 */
@RestController
@RequestMapping("/sjcj/farmhousejbxx")
public class FarmhousejbxxController extends BaseController {

	@Resource
	private CommonController commonController;

	@Resource
	private CommonManager commonManager;

	@Resource
	private NewhousingjbxxManager newhousingjbxxManager;

	@Resource
	private FarmhousejbxxHouseVillageManager farmhousejbxxHouseVillageManager;
	@Resource
	private HousetoManager housetoMag;
	@Resource
	private ProjectcheckManager projectcheckManager;
	@Resource
	private FundsummaryManager fundsummaryMag;

	/**
	 * @param request
	 * @param response
	 * @return 农宅建设普查明细表
	 */
	@RequestMapping(value = "/housemoney", method = RequestMethod.GET)
	public JSONArray housemoney(HttpServletRequest request, HttpServletResponse response) {
		Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);
		Object yearObj = searchColumn.get("year");
		WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
		JSONArray arr = new JSONArray();
		if (yearObj != null) {
			String year = yearObj.toString();
			String unitcode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
			IUnitInfo unit = CodeRepositoryUtil.getUnitInfoByCode(unitcode);
			int level = Integer.valueOf(unit.getUnitType());
			String third = (String) searchColumn.get("county");
			String second = (String) searchColumn.get("city");
			if (StringUtils.isNotBlank(third) || StringUtils.isNotBlank(second)) {
				if (StringUtils.isNotBlank(third)) {
					unitcode = third;
					level = 3;
				} else if (StringUtils.isNotBlank(second)) {
					unitcode = second;
					level = 2;
				}
				String currentUnitCode = WebOptUtils.getCurrentUserDetails(request).getCurrentUnitCode();
				// A city or county filter can only narrow the scope. If the user's own unit type
				// is at or above the chosen level, the user's own unit and level are used instead,
				// so nobody can query outside their unit.
				if (Integer.valueOf(unit.getUnitType()) >= level) {
					unitcode = currentUnitCode;
					level = Integer.valueOf(unit.getUnitType());
				}
			}

			IUnitInfo[][] xzqh = commonController.listFixedSubIUnitInfos(unitcode);
			// Without subdivisions there is nothing to list. The error JSON has already been
			// written to the response, so null is returned.
			if(xzqh==null){
				JsonResultUtils.writeErrorMessageJson("请先选择行政区划！", response);
				return null;
			}
			int housesumjs = 0;// 合计户数
			double moneysumjs = 0;
			int house4js = 0;// 类型4户数
			double money4js = 0;
			int house6js = 0;// 类型6户数
			double money6js = 0;
			for (IUnitInfo[] ss : xzqh) {
				String city = null;
				String sjbm = "";
				int housesumcity = 0;// 合计户数
				double moneysumcity = 0;
				int house4city = 0;// 类型4户数
				double money4city = 0;
				int house6city = 0;// 类型6户数
				double money6city = 0;
				int housesum = 0;// 合计户数
				double moneysum = 0;
				String citycode = "";
				for (IUnitInfo s : ss) {
					// The city code is the first four digits padded with eight zeros, for example
					// 320321000000 gives 320300000000. The last value set in the inner loop labels
					// the city subtotal row.
					citycode = s.getUnitCode().substring(0, 4) + "00000000";
					JSONObject obj = new JSONObject();
					String unitstr2 = "'" + s + "'";
					String unitstr = listSubUnitsNotIncludedVillageOfCacheToStr(s.getUnitCode(), null);
					// Some units have extra sub-units listed in subUnitcodeMap under their own
					// code. Their non-village children are appended to the same quoted,
					// comma-separated list so they are counted with this unit.
					for (String key : CommonController.subUnitcodeMap.keySet()) {
						if (key.equals(s.getUnitCode())) {
							String value = CommonController.subUnitcodeMap.get(key);
							String vs[] = value.split(",");
							for (String v : vs) {
								unitstr = commonController.listSubUnitsNotIncludedVillageOfCacheToStr(v, unitstr);
							}
						}
					}
					JSONObject unit1 = commonController.getUserUnitInfo(s.getUnitCode());
					obj.put("sjbm", unit1.getString("county"));
					sjbm = unit1.getString("city");
					obj.put("city", unit1.getString("city"));
					if (StringUtils.isBlank(city)) {
						city = unit1.getString("city");
					}
					// These are reset for each unit. Type 4 and type 6 may come back as separate
					// rows, and both add into the same unit total.
					housesum = 0;
					moneysum = 0;
					// 年份直接拼入SQL，只保留数字
					String sqlyear = year.replaceAll("[^0-9]", "");
					// Year 2019 also counts 2018 rows, so a 2019 query covers both years. Any
					// other year is used as given after the non-digits are stripped.
					if ("2019".equals(year)) {
						sqlyear = "2018,2019";
					}
					String sql = "select a.bettertype bettertype,count(*) sl ,sum(cost) cost from (select * from FARMHOUSEJBXX t where t.realityyear in ("
							+ sqlyear + ") and t.isbetter in ('S','T')  and bettertype in('4','6') "
							+ " and t.persontype is not null and t.unit_code in(" + unitstr
							+ ")) a group by  a.bettertype";
					JSONArray nfs = commonManager.listObjectsBySqlAsJson(sql, null, null, null);
					if (nfs != null && nfs.size() > 0) {
						for (int i = 0; i < nfs.size(); i++) {
							JSONObject nf = nfs.getJSONObject(i);
							String bettertype = nf.getString("bettertype");
							double cost = 0;// 金额
							int sl = nf.getInteger("sl");// 户数
							if ("4".equals(bettertype)) {
								// The amount is the household count times a fixed rate per
								// household: 10 type-4 households give 22.00. It is rounded to two
								// places before it is added to the totals, so subtotals are sums
								// of rounded figures.
								cost = sl * 2.2;
								String format = String.format("%.2f", cost);// 四舍五入
								cost = Double.parseDouble(format);
								obj.put("house4", sl);
								obj.put("money4", cost);
								house4city += sl;
								money4city += cost;
							} else if ("6".equals(bettertype)) {
								// The type-6 rate is 0.8 per household: 7 households give 5.60.
								cost = sl * 0.8;
								String format = String.format("%.2f", cost);// 四舍五入
								cost = Double.parseDouble(format);
								obj.put("house6", sl);
								obj.put("money6", cost);
								house6city += sl;
								money6city += cost;
							}
							housesum += sl;
							moneysum += cost;
						}
					}
					obj.put("housesum", Double.valueOf(Math.round(housesum * 100) / 100.00));
					obj.put("moneysum", Double.valueOf(Math.round(moneysum * 100.00) / 100.00));

					// 查询当前单位的资金汇总状态
					String status = "";
					Map<String, Object> map = new HashMap<>();
					map.put("fsyear", year);
					map.put("countycode", s.getUnitCode());
					map.put("fstype", "2");
					List<Fundsummary> fundsummaries = fundsummaryMag.listObjects(map);
					// Only the first matching fund summary is used. With none, the status is "00"
					// and no fsid is put on the row.
					if (fundsummaries != null && fundsummaries.size() > 0 && fundsummaries.get(0) != null) {
						status = fundsummaries.get(0).getStatus();
						String fsid = fundsummaries.get(0).getFsid();
						obj.put("fsid", fsid);
					} else {
						status = "00";
					}
					obj.put("status", status);
					obj.put("fyear", year);
					obj.put("countycode", s.getUnitCode());
					obj.put("citycode", citycode);
					arr.add(obj);
					housesumcity += housesum;
					moneysumcity += moneysum;
				}
				// A city subtotal row is added and counted toward the grand total only when no
				// county filter was given. With a county filter, the grand total stays at zero.
				if (searchColumn.get("county") == null) {
					JSONObject xj = new JSONObject();
					xj.put("city", city);
					xj.put("sjbm", sjbm + "(合计)");
					xj.put("citycode", citycode);
					xj.put("fyear", year);
					xj.put("housesum", housesumcity);
					xj.put("moneysum", Double.valueOf(Math.round(moneysumcity * 100.00) / 100.00));
					xj.put("house4", house4city);
					xj.put("house6", house6city);
					xj.put("money4", Double.valueOf(Math.round(money4city * 100.00) / 100.00));
					xj.put("money6", Double.valueOf(Math.round(money6city * 100.00) / 100.00));
					arr.add(xj);
					housesumjs += housesumcity;
					moneysumjs += moneysumcity;
					house4js += house4city;
					money4js += money4city;
					house6js += house6city;
					money6js += money6city;
				}

			}

			// The province grand-total row is added only when no city filter was given.
			if (searchColumn.get("city") == null) {
				JSONObject xj = new JSONObject();
				xj.put("sjbm", "江苏省(总计)");
				xj.put("fyear", year);
				xj.put("housesum", housesumjs);
				xj.put("moneysum", Double.valueOf(Math.round(moneysumjs * 100.00) / 100.00));
				xj.put("house4", house4js);
				xj.put("house6", house6js);
				xj.put("money4", Double.valueOf(Math.round(money4js * 100.00) / 100.00));
				xj.put("money6", Double.valueOf(Math.round(money6js * 100.00) / 100.00));
				arr.add(xj);
			}
		}
		return arr;
	}

	// 获取行政区划及以下选择行政区划的所有下级
	public String listSubUnitsNotIncludedVillageOfCacheToStr(String unitCode, String str) {
		// Appends quoted codes to str, for example "'a','b'", with a comma only when str already
		// has content. A null or empty unit list returns str unchanged.
		if (str == null) {
			str = "";
		}
		List<IUnitInfo> units = commonController.listSubUnitsNotIncludedVillageOfCache(unitCode);
		if (units != null && units.size() > 0) {
			for (IUnitInfo iu : units) {
				if (str.length() < 1) {
					str = str + "'" + iu.getUnitCode() + "'";
				} else {
					str = str + ",'" + iu.getUnitCode() + "'";
				}
			}
		}
		return str;
	}

	/**
	 * 抽取建房户(农房)：按类型分别随机抽取一定比例的户数
	 *
	 * @param request
	 * @param response
	 */
	@RequestMapping(value = "/randomFarmhouse", method = RequestMethod.GET)
	public java.util.List<FarmhousejbxxHouseVillage> randomFarmhouse(HttpServletRequest request,
			HttpServletResponse response) {

		String districtcode = request.getParameter("districtcode");
		String realityyear = request.getParameter("realityyear");
		String rtype = request.getParameter("rtype");

		List<FarmhousejbxxHouseVillage> rltList = new ArrayList();
		if (StringUtils.isBlank(districtcode)) {
			JsonResultUtils.writeErrorMessageJson("行政区划不可为空！", response);
			return null;
		}

		if (StringUtils.isBlank(realityyear)) {
			JsonResultUtils.writeErrorMessageJson("实际年份不可为空！", response);
			return null;
		}

		// Several years come as one parameter separated by the letter "a", for example
		// "2018a2019".
		String[] years = realityyear.split("a");
		String yearstr = "";
		for (String s : years) {
			yearstr += s + ",";
		}
		// 收集所有县以下的村庄
		Map<String, Object> searchColumn = new HashMap<>();
		// 徐州
		String[] xz = { "320321000000", "320322000000", "320324000000", "320382000000",
				"320381000000", "320312000000", "320305000000", "320371000000" };
		// 连云港
		String[] lyg = { "320722000000", "320723000000", "320724000000", "320707000000", "320706000000" };
		// 淮安
		String[] ah = { "320812000000", "320804000000", "320803000000", "320813000000", "320831000000",
				"320830000000", "320826000000" };
		// 盐城
		String[] yc = { "320981000000", "320925000000", "320924000000", "320923000000", "320922000000",
				"320921000000", "320904000000", "320903000000", "320902000000" };
		// 宿迁
		String[] sq = { "321322000000", "321323000000", "321324000000", "321311000000", "321302000000" };
		// 地级市合集
		String[][] xzqh = { xz, lyg, ah, yc, sq };

		// These districts also own the extra sub-units listed here. Their non-village children are
		// merged into the candidate unit list before the query.
		Map<String, String> sub = new HashMap<>();
		sub.put("321311000000", "321399000000");
		sub.put("321302000000", "321371000000,321398000000");
		sub.put("320902000000", "320971000000,320999000000");

		String unitstr = listSubUnitsNotIncludedVillageOfCacheToStr(districtcode, null);
		for (String key : sub.keySet()) {
			if (key.equals(districtcode)) {
				String value = sub.get(key);
				String[] vs = value.split(",");
				for (String v : vs) {
					unitstr = listSubUnitsNotIncludedVillageOfCacheToStr(v, unitstr);
				}
			}
		}
		// The list is turned back into bare codes for the manager query. An empty list yields one
		// empty code.
		String tempUnits[] = unitstr.replace("'", "").split(",");
		searchColumn.put("unitCodes", tempUnits);
		searchColumn.put("realityyear", years);
		searchColumn.put("isbetter", new String[] { "S", "T" });
		List<FarmhousejbxxHouseVillage> listObjects = farmhousejbxxHouseVillageManager
				.listObjects(searchColumn);
		if (listObjects != null && listObjects.size() > 0) {
			// 已抽取记录在 listObjects 中的下标
			List<Integer> remove = new ArrayList<>();
			if ("1".equals(rtype)) {
				// 农村三区建房户(3)
				List<FarmhousejbxxHouseVillage> ncsq = new ArrayList<>();
				// 类型(5)
				List<FarmhousejbxxHouseVillage> czaz = new ArrayList<>();
				for (int i = 0; i < listObjects.size(); i++) {
					FarmhousejbxxHouseVillage fa = listObjects.get(i);
					if (fa != null && "3".equals(fa.getBettertype())) {
						ncsq.add(fa);
					} else if (fa != null && "5".equals(fa.getBettertype())) {
						czaz.add(fa);
					}
				}
				// 随机抽取农村三区建房户(3)
				int num = divide(ncsq.size() * 3, 100);
				if (num > 0) {
					List<Integer> rj = new ArrayList<>();
					if (remove != null && remove.size() > 0) {
						for (Integer in : remove) {
							FarmhousejbxxHouseVillage fa = listObjects.get(in);
							for (int i = 0; i < ncsq.size(); i++) {
								FarmhousejbxxHouseVillage fasub = ncsq.get(i);
								if (fa.getFid().equals(fasub.getFid())) {
									rj.add(i);
								}
							}
						}
					}
					java.util.List<Integer> nums = getRandoms(0, ncsq.size() - 1, rj, num);
					for (Integer in : nums) {
						FarmhousejbxxHouseVillage fasub = ncsq.get(in);
						addSjs(rltList, remove, listObjects, fasub.getFid(), "5");
					}
				}

				// 党中央、国务院和省委、省政府确定的其他建设项目(5)
				num = divide(czaz.size() * 3, 100);
				if (num > 0) {
					List<Integer> rj = new ArrayList<>();
					if (remove != null && remove.size() > 0) {
						for (Integer in : remove) {
							FarmhousejbxxHouseVillage fa = listObjects.get(in);
							for (int i = 0; i < czaz.size(); i++) {
								FarmhousejbxxHouseVillage fasub = czaz.get(i);
								if (fa.getFid().equals(fasub.getFid())) {
									rj.add(i);
								}
							}
						}
					}
					java.util.List<Integer> nums = getRandoms(0, czaz.size() - 1, rj, num);
					for (Integer in : nums) {
						FarmhousejbxxHouseVillage fasub = czaz.get(in);
						addSjs(rltList, remove, listObjects, fasub.getFid(), "6");
					}
				}

			} else {
				// 按项目抽取安置户
				searchColumn.remove("realityyear");
				searchColumn.put("wyear", years);
				List<Projectcheck> xms = projectcheckManager.listObjects(searchColumn);
				if (xms != null && xms.size() > 0) {
					for (Projectcheck xm : xms) {
						if (xm != null && StringUtils.isNotBlank(xm.getHid())) {
							Newhousingjbxx nj = (Newhousingjbxx) newhousingjbxxManager
									.getObjectById(xm.getHid());
							if (nj != null) {
								// The map is reused and cleared so the Houseto lookup filters by
								// hid alone. From here on, searchColumn no longer holds the unit
								// filter.
								searchColumn.clear();
								searchColumn.put("hid", nj.getHid());
								List<Houseto> list = housetoMag.listObjects(searchColumn);
								// Only projects with at least 50 linked households are sampled.
								// The draw count is 3% of the project's declared household count,
								// not of the linked rows.
								if (list != null && list.size() >= 50) {
									int num = divide(nj.getHousehold() * 3, 100);
									// Here remove is passed directly as the exclusion list even
									// though it holds listObjects indexes, not indexes into this
									// project's list.
									java.util.List<Integer> nums = getRandoms(0, list.size() - 1, remove,
											num);
									if (nums != null && nums.size() > 0) {
										for (Integer in : nums) {
											Houseto to = list.get(in);
											for (int i = 0; i < listObjects.size(); i++) {
												FarmhousejbxxHouseVillage fa = listObjects.get(i);
												if (fa != null && fa.getFid().equals(to.getFid())) {
													fa.setHouseName(nj.getHouseName());
													fa.setRtype("2");
													rltList.add(fa);
													// Records the index so later groups exclude this
													// household. break stops at the first matching fid.
													remove.add(i);// 不能重复抽取
													break;
												}
											}
										}
									}
								}
							}

						}
					}
				}

			}
			// 随机抽取经偿融资(1+2)
			List<FarmhousejbxxHouseVillage> jcrz = new ArrayList<>();

			// 类型(4+6)中人员类别为ABCD且危险等级为CD的户
			List<FarmhousejbxxHouseVillage> slrq = new ArrayList<>();

			// 类型(4+6)中的其余户
			List<FarmhousejbxxHouseVillage> xjfj = new ArrayList<>();

			// Types 1 and 2 go to one group. Types 4 and 6 split by whether the person type is one
			// of A to D and the danger level is C or D; a null in either field sends the row to
			// the other group.
			for (int i = 0; i < listObjects.size(); i++) {
				FarmhousejbxxHouseVillage fa = listObjects.get(i);
				if (fa != null && ("1".equals(fa.getBettertype()) || "2".equals(fa.getBettertype()))) {
					jcrz.add(fa);
				}
				if (fa != null && ("4".equals(fa.getBettertype()) || "6".equals(fa.getBettertype()))) {
					// indexOf matches substrings, so a value such as "AB" or an empty string also
					// counts as a member.
					if (fa.getPersontype() != null && "ABCD".indexOf(fa.getPersontype()) != -1
							&& fa.getDangerlevel() != null && "CD".indexOf(fa.getDangerlevel()) != -1) {
						slrq.add(fa);
					} else {
						xjfj.add(fa);
					}
				}
			}

			// 随机抽取经偿融资(1+2)
			int num = divide(jcrz.size() * 3, 100);
			if (num > 0) {
				List<Integer> rj = new ArrayList<>();
				if (remove != null && remove.size() > 0) {
					for (Integer in : remove) {
						FarmhousejbxxHouseVillage fa = listObjects.get(in);
						for (int i = 0; i < jcrz.size(); i++) {
							FarmhousejbxxHouseVillage fasub = jcrz.get(i);
							if (fa.getFid().equals(fasub.getFid())) {
								rj.add(i);
							}
						}
					}
				}
				java.util.List<Integer> nums = getRandoms(0, jcrz.size() - 1, rj, num);
				for (Integer in : nums) {
					FarmhousejbxxHouseVillage fasub = jcrz.get(in);
					addSjs(rltList, remove, listObjects, fasub.getFid(), "1");
				}
			}

			// 随机抽取人员类别ABCD且危险等级CD的户
			if ("1".equals(rtype)) {
				// The high-priority group is sampled at 5% in mode 1 and 3% otherwise, tagged "3".
				num = divide(slrq.size() * 5, 100);
			} else {
				num = divide(slrq.size() * 3, 100);
			}
			if (num > 0) {
				List<Integer> rj = new ArrayList<>();
				if (remove != null && remove.size() > 0) {
					for (Integer in : remove) {
						FarmhousejbxxHouseVillage fa = listObjects.get(in);
						for (int i = 0; i < slrq.size(); i++) {
							FarmhousejbxxHouseVillage fasub = slrq.get(i);
							if (fa.getFid().equals(fasub.getFid())) {
								rj.add(i);
							}
						}
					}
				}
				java.util.List<Integer> nums = getRandoms(0, slrq.size() - 1, rj, num);
				for (Integer in : nums) {
					FarmhousejbxxHouseVillage fasub = slrq.get(in);
					addSjs(rltList, remove, listObjects, fasub.getFid(), "3");
				}
			}

			// 随机抽取类型(4+6)中的其余户：rtype 为 1 时抽取 3%，否则抽取 1%
			if ("1".equals(rtype)) {
				// The remaining type 4 and 6 households are tagged "4".
				num = divide(xjfj.size() * 3, 100);
			} else {
				num = divide(xjfj.size() * 1, 100);
			}
			if (num > 0) {
				List<Integer> rj = new ArrayList<>();
				if (remove != null && remove.size() > 0) {
					for (Integer in : remove) {
						FarmhousejbxxHouseVillage fa = listObjects.get(in);
						for (int i = 0; i < xjfj.size(); i++) {
							FarmhousejbxxHouseVillage fasub = xjfj.get(i);
							if (fa.getFid().equals(fasub.getFid())) {
								rj.add(i);
							}
						}
					}
				}
				java.util.List<Integer> nums = getRandoms(0, xjfj.size() - 1, rj, num);
				for (Integer in : nums) {
					FarmhousejbxxHouseVillage fasub = xjfj.get(in);
					addSjs(rltList, remove, listObjects, fasub.getFid(), "4");
				}
			}
		}
		// 设置单位名称
		for (FarmhousejbxxHouseVillage fv : rltList) {
			String unitCode = fv.getUnitCode();
			if (unitCode != null) {
				JSONObject obj = commonController.getUserUnitInfo(unitCode);
				if (obj != null) {
					fv.setUnitName(obj.getString("district"));
				}
			}
		}
		return rltList;
	}

	/**
	 * Rounds n/m to the nearest whole number, not down: DecimalFormat("0") uses HALF_EVEN, so
	 * 150*3/100 = 4.5 gives 4, 50*3/100 = 1.5 gives 2, and 10*3/100 = 0.3 gives 0. A zero result
	 * makes every draw below skip its group.
	 */
	public int divide(int n, int m) {
		float num = (float) n / (float) m;
		DecimalFormat df = new DecimalFormat("0");// 格式化小数
		String rltStr = df.format(num);// 返回的是String类型
		int rltInt = Integer.valueOf(rltStr);
		return rltInt;
	}

}
