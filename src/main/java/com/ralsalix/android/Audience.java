/*
 * Decides which audience definitions a user's stored events satisfy, and which definition codes a
 * user entered or left between two evaluations. `getMatchDefinitions` keeps a definition when
 * events with its `defId` meet each behaviour's duration window and frequency bound. Behaviours
 * are combined left to right in ordinal order with the definition's AND/OR operators.
 * `getEnterAndExitDefinitionIds` compares the old and new code lists and keeps only codes whose
 * highest-revision definition has debug enabled. All methods are static and share no state.
 */
package com.ralsalix.android;

import com.ralsalix.android.storage.definition.Definition;
import com.ralsalix.android.storage.definition.EDefinitionType;
import com.ralsalix.android.storage.definition.behaviour.Behaviour;
import com.ralsalix.android.storage.definition.behaviour.EBehaviourOperator;
import com.ralsalix.android.storage.definition.behaviour.EDateTimeUnit;
import com.ralsalix.android.storage.event.Event;
import com.ralsalix.android.structs.EnterAndExitDefinitionIds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class Audience {

    /**
     * Nothing removes duplicates, so several matched definitions with the same code each add that
     * code.
     */
    public static List<String> getMatchDefinitions(List<Event> matchedEvents, List<Definition> cDefinitions) {
        return cDefinitions
                .stream()
                .filter(it -> isDefinitionMatched(matchedEvents, it))
                .map(Audience::getDefinitionCode)
                .collect(Collectors.toList());
    }

    public static EnterAndExitDefinitionIds getEnterAndExitDefinitionIds(List<String> oldEventsForAudience, List<String> newEventsForAudience, List<Definition> cDefinitions) {
        List<String> entranceDefinitionsIds = newEventsForAudience.stream()
                .filter(newEvent -> isEnterDefinitionCandidate(oldEventsForAudience, newEvent, cDefinitions))
                .collect(Collectors.toList());

        List<String> exitDefinitionsIds = oldEventsForAudience.stream()
                .filter(oldEvent -> isExitDefinitionCandidate(newEventsForAudience, oldEvent, cDefinitions))
                .collect(Collectors.toList());

        return new EnterAndExitDefinitionIds(entranceDefinitionsIds, exitDefinitionsIds);
    }

    static boolean isEnterDefinitionCandidate(List<String> oldEventsForAudience, String newEvent, List<Definition> cDefinitions) {
        // Example: with old [a, b] and new [b, c], only c is an entrance candidate, and only if
        // its definition has debug enabled.
        return !oldEventsForAudience.contains(newEvent)
                && isDefinitionEnabledForDebug(newEvent, cDefinitions);
    }

    static boolean isExitDefinitionCandidate(List<String> newEventsForAudience, String oldEvent, List<Definition> cDefinitions) {
        return !newEventsForAudience.contains(oldEvent)
                && isDefinitionEnabledForDebug(oldEvent, cDefinitions);
    }

    private static boolean isDefinitionEnabledForDebug(String definitionCode, List<Definition> cDefinitions) {
        // Takes the highest revision among definitions with this code. If no definition has the
        // code, the result is false.
        Definition definition = cDefinitions.stream()
                .filter(d -> d.getCode().equals(definitionCode))
                .max(Comparator.comparingInt(Definition::getRevision))
                .orElse(null);
        return definition != null && definition.isDebugEnabled();
    }

    /**
     * Returns the timestamps inside the behaviour's time window. An empty result makes the
     * behaviour fail in `updateBehaviourMatch`, so a null operator or unit rejects the behaviour.
     */
    private static List<Long> matchDuration(Behaviour behaviour, List<Long> behaviourTimestamps) {
        if (behaviour.getDurationOperator() == null) {
            return Collections.emptyList();
        }

        switch (behaviour.getDurationOperator()) {
            case ALL:
                return behaviourTimestamps;
            case LAST:
                if (behaviour.getDurationUnit() == null) {
                    return Collections.emptyList();
                }
                // `LAST` is relative to now. For example, DAYS with value 7 keeps timestamps
                // strictly later than now minus seven days, in epoch milliseconds.
                long minDate = subtractDate(behaviour.getDurationUnit(), behaviour.getDurationValue());
                return behaviourTimestamps.stream().filter(item -> item > minDate).collect(Collectors.toList());
            case AFTER:
                // `AFTER`, `BEFORE` and `BETWEEN` compare against the behaviour's stored min/max
                // dates, and every bound is exclusive.
                return behaviourTimestamps.stream().filter(item -> Audience.isAfterMinDuration(behaviour, item)).collect(Collectors.toList());
            case BEFORE:
                return behaviourTimestamps.stream().filter(item -> Audience.isBeforeMaxDuration(behaviour, item)).collect(Collectors.toList());
            case BETWEEN:
                return behaviourTimestamps.stream().filter(item -> Audience.isInDurationRange(behaviour, item)).collect(Collectors.toList());
            default:
                return Collections.emptyList();
        }
    }

    /**
     * Counts only the timestamps that survived the duration filter. A zero in any bound the
     * operator needs rejects the behaviour. For example, `BETWEEN` min 2 max 5 with 3 timestamps
     * matches.
     */
    private static boolean matchFrequency(Behaviour behaviour, List<Long> behaviourTimestamps) {
        if (behaviour.getFrequencyOperator() == null) {
            return false;
        }

        switch (behaviour.getFrequencyOperator()) {
            case NOT_DEFINED:
                // Any count passes here, but the caller still requires at least one timestamp in
                // the window.
                return true;
            case EXACTLY:
                if (behaviour.getFrequencyValue() == 0) {
                    return false;
                }
                return behaviourTimestamps.size() == behaviour.getFrequencyValue();
            case BETWEEN:
                if (behaviour.getFrequencyMin() == 0 || behaviour.getFrequencyMax() == 0) {
                    return false;
                }
                return behaviourTimestamps.size() >= behaviour.getFrequencyMin()
                        && behaviourTimestamps.size() <= behaviour.getFrequencyMax();
            case AT_MOST:
                if (behaviour.getFrequencyMax() == 0) return false;
                return behaviourTimestamps.size() <= behaviour.getFrequencyMax();
            case AT_LEAST:
                if (behaviour.getFrequencyMin() == 0) return false;
                return behaviourTimestamps.size() >= behaviour.getFrequencyMin();
            default:
                return false;
        }
    }

    static String getDefinitionCode(Definition definition) {
        return definition.getCode();
    }

    private static boolean matchesEvent(Definition definition, Event e) {
        return e.getDefId().equals(definition.getDefId());
    }

    /*
     * checks whether the events match the definition's behaviours
     * */
    private static boolean isDefinitionMatched(List<Event> matchedEvents, Definition definition) {
        final List<Event> matchedEventsForDefinition = matchedEvents.stream().filter(e -> matchesEvent(definition, e)).collect(Collectors.toList());
        if (matchedEventsForDefinition.isEmpty()) {
            return false;
        }

        final int behaviourOperatorsCount = definition.getBehaviourOperators().size();
        final int behavioursCount = definition.getBehaviours().size();

        // A definition with n behaviours needs exactly n−1 joining operators; for example, 3
        // behaviours need 2. A definition with no behaviours and no operators fails this check (−1
        // ≠ 0).
        final boolean isActualBehaviourOperatorsCount = behaviourOperatorsCount == behavioursCount - 1;
        if (!isActualBehaviourOperatorsCount) {
            return false;
        }

        // The `AtomicReference` is a mutable holder the lambda can update. The flag starts true,
        // so a `CURRENT_PAGE` definition matches on the mere presence of an event with its
        // `defId`.
        AtomicReference<Boolean> isDefinitionMatched = new AtomicReference<>(true);
        if (definition.getType() != EDefinitionType.CURRENT_PAGE) {
            // Sorting by ordinal aligns behaviour i with operator i−1, which joins it to the
            // behaviour before it.
            final List<Behaviour> sortedBehaviours = definition.getBehaviours().stream()
                    .sorted(Comparator.comparingInt(Audience::getBehaviourOrdinal))
                    .collect(Collectors.toList());

            IntStream.range(0, sortedBehaviours.size())
                    .forEach(i -> updateBehaviourMatch(sortedBehaviours, definition, isDefinitionMatched, matchedEventsForDefinition, i));
        }
        return isDefinitionMatched.get();
    }

    private static void updateBehaviourMatch(List<Behaviour> sortedBehaviours, Definition definition, AtomicReference<Boolean> isDefinitionMatched, List<Event> matchedEventsForDefinition, int i) {
        final boolean isFirstElement = i == 0;
        Behaviour behaviour = sortedBehaviours.get(i);
        // The first behaviour is treated as AND so it is always evaluated, because the flag starts
        // true.
        EBehaviourOperator operator = !isFirstElement && definition.getBehaviourOperators().size() > 0 ? definition.getBehaviourOperators().get(i - 1) : EBehaviourOperator.AND;
        // Skips a behaviour that cannot change the result: a true flag stays true across OR, and a
        // false flag stays false across AND. There is no precedence, so A OR B AND C is evaluated
        // as (A OR B) AND C.
        if (isDefinitionMatched.get() && operator == EBehaviourOperator.OR || !isDefinitionMatched.get() && operator == EBehaviourOperator.AND) return;
        // Timestamps from every event carrying this behaviour's code are pooled before filtering.
        ArrayList<Long> behaviourTimestamps = new ArrayList<>();
        matchedEventsForDefinition.forEach(it -> {
            if (it.getBehaviourCode().equals(behaviour.getCode()))
                behaviourTimestamps.addAll(it.getTimestamps());
        });
        final List<Long> matchedDurationTimestamps = matchDuration(behaviour, behaviourTimestamps);
        boolean isMatchedFrequency = matchFrequency(behaviour, matchedDurationTimestamps);
        // The behaviour's own result replaces the flag. For example, with the flag false and
        // operator OR, the definition's state becomes whatever this behaviour yields.
        isDefinitionMatched.set(behaviourTimestamps.size() > 0 && isMatchedFrequency && matchedDurationTimestamps.size() > 0);
    }

    static boolean isAfterMinDuration(Behaviour behaviour, Long timestamp) {
        return timestamp > behaviour.getDurationMinDate();
    }

    static boolean isBeforeMaxDuration(Behaviour behaviour, Long timestamp) {
        return timestamp < behaviour.getDurationMaxDate();
    }

    static boolean isInDurationRange(Behaviour behaviour, Long timestamp) {
        return timestamp > behaviour.getDurationMinDate() && timestamp < behaviour.getDurationMaxDate();
    }

    static int getBehaviourOrdinal(Behaviour behaviour) {
        return behaviour.getOrdinalNum();
    }

    /**
     * Returns now minus the value in the given unit, as epoch milliseconds. The sign is ignored,
     * so 3 and −3 both move back three units. A unit outside the four cases returns now.
     */
    private static long subtractDate(EDateTimeUnit unit, int subtractValue) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int calSubValue = subtractValue < 0 ? subtractValue : subtractValue * -1;
        switch (unit) {
            case HOURS:
                calendar.add(Calendar.HOUR, calSubValue);
                break;
            case DAYS:
                calendar.add(Calendar.DATE, calSubValue);
                break;
            case WEEKS:
                calendar.add(Calendar.WEEK_OF_MONTH, calSubValue);
                break;
            case MONTHS:
                calendar.add(Calendar.MONTH, calSubValue);
                break;
            default:
                break;
        }
        return calendar.getTimeInMillis();
    }
}
