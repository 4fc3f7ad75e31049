package com.evrirel.gzltj.po;

import java.io.Serializable;

/**
 * Type argument of JhgsWorkDao, which runs raw SQL only; no table is mapped.
 */
public class JhgsWork implements Serializable {
    /**
     * The class holds no fields, so an instance carries no row data.
     */
    private static final long serialVersionUID = 1L;
}
