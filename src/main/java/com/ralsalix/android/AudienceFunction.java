/*
 * Maps one input object to one value, with the accessor picked once by the mode given at
 * construction. Mode 0 reads a Definition's code through Audience, and mode 1 reads a
 * CurrentPageEventConfig's code. Modes 2 to 9 each read one EventRequest field, and any other mode
 * reads a Definition's id through Storage.
 */
package com.ralsalix.android;

import com.ralsalix.android.currentPage.CurrentPageEventConfig;
import com.ralsalix.android.requests.event.EventRequest;
import com.ralsalix.android.storage.Storage;
import com.ralsalix.android.storage.definition.Definition;

import java.util.function.Function;

public final class AudienceFunction implements Function {
    public final int mode;

    public AudienceFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast in each case must match the element type for that mode, or the call throws
        // ClassCastException.
        switch (mode) {
            case 0:
                return Audience.getDefinitionCode((Definition) obj);
            case 1:
                return ((CurrentPageEventConfig) obj).getCode();
            case 2:
                return ((EventRequest) obj).getUrl();
            case 3:
                return ((EventRequest) obj).getTags();
            case 4:
                return ((EventRequest) obj).getTitle();
            case 5:
                return ((EventRequest) obj).getAuthor();
            case 6:
                return ((EventRequest) obj).getDomain();
            case 7:
                return ((EventRequest) obj).getCategory();
            case 8:
                return ((EventRequest) obj).getDescription();
            case 9:
                return ((EventRequest) obj).getGeoGps();
            default:
                return Storage.getDefinitionId((Definition) obj);
        }
    }
}
