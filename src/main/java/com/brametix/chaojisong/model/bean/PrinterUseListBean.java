/*
 * One page of PrinterUseBean records, with total as an int but the page counters kept as strings.
 */
package com.brametix.chaojisong.model.bean;

import java.io.Serializable;
import java.util.List;

public class PrinterUseListBean implements Serializable {

    public int total;
    public String per_page;
    public String current_page;
    public String last_page;
    public List<PrinterUseBean> data;

}
