package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtaScheduleWidgetMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtaScheduleWidgetMsg extends ListResourceBundle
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
    { "2000", "The schedule could not be set: {0}" },
    { "3000", "Run" },
    { "3001", "&Immediately" },
    { "3002", "&Once" },
    { "3003", "On &Interval" },
    { "3004", "On Day of &Week" },
    { "3005", "On Day of &Month" },
    { "3006", "Start Execution:" },
    { "3007", "&End Execution" },
    { "3008", "&Date:" },
    { "3009", "&Time:" },
    { "3010", "Time Zone:" },
    { "3011", "Agent" },
    { "3012", "Management Server" },
    { "3013", "Greenwich Mean Time" },
    { "3014", "Hours" },
    { "3015", "Minutes" },
    { "3017", "Days" },
    { "3018", "Every" },
    { "3019", "Sunday" },
    { "3020", "Monday" },
    { "3021", "Tuesday" },
    { "3022", "Wednesday" },
    { "3023", "Thursday" },
    { "3024", "Friday" },
    { "3025", "Saturday" },
    { "3026", "MMM dd, yyyy" },
    { "3027", "hh:mm a" },
    { "3028", "Start Monitoring:" },
    { "3029", "Start Execution:" },
    { "3030", "Immediately" },
    { "3031", "At a specific time" },
    { "3032", "Start day:" },
    { "3033", "Start time:" },
    { "3034", "As a &Fixit Job" },
    { "3035", "A fixit job runs when an event it is registered with is triggered." },
  };
}
