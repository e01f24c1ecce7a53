/*
 * Holds one history row as read by HistoryDbHelper's search methods, with a setter for each
 * column; getters exist only for the input text, the translated text and the two language fields.
 */
package com.tornetix.kannadaurdutranslator;

public class HistoryEntry {
    /**
     * Primary key copied from the table's autoincrement id column.
     */
    private int id;

    private String inputText;
    private String translateText;
    /**
     * Read from created_date with getLong, so it holds the value insertHistory received as its
     * date argument.
     */
    private long createdDate;
    /**
     * 1 or 2 as written by insertHistory; searchHistory returns only 1 and searchHistoryType2 only
     * 2.
     */
    private int historyType;
    private String fromLanguage;
    private String toLanguage;

    public HistoryEntry() {
    }

    public String getInputText() {
        return inputText;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public String getTranslateText() {
        return translateText;
    }

    public void setHistoryType(int type) {
        this.historyType = type;
    }

    public void setTranslateText(String translateText) {
        this.translateText = translateText;
    }

    public String getFromLanguage() {
        return fromLanguage;
    }

    public void setFromLanguage(String fromLanguage) {
        this.fromLanguage = fromLanguage;
    }

    public String getToLanguage() {
        return toLanguage;
    }

    public void setToLanguage(String toLanguage) {
        this.toLanguage = toLanguage;
    }
}
