// Small replacement, written for this project, of the outside class of this name.
package com.peasx.desktop.db2.query;

import java.util.ArrayList;

/**
 * Like DbModel, giving every row.
 */
public class DbList<T> extends DbModel<T> {

    public DbList(Class<T> type) {
        super(type);
    }

    public ArrayList<T> getAll() {
        return rows();
    }
}
