package oracle.sysman.vtm.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * Border painter that draws a frame with bevelled corners, a label set into one side and an
 * optional corner component. The line color follows the selection state.
 */
class VtmGroupBoxPainter extends AbstractBorderPainter
{

  Color SelectedColor = null;
  Color UnselectedColor = null;
  boolean m_selected = false;

    // This points to the painter for our label
    private Painter _labelPainter;

    // These static variables specify which side the label will appear on,
    // and what alignment the text will be along the side.  Alignment varies
    // between 0.0 and 1.0, where 0.0 means left- or top-aligned, 0.5 means
    // centered, and 1.0 means right- or bottom-aligned.
    public static final int TOP_SIDE    = 0;
    public static final int LEFT_SIDE   = 1;
    public static final int BOTTOM_SIDE = 2;
    public static final int RIGHT_SIDE  = 3;

    // Alignment constants
    public static final float S_LEFT_ALIGN   = 0.0f;
    public static final float S_CENTER_ALIGN = 0.5f;
    public static final float S_RIGHT_ALIGN  = 1.0f;

    // The constants below specify the layout of the painter.  The first set
    // specifies insets between the label and the edge.  The second specifies
    // insets between the blank for the label and the surrounding text.
    private static final int _BORDER_INSET = 2;
    private static final int _LABEL_INSET = 3;

    private float _alignment;
    private int _side;
    private Painter _cornerPainter;
    public static final int _CORNER_INSET = 2;


    public VtmGroupBoxPainter(boolean selected, Painter borderPainter, Painter labelPainter, Painter cornerPainter, float alignment, int side, boolean multipleSelection)
    {
    	super(borderPainter);


	    if (labelPainter == null)
	    {
	        labelPainter   = NullPainter.getPainter();
	    }

	    m_selected = selected;   	 
	    _labelPainter = labelPainter;
	    _cornerPainter = cornerPainter;
    	_alignment = alignment;
    	_side = side;

		SelectedColor = Color.black;
	    // Use a gray border when more than one member is selected
	    UnselectedColor = (multipleSelection) ? new Color(156,154,156) : VtdUtil.CHART_BACKGROUND_COLOR; 
    	  
      
    }
    
    /**
     * Each inset is 2 pixels, except that the label's side grows to the label's preferred extent.
     * For example, a 14-pixel label on TOP_SIDE gives insets of 14, 2, 2, 2.
     */
    protected ImmInsets getOwnInsets(PaintContext context)
    {
    	int top = _BORDER_INSET;
    	int left = _BORDER_INSET;
    	int bottom = _BORDER_INSET;
    	int right = _BORDER_INSET;

    	Dimension prefSize = _labelPainter.getPreferredSize(context);

    	switch (_side)
    	{
    		case TOP_SIDE:
    			if (top < prefSize.height)
    			{
    				top = prefSize.height;
    			}
    			break;

    		case LEFT_SIDE:
    			if (left < prefSize.width)
    			{
    				left = prefSize.width;
    			}
    			break;

    		case BOTTOM_SIDE:
    			if (bottom < prefSize.height)
    			{
    				bottom = prefSize.height;
    			}
    			break;

    		case RIGHT_SIDE:
    			if (right < prefSize.width)
    			{
    				right = prefSize.width;
    			}
    			break;
			default:
    			break;
    	}

    	return new ImmInsets(top, left, bottom, right);
    }

