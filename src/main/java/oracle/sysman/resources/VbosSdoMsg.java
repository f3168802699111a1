/*
 * Holds the English texts of a spatial tiling-level analysis report. These cover headings for
 * estimates by area of interest, tile size and sampling, the recommendation block, and
 * indexing-time estimates. They also cover errors for an invalid tiling value or an unsupported
 * Spatial Reference ID. Texts are looked up by numeric string key after ListResourceBundle builds
 * its table from getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VbosSdoMsg bundle, the base of its family. ResourceBundle.getBundle falls
 * back to this class when no locale-specific VbosSdoMsg class matches, and it is the parent of
 * those classes for the keys they lack.
 */
public class VbosSdoMsg extends ListResourceBundle implements VbosSdoMsgID
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself on every call. ListResourceBundle reads it once, when it is
    // first asked for a key, so replacing array entries after that does not change a bundle that
    // is already loaded.
    return contents;
  }

  /**
   * Several texts are fragments meant to be joined. "1005" ends mid-sentence with "the Wizard
   * uses" and a line break, and each of "1006", "1007" and "1008" can complete that sentence.
   * Embedded newline and tab characters lay the report out in aligned columns. As a MessageFormat
   * pattern, "1003" with 5 and 12 gives "* The estimated indexing time at level 5 is 12 seconds".
   * A Number argument of 1500 would be grouped by locale, giving "1,500" in English.
   */
  static final Object[][] contents =
  {
    { "1000", "* Estimate by area of interest - tiling level: " },
    { "1001", "* Estimate by tile size - tiling level: " },
    { "1002", "* Estimate by sampling  - tiling level: " },
    { "1003", "* The estimated indexing time at level {0} is {1} seconds" },
    { "1004", " ---------- Area of Interest Analysis ------------- \n\n\t Tiling level: \t {0}  \n\n If you know your typical area of interest, \n this tiling level gives optimal query performance\n for the area of interest given.\n\n However, if this tiling level is higher than \n the tiling level recommended below, keep in mind that \n the index will be larger." },
    { "1005", " \n\n ------------ Tile Size Analysis ------------------ \n\n\t Tiling Level: \t {0} \n\n This analysis method estimates a tiling level \n that is used as the starting point for the \n Sampling analysis method.\n\n To find the tiling level, the Wizard uses \n" },
    { "1006", "these tiles for the minimum bounding rectangle\n that covers all the geometries." },
    { "1007", " tiles that will cover your whole \n coordinate system." },
    { "1008", "tiles that will cover the average size of \n all the geometric objects." },
    { "1009", " \n\n ------------ Sampling - Tiling Level -------------- \n\n\t Tiling Level: \t {0} \n\n This method analyzes a part (sample)  \n of your data. It indexes the sample data several times \n to find the smallest tile size it can use \n without making the index too large. It starts \n indexing at the level given by the Tile \n Size analysis method. \n\n\t Tiling level \t Number of tiles \n\t ------------- \t ------------- " },
    { "1011", " \n\n --------------- Recommendation -------------------- \n\n\t Tiling level: \t {0} \n\t Number of tiles per geometry: \t {1} \n\t Estimated indexing time (seconds): \t {2}" },
    { "1012", " \n\n --------------- Recommendation -------------------- \n\n\t Tiling Level: \t {0}" },
    { "1013", "* Estimate by sampling - number of tiles per geometry: " },
    { "1014", "Invalid tiling level value {0}; the value must be greater than 0." },
    { "1015", " \n\n ----- Sampling - Number of Tiles per Geometry ----- \n\n\t Number of tiles per geometry: \t {0} \n\n This method analyzes a part (sample) \n of your data. It indexes the sample data  \n several times to find an optimal tiling level and \n number of tiles per geometry that give \n an ideal hybrid index." },
    { "1016", " \n\n ---------- Sampling - Indexing Time---------------- \n\n\t Indexing time (seconds): \t {0} \n\n This method indexes the sample part of your \n data with the recommended tiling level and \n number of tiles per geometry. It lets you \n estimate how long it will take to \n index the whole data set." },
    { "1017", "Invalid number of tiling values {0}; the number must be greater than 0 for the hybrid index." },
    { "1018", "The Spatial Reference ID {0} given for column {1} is not supported by this database. Define the coordinate system in the MDSYS.CS_SRS table." },
  };
}
