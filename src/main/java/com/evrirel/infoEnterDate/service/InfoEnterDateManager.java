package com.evrirel.infoEnterDate.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.infoEnterDate.po.InfoEnterDate;

/**
 * 信息录入日期表 Service接口
 */
public interface InfoEnterDateManager extends
        BaseEntityManager<InfoEnterDate, java.lang.String> {
}
