/*
 * Registers a Spring repository for video records keyed by a String id. Since no name is given,
 * Spring uses the default bean name videosDao. It supplies the inherited base DAO with filter keys
 * mapped to exact matching or to SQL fragments on UNIT_CODE, createtime and vname.
 */
package com.evrirel.utils.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.utils.po.Videos;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * 视频记录表.
 */
@Repository
public class VideosDao extends BaseDaoImpl<Videos,String>{

	/**
	 * The Constant serialVersionUID.字段序列化id
	 */
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(VideosDao.class);
	
	/* (non-Javadoc)
	 * @see com.dranolor.framework.jdbc.dao.BaseDaoImpl#getFilterField()
	 */
	@Override
	public Map<String, String> getFilterField() {
	HashMap<String, String> filterField = new HashMap<String, String>();
	filterField = new HashMap<String, String>();

	// Every plain column key here, including vname and remark, uses exact matching rather than
	// LIKE.
	filterField.put("vid", "EQUAL");
	filterField.put("vmodule", "EQUAL");
	filterField.put("oid", "EQUAL");
	filterField.put("vorder", "EQUAL");
	filterField.put("type1", "EQUAL");
	filterField.put("vname", "EQUAL");
	filterField.put("vtitle", "EQUAL");
	filterField.put("vpath", "EQUAL");
	filterField.put("remark", "EQUAL");	

	filterField.put("userName", "EQUAL");
	filterField.put("userCode", "EQUAL");
	filterField.put("unitName", "EQUAL");
	filterField.put("unitCode", "EQUAL");
	filterField.put("createtime", "EQUAL");
	filterField.put("updatetime", "EQUAL");
	filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");
	// This is a LIKE on createtime, so the caller must include the wildcard in the value, for
	// example a year followed by %.
	filterField.put("year", "createtime like :year ");
	// The caller supplies the LIKE pattern on UNIT_CODE, for example a unit-code prefix followed
	// by %.
	filterField.put("townLike", "UNIT_CODE like :townLike ");

	// The key ename filters the vname column, so a caller can use the same parameter name it uses
	// for image names.
	filterField.put("ename", "vname like :ename");
		return filterField;
	}

}
