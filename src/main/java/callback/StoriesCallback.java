package callback;

import carousel.StoriesClickListener;

/** Ties an open stories dialog back to the carousel click that opened it. */
public final class StoriesCallback {
    public final StoriesClickListener clickListener;

    public StoriesCallback(StoriesClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
