package com.talvitra.future_star.match.bean;

/**
 * DownloadService 经 EventBus 发出的下载进度。state 0 下载中，1 完成，2 已暂停；
 * progress 为百分比，downloadSize/totalSize 为已下载量与总量（以 20 字节为单位，显示时乘以 20）。
 */
public class DownloadProgressEvent {
    /**
     * Percent as a float, 0 when totalSize was 0, as on errors; unlike the two sizes it is not
     * divided by 20.
     */
    public float progress;
    public long downloadSize;
    public long totalSize;
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
