/*
 * Plain holder for one word, built empty and filled through setters. Fields stay null or 0 until
 * set; category in particular stays null until setCategory runs.
 */
package ru.dradefen.uzbekyaponsozlashgichi.entity;

/**
 * A row of the words table. eng holds the Uzbek word in the current script and uzb its Japanese,
 * the text that is spoken; the two pronunciations belong to the two scripts.
 */
public class Words {
    private int id;
    private String eng;
    private String uzb;
    private String lotPronounce;
    private String uzbPronounce;
    private int favorit;
    /**
     * Holds the whole Category object rather than only its id.
     */
    private Category category;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEng() {
        return eng;
    }

    public void setEng(String eng) {
        this.eng = eng;
    }

    public String getUzb() {
        return uzb;
    }

    public void setUzb(String uzb) {
        this.uzb = uzb;
    }

    public String getLotPronounce() {
        return lotPronounce;
    }

    public void setLotPronounce(String lotPronounce) {
        this.lotPronounce = lotPronounce;
    }

    public String getUzbPronounce() {
        return uzbPronounce;
    }

    public void setUzbPronounce(String uzbPronounce) {
        this.uzbPronounce = uzbPronounce;
    }

    public int getFavorit() {
        return favorit;
    }

    public void setFavorit(int favorit) {
        this.favorit = favorit;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }
}
