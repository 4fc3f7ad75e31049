/*
 * Exposes Notice rows as a Spring service with only inherited operations. Its setter stores the
 * NoticeDao and passes it to the base class.
 */
package com.evrirel.sjcj.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.sjcj.dao.NoticeDao;
import com.evrirel.sjcj.po.Notice;
import com.evrirel.sjcj.service.NoticeManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * 通知公告 的管理实现: inherited CRUD over NoticeDao.
 **/
@Service
public class NoticeManagerImpl
extends BaseEntityManagerImpl<Notice,String, NoticeDao>
implements NoticeManager {

    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(NoticeManager.class);
    private NoticeDao noticeDao;

    /**
     * This bean name starts with a capital N, unlike housetoDao, and must match the DAO bean's
     * registered name exactly.
     */
    @Resource(name="NoticeDao")
    @NotNull
    public void setNoticeDao(NoticeDao baseDao) {
    	this.noticeDao = baseDao;
    	this.setBaseDao(this.noticeDao);
    }
}