	public void setSelected(boolean value)
	{
	   m_selected = value;		
  
	}	
    public void paintBorder(PaintContext context,
                            Graphics     g,
                            int          x,
                            int          y,
                            int          width,
                            int          height)
    {
    	Rectangle labelBounds = _getLabelBounds(context, x, y, width, height);
       
       	Rectangle corner = null;

        // get color, so we can reset it back
        Color oldColor = g.getColor();

        // The label and corner are painted in the control text color; the border color is chosen
        // only after them.
        g.setColor(context.getPaintUIDefaults().getColor("controlText"));

        _labelPainter.paint(context, g,
                        labelBounds.x, labelBounds.y,
                        labelBounds.width, labelBounds.height);
	   
	    if (_cornerPainter != null)
	    {
      	  // The corner bounds are also needed below to end the label-side line before the corner.
      	  corner = _getCornerCompBounds(context, x, y, width, height);

       _cornerPainter.paint(context, g,
                           corner.x, corner.y,
                           corner.width, corner.height);
	
	    }	  	

        // border color depends on the selection state
 
        if (m_selected)
         g.setColor(SelectedColor);
        else         	
         g.setColor(UnselectedColor);           

   // Inclusive coordinates of the last pixel column and row.
   int rightX = x + width - 1;
   int bottomY = y + height - 1;       
   int side = _side;
   
   if (side == TOP_SIDE  || side == BOTTOM_SIDE) 
   {
      // The label-side edge runs through the label's middle. For example, a 14-pixel-high label on
      // top moves that edge down 7 pixels.
      int labelMidline = labelBounds.height/2;
      
      if (side == TOP_SIDE)
        y = y + labelMidline;
      else
        bottomY = bottomY - labelMidline;
      
      if (_cornerPainter != null)
      
      {
          // The label-side edge is drawn as two pieces that leave a gap for the label. With a
          // corner component, the second piece also stops short of the corner width plus 2 pixels.
          g.drawLine(x + 2, (side == TOP_SIDE) ? y : bottomY, labelBounds.x , (side == TOP_SIDE) ? y : bottomY);
          g.drawLine(labelBounds.x + labelBounds.width, (side == TOP_SIDE) ? y : bottomY, rightX - corner.width - 2 , (side == TOP_SIDE) ? y : bottomY);
      }  
      else             
        {
          
          g.drawLine(x + 2, (side == TOP_SIDE) ? y : bottomY, labelBounds.x , (side == TOP_SIDE) ? y : bottomY);
          g.drawLine(labelBounds.x + labelBounds.width, (side == TOP_SIDE) ? y : bottomY, rightX - 2 , (side == TOP_SIDE) ? y : bottomY);
        }  
   }  
   else
   {
      int labelMidline = labelBounds.width/2;
      if (side == LEFT_SIDE)
        x = x + labelMidline;
      else
        rightX = rightX - labelMidline;
      
      g.drawLine((side == LEFT_SIDE) ? x : rightX, y + 2, (side == LEFT_SIDE) ? x : rightX, labelBounds.y);
      g.drawLine((side == LEFT_SIDE) ? x : rightX,  labelBounds.y + labelBounds.height, (side == LEFT_SIDE) ? x : rightX, bottomY - 2);
    }  

     // Each corner is a 3-pixel diagonal plus one pixel inside it. A line with equal end points
     // draws a single pixel.
     g.drawLine(x, y + 2, x + 2, y);
     g.drawLine(x+1, y + 1,x+ 1, y + 1);
     g.drawLine(rightX - 2, y, rightX, y + 2);
     g.drawLine(rightX - 1, y + 1,rightX - 1, y + 1 );
     g.drawLine(x, bottomY - 2, x + 2, bottomY);
     g.drawLine(x+1, bottomY - 1,x + 1, bottomY - 1);
     g.drawLine(rightX - 2, bottomY, rightX, bottomY - 2);
     g.drawLine(rightX - 1, bottomY - 1,rightX - 1, bottomY - 1);
    
     // The three sides without the label are full straight lines between the corner bevels; the
     // label side was drawn in pieces above.
     if (side != TOP_SIDE)
        g.drawLine(x + 2, y, rightX - 2, y);

     if (side != LEFT_SIDE)
        g.drawLine(x, y + 2, x, bottomY - 2);

     if (side != BOTTOM_SIDE)
        g.drawLine(x + 2, bottomY, rightX - 2, bottomY);

     if (side != RIGHT_SIDE)
        g.drawLine(rightX, y + 2, rightX, bottomY - 2);
	    
        // Restore the caller's color so painting that follows is not affected.
        g.setColor(oldColor);
    }
	

    /**
     * Hit testing is passed to the label with coordinates relative to the label. When this painter
     * is asked about itself and the label reports a hit, this painter is returned as the owner.
     */
    protected Painter getBorderPainterAt(PaintContext context,
                                         int width,
                                         int height,
                                         int x,
                                         int y,
                                         Painter basePainter)
    {

     Rectangle labelBounds = 
    _getLabelBounds(context, 0, 0, width, height);

    Painter result =
    _labelPainter.
    getPainterAt(
        context,
        labelBounds.width, labelBounds.height,
        x - labelBounds.x, y - labelBounds.y,
        basePainter);

       if ((basePainter == this) &&
    (result != null))
       {
    result = this;
       }

       return result;
    }

    /**
     * Transparent, so the background shows around the thin lines and in the label gap.
     */
    public boolean isBorderTransparent(PaintContext context)
    {
       return true;
    }

    public int  getRepaintFlags(PaintContext context)
    {
       return _labelPainter.getRepaintFlags(context);
    }

    public int  getInvalidateFlags(PaintContext context)
    {
       return _labelPainter.getInvalidateFlags(context);
    }

