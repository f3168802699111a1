/*
 * Lays out the editing form for an EachRow report element: a centered, word-wrapped title, a
 * labeled text field for the JavaScript method name, and a labeled SQL code editor inside a scroll
 * box, placed in grid rows 0 to 4. EachRowElementDisplay creates the panel and reads and writes
 * its m_sqlText and m_methodToCall fields directly when it copies state to and from the element
 * info and when it validates input.
 */
package oracle.sysman.vt.reporting.element;

import java.awt.GridBagConstraints;
import java.awt.Label;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtx.VtxGBPanel;

class EachRowElementPanel extends VtxGBPanel
{
  private EachRowElementDisplay m_elementDisplay;

  // Widgets whose state is saved
  protected CodeEditor m_sqlText;    
  /**
   * These fields are protected so EachRowElementDisplay in the same package can read their text;
   * renaming them breaks its setStateToInfo, setStateFromInfo and validate.
   */
  protected LWTextField m_methodToCall;
  // ScrollBox is a ewt scrollpane containing the component
  protected ScrollBox m_scrollBox;

  public EachRowElementPanel(EachRowElementDisplay a_elementDisplay)
  {
    m_elementDisplay = a_elementDisplay;
    MultiLineLabel title = new MultiLineLabel(WordWrapper.getTextWrapper(), 
                                       m_elementDisplay.getMessageBundle().getMessage("4113", false));
    title.setAlignment(Label.CENTER);
    title.setWrappingLocked(true);
    LWLabel methodNameLabel = new LWLabel(m_elementDisplay.getMessageBundle().
                                          getMessage("4073", false));
    LWLabel sqlText = new LWLabel(m_elementDisplay.getMessageBundle().
                                  getMessage("4072", false));
    m_methodToCall = new LWTextField();
    methodNameLabel.setLabelFor(m_methodToCall);
    m_sqlText = new CodeEditor();
    m_sqlText.setTextStyleMap(TextStyleMap.getDefault());
    m_sqlText.setPreferredColumns(2);
    m_sqlText.setPreferredRows(2);   
    m_sqlText.setLanguage(SQL.getLanguage());
    m_sqlText.setEditable(true);
    sqlText.setLabelFor(m_sqlText);
    //the last two parameters set the visibility policies of the scroll bars
    m_scrollBox = new ScrollBox( m_sqlText, 0, 0 );
    //add everything into the GBPanel
    this.add(title,           0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 2.0, 0.0, 10, 10, 0, 0);
    this.add(methodNameLabel, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 10, 10, 5, 5);
    this.add(m_methodToCall,  0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 10, 10, 5, 10);
    this.add(sqlText,         0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 10, 10, 5, 5);
    // Only the scroll box spans four columns and has weight 1.0 in both directions, so it takes
    // all the extra space when the panel grows.
    this.add(m_scrollBox,     0, 4, 4, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 10, 10, 5, 10);
    //the panel stays hidden until it is shown
    this.setVisible(false);
  }
  
  /**
   * EachRowElementDisplay.setEnabled forwards here, so its calls leave both widgets as they are.
   */
  public void setEnabled(boolean b)
  {
    // Enabling and disabling is not supported
  }
}
