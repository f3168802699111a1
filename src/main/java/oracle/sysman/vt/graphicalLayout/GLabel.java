package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.TransformException;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.ImmTransform;
import oracle.bali.jle.item.ComponentItem;
import oracle.bali.jle.tool.BoundsTool;
import oracle.bali.jle.tool.SelectionTool;
import oracle.bali.jle.util.ItemUtils;
import oracle.ewt.lwAWT.LWLabel;

/**
 * GLabel wraps an LWLabel and is added
 * to GItem and GLink to provide label information.
 */
class GLabel extends ComponentItem
{

   /**
    * See ALIGNMENT_DEFAULT
    */
   public static final int ALIGNMENT_LEFT    = 1;

   /**
    * This is the default and means that the alignment follows
    * the layout's text justification
    */
   public static final int ALIGNMENT_DEFAULT = 0;

   // the text of the label
   private String _label = null;


   /**
    * Return the label
    */
   String getLabel()
   {
      return _label;
   }


   /**
    * Set the label text
    */
   void setLabel(
   String label)
   {
      _label = label;
   }


   private LWLabel _mlLabel = null;

   private boolean _noTextJustify = false;

   // the GItem or GLink which this customizedLabel belongs to.
   private LayoutItem _layoutItem = null;


   public LayoutItem getLayoutItem()
   {
      return _layoutItem;
   }


   public void setLayoutItem(
   LayoutItem item)
   {
      _layoutItem = item;
      setItemParent(item);
   }


   GLabel(
   String label,
   int alignment)
   {
      super(new LWLabel(label, alignment));
      _label = label;
      _mlLabel = (LWLabel)getComponent();
      // Any alignment other than ALIGNMENT_DEFAULT is fixed, and the layout's text justification
      // is then ignored.
      _noTextJustify = (alignment != ALIGNMENT_DEFAULT);
      // The GLabel is not resizable or movable
      BoundsTool.setMovable(this, false);
      BoundsTool.setResizable(this, false);
      // The label is never selectable itself; the GItem constructor makes the owning item
      // selectable instead.
      SelectionTool.setSelectable(this, false);
   }


   /**
    * Create a GLabel. The default alignment is ALIGNMENT_DEFAULT
    */
   GLabel(
   String label)
   {
      this(label, ALIGNMENT_DEFAULT);
   }


   /**
    * Set the label of this customized label
    */
   public void setText(
   String label)
   {
      // Changes only the displayed text; _label, which setLayoutState measures, keeps its old
      // value.
      _mlLabel.setText(label);
      return;
   }


   /**
    * Zoom this item to the new font
    */
   protected void zoom(
   Font font)
   {
      if (_mlLabel != null)
         _mlLabel.setFont(font);
   }


   /**
    * Sets the font, alignment and text color of the label without truncation.
    * @return  the size of the LWLabel
    * @see #setLayoutState(GraphicalLayout layout, JLECanvas canvas, Font font, Font defaultFont, Color textColor, int truncateLabelToSize)
    */
   protected Dimension setLayoutState(
   GraphicalLayout layout,
   JLECanvas canvas,
   Font font,
   Font defaultFont,
   Color textColor)
   {
      // -1 means no truncation, the same value as GItem.DONOT_TRUNCATE.
      return (setLayoutState(layout, canvas, font, defaultFont, textColor, -1));
   }


   /**
    * Sets the font, alignment and text color of the label and returns its size.
    * If truncateLabelToSize is not -1 the width is limited to it.
    */
   protected Dimension setLayoutState(
   GraphicalLayout layout,
   JLECanvas canvas,
   Font font,
   Font defaultFont,
   Color textColor,
   int truncateLabelToSize)
   {
      if (_label == null)
         return (null);
      FontMetrics metrics;

      // set font on the LWLabel
      _mlLabel.setFont(font);

      // set alignment on the LWLabel
      if (!_noTextJustify)
      {
         int textJustify = layout.getTextJustification();

         // The layout's justification codes are remapped to LWLabel alignment values: 2 to 1, 3 to
         // 2, 1 to 3, and anything else to 0.
         if (textJustify == 2)
            _mlLabel.setAlignment(1);
         else if (textJustify == 3)
         {
            _mlLabel.setAlignment(2);
         }
         else if (textJustify == 1)
         {
            _mlLabel.setAlignment(3);
         }
         else
         {
            _mlLabel.setAlignment(0);
         }
      }

      //set text color on the LWLabel
      _mlLabel.setForeground(textColor);
      // get the font metrics of the default zoom factor, so that the size
      // doesn't vary accross zooms and we can compute a bonding rectangle
      // in engine space.
      metrics = canvas.getFontMetrics(defaultFont);

      int fontHeightNormal = metrics.getAscent();

      // see how many lines are needed by longest character string
      int startIndex = 0;
      int lineIndex = 0;
      int width = 0;
      int maxWidth = 0;
      int height = 0;
      int maxHeight = 0;

      // bounding rectangle's width and height
      Dimension dim = null;

      // get the pixel size of the string including new line characters
      while ((lineIndex = _label.indexOf('\n', startIndex)) != -1)
      {
         //get the pixel width
         width = metrics.stringWidth(_label.substring(startIndex, lineIndex));

         if (maxWidth < width)
            maxWidth = width;

         // get the pixel height
         height = (fontHeightNormal+metrics.getDescent());
         // Each line adds ascent plus descent, with no leading. A trailing newline adds no extra
         // line, so "ab\n" measures as one line and "" as 0x0.
         maxHeight = maxHeight    + height;
         startIndex = lineIndex + 1;
      }

      // get the pixel  size of the remaining string
      if (startIndex < _label.length())
      {
         width = metrics.stringWidth(_label.substring(startIndex));

         if (maxWidth < width)
            maxWidth = width;

         height = (fontHeightNormal+metrics.getDescent());
         maxHeight = maxHeight  + height;
      }

      // Width is padded by 7% and truncated, so 100 becomes 107.
      dim = new Dimension((int)( maxWidth + maxWidth*0.07), maxHeight);

      if (truncateLabelToSize != -1)
      {
         // A width above the limit is capped, and the layout is told some label exceeded it; this
         // label's truncated flag is not set here.
         if (dim.width > truncateLabelToSize)
         {
            dim.width = truncateLabelToSize;
            layout.setLabelExcMax(true);
         }
      }
      return(dim);
   }


