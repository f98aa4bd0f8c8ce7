/*
 * Plain holder for one tongue twister. TezAytish shows getTezAytishlar as one row each, in the
 * order the database helper returns them.
 */
package ru.dradefen.uzbekyaponsozlashgichi.entity;

/**
 * A row of the teztez table: one tongue twister.
 */
public class TezTezAytish {
    private int id;
    private String tezAytishlar;

    public void setId(int id) {
        this.id = id;
    }

    public String getTezAytishlar() {
        return tezAytishlar;
    }

    public void setTezAytishlar(String tezAytishlar) {
        this.tezAytishlar = tezAytishlar;
    }
}
