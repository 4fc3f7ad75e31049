/*
 * Provides static helpers over the CodeRepositoryUtil dictionaries: checking a code, looking up
 * its value, joining all codes of a catalog, and building a unit-name path. After Spring creates
 * the bean, init stores it in a static field. This lets the static getUnitPathText reach the
 * injected SysUnitManager, so that method works only after the bean has been initialized.
 */
package com.evrirel.utils.po;

import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.model.basedata.IDataDictionary;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;

import java.util.Iterator;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 数据字典解析工具.
 */
@Component
public class DictionaryUtil {
	
	/**
	 * Spring injects this field, and static code can reach it only through the dictionaryUtil
	 * instance.
	 */
	@Autowired
	private SysUnitManager sysUnitManager;

	
	/**
	 * 对象 .
	 */
	public static DictionaryUtil dictionaryUtil;
	
	/**
	 * 初始化方法 .
	 */
	@PostConstruct
	public void init() {
	     // Until this runs, dictionaryUtil is null and getUnitPathText fails with a
	     // NullPointerException.
	     dictionaryUtil = this;
	     dictionaryUtil.sysUnitManager = sysUnitManager;
	}
	
	/**
	 * Instantiates a new dictionary util.
	 */
	public DictionaryUtil() {
		super();
	}
	
	/**
	 * 判断数据代码是否合法 .
	 *
	 * @param sCatalog 类别
	 * @param dataCode 数据代码
	 * @return true 合法 false 不合法
	 */
	@SuppressWarnings("rawtypes")
	public static boolean isValidDictCode(String sCatalog, String dataCode) {
		boolean flag =false;
		List<IDataDictionary> ptDictionary = CodeRepositoryUtil
				.getDictionary(sCatalog);

		// The scan is linear and stops at the first matching code. A null dataCode never matches,
		// because equals(null) is false.
		for (Iterator iter = ptDictionary.iterator(); iter.hasNext();) {
			IDataDictionary dictionary = (IDataDictionary) iter.next();
			if (dictionary.getDataCode().equals(dataCode)) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	/**
	 * Gets the value by code.
	 *
	 * @param sCatalog the s catalog
	 * @param dataCode the data code
	 * @return the value by code
	 */
	@SuppressWarnings("rawtypes")
	public static String getValueByCode(String sCatalog, String dataCode) {
		String value = null;
		List<IDataDictionary> ptDictionary = CodeRepositoryUtil
				.getDictionary(sCatalog);

		// When no entry matches, the method returns null.
		for (Iterator iter = ptDictionary.iterator(); iter.hasNext();) {
			IDataDictionary dictionary = (IDataDictionary) iter.next();
			if (dictionary.getDataCode().equals(dataCode)) {
				value = dictionary.getDataValue();
				break;
			}
		}
		return value;
	}

	/**
	 * 获取类别下全部字典代码，以分割字符串连接 .
	 *
	 * @param sCatalog 类别
	 * @param splitStr 分割字符串
	 * @return 以分割字符串连接的字典代码
	 */
	
	@SuppressWarnings("rawtypes")
	public static String getValidDictValue(String sCatalog, String splitStr) {
		String validValue = "";
		List<IDataDictionary> ptDictionary = CodeRepositoryUtil
				.getDictionary(sCatalog);

		for (Iterator iter = ptDictionary.iterator(); iter.hasNext();) {
			IDataDictionary dictionary = (IDataDictionary) iter.next();
			// Each code is followed by the separator. For codes A and B with ",", this builds
			// "A,B,".
			validValue += dictionary.getDataCode() + splitStr;
		}
		// This strips the trailing separator, so "A,B," becomes "A,B". An empty catalog gives "".
		if (validValue.length() > 0) {
			validValue = validValue.substring(0, validValue.length()
					- splitStr.length());
		}
		return validValue;
	}
	
	/**
	 * 根据机构代码获取某 级 机构名称 获取常用的某集下列机构名称通常用于报表中  如要求 某级后只显示乡镇
	 * @return String
	 */
	public static String getUnitPathText(String unitCode, int rootLevel) {
		// A rootLevel below 1 returns null without looking up the unit.
		if(rootLevel<1){
			return null;
		}
		
		String pathText="";
		// At level 1 a fixed province name is added first, and rootLevel becomes 2. The loop then
		// starts at index 1, so the prefix takes the place of units[0].
		if(rootLevel==1){
			pathText="江苏省-";
			rootLevel++;
		}
		
		UnitInfo unitInfo = dictionaryUtil.sysUnitManager.getObjectById(unitCode);
		String fullPath = unitInfo.getUnitPath();
		// A unit path of "/A/B/C" becomes "A/B/C" and splits to [A, B, C]. With rootLevel 3 the
		// loop starts at index 2 and yields only C's name.
		String[] units =fullPath.substring(1).replaceAll( "//", "/").split("/");
		//构建机构路径
		for(int i=rootLevel-1;i<units.length;i++){
			pathText+= CodeRepositoryUtil.getUnitName(units[i]) + "-";
		}
		// This removes the trailing "-". If the loop added nothing, it still returns "" or the
		// bare province name.
		if(pathText.length()>0)
			pathText=pathText.substring(0,pathText.length()-1);
		
		return pathText;
	}

}
