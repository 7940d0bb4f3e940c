/*
 * Decides which page audiences the single incoming event request belongs to, using only the
 * request's own fields and no stored history. `calculateCurrentPageDefinitionIds` runs each
 * configured audience through `isBehaviourConfigMatched`. That method chains behaviours in ordinal
 * order with AND/OR, left to right. It combines each behaviour's conditions with all-match or
 * any-match. Each condition reads one field listed in `CURRENT_PAGE_ALLOWED_FIELDS` and compares
 * its string form with the expected values, or tests the GPS point against a rectangle or radius.
 * Any exception aborts the whole calculation and yields an empty list.
 */
package com.ralsalix.android;

import com.ralsalix.android.common.Monitoring;
import com.ralsalix.android.config.GeoGpsData;
import com.ralsalix.android.config.GeoRadius;
import com.ralsalix.android.currentPage.CurrentPageEventBehaviour;
import com.ralsalix.android.currentPage.CurrentPageEventBehaviourCondition;
import com.ralsalix.android.currentPage.CurrentPageEventConfig;
import com.ralsalix.android.currentPage.CurrentPageEventConfigResponse;
import com.ralsalix.android.requests.event.EventRequest;
import com.ralsalix.android.storage.definition.behaviour.EBehaviourOperator;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class CurrentPage {

    private final CurrentPageEventConfigResponse currentPageEventsConfig;
    private final Monitoring monitoring;

    /**
     * Condition paths missing from this map make the condition false.
     */
    private static final Map<String, Function<EventRequest, Object>> CURRENT_PAGE_ALLOWED_FIELDS = new HashMap<String, Function<EventRequest, Object>>() {{
        put("properties.url", EventRequest::getUrl);
        put("properties.tags", EventRequest::getTags);
        put("properties.title", EventRequest::getTitle);
        put("properties.author", EventRequest::getAuthor);
        put("properties.domain", EventRequest::getDomain);
        put("properties.category", EventRequest::getCategory);
        put("properties.description", EventRequest::getDescription);
        put("geoGps", EventRequest::getGeoGps);
    }};

    public CurrentPage(CurrentPageEventConfigResponse currentPageEventsConfig, Monitoring monitoring) {
        this.currentPageEventsConfig = currentPageEventsConfig;
        this.monitoring = monitoring;
    }

    public List<String> calculateCurrentPageDefinitionIds(EventRequest eventRequest) {
        try {
            monitoring.info("Current page calculation is started");
            // The try covers the whole stream, so an exception in one audience, such as a missing
            // operator or too few geo values, empties the result for every audience.
            List<String> matchedDefinitions = currentPageEventsConfig.getPageAudiences().stream()
                    .filter(audience -> isBehaviourConfigMatched(eventRequest, audience))
                    .map(CurrentPageEventConfig::getCode)
                    .collect(Collectors.toList());
            monitoring.info("Matched current page definitions: " + matchedDefinitions);
            return matchedDefinitions;
        } catch (Exception e) {
            monitoring.error("Calculate current page events error " + e.getMessage());
            return Collections.emptyList();
        }
    }

    boolean isBehaviourConfigMatched(EventRequest eventRequest, CurrentPageEventConfig audience) {
        final List<EBehaviourOperator> behaviourOperators = audience.getBehaviourOperators();
        final List<CurrentPageEventBehaviour> sortedBehaviours = audience.getBehaviours().stream()
                .sorted(Comparator.comparingInt(CurrentPageEventBehaviour::getOrdinalNum))
                .collect(Collectors.toList());
        // An audience with no behaviours matches.
        boolean isMatched = true;

        for (int i = 0; i < sortedBehaviours.size(); i++) {
            final CurrentPageEventBehaviour behaviour = sortedBehaviours.get(i);
            final boolean isFirstBehaviour = i == 0;
            EBehaviourOperator operator = !isFirstBehaviour ? behaviourOperators.get(i - 1) : EBehaviourOperator.AND;
            // Same short-circuit as `Audience`: true stays true across OR, and false stays false
            // across AND.
            if (isMatched && operator == EBehaviourOperator.OR || !isMatched && operator == EBehaviourOperator.AND) continue;

            if (behaviour.getConditionsOperator() == EBehaviourOperator.AND) {
                // An empty condition list passes under AND (`allMatch`) and fails otherwise
                // (`anyMatch`). Any operator other than AND, null included, uses any-match.
                isMatched = behaviour.getConditions().stream().allMatch(it -> isConditionMatched(eventRequest, it));
            } else {
                isMatched = behaviour.getConditions().stream().anyMatch(it -> isConditionMatched(eventRequest, it));
            }
        }
        return isMatched;
    }

    boolean isConditionMatched(EventRequest eventRequest, CurrentPageEventBehaviourCondition condition) {
        final Function<EventRequest, Object> eventProperty = CURRENT_PAGE_ALLOWED_FIELDS.get(condition.getField().getPath());
        if (eventProperty == null) return false;
        // `String.valueOf` turns a null field into "null" and a list into its `toString`. For
        // example, tags [a, b] become "[a, b]", so EQUALS compares against that exact text.
        final String propertyValue = String.valueOf(eventProperty.apply(eventRequest));
        final List<String> expectedValues = condition.getValues();

        switch (condition.getOperator()) {
            case EQUALS:
            case LIST_CONTAINS:
                return expectedValues.contains(propertyValue);
            case NOT_EQUALS:
            case LIST_NOT_CONTAINS:
                return !expectedValues.contains(propertyValue);
            case CONTAINS:
                return expectedValues.stream().anyMatch(it -> propertyValue.contains(it));
            case NOT_CONTAINS:
                return expectedValues.stream().noneMatch(it -> propertyValue.contains(it));
            case IN_SEGMENT:
                // `IN_SEGMENT` is accepted unconditionally here.
                return true;
            case IN_GEO_AREA:
                // Values 0 and 2 are latitudes and values 1 and 3 are longitudes. They form the
                // four corners of a rectangle walked in order. Fewer than four values throws
                // `IndexOutOfBoundsException`.
                List<List<Double>> area = Arrays.asList(
                        Arrays.asList(parseDouble(expectedValues.get(0)), parseDouble(expectedValues.get(1))),
                        Arrays.asList(parseDouble(expectedValues.get(0)), parseDouble(expectedValues.get(3))),
                        Arrays.asList(parseDouble(expectedValues.get(2)), parseDouble(expectedValues.get(3))),
                        Arrays.asList(parseDouble(expectedValues.get(2)), parseDouble(expectedValues.get(1)))
                );
                return isPointInArea(eventRequest.getGeoGps(), area);
            case IN_GEO_RADIUS:
                // Expects latitude, longitude and a radius in metres, the same unit as the
                // computed distance.
                GeoRadius radius = new GeoRadius(
                        parseDouble(expectedValues.get(0)),
                        parseDouble(expectedValues.get(1)),
                        parseInt(expectedValues.get(2))
                );
                return isPointInRadius(eventRequest.getGeoGps(), radius);
        }
        return false;
    }

    private boolean isPointInRadius(GeoGpsData point, GeoRadius radius) {
        try {
            // A zero latitude, longitude or radius, including one produced by a parse failure,
            // means no match.
            if (point != null && radius != null && radius.getLatitude() != 0d && radius.getLongitude() != 0d && radius.getRadius() != 0) {
                // Uses a flat-earth approximation of 111320 metres per degree, with longitude
                // scaled by cos(latitude). For example, a 0.01° latitude difference is about 1113
                // m.
                final double diffLatMeters = (radius.getLatitude() - point.getLatitude()) * 111320d;
                final double diffLonMeters = (radius.getLongitude() - point.getLongitude()) * (111320d * Math.cos(Math.toRadians(point.getLatitude())));

                final double pointDistance = Math.sqrt(Math.pow(diffLatMeters, 2) + Math.pow(diffLonMeters, 2));

                if (pointDistance <= radius.getRadius()) return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    private boolean isPointInArea(GeoGpsData point, List<List<Double>> area) {
        // Only the first two corners are checked for size and for non-zero values.
        if (point == null || area == null || area.size() < 2 || area.get(0).size() != 2 || area.get(1).size() != 2 || area.get(0).get(0) == 0 || area.get(0).get(1) == 0 || area.get(1).get(0) == 0 || area.get(1).get(1) == 0)
            return false;
        final double x = point.getLatitude();
        final double y = point.getLongitude();
        boolean inside = false;
        int j = area.size() - 1;
        // Ray casting: each edge that a horizontal ray from the point crosses flips `inside`, and
        // an odd count means inside. `j` trails `i`, so the closing edge from the last corner to
        // the first is included.
        for (int i = 0; i < area.size(); j = i++) {
            final double xi = area.get(i).get(0);
            final double yi = area.get(i).get(1);
            final double xj = area.get(j).get(0);
            final double yj = area.get(j).get(1);

            final boolean pointIsInSegment = (yi > y) != (yj > y);

            // The division never has a zero divisor, because `pointIsInSegment` implies yi ≠ yj.
            if (pointIsInSegment && x < (y - yi) * (xj - xi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * A bad number becomes 0, which the geo checks then treat as invalid.
     */
    private double parseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    private int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
