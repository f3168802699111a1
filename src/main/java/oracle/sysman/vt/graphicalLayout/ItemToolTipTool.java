package oracle.sysman.vt.graphicalLayout;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.event.JLEEventSource;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.tool.BaseTool;
import oracle.ewt.popup.LabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

/**
 * A <code>BaseTool</code> that replaces the default tool tip mechanism with
 * one that will provide a tool tip with item information in the form of an
 * <code>ItemToolTip</code>. Once the tool is dropped by the canvas, the
 * previous tool tip value of the canvas is restored.
 * 
 * <br><b>Note:</b> When in use, this tool replaces the value of the JLECanvas
 * tool tip that it gets from its JLE canvas by <code>pickup()</code>.
 * 
 **/
public class ItemToolTipTool
  extends BaseTool
  implements ToolTipClient {

  /**
   * Constructor.
   * 
   * @param scrollBox The <code>GScrollBox</code> associated with
   * this rendering to take horizontal and vertical scrolling offsets into account
   * @param layout The graphical layout object.
   *
   **/
  public ItemToolTipTool(GraphicalScrollBox scrollBox, GraphicalLayout layout) {
    // With a null default, points where no item qualifies get no tip.
    this(scrollBox, layout, null);
  }

  /**
   * Constructor.
   * 
   * @param scrollBox The <code>GScrollBox</code> associated with
   * this rendering to take horizontal and vertical scrolling offsets into account
   * @param layout The graphical layout object.
   * @param defaultValue The default tooltip value to be used if none found.
   *
   **/
  public ItemToolTipTool(GraphicalScrollBox scrollBox, GraphicalLayout layout, String defaultValue) {
    _scrollBox = scrollBox;
    _layout = layout;
    _defaultValue = defaultValue;
  }

  /**
   * Restores the tool tip value the canvas had when this tool was picked up.
   */
  public void drop() {
      // A value that is not null, a String or a ToolTipClient is not written back, so the glass
      // component keeps this tool as its client.
      JLECanvas canvas = getCanvas();
      if (_oldToolTip == null) {
          canvas.getGlassComponent().setToolTipValue((String)null);
      } else if (_oldToolTip instanceof String) {
          canvas.getGlassComponent().setToolTipValue((String)_oldToolTip);
      } else if (_oldToolTip instanceof ToolTipClient) {
          canvas.getGlassComponent().setToolTipValue((ToolTipClient)_oldToolTip);
      }
      super.drop();
  }

   /**
   * Saves the current tool tip value of the canvas and installs this tool
   * as its tool tip client.
   *
   * @param canvas The canvas that the tool is being picked up by.
   * @param src    The event source that elected to pick up this tool.
   */
  public void pickup(JLECanvas canvas, JLEEventSource src) {
    super.pickup(canvas, src);
    // The old value must be read before this tool installs itself, or drop would restore this
    // tool.
    _oldToolTip = canvas.getToolTipValue();
    canvas.getGlassComponent().setToolTipValue((ToolTipClient)this);
  }


 /**
  * Specify the value that should be used as the tool tip whenever there is no
  * more specific item tip. When non-null, a default tooltip value will be used
  * at the queried location whenever the drop site would otherwise be null.
  *
  * @param tip The tool tip value.
  */
  public void setDefaultToolTipValue(String tip) {
    _defaultValue = tip;
  }

  /**
   * Answer what value that should be used as the tool tip whenever there is no
   * more specific item tip. When non-null, a default tooltip value will be used
   * at the queried location whenever the drop site would otherwise be null.
   *
   * @return The tooltip value in place, or null if none.
   */
  public String getDefaultToolTipValue() {
    return _defaultValue;
  }
  
  
  /**
   * Implementation of ToolTipClient method.
   *
   **/
  public ToolTipSite getToolTipSite(Component owner, int xPosition, int yPosition) {

    // A zoom below 1 counts as zoomed out. Item and link tips are then offered whether or not
    // labels are truncated.
    boolean fZoomedOut = _layout.getZoom() < 1;
    boolean fTruncatedSupported = _layout.isTooltipForTruncatedLabelsSupported();
    boolean fShowForTruncated = fZoomedOut || fTruncatedSupported;
    boolean fShowForExceeds = _layout.getLabelExcMax();

    // With neither a truncation case nor an exceeding-label case, no tip is given, not even the
    // default.
    if (!fShowForTruncated && !fShowForExceeds) {
      return null;
    }

    Point scrollPos = _scrollBox.getScrollPosition();
    JLECanvas canvas = getCanvas();
    // Mouse positions are relative to the viewport, so the scroll offset is added before mapping
    // to content coordinates.
    Point2D pt = canvas.deviceToContent(xPosition + scrollPos.x,
                                        yPosition + scrollPos.y);
    LayoutItem item = canvas.getItemAt(pt.getX(), pt.getY());
    GLabel labelExcMaxItem = null;
    
    // Walks from the item under the mouse up through its parents. The first GItem or GLink that
    // qualifies ends the search.
    while (item != null) {
      if (item instanceof GItem && fShowForTruncated) {
        // when not zoomed out, only items with truncated labels get a tip
        if (fTruncatedSupported && !fZoomedOut && !((GItem)item).isLabelTruncated()) {
          return null;
        }
        Rectangle ir =
          ((GItem)item).getDeviceRect(((GItem)item).getDeviceTransform());
        // Moves the rectangle back into viewport coordinates and clamps it at 0. An item at x 30
        // with scroll x 50 gives -20, which is kept as 0.
        ir.x -= scrollPos.x;
        if (ir.x < 0) {
          ir.x = 0;
        }
        ir.y -= scrollPos.y;
        if (ir.y < 0) {
          ir.y = 0;
        }

        return new ToolTipSite(item, ir, _ALIGNMENTS, ItemToolTip.getToolTip());          
      }
      
      // Links give a tip only when zoomed out. A link with no label ends the search with no tip,
      // default included.
      if ((item instanceof GLink) && fZoomedOut) {
        if (((GLink)item).getLabel() == null) {
          return null;
        }
        else {
          Rectangle ir =
            ((GLink)item).getDeviceRect(((GLink)item).getDeviceTransform());
          ir.x -= scrollPos.x;
          if (ir.x < 0) {
            ir.x = 0;
          }
          ir.y -= scrollPos.y;
          if (ir.y < 0) {
            ir.y = 0;
          }

          return new ToolTipSite(((GLink)item).getLabel(), ir, _ALIGNMENTS, LabelToolTip.getToolTip());
        }
      }
      
      // Handle tooltip for GLabel.
      if (item instanceof GLabel) {
        labelExcMaxItem = (GLabel)item;
        // When zoomed out the walk goes on, so the last GLabel reached wins unless a GItem or
        // GLink returns first. Otherwise the first GLabel decides, and it is kept only if clipped
        // or truncated.
        if (!fZoomedOut) {
          if (!labelExcMaxItem.textClipped() && !labelExcMaxItem.isTruncated()) {
            labelExcMaxItem = null;
          }
          break;
        }
      }

      item =  item.getItemParent();
    }
    
    if (labelExcMaxItem != null) { 
      Rectangle ir = labelExcMaxItem.getDeviceRect(labelExcMaxItem.getDeviceTransform());

      ir.x -= scrollPos.x;
      if (ir.x < 0) {
        ir.x = 0;
      }
      ir.y -= scrollPos.y;
      if (ir.y < 0) {
        ir.y = 0;
      }

      return new ToolTipSite(labelExcMaxItem.getLabel(), ir, _ALIGNMENTS, LabelToolTip.getToolTip());
    }

    // at this point, there's no item hit.  Use the default tip, if any.
    if (_defaultValue != null) {
      // The default tip is anchored to a 1 by 1 rectangle at the mouse, without the alignment
      // list.
      return new ToolTipSite(_defaultValue, new Rectangle(xPosition, yPosition, 1, 1));
    }
    
    return null;
  }

  // Tool tip alignments to try, in order of preference.
  private static final int[] _ALIGNMENTS =
  {
    0, 20, 15, 3, 23, 18, 13, 8, 4, 24, 19, 14, 9
  };

  private GraphicalScrollBox _scrollBox = null;
  private GraphicalLayout _layout = null;
  private Object   _oldToolTip;
  private String _defaultValue;
}
