/*
 * Carries one item's file reference, file name, cover, sort value, creation time and its own id,
 * plus an eduId value, as mutable properties; the accessors only read and write the fields with no
 * checks, so any consistency between them is up to the code that fills the object.
 */
package com.talvitra.future_star.Bean;

public class TeachitemBean {
    /**
     * Unlike id, this is kept as a String, and nothing here converts or validates it.
     */
    private String eduId;
    /**
     * Kept as raw text; no date format is enforced or parsed here.
     */
    private String createTime;
    private String eduFile;
    private Long eduFileSort;
    private Long id;
    private String eduFileCover;

    private String eduFileName;

    public String getEduFile() {
        return eduFile;
    }

    public void setEduFile(String eduFile) {
        this.eduFile = eduFile;
    }

    public Long getEduFileSort() {
        return eduFileSort;
    }

    public void setEduFileSort(Long eduFileSort) {
        this.eduFileSort = eduFileSort;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEduFileCover() {
        return eduFileCover;
    }

    public void setEduFileCover(String eduFileCover) {
        this.eduFileCover = eduFileCover;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEduFileName() {
        return eduFileName;
    }

    public void setEduFileName(String eduFileName) {
        this.eduFileName = eduFileName;
    }

    public String getEduId() {
        return eduId;
    }

    public void setEduId(String eduId) {
        this.eduId = eduId;
    }


}
