package com.evrirel.common.po;

import java.io.Serializable;

/**
 * Type argument of CommonDao, which runs raw SQL only; no table is mapped.
 */
public class Common implements Serializable {
    /**
     * The class has no fields, so this id only pins its serialized form.
     */
    private static final long serialVersionUID = 1L;
}
