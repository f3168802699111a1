package oracle.sysman.emSDK.client.util.saveComponent;

import java.io.File;

/**
 * Saveable - a view whose content can be saved to a file the user chooses.
 */
public interface Saveable
{
  /**
   * Returns the title of the dialog the file is chosen in.
   */
  public String getSaveDialogTitle();

  /**
   * Saves the content to the file.
   *
   * @return whether it was saved
   */
  public boolean doSaveToFile(File file);
}
