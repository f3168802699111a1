package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * A bundle that holds no texts. A locale's bundle that extends it adds nothing of its own, so every
 * lookup in that locale falls through to the parent, the family's base bundle.
 */
public class EmptyBundle extends ListResourceBundle
{
  /**
   * Returns no key and text pairs.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {};
}
