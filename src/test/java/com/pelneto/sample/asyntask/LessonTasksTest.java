/*
 * Robolectric tests of the lesson tasks against the local lessons service: paging, newest-first
 * lists, shuffle, search, counts, sending an email, and behaviour with the service empty or
 * stopped. Each task is started and its callback stores the result in an AtomicReference that
 * Ui.await polls for.
 */
package com.pelneto.sample.asyntask;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelneto.sample.EmptyService;
import com.pelneto.sample.Ui;
import com.pelneto.sample.model.Lesson;

import host.LessonsService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LessonTasksTest {

    /**
     * Started once for the class; the failure test restarts it in finally.
     */
    @BeforeClass
    public static void startService() throws Exception {
        LessonsService.start();
    }

    /** lessons, connectionError, isNext of the page. */
    private static Object[] page(int page) throws Exception {
        // The three callback values are boxed together, so await returns only once all have
        // arrived.
        AtomicReference<Object[]> box = new AtomicReference<>();
        new EnglishLessonWithPageTask((lessons, error, isNext) -> box.set(new Object[]{lessons, error, isNext})).execute(page);
        return Ui.await(box);
    }

    @SuppressWarnings("unchecked")
    private static int[] ids(Object lessons) {
        // Keeps the lessons' order, so array comparisons check order as well as membership.
        return ((List<Lesson>) lessons).stream().mapToInt(lesson -> lesson.id).toArray();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pagesHoldFiveLessonsAndTellWhetherAnotherFollows() throws Exception {
        // With 12 lessons at five per page, page 1 holds ids 1 to 5 and has a next page, page 3
        // only 11 and 12 with none after, and page 4 is empty without an error.
        Object[] first = page(1);
        assertArrayEquals(new int[]{1, 2, 3, 4, 5}, ids(first[0]));
        Lesson lesson = ((List<Lesson>) first[0]).get(2);
        assertEquals("Ordering food", lesson.name);
        assertEquals("Anna Lee", lesson.author);
        assertEquals("Asking for the menu, ordering a meal and paying the bill.", lesson.content);
        assertEquals("ordering_food.mp3", lesson.sound);
        assertEquals(false, first[1]);
        assertEquals(true, first[2]);

        Object[] last = page(3);
        assertArrayEquals(new int[]{11, 12}, ids(last[0]));
        assertEquals(false, last[2]);
        Object[] past = page(4);
        assertArrayEquals(new int[0], ids(past[0]));
        assertEquals(false, past[1]);
    }

    @Test
    public void pageZeroIsRefusedAsAConnectionError() throws Exception {
        // Page 0 is rejected: an empty list together with connectionError true.
        Object[] result = page(0);
        assertArrayEquals(new int[0], ids(result[0]));
        assertEquals(true, result[1]);
    }

    @Test
    public void newLessonsComeNewestFirstFromTheIndex() throws Exception {
        AtomicReference<Object[]> box = new AtomicReference<>();
        // The argument acts as an offset into the newest-first list: 0 gives 12 down to 8, while
        // 10 skips ten and leaves 2 and 1.
        new EnglishLessonNewTask((lessons, error) -> box.set(new Object[]{lessons, error})).execute(0);
        assertArrayEquals(new int[]{12, 11, 10, 9, 8}, ids(Ui.await(box)[0]));
        assertEquals(false, box.get()[1]);

        // Cleared so await waits for the second task instead of returning the first result.
        box.set(null);
        new EnglishLessonNewTask((lessons, error) -> box.set(new Object[]{lessons, error})).execute(10);
        assertArrayEquals(new int[]{2, 1}, ids(Ui.await(box)[0]));
    }

    @Test
    public void shuffledLessonsAreAllTheLessons() throws Exception {
        AtomicReference<ArrayList<Lesson>> box = new AtomicReference<>();
        new EnglishLessonShuffleTask(box::set).execute();
        int[] ids = ids(Ui.await(box));
        // Sorted because only membership is checked: each of the 12 ids exactly once.
        Arrays.sort(ids);
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}, ids);
    }

    @Test
    public void searchFindsTheLessonsWhoseNameHoldsTheQuery() throws Exception {
        AtomicReference<ArrayList<Lesson>> box = new AtomicReference<>();
        // Upper-case ING matches names containing ing, so matching ignores case; results keep
        // ascending id order.
        new EnglishLessonSearchTask(box::set).execute("ING");
        assertArrayEquals(new int[]{1, 3, 5, 6, 8, 10}, ids(Ui.await(box)));
        assertEquals("Greetings and introductions", box.get().get(0).name);

        box.set(null);
        // A query found in no name gives an empty list, not null.
        new EnglishLessonSearchTask(box::set).execute("grammar");
        assertTrue(Ui.await(box).isEmpty());
    }

    @Test
    public void countsComeFromTheLessonsAndAnEmptyAnswerGivesZero() throws Exception {
        AtomicReference<Integer> lessons = new AtomicReference<>();
        AtomicReference<Integer> speaking = new AtomicReference<>();
        // Both tasks run at once and are awaited separately; the full service counts 12 lessons
        // and 7 speaking ones.
        new CountLessonTask(lessons::set).execute();
        new CountEnglishSpeakingTask(speaking::set).execute();
        assertEquals(12, (int) Ui.await(lessons));
        assertEquals(7, (int) Ui.await(speaking));

        // An empty service answer gives 0 for both counts.
        try (EmptyService ignored = new EmptyService()) {
            lessons.set(null);
            speaking.set(null);
            new CountLessonTask(lessons::set).execute();
            new CountEnglishSpeakingTask(speaking::set).execute();
            assertEquals(0, (int) Ui.await(lessons));
            assertEquals(0, (int) Ui.await(speaking));
        }
    }

    @Test
    public void sentEmailIsStoredByTheService() throws Exception {
        AtomicReference<Boolean> box = new AtomicReference<>();
        new SendUserEmail(box::set).execute("Speaking English", "learner@mail.example");
        assertTrue(Ui.await(box));
        // The service records each email it receives; the newest entry must hold the two values
        // sent, in order.
        String[] stored = LessonsService.emails.get(LessonsService.emails.size() - 1);
        assertArrayEquals(new String[]{"Speaking English", "learner@mail.example"}, stored);
    }

    @Test
    public void withTheServiceStoppedTasksReportFailure() throws Exception {
        LessonsService.stop();
        try {
            // A stopped service gives connectionError with an empty list rather than null, a count
            // of 0 and a false send result.
            Object[] result = page(1);
            assertEquals(true, result[1]);
            assertTrue(((List<?>) result[0]).isEmpty());
            AtomicReference<Integer> count = new AtomicReference<>();
            new CountLessonTask(count::set).execute();
            assertEquals(0, (int) Ui.await(count));
            AtomicReference<Boolean> sent = new AtomicReference<>();
            new SendUserEmail(sent::set).execute("Speaking English", "learner@mail.example");
            assertFalse(Ui.await(sent));
        } finally {
            LessonsService.start();
        }
    }
}
