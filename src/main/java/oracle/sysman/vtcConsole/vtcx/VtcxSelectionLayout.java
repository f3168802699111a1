package oracle.sysman.vtcConsole.vtcx;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;

/**
 * VtcxSelectionLayout
 *
 */

public class VtcxSelectionLayout implements LayoutManager
{
    /**
     * Only one component is kept per name. Adding another under the same name replaces it, and
     * removeLayoutComponent never clears it.
     */
    private Component left = null;
    private Component middle = null;
    private Component right = null;
       private final int LEFT = 0;
       private final int RIGHT = 1;
       private final int MIDDLE = 2;


    public VtcxSelectionLayout()
    {
    }

     public void removeLayoutComponent(Component component) {}


    /**
     * Adds the specified component to the layout under the given name.
     * @param name the name of the component (“left”, “middle” or “right”)
     * @param comp the component to be added
     */
    public void addLayoutComponent(String name, Component comp)
       {
           // Names other than "left", "right" and "middle" are ignored.
           if(name.equals("left"))
               left = comp;
           if(name.equals("right"))
               right = comp;
           if(name.equals("middle"))
               middle = comp;
       }

       /**
        * Calculates the minimum size dimensions for the specified
        * container, given the components it contains.
        * @see #preferredLayoutSize
        */
       public Dimension minimumLayoutSize(Container target)
       {
           // Height is always 0 and insets are not counted. Width is twice the wider side plus the
           // middle. For example, left 100, right 140 and middle 60 give 340. Throws if any of the
           // three is unset.
           Dimension newSize = new Dimension(0,0);

           //has to be symmetrical
           newSize.width = 2 * java.lang.Math.max(left.getMinimumSize().width, right.getMinimumSize().width);
           newSize.width += middle.getMinimumSize().width;

           return newSize;

       }

       /**
        * Calculates the preferred size dimensions for the specified
        * container, given the components it contains.
        * @see #minimumLayoutSize
        */
       public Dimension preferredLayoutSize(Container target)
       {
           Dimension newSize = new Dimension(0,0);

           //has to be symmetrical
           newSize.width = 2 * java.lang.Math.max(left.getPreferredSize().width, right.getPreferredSize().width);
           newSize.width += middle.getPreferredSize().width;

           return newSize;
       }

       /**
        * Lays out the container in the specified panel.
        * @param parent the specified component being laid out.
        * @see Container
        */
       public void layoutContainer(Container parent)
       {
           // Nothing is laid out until all three components are set.
           if((left == null) || (right == null)  || (middle == null))
           {
               return;
           }

           left.setBounds(computeBoundingBox(parent, LEFT));
           middle.setBounds(computeBoundingBox(parent, MIDDLE));
           right.setBounds(computeBoundingBox(parent, RIGHT));

           left.doLayout();
           middle.doLayout();
           right.doLayout();

       }

       /**
        * Computes the bounds of the given area inside the parent's insets.
        */
       private Rectangle computeBoundingBox(Container parent, int areaName)
       {
           Rectangle bb = new Rectangle();


           int containerWidth = parent.getSize().width;
           int containerHeight = parent.getSize().height;

           Insets insets = parent.getInsets();

           containerWidth -= (insets.left + insets.right);
           containerHeight -= (insets.top + insets.bottom);

           int m;
           // The middle always gets its preferred width, and the two sides split the rest equally
           // with integer division. For example, inner width 301 and middle 60 give left 0..120,
           // middle 120..180 and right 180..300, leaving one pixel unused. A container narrower
           // than the middle gives negative side widths.
           m = middle.getPreferredSize().width;
           switch(areaName)
           {
               case LEFT:
                  bb.x = insets.left;
                  bb.y = insets.top;
                    bb.width = (containerWidth - m)/2;
                    bb.height = containerHeight;
                  break;

               case RIGHT:
                  bb.x = insets.left + (containerWidth + m)/2;
                  bb.y = insets.top;
                  bb.width = (containerWidth - m)/2;
                    bb.height = containerHeight;
                  break;

               case MIDDLE:
                  bb.x = insets.left + (containerWidth - m)/2;
                  bb.y = insets.top;
                    bb.width = m;
                    bb.height = containerHeight;

                  break;
           }


           return bb;

       }

       /**
        * Standalone demo of the three-area layout.
        */
       public static final void main(String args[])
       {
           BufferedFrame frame = new BufferedFrame();
           LWButton left = new LWButton("LEFT");
           LWButton middle = new LWButton("MIDDLE");
           LWButton right = new LWButton("RIGHT");

           frame.setLayout(new VtcxSelectionLayout() );

           frame.add("left", left);
           frame.add("right", right);
           frame.add("middle", middle);
           frame.setSize(300, 300);
           frame.show();

       }


}
