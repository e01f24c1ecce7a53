/*
 * Describes one sort choice in HistoryActivity's spinner. Column and order are passed to
 * HistoryDbHelper.searchHistory, which puts them in its ORDER BY clause; label and direction are
 * set alongside them in addSortOptions.
 */
package com.tornetix.kannadaurdutranslator;

public class SortOption {
    /**
     * "created_date" or "input_text" in the options HistoryActivity builds; searchHistory appends
     * it to the SQL unquoted, so it must name a real column of history.
     */
    private String column;
    /**
     * "ASC" or "DESC", appended after the column in the ORDER BY clause.
     */
    private String order;
    private String direction;
    private String label;

    public SortOption() {
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
