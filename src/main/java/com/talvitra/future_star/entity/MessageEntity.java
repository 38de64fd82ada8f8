/*
 * Plain message record: an int id plus title, body text in conent and a time string in
 * inspectTimeLong, each read and written through its own getter and setter with no checks.
 */
package com.talvitra.future_star.entity;

/**
 * 消息
 */
public class MessageEntity {
    /**
     * id is a primitive, so a message whose id was never set reports 0 rather than null.
     */
    private int id;
    private String title;
    private String conent;
    private String inspectTimeLong;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getConent() {
        return conent;
    }

    public void setConent(String conent) {
        this.conent = conent;
    }

    public String getInspectTimeLong() {
        return inspectTimeLong;
    }

    public void setInspectTimeLong(String inspectTimeLong) {
        this.inspectTimeLong = inspectTimeLong;
    }
}
