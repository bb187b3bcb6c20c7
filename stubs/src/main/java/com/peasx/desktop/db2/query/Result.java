// Small replacement, written for this project, of the outside class of this name.
package com.peasx.desktop.db2.query;

import java.lang.reflect.Field;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Turns each row into a new T: a column goes into the field named for it in camel case
 * (LEDGER_NAME into ledgerName). A column with no such field is skipped; SQL NULL leaves the field
 * as it is.
 */
public class Result<T> {

    public Result(Class<T> type) {
        this.type = type;
    }

    public Result<T> setResult(ResultSet rs) {
        this.rs = rs;
        return this;
    }

    public Result<T> build() {
        list = new ArrayList<>();
        try {
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next()) {
                T row = newRow(type);
                for (int c = 1; c <= md.getColumnCount(); c++) {
                    Field field = field(md.getColumnLabel(c));
                    if (field == null) {
                        continue;
                    }
                    Class<?> ft = field.getType();
                    Object value = ft == long.class ? rs.getLong(c)
                            : ft == int.class ? rs.getInt(c)
                            : ft == double.class ? rs.getDouble(c)
                            : rs.getString(c);
                    if (!rs.wasNull()) {
                        field.set(row, value);
                    }
                }
                list.add(row);
            }
        } catch (SQLException | ReflectiveOperationException e) {
            e.printStackTrace();
        }
        return this;
    }

    public ArrayList<T> getList() {
        return list;
    }

    static <T> T newRow(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Field field(String column) {
        StringBuilder name = new StringBuilder();
        for (String part : column.toLowerCase().split("_")) {
            name.append(name.length() == 0 || part.isEmpty() ? part
                    : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        try {
            Field field = type.getDeclaredField(name.toString());
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    Class<T> type;
    ResultSet rs;
    ArrayList<T> list = new ArrayList<>();
}
