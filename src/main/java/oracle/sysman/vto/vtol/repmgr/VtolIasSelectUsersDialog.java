/*
 * Shows a dialog in which the user moves user names between an available list and a chosen list,
 * then applies the changes to a VbolIasTemplate. selectUsers loads the template's current users
 * into the chosen side and the other possible users into the available side, sets focus, shows the
 * dialog, and hands the outcome to changeSelectedUsers. That method sends the template only the
 * removals and additions between the old and new chosen lists. The shuttle is built by
 * generateComponent during construction, so m_shuttle exists before selectUsers runs.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtolIasSelectUsersDialog extends VtolIasBaseDialog
{

  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol"); 
  private ListShuttle m_shuttle; 


  public VtolIasSelectUsersDialog(BufferedFrame frame)
  {
    super(frame, s_msgBundle.getMessage("5660"), null, null); 
    insertComponent(generateComponent()); 
  }

  /**
   * Focus goes to the available list when it has entries, otherwise to the chosen list; the
   * shuttle buttons are then refreshed so they match the lists just loaded.
   */
  private void setInitialFocus()
  {
    LWList list; 
    list = m_shuttle.m_fromPicker.getList(); 
    if (list.getItemCount() > 0)
    {
      list.requestFocus();   
    }
    else 
    {
      list = m_shuttle.m_toPicker.getList();   
      list.requestFocus(); 
    }
    m_shuttle.forceButtonRefresh(); 
  }

  
  /**
   * Called from the constructor; the label goes to the top and the shuttle, added with no
   * constraint, takes the BorderLayout centre.
   */
  protected LWComponent generateComponent() 
  {
    LWComponent panel = new LWComponent(); 
    panel.setLayout(new BorderLayout()); 

    LWLabel label = new LWLabel(s_msgBundle.getMessage("5661")); 
    
    panel.add(label, BorderLayout.NORTH); 

    m_shuttle = new ListShuttle(this);
    LWLabel fromHeader = new LWLabel(s_msgBundle.getMessage("5662")); 
    m_shuttle.setFromHeader(fromHeader);
    LWLabel toHeader = new LWLabel(s_msgBundle.getMessage("5663")); 
    m_shuttle.setToHeader(toHeader);    
    
    // Set the labelFor for the header labels   
    fromHeader.setLabelFor(m_shuttle.m_fromPicker.getList());
    toHeader.setLabelFor(m_shuttle.m_toPicker.getList());

    // Process mnemonics of header labels 
    MnemonicUtils.processMnemonic(fromHeader);
    MnemonicUtils.processMnemonic(toHeader);

    panel.add(m_shuttle); 

    return panel; 
  }


  /**
   * Each element must be a String, or the cast throws ClassCastException.
   */
  private String[] convertToArray(Vector vec)
  {
    String ret[] = new String[vec.size()]; 
    for (int i=0; i<ret.length; i++) 
    {
      ret[i] = (String) vec.elementAt(i);   
    }
    
    return ret; 
  }


  /**
   * Returns the entries of userList that are absent from masterUserList, keeping their order and
   * any duplicates, by a nested linear scan. For example, master {a, b} and userList {b, c, c}
   * give {c, c}; an empty userList gives an empty array.
   */
  private String[] filterUsers(String[] masterUserList, String[] userList)
  {
    Vector ret = new Vector(); 
    outerloop:
    for (int i=0; i<userList.length; i++)
    {
      for (int j=0; j<masterUserList.length; j++)
      {
        if (userList[i].equals(masterUserList[j]))
        {
          continue outerloop; 
        }
      }
      ret.addElement(userList[i]); 
    }

    return convertToArray(ret); 
  }


  public String[] selectUsers(VbolIasTemplate template) 
    throws VbolTemplateMethodFailedException, 
           VboInsufficientInitException,
           VboInitFailureException
  {
    String[] toList = template.getUserList();
    // The available side holds only possible users not already chosen, so no name appears on both
    // sides.
    String[] fromList = filterUsers(toList, template.getPossibleUsersList()); 
    m_shuttle.setToList(toList);
    m_shuttle.setFromList(fromList);

    setInitialFocus(); 

    setVisible(true);

    // The outcome is read as soon as setVisible(true) returns, so this step must stay after
    // showing the dialog.
    return changeSelectedUsers(template, toList); 
  }

  /**
   * Applies only the difference between the old and new chosen lists to the template. Cancel, or
   * a not-found exception, yields previousList; an already-in-list exception yields the template's
   * current user list.
   */
  private String[] changeSelectedUsers(
    VbolIasTemplate template, 
    String[] previousList) 
      throws VbolTemplateMethodFailedException,
             VboInsufficientInitException,
             VboInitFailureException
    {
    String[] ret; 
    if (userCancelled()) 
    {
      return previousList; 
    }
    // Both lists are diffed with filterUsers: with previous {a, b} and chosen {b, c}, a is removed
    // and c is added; an unchanged list sends two empty arrays.
    ret = m_shuttle.getToList(); 

    try
    {
      // remove the users in prev list that are not in curr list 
      template.removeUsersFromList(filterUsers(ret, previousList)); 
      // add the users in curr list that are not in prev list  
      template.addUsersToList(filterUsers(previousList, ret)); 
    }
    
    catch (VbolObjectNotFound onf)
    {
      ret = previousList; 
      VxxUtil.reportError(onf); 
    }
    
    catch (VbolObjectAlreadyInList ali)
    {
      // The template's list is read again here because the removals may already have been applied
      // when the addition failed.
      ret = template.getUserList(); 
      VxxUtil.reportError(ali); 
    }

    return ret; 
  }


  /**
   * Shuttle with two ListPickers whose lists show ten rows each; reordering within a list is
   * turned off.
   */
  private static class ListShuttle extends Shuttle
  {
    private ListPicker m_fromPicker;
    private ListPicker m_toPicker;
    private final int NUM_VISIBLE_ITEMS = 10;

    private final VtolIasSelectUsersDialog dialog;
    public ListShuttle(VtolIasSelectUsersDialog aDialog)
    {
      dialog = aDialog;
      LWList lwlist = new LWList(NUM_VISIBLE_ITEMS, true);
      m_fromPicker = new ListPicker(lwlist);
      lwlist = new LWList(NUM_VISIBLE_ITEMS, true);
      m_toPicker = new ListPicker(lwlist);
      setFromPicker(m_fromPicker);
      setToPicker(m_toPicker);
      setReorderingAllowed(false);
    }


    public String[] getToList()
    {
      LWList lwlist = m_toPicker.getList();
      return lwlist.getItems();
    }


    /**
     * Clears the chosen list before adding, so each call replaces its contents rather than
     * appending.
     */
    public void setToList(String[] list)
    {
      LWList lwlist = m_toPicker.getList();
      lwlist.removeAll();
      for (int index = 0; index < list.length; index++)
      {
        lwlist.addItem(list[index]);
      }
    }


    /**
     * Same replace-not-append rule as setToList, applied to the available list.
     */
    public void setFromList(String[] list)
    {
      LWList lwlist = m_fromPicker.getList();
      lwlist.removeAll();
      for (int index = 0; index < list.length; index++)
      {
        lwlist.addItem(list[index]);
      }
    }

    /**
     * A new FixedBorderPainter is returned on each call, with 10 as its first inset and 0 for the
     * other three.
     */
    public BorderPainter getBorderPainter()
    {
      return new FixedBorderPainter(10, 0, 0, 0);
    }


  }

}
