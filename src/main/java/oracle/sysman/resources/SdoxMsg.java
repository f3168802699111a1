/*
 * Supplies the English texts, keyed by numeric strings, for the spatial layer tools. User-facing
 * errors start at 5000, internal consistency errors at 6000, name and error patterns at 6500, a
 * query pattern sits at 6700, and button labels at 7000 and 7001. getContents hands the static
 * table to ListResourceBundle, which reads it once into a map on the first lookup. Keys are looked
 * up as strings, so the key to pass is "5000" and not 5000.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the SdoxMsg bundle, the base of its family. ResourceBundle.getBundle falls back
 * to this class when no locale-specific SdoxMsg class matches, and it is the parent of those
 * classes for the keys they lack.
 */
public class SdoxMsg extends ListResourceBundle implements SdoxMsgID
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    // Returns the static array without copying it, so every call gives the same array.
    // ListResourceBundle reads it only the first time the bundle is searched, so later changes to
    // its rows have no effect on lookups.
    return contents;
  }

  static final Object[][] contents =
  {
    { "5000", "Are you sure you want to remove layer \"{0}\"?" },
    { "5001", "Unable to remove the layer" },
    { "5002", "Layer" },
    { "5003", "Specify an SdobLayer." },
    { "5004", "Unable to initialize the server object: " },
    { "5005", "Unable to create the server object" },
    { "5006", "Unable to create the server object: {0}" },
    { "5007", "The server method failed with an error: {0}" },
    { "5008", "Unable to read the query results" },
    { "5009", "Specify an SdobIndex." },
    { "5010", "An attempt was made to get the query results before the query was issued." },
    { "5011", "Unable to remove the dimension array" },
    { "5012", "The layer could not be added because its data in the \"ALL_SDO_GEOM_METADATA\" view is missing or invalid. Update the \"USER_SDO_GEOM_METADATA\" view." },
    { "6000", "An internal error occurred" },
    { "6001", "Internal error: select a layer" },
    { "6002", "Internal error: the color of the selected image was not found" },
    { "6003", "Internal error: an attempt was made to set the spin box to an unknown color" },
    { "6004", "Internal error: an attempt was made to set the spin box to an unknown color image" },
    { "6005", "Internal error: the quadtree tiling row was not found" },
    { "6006", "Internal error: the layer is not in the legend table" },
    { "6007", "Internal error: a query cannot be run without a layer" },
    { "6008", "Internal error: unknown query type" },
    { "6009", "Internal error: specify a relationship as part of the SDO_RELATE query" },
    { "6010", "Internal error: specify an SDO_WITHIN_DISTANCE query" },
    { "6011", "Internal error: query against a geometry" },
    { "6012", "Internal error: the target sizes are inconsistent" },
    { "6013", "Internal error: no color was found in the legend table source" },
    { "6014", "Internal error: the object to copy has no name" },
    { "6015", "Internal error: the object to get from the server has no name" },
    { "6016", "Internal error: the table name does not include a schema name" },
    { "6017", "Internal error: the layer name does not include a schema, table and column" },
    { "6018", "Internal error: 8i layer objects do not support commit" },
    { "6019", "Internal error: 8i layer objects do not support remove" },
    { "6020", "Internal error: unable to get the graphics object for the canvas" },
    { "6021", "Internal error: the canvas object was not initialized" },
    { "6022", "Internal error: an attempt was made to initialize the canvas object more than once" },
    { "6023", "Internal error: the image object was not initialized" },
    { "6024", "Internal error: an attempt was made to initialize the image object more than once" },
    { "6025", "Internal error: an invalid index type was specified" },
    { "6026", "Internal error: the middle-tier object is not fully initialized" },
    { "6027", "Internal error: an attempt was made to access the index of a layer that has no index" },
    { "6028", "Internal error: an attempt was made to access the hybrid index of a layer that has no hybrid index" },
    { "6029", "Internal error: an invalid tile type was specified" },
    { "6030", "Internal error: the index object was not initialized" },
    { "6031", "Internal error: an invalid area type was specified" },
    { "6032", "Internal error: not enough dimensions were specified" },
    { "6033", "Internal error: unable to add the object; it is already in the list." },
    { "6034", "Internal error: unable to operate on the specified layer; it is not in the list" },
    { "6035", "Internal error: an unknown tile type was specified" },
    { "6036", "Internal error: unable to set an alias for the index" },
    { "6037", "Internal error: an attempt was made to read the colors before initialization" },
    { "6038", "Internal error: the state of the layer is unknown" },
    { "6039", "Internal error: an attempt was made to operate on the current layer, but there is no current layer" },
    { "6040", "Internal error: an attempt was made to redraw the tiles, but no tiles are shown" },
    { "6041", "Internal error: an attempt was made to operate on an object that is not displayed" },
    { "6042", "Internal error: a full draw can only be specified for a layer" },
    { "6043", "Internal error: an attempt was made to perform an invalid operation on an event" },
    { "6044", "Internal error: an invalid dimension was specified" },
    { "6045", "Internal error: an attempt was made to perform an invalid operation on the drawing information" },
    { "6046", "Internal error: a stop listener is already being monitored. More than one stop listener cannot be monitored." },
    { "6047", "Internal error: unable to stop this listener. It does not match the listener being monitored." },
    { "6048", "Internal error: an attempt was made to access uninitialized data" },
    { "6049", "Internal error: specify a geometry query" },
    { "6050", "Internal error: a geometry query was specified" },
    { "6051", "Internal error: this image was not found in the drawing table" },
    { "6052", "Internal error: unable to stop; no stop listener is registered" },
    { "6053", "Internal error: unable to add the specified layer" },
    { "6054", "Internal error: the query was not found in the legend table" },
    { "6500", "{0}({1})" },
    { "6501", "{0}.{1}({2})" },
    { "6502", "{0}.{1}({2})@{3}" },
    { "6503", "{0}.{1}" },
    { "6504", "{0}.{1}.{2}" },
    { "6505", "{0} (error code = {1})" },
    { "6506", "Initialization error: {0}" },
    { "6507", "The operation failed with the following error: {0}" },
    { "6508", "No rows contain {0} in column {1}:" },
    { "6700", "SELECT {0} from {1}.{2}" },
    { "7000", "OK" },
    { "7001", "Cancel" },
  };
}
