package com.evrirel.utils.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.utils.po.Attachment;

/**
 * 统一附件表 Service接口
 */
public interface AttachmentManager extends BaseEntityManager<Attachment, String> {

}
