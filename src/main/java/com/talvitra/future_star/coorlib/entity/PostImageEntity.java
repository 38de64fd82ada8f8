/*
 * Bean for one post image; width and height are strings, so layout math has to parse them as
 * decimals, e.g. "1080.0" through Double.parseDouble rather than Integer.parseInt.
 */
package com.talvitra.future_star.coorlib.entity;

/**
 * 帖子里的一张图片：pic 是图片地址，width/height 是服务端给出的像素尺寸（文本，可带小数）。
 */
public class PostImageEntity {
    private String pic;
    private String width;
    private String height;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
