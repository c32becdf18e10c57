/*
 * Parsed function entries in server order; null when absent.
 */
package com.pelsalio.moyuapp.bean.me;

import java.util.List;

/**
 * The me tab's function list.
 */
public class MeFunctionData {

    private List<VestMeFunctionBean> list;

    public List<VestMeFunctionBean> getList() {
        return list;
    }
}
