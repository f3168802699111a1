/*
 * Modal dialog that asks whether to cancel one relation of a phrase or all of them, and passes the
 * answer back to the phrase dialog that opened it. The label lists the phrase's relations, built
 * by getPhraseRelationsChanged from the thesaurus view's relation list and the phrase dialog's
 * mapping of relation types. On OK the phrase dialog's clearPhraseInList receives either one
 * relation name or "ALL". In both button paths the dialog then disposes itself.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsThesView;

/**
 * The CtxwThesCancelDialog class creates a dialog for confirming
 * the cancel action of a phrase's relation(s).
 */
public class CtxwThesCancelDialog extends BufferedDialog 
                                  implements ActionListener, WindowListener {
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");

  static {
    msgBundle.setPackage("oracle.sysman.resources");
  }

  private BufferedFrame m_frame;

  private LWCheckbox allCheckbox;
  private LWCheckbox oneCheckbox;

  private PushButton m_okButton;
  private PushButton m_cancelButton;

  private CtxwThesPhraseDialog m_dialog;
  private CtxwsThesView m_obj;
  private String m_phrase;
  private String m_relation;

  /**
   * Constructor
   */
  public CtxwThesCancelDialog(BufferedFrame frame, CtxwThesPhraseDialog dialog, 
                              CtxwsThesView obj, String phrase, String relation) {
    // The true flag makes the dialog modal.
    super(frame, msgBundle.getMessage("6001", false) , true);

    m_frame = frame;
    m_dialog = dialog;
    m_obj = obj;
    m_phrase = phrase;
    m_relation = relation;
    
    // layoutDialog runs before centring so the window already has its 340 by 220 size when it is
    // placed.
    layoutDialog();

    WindowUtils.centerWindow(this, frame);
    addWindowListener(this);
  }

  /**
   * Layout the cancel dialog
   */
  public void layoutDialog() {
    setLayout(new BorderLayout());
    
    // upper panel
    EwtComponent upperPanel = new EwtComponent();
    upperPanel.setLayout(new BorderLayout());
    upperPanel.setBorderPainter(new FixedBorderPainter(20, 10, 5, 10));

    CtxwGridPanel choice = new CtxwGridPanel(2, 1);
    // The group makes the two checkboxes mutually exclusive; with the single-relation box preset
    // to true, one choice is always selected when OK is pressed.
    LWCheckboxGroup group = new LWCheckboxGroup();

    String chcontent = getPhraseRelationsChanged();
    
    String[] content = new String [2];
    content[0] = m_phrase;
    content[1] = chcontent;
    // Message 1607 receives the phrase and the relation list built by getPhraseRelationsChanged.
    String labelText = msgBundle.getMessage("1607", false, content);

    MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(), labelText);

    content[0] = m_relation;
    content[1] = m_phrase;
    String oneChoice =  msgBundle.getMessage("1609", false, content) ;
    oneCheckbox = new LWCheckbox(oneChoice, true, group);
    // content[1] still holds m_phrase from the assignment above, so message 1608 receives the
    // phrase in both slots, while message 1609 got the relation first and the phrase second.
    content[0] = m_phrase;
    String allChoice = msgBundle.getMessage("1608", false, content);
    allCheckbox = new LWCheckbox(allChoice, false, group);

    choice.addComp(oneCheckbox , 2);
    choice.addComp(allCheckbox , 2);

    upperPanel.add("North", label);
    upperPanel.add("Center", choice);
    
    // lower panel
    EwtComponent buttonPanel = new EwtComponent();
    buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
    ButtonBar m_buttBar = new ButtonBar();

    String theValue = msgBundle.getMessage("5199", false);
    m_okButton = new PushButton(theValue);
    m_okButton.setDefault(true);
    m_okButton.addActionListener(this);

    theValue = msgBundle.getMessage("6002", false);
    m_cancelButton = new PushButton(theValue);
    m_cancelButton.addActionListener(this);
    
    m_buttBar.add(m_okButton);
    m_buttBar.add(m_cancelButton);

    buttonPanel.add(m_buttBar);
    
    add("North", upperPanel);
    add("South", buttonPanel);
    setSize(340, 220);
    
  }

  /**
   * get phrase relation(s) to be changed
   */
  public String getPhraseRelationsChanged() {
    // Builds a comma-separated list of distinct relation names for the entries whose attrName
    // equals the phrase, or "" when none match. A name is present only as a whole entry of the text
    // built so far. Entries mapping to null show as message 6211 and are added only while the text
    // has no "tr" in it. For example, types mapping to "BT", "BT" and null give "BT, " plus the
    // 6211 text.
    String relations = new String("");

    CtxwsPrefAttr[] relationList = m_obj.getRelationList();

    for (int i = 0; i < relationList.length; i++) {
      if (relationList[i].attrName.equals(m_phrase)) {
        
        String rel = m_dialog.relation2RelChoice(relationList[i].attrType);
        
        if (rel == null) {
          if (relations.indexOf("tr") == -1) {
            if (relations.equals(""))
              relations = relations + msgBundle.getMessage("6211", false) ;
            else
              relations = relations + ", " + msgBundle.getMessage("6211", false) ;
          }
        }
        else {
          // Padding both sides with ", " matches whole entries only: with text "BT, NT" and rel
          // "T", ", BT, NT, " does not contain ", T, ", so "T" is still added.
          if ((", " + relations + ", ").indexOf(", " + rel + ", ") == -1) {
            if (relations.equals(""))
              relations = relations + rel;
            else
              relations = relations + ", " + rel;
          }          
        }
      }
    }

    // Returns an empty string when no entry matches the phrase or the relation list is empty.
    return relations;
  }  

  /**
   * the action for pressing the OK button
   */
  void okButton_Clicked() {
    if (oneCheckbox.getState()) {
      m_dialog.setCancelDialog(false);

      // The relation to clear comes from the phrase dialog's current choice: null maps to "sn",
      // and any other value, "tr" included, is passed on unchanged.
      if (m_dialog.relChoice2Relation() == null)
        m_dialog.clearPhraseInList(m_phrase, "sn");
      else if (m_dialog.relChoice2Relation().equals("tr"))
        m_dialog.clearPhraseInList(m_phrase, "tr");
      else
        m_dialog.clearPhraseInList(m_phrase, m_dialog.relChoice2Relation());
    }
    else {
      // Clears every relation of the phrase; unlike the single-relation branch, it does not call
      // setCancelDialog.
      m_dialog.clearPhraseInList(m_phrase, "ALL");
    }
    
    dispose();
  }

  /**
   * the action for pressing the CANCEL button
   */
  void cancelButton_Clicked() {
    m_dialog.setCancelDialog(false);
    dispose();
  }

  /**
   * ActionListener interface
   */
  public void actionPerformed(ActionEvent evt) {
    Object obj = evt.getSource();

    // Buttons are matched by identity with the event source.
    if (obj == m_okButton)
      okButton_Clicked();
    if (obj == m_cancelButton)
      cancelButton_Clicked();
  }

  /**
   * WindowListener interface
   */
  public void windowOpened(WindowEvent evt) {}
  /**
   * Closing from the title bar only disposes, so neither setCancelDialog nor clearPhraseInList is
   * called.
   */
  public void windowClosing(WindowEvent evt) { dispose(); }
  public void windowClosed(WindowEvent evt) {}
  public void windowIconified(WindowEvent evt) {}
  public void windowDeiconified(WindowEvent evt) {}
  public void windowActivated(WindowEvent evt) {}
  public void windowDeactivated(WindowEvent evt) {}
}
