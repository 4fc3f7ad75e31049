/*
 * Supplies the filter map that the inherited base DAO uses for RANDOMSELECTION queries. Each key
 * is a query parameter name, and each value is either an operator keyword such as EQUAL or LIKE,
 * or a literal SQL condition that uses the same named parameter.
 */
package com.evrirel.task.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.task.po.Randomselection;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository("randomselectionDao")
public class RandomselectionDao extends BaseDaoImpl<Randomselection, String> {
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(RandomselectionDao.class);

	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<String, String>();
		filterField.put("rid", "EQUAL");                   
		// The column is compared by its day text through date_format '%Y-%m-%d', so a yyyy-mm-dd
		// value matches every time on that day.
		filterField.put("randomtime", "date_format(randomtime,'%Y-%m-%d')= :randomtime  ");                 
		filterField.put("userName", "LIKE");               
		filterField.put("userCode", "EQUAL");              
		filterField.put("unitCode", "EQUAL");              
		filterField.put("createtime", "EQUAL");            
		filterField.put("updatetime", "EQUAL");	  
		
		// The begin and end bounds are both inclusive and compare yyyy-mm-dd text, which sorts in
		// the same order as the dates.
		filterField.put("randomtimebegin", "  date_format(randomtime,'%Y-%m-%d') >= :randomtimebegin ");
		filterField.put("randomtimeend", "  date_format(randomtime,'%Y-%m-%d') <= :randomtimeend ");
		
		filterField.put("second", "EQUAL");
		filterField.put("districtcode", "EQUAL");
		filterField.put("realityyear", "LIKE");
		return filterField;
	}


}

/*Randomselection
* 用于抽样主表。  rid-id randomTime-抽样时间 realityYear-所属年 second-第几次抽样 districtcode-区域编码 userCode-用户编码 unitCode-单位编码 createTime-创建时间 updateTime-更新时间 USER_NAME-USER_NAME
*/
