package oracle.sysman.vto.vtoq;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 *
 * This Class implements a LayoutManager which will arrange 
 * Components in a vertical column.
 */
public class VtoqColumnLayout implements LayoutManager
{
/** Gap between components */
  public final static int DEFAULT_GAP = 5;
/** Gap above/below the components */
  public final static int DEFAULT_CORNER_GAP = 35;

/** Horizontal alignment attributes */
  public final static int LEFT_ORIENTATION     = 0;
  /**
   * CENTER_ORIENTATION is also accepted as the vertical alignment, so this one value serves both
   * axes.
   */
  public final static int CENTER_ORIENTATION   = 1;
  public final static int RIGHT_ORIENTATION    = 2;

/** Vertical Alignment attributes */
  public final static int BOTTOM_ORIENTATION   = 3;
  public final static int TOP_ORIENTATION      = 4;
  
   
/**
    Default constructor 
*/
   public VtoqColumnLayout()
   { this(CENTER_ORIENTATION, TOP_ORIENTATION, DEFAULT_GAP, DEFAULT_CORNER_GAP); }

/** set offset for button */
    public void setOffset(int i)
   { m_offset=i; }

/**
   Constructor specifying the gap; components are centered.
    @param gap Gap between components.
*/
   public VtoqColumnLayout (int gap)
   {  
      // Unlike the default constructor, which aligns to the top, this one centers vertically as
      // well as horizontally.
      this(CENTER_ORIENTATION, CENTER_ORIENTATION, gap, DEFAULT_CORNER_GAP); 
   }


/** Set horizontal/vertical alignment
    @param horiz horizontal alignment (LEFT, CENTER, or RIGHT)
    @param vert Vertical alignment (TOP, CENTER, or BOTTOM)
 */
 public VtoqColumnLayout (int horiz, int vert)
 { this(horiz, vert, DEFAULT_GAP, DEFAULT_CORNER_GAP); }


