/*
 * Plain holder for one category. The three-argument constructor leaves parent_id at its default of
 * 0, the top level, and the no-argument one leaves every field at its default until a setter runs.
 */
package ru.dradefen.uzbekyaponsozlashgichi.entity;

/**
 * A row of the category table: its id, its title in the current script, its drawable and its
 * parent category (0 for the top level).
 */
public class Category {
    private int id;
    private String title;
    /**
     * A drawable resource id; MainScreenTest expects cat_salom for the first category.
     */
    private int image;
    private int parent_id;

    public Category() {
    }

    public Category(int id, String title, int image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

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

    public int getImage() {
        return image;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
