package carousel;

/**
 * Scroll-visibility listener of the carousel's scroller: owner is the StoriesCarouselView whose
 * story state hears of the first swipe and of the last item becoming visible.
 */
public class ActivityRegistry {
    public final Object owner;

    public ActivityRegistry(Object owner) {
        this.owner = owner;
    }
}
