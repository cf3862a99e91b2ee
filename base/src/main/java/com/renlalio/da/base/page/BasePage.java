/*
 * Paging input shared by query objects, starting at page 1 with 10 rows.
 */
package com.renlalio.da.base.page;

import lombok.Data;

/**
 * 分页参数基类
 */
@Data
public class BasePage {
    private int pageNo = 1;
    private int pageSize = 10;
}
