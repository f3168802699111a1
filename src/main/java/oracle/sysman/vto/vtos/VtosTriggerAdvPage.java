/*
 * Builds and runs the advanced tab of the trigger sheet, where the user sets FOR EACH ROW, the OLD
 * and NEW referencing names and the condition text. onCreatePage lays out the widgets,
 * initializePage loads them from the VbosTrigger, and onSetActive hides the condition when the
 * trigger is INSTEAD OF. Edits flow back into the backend object through the listener methods:
 * focus loss copies a field's text, a text change copies it only in show-SQL mode, and the
 * checkbox copies or clears all three values together. Each edit marks the page modified.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTrigger;
import oracle.sysman.vbo.vbos.VbosTriggerHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** 
** Advanced page for Trigger
**
**
*/

public class VtosTriggerAdvPage
  extends VtoDBPropertyPage
  implements FocusListener, ItemListener, TextListener {
    private static MessageBundle m_msgBundle
      = new MessageBundle("Vtos");

    //UI stuff
    private LWCheckbox forEachRowChkbox;
    private LWLabel oldAsLabel;
    private LWTextField oldAsField;
    private LWLabel newAsLabel;
    private LWTextField newAsField;
    private LWLabel conditionLabel;
    private LWTextArea conditionArea;
    private ScrollBox conditionScroll;

    //Data info

    private VbosTrigger m_obj;
    private VtosSchemaSQLList sqlList;
    /**
     * Set by onSetActive; true when the backend timing value is 2.
     */
    private boolean m_bInsteadOf = false;

    /** 
    ** Constructor
    **
    ** @param  VbosTrigger obj
    */
    public VtosTriggerAdvPage(VbosTrigger obj) {
      super (m_msgBundle.getMessage("4026",false));
      m_obj = obj;
      sqlList = new VtosSchemaSQLList();
    }
    /**
    ** Sets the object for this property page. Used for the reset capability.
    ** @param obj the object that contains the data for this page
    **/
    public void setObject(VboObject obj) {
        // Only narrows and stores the new backend object; the widgets are not reloaded here, and
        // from then on the listeners write to the new object.
        m_obj = VbosTriggerHelper.narrow(obj);
    }
    protected VboObject getObject() {
        return m_obj;
    }
    /*
    ** Callback when the page is created.
    */
    protected void onCreatePage() {

      m_obj.isCreating();

      // Layout Manager for the page

      GridBagLayout mainGbl = new GridBagLayout();
      GridBagConstraints mainGbc = new GridBagConstraints();
      mainGbc.insets = new Insets(1, 1, 1, 1);
      mainGbc.anchor = GridBagConstraints.NORTHWEST;

      // One GridBagLayout instance serves this page, fePanel and refNamePanel; addComponent stores
      // each child's constraints on whatever layout its panel holds, so the children of all three
      // panels register in mainGbl.
      setLayout(mainGbl);

      // Holder for for each row chkbox
      EwtContainer fePanel = new EwtContainer();
      fePanel.setLayout(mainGbl);

      // For each row check box
      forEachRowChkbox = new LWCheckbox(
        m_msgBundle.getMessage("4015",false));
      forEachRowChkbox.addItemListener(this);
      // Arguments follow addComponent's order of gridheight, gridwidth, gridx, gridy: here the
      // height is 1 and the width is 0, which is GridBagConstraints.REMAINDER, so the checkbox
      // ends its row.
      addComponent(fePanel,forEachRowChkbox, 
                   GridBagConstraints.WEST,
                   GridBagConstraints.BOTH,
                   1, 0, 0, 0,
                   new Insets(0, 1, 0, 1), 0, 0,
                   0.0, 0.0);

      // Referencing names panel
      EwtContainer refNamePanel = new EwtContainer();
      refNamePanel.setLayout(mainGbl);
      refNamePanel.setBorderPainter(UIManager.createGroupBoxPainter(
        m_msgBundle.getMessage("4016",false)));

      // Old As 
      oldAsLabel = new LWLabel(
        m_msgBundle.getMessage("4017",false),1);
      // Labels sit at gridx 0 with width 1 and no weight, and the fields beside them at gridx 1
      // take REMAINDER width and weightx 1.0, so only the text fields grow when the panel widens.
      // The old names go in row gridy 0 and the new names in row gridy 1.
      addComponent(refNamePanel,oldAsLabel, 
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH,
                   1, 1, 0, 0, 
                   new Insets(2, 10, 2, 2), 0, 0, 
                   0.0, 0.0);
      oldAsField = new LWTextField();
      oldAsField.addFocusListener(this);
      oldAsField.addTextListener(this);
      oldAsLabel.setLabelFor(oldAsField);
      addComponent(refNamePanel,oldAsField, 
                   GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL,
                   1, 0, 1, 0, 
                   new Insets(2, 2, 2, 2), 0, 0, 
                   1.0, 0.0);

      // New As
      newAsLabel = new LWLabel(
        m_msgBundle.getMessage("4018",false),1);
      addComponent(refNamePanel,newAsLabel, 
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH,
                   1, 1, 0, 1, 
                   new Insets(2, 10, 2, 2), 0, 0, 
                   0.0, 0.0);
      newAsField = new LWTextField();
      newAsField.addFocusListener(this);
      newAsField.addTextListener(this);
      newAsLabel.setLabelFor(newAsField);
      addComponent(refNamePanel,newAsField, 
                   GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL,
                   1, 0, 1, 1, 
                   new Insets(2, 2, 2, 2), 0, 0, 
                   1.0, 0.0);
      
      // Within fePanel the rows are the checkbox at gridy 0, the referencing names at 1, the
      // condition label at 2 and the condition area at 3.
      addComponent(fePanel,refNamePanel, 
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL,
                   1, 0, 0, 1, 
                   new Insets(5, 5, 5, 5), 0, 0,
                   0.0, 0.0);

      // Condition
      conditionLabel = new LWLabel(
        m_msgBundle.getMessage("4019",false),1);
      addComponent(fePanel,conditionLabel, 
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL,
                   1, 0, 0, 2, 
                   new Insets(5, 5, 5, 5), 0, 0,
                   0.0, 0.0);

      // Condition text area
      EwtContainer expPanel = new EwtContainer();
      expPanel.setLayout(new BorderLayout());
      conditionArea = new LWTextArea();
      conditionScroll=new ScrollBox(conditionArea,0,0);
      conditionArea.addFocusListener(this);
      conditionArea.addTextListener(this);
      expPanel.add(conditionScroll);
      conditionLabel.setLabelFor(conditionArea);
      // The condition area is the only fePanel child with weight on both axes, so it takes all
      // extra space.
      addComponent(fePanel,expPanel, 
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH,
                   1, 0, 0, 3, 
                   new Insets(5, 5, 5, 5), 0, 0,
                   1.0, 1.0);

      // Add the components
      addComponent(this,new GroupBoxContainer(forEachRowChkbox,fePanel),
                   GridBagConstraints.NORTHWEST,
                   GridBagConstraints.BOTH,
                   0, 0, 0, 1,
                   new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
      // Building the page is not an edit, so the modified flag starts cleared.
      setModified(false);

    }

    /** 
    ** Method that intializes the page.
    */
    protected void initializePage() {
      boolean bVersion8i = false;
      try
      {bVersion8i = (compareDBVersionTo("8.0") >= 0);}
      catch (VdbLostConnectionException e3) {}
      catch (VdbSQLException e4) {}
      // True when the sheet's object is not read-only; every widget enabled below needs it.
      boolean retval = !getPS().getObject().isReadOnlyMode();

      try {
        // init(1) runs before any getter. If init or a getter fails, the exception is traced and
        // the remaining widgets keep what they held, while the modified flag and the help topic
        // are still set below.
        m_obj.init(1);
        boolean fe = m_obj.isForEachRow();
        forEachRowChkbox.setState(fe);
        forEachRowChkbox.setEnabled(retval);
        // Without FOR EACH ROW the referencing names are shown blank and disabled, whatever the
        // backend object holds. The condition text is loaded in both cases, but it can be edited
        // only with FOR EACH ROW on a writable sheet.
        if(fe) {
          oldAsField.setText(m_obj.getOldRef());
          newAsField.setText(m_obj.getNewRef());
        }
        else {
          oldAsField.setText("");
          newAsField.setText("");
        }
        oldAsField.setEnabled(fe && retval);
        newAsField.setEnabled(fe && retval);
        conditionArea.setText(m_obj.getCondition());
        conditionArea.setEnabled(fe && retval);
      }
      catch (VboInitFailureException e)
      {
        VxxtTRACE.out(e.getMessage());
        e.printStackTrace();
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out(e.getMessage());
        e.printStackTrace();
      }
      // Loading values into the fields is not a user edit, so the flag is cleared after it.
      setModified(false);
      // ASM mode points help at its own property-sheet topic in the same book.
      if (! (isASMMode())) {
        setHelpBook("master");
        setHelpTopic("VtosTriggerAdvPage");
      }
      else {
        setHelpBook("master");
        setHelpTopic("vtzTrigger_Property_Sheet_Advanced_Page");
      }
    }    

    /**
    ** onSetActive
    */
    public void onSetActive() {
      super.onSetActive();
      try {
        // 2 marks an INSTEAD OF trigger
        m_bInsteadOf = (m_obj.getBeforeAfterInsteadof() == 2);
        conditionLabel.setVisible(!m_bInsteadOf);
        conditionArea.setVisible(!m_bInsteadOf);
        conditionScroll.setVisible(!m_bInsteadOf);
      }
      catch (VboInsufficientInitException e) {
        VxxtTRACE.out(e.getMessage());
        e.printStackTrace();
      }
    }

    /**
    ** focusGained
    */
    public void focusGained(FocusEvent e) {
    }

    /**
    ** focusLost
    */
    public void focusLost(FocusEvent e) {
      // Focus loss is the usual point where a field's text is copied into the backend object.
      Object source = e.getComponent();
      if (source == oldAsField)      lostFocusOldAsField();
      else if (source == newAsField)     lostFocusNewAsField();
      else if (source == conditionArea)  lostFocusConditionArea();
    }
    
    /**
    ** textValueChanged
    */
    public void textValueChanged(TextEvent e) {
      Object source = e.getSource();
      if (source == oldAsField) {
        // In show-SQL mode each text change is copied at once, the same way focus loss copies it,
        // so the backend object stays current while SQL is shown.
        if(getIsShowSQLMode()) lostFocusOldAsField();
      }
      else if(source == newAsField) {
        if(getIsShowSQLMode()) lostFocusNewAsField();
      }
      else if(source == conditionArea) {
        if(getIsShowSQLMode()) lostFocusConditionArea();
      }
      // Any text change marks the page modified, whether or not it was copied to the backend
      // object.
      setModified(true,true);
    }

    /**
    ** Implementation of the ItemListener api -- called when the status
    ** of the chkboxes change.
    */
    public void itemStateChanged(ItemEvent e) {
      Object ie = e.getSource();
      if (ie == forEachRowChkbox) selectedForEachRowChkbox();
    }

    /** 
    ** Selected for each row check box
    */
    private void selectedForEachRowChkbox() {
      try { 
        boolean fe = forEachRowChkbox.getState();
        // Checking the box copies all three current field texts into the backend object, so text
        // left in the fields takes effect. Unchecking clears the three backend values but leaves
        // the field texts on screen.
        if(fe) {
          m_obj.setForEachRow(fe);
          m_obj.setOldRef(oldAsField.getText());
          m_obj.setNewRef(newAsField.getText());
          m_obj.setCondition(conditionArea.getText());
        }
        else {
          m_obj.setForEachRow(fe);
          m_obj.setOldRef("");
          m_obj.setNewRef("");
          m_obj.setCondition("");
        }
        oldAsField.setEnabled(fe);
        newAsField.setEnabled(fe);
        // The condition stays disabled for an INSTEAD OF trigger, timing value 2, even with FOR
        // EACH ROW checked.
        conditionArea.setEnabled(fe &&  
          (m_obj.getBeforeAfterInsteadof() != 2));
      }
      catch (VboInsufficientInitException e1) { 
        VxxtTRACE.out(e1.getMessage());
        e1.printStackTrace(); 
      }
      setModified(true,true);
    }

    /**
    ** setInitialFocus
    */
    public void setInitialFocus() { 
    }
    
    /**
    ** lostFocusOldAsField
    */
    private void lostFocusOldAsField() {
      try { 
        m_obj.setOldRef(oldAsField.getText());
      }
      catch (VboInsufficientInitException e1) { 
        VxxtTRACE.out(e1.getMessage());
        e1.printStackTrace(); 
      }
    }

    /**
    ** lostFocusNewAsField
    */
    private void lostFocusNewAsField() {
      try { 
        m_obj.setNewRef(newAsField.getText());
      }
      catch (VboInsufficientInitException e1) { 
        VxxtTRACE.out(e1.getMessage());
        e1.printStackTrace(); 
      }
    }

    /**
    ** lostFocusConditionArea
    */
    private void lostFocusConditionArea() {
      try { 
        // Trailing semicolons are stripped before the condition is stored; the old and new names
        // are stored as typed.
        String text = checkEnding();
        m_obj.setCondition(text);
      }
      catch (VboInsufficientInitException e1) { 
        VxxtTRACE.out(e1.getMessage());
        e1.printStackTrace(); 
      }
    }

    /**
    ** checkEnding
    */
    private String checkEnding() {
      String text = conditionArea.getText();

      // Removes every trailing semicolon: "x > 1;;" becomes "x > 1", while "x > 1; " is kept whole
      // because it ends in a space. An empty text stays empty.
      while(text.endsWith(";")) {
        text = text.substring(0,text.length()-1);
      }
      return text;
    }

    /**
    **  Method to add the componet to the panel
    */
      private void addComponent (Container panel, Component comp, 
                           int anchor, int fill, 
                           int gridheight,int gridwidth,int gridx,int gridy, 
                           Insets insets, int ipadx, int ipady,
                           double weightx, double weighty)
    {
      // The cast needs the panel's layout to be a GridBagLayout already, or a ClassCastException
      // follows. Each child gets its own constraints object, which setConstraints registers for
      // that component before it is added.
      GridBagLayout gbl = (GridBagLayout)panel.getLayout();
      GridBagConstraints gbc = new GridBagConstraints();

      gbc.anchor = anchor;
      gbc.fill = fill;
      gbc.gridheight = gridheight;
      gbc.gridwidth = gridwidth;
      gbc.gridx = gridx;
      gbc.gridy = gridy;
      gbc.insets = insets;
      gbc.ipadx = ipadx;
      gbc.ipady = ipady;
      gbc.weightx = weightx;
      gbc.weighty = weighty;

      gbl.setConstraints(comp,gbc);
      panel.add(comp);
    }
}
