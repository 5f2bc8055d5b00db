// Stand-in for the watch SDK (nadal SDK bean).
package com.yc.nadalsdk.bean;

import java.util.ArrayList;
import java.util.List;

/** The numbers of the sport records the watch holds for a period; getRecordSummary reads each. */
public class Record {
    private final List<Integer> recordNos = new ArrayList<>();

    public List<Integer> getRecordNos() {
        return recordNos;
    }
}
