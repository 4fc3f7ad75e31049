package com.evrirel.gzltj.po;

import java.io.Serializable;

/**
 * Type argument of SjgsWorkDao, which runs raw SQL only; no table is mapped.
 */
public class SjgsWork implements Serializable {
    /**
     * The class holds no fields, so an instance carries no row data.
     */
    private static final long serialVersionUID = 1L;
}
