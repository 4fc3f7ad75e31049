/*
 * Implements JhgsWorkManager. The two query methods pass straight to JhgsWorkDao, while
 * jhgsWorkTj2 merges two DAO result sets. It reads per-area, per-type rows from jhgsWorkTj2 and
 * per-area totals from jhgsWorkTj3. Consecutive rows sharing an area code become one output row,
 * and a grand total row comes first.
 */
package com.evrirel.gzltj.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.gzltj.dao.JhgsWorkDao;
import com.evrirel.gzltj.service.JhgsWorkManager;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("JhgsWorkManager")
public class JhgsWorkManagerImpl extends BaseEntityManagerImpl implements JhgsWorkManager {
	// 注入数据库查询的逻辑层
	@Resource
	private JhgsWorkDao jhgsworkDao;

	@Override
	public JSONArray jhgsWorkTj(String[] fields, Map<String, Object> searchColumn, PageDesc pageDesc,
			UnitInfo unitinfo, List<IUnitInfo> unitInfoList) {
		// 按条件查询
		JSONArray jsonarry = jhgsworkDao.jhgsWorkTj(fields, searchColumn, pageDesc, unitinfo, unitInfoList);

		return jsonarry;
	}
	
	@Override
	public JSONArray jhgsWorkTjByPersonType(String[] fields, Map<String, Object> searchColumn, PageDesc pageDesc,
			UnitInfo unitinfo, List<IUnitInfo> unitInfoList) {
		// 按条件查询
		JSONArray jsonarry = jhgsworkDao.jhgsWorkTjByPersonType(fields, searchColumn, pageDesc, unitinfo, unitInfoList);

		return jsonarry;
	}

