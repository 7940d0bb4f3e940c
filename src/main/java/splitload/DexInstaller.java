package splitload;

/** Installs the dex files of a split into a class loader. */
public interface DexInstaller {
}
