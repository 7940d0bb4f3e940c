/*
 * Checks audience matching and the storage of its events. definition builds one Definition from
 * JSON with two behaviours and a chosen operator, and events parses event lists with Gson.
 * Audience.getMatchDefinitions returns the codes of the definitions the events satisfy. The
 * storage test runs all Room work on one worker thread and waits on its future, so any assertion
 * failure there fails the test.
 */
package com.ralsalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsalix.android.storage.Storage;
import com.ralsalix.android.storage.definition.Definition;
import com.ralsalix.android.storage.event.Event;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The audience rules that ad targeting rests on: definitions as the server sends them, matched
 * against stored events through their behaviour operators, and the events kept in the SDK's Room
 * database.
 */
@RunWith(RobolectricTestRunner.class)
public class AudienceTest {
    /**
     * One Gson instance serves all parsing, mapping JSON field names onto the classes' fields by
     * name.
     */
    private static final Gson GSON = new Gson();

    // Two behaviours: "read" at least twice, "share" any number of times (but at least once).
    private static Definition definition(String operator) {
        return GSON.fromJson("{\"defId\":\"d1\",\"code\":\"sports-fans\",\"type\":\"STANDARD\","
                + "\"behaviours\":["
                + "{\"code\":\"read\",\"ordinalNum\":0,\"durationOperator\":\"ALL\","
                + "\"frequencyOperator\":\"AT_LEAST\",\"frequencyMin\":2},"
                + "{\"code\":\"share\",\"ordinalNum\":1,\"durationOperator\":\"ALL\","
                + "\"frequencyOperator\":\"NOT_DEFINED\"}],"
                + "\"behaviourOperators\":[\"" + operator + "\"]}", Definition.class);
    }

    private static List<Event> events(String json) {
        // The anonymous TypeToken subclass keeps the List<Event> type, which erasure would lose
        // with a plain class argument.
        return GSON.fromJson(json, new TypeToken<List<Event>>() {}.getType());
    }

    @Test
    public void behaviourOperatorJoinsTheBehaviours() {
        // Timestamps are set just before now; both behaviours use the ALL duration operator.
        long now = System.currentTimeMillis();
        List<Event> readTwice = events("[{\"defId\":\"d1\",\"behaviourCode\":\"read\",\"timestamps\":["
                + (now - 2000) + "," + (now - 1000) + "]}]");
        // This list has one read, below frequencyMin 2, and one share, which needs only one event.
        List<Event> readOnceAndShare = events("[{\"defId\":\"d1\",\"behaviourCode\":\"read\",\"timestamps\":["
                + now + "]},{\"defId\":\"d1\",\"behaviourCode\":\"share\",\"timestamps\":[" + now + "]}]");

        // AND: the missing share fails the first list, the single read the second.
        assertEquals(Collections.emptyList(), Audience.getMatchDefinitions(readTwice, Collections.singletonList(definition("AND"))));
        assertEquals(Collections.emptyList(), Audience.getMatchDefinitions(readOnceAndShare, Collections.singletonList(definition("AND"))));
        // OR: either behaviour is enough.
        assertEquals(Collections.singletonList("sports-fans"), Audience.getMatchDefinitions(readTwice, Collections.singletonList(definition("OR"))));
        // OR matches both lists and returns the definition's code, not its defId.
        assertEquals(Collections.singletonList("sports-fans"), Audience.getMatchDefinitions(readOnceAndShare, Collections.singletonList(definition("OR"))));
    }

    @Test
    public void storageMergesTimestampsAndRemovesByDefinition() throws Exception {
        Storage storage = new Storage(RuntimeEnvironment.getApplication());
        // Room refuses queries on the main thread, which is the test's thread here.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // Returning null makes this a Callable, so get() rethrows an assertion failure,
            // wrapped in ExecutionException, on the test's thread.
            worker.submit(() -> {
                storage.setDefinitions(Collections.singletonList(definition("AND")));
                storage.setEvents(events("[{\"defId\":\"d1\",\"behaviourCode\":\"read\",\"timestamps\":[1,3]},"
                        + "{\"defId\":\"d2\",\"behaviourCode\":\"read\",\"timestamps\":[5]}]"));
                // Merging [3,4] for d1 into the stored [1,3] is expected to give [3,4,1]: the new
                // timestamps first, then the stored ones not already present, so 3 appears once.
                // d2's event is left as it was.
                storage.mergeEvents(events("[{\"defId\":\"d1\",\"behaviourCode\":\"read\",\"timestamps\":[3,4]}]"));

                List<Event> stored = storage.getEvents();
                assertEquals(2, stored.size());
                Event merged = stored.stream().filter(e -> e.getDefId().equals("d1")).findFirst().get();
                assertEquals(Arrays.asList(3L, 4L, 1L), merged.getTimestamps());
                // The definition stored by setDefinitions comes back with its code.
                assertEquals("sports-fans", storage.getDefinitions().get(0).getCode());

                // Removal by definition id takes only d1's event and leaves d2's, though both have
                // the read behaviour.
                storage.removeEventsByDefinitions(Collections.singletonList("d1"));
                List<Event> left = storage.getEvents();
                assertEquals(1, left.size());
                assertEquals("d2", left.get(0).getDefId());
                // Definitions are removed separately from their events.
                storage.removeDefinitions(Collections.singletonList("d1"));
                assertTrue(storage.getDefinitions().isEmpty());
                return null;
            }).get();
        } finally {
            // shutdown in finally stops the worker thread even when the future fails.
            worker.shutdown();
        }
    }
}
