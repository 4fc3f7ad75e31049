/*
 * Spring service that implements ReviewEvaluationManager on BaseEntityManagerImpl. It adds no
 * operations; it only wires the ReviewEvaluationDao bean into this class and into the base class.
 */
package com.evrirel.tsTyVillage.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.tsTyVillage.dao.ReviewEvaluationDao;
import com.evrirel.tsTyVillage.po.ReviewEvaluation;
import com.evrirel.tsTyVillage.service.ReviewEvaluationManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class ReviewEvaluationManagerImpl extends BaseEntityManagerImpl<ReviewEvaluation, String, ReviewEvaluationDao> implements
        ReviewEvaluationManager {

	private static final long serialVersionUID = 1L;

	/**
	 * The log category is the interface name ReviewEvaluationManager, not this implementation.
	 */
	public static final Log log = LogFactory.getLog(ReviewEvaluationManager.class);

	private ReviewEvaluationDao reviewEvaluationDao;

    /**
     * The bean is looked up by name; the DAO is kept locally and also given to setBaseDao.
     */
    @Resource(name = "reviewEvaluationDao")
    @NotNull
    public void setReviewEvaluationDao(final ReviewEvaluationDao baseDao) {
        this.reviewEvaluationDao = baseDao;
        super.setBaseDao(this.reviewEvaluationDao);
    }
}
