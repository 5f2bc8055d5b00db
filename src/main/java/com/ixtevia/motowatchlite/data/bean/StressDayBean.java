package com.ixtevia.motowatchlite.data.bean;

import com.ixtevia.motowatchlite.base.BaseBean;

import java.util.List;
import java.util.Map;

/**
 * One page of the stress-day records the history call returns, each record as the server stored it.
 */
public class StressDayBean extends BaseBean {

    private int total;
    private List<Map<String, Object>> list;

    public int getTotal() {
        return total;
    }

    public List<Map<String, Object>> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "StressDayBean{" + "total=" + total + ", list=" + list + '}';
    }
}
