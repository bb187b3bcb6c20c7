// Small replacement, written for this project, of the outside class of this name.
package com.peasx.desktop.db2.query;

import java.util.ArrayList;

/**
 * Runs a query with its values bound in call order and gives the first row, or a new T when there
 * is none.
 */
public class DbModel<T> {

    public DbModel(Class<T> type) {
        this.type = type;
    }

    public DbModel<T> setQuery(String query) {
        loader.setQuery(query);
        return this;
    }

    public DbModel<T> bindParam(long value) {
        loader.bindParam(value);
        return this;
    }

    public DbModel<T> bindParam(String value) {
        loader.bindParam(value);
        return this;
    }

    public T get() {
        ArrayList<T> rows = rows();
        return rows.isEmpty() ? Result.newRow(type) : rows.get(0);
    }

    ArrayList<T> rows() {
        list = new ArrayList<>();
        loader.load(rs -> list = new Result<>(type).setResult(rs).build().getList());
        return list;
    }

    Class<T> type;
    DbLoader loader = new DbLoader();
    ArrayList<T> list;
}
