/*
 * Spring service that implements ReviewEvaluationMainManager on BaseEntityManagerImpl. It declares
 * no operations of its own; it only injects the ReviewEvaluationMainDao bean and registers it with
 * the base class.
 */
package com.evrirel.tsTyVillage.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.tsTyVillage.dao.ReviewEvaluationMainDao;
import com.evrirel.tsTyVillage.po.ReviewEvaluationMain;
import com.evrirel.tsTyVillage.service.ReviewEvaluationMainManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class ReviewEvaluationMainManagerImpl extends BaseEntityManagerImpl<ReviewEvaluationMain, String, ReviewEvaluationMainDao> implements
        ReviewEvaluationMainManager {

	private static final long serialVersionUID = 1L;

	/**
	 * The logger is created for the interface class, so logging configuration must target
	 * ReviewEvaluationMainManager.
	 */
	public static final Log log = LogFactory.getLog(ReviewEvaluationMainManager.class);

	private ReviewEvaluationMainDao reviewEvaluationMainDao;

    /**
     * The bean is resolved by the name reviewEvaluationMainDao, then stored and handed to
     * setBaseDao as the same instance.
     */
    @Resource(name = "reviewEvaluationMainDao")
    @NotNull
    public void setReviewEvaluationMainDao(final ReviewEvaluationMainDao baseDao) {
        this.reviewEvaluationMainDao = baseDao;
        super.setBaseDao(this.reviewEvaluationMainDao);
    }
}
