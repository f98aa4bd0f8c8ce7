/*
 * Immutable holder for one test category. TestMain passes getId to TestRun as the TEST_CAT_ID
 * extra, and that id selects which questions TestRun loads.
 */
package ru.dradefen.uzbekyaponsozlashgichi.entity;

/**
 * A row of the test_cats table: its id, its name and its drawable.
 */
public class TestsCats {
    private int id;
    private String testCatName;
    private int catTestImage;

    public TestsCats(int id, String testCatName, int catTestImage) {
        this.id = id;
        this.testCatName = testCatName;
        this.catTestImage = catTestImage;
    }

    public int getId() {
        return id;
    }

    public String getTestCatName() {
        return testCatName;
    }

    public int getCatTestImage() {
        return catTestImage;
    }
}
