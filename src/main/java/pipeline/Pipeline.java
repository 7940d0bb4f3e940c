package pipeline;

import java.util.List;

/** Steps run in order. */
public final class Pipeline {
    public final List steps;

    public Pipeline(List steps) {
        this.steps = steps;
    }
}
