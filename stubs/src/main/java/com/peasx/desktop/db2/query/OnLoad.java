// Small replacement, written for this project, of the outside interface of this name.
package com.peasx.desktop.db2.query;

import java.sql.ResultSet;

/**
 * Receives the rows of a query run by DbLoader.
 */
public interface OnLoad {

    void result(ResultSet rs);
}
