package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VboIcacheMsg bundle. It is the only class of its family, so
 * ResourceBundle.getBundle returns it for every locale.
 */
public class VboIcacheMsg extends ListResourceBundle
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
    { "0100", "Unable to connect to the cache server: {0}" },
    { "0101", "The connection to the cache server was interrupted while it was being closed: {0}" },
    { "0102", "Unable to send the request to the cache server: {0}" },
    { "0105", "A message from the cache server could not be read:\n{0}" },
    { "0106", "The cache server sent a message of an unexpected kind: {0}" },
    { "0107", "The cache server sent an empty message:\n{0}" },
    { "0108", "A message from the cache server could not be parsed: {0}" },
    { "0109", "The cache server sent a message of an unknown type: {0}" },
    { "0111", "The login to the cache server failed." },
    { "0112", "The login to the cache server failed: {0}" },
    { "0113", "The request to the cache server timed out." },
    { "0114", "The connection to the cache server was closed." },
    { "0115", "An error occurred while listening to the cache server: {0}" },
    { "0116", "No cache named {0} was found." },
  };
}