 /** Set vertical alignment, horizontal alignment, gap and corner gap
     @param gap Gap between components
     @param cornerGap Gap above/below components
     @param horiz horizontal alignment (LEFT, CENTER, or RIGHT)
     @param vert Vertical alignment (TOP, CENTER, or BOTTOM)
 */
   public VtoqColumnLayout(int horiz, int vert, int gap, int cornerGap)
   {
      // A negative gap or an unknown alignment on either axis makes both axes centered. The
      // cornerGap argument is then ignored, and the default corner gap is used instead.
      if( gap < 0 || 
          (horiz != LEFT_ORIENTATION && horiz != CENTER_ORIENTATION && horiz != RIGHT_ORIENTATION)
          ||
          (vert != TOP_ORIENTATION && vert != CENTER_ORIENTATION && vert != BOTTOM_ORIENTATION))
      {  m_gap = DEFAULT_GAP;
         m_hOrient = CENTER_ORIENTATION;
         m_vOrient = CENTER_ORIENTATION;
         m_cornerGap = DEFAULT_CORNER_GAP;
      }
      else
      {
         m_vOrient = vert;
         m_hOrient = horiz;
         m_gap = gap;
         m_cornerGap = cornerGap;
      }   
   }



/** 
   This method is not used by this Layout Manager.
   @param name Name
   @param comp Component
*/
    public void addLayoutComponent(String name, Component comp) 
   { } 


/** 
   This method is not used by this Layout Manager.
   @param comp Component
*/
    public void removeLayoutComponent(Component comp)
    {}


/**
   Calculates the preferred size of the container. The preferred size is the maximum
   of the widths of all components plus the side gaps and the total of the heights of
   all components plus top/bottom gaps and the gaps between the components.
   @param container Container
   @return Dimension Preferred size of the container
*/
   public Dimension preferredLayoutSize(Container container) 
   {
      Insets insets = container.getInsets();
      Dimension dim = new Dimension(0,0);  // return value

// loop through components adding up heights and calculating max width
      int numComps = container.getComponentCount();
      // Only visible components count. A gap goes before every visible component except index 0,
      // so with index 0 hidden the first visible one still gets a gap. For example, three visible
      // 20-high components with gap 5 give 20+5+20+5+20 = 70, plus insets.
      for (int i = 0; i < numComps ; i++) 
      {
          Component component = container.getComponent(i);

          if (component.isVisible()) 
          {
	  // get size of button row   
             Dimension d = component.getPreferredSize();

	  // size of button column
             if (i > 0) dim.height += m_gap;
             dim.height += d.height;

	  // maximum size of button
             dim.width = Math.max(d.width,dim.width);
          }
      }

// Get available size for actual row
      dim.width += insets.left + insets.right;
      dim.height += insets.top + insets.bottom;
      return dim;
   }
  
/**
   Calculates the minimum size of the container. The minimum size is the maximum
   of the widths of all components plus the side gaps and the total of the heights of
   all components plus top/bottom gaps, the gaps between the components, one gap per
   component, the corner gap and the offset.
   @param container Container
   @return Dimension Minimum size of the container
*/
    public Dimension minimumLayoutSize(Container container) 
    {
      Insets insets = container.getInsets();
      Dimension dim = new Dimension(0,0);
      int numComps = container.getComponentCount();
      for (int i = 0 ; i < numComps ; i++) 
      {
          Component component = container.getComponent(i);

          if (component.isVisible()) 
          {
	  // get size of button row   
             Dimension d = component.getMinimumSize();

	  // maximum size of button
             dim.width = Math.max(d.width,dim.width);

	  // size of button column
             dim.height += d.height;

             if (i > 0) dim.height += m_gap;
          }
      }

// Get available size for actual column
      dim.width += insets.left + insets.right;
      // Beyond the gaps between components, this adds one more gap per component, including
      // invisible ones, plus the corner gap and the offset. For example, three visible 20-high
      // components, gap 5, corner gap 35 and offset 0 give 60+10+15+35 = 120, plus insets.
      dim.height += insets.top + insets.bottom + numComps * m_gap+m_cornerGap+m_offset;
      return dim;
   }

/**
   Layout the container by arranging all it visible components vertically.
   @param container Container to be layed out
*/
    public void layoutContainer(Container container) 
    {
      Insets insets = container.getInsets();
      int xpos = 0;
      int ypos = insets.top;
      int numComps = container.getComponentCount();   // Number of components
      // The vertical start below is based on the container's preferred size, not on the sum of the
      // component heights.
      Dimension pDim =  container.getPreferredSize(); // Preferred size of Container
      Dimension bDim = container.getSize();           // Actual size of container

// 1. Layout the button verticaly
// Layout button vertically
      if (m_vOrient == CENTER_ORIENTATION)
      {  ypos += bDim.height/2 - pDim.height/2;
      }  
      else
      if( m_vOrient == BOTTOM_ORIENTATION)
      {  ypos = bDim.height-pDim.height+insets.top;
      }    


      // Each component keeps its preferred size and is not stretched. The corner gap is added only
      // when the component at index 0 is visible. An extra 12 pixels go before the component whose
      // index equals m_offset.
      for (int i = 0 ; i < numComps ; i++) 
      {
          Component component = container.getComponent(i);
          // xpos is reset for every component, so left alignment always starts at the left inset.
          xpos = insets.left;

          if (component.isVisible()) 
          {
// Get preferred Size of Button

	     Dimension d = component.getPreferredSize();
             
             if (m_hOrient == CENTER_ORIENTATION)
             {  
	         // Centering ignores the insets. For example, a width of 200 and a component 80 wide
	         // give x = 60.
	         xpos = bDim.width/2 - d.width/2;
             } else

             if (m_hOrient == RIGHT_ORIENTATION)
             {  
	         // Right alignment keeps the component inside the right inset.
	         xpos = bDim.width-d.width-insets.right;
             }


 // Calculate position of button(row); extra space before the component at the offset
             if( i == 0)
                ypos += m_cornerGap;
             else if( i == m_offset)
                ypos += 12;

             component.setBounds(xpos, ypos, d.width, d.height);
             ypos += (d.height)+m_gap;

          }
      }
    }

/** offset for buttons */
	private int m_offset;

/** gap between buttons */
    private int m_gap;
/** horizonzal orientation */
    private int m_hOrient;
/** vertical orientation */
    private int m_vOrient;
/** gap above/below components */
    private int m_cornerGap; 
}
