/*
 * Mutable pair of int ids, local_max_id and net_min_id, with plain accessors; the empty
 * constructor leaves both at 0.
 */
package com.talvitra.future_star.coorlib.db;

public class OperationNewsBean {
    private int local_max_id;

    private int net_min_id;

    /**
     * The local id comes first and the net id second. Both are ints, so swapped arguments still
     * compile.
     */
    public OperationNewsBean(int local_max_id, int net_min_id) {
        this.local_max_id = local_max_id;
        this.net_min_id = net_min_id;
    }

    public OperationNewsBean() {
    }

    public int getLocal_max_id() {
        return local_max_id;
    }

    public void setLocal_max_id(int local_max_id) {
        this.local_max_id = local_max_id;
    }

    public int getNet_min_id() {
        return net_min_id;
    }

    public void setNet_min_id(int net_min_id) {
        this.net_min_id = net_min_id;
    }
}
