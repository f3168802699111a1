package oracle.sysman.vt.reporting.element;

import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Editor for the EachRow element. The panel is built in the constructor, while the element info is
 * created in init.
 */
public class EachRowElementDisplay extends BaseElementDisplay
{
  public EachRowElementDisplay()
  {
    super();
    // Create the panel that holds this element's widgets
    m_display = new EachRowElementPanel(this);
  }

  /**
   * init replaces the info with an empty one. The UI values reach it only through setStateToInfo.
   */
  public void init()
  {
    m_elementInfo = new EachRowElementInfo();
  }
  
  /**
   * Leaving the editor is always allowed; checking the entered state is left to validate.
   */
  public boolean isExitAllowed()
  {
    return true;
  }
  
  public void destroy()
  {
    // Nothing to release
  }
  
  // This should copy all of the state from the UI to the ElementInfo
  protected void setStateToInfo()
  {
      ((EachRowElementInfo)m_elementInfo).setSQLText(((EachRowElementPanel)m_display).m_sqlText.getText()); 
      ((EachRowElementInfo)m_elementInfo).setMethodToCall(((EachRowElementPanel)m_display).m_methodToCall.getText());
  }
  
  // This should copy all of the state to the UI from the ElementInfo
  protected void setStateFromInfo()
  {
    ((EachRowElementPanel)m_display).m_sqlText.setText(
      ((EachRowElementInfo)m_elementInfo).getSQLText());
    ((EachRowElementPanel)m_display).m_methodToCall.setText(
      ((EachRowElementInfo)m_elementInfo).getMethodToCall());
  }

  /*****************************************************************************
                            validate
    Checks the validity of the currently entered state.
    Returns a list of error messages taken from the message bundle;
      the list is empty when the state is valid.
  *****************************************************************************/
  public Vector validate()
  {
    // Both checks always run, so every missing field is reported at once. An empty vector means
    // the state is valid.
    Vector isError = new Vector();
    EachRowElementPanel aDisplay = (EachRowElementPanel)m_display;
    // null and blank Strings are errors
    if ((aDisplay.m_sqlText.getText()==null)||(aDisplay.m_sqlText.getText().trim().length()==0)) {
        isError.addElement(this.m_messageBundle.getMessage("6000", false));
        VxxtTRACE.out("The Table SQL was null");
    }//end if
      
    // Text made only of whitespace counts as missing.
    if ((aDisplay.m_methodToCall.getText()==null)||
      (aDisplay.m_methodToCall.getText().trim().length()==0)) {
        isError.addElement(this.m_messageBundle.getMessage("6001", false));
        VxxtTRACE.out("The JAVASCRIPT method name was null");
    }

    return isError;
  }
  
  // This enables/disables the user interface
  public void setEnabled(boolean b)
  {
      ((EachRowElementPanel)m_display).setEnabled(b);
  }
}
