/*
 * Plain holder for one idiom and its meaning, built empty and filled through setters, so each
 * field stays null or 0 until its setter runs.
 */
package ru.dradefen.uzbekyaponsozlashgichi.entity;

/**
 * A row of the idioms table: the idiom and its meaning.
 */
public class Idiom {
    private int _id;
    private String idiom;
    private String idiomMeaning;

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getIdiom() {
        return idiom;
    }

    public void setIdiom(String idiom) {
        this.idiom = idiom;
    }

    public String getIdiomMeaning() {
        return idiomMeaning;
    }

    public void setIdiomMeaning(String idiomMeaning) {
        this.idiomMeaning = idiomMeaning;
    }
}
