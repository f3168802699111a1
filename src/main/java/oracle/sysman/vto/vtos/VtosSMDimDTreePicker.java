package oracle.sysman.vto.vtos;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

/**
 *Class       : VtosSMDimDTreePicker
 *Description : Tree picker that fires an action event when a tree item is activated
 */

public class VtosSMDimDTreePicker extends VtosAnalyzeDTreePicker implements DTreeActivateListener
{

  private ActionListener m_actionListener = null;

  /**
   * Constructor of the Class. 
   * */
  public  VtosSMDimDTreePicker(VtaEmTree tree, Component inset, Image[] itemIcons)
  {
    // The false flag is handed to the base picker, as the other constructor does not do.
    super(tree, inset, itemIcons, false);
    // Registering itself is what routes tree activations to dTreeItemActivate.
    tree.addActivateListener(this);
  }

  /**
   * Constructor of the Class. 
   * */
  public  VtosSMDimDTreePicker(VtaEmTree tree)
  {
    super(tree);
    tree.addActivateListener(this);
  } 

  /**
   * Item getting activated
   * */
  public void dTreeItemActivate(DTreeItemEvent dte)
  {
    // fire an action command
    if (m_actionListener != null)
    {
      // The event carries this picker as source and an empty command, so listeners must ask the
      // picker or tree what was activated.
      m_actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_FIRST, ""));
    }
  }

  public void addActionListener(ActionListener actionListener)
  {
    // Listeners are chained by the multicaster. Adding null keeps the current chain, and adding
    // the same listener twice delivers each event twice.
    m_actionListener = AWTEventMulticaster.add(m_actionListener, actionListener);
  } // end addActionListener

  public void removeActionListener(ActionListener actionListener)
  {
    m_actionListener = AWTEventMulticaster.remove(m_actionListener, actionListener);
  } // end removeActionListener

} // end VtosSMDimDTreePicker
