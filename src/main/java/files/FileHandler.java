package files;

import java.io.File;

/**
 * @brief The interface for handling a file.
 **/
public interface FileHandler {
	/**
	 * @brief Execute an action on the file passed in argument.
	 * @param derFile The file to act on.
	 **/
	public void handleFile(File derFile);
}
