package com.ixtevia.motowatchlite.data.bean;

import com.ixtevia.motowatchlite.base.BaseBean;

import java.util.List;
import java.util.Map;

/**
 * One page of the phone sport (run) records the history call returns, each record as the server stored it.
 */
public class SportBean extends BaseBean {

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
        return "SportBean{" + "total=" + total + ", list=" + list + '}';
    }
}
