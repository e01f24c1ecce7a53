/*
 * Seeds three rows, one of type 1 and two of type 2, and checks that each type's search and delete
 * touch only rows of that type. It also checks that search matches part of the input text in any
 * case and never looks at the translation.
 */
package com.tornetix.kannadaurdutranslator;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryDbHelperTest {
    private HistoryDbHelper historyDb;

    @Before
    public void setUp() {
        historyDb = new HistoryDbHelper(RuntimeEnvironment.getApplication());
        historyDb.insertHistory("good morning", "shubhodaya", "English", "Kannada", 1000, 1);
        historyDb.insertHistory("good night", "shubha ratri", "English", "Kannada", 2000, 2);
        historyDb.insertHistory("thank you", "shukriya", "English", "Urdu", 3000, 2);
    }

    @Test
    public void eachTypeSearchesAndDeletesOnlyItsOwnRows() {
        // Newest first among the type-2 rows: "thank you" (3000), then "good night" (2000).
        assertEquals(Arrays.asList("thank you", "good night"),
                inputs(historyDb.searchHistoryType2("", "created_date", "DESC")));
        assertEquals(Arrays.asList("good morning"),
                inputs(historyDb.searchHistory("", "created_date", "DESC")));

        // The delete returns how many rows it removed: 2 here, and the type-1 row stays.
        assertEquals(Integer.valueOf(2), historyDb.deleteHistoryType2());
        assertEquals(1, historyDb.searchHistory("", "created_date", "DESC").size());
        assertEquals(0, historyDb.searchHistoryType2("", "created_date", "DESC").size());

        // A type-2 row is added again so the type-1 delete can be shown to leave it; that delete
        // removes only "good morning", so it returns 1.
        historyDb.insertHistory("thank you", "shukriya", "English", "Urdu", 4000, 2);
        assertEquals(Integer.valueOf(1), historyDb.deleteHistoryType1());
        assertEquals(1, historyDb.searchHistoryType2("", "created_date", "DESC").size());
    }

    @Test
    public void searchMatchesInputTextAnywhereButNotTheTranslation() {
        // "NIGHT" matches "good night" though the case differs.
        assertEquals(Arrays.asList("good night"),
                inputs(historyDb.searchHistoryType2("NIGHT", "input_text", "ASC")));
        // "o" is in both inputs, which are then sorted by input text in ascending order.
        assertEquals(Arrays.asList("good night", "thank you"),
                inputs(historyDb.searchHistoryType2("o", "input_text", "ASC")));
        // "shukriya" is only a translation, so nothing matches.
        assertEquals(0, historyDb.searchHistoryType2("shukriya", "input_text", "ASC").size());
    }

    private static List<String> inputs(ArrayList<HistoryEntry> entries) {
        List<String> inputs = new ArrayList<String>();
        for (HistoryEntry entry : entries) {
            inputs.add(entry.getInputText());
        }
        return inputs;
    }
}
