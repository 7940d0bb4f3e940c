package manager;

import com.taboola.android.TBLClassicUnit;
import com.taboola.android.tblweb.TBLWebViewManager;

/** The classic unit that hosts the stories and the web view manager that talks to it. */
public final class ClassicUnitsManager {
    public TBLClassicUnit classicUnit;
    public TBLWebViewManager webViewManager;

    public ClassicUnitsManager(TBLClassicUnit classicUnit, TBLWebViewManager webViewManager) {
        this.classicUnit = classicUnit;
        this.webViewManager = webViewManager;
    }
}
