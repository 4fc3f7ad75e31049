package com.evrirel.utils.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.utils.dao.PmpWfRecordDao;
import com.evrirel.utils.po.PmpWfRecord;
import com.evrirel.utils.service.PmpWfRecordManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * 工作流记录表 Service
 */
@Service("pmpWfRecordManager")
public class PmpWfRecordManagerImpl extends BaseEntityManagerImpl<PmpWfRecord, String, PmpWfRecordDao> implements PmpWfRecordManager {

    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(PmpWfRecordManager.class);

    private PmpWfRecordDao pmpWfRecordDao;

    /**
     * 获取数据库访问接口
     */
    @Resource(name = "pmpWfRecordDao")
    @NotNull
    public void setPmpWfRecordDao(PmpWfRecordDao baseDao) {
        this.pmpWfRecordDao = baseDao;
        setBaseDao(this.pmpWfRecordDao);
    }

    @Override
    public void deleteByWid(String wid) {
        this.pmpWfRecordDao.deleteByWid(wid);
    }
}
