package com.evrirel.utils.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.utils.dao.AttachmentDao;
import com.evrirel.utils.po.Attachment;
import com.evrirel.utils.service.AttachmentManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * 统一附件表 Service
 */
@Service("attachmentManager")
public class AttachmentManagerImpl extends BaseEntityManagerImpl<Attachment, String, AttachmentDao> implements AttachmentManager {

    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(AttachmentManager.class);

    private AttachmentDao attachmentDao;

    /**
     * 获取数据库访问接口
     */
    @Resource(name = "attachmentDao")
    @NotNull
    public void setAttachmentDao(AttachmentDao baseDao) {
        this.attachmentDao = baseDao;
        setBaseDao(this.attachmentDao);
    }
}
