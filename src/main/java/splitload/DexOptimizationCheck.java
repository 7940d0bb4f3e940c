package splitload;

import java.io.File;

/** Tells whether a split dex file is optimized. */
public interface DexOptimizationCheck {
    /** True when the entry has been optimized into dexOptimizedDir for this class loader's path list. */
    boolean isOptimized(Object pathList, File entry, File dexOptimizedDir);
}
