/*
 * An immutable value with no getters, so its fields are read only through Gson, which writes them
 * under their field names; the test reads date, title, description, credit and amount back from
 * the stored history.
 */
package com.pridedor.adsload.model;

/** One wallet-history entry, stored as JSON by Gson. */
public class EarnMoneyModel {
    private final String date;
    private final String title;
    private final String description;
    private final boolean credit;
    private final String amount;

    public EarnMoneyModel(String date, String title, String description, boolean credit, String amount) {
        this.date = date;
        this.title = title;
        this.description = description;
        this.credit = credit;
        this.amount = amount;
    }
}
