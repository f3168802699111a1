package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Table Predicate Page.  This class makes modifications to the predicate associated with a preexisting table object.
 */
public class TablePredicatePropertyPage extends PropertyPage
                                  implements ItemListener, TextListener {

    private TableClientObject m_obj;
    private LWCheckbox m_userPredicate;
    private LWTextArea m_textArea;

    /**
     * One bundle is shared by all instances; the constructor sets its package before the title
     * lookup.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");


    public TablePredicatePropertyPage(ClientObject obj) {

        super(""); //Sets the page header
        m_obj = (TableClientObject) obj;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        setTitle(m_msgBundle.getMessage("2320", false)); 
    }


    /**
     * Action performed at page creation, this builds the page.
     */
    protected void onCreatePage() {

        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1;
        c.weighty = 1;
        c.insets = new Insets(0, 0, 0, 0);

        EwtContainer s = userPredicate();
        ((GridBagLayout) getLayout()).setConstraints(s, c);
        add(s);

        // The empty filler row has weighty 2 against 1 for the predicate panel, so the panel gets
        // one third of the spare height.
        c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.gridx = 0;
        c.gridy = 1;
        c.weightx = 1;
        c.weighty = 2;
        c.insets = new Insets(0, 0, 0, 0);

        EwtContainer s1 = new EwtContainer();
        ((GridBagLayout) getLayout()).setConstraints(s1, c);
        add(s1);
    }


    /**
     *
     * Adds a panel in the middle of the PropertyPage with a checkbox that reads user predicate on it, when checked
     * the TextArea is made usable.
     *
     * @return created panel with components.
     */
    private EwtContainer userPredicate() {

        EwtContainer s = new EwtContainer();
        s.setLayout(new GridBagLayout());
        GridBagConstraints ctl2 = new GridBagConstraints();
        ctl2.fill = GridBagConstraints.BOTH;
        ctl2.gridx = 0;
        ctl2.gridy = 0;
        ctl2.weightx = 1;
        // Inside the panel the checkbox, label and text area split spare height 0.5:0.5:4, so the
        // text area takes four fifths.
        ctl2.weighty = 0.5;
        ctl2.insets = new Insets(0, 0, 0, 0);
        m_userPredicate = new LWCheckbox(m_msgBundle.getMessage("1850", false));
        ((GridBagLayout) s.getLayout()).setConstraints(m_userPredicate, ctl2);
        s.add(m_userPredicate);
        m_userPredicate.addItemListener(this);

        GridBagConstraints pConst = new GridBagConstraints();
        pConst.fill = GridBagConstraints.BOTH;
        pConst.gridx = 0;
        pConst.gridy = 1;
        pConst.weightx = 1;
        pConst.weighty = 0.5;
        pConst.insets = new Insets(0, 0, 0, 0);
        LWLabel modPred = new LWLabel(m_msgBundle.getMessage("2300", false));
        ((GridBagLayout) s.getLayout()).setConstraints(modPred, pConst);
        s.add(modPred);

        GridBagConstraints ctl = new GridBagConstraints();
        ctl.fill = GridBagConstraints.BOTH;
        ctl.gridx = 0;
        ctl.gridy = 2;
        ctl.weightx = 1;
        ctl.weighty = 4;
        ctl.insets = new Insets(0, 0, 0, 0);
        m_textArea = new LWTextArea();
        m_textArea.setTextWrapper(WordWrapper.getTextWrapper());
        ((GridBagLayout) s.getLayout()).setConstraints(m_textArea, ctl);
        s.add(m_textArea);
        m_textArea.addTextListener(this);
        // The predicate text stays read-only until the user-predicate checkbox is checked.
        m_textArea.setEditable(false);
        m_userPredicate.addItemListener(this);

        return s;
    }


    /**
     * This takes the predicate that is currently with the object, and displays it for the user to see.
     */
    protected void initializePage() {

        // Only the text is loaded here; the checkbox is not set from the object, so the text stays
        // read-only until the user checks it.
        m_textArea.setText(m_obj.getPredicate());
    }


    /**
     * Determines if the User Predicate checkbox is being activated, when it is the PropertyPage is allowed to modify the Predicate.
     *
     * @param e ItemEvent metadata about what action occurred and which component caused it.
     */
    public void itemStateChanged(ItemEvent e) {

        // Toggling the checkbox marks the page modified even though the predicate text is
        // unchanged.
        if (e.getSource() == m_userPredicate) {
            if (m_userPredicate.getState()) {
                m_textArea.setEditable(true);
            } else {
                m_textArea.setEditable(false);
            }
        }
        setModified(true);
    }


    /**
     * Called when the contents of the text area change, tells the PropertyPage data has changed.
     *
     * @param e The source of the text change.
     */
    public void textValueChanged(TextEvent e) {
        setModified(true);
    }


    /**
     * Updates the TableClientObject to reflect what is displayed in the PropertyPage.  This only modifies the Predicate String.
     */
    public void updateObject() {

        // The text is written back whether or not the checkbox is checked, but only while the page
        // is displayed.
        if (isDisplayed()) {
            m_obj.setPredicate(m_textArea.getText());
        }
    }
}
