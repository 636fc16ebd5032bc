/*
 * Robolectric tests of tasks that read web pages served locally by WebPages: the store-version
 * update check, a vocabulary entry parsed from a dictionary page, and the dictionary link for a
 * word.
 */
package com.pelneto.sample.asyntask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelneto.sample.Ui;
import com.pelneto.sample.model.Vocabulary;

import host.WebPages;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class WebPageTasksTest {
    /**
     * Key under which WebPages publishes the store version that CheckUpdateVersionTask reads.
     */
    private static final String APP_ID = "techsv.com.englishconversaion_vocabluary_daily";

    @BeforeClass
    public static void startPages() throws Exception {
        WebPages.start();
    }

    private static boolean updateOffered() throws Exception {
        AtomicReference<Boolean> box = new AtomicReference<>();
        new CheckUpdateVersionTask(box::set).execute();
        return Ui.await(box);
    }

    @Test
    public void updateIsOfferedOnlyWhenTheStoreVersionIsNewerThan5_0() throws Exception {
        // The version published before the test is offered, while 5.0 and 4.9 are not, so only a
        // version strictly newer than 5.0 triggers an update; finally puts 5.2 back for later
        // tests.
        try {
            assertTrue(updateOffered());
            WebPages.publish(APP_ID, "5.0");
            assertFalse(updateOffered());
            WebPages.publish(APP_ID, "4.9");
            assertFalse(updateOffered());
        } finally {
            WebPages.publish(APP_ID, "5.2");
        }
    }

    @Test
    public void vocabularyTakesSpellingMeaningAndExampleFromTheDictionaryPage() throws Exception {
        AtomicReference<Vocabulary> box = new AtomicReference<>();
        new GenerateInfoVocabulary(box::set).execute("apple");
        Vocabulary apple = Ui.await(box);
        assertEquals("apple", apple.name);
        assertEquals("ˈæp.əl", apple.spell);
        assertEquals("a round fruit with firm white flesh and a green, red or yellow skin.", apple.mean);
        assertEquals("She ate an apple for lunch.", apple.example1);
        assertTrue(apple.data.contains("<h1>apple</h1>"));

        // The meaning must come out the same whether the headline ends with the longer ending or a
        // bare full stop; the longer one is put back in finally.
        WebPages.headlineEnd = ".";
        try {
            box.set(null);
            new GenerateInfoVocabulary(box::set).execute("happy");
            assertEquals("feeling, showing or causing pleasure or satisfaction.", Ui.await(box).mean);
        } finally {
            WebPages.headlineEnd = ". Learn more.";
        }
    }

    @Test
    public void unknownWordLeavesTheVocabularyEmpty() throws Exception {
        AtomicReference<Vocabulary> box = new AtomicReference<>();
        new GenerateInfoVocabulary(box::set).execute("qwertyuiop");
        // An unknown word still gives a Vocabulary object, just with its fields left null.
        Vocabulary unknown = Ui.await(box);
        assertNull(unknown.name);
        assertNull(unknown.spell);
        assertNull(unknown.mean);
    }

    @Test
    public void dictionaryLinkNamesTheWord() throws Exception {
        AtomicReference<String> box = new AtomicReference<>();
        new DictionaryVocabularyTask(box::set).execute("travel");
        // The link is the dictionary's definition address with the word appended.
        assertEquals("https://en.oxforddictionaries.com/definition/travel", Ui.await(box));
    }
}