    ///////////////////////////////////////////////////////////////
    // PRIVATE METHODS
    ///////////////////////////////////////////////////////////////
    
    
    private Rectangle _getLabelBounds(PaintContext context, int x, int y, int width, int height)
    {
      
      
        int side = _side;

    	Rectangle bounds = new Rectangle();

    	Dimension labelPrefSize = _labelPainter.getPreferredSize(context);
        
        // The corner's preferred width is taken off first, so the label is aligned only within the
        // space left of the corner.
        if (_cornerPainter != null)
        {
    	   Dimension cornerPrefSize = _cornerPainter.getPreferredSize(context); 
    	   width = width - cornerPrefSize.width;
        }
         	
    	int labelWidth  = labelPrefSize.width;
    	int labelHeight = labelPrefSize.height;


          int edgeSize = 0;

          if ((side == TOP_SIDE)||(side == BOTTOM_SIDE))
          {
              // Determine the inset from the top
              if (labelHeight < 2)
              {
                  edgeSize = 1;
              }

              // Determine whether to subtract the label or edge size from
              // the total height to account for where the label will be
              // painted, depending on which side it's on.
              bounds.y =  ((side == TOP_SIDE) ? edgeSize : (height - ((edgeSize != 0) ? edgeSize : labelHeight) ));

              if ((width - (_LABEL_INSET * 2)) < labelWidth)
              // The width is too small to fit all the insets and the label
              {
                  labelWidth = width - (_LABEL_INSET * 2);
                  bounds.x = _LABEL_INSET;
              }
              else
              // Position horizontally based on the amount allotted for the label
              {
                  // The label is placed along the free space by _alignment. For example, with
                  // width 100, a 40-pixel label and 0.5 alignment, x is 3 + (100 - 6 - 40) * 0.5 =
                  // 30.
                  bounds.x = _LABEL_INSET
                      + (int)
                      (((width - (_LABEL_INSET * 2)
                      - labelWidth)
                      * _alignment));
              }
          }
          else
          {
              // Determine the inset from the left
              if (labelWidth < 2)
              {
                  edgeSize = 1;
              }

              // On the left side use the edge size, otherwise position
              // horizontally by the alignment.
              bounds.x =
                  ((side == LEFT_SIDE)
                      ? edgeSize
                      : (int) ((width - labelWidth) * _alignment));

              if ((height - (_LABEL_INSET * 2)) < labelHeight)
              // The height is too small to fit all the insets and the label
              {
                  labelHeight = height - (_LABEL_INSET * 2);
                  bounds.y = _LABEL_INSET;
              }
              else
              // Center vertically based on the amount allotted for the label
              {
                  bounds.y = _LABEL_INSET
                      + (int)
                      (((height - (_LABEL_INSET * 2)
                      - labelHeight)
                      * _alignment));
              }
          }


          // The bounds were worked out relative to the painted area; they are moved here into the
          // caller's coordinates.
          bounds.x += x;
          bounds.y += y;
          bounds.width  = labelWidth;
          bounds.height = labelHeight;

        return bounds;
    }
    
    private Rectangle _getCornerCompBounds(PaintContext context, int x, int y, int width, int height)
    {
       Rectangle bounds = new Rectangle();
       
       Dimension cornerPrefSize = _cornerPainter.getPreferredSize(context);
       
       int cornerWidth = cornerPrefSize.width;
       int cornerHeight = cornerPrefSize.height;   
        
       int side = _side;
       int edgeSize = 0;
    
       // edgeSize stays 0 here, so the corner sits at the top or at height minus its own height.
       if ((side == TOP_SIDE)||(side == BOTTOM_SIDE))
          {
              // Determine whether to subtract the label or edge size from
              // the total height to account for where the label will be
              // painted, depending on which side it's on.
              bounds.y =  ((side == TOP_SIDE) ? edgeSize : (height - ((edgeSize != 0) ? edgeSize : cornerHeight) ));

              if ((width - (_LABEL_INSET * 2)) < cornerWidth)
              // The width is too small to fit all the insets and the label
              {
                  cornerWidth = width - (_LABEL_INSET * 2);
                  bounds.x = _LABEL_INSET;
              }
              else
              // Align to the right edge
              {
                  bounds.x = (width - (_LABEL_INSET * 2)) - _LABEL_INSET - cornerWidth;
              }
          }
          else
          {
              // Determine the inset from the left
              if (cornerWidth < 2)
              {
                  edgeSize = 1;
              }

              // Determine whether to subtract the label or edge size from
              // the total width to account for where the label will be
              // painted, depending on which side it's on.
              bounds.x =
                  ((side == LEFT_SIDE)
                      ? edgeSize
                      : (width - ((edgeSize != 0) ? edgeSize : cornerWidth) ));

              if ((height - (_LABEL_INSET * 2)) < cornerHeight)
              // The height is too small to fit all the insets and the label
              {
                  cornerHeight = height - (_LABEL_INSET * 2);
                  bounds.y = _LABEL_INSET;
              }
              else
              // Center vertically based on the amount allotted for the label
              {
                  bounds.y = _LABEL_INSET
                      + (int)
                      (((height - (_LABEL_INSET * 2)
                      - cornerHeight)
                      * _alignment));
              }
          }
          
          bounds.x += x;
          bounds.y += y;
          bounds.width  = cornerWidth;
          bounds.height = cornerHeight;
        
        return bounds;
    }
    
}
