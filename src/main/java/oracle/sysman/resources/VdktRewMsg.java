package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VdktRewMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VdktRewMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "3100", "Schedule" },
    { "3101", "Specify when the job should run. The job is submitted to the Management Server." },
    { "3102", "Job Description" },
    { "3103", "Job name:" },
    { "3104", "Description:" },
    { "3105", "Schedule" },
    { "3106", "Run immediately" },
    { "3107", "Run later" },
    { "3108", "Date:" },
    { "3109", "MM/dd/yyyy" },
    { "3110", "Time:" },
    { "3111", "hh:mm a" },
    { "3112", "The date and time must be later than the current time." },
  };
}