	@Override
	public JSONArray jhgsWorkTj2(Map<String, Object> searchColumn) {
		// The map must hold the unit as an IUnitInfo under "unit" and the year as a String under
		// "fyear"; it is also passed unchanged to both DAO queries.
		IUnitInfo unit = (IUnitInfo) searchColumn.get("unit");
		String fyear = (String) searchColumn.get("fyear");
		JSONArray arr = new JSONArray();
		
		JSONObject hj = new JSONObject();
		hj.put("sjbm", unit.getUnitName()+"(合计)");
		hj.put("xzqh", unit.getUnitCode());
		hj.put("fyear",fyear);
		// The total row is added first but filled only after the loop, once every type has been
		// summed.
		arr.add(hj);
		/*获取各种合计*/
		Integer zhs=0;
		Integer rks=0;
		Integer jcjznhs=0;
		Integer jcjzrks=0;
		Integer rzjznhs=0;
		Integer rzjzrks=0;
		Integer ncsqnhs=0;
		Integer ncsqrks=0;
		Double ncsqArea=0.0;
		Integer ghcznhs=0;
		Integer ghczrks=0;
		Double ghczArea=0.0;
		Integer xczjzaznhs=0;
		Integer xczjzazrks=0;
		Integer jdxsnhs=0;
		Integer jdxsrks=0;
		Integer ccnhs=0;
		Integer ccrks=0;
		
		// Grouping compares each row's area code with its neighbours, so rows with equal xzqh must
		// arrive next to each other.
		JSONArray jsonArr = jhgsworkDao.jhgsWorkTj2(searchColumn);
		JSONArray jsonArr2 = jhgsworkDao.jhgsWorkTj3(searchColumn);
		if(jsonArr!=null && jsonArr.size()>0) {
			JSONObject newObj = null;
			for(int i = 0;i<jsonArr.size();i++) {
				JSONObject obj = jsonArr.getJSONObject(i);
				String unitName = obj.getString("unitname");
				String xzqh = obj.getString("xzqh");
				
				// A new output row starts at the first row or when the code differs from the
				// previous one; its nhshj and rkhj come from the jsonArr2 entry with the same
				// code.
				if(i==0) {
					newObj = new JSONObject();
					newObj.put("sjbm", unitName);
					newObj.put("xzqh", xzqh);
					newObj.put("fyear", fyear);
					if(jsonArr2!=null && jsonArr2.size()>0) {
						for(int j = 0;j<jsonArr2.size();j++) {
							JSONObject obj2 = jsonArr2.getJSONObject(j);
							String xzqh2 = obj2.getString("xzqh");
							if(xzqh.equals(xzqh2)) {
								String nhshj2 = obj2.getString("nhshj");
								String rkhj2 = obj2.getString("rkhj");
								newObj.put("nhshj", nhshj2);
								newObj.put("rkhj", rkhj2);
							}
						}
					}
				}else {
					JSONObject preObj = (JSONObject) jsonArr.getJSONObject(i-1);
					if(!preObj.getString("xzqh").equals(xzqh)) {
						newObj = new JSONObject();
						newObj.put("sjbm", unitName);
						newObj.put("xzqh", xzqh);
						newObj.put("fyear", fyear);
						if(jsonArr2!=null && jsonArr2.size()>0) {
							for(int j = 0;j<jsonArr2.size();j++) {
								JSONObject obj2 = jsonArr2.getJSONObject(j);
								String xzqh2 = obj2.getString("xzqh");
								if(xzqh.equals(xzqh2)) {
									String nhshj2 = obj2.getString("nhshj");
									String rkhj2 = obj2.getString("rkhj");
									newObj.put("nhshj", nhshj2);
									newObj.put("rkhj", rkhj2);
								}
							}
						}
					}
				}
				
				String bettertype = obj.getString("bettertype");
				// Missing counts and areas count as zero, so a null column adds nothing to the
				// totals.
				Integer nhs =obj.getInteger("nhs")==null?0:obj.getInteger("nhs");
				Integer rk =obj.getInteger("rk")==null?0:obj.getInteger("rk");
				Double mj =obj.getDouble("mj")==null?0.00:obj.getDouble("mj");
				
				/*汇总各种户数*/
				if("1".equals(bettertype)) {
					newObj.put("jcjznhs",nhs);
					newObj.put("jcjzrks",rk);
					jcjznhs=jcjznhs+nhs;
					jcjzrks=jcjzrks+rk;
				}else if("2".equals(bettertype)) {
					newObj.put("rzjznhs",nhs);
					newObj.put("rzjzrks",rk);
					rzjznhs=rzjznhs+nhs;
					rzjzrks=rzjzrks+rk;
				}else if("3".equals(bettertype)) {
					newObj.put("ncsqnhs",nhs);
					newObj.put("ncsqrks",rk);
					newObj.put("ncsqArea",mj);
					ncsqnhs=ncsqnhs+nhs;
					ncsqrks=ncsqrks+rk;
					ncsqArea=ncsqArea+mj;
				}else if("4".equals(bettertype)) {
					newObj.put("ghcznhs",nhs);
					newObj.put("ghczrks",rk);
					newObj.put("ghczArea",mj);
					ghcznhs=ghcznhs+nhs;
					ghczrks=ghczrks+rk;
					ghczArea=ghczArea+mj;
				}else if("5".equals(bettertype)) {
					newObj.put("xczjzaznhs",nhs);
					newObj.put("xczjzazrks",rk);
					xczjzaznhs=xczjzaznhs+nhs;
					xczjzazrks=xczjzazrks+rk;
				}else if("6".equals(bettertype)) {
					newObj.put("jdxsnhs",nhs);
					newObj.put("jdxsrks",rk);
					jdxsnhs=jdxsnhs+nhs;
					jdxsrks=jdxsrks+rk;
				}else if("7".equals(bettertype)) {
					newObj.put("ccnhs",nhs);
					newObj.put("ccrks",rk);
					ccnhs=ccnhs+nhs;
					ccrks=ccrks+rk;
				}

				/*汇总各种*/
				if(i==jsonArr.size()-1){//如果当前是最后一个，直接添加数据
					arr.add(newObj);
				}else {//判断是不是最后一个，获取下一个判断是不是不相等
					JSONObject nextObj = (JSONObject) jsonArr.getJSONObject(i+1);
					if(!nextObj.getString("xzqh").equals(xzqh)) {
						arr.add(newObj);
					}
				}
				
			}
		}
		
		// With no DAO rows the result holds only this total row, with every figure zero.
		JSONObject newHj = arr.getJSONObject(0);
		newHj.put("jcjznhs",jcjznhs);
		newHj.put("jcjzrks",jcjzrks);
		newHj.put("rzjznhs",rzjznhs);
		newHj.put("rzjzrks",rzjzrks);
		newHj.put("ncsqnhs",ncsqnhs);
		newHj.put("ncsqrks",ncsqrks);
		// Areas are rounded to whole numbers only in the total row; group rows keep the unrounded
		// value.
		newHj.put("ncsqArea",Math.round(ncsqArea));
		newHj.put("ghcznhs",ghcznhs);
		newHj.put("ghczrks",ghczrks);
		newHj.put("ghczArea",Math.round(ghczArea));
		newHj.put("xczjzaznhs",xczjzaznhs);
		newHj.put("xczjzazrks",xczjzazrks);
		newHj.put("jdxsnhs",jdxsnhs);
		newHj.put("jdxsrks",jdxsrks);
		newHj.put("ccnhs",ccnhs);
		newHj.put("ccrks",ccrks);
		// The total row's nhshj and rkhj are sums of the seven types, while group rows take them
		// from jhgsWorkTj3; the example above gives nhshj 10.
		newHj.put("nhshj",jcjznhs+rzjznhs+ncsqnhs+ghcznhs+xczjzaznhs+jdxsnhs+ccnhs);
		newHj.put("rkhj",jcjzrks+rzjzrks+ncsqrks+ghczrks+xczjzazrks+jdxsrks+ccrks);
		return arr;
	}

}
