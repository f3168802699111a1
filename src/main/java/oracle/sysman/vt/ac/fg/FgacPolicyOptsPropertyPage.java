/*
 * Property page for a policy's statement options. It shows four operation checkboxes inside a
 * titled group box, an update-check box under them, and an empty filler row. initializePage reads
 * the client object's comma-separated option string and checks each box whose keyword occurs in
 * it, then sets the update-check box from the client object. Any checkbox toggle marks the page
 * modified. updateObject writes the boxes back as a string in the fixed order INSERT, UPDATE,
 * DELETE, SELECT, together with the update-check flag. It writes only while the page is displayed.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class FgacPolicyOptsPropertyPage extends PropertyPage implements ItemListener
{ 
  private FgacPolicyClientObject m_obj;  
  private LWCheckbox      m_selectOps;
  private LWCheckbox      m_insertOps;
  private LWCheckbox      m_updateOps;
  private LWCheckbox      m_deleteOps;
  private LWCheckbox      m_updateCheck;

  /**
   * Shared by all instances. Each constructor sets its package before the title lookup.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");
 
  public FgacPolicyOptsPropertyPage(ClientObject cobj)
  { 
    // The empty title is replaced once the bundle package is set, because message 1240 can only be
    // found after that.
    super("");
    m_obj                    = (FgacPolicyClientObject)cobj;
	m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	setTitle(m_msgBundle.getMessage("1240", false)); 
  }
   
  protected void onCreatePage()
  { 
    // Three rows in one column: the group box has weighty 1.0 and the update-check box and filler
    // each have 2.0. Spare height is therefore split 1:2:2.
    setLayout(new GridBagLayout());
    //TOP checkbox group
    GridBagConstraints topGrp = new GridBagConstraints();
    topGrp.fill               = java.awt.GridBagConstraints.BOTH;
    topGrp.gridx              = 0;  
    topGrp.gridy              = 0;  
    topGrp.weightx            = 1.0;
    topGrp.weighty            = 1.0;
    topGrp.insets             = new Insets(0,0,0,0);
    // createGroupBox assigns the four operation checkbox fields that initializePage and
    // optionsToString read later.
    EwtContainer combo1 = createGroupBox();
    ((GridBagLayout)getLayout()).setConstraints(combo1, topGrp);
    add(combo1);
    
      //Middle Checkbox for Update Check
    GridBagConstraints mdlUpCheck = new GridBagConstraints();
    mdlUpCheck.fill               = java.awt.GridBagConstraints.BOTH;
    mdlUpCheck.gridx              = 0;  
    mdlUpCheck.gridy              = 1;  
    mdlUpCheck.weightx            = 1.0;
    mdlUpCheck.weighty            = 2.0;
    mdlUpCheck.insets             = new Insets(0,0,0,0);
      // Starts checked, but initializePage replaces this with the client object's isUpdateCheck
      // value.
      m_updateCheck = new LWCheckbox(m_msgBundle.getMessage("1220", false),true);
    ((GridBagLayout)getLayout()).setConstraints(m_updateCheck, mdlUpCheck);
    add(m_updateCheck);

    // Registered like the operation boxes, so toggling it also marks the page modified.
    m_updateCheck.addItemListener(this);
    
      //empty container at the bottom
    GridBagConstraints density = new GridBagConstraints();
    density.fill               = java.awt.GridBagConstraints.BOTH;
    density.gridx              = 0;  
    density.gridy              = 2;  
    density.weightx            = 1.0;
    density.weighty            = 2.0;
    density.insets             = new Insets(0,0,0,0);
    
      // The filler only takes up leftover height so the controls above keep their place.
      EwtContainer bottom = new EwtContainer();
    ((GridBagLayout)getLayout()).setConstraints(bottom, density);
    add(bottom);        	

  }
  
  private EwtContainer createGroupBox()
  {
    //create a group box to contain the operation checkboxes
    EwtContainer comb = new EwtContainer();
    comb.setLayout(new GridBagLayout());
    comb.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("1230", false)));
    LWCheckboxGroup group = new LWCheckboxGroup();
     
    //Insert
    GridBagConstraints insertOp = new GridBagConstraints();
    insertOp.fill               = java.awt.GridBagConstraints.BOTH;
    insertOp.gridx              = 0;  
    insertOp.gridy              = 0;  
    insertOp.weightx            = 1.0;
    insertOp.weighty            = 1.0;
    insertOp.insets             = new Insets(0,0,0,0);
    // Each operation box starts checked until initializePage sets it. Rows go insert, update,
    // delete, select, the same order optionsToString writes.
    m_insertOps = new LWCheckbox(m_msgBundle.getMessage("1180", false),true); 
    ((GridBagLayout)comb.getLayout()).setConstraints(m_insertOps, insertOp);
    comb.add(m_insertOps);
    m_insertOps.addItemListener(this);

    
    //update
    GridBagConstraints updateOp = new GridBagConstraints();
    updateOp.fill               = java.awt.GridBagConstraints.BOTH;
    updateOp.gridx              = 0;  
    updateOp.gridy              = 1;  
    updateOp.weightx            = 1.0;
    updateOp.weighty            = 1.0;
    updateOp.insets             = new Insets(0,0,0,0);
    m_updateOps = new LWCheckbox(m_msgBundle.getMessage("1190", false),true);
    ((GridBagLayout)comb.getLayout()).setConstraints(m_updateOps, updateOp);
    comb.add(m_updateOps);
    m_updateOps.addItemListener(this);

    //Delete
    GridBagConstraints deleteOp = new GridBagConstraints();
    deleteOp.fill               = java.awt.GridBagConstraints.BOTH;
    deleteOp.gridx              = 0;  
    deleteOp.gridy              = 2;  
    deleteOp.weightx            = 1.0;
    deleteOp.weighty            = 1.0;
    deleteOp.insets             = new Insets(0,0,0,0);
      m_deleteOps = new LWCheckbox(m_msgBundle.getMessage("1200", false),true);
    ((GridBagLayout)comb.getLayout()).setConstraints(m_deleteOps, deleteOp);
    comb.add(m_deleteOps);
    m_deleteOps.addItemListener(this);
    
    //Select
    GridBagConstraints selectOp = new GridBagConstraints();
    selectOp.fill               = java.awt.GridBagConstraints.BOTH;
    selectOp.gridx              = 0;  
    selectOp.gridy              = 3;  
    selectOp.weightx            = 1.0;
    selectOp.weighty            = 1.0;
    selectOp.insets             = new Insets(0,0,0,0);
      m_selectOps = new LWCheckbox(m_msgBundle.getMessage("1210", false),true);
    ((GridBagLayout)comb.getLayout()).setConstraints(m_selectOps, selectOp);
    comb.add(m_selectOps);
    m_selectOps.addItemListener(this);

    return comb;
  }

  protected void initializePage()
  {
    // ops may be null. isSubString then returns false, so all four boxes are cleared.
    String ops = m_obj.getOptions();

    // Each box is set by a case-sensitive substring test. With "INSERT,SELECT", insert and select
    // are checked and update and delete are cleared.
    m_insertOps.setState(isSubString(ops, "INSERT"));
    m_updateOps.setState(isSubString(ops, "UPDATE"));
    m_deleteOps.setState(isSubString(ops, "DELETE"));
    m_selectOps.setState(isSubString(ops, "SELECT"));
    
    m_updateCheck.setState(m_obj.isUpdateCheck());
  }  
  
  public void  itemStateChanged(ItemEvent e)
  {
    // Any toggle sets the modified flag, even one that brings a box back to its first state.
    setModified(true);
  }
  
  public void  textValueChanged(TextEvent e)
  {
    setModified(true);
  }

  private String  optionsToString()
  {
    // Joins the checked operations with commas in a fixed order. With insert and delete checked
    // the result is "INSERT,DELETE". With none checked it stays null.
    String result = null;
    
    //if insert policy is ON
    if(m_insertOps.getState())
    { result = "INSERT";
    }
    //if update policy is ON
    if(m_updateOps.getState())
    { 
      if(result == null)
        result = "UPDATE";
      else
        result += ",UPDATE";
    }
    
    //if Delete policy is ON
    if(m_deleteOps.getState())
    {
      if(result == null)
        result ="DELETE";    
      else
        result += ",DELETE";
    }
    //if select policy is ON
    if(m_selectOps.getState())
    {
      if(result == null)
        result = "SELECT";  
      else
        result += ",SELECT";    
    }
    
    return result;
  }

  /**
   * Tries every start index with regionMatches and stops at the first match. For example, "UPDATE"
   * in "INSERT,UPDATE" matches at index 7. A null ops string returns false.
   */
  private boolean isSubString(String ops, String subString)
  {
    boolean result = false;
    
    if(ops !=null)
    {
      for(int i = 0; i<ops.length(); i++)
      {
        result = ops.regionMatches(i, subString, 0, subString.length());
        
        if(result == true)
          return result;
      }
    }
    
    return result;
  }


   public void updateObject()
   {  //if is displayed ,then update, otherwise not
      // When the page is not displayed, the client object keeps its current options and
      // update-check flag.
      if (isDisplayed())
      {
         m_obj.setOptions(optionsToString());
         m_obj.setUpdateCheck(m_updateCheck.getState());
      }
   }
}
