/*
 * A property page that shows and edits one template object. It offers a name field, an owner
 * choice, a comment area and, for a template that already exists, a read-only list of sites, with
 * an image and explanation panel below them. The constructor stores the template and session.
 * onCreatePage builds the widgets, registers the page as their listener and lays them out.
 * initializePage loads the template's general info into the widgets, taking a create branch or an
 * existing-template branch. The listener methods write each user edit back into the template and
 * mark the page modified.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtolIasTemplateGeneralPage extends VtolRMPropertyPage implements
        TextListener, ItemListener {
    /**
     * Gap used by every BorderLayout and every Insets in the layout, so changing it respaces the
     * whole page at once.
     */
    private static final int PAD = 5;

    private VtxQuotedTextField m_nameField;

    private LWChoice m_ownerChoice;

    private LWTextArea m_commentArea;

    private LWList m_sitesList;

    private LWContainer m_bottomPanel;

    private LWContainer m_infoPanel;

    private MultiLineLabel m_explainLbl;

    private ImageCanvas m_infoImg;

    /**
     * Template being edited; setObject replaces it, and both listener methods and initializePage
     * read and write through it.
     */
    private VbolIasTemplate m_obj;

    private ImageBundle m_imgBundle;

    /**
     * Used only when a new template's owner is defaulted, to read the session user's name.
     */
    private VdbIDLSession m_session = null;

    /**
     * The static initializer at the end of the class fills this field before any constructor runs,
     * which matters because the constructor's super call already reads a title from it.
     */
    private static MessageBundle s_msgBundle;

    public VtolIasTemplateGeneralPage(VbolIasTemplate template,
            VdbIDLSession session) {
        super(s_msgBundle.getMessage("9001"), template);
        this.m_obj = template;

        setReinitOnApply(true);
        this.m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");
        this.m_session = session;
    }

    public void setObject(VboObject object) {
        super.setObject(object);
        // narrow turns the generic object the superclass now holds into the template type, so
        // m_obj keeps pointing at the same object as the superclass.
        this.m_obj = VbolIasTemplateHelper.narrow(object);
    }

    protected void onSetActive() {
        super.onSetActive();
        setHelpBook("master");
        setHelpTopic("VtolIasTemplateGeneralPage");
    }

    protected void onCreatePage() {
        this.m_nameField = new VtxQuotedTextField();
        this.m_ownerChoice = new LWChoice();
        this.m_commentArea = new LWTextArea("", 2, 0);

        this.m_commentArea.setTextWrapper(WordWrapper.getTextWrapper());

        // Registering the page as listener sends name and comment edits to textValueChanged and
        // owner selections to itemStateChanged.
        this.m_nameField.addTextListener(this);
        this.m_commentArea.addTextListener(this);
        this.m_ownerChoice.addItemListener(this);

        // Layout reads m_imgBundle and the three widgets built just above, so it must run after
        // they exist.
        layoutComponents();
    }

    private void layoutComponents() {
        setLayout(new GridBagLayout());

        LWContainer topPanel = new LWContainer(new BorderLayout(
                PAD, PAD));

        this.m_bottomPanel = new LWContainer(new BorderLayout(PAD, PAD));

        _addComponent(this, topPanel, 17, 2, 1, 0, 0, 0, new Insets(
                PAD, PAD, PAD, PAD), 0, 0, 0.0D, 0.0D);

        _addComponent(this, this.m_bottomPanel, 17, 1, 0, 0, 0, 1,
                new Insets(PAD, PAD, PAD, PAD), 0, 0, 1.0D, 1.0D);
        topPanel.add(new ImageCanvas(this.m_imgBundle
                .getImage("3101")), "West");

        LWContainer fieldsPanel = new LWContainer(new GridBagLayout());
        topPanel.add(fieldsPanel, "Center");

        String nameText = s_msgBundle.getMessage("5600");

        LWLabel nameLabel = new LWLabel(nameText);
        nameLabel.setLabelFor(this.m_nameField);
        MnemonicUtils.processMnemonic(nameLabel);
        _addComponent(fieldsPanel, nameLabel, 17, 0, 1,
                -1, 0, 0, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0D, 0.0D);

        _addComponent(fieldsPanel, this.m_nameField, 17, 2, 1, 0, 1,
                0, new Insets(PAD, PAD, PAD, PAD), 0, 0, 1.0D, 0.0D);

        String ownerText = s_msgBundle.getMessage("5602");

        LWLabel ownerLabel = new LWLabel(ownerText);
        ownerLabel.setLabelFor(this.m_ownerChoice);
        MnemonicUtils.processMnemonic(ownerLabel);
        _addComponent(fieldsPanel, ownerLabel, 17, 0,
                1, -1, 0, 1, new Insets(0, PAD, PAD, PAD), 0, 0, 0.0D, 0.0D);

        _addComponent(fieldsPanel, this.m_ownerChoice, 17, 2, 1, 0, 1,
                1, new Insets(0, PAD, PAD, PAD), 0, 0, 1.0D, 0.0D);

        String commentText = s_msgBundle.getMessage("5601");

        LWLabel commentLabel = new LWLabel(commentText);
        commentLabel.setLabelFor(this.m_commentArea);
        MnemonicUtils.processMnemonic(commentLabel);
        _addComponent(fieldsPanel, commentLabel, 18, 0,
                1, -1, 0, 2, new Insets(0, PAD, PAD, PAD), 0, 0, 0.0D, 0.0D);

        _addComponent(fieldsPanel, new ScrollBox(this.m_commentArea, 0,
                0), 17, 2, 1, 0, 1, 2, new Insets(0, PAD, PAD, PAD), 0, 0,
                1.0D, 0.0D);
        // The sites list is only shown for an existing template
        if (!isObjectBeingCreated()) {
            // m_sitesList stays null for a template being created, which is why initializePage
            // null-checks it before clearing. Its existing-template branch fills the list without
            // a check, relying on the same isObjectBeingCreated answer as here.
            this.m_sitesList = new LWList(3);

            String sitesText = s_msgBundle.getMessage("5605");

            LWLabel sitesLabel = new LWLabel(sitesText);
            sitesLabel.setLabelFor(this.m_sitesList);
            MnemonicUtils.processMnemonic(sitesLabel);
            _addComponent(fieldsPanel, sitesLabel, 18,
                    0, 1, -1, 0, 3, new Insets(0, PAD, PAD, PAD), 0, 0, 0.0D,
                    0.0D);

            _addComponent(fieldsPanel, this.m_sitesList, 17, 2, 1, 0, 1,
                    3, new Insets(0, PAD, PAD, PAD), 0, 0, 1.0D, 0.0D);
        }

        // The info panel starts with no image and an empty label; initializePage either fills both
        // or hides the panel.
        this.m_infoPanel = new LWContainer(new BorderLayout(PAD, PAD));
        this.m_explainLbl = new MultiLineLabel(WordWrapper.getTextWrapper(),
                "");
        this.m_infoImg = new ImageCanvas();
        this.m_infoPanel.add(this.m_infoImg, "West");
        this.m_infoPanel.add(this.m_explainLbl, "Center");
        this.m_bottomPanel.add(this.m_infoPanel, "North");
    }

    protected void initializePage() {
        try {
            // The template must be initialised before getGeneralInfo is called. If init throws,
            // the matching catch below reports the error and no widget is filled.
            this.m_obj.init(1);
            IasTemplateInfo generalInfo = this.m_obj
                    .getGeneralInfo();
            // The widgets are cleared first so that running this method again does not append
            // duplicate owners or sites to the earlier entries.
            this.m_nameField.setText("");
            this.m_ownerChoice.removeAll();
            if (this.m_sitesList != null) {
                this.m_sitesList.removeAll();
            }
            // The panel is shown again on every pass because an earlier pass for an existing
            // template may have hidden it.
            this.m_infoPanel.setVisible(true);

            this.m_commentArea.setText(generalInfo.comment);

            if (isObjectBeingCreated()) {
                this.m_infoImg.setImage(this.m_imgBundle.getImage("3065"));
                this.m_explainLbl.setText(s_msgBundle.getMessage("5603"));
                String[] possibleUsers = this.m_obj.getPossibleUsersList();
                for (int i = 0; i < possibleUsers.length; i++) {
                    this.m_ownerChoice.add(possibleUsers[i]);
                }
                String owner = this.m_obj.getOwner();
                boolean createLike;
                // With a property sheet present, the create-like flag comes from the sheet's
                // template object. Without one, any non-empty owner already set on the template
                // counts as create-like, so an empty or null owner leads to the default below.
                VtoPropertySheet propertySheet = getPS();
                if (propertySheet != null) {
                    createLike = ((VtolIasTemplate) propertySheet.getObject()).createLike;
                } else {
                    createLike = (owner != null) && (owner.length() > 0);
                }
                // Default the owner to the session user, or the first user if not available
                if (!createLike) {
                    // Outside the create-like case, the template is told to add all users before
                    // an owner is chosen.
                    this.m_obj.addAllUsersToList();
                    // The name is upper-cased before an exact equals check against the choice
                    // entries, so a session user "admin" matches an entry "ADMIN" but not "Admin".
                    owner = this.m_session.getUsername().toUpperCase();
                    boolean found = false;
                    for (int j = 0; j < this.m_ownerChoice.getItemCount(); j++) {
                        if (this.m_ownerChoice.getItem(j).equals(owner)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        // If the session user is not listed, the first entry of the choice becomes
                        // the owner.
                        owner = this.m_ownerChoice.getItem(0);
                    }

                }

                // The choice and the template get the same owner here, so the template agrees with
                // the display even though no item event has come from the user yet.
                this.m_ownerChoice.select(owner);
                this.m_obj.setOwner(owner);
            } else {
                // For an existing template the choice holds only the current owner, so no other
                // owner can be picked.
                this.m_nameField.setText(this.m_obj.getTemplateName());

                this.m_ownerChoice.add(generalInfo.owner);

                // A null site list leaves the sites list empty instead of failing.
                if (generalInfo.siteList != null) {
                    for (int i = 0; i < generalInfo.siteList.length; i++) {
                        this.m_sitesList.add(generalInfo.siteList[i]);
                    }

                }

                // A template needing cleanup shows a warning image and message, and invalidate
                // makes the panel lay out again for the new text. Otherwise the panel is hidden.
                if (this.m_obj.needsCleanup()) {
                    this.m_infoImg.setImage(this.m_imgBundle.getImage("3068"));
                    this.m_explainLbl.setText(s_msgBundle.getMessage("5604"));
                    this.m_infoPanel.invalidate();
                } else {
                    this.m_infoPanel.setVisible(false);
                }

                // Name and comment are read-only for an existing template.
                this.m_nameField.setEditable(false);
                this.m_commentArea.setEditable(false);
            }

        } catch (VboInsufficientInitException e) {
            // Insufficient initialisation is shown as message "2003". A failed template method or
            // a failed init shows the exception's reason, and any other throwable goes to
            // VxxUtil.reportError. In each case the widgets keep whatever was filled before the
            // failure.
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
        } catch (VbolTemplateMethodFailedException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    e.reason);
        } catch (VboInitFailureException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    e.reason);
        } catch (Throwable e) {
            VxxUtil.reportError(e);
        }
    }

    public void itemStateChanged(ItemEvent event) {
        try {
            // Only SELECTED events from the owner choice are handled, so the deselect event that
            // comes with a change does not set the owner twice.
            if ((event.getSource() == this.m_ownerChoice)
                    && (event.getStateChange() == ItemEvent.SELECTED)) {
                String selectedOwner = this.m_ownerChoice.getSelectedItem();
                // The owner chosen by the user is written to the template at once, and the page is
                // marked modified.
                this.m_obj.setOwner(selectedOwner);
                setModified(true, true);
            }
        } catch (VboInsufficientInitException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
        } catch (VbolTemplateMethodFailedException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    e.reason);
        } catch (Throwable e) {
            VxxUtil.reportError(e);
        }
    }

    public void textValueChanged(TextEvent event) {
        try {
            // The name goes to the template through getMixedCaseText, while the comment uses the
            // area's plain text; either edit marks the page modified.
            if (event.getSource() == this.m_nameField) {
                this.m_obj.setTemplateName(this.m_nameField.getMixedCaseText());
                setModified(true, true);
            } else if (event.getSource() == this.m_commentArea) {
                this.m_obj.setComment(this.m_commentArea.getText());
                setModified(true, true);
            }
        } catch (VboInsufficientInitException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
        } catch (VbolTemplateMethodFailedException e) {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    e.reason);
        } catch (Throwable e) {
            VxxUtil.reportError(e);
        }
    }

    static {
        // Loads the "Vtol" message bundle once, when the class is loaded.
        s_msgBundle = MessageBundle.getMessageBundle("Vtol");
    }
}
