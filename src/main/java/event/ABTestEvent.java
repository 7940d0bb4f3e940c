package event;

/**
 * An event of the stories carousel sent to the ads SDK's web unit for its story steps and A/B
 * tests: a name (for example "carouselClick") and its JSON data.
 */
public final class ABTestEvent {
    public String name;
    public String data;
}
