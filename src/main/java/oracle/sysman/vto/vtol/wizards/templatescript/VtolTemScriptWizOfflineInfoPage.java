package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;

// Wizard page for the offline info panel

public class VtolTemScriptWizOfflineInfoPage extends VtolRMWizardPage
        implements ItemListener {
    // User Interface
    private EwtContainer _controlPanel;

    private EwtContainer _optionPanel;

    private LWCheckboxGroup _checkBoxGroup;

    private LWCheckbox _oracleServerCB;

    private LWCheckbox _oracleLiteCB;

    private LWLabel _templateTypeLabel;

    private MultiLineLabel _label;

    private LWChoice _nameField;

    private String m_currentTemplate;

    private String m_saveTemplate = "";

    private VbolTemplateScript m_obj;

    private VtolTemScriptWizard m_wizObj;

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");


    public VtolTemScriptWizOfflineInfoPage(VbolTemplateScript p_obj,
                                          VtolTemScriptWizard p_wizObj,
                                          String currentTemplate) {
        // The page title is message 8719.
        super(msgBundle.getMessage("8719", false),p_obj);
        m_obj = p_obj;
        m_wizObj = p_wizObj;
        m_currentTemplate = currentTemplate;

    }

    protected void setHelp() {
        setHelpBook("master");
        setHelpTopic("VtolTemScriptWizOfflineInfoPage");
    }

    public void setObject(VboObject object) {
        // Any VboObject given here is narrowed to a VbolTemplateScript before use.
        m_obj = VbolTemplateScriptHelper.narrow(object);
    }


    protected VboObject getObject() {
        return m_obj;

    }

    protected void onSetActive() {
        super.onSetActive();
    }

    // function called when this page is first created
    protected void onCreatePage() {
        _optionPanel = new EwtContainer();
        _controlPanel = new EwtContainer();

        _checkBoxGroup = new LWCheckboxGroup();
        _oracleServerCB = new LWCheckbox(msgBundle
                .getMessage("8055", false), false, _checkBoxGroup);
        // Both boxes share one group, so they act as radio buttons. The server box starts
        // selected, so the type is ORACLE_SERVER unless the lite box is chosen.
        _oracleServerCB.setState(true);

        _oracleLiteCB = new LWCheckbox(msgBundle
                .getMessage("8056", false), false, _checkBoxGroup);
        _oracleLiteCB.setState(false);
        _templateTypeLabel = new LWLabel(msgBundle
                .getMessage("8066", false));
        _label = new MultiLineLabel(msgBundle
                .getMessage("8720", false));
        _label.setAlignment(1);
        _label.setTextWrapper(WordWrapper.getTextWrapper());

        _nameField = new LWChoice();

        // add listener to list box and radio buttons
        _nameField.addItemListener(this);
        _oracleLiteCB.addItemListener(this);
        _oracleServerCB.addItemListener(this);

        layoutComponents();
        // call loadAllTemplates()
        loadAllTemplates();

    }

    // private function - this lays out all the components and adds them to the page
    private void layoutComponents() {
        LWLabel label;
        _controlPanel.setLayout(new GridBagLayout());

        _optionPanel.setLayout(new GridBagLayout());

        label = new LWLabel(msgBundle.getMessage("8070", false));
        label.setLabelFor(_nameField);

        // anchors: 17 = west, 10 = center
        _addComponent(_controlPanel, label,
                      17, 0, 1, 0, -1, -1,
                      new Insets(10, 30, 5, 30), 0, 0,
                      0.0, 0.0);
        _addComponent(_controlPanel, _nameField,
                      17, 2, 1, 0, -1, -1,
                      new Insets(0, 30, 20, 30), 0, 0,
                      0.0, 0.0);
        // Weight 1.0 lets the type label take the spare width.
        _addComponent(_controlPanel, _templateTypeLabel,
                      10, 2, 1, 0, -1, -1,
                      new Insets(5, 30, 20, 30), 0, 0,
                      1.0, 0.0);
        // The type boxes sit one under the other in the option panel, below the text asking for
        // the database type.
        _addComponent(_optionPanel, _oracleServerCB,
                      17, 0, 1, 0, -1, -1,
                      new Insets(5, 5, 5, 5), 0, 0,
                      1.0, 0.0);
        _addComponent(_optionPanel, _oracleLiteCB,
                      17, 0, 1, 0, -1, -1,
                      new Insets(5, 5, 5, 5), 0, 0,
                      1.0, 0.0);
        _addComponent(_controlPanel, _label,
                      17, 2, 1, 0, -1, -1,
                      new Insets(0, 30, 5, 30), 0, 0,
                      1.0, 0.0);
        _addComponent(_controlPanel, _optionPanel,
                      17, 2, 1, 0, -1, -1,
                      new Insets(0, 30, 5, 30), 0, 0,
                      1.0, 0.0);

        EwtContainer content = (EwtContainer) getContent();
        content.setLayout(new BorderLayout());
        // North keeps the control panel at the top at its preferred height.
        content.add(_controlPanel, "North");
    }

    // function implemented to detect selections in the listbox
    public void itemStateChanged(ItemEvent event) {
        // Only the choice box is handled here. The checkbox states are read later, when the page
        // is validated.
        if (event.getSource() == _nameField)
            onName();
    }

    // private function called when this page is first created to load all templates
    private void loadAllTemplates() {
        // The choice box is emptied only after getAllTemplates returns. If the fetch throws, the
        // old items and m_currentTemplate are kept and only an error is shown.
        try {
            // fetch all templates to be loaded into list box
            String[] allTemplates = m_obj.getAllTemplates();
            int length = allTemplates == null ? 0 : allTemplates.length;
            _nameField.removeAll();
            if (allTemplates == null || allTemplates.length == 0) {
                // A null or empty list clears the current template and returns before anything is
                // set on m_obj.
                m_currentTemplate = null;
                return;
            } else {
                // if available load templates into choice box
                for (int i = 0; i < allTemplates.length; i++) {
                    String s = allTemplates[i];
                    _nameField.addItem(s);
                }

                if (_nameField.getItemCount() != 0) {
                    // A template passed to the constructor is kept as the selection. Otherwise the
                    // first fetched name is used, e.g. ["A","B"] selects "A".
                    if (m_currentTemplate == null)
                        // default to the first template
                        m_currentTemplate = allTemplates[0];
                    _nameField.select(m_currentTemplate);
                    // onName reads the selection back into m_currentTemplate and updates the type
                    // label.
                    onName();
                } else {
                    m_currentTemplate = null;
                }
                // The template name and the object name are always set to the same value.
                m_obj.setTemplateName(m_currentTemplate);
                m_obj.setObjectName(m_currentTemplate);
                if (_oracleServerCB.getState()) {
                    m_obj.setInstantiationType(TemplateInstType.ORACLE_SERVER);
                } else if (_oracleLiteCB.getState()) {
                    m_obj.setInstantiationType(TemplateInstType.ORACLE_LITE);
                }
            }

        } catch (VdbSQLException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                                     e.reason,
                                     e.sqlStmt);
        } catch (VdbLostConnectionException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                                     e.reason);
        } catch (VboInitFailureException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                                     e.reason);

        } catch (VboInsufficientInitException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                                     msgBundle.getMessage("2003", false));
        }
    }

    // call back function when we select a template from the list box
    private void onName() {
        // fetch and store the selected template from the list box

        m_currentTemplate = _nameField.getSelectedItem();

        try {
            // set the values correctly and set the template type

            m_obj.getObjectName();
            m_obj.setTemplateName(m_currentTemplate);
            // The label shows message 8066 for a public template and 8067 otherwise. If
            // VboInsufficientInitException is thrown, the label keeps its old text, but
            // m_currentTemplate is already updated.
            if (m_obj.getIsPublic()) {
                _templateTypeLabel.setText(msgBundle
                        .getMessage("8066", false));
            } else {
                _templateTypeLabel.setText(msgBundle
                        .getMessage("8067", false));
            }
        } catch (VboInsufficientInitException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                                     msgBundle.getMessage("2003", false));
        }
    }

    // validate this page
    public void wizardValidatePage(WizardEvent event) {

        try {
            // Only events with ID 2000 that belong to this page are checked. All other events pass
            // through unchanged.
            if (event.getID() == 2000) {
                int oracle_server_Index = 1;
                if (event.getPage() == this) {

                    String name = _nameField.getSelectedItem();
                    // With no template selected, the wizard event is cancelled, so the user cannot
                    // leave the page.
                    if (name == null) {
                        showUserMessage(msgBundle
                                .getMessage("8073", false));
                        ((Cancelable) event).cancel();
                    } else {

                        // Come here to change page information only if the page selections
                        // have got changed from last saved selection.
                        // This will ensure we don't do a wasteful update of vbo data and
                        // also retain the snapshot information upon going back and forth
                        // through the wizard
                        if (!m_saveTemplate.equals(m_currentTemplate)) {
                            // Set the selected template in the wizard
                            m_obj.setTemplateName(m_currentTemplate);
                            // Set the correct object name too
                            m_obj.setObjectName(m_currentTemplate);
                            // Do a init on the template
                            try {
                                // A failed init shows an error and cancels the event. The snapshot
                                // flag and m_saveTemplate are not updated, so init is tried again
                                // on the next validation.
                                m_obj.init(1);
                            } catch (VboInitFailureException e) {
                                VtolUtility.displayError(VtxWindowsUtil
                                        .getFrame(getContent()),
                                                         msgBundle
                                        .getMessage("2003", false));
                                ((Cancelable) event).cancel();
                                return;
                            }
                            // Set the snapshot flag correctly
                            m_wizObj.m_hasSnapshot = m_obj
                                    .hasSnapshot(m_currentTemplate);

                            // save the selected template to check later if the user has
                            // changed the selection of the template.
                            m_saveTemplate = m_currentTemplate;
                        }

                        // The instantiation type decides which page comes next.

                        if (_oracleServerCB.getState()) {
                            // The instantiation type is set on every validation, even when the
                            // template is unchanged, because the checkbox choice can change on its
                            // own. getNextPageIndex reads this value.
                            m_obj.setInstantiationType(TemplateInstType.ORACLE_SERVER);
                        } else
                            m_obj.setInstantiationType(TemplateInstType.ORACLE_LITE);
                        // fetch all parameters from the vbo for the selected template

                        m_wizObj.m_bParams = m_obj.getAllParams().length > 0;
                    }
                }
            }
        } catch (VboInsufficientInitException e) {
            // This error does not cancel the event, so the wizard still moves on.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                                     msgBundle.getMessage("2003", false));
        }
    }

    // Step pages return true; welcome and done pages return false.
    protected boolean isStep() {
        return true;
    }


    public int getNextPageIndex() {

        int currentPageId = this.getIndex();
        int next;
        // file location page: 3 for Oracle Lite, 2 for Oracle Server
        if (m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE) {
            // Index 3 is the page for Oracle Lite and 2 the page for Oracle Server. These are
            // fixed page positions in the wizard.
            next = 3;
        } else
            next = 2;
        // The current index is saved in the wizard so that going back from the next page returns
        // here.
        m_wizObj.saveCurrentPageIndex(currentPageId);
        return next;
    }

    public int getPreviousPageIndex() {
        // The previous index is read and then removed, so each step back uses up one saved entry.
        int back = m_wizObj.getPreviousPageIndex();
        m_wizObj.removePreviousPageIndex();

        return back;
    }
}
