/*
 * Records, for one numeric id, whether a third-party binding is in place. The flag reads false
 * until set.
 */
package com.talvitra.future_star.entity;

public class ThreePartiesBindingBean {
    private int id;
    private boolean binding;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isBinding() {
        return binding;
    }

    public void setBinding(boolean binding) {
        this.binding = binding;
    }
}
