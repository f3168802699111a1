/*
 * Maps numeric string keys to the English texts of console menus, report and export dialogs,
 * blackout commands and short notices. ListResourceBundle reads the array on the first lookup, and
 * getString then answers from the key table it built.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtaMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VtaMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Called by ListResourceBundle when the first key is looked up. The pairs returned here are
    // all this bundle can answer; any other key makes getString throw MissingResourceException.
    return contents;
  }

  /**
   * Texts keep their exact spacing, since pieces such as " - ", " Report, " and " List" carry
   * leading or trailing blanks. The 3087 text holds a {0} placeholder that getString returns
   * unfilled. Different keys can share a text, as 3015 and 3035 both give "Connect...", so each
   * caller gets only the text of the key it passes.
   */
  static final Object[][] contents =
  {
    { "2013", "The table could not be extracted." },
    { "2014", "A proxy is set for this browser. The proxy may prevent the connection to the Management Server." },
    { "3000", "File" },
    { "3002", "Exit" },
    { "3007", "View" },
    { "3009", "Refresh" },
    { "3010", "Create" },
    { "3011", "Create Like" },
    { "3012", "Remove" },
    { "3014", "Disconnect" },
    { "3015", "Connect..." },
    { "3016", "Contents" },
    { "3017", "Help" },
    { "3022", "About the management console" },
    { "3028", "Change Database Connection" },
    { "3029", "About the management console..." },
    { "3030", "Using the management console" },
    { "3031", "Quick Tour" },
    { "3032", "Pin this window" },
    { "3035", "Connect..." },
    { "3056", "Help" },
    { "3057", "Close" },
    { "3061", "Save List As..." },
    { "3062", " - " },
    { "3063", " Report, " },
    { "3064", "Extracted Table" },
    { "3065", " List" },
    { "3066", "Call Report" },
    { "3067", "Call Report: " },
    { "3069", "List selected objects only" },
    { "3070", "Extract Table" },
    { "3071", "List all objects" },
    { "3073", "Processing " },
    { "3075", "Preferences..." },
    { "3080", "Table of Contents" },
    { "3081", "File" },
    { "3082", "Format" },
    { "3083", "Browse..." },
    { "3084", "HTML" },
    { "3085", "Text" },
    { "3086", "Comma-separated values" },
    { "3087", "The file {0} already exists. Do you want to replace it?" },
    { "3088", "Sections" },
    { "3631", "Blackout..." },
    { "3632", "Start Blackout" },
    { "3633", "Stop Blackout" },
    { "3634", "Total Blackout" },
    { "3635", "End Total Blackout" },
    { "4000", "Select an object first." },
    { "4501", "Product Information" },
    { "4503", "http://www.oracle.com/" },
    { "4600", "Create Report" },
    { "4601", "View Reports" },
  };
}
