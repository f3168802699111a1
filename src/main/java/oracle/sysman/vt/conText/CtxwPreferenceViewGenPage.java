/*
 * Implements the General page for editing a preference backend object. onCreatePage builds the
 * widgets: a name field and a schema choice, then a grouped box holding a class choice and an
 * object choice. This page is registered as the listener on each of them. initializePage
 * initialises the backend object and fills the widgets from it, and in creation mode writes the
 * chosen defaults back to it. updateRemoteObject receives the changed widget and copies its value
 * into the matching attribute of the shared `obj`. Changing the class or object also clears the
 * object's attribute list. isNameUnique checks the database for an existing preference with the
 * same schema and upper-cased name.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.conText.CtxwsPreferenceView;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewHelper;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewSQLList;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwPreferenceViewGenPage extends CtxwDBPropertyPage
{

    private ImageCanvas      image;
    private LWLabel          preferenceLabel;
    private LWTextField      preferenceName;
    private LWLabel          schemaLabel;
    private LWChoice         schemaChoice;
    private LWLabel          prefClassLabel;
    private LWChoice         prefClassChoice;
    private LWLabel          prefObjLabel;
    private LWChoice         prefObjChoice;
    private LWLabel          descriptionLabel;
    private LWTextArea       descriptionText;
    private LWCheckbox       replaceCheckbox;
    /**
     * Display name of the tree node the page was opened from. In creation mode initializePage
     * converts it to a type index and then to a tile name to preselect the class.
     */
    private String           m_treeNode;

    /**
     * Backend preference object edited by the page. It is set by the constructor or setObject and
     * read by every fill, update and validation step.
     */
    private CtxwsPreferenceView obj;
    /**
     * Built in initializePage from the object's user type and returned by getSQLList, so it stays
     * null until the page has been initialised.
     */
    private CtxwSchemaSQLList sqlList;

    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    static {
        msgBundle.setPackage("oracle.sysman.resources");
    }

    /**
     * The page title is message 4002, and the page asks to be reinitialised on apply.
     */
    public CtxwPreferenceViewGenPage(CtxwsPreferenceView p_obj, String p_treeNode)
    {
        super(msgBundle.getMessage("4002", false));
        obj = p_obj;
        m_treeNode = p_treeNode;
        setReinitOnApply(true);

    }

    public void setObject(VboObject p_obj)
    {
        VxxtTRACE.out("Entering CtxwPreferenceViewGenPage.setObject()", 5);

        // Narrows the generic object to the preference interface so the preference-specific
        // getters and setters are available.
        obj = CtxwsPreferenceViewHelper.narrow(p_obj);
    }

    protected VboObject getObject()
    {
       VxxtTRACE.out("Entering CtxwPreferenceViewGenPage.getObject()", 5);

        return obj;
    }

    protected void onCreatePage()
    {
       VxxtTRACE.out("Entering CtxwPreferenceViewGenPage.onCreatePage()", 5);

        obj.isCreating();
        // The page listens to its own component events as well as to its widgets.
        addComponentListener(this);

        /**
         *  Instantiate Layout manager for the Page
         */
        setLayout(new BorderLayout());

        /**
         *  Create a border painter for indenting page component
         */
        setBorderPainter((new FixedBorderPainter(5, 5, 5, 5)));

        /**
         * Top component
         */
        EwtComponent topRHandComp = new EwtComponent();
        // Border layout with 10-pixel gaps: the image goes West, the name/schema grid goes Center
        // and the class/object group goes South.
        topRHandComp.setLayout(new BorderLayout(10, 10));

        /**
         * Create a Panel (Grid Layout) containing two rows and 2 columns
         */
        CtxwGridPanel preferenceGP = new CtxwGridPanel(2, 2);

        // A VxxnImage object
        VxxnImage bean = new VxxnImage(getImageLoader(), "Ctxw");
        bean.setPackage("oracle.sysman.resources");

        image = new ImageCanvas(bean.getImage("4001"));

        String label = msgBundle.getMessage("4005", false);
        // MnemonicUtils handles the mnemonic marker in the label text, and setLabelFor lets that
        // mnemonic move focus to the field.
        preferenceLabel = new LWLabel(label, 1);
        MnemonicUtils.processMnemonic(preferenceLabel);
        preferenceGP.addLabel(preferenceLabel);

        preferenceName = new LWTextField();
        // Focus and text events on the name field reach this page so edits can be pushed to the
        // backend object.
        preferenceName.addFocusListener(this);
        preferenceName.addTextListener(this);
        preferenceLabel.setLabelFor(preferenceName);
        preferenceGP.addComp(preferenceName, 2);

        label = msgBundle.getMessage("4004", false);
        schemaLabel = new LWLabel(label, 1);
        MnemonicUtils.processMnemonic(schemaLabel);
        preferenceGP.addLabel(schemaLabel);

        schemaChoice = new LWChoice();
        schemaChoice.addItemListener(this);
        schemaLabel.setLabelFor(schemaChoice);
        preferenceGP.addComp(schemaChoice, 2);

        // Group box with a 10-pixel top inset holding the class and object rows.
        CtxwGridPanel prefObjGP = new CtxwGridPanel(3, 2);
        prefObjGP.setBorderPainter(UIManager
                                   .createGroupBoxPainter((new FixedBorderPainter(10, 5, 5, 5)),
                                                          ""));
        label = msgBundle.getMessage("4109", false);
        prefClassLabel = new LWLabel(label, 1);
        MnemonicUtils.processMnemonic(prefClassLabel);
        prefObjGP.addLabel(prefClassLabel);

        prefClassChoice = new LWChoice();
        prefClassChoice.addItemListener(this);
        prefClassLabel.setLabelFor(prefClassChoice);
        prefObjGP.addComp(prefClassChoice, 2);

        label = msgBundle.getMessage("4110", false);
        prefObjLabel = new LWLabel(label, 1);
        MnemonicUtils.processMnemonic(prefObjLabel);
        prefObjGP.addLabel(prefObjLabel);

        prefObjChoice = new LWChoice();
        prefObjChoice.addItemListener(this);
        prefObjLabel.setLabelFor(prefObjChoice);
        prefObjGP.addComp(prefObjChoice, 2);

        topRHandComp.add("West", image);
        topRHandComp.add("Center", preferenceGP);
        topRHandComp.add("South", prefObjGP);

       // Add all components to the top of the page
       add("North", topRHandComp);
   }

    protected void initializePage() throws VtoException
    {
       VxxtTRACE.out("Entering CtxwPreferenceViewGenPage.initializePage()", 5);

       super.initializePage();
        try
        {
            // True for a new object or in ASM mode. It controls whether the name is editable,
            // whether the schema is left unselected and whether defaults are written back.
            boolean isCreating = obj.isCreating() || isASMMode();
            // Must run before any getter below. An init failure is rethrown as a VtoException with
            // its reason.
            obj.init(1);

            sqlList = new CtxwSchemaSQLList(obj.getUserType());

            // Preference Name
            preferenceName.setText(obj.getObjectName());

            // A preference can only be named while it is being created.
            preferenceName.setEnabled(isCreating);

            // Populate schema choice
            String schemaName = obj.getSchemaName();

            // When creating for any user type other than 2, no current schema is passed to
            // populateChoice. User type 2 keeps the object's own schema.
            if (isCreating)
                if (obj.getUserType() != 2)
                    schemaName = null;
            populateChoice(schemaChoice, schemaName, "CtxwSchemaList", null, isCreating);

            // Populate the Preference Class choice box.
            populateChoice(prefClassChoice, obj.getPrefCategory(), "PrefCatList", null, isCreating);
            // For a new preference the class comes from the tree node: display name to type index
            // to tile name. The selection is then stored so the backend object matches the widget.
            if (isCreating)
            {
                // Preference class based on what was selected in the tree
                String selectedClass = CtxwTypeConstants.typeIndexToTileName(CtxwTypeConstants
                                                                             .typeDisplayNameToIndex(m_treeNode));
                prefClassChoice.select(selectedClass);
                obj.setPrefCategory(prefClassChoice.getSelectedItem());
            }

            // Populate the Preference choice box.
            VdbParamList paramList = new VdbParamList();
            // The object list is queried with the class currently selected, so this must follow
            // the class selection above.
            paramList.addItem(prefClassChoice.getSelectedItem());
            populateChoice(prefObjChoice, obj.getTileName(), "PrefObjList", paramList, isCreating);
            if (isCreating)
            {
                // Stores whichever object is selected after population so a new preference starts
                // with a tile name.
                obj.setTileName(prefObjChoice.getSelectedItem());
            }

            setHelpBook("master");

            // The help topic follows the preference class; see setHelpTopic.
            setHelpTopic(obj.getPrefCategory());

        }
        catch (VboInitFailureException exc)
        {
            throw (new VtoException(exc.reason));
        }
        catch (VboInsufficientInitException insuffEx)
        {
            // Should never ever get here.
            System.out
                .println("Exception: CtxwPreferenceViewGenPage.onCreatePage: not initialized page " +
                           insuffEx.necessaryInit);
            // Insufficient-init errors are only printed. Focus is still set afterwards.
            insuffEx.printStackTrace();
        }
        setInitialFocus();
    }


    /**
     * Maps the class tile name to a type index and picks a class-specific help topic for indexes 9
     * to 16. For example, a class whose index is 11 gets "ctxwlexergenpage", and any other index
     * gets the generic preference topic.
     */
    public void setHelpTopic(String p_pref)
    {
        int prefType =
                CtxwTypeConstants.tileNameToTypeIndex(p_pref);
        switch (prefType)
        {
        case 9:
            super.setHelpTopic("ctxwstoregenpage");
            break;

        case 10:
            super.setHelpTopic("ctxwfiltergenpage");
            break;

        case 11:
            super.setHelpTopic("ctxwlexergenpage");
            break;

        case 12:
            super.setHelpTopic("ctxwwordlistgenpage");
            break;

        case 13:
            super.setHelpTopic("ctxwstoplistgenpage");
            break;

        case 14:
            super.setHelpTopic("ctxwenginegenpage");
            break;

        case 15:
            super.setHelpTopic("ctxwsectiongenpage");
            break;

        case 16:
            super.setHelpTopic("ctxwindexsetgenpage");
            break;
        default:
            super.setHelpTopic("ctxwpreferencegenpage");
        }

    }


    /**
     * Returns the schema SQL list built in initializePage, or null before that.
     */
    protected VdbSQLList getSQLList() {
        return sqlList;
    }

    public void setInitialFocus()
    {
       // Focus the object name only when creating a new object.
       if (obj.isCreating() && preferenceName != null)
           preferenceName.requestFocus();
   }
  // --------- METHOD: updateRemoteObject -------------------
    protected void updateRemoteObject(Object p_source)
    {
        // Each branch compares p_source by reference with one widget. A source that matches no
        // widget does nothing.
        try
        {
            // Determine which field on the page was changed.
            if (p_source == preferenceName)
            { // Name entry
                // Every name change marks the page modified and pushes the current text.
                obj.setObjectName(preferenceName.getText());
                setModified(true,true);
            }
            else if (p_source == descriptionText)
            { // Description entry
                obj.setDescription(descriptionText.getText());

            } // Schema choice field. Update-BE if new value.
            else if (p_source == schemaChoice)
            {
                String selectedItem = schemaChoice.getSelectedItem();
                // Re-selecting the schema already stored is a no-op, so the page is not marked
                // modified.
                if (selectedItem.equals(obj.getSchemaName()))
                    return;
                else {
                    // A null selection is stored as an empty string.
                    obj.setSchemaName(selectedItem == null ? "" : selectedItem);
                    setModified(true,true);
                    return;
                }
            }

            else if (p_source == prefClassChoice)
            { // Preference class choice
                String selectedItem = prefClassChoice.getSelectedItem();
                if (selectedItem.equals(obj.getPrefCategory()))
                    return;
                else {
                    // If attributes are already set, the user is warned with message 3006. An
                    // alert result of 2 re-selects the old class and leaves the object unchanged.
                    if (obj.getPrefAttrCount() > 0) {
                        String msg = msgBundle.getMessage("3006", false);
                        if (showAlert(msg, 1, 3) == 2) {
                            prefClassChoice.select(obj.getPrefCategory());
                            return;
                        }
                    }
                    // Stores the new class, drops its attributes and updates the help topic. It
                    // then refills the object choice for the new class with no preselected item.
                    obj.setPrefCategory(selectedItem == null ? "" : selectedItem);
                    obj.removePrefAttrList();
                    setHelpTopic(selectedItem);
                    // Update tile-name choice box
                    VdbParamList paramList = new VdbParamList();
                    paramList.addItem(selectedItem);
                    populateChoice(prefObjChoice, null, "PrefObjList", paramList, obj.isCreating());
                    setModified(true,true);
                     return;
                }
            }
            else if (p_source == prefObjChoice)
            { // Preference object choice
                String selectedItem = prefObjChoice.getSelectedItem();
                if (selectedItem.equals(obj.getTileName()))
                    return;
                else {
                    // Same confirmation as for the class: a result of 2 restores the previous tile
                    // name and keeps the attributes.
                    if (obj.getPrefAttrCount() > 0) {
                        String msg = msgBundle.getMessage("3006", false);
                        if (showAlert(msg, 1, 3) == 2) {
                            prefObjChoice.select(obj.getTileName());
                            return;
                        }
                    }
                    // Stores the new tile name (empty for null) and clears the attribute list,
                    // since existing attributes belong to the previous object.
                    obj.setTileName(selectedItem == null ? "" : selectedItem);
                    obj.removePrefAttrList();
                    setModified(true,true);
                    return;
                }
            }
        }
        catch (VboInsufficientInitException insuffEx)
        {
            // Should never ever get here.
            System.out
              .println("CtxwPreferenceViewGenPage exception: " + insuffEx.getMessage());
              insuffEx.printStackTrace();
        }
        return;

    }


    /**
     *
     * Object Attribute Validators.
     */
    public boolean isNameUnique()
    {
      // Uses its own CtxwsPreferenceViewSQLList rather than the sqlList field.
      VdbStringResultSet result = null;

          VdbParamList param = new VdbParamList();
          CtxwsPreferenceViewSQLList sqlList = new CtxwsPreferenceViewSQLList(obj.getUserType());
          try
          {
              // Binds the schema and upper-cased name as three pairs for GetPref, or four pairs
              // for GetPref817 on databases at 8.1.7 or later. For example, "myPref" in schema S
              // is searched as S/"MYPREF".
              param.addItem(obj.getSchemaName());
              param.addItem(obj.getObjectName().toUpperCase());
              param.addItem(obj.getSchemaName());
              param.addItem(obj.getObjectName().toUpperCase());
              param.addItem(obj.getSchemaName());
              param.addItem(obj.getObjectName().toUpperCase());
              if (obj.compareDBProductVersionTo("8.1.7") >= 0)
              {
                  param.addItem(obj.getSchemaName());
                  param.addItem(obj.getObjectName().toUpperCase());
                  result = doSQLQuery(sqlList.getSQLItem("GetPref817"), param);
              }
              else
              {
                  result = doSQLQuery(sqlList.getSQLItem("GetPref"), param);
              }
          }
          catch (VdbLostConnectionException se)
          {
              // A lost connection or SQL error is printed and reported as not unique.
              se.printStackTrace();
              return false;
          }
          catch (VdbSQLException se)
          {
              se.printStackTrace();
              return false;
          }
          // Any returned row means the name is taken. The user gets message 1621 with schema and
          // upper-cased name, and focus returns to the name field.
          if (result.getNumRows() > 0)
          {
            Object params[] = new Object[2];
            params[0] = obj.getSchemaName();
            params[1] = obj.getObjectName().toUpperCase();
            String text = msgBundle.getMessage("1621", false, params);
              showAlert(text, 0, 1);
              preferenceName.requestFocus();
              return false;
          }
          else
              return true;
}

    /**
     * Shows a modal AppAlert over the page's frame titled with message 1001 and returns the button
     * result from runAlert.
     */
    public int showAlert (String alertMsg, int alertType, int alertButtons)
    {
          // Display a dialog box
          AppAlert alert = new AppAlert (getFrame(),alertMsg,alertType, alertButtons);
          alert.setTitle(msgBundle.getMessage("1001", false));
          return alert.runAlert();
    }

}