   /**
    * Returns the size of the label's text
    */
   protected Dimension getTextSize(
   Font font)
   {
      FontMetrics metrics;

      // Measures with the given font and without the 7% padding, unlike setLayoutState, so the
      // result is the bare text size.
      metrics = getCanvas().getFontMetrics(font);

      int fontHeightNormal = metrics.getAscent();

      // see how many lines are needed by longest character string
      int startIndex = 0;
      int lineIndex = 0;
      int width = 0;
      int maxWidth = 0;
      int height = 0;
      int maxHeight = 0;

      // bounding rectangle's width and height
      Dimension dim = null;

      // get the pixel size of the string including new line characters
      while ((lineIndex = _label.indexOf('\n', startIndex)) != -1)
      {
         //get the pixel width
         width = metrics.stringWidth(_label.substring(startIndex, lineIndex));

         if (maxWidth < width)
            maxWidth = width;

         // get the pixel height
         height = (fontHeightNormal+metrics.getDescent());
         maxHeight = maxHeight    + height;
         startIndex = lineIndex + 1;
      }

      // get the pixel  size of the remaining string
      if (startIndex < _label.length())
      {
         width = metrics.stringWidth(_label.substring(startIndex));

         if (maxWidth < width)
            maxWidth = width;

         height = (fontHeightNormal+metrics.getDescent());
         maxHeight = maxHeight  + height;
      }

      dim = new Dimension(maxWidth, maxHeight);
      return(dim);
   }


   /**
    * This method may
    * be called after setLayoutState(GraphicalLayout, JLECanvas, Font, Font, Color, int)
    * to determine if the label is clipped.
    * @return true if the label is larger than the inner size of the _mlLabel
    *
    * @see #getTextSize(Font)
    * @see #setLayoutState(GraphicalLayout layout, JLECanvas canvas, Font font, Font defaultFont, Color textColor, int truncateLabelToSize)
    */
   protected boolean textClipped()
   {
      Dimension valDim = _mlLabel.getInnerSize();
      Dimension valTextDim = getTextSize(_mlLabel.getFont());

      // Only width is compared; extra lines that do not fit in height are not reported.
      return(valTextDim.width > valDim.width);
   }


   /**
    * Here we change the background color and the color
    * of the text of the customized label
    */
   public void setSelectedState(
   Color backgroundColor,
   Color textColor)
   {
      if (_label == null)
         return;

      _mlLabel.setForeground(textColor);
      _mlLabel.setBackground(backgroundColor);
   }


   /**
    * Paints this item on the specified graphics context.
    * @param g the graphics context of the target medium
    * @param transform the transformation that maps from item space to the target
    *  medium's coordinate system
    */
   public void paintItemZoomed(
   Graphics g,
   AffineTransform transform,
   double origX,
   double origY)
   {
      // origX and origY are not used.
      super.paintItemImpl(g, transform);
   }


   /**
    * Notify this node when the document's transform changes, so that it
    * can adjust the bounds of its component
    * @param transform The immutable transform relating canvas coordinates to
    *   item coordinates
    * @throws oracle.bali.jle.TransformException when the transform can not be
    *   computed
    */
   public void updateDeviceTransform(
   ImmTransform transform)
      throws TransformException
   {
      super.updateDeviceTransform(transform);
      // After any transform change, the component's bounds are recomputed in device coordinates so
      // the LWLabel follows its item.
      adjustItemBounds();
   }


   /**
    * Computes and set the displayed size of our component in device
    * coordinates.
    */
   private void adjustItemBounds()
   {
      // compute parent's augmented coordinates
      Point point = ItemUtils.parentToDevice(this, this.getItemLocation());

      Dimension size = ItemUtils.parentToDevice(this, this.getItemSize());

      _mlLabel.setBounds(point.x, point.y, size.width, size.height);
   }


   // See setTruncated() and isTruncated().
   private boolean m_bTruncated = false;


   /**
    * GraphicalLayout will set this to true if the label gets truncated during layout.
    */
   void setTruncated(
   boolean flag)
   {
      m_bTruncated = flag;
   }


   /**
    * Check if this label was truncated, meaning that it's showing a represntive string.
    */
   boolean isTruncated()
   {
      return(m_bTruncated);
   }

}
