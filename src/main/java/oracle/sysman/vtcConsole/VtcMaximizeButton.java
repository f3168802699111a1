package oracle.sysman.vtcConsole;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;

import oracle.ewt.painter.NullPainter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * A toolbar button that toggles the maximized state of a component.
 */
public class VtcMaximizeButton extends ToolBar
                               implements ToolBarActionListener
{
   /**
    * Decides both the icon shown and the action the next click performs.
    */
   private boolean                       m_isMaximized;

  private VTCConsoleBaseComponent            m_console;
  private Component                     m_content;

  private Image                m_maximize;
  private Image                m_unMaximize;
  private ToolBarCommandToggleButton m_Button = null;

  /**
   * Construct the Maximize button with Console and maximized content. 
   * @param console   A control object for the components    
   * @param content   The target component
   * @param maximize  Whether the content starts maximized
   * @see Component
   */
  // *************************************************************
  // Constructors
  // *************************************************************
  public VtcMaximizeButton(VTCConsoleBaseComponent console, Component content,
                              boolean maximize)
  {
    m_console = console;
    m_content = content;

    ImageBundle ib = new ImageBundle(m_console, "Vtc");

    m_maximize = ib.getImage("1020");
    m_unMaximize = ib.getImage("1021");
    
    m_Button = new ToolBarCommandToggleButton(1, m_maximize);
    addItem(m_Button);

    // Background is null to be same color as container that it resides in.
    setBackground(null);   

    addToolBarActionListener(this);

    // Creating the button already calls the console, so the console must be ready to maximize or
    // unMaximize at construction time.
    if(maximize)
        maximize();
    else
        unMaximize();
  }

  public VtcMaximizeButton(VTCConsoleBaseComponent console, Component content)
  {
      this(console, content, false);
  }

  
  /**
   * @return the minimum size of the button
   */
  public Dimension getMinimumSize()
        {
        // Fixed 19x19 minimum, independent of the icon size.
        return new Dimension(19, 19);
        }


  /**
   * maximize
   */
  public void maximize()
  {
      // The icon always shows the action a click will perform, not the current state.
      m_Button.setIcon(m_unMaximize);
      m_console.maximize(m_content);
      m_isMaximized = true;
  }

  
  /**
   * unMaximize
   */
  public void unMaximize()
  {
      m_Button.setIcon(m_maximize);
      m_console.unMaximize();
      m_isMaximized = false;
  }
  
  /**
   * toolBarItemActionPerformed
   * @param event
   */
  public void toolBarItemActionPerformed(ToolBarEvent event)
  {
      if(m_isMaximized)
      {
          unMaximize();
      }
      else
      {
          maximize();
      }
  }
  
  /**
   * Visible items are placed left to right at y 0, and any item whose size differs from its
   * preferred size is resized. At least one item must be visible, since itemBounds is read after
   * the loop.
   */
  public Dimension layoutCanvas()
        {
        /* Lay out the visible items from left to right at their
         * preferred sizes.
         */

         getInnerSize();
         Point currentPosition = new Point(0, 0);

        Dimension itemBounds = null;
         
         int savedX = currentPosition.x;
         for (int i=0;i<getItemCount();i++)
         {
            ToolBarItem item = getItem(i);
            if (item.isVisible())
            {
            itemBounds = item.getSize();
            Dimension correct = item.getPreferredSize();
            if (itemBounds.width !=  correct.width ||
            itemBounds.height != correct.height)
               {
               item.setSize(correct.width, correct.height);
     itemBounds = item.getSize();
            }

             currentPosition.y = 0;
             item.setLocation(currentPosition.x, currentPosition.y);
             savedX = currentPosition.x;
             currentPosition.x += itemBounds.width;
            }
   }

     setBorderPainter(new NullPainter());
     // Four times the last visible item's size; a 19x19 item gives 76x76.
     Dimension dimension = new Dimension(itemBounds.width * 4, itemBounds.height * 4);
     setSize(dimension);
     return dimension;
   }

}
