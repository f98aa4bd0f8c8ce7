/*
 * Plain holder for one riddle. Topishmoq lists getSoz as the row text and shows getJavob in a
 * toast when that row is tapped.
 */
package ru.dradefen.uzbekyaponsozlashgichi.entity;

/**
 * A row of the topishmoq table: a riddle (soz) and its answer (javob).
 */
public class Sozlar {
    private int _id;
    private String soz;
    private String javob;

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getSoz() {
        return soz;
    }

    public void setSoz(String soz) {
        this.soz = soz;
    }

    public String getJavob() {
        return javob;
    }

    public void setJavob(String javob) {
        this.javob = javob;
    }
}
