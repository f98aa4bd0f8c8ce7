/*
 * Plain holder for one test question, built empty and filled by setters. TestRun puts SAVOL in its
 * question text and jabA to jabD on its four buttons, in that order. It counts a tap as right only
 * when the tapped button's text equals JAVOB, so JAVOB must repeat one answer's text character for
 * character.
 */
package ru.dradefen.uzbekyaponsozlashgichi.entity;

/**
 * A row of the test_savol table: the question, its four answers and the right one (JAVOB), with
 * the answers' translations and the picture's name.
 */
public class TestSavollar {
    private int ID;
    private String SAVOL;
    private String jabA;
    private String jabB;
    private String jabC;
    private String jabD;
    /**
     * Compared with String.equals, so any difference in case, spacing or script from the matching
     * answer makes every tap count as wrong.
     */
    private String JAVOB;
    private String tarA;
    private String tarB;
    private String tarC;
    private String tarD;
    private String tarjimaJavob;
    private String RNOMI;

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getSAVOL() {
        return SAVOL;
    }

    public void setSAVOL(String SAVOL) {
        this.SAVOL = SAVOL;
    }

    public String getJabA() {
        return jabA;
    }

    public void setJabA(String jabA) {
        this.jabA = jabA;
    }

    public String getJabB() {
        return jabB;
    }

    public void setJabB(String jabB) {
        this.jabB = jabB;
    }

    public String getJabC() {
        return jabC;
    }

    public void setJabC(String jabC) {
        this.jabC = jabC;
    }

    public String getJabD() {
        return jabD;
    }

    public void setJabD(String jabD) {
        this.jabD = jabD;
    }

    public String getJAVOB() {
        return JAVOB;
    }

    public void setJAVOB(String JAVOB) {
        this.JAVOB = JAVOB;
    }

    public void setTarA(String tarA) {
        this.tarA = tarA;
    }

    public void setTarB(String tarB) {
        this.tarB = tarB;
    }

    public void setTarC(String tarC) {
        this.tarC = tarC;
    }

    public void setTarD(String tarD) {
        this.tarD = tarD;
    }

    public void setTarjimaJavob(String tarjimaJavob) {
        this.tarjimaJavob = tarjimaJavob;
    }

    public void setRNOMI(String RNOMI) {
        this.RNOMI = RNOMI;
    }
}
