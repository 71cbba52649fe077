/*
 * Plain data holder for one row of the AUDIO_ENTITY table; AudioEntityDao builds it through the
 * four-argument constructor and fills or reads it through the getters and setters.
 */
package com.evtaza.hkclass.db;

public class AudioEntity {

    /**
     * Boxed so it can be null before the first insert; the DAO then leaves the key unbound, so
     * SQLite picks it, and writes the new row id back through setId.
     */
    Long id;
    int subjectId;
    int score;
    String path;
    public AudioEntity() {
    }
    public AudioEntity(Long id, int subjectId, int score, String path) {
        this.id = id;
        this.subjectId = subjectId;
        this.score = score;
        this.path = path;
    }
    public Long getId() {
        return this.id;
    }
    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }
    public int getScore() {
        return this.score;
    }
    public int getSubjectId() {
        return this.subjectId;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getPath() {
        return this.path;
    }
    public void setScore(int score) {
        this.score = score;
    }
    public void setPath(String path) {
        this.path = path;
    }

}
