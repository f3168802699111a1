package oracle.sysman.vto.lmviewer;

import java.awt.Component;
import java.awt.Dimension;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * The scroll box of the record's fields in the redo/undo dialog: it asks for the fields' width
 * but for no more than a few rows of height, so a record with many fields scrolls instead of
 * stretching the dialog past the SQL panes below it.
 */
class CustomScrollBox extends ScrollBox
{
  /** The largest height asked for. */
  static final int MAX_PREFERRED_HEIGHT = 200;

  /**
   * @param content the fields
   * @param hPolicy horizontal scroll bar: 0 as needed, 1 always, 2 never
   * @param vPolicy vertical scroll bar, likewise
   */
  CustomScrollBox(Component content, int hPolicy, int vPolicy)
  {
    super(content, hPolicy, vPolicy);
  }

  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    return new Dimension(d.width, Math.min(d.height, MAX_PREFERRED_HEIGHT));
  }
}
