/*
 * Lays out a container so that a single component, added with the constraint name "content", fills
 * the whole container. Components added under any other name are not tracked by this manager. The
 * preferred and minimum sizes come straight from that component, or are 0x0 while none is
 * registered.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

//================================================================================================================
/**
* Component container layout manager
*
*/
//================================================================================================================
public class CustomLayoutManager implements LayoutManager
{
   //===============================================================================================================
   // Member Variables
   //===============================================================================================================
   private Component m_component = null;
   
   
   
   public void addLayoutComponent(String s, Component component) {
   	
   	   // Only the name "content" registers a component, and a later "content" add replaces the
   	   // earlier one.
   	   if ( s.equals("content") ) m_component = component;
   }



   public void removeLayoutComponent(Component component)
   {
      // Clears the slot only when the removed component is the registered one.
      if ( component == m_component ) m_component = null;
   }



   public Dimension preferredLayoutSize(Container container)
   {
      if ( m_component == null )  return new Dimension(0,0);
      else                        return m_component.getPreferredSize();
   }
   

   
   
   public Dimension minimumLayoutSize(Container container)
   {
      if ( m_component == null )  return new Dimension(0,0);
      else                        return m_component.getMinimumSize();
   }

   
   
   
   public void layoutContainer(Container container)
   {
      if ( m_component != null )
         {
            Dimension size = container.getSize();
            // Places the component at the container's top-left corner at the container's full
            // size, so a 400x270 container gives bounds (0, 0, 400, 270).
            m_component.setBounds(0, 0, size.width, size.height);
         }
   }
   

}
