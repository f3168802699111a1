/*
 * Builds and drives one page of a recover/restore wizard where the user picks where the operation
 * stops. The page holds three alternative layouts in a CardLayout: recovering the database,
 * restoring datafiles, and restoring archived logs with a from point and an optional until point.
 * onCreatePage builds all three cards once, and initializePage loads the stored dates from the
 * VborRecoverObject into the date editors. onSetActive picks the card from the client object's
 * flags and copies the stored until type and numbers into that card's controls. While the page is
 * shown, itemStateChanged enables each entry field only while its choice is selected, and
 * propertyChange copies each date editor change into the VborDate fields kept on the page.
 * wizardValidatePage and onPreviousPage write the chosen type and values back to the
 * VborRecoverObject; the recover and datafile cards both write the same recover-until settings.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborDate;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is the listener for its own controls: item events from every checkbox and property
 * changes from every date editor; the focus and key callbacks below are the other listener
 * methods.
 */
public class VtorRecoverWizardUntilPage extends VtoDBDynamicWizardPage
                                  implements FocusListener,
                                             ItemListener,
                                             KeyListener,
                                             PropertyChangeListener {
   /**
    * Reassigned by each of the three panel builders, so after onCreatePage it refers to the
    * archived-log card's intro label.
    */
   private VtxConstrainedMLLabel introLabel              = null;

   /**
    * Controls of the recover card. The default and until boxes share one radio group; the time,
    * SCN and log sequence boxes share a second group nested inside the until group box.
    */
   private LWCheckbox _defaultChkbox                     = null;
   private LWCheckbox _untilChkbox                       = null;
   private LWCheckbox _untilTimeChkbox                   = null;
   private LWCheckbox _untilSCNChkbox                    = null;
   private LWCheckbox _untilLogSeqChkbox                 = null;
   private DateEditor m_untilDateEditor                  = null;
   private VtorNumberTextField _untilSCNTF               = null;
   private VtorNumberTextField _untilThreadTF            = null;
   private VtorNumberTextField _untilLogSeqTF            = null;
   /**
    * Until type read from the VborRecoverObject for the recover and datafile cards, compared
    * against NONE, TIME, SCN and LOGSEQ in setUntilType.
    */
   private String untilType                  = VtorRecoverWizardUntilPage.NONE;

   /**
    * Controls of the datafile card, built the same way as the recover card's; both sets are filled
    * from the same recover-until values.
    */
   private LWCheckbox _defaultChkboxDF                     = null;
   private LWCheckbox _untilChkboxDF                       = null;
   private LWCheckbox _untilTimeChkboxDF                   = null;
   private LWCheckbox _untilSCNChkboxDF                    = null;
   private LWCheckbox _untilLogSeqChkboxDF                 = null;
   private DateEditor m_untilDateEditorDF                  = null;
   private VtorNumberTextField _untilSCNTFDF               = null;
   private VtorNumberTextField _untilThreadTFDF            = null;
   private VtorNumberTextField _untilLogSeqTFDF            = null;

   /**
    * Archived-log card: rangePanel is a CardLayout whose TIME, SCN and LOGSEQ cards each hold a
    * from field plus an independent until checkbox and until field.
    */
   private EwtContainer rangePanel = null;
   private LWCheckbox _timeChkbox                    = null;
   private LWCheckbox _scnChkbox                     = null;
   private LWCheckbox _logseqChkbox                  = null;
   private DateEditor m_fromDateEditor                  = null;
   private VtorNumberTextField _fromSCNTF                            = null;
   private VtorNumberTextField _fromThreadTF                        = null;
   private VtorNumberTextField _fromLogSeqTF                        = null;
   private LWCheckbox _untilTimeChkboxAL                   = null;
   private DateEditor m_untilDateEditorAL                  = null;
   private LWCheckbox _untilSCNChkboxAL                    = null;
   private VtorNumberTextField _untilSCNTFAL               = null;
   private LWCheckbox _untilLogSeqChkboxAL                 = null;
   private VtorNumberTextField _untilLogSeqTFAL            = null;
    
   /**
    * From and until types of the archived-log card; until is compared only against NONE, and from
    * defaults to TIME until onSetActive reads the stored value.
    */
   private String untilTypeAL = VtorRecoverWizardUntilPage.NONE;
   private String fromTypeAL = VtorRecoverWizardUntilPage.TIME;

   /**
    * One GridBagLayout is shared by every grid container on the page; GridBagLayout keeps
    * constraints per component, so sharing it between containers works.
    */
   private GridBagLayout gbl = new GridBagLayout();

   private VborRecoverObject        _obj;
   private VtorRecoverWizardObject clientObj;
   /**
    * Static because the constructor passes a message from it to super(), before instance fields
    * can be used.
    */
   private static MessageBundle    m_msgBundle = new MessageBundle("Vtor");

   /**
    * Type markers stored in and read from the VborRecoverObject; NONE marks that no until point is
    * set.
    */
   private static String TIME = "TIME";
   private static String SCN      = "SCN";
   private static String LOGSEQ = "LOGSEQ";
   private static String NONE = "";
   /**
    * Card names under which the three panels are added to dataPanel, and the keys onSetActive
    * passes to CardLayout.show.
    */
   private static String RECOVER = "RecoverDatabase";
   private static String RESTOREDF = "RestoreDatafile";
   private static String RESTOREAL = "RestoreArchivelog";

   private EwtContainer dataPanel  = null;
   private EwtContainer recoverPanel = null;
   private EwtContainer restoreDFPanel = null;
   private EwtContainer restoreALPanel = null;
   private String nlsText = null;

   /**
    * untilCalendar is reused: it first holds the recover/datafile date, then the archived-log
    * until date, and afterwards whichever editor last fired.
    */
   private VtaCalendar fromCalendar = null;
   private VtaCalendar untilCalendar = null;

   /**
    * Resolved from the static bundle when each page instance is built; shown by
    * getIntFromTextField when a number field is empty.
    */
   private final String FIELD_EMPTY_ERROR = m_msgBundle.getMessage("4103", false);
    private ImageBundle m_imgBundle;
    private String objectType;
    private boolean bRestore;
    private boolean bRecover;
    private DateFormat dateFormat;
    /**
     * m_untilDate is shared by the recover and datafile date editors, so an edit in either changes
     * the one value validateRecoverUntil and validateRestoreDF store.
     */
    private VborDate m_untilDate;
    private VborDate m_alFromDate;
    private VborDate m_alUntilDate;
    /**
     * Set by initializePage from the client object and read by setUntilType and setALFromUntilType
     * to disable every control.
     */
    private boolean bReadonly = false;

   /**
    * With this constructor alone clientObj stays null, while onSetActive, initializePage and the
    * page-index methods call it, so those need the two-argument form.
    */
   public VtorRecoverWizardUntilPage(VborRecoverObject obj) {
      super(m_msgBundle.getMessage("4038", false), obj);
      // Get and keep a copy of the VBO object belonging on this page
      this._obj = obj;
    
   }

   public VtorRecoverWizardUntilPage(VborRecoverObject obj, VtorRecoverWizardObject inObj) {
      this(obj);
      clientObj = inObj;
   }

    /**
     * Creates the image bundle on first call and returns the same instance afterwards.
     */
    private ImageBundle getImgBundle(){
        if(m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(),"Vtor");
        return m_imgBundle;
    }
   /**
    * Replaces the page's object with the narrowed VborRecoverObject; later reads and writes go to
    * the new object.
    */
   public void setObject(VboObject obj) {
      this._obj = VborRecoverObjectHelper.narrow(obj);
   }

   protected VboObject getObject() {
      return _obj;
   }

   /**
    * Runs each time the page is shown: picks the card and reloads its controls from the object, so
    * the user sees the stored choice and not leftover edits.
    */
   public void onSetActive() {
      super.onSetActive();
      try {
         bRestore = clientObj.isRestoreObject();
         bRecover = clientObj.isRecoverObject();
         // Also kept for validateCurrentPage, which picks its branch from this value; validation
         // therefore relies on this method having run.
         objectType = _obj.getObjectSelectionType();
         CardLayout cl = (CardLayout)dataPanel.getLayout();
         // A recover operation always gets the recover card; only when it is not one does the
         // object selection type choose between the two restore cards.
         if (bRecover) {
             cl.show(dataPanel, RECOVER);
             untilType = _obj.getRecoverUntilType();
             setUntilType();
         }
         else {
             // The same "archivelogs" literal is tested in validateCurrentPage and
             // getNextPageIndex, so all three must agree.
             if (objectType.equals("archivelogs")) {
                 cl.show(dataPanel, RESTOREAL);
                 fromTypeAL = _obj.getRestoreALFromType();
                 untilTypeAL = _obj.getRestoreALUntilType();
                 setALFromUntilType();
             }
             else {
                 cl.show(dataPanel, RESTOREDF);
                 untilType = _obj.getRecoverUntilType();
                 setUntilType();
             }
         }
      } catch(VboInsufficientInitException vbo) {
          // A VboInsufficientInitException from any getter is logged and stops the rest of this
          // method, leaving the shown card with its earlier control states.
          VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardUntilPage.onSetActive: " +
                  vbo.getMessage());
          VxxtTRACE.stackTrace(vbo);
      }
   }

   protected void onCreatePage() {
      // Created first because all three panel builders hand this format to their date editors.
      dateFormat =
          DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.LONG, Locale.getDefault());
      EwtContainer container = createTitledPanel();

      // A separate bundle instance supplies the page's header image.
      ImageBundle bundle = new ImageBundle(getImageLoader(), "Vtor");
      this.createPagePanel(bundle.getImage("1000"), container);
      
      // All three cards are built up front and only switched between later, so every field
      // referenced elsewhere exists after this method.
      dataPanel = new EwtContainer();
      dataPanel.setLayout(new CardLayout());

      recoverPanel = new EwtContainer();
      recoverPanel.setLayout(gbl);
      this.createRecoverPanel();
      dataPanel.add(RECOVER,recoverPanel);

      restoreDFPanel = new EwtContainer();
      restoreDFPanel.setLayout(gbl);
      this.createRestoreDFPanel();
      dataPanel.add(RESTOREDF,restoreDFPanel);

      restoreALPanel = new EwtContainer();
      restoreALPanel.setLayout(gbl);
      this.createRestoreALPanel();
      dataPanel.add(RESTOREAL,restoreALPanel);

      container.add(dataPanel,  BorderLayout.CENTER);
   } // end createPage

   /**
    * Builds the recover card: an intro label, a default radio, and a group box titled by the until
    * radio that holds the time, SCN and log sequence choices with their fields.
    */
   private void createRecoverPanel() {

      nlsText = m_msgBundle.getMessage("4039", false);

      introLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),nlsText);
      introLabel.setFullJustification(false);
      introLabel.setMinimumPreferred(true);
      introLabel.setAlignment(Label.CENTER);
      // Arguments run height, width, gridx, gridy; width 0 is GridBagConstraints.REMAINDER and -1
      // is RELATIVE, so this label fills the rest of its row in the next free cell.
      _addComponent(recoverPanel, introLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 0, 0, 0), 0, 0, 1.0, 0.0);


      // Choosing between the default and until radios is exclusive within this group.
      LWCheckboxGroup group = new LWCheckboxGroup();

      _defaultChkbox= new LWCheckbox(m_msgBundle.getMessage("4175", false),
                                                group, true);

      _defaultChkbox.addItemListener(this);
      _addComponent(recoverPanel, _defaultChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 15, 0, 0), 0, 0, 4.0, 0.0);


      _untilChkbox= new LWCheckbox(m_msgBundle.getMessage("4176", false),
                                                group, false);
      _untilChkbox.addItemListener(this);


      EwtContainer panel = new EwtContainer();
      panel.setLayout(gbl);

      LWCheckboxGroup tsgroup = new LWCheckboxGroup();
      // The until radio is the group box's title, so it sits on the box border and not in a grid
      // row.
      GroupBoxContainer box = new GroupBoxContainer(_untilChkbox,panel);

      _untilTimeChkbox= new LWCheckbox(m_msgBundle.getMessage("3084", false),
                                                tsgroup, true);
      _untilTimeChkbox.addItemListener(this);
      // All inner choices start disabled; setUntilType or itemStateChanged enables them once the
      // until radio is selected.
      _untilTimeChkbox.setEnabled(false);

      // Width -1 (RELATIVE) makes the checkbox second-to-last in its row, and the editor added
      // next with width 0 (REMAINDER) closes the row, giving two columns.
      _addComponent(panel, _untilTimeChkbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);


      m_untilDateEditor = new DateEditor();
      m_untilDateEditor.setDateFormat(dateFormat);
      m_untilDateEditor.addPropertyChangeListener(this);
      m_untilDateEditor.setEnabled(false);

      _addComponent(panel, m_untilDateEditor, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 0, 5, 5), 0, 0, 3.0, 0.0);


      _untilSCNChkbox= new LWCheckbox(m_msgBundle.getMessage("4128", false),
                                                tsgroup, false);
      _untilSCNChkbox.addItemListener(this);
      _untilSCNChkbox.setEnabled(false);
      _addComponent(panel, _untilSCNChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

      // Non-negative integer entry; values reach the object only through getIntFromTextField.
      _untilSCNTF = new VtorNumberTextField(10,0, Integer.MAX_VALUE);
      _untilSCNTF.setSigned(false);
      _addComponent(panel, _untilSCNTF, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(5, 0, 5, 0), 0, 0, 3.0, 0.0);
      _untilSCNTF.setEnabled(false);

      _untilLogSeqChkbox= new LWCheckbox(m_msgBundle.getMessage("4129", false),
                                                tsgroup, false);
      _untilLogSeqChkbox.setEnabled(false);
      _untilLogSeqChkbox.addItemListener(this);
      _addComponent(panel, _untilLogSeqChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

      // Nested grid so the log sequence field, thread label and thread field share one cell beside
      // their checkbox, at gridx 0, 1 and 2.
      EwtContainer iPanel = new EwtContainer();
      iPanel.setLayout(gbl);

      _untilLogSeqTF = new VtorNumberTextField(10,0, Integer.MAX_VALUE);
      _untilLogSeqTF.setSigned(false);
      _untilLogSeqTF.setEnabled(false);
      _addComponent(iPanel, _untilLogSeqTF, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(0, 0, 0, 5), 0, 0, 1.0, 0.0);

      LWLabel _untilThreadLabel = new LWLabel(m_msgBundle.getMessage("4130", false));
      _addComponent(iPanel, _untilThreadLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, 0, new Insets(0, 0, 0, 5), 0, 0, 0.0, 0.0);


      _untilThreadTF = new VtorNumberTextField(4,0, Integer.MAX_VALUE);
      _untilThreadTF.setSigned(false);
      _untilThreadTF.setEnabled(false);

      // Ties the thread label to its field, so the label names the field for focus and
      // accessibility.
      _untilThreadLabel.setLabelFor(_untilThreadTF);

      _addComponent(iPanel, _untilThreadTF, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, 2, 0, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

      _addComponent(panel, iPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 0, 5, 5), 0, 0, 3.0, 0.0);

      // Height 3 and weighty 1.0 let the group box take the card's spare vertical space.
      _addComponent(recoverPanel, box, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 3, 0, -1, -1, new Insets(5, 0, 5, 0), 0, 0, 4.0, 1.0);


   }

   /**
    * Same layout as the recover card with its own component instances, since an AWT component can
    * belong to only one container; only the messages differ.
    */
   private void createRestoreDFPanel() {

      nlsText = m_msgBundle.getMessage("4177", false);

      introLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),nlsText);
      introLabel.setFullJustification(false);
      introLabel.setMinimumPreferred(true);
      introLabel.setAlignment(Label.CENTER);
      _addComponent(restoreDFPanel, introLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 0, 0, 0), 0, 0, 1.0, 0.0);


      LWCheckboxGroup group = new LWCheckboxGroup();

      _defaultChkboxDF= new LWCheckbox(m_msgBundle.getMessage("4178", false),
                                                group, true);

      _defaultChkboxDF.addItemListener(this);
      _addComponent(restoreDFPanel, _defaultChkboxDF, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 15, 0, 0), 0, 0, 1.0, 0.0);


      _untilChkboxDF= new LWCheckbox(m_msgBundle.getMessage("4179", false),
                                                group, false);
      _untilChkboxDF.addItemListener(this);


      EwtContainer panel = new EwtContainer();
      panel.setLayout(gbl);

      LWCheckboxGroup tsgroup = new LWCheckboxGroup();
      // Titled by the datafile until radio; the nested group controls only this card's time, SCN
      // and log sequence choices.
      GroupBoxContainer box = new GroupBoxContainer(_untilChkboxDF,panel);

      _untilTimeChkboxDF= new LWCheckbox(m_msgBundle.getMessage("3084", false),
                                                tsgroup, true);
      _untilTimeChkboxDF.addItemListener(this);
      _untilTimeChkboxDF.setEnabled(false);

      _addComponent(panel, _untilTimeChkboxDF, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);


      m_untilDateEditorDF = new DateEditor();
      m_untilDateEditorDF.setDateFormat(dateFormat);
      m_untilDateEditorDF.addPropertyChangeListener(this);
      m_untilDateEditorDF.setEnabled(false);

      _addComponent(panel, m_untilDateEditorDF, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 0, 5, 5), 0, 0, 3.0, 0.0);


      _untilSCNChkboxDF= new LWCheckbox(m_msgBundle.getMessage("4128", false),
                                                tsgroup, false);
      _untilSCNChkboxDF.addItemListener(this);
      _untilSCNChkboxDF.setEnabled(false);
      _addComponent(panel, _untilSCNChkboxDF, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

      // Enabled only while the SCN choice on this card is selected, as for the recover card.
      _untilSCNTFDF = new VtorNumberTextField(10,0, Integer.MAX_VALUE);
      _untilSCNTFDF.setSigned(false);
      _addComponent(panel, _untilSCNTFDF, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(5, 0, 5, 0), 0, 0, 3.0, 0.0);
      _untilSCNTFDF.setEnabled(false);

      _untilLogSeqChkboxDF= new LWCheckbox(m_msgBundle.getMessage("4129", false),
                                                tsgroup, false);
      _untilLogSeqChkboxDF.setEnabled(false);
      _untilLogSeqChkboxDF.addItemListener(this);
      _addComponent(panel, _untilLogSeqChkboxDF, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

      EwtContainer iPanel = new EwtContainer();
      iPanel.setLayout(gbl);

      _untilLogSeqTFDF = new VtorNumberTextField(10,0, Integer.MAX_VALUE);
      _untilLogSeqTFDF.setSigned(false);
      _untilLogSeqTFDF.setEnabled(false);
      _addComponent(iPanel, _untilLogSeqTFDF, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(0, 0, 0, 5), 0, 0, 1.0, 0.0);

      LWLabel _untilThreadLabel = new LWLabel(m_msgBundle.getMessage("4130", false));
      _addComponent(iPanel, _untilThreadLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, 0, new Insets(0, 0, 0, 5), 0, 0, 0.0, 0.0);


      _untilThreadTFDF = new VtorNumberTextField(4,0, Integer.MAX_VALUE);
      _untilThreadTFDF.setSigned(false);
      _untilThreadTFDF.setEnabled(false);

      _untilThreadLabel.setLabelFor(_untilThreadTFDF);

      _addComponent(iPanel, _untilThreadTFDF, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, 2, 0, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

      _addComponent(panel, iPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 0, 5, 5), 0, 0, 3.0, 0.0);

      _addComponent(restoreDFPanel, box, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 3, 0, -1, -1, new Insets(5, 0, 5, 0), 0, 0, 4.0, 1.0);

   }

   /**
    * Builds the archived-log card: a row of three from-type radios above rangePanel, whose TIME,
    * SCN and LOGSEQ cards each pair a from field with an optional until field.
    */
   private void createRestoreALPanel() {

      nlsText = m_msgBundle.getMessage("4180", false);

      introLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),nlsText);
      introLabel.setFullJustification(false);
      introLabel.setMinimumPreferred(true);
      introLabel.setAlignment(Label.CENTER);
      _addComponent(restoreALPanel, introLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 0, 0, 0), 0, 0, 1.0, 0.0);

      // The three radios sit in one row at gridx 0, 1 and 2; the last takes width REMAINDER to
      // close the row.
      EwtContainer typeBox = new EwtContainer();
      typeBox.setLayout(gbl);
      
      LWCheckboxGroup group = new LWCheckboxGroup();

      // Uses the (label, state, group) constructor, unlike the (label, group, state) form of the
      // other cards; time starts selected to match the fromTypeAL default.
      _timeChkbox= new LWCheckbox(m_msgBundle.getMessage("4181", false),
                                                true, group);
      _timeChkbox.addItemListener(this);
      _addComponent(typeBox, _timeChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(10, 0, 0, 0), 0, 0, 1.0, 0.0);

      _scnChkbox= new LWCheckbox(m_msgBundle.getMessage("4182", false),
                                                false, group);
      _scnChkbox.addItemListener(this);
      _addComponent(typeBox, _scnChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 1, 0, new Insets(10, 0, 0, 0), 0, 0, 1.0, 0.0);

      _logseqChkbox= new LWCheckbox(m_msgBundle.getMessage("4183", false),
                                                false, group);
      _logseqChkbox.addItemListener(this);

      _addComponent(typeBox, _logseqChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, 2, 0, new Insets(10, 0, 0, 0), 0, 0, 1.0, 0.0);

      _addComponent(restoreALPanel, typeBox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 0, 0, 0), 0, 0, 0.0, 0.0);

      // Given weighty 1.0 so the range cards take the card's spare height; the radios switch cards
      // through itemStateChanged.
      rangePanel = new EwtContainer();
      rangePanel.setLayout(new CardLayout());
      
      _addComponent(restoreALPanel, rangePanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 0, 0, 0), 0, 0, 1.0, 1.0);

      EwtContainer datePanel = new EwtContainer();
      datePanel.setLayout(gbl);

      rangePanel.add(TIME,datePanel);

      LWLabel allLabel = new LWLabel(m_msgBundle.getMessage("3086", false));
      _addComponent(datePanel, allLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 0, 0, 0), 0, 0, 1.0, 0.0);


      LWLabel fromLabel = new LWLabel(m_msgBundle.getMessage("3085", false));
      _addComponent(datePanel, fromLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(5, 10, 0, 5), 0, 0, 0.0, 0.0);


      m_fromDateEditor = new DateEditor();
      m_fromDateEditor.setDateFormat(dateFormat);
      m_fromDateEditor.addPropertyChangeListener(this);
      _addComponent(datePanel, m_fromDateEditor, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);

      // Not in any group: each range card's until checkbox toggles only its own until field, and
      // starts checked.
      _untilTimeChkboxAL = new LWCheckbox(m_msgBundle.getMessage("3087", false), true);
      _untilTimeChkboxAL.addItemListener(this);
      _addComponent(datePanel, _untilTimeChkboxAL, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 0, 0, 0), 0, 0, 1.0, 0.0);

      LWLabel untilLabel = new LWLabel(m_msgBundle.getMessage("3085", false));
      _addComponent(datePanel, untilLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(5, 10, 0, 5), 0, 0, 0.0, 0.0);


      m_untilDateEditorAL = new DateEditor();
      m_untilDateEditorAL.setDateFormat(dateFormat);
      m_untilDateEditorAL.addPropertyChangeListener(this);
      _addComponent(datePanel, m_untilDateEditorAL, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);

      EwtContainer scnPanel = new EwtContainer();
      scnPanel.setLayout(gbl);

      rangePanel.add(SCN,scnPanel);

      LWLabel allSLabel = new LWLabel(m_msgBundle.getMessage("3086", false));
      _addComponent(scnPanel, allSLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 0, 0, 0), 0, 0, 1.0, 0.0);


      LWLabel fromSCNLabel = new LWLabel(m_msgBundle.getMessage("4128", false));
      _addComponent(scnPanel, fromSCNLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(5, 10, 0, 5), 0, 0, 0.0, 0.0);


      // Unlike the until fields of the other cards, the archived-log fields start enabled;
      // setALFromUntilType sets them when the page is shown.
      _fromSCNTF = new VtorNumberTextField(10,0, Integer.MAX_VALUE);
      _fromSCNTF.setSigned(false);
      _addComponent(scnPanel, _fromSCNTF, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(5, 0, 0, 0), 0, 0, 0.0, 0.0);

      _untilSCNChkboxAL = new LWCheckbox(m_msgBundle.getMessage("3087", false), true);
      _untilSCNChkboxAL.addItemListener(this);
      _addComponent(scnPanel, _untilSCNChkboxAL, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 0, 0, 0), 0, 0, 1.0, 0.0);


      LWLabel untilSCNLabel = new LWLabel(m_msgBundle.getMessage("4128", false));
      _addComponent(scnPanel, untilSCNLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(5, 10, 0, 5), 0, 0, 0.0, 0.0);


      _untilSCNTFAL = new VtorNumberTextField(10,0, Integer.MAX_VALUE);
      _untilSCNTFAL.setSigned(false);
      _addComponent(scnPanel, _untilSCNTFAL, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(5, 0, 0, 0), 0, 0, 0.0, 0.0);

      EwtContainer seqPanel = new EwtContainer();
      seqPanel.setLayout(gbl);

      rangePanel.add(LOGSEQ,seqPanel);

      LWLabel allSeqLabel = new LWLabel(m_msgBundle.getMessage("3086", false));
      // This card places every component by explicit gridx and gridy, with rows 0 to 3 holding the
      // title, from row, until checkbox and until row.
      _addComponent(seqPanel, allSeqLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, 0, 0, new Insets(10, 0, 0, 0), 0, 0, 4.0, 0.0);


      LWLabel fromSeqLabel = new LWLabel(m_msgBundle.getMessage("4129", false));
      _addComponent(seqPanel, fromSeqLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 1, new Insets(5, 10, 0, 5), 0, 0, 0.0, 0.0);


      _fromLogSeqTF = new VtorNumberTextField(10,0, Integer.MAX_VALUE);
      _fromLogSeqTF.setSigned(false);
      _addComponent(seqPanel, _fromLogSeqTF, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 1, 1, new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);

      LWLabel _fromThreadLabel = new LWLabel(m_msgBundle.getMessage("4130", false));
      _addComponent(seqPanel, _fromThreadLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 2, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);


      // Holds the one thread number written for the archived-log range; the until row has no
      // thread field.
      _fromThreadTF = new VtorNumberTextField(4,0, Integer.MAX_VALUE);
      _fromThreadTF.setSigned(false);
      _fromThreadLabel.setLabelFor(_fromThreadTF);
      _addComponent(seqPanel, _fromThreadTF, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, 3, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

      _untilLogSeqChkboxAL = new LWCheckbox(m_msgBundle.getMessage("3087", false), true);
      _untilLogSeqChkboxAL.addItemListener(this);
      _addComponent(seqPanel, _untilLogSeqChkboxAL, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, 0, 2, new Insets(10, 0, 0, 0), 0, 0, 4.0, 0.0);


      LWLabel untilSeqLabel = new LWLabel(m_msgBundle.getMessage("4129", false));
      _addComponent(seqPanel, untilSeqLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 3, new Insets(5, 10, 0, 5), 0, 0, 0.0, 0.0);


      _untilLogSeqTFAL = new VtorNumberTextField(10,0, Integer.MAX_VALUE);
      _untilLogSeqTFAL.setSigned(false);
      _addComponent(seqPanel, _untilLogSeqTFAL, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 1, 3, new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);
      
   }
   
   /**
    * Adds a component with a fresh constraint set built from the arguments; the container's layout
    * must be a GridBagLayout or the cast fails with ClassCastException.
    */
   private void _addComponent(Container cont, Component c, int anchor, int fill, int height, int width,
                                int gridx, int gridy, Insets ins,
                                int iPadx, int iPady, double weightx, double weighty) {
      GridBagLayout lm = (GridBagLayout)cont.getLayout();
      GridBagConstraints cons = new GridBagConstraints();
      cons.anchor = anchor;
      cons.fill = fill;
      cons.gridheight = height;
      cons.gridwidth = width;
      cons.gridx = gridx;
      cons.gridy = gridy;
      cons.insets = ins;
      cons.ipadx = iPadx;
      cons.ipady = iPady;
      cons.weightx = weightx;
      cons.weighty = weighty;
      // GridBagLayout copies the constraints here, so each call's object is free to discard.
      lm.setConstraints(c, cons);
      cont.add(c);

   }


   /**
    * Loads the object and fills the three date editors before the page is first shown; the
    * VborDate fields set here are the targets propertyChange writes into.
    */
   protected void initializePage() {
      try{
         // The result is not used; the object's own isCreating is consulted again by
         // setInitialFocus.
         _obj.isCreating();
         _obj.init(1);
         m_untilDate = _obj.getRecoverUntilDate();
         untilCalendar =
         new VtaCalendar(m_untilDate.year, m_untilDate.month, m_untilDate.date, m_untilDate.hour, m_untilDate.minute, m_untilDate.second);
            // The recover and datafile editors receive the same calendar instance because both
            // edit the single m_untilDate.
            m_untilDateEditor.setCalendar(untilCalendar);
            m_untilDateEditorDF.setCalendar(untilCalendar);

         m_alFromDate = _obj.getRestoreALFromTime();
         fromCalendar =
         new VtaCalendar(m_alFromDate.year, m_alFromDate.month, m_alFromDate.date, m_alFromDate.hour, m_alFromDate.minute, m_alFromDate.second);
            m_fromDateEditor.setCalendar(fromCalendar);

         m_alUntilDate = _obj.getRestoreALUntilTime();
         // Reassigns untilCalendar for the archived-log editor; the recover and datafile editors
         // keep the calendar set earlier.
         untilCalendar =
         new VtaCalendar(m_alUntilDate.year, m_alUntilDate.month, m_alUntilDate.date, m_alUntilDate.hour, m_alUntilDate.minute, m_alUntilDate.second);
            m_untilDateEditorAL.setCalendar(untilCalendar);

            // Read-only disabling in setUntilType and setALFromUntilType depends on this flag
            // being set before onSetActive runs.
            if (clientObj.isWizardReadOnly()) bReadonly = true;

      } catch (VboInitFailureException vbo){
          VxxtTRACE.out("VboInitFailureException: VtorRecoverWizardUntilPage.initializePage: " +
                  vbo.getMessage());
          VxxtTRACE.stackTrace(vbo);
      } catch(VboInsufficientInitException vbo) {
          VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardUntilPage.initializePage: " +
                  vbo.getMessage());
          VxxtTRACE.stackTrace(vbo);
      }
      // Runs even after either exception is logged, and the date fields keep whatever values they
      // held before.
      setInitialFocus();

    }


    /**
     * Copies untilType into both the recover and datafile controls, since both edit the same
     * stored setting, enabling fields directly by the same rules as itemStateChanged.
     */
    private void setUntilType() {
       try {
             if (untilType.equals(NONE)) {
                 _defaultChkbox.setState(true);
                 _defaultChkboxDF.setState(true);
             }
             else {

                // Any non-NONE value selects the until radio and enables the three choices; a
                // value other than TIME, SCN or LOGSEQ leaves them enabled with none set here.
                _untilChkbox.setState(true);
                 _untilTimeChkbox.setEnabled(true);
                 _untilSCNChkbox.setEnabled(true);
                 _untilLogSeqChkbox.setEnabled(true);

                 _untilChkboxDF.setState(true);
                 _untilTimeChkboxDF.setEnabled(true);
                 _untilSCNChkboxDF.setEnabled(true);
                 _untilLogSeqChkboxDF.setEnabled(true);

                // No text is filled for TIME; the date editors already hold the stored date from
                // initializePage.
                if  (untilType.equals(TIME)) {
                    _untilTimeChkbox.setState(true);
                     m_untilDateEditor.setEnabled(true);
                     _untilTimeChkboxDF.setState(true);
                     m_untilDateEditorDF.setEnabled(true);
                }
                 else if  (untilType.equals(SCN)) {
                    _untilSCNChkbox.setState(true);
                     _untilSCNTF.setEnabled(true);

                    // For example a stored SCN of 1500 becomes the text "1500" in both the recover
                    // and datafile SCN fields.
                    _untilSCNTF.setText(Integer.toString(_obj.getRecoverUntilSCN()));

                     _untilSCNChkboxDF.setState(true);
                     _untilSCNTFDF.setEnabled(true);
                     _untilSCNTFDF.setText(Integer.toString(_obj.getRecoverUntilSCN()));

                 }
                 else if  (untilType.equals(LOGSEQ)) {
                    _untilLogSeqChkbox.setState(true);
                    _untilLogSeqTF.setEnabled(true);
	    	      _untilThreadTF.setEnabled(true);

                    _untilLogSeqTF.setText(Integer.toString(_obj.getRecoverUntilLogSeq()));
                     _untilThreadTF.setText(Integer.toString(_obj.getRecoverUntilThread()));

                     _untilLogSeqChkboxDF.setState(true);
                     _untilLogSeqTFDF.setEnabled(true);
                     _untilThreadTFDF.setEnabled(true);
                     _untilLogSeqTFDF.setText(Integer.toString(_obj.getRecoverUntilLogSeq()));
                     _untilThreadTFDF.setText(Integer.toString(_obj.getRecoverUntilThread()));
                 }
              }
              // Applied last so it overrides every enabling done above, leaving all choices and
              // fields of both cards disabled.
              if (bReadonly) {
                _defaultChkbox.setEnabled(false);
                _defaultChkboxDF.setEnabled(false);
                _untilChkbox.setEnabled(false);
                _untilTimeChkbox.setEnabled(false);
                _untilSCNChkbox.setEnabled(false);
                _untilLogSeqChkbox.setEnabled(false);
                _untilChkboxDF.setEnabled(false);
                _untilTimeChkboxDF.setEnabled(false);
                _untilSCNChkboxDF.setEnabled(false);
                _untilLogSeqChkboxDF.setEnabled(false);

                m_untilDateEditor.setEnabled(false);
                m_untilDateEditorDF.setEnabled(false);
                _untilSCNTF.setEnabled(false);
                _untilSCNTFDF.setEnabled(false);
                _untilLogSeqTF.setEnabled(false);
                _untilThreadTF.setEnabled(false);
                _untilLogSeqTFDF.setEnabled(false);
                _untilThreadTFDF.setEnabled(false);

                }
           }catch (VboInsufficientInitException e){
              // A getter failure stops the filling partway, leaving whichever controls were
              // already set.
              VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardUntilPage.setUntilType: " +
                  e.getMessage());
              VxxtTRACE.stackTrace(e);
           }
 	 } // ends setUntilType


    /**
     * Shows the range card matching fromTypeAL, fills its from values from the object and sets its
     * until checkbox from untilTypeAL.
     */
    private void setALFromUntilType() {
       try {

            CardLayout cl = (CardLayout)rangePanel.getLayout();
             // Only TIME and SCN are matched; every other from type, including an unknown value,
             // goes to the LOGSEQ card.
             if (fromTypeAL.equals(TIME)) {
                 _timeChkbox.setState(true);                 
                 cl.show(rangePanel, TIME);
                 // untilTypeAL is tested only against NONE, so any other value checks the until
                 // box, whatever its type.
                 if (untilTypeAL.equals(NONE))  {
                    _untilTimeChkboxAL.setState(false);
                     m_untilDateEditorAL.setEnabled(false);
                 }
                 else  {
                    _untilTimeChkboxAL.setState(true);
                     m_untilDateEditorAL.setEnabled(true);
                 }
                 // Read-only disabling is per card, so only the shown card's fields are disabled
                 // here; the radios are disabled after the branches.
                 if (bReadonly) {
                    m_fromDateEditor.setEnabled(false);
                    _untilTimeChkboxAL.setEnabled(false);
                     m_untilDateEditorAL.setEnabled(false);
                 }
             }
             else if  (fromTypeAL.equals(SCN)) {
                 _scnChkbox.setState(true);
                 cl.show(rangePanel, SCN);
                 // A stored from SCN of 2000, for instance, appears as "2000"; the until SCN text
                 // is set only when an until point exists.
                 _fromSCNTF.setText(Integer.toString(_obj.getRestoreALFromSCN()));
                 if (untilTypeAL.equals(NONE)) {
                    _untilSCNChkboxAL.setState(false) ;
                     _untilSCNTFAL.setEnabled(false);
                 }
                 else {
                    _untilSCNChkboxAL.setState(true) ;
                     _untilSCNTFAL.setEnabled(true);
                     _untilSCNTFAL.setText(Integer.toString(_obj.getRestoreALUntilSCN()));
                 }
                 if (bReadonly) {
                    _fromSCNTF.setEnabled(false);
                    _untilSCNChkboxAL.setEnabled(false);
                    _untilSCNTFAL.setEnabled(false);
                 }
            }
             else {
                 // The log sequence card fills both the from sequence and the single thread field.
                 _logseqChkbox.setState(true);
                 cl.show(rangePanel, LOGSEQ);
                 _fromLogSeqTF.setText(Integer.toString(_obj.getRestoreALFromLogSeq()));
                 _fromThreadTF.setText(Integer.toString(_obj.getRestoreALThread()));
                 if (untilTypeAL.equals(NONE)) {
                     _untilLogSeqChkboxAL.setState(false);
                     _untilLogSeqTFAL.setEnabled(false);
                }
                 else  {
                     _untilLogSeqChkboxAL.setState(true);
                     _untilLogSeqTFAL.setEnabled(true);
                     _untilLogSeqTFAL.setText(Integer.toString(_obj.getRestoreALUntilLogSeq()));
                }
                 if (bReadonly) {
                     _fromLogSeqTF.setEnabled(false);
                     _fromThreadTF.setEnabled(false);
                     _untilLogSeqChkboxAL.setEnabled(false);
                     _untilLogSeqTFAL.setEnabled(false);
                }
            }
            // The from-type radios are disabled in every branch when read-only, so the card cannot
            // be switched.
            if (bReadonly) {
                _timeChkbox.setEnabled(false);
                _scnChkbox.setEnabled(false);
                _logseqChkbox.setEnabled(false);

                }
       }catch (VboInsufficientInitException e){
           VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardUntilPage.setUntilType: " +
              e.getMessage());
          VxxtTRACE.stackTrace(e);
       }
    } // ends setALFromUntilType


   /**
    * Focus events need no handling on this page.
    */
   public void focusGained(FocusEvent evt) {
 	 }

   public void focusLost(FocusEvent evt) {
 	 }

   /**
    * Finds the changed control by identity and updates only the enabled states that depend on it;
    * no values are written to the object here.
    */
   public void itemStateChanged(ItemEvent e) {
      Object source = e.getSource();
      // Turning the until radio on re-enables each field from its own choice's state; turning it
      // off disables all of them.
      if (source == _untilChkbox) {
         boolean state = _untilChkbox.getState();
         _untilTimeChkbox.setEnabled(state);
         _untilSCNChkbox.setEnabled(state);
         _untilLogSeqChkbox.setEnabled(state);
         // For example, with SCN chosen, switching until on enables the three choices and only the
         // SCN field; the date editor and log sequence fields stay disabled.
         if (state) {
            m_untilDateEditor.setEnabled(_untilTimeChkbox.getState());
            _untilSCNTF.setEnabled(_untilSCNChkbox.getState());
            _untilLogSeqTF.setEnabled(_untilLogSeqChkbox.getState());
            _untilThreadTF.setEnabled(_untilLogSeqChkbox.getState());
         } else {
            m_untilDateEditor.setEnabled(false);
            _untilSCNTF.setEnabled(false);
            _untilLogSeqTF.setEnabled(false);
            _untilThreadTF.setEnabled(false);
         }
      }


      else if (source == _untilChkboxDF) {
         boolean state = _untilChkboxDF.getState();
         _untilTimeChkboxDF.setEnabled(state);
         _untilSCNChkboxDF.setEnabled(state);
         _untilLogSeqChkboxDF.setEnabled(state);
         if (state) {
            m_untilDateEditorDF.setEnabled(_untilTimeChkboxDF.getState());
            _untilSCNTFDF.setEnabled(_untilSCNChkboxDF.getState());
            _untilLogSeqTFDF.setEnabled(_untilLogSeqChkboxDF.getState());
            _untilThreadTFDF.setEnabled(_untilLogSeqChkboxDF.getState());
         } else {
            m_untilDateEditorDF.setEnabled(false);
            _untilSCNTFDF.setEnabled(false);
            _untilLogSeqTFDF.setEnabled(false);
            _untilThreadTFDF.setEnabled(false);
         }
      }

      else if (source == _untilTimeChkbox) {
         m_untilDateEditor.setEnabled(_untilTimeChkbox.getState());
      } else if (source == _untilSCNChkbox) {
         _untilSCNTF.setEnabled(_untilSCNChkbox.getState());
        }
      else if (source == _untilLogSeqChkbox) {
         _untilLogSeqTF.setEnabled(_untilLogSeqChkbox.getState());
         _untilThreadTF.setEnabled(_untilLogSeqChkbox.getState());
      }

      else if (source == _untilTimeChkboxDF) {
         m_untilDateEditorDF.setEnabled(_untilTimeChkboxDF.getState());
      } else if (source == _untilSCNChkboxDF) {
         _untilSCNTFDF.setEnabled(_untilSCNChkboxDF.getState());
        }
      else if (source == _untilLogSeqChkboxDF) {
         _untilLogSeqTFDF.setEnabled(_untilLogSeqChkboxDF.getState());
         _untilThreadTFDF.setEnabled(_untilLogSeqChkboxDF.getState());
      }
      else if (source == _timeChkbox && _timeChkbox.getState()) {
          CardLayout cl = (CardLayout)rangePanel.getLayout();
          cl.show(rangePanel, TIME);
          m_untilDateEditorAL.setEnabled(_untilTimeChkboxAL.getState());
      }
      else if (source == _scnChkbox && _scnChkbox.getState()) {
          CardLayout cl = (CardLayout)rangePanel.getLayout();
          cl.show(rangePanel, SCN);
          _untilSCNTFAL.setEnabled(_untilSCNChkboxAL.getState());        }
      else if (source == _logseqChkbox && _logseqChkbox.getState()) {
           CardLayout cl = (CardLayout)rangePanel.getLayout();
            cl.show(rangePanel, LOGSEQ);
          _untilLogSeqTFAL.setEnabled(_untilLogSeqChkboxAL.getState());
      }
      else if (source == _untilTimeChkboxAL) {
          m_untilDateEditorAL.setEnabled(_untilTimeChkboxAL.getState());
      } else if (source == _untilSCNChkboxAL) {
          _untilSCNTFAL.setEnabled(_untilSCNChkboxAL.getState());
        }
      else if (source == _untilLogSeqChkboxAL) {
          _untilLogSeqTFAL.setEnabled(_untilLogSeqChkboxAL.getState());
      }
    } // ends itemStateChanged


   /**
    * Focuses the recover card's default radio only while the object is being created.
    */
   public void setInitialFocus() {
   	 if (_obj.isCreating()) {
            _defaultChkbox.requestFocus();
        }
   }

	/**
	 * Points the wizard's help at this page's topic in the master help book.
	 */
	protected void setHelp() {
    	setHelpBook("master");
    	setHelpTopic("VtorRecoverWizardUntilPage");
    }

	/**
	 * Ctrl+Tab moves focus forward and Shift+Tab backward, consuming the key; with both held, the
	 * Ctrl test comes first, so focus moves forward.
	 */
	public void keyPressed(KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.VK_TAB)  {
               if ((keyEvent.getModifiers() & KeyEvent.CTRL_MASK) > 0) {
               keyEvent.consume();
               Component comp = keyEvent.getComponent();
               comp.transferFocus();
               }
               else if ((keyEvent.getModifiers() & KeyEvent.SHIFT_MASK) > 0) {
               keyEvent.consume();
               Component comp = keyEvent.getComponent();
               comp.transferFocusBackward();
               }
       }
        
	}

	/**
	 * Key releases and typed characters need no handling.
	 */
	public void keyReleased(KeyEvent keyEvent) {
    }

	public void keyTyped(KeyEvent keyEvent)  {
    }


   /**
    * Copies the changed editor's date into the matching VborDate, field by field; the editor's
    * calendar must be a VtaCalendar, as initializePage sets, or the cast fails.
    */
   public void propertyChange(PropertyChangeEvent e) {
      Object source = e.getSource();
      // Both this and the datafile editor write m_untilDate, so the last one edited sets the
      // recover-until date.
      if (source ==  m_untilDateEditor) {
         untilCalendar = (VtaCalendar)m_untilDateEditor.getCalendar();
         m_untilDate.year = untilCalendar.getYear();
         m_untilDate.month = untilCalendar.getMonth();
         m_untilDate.date = untilCalendar.getDate();
         m_untilDate.hour = untilCalendar.getHours();
         m_untilDate.minute = untilCalendar.getMinutes();
         m_untilDate.second = untilCalendar.getSeconds();
       }
       else if (source ==  m_untilDateEditorDF) {
         untilCalendar = (VtaCalendar)m_untilDateEditorDF.getCalendar();
         m_untilDate.year = untilCalendar.getYear();
         m_untilDate.month = untilCalendar.getMonth();
         m_untilDate.date = untilCalendar.getDate();
         m_untilDate.hour = untilCalendar.getHours();
         m_untilDate.minute = untilCalendar.getMinutes();
         m_untilDate.second = untilCalendar.getSeconds();
       }

       else if (source ==  m_fromDateEditor) {
         fromCalendar = (VtaCalendar)m_fromDateEditor.getCalendar();
         m_alFromDate.year = fromCalendar.getYear();
         m_alFromDate.month = fromCalendar.getMonth();
         m_alFromDate.date = fromCalendar.getDate();
         m_alFromDate.hour = fromCalendar.getHours();
         m_alFromDate.minute = fromCalendar.getMinutes();
         m_alFromDate.second = fromCalendar.getSeconds();
       }

       else if (source ==  m_untilDateEditorAL) {
         untilCalendar = (VtaCalendar)m_untilDateEditorAL.getCalendar();
         m_alUntilDate.year = untilCalendar.getYear();
         m_alUntilDate.month = untilCalendar.getMonth();
         m_alUntilDate.date = untilCalendar.getDate();
         m_alUntilDate.hour = untilCalendar.getHours();
         m_alUntilDate.minute = untilCalendar.getMinutes();
         m_alUntilDate.second = untilCalendar.getSeconds();
         }
 }
 /**
  * Commits the page's choices to the object when the wizard validates the page; with no object
  * there is nothing to write.
  */
 public void wizardValidatePage(WizardEvent e)
   {
      if(_obj == null)
          return;

       validateCurrentPage();

  }
  /**
   * Going back commits the page's current choices as well, so they are kept on return.
   */
  public void onPreviousPage() {
       if(_obj == null)
          return;
       validateCurrentPage();
  }
  
  /**
   * Branches exactly as onSetActive chose the card, so values are read from the card that was
   * shown.
   */
  private void validateCurrentPage() {
       if (bRecover)
          validateRecoverUntil();
        else {
            if (objectType.equals("archivelogs"))
              validateRestoreAL();
            else 
              validateRestoreDF();
        }
    }
    /**
     * Values are committed, not rejected: bad numbers are replaced by 1 with an alert, and the
     * method always returns normally.
     */
    private void validateRecoverUntil() {
       try {

             // The default radio stores NONE and leaves the stored date and numbers as they were.
             if (_defaultChkbox.getState()) {
                 _obj.setRecoverUntilType(NONE);
             }
            else {
                // The first selected choice wins; if none is selected, the stored type is left
                // unchanged.
                if (_untilTimeChkbox.getState()) {
                    _obj.setRecoverUntilType(TIME);
                    // The date comes from m_untilDate, kept current by propertyChange, not read
                    // from the editor here.
                    _obj.setRecoverUntilDate(m_untilDate);
                 }
                else if (_untilSCNChkbox.getState()) {
                    _obj.setRecoverUntilType(SCN);
                    _obj.setRecoverUntilSCN(getIntFromTextField(_untilSCNTF));
                 }
                else if (_untilLogSeqChkbox.getState()) {
                    _obj.setRecoverUntilType(LOGSEQ);
                    _obj.setRecoverUntilLogSeq(getIntFromTextField(_untilLogSeqTF));
                    _obj.setRecoverUntilThread(getIntFromTextField(_untilThreadTF));
                }
            }

        }catch (VboInsufficientInitException e){
              VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardUntilPage.validateRecoverUntil: " +
                  e.getMessage());
              VxxtTRACE.stackTrace(e);
           }
    } // ends validateRecoverUntil

    /**
     * Writes the same recover-until settings as validateRecoverUntil, read from the datafile
     * card's controls.
     */
    private void validateRestoreDF() {
       try {

             if (_defaultChkboxDF.getState()) {
                 _obj.setRecoverUntilType(NONE);
             }
            else {
                if (_untilTimeChkboxDF.getState()) {
                    _obj.setRecoverUntilType(TIME);
                    _obj.setRecoverUntilDate(m_untilDate);
                 }
                else if (_untilSCNChkboxDF.getState()) {
                    _obj.setRecoverUntilType(SCN);
                    _obj.setRecoverUntilSCN(getIntFromTextField(_untilSCNTFDF));
                 }
                else if (_untilLogSeqChkboxDF.getState()) {
                    _obj.setRecoverUntilType(LOGSEQ);
                    _obj.setRecoverUntilLogSeq(getIntFromTextField(_untilLogSeqTFDF));
                    _obj.setRecoverUntilThread(getIntFromTextField(_untilThreadTFDF));
                }
            }

        }catch (VboInsufficientInitException e){
              VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardUntilPage.validateRestoreDF: " +
                  e.getMessage());
              VxxtTRACE.stackTrace(e);
           }
    } // ends validateRestoreDF

    /**
     * Stores the from type and value of the selected radio, then either the until value or NONE;
     * with no radio selected nothing is written.
     */
    private void validateRestoreAL() {
       try {

             if (_timeChkbox.getState()) {
                  _obj.setRestoreALFromType(TIME);
                  _obj.setRestoreALFromTime(m_alFromDate);
                  if (_untilTimeChkboxAL.getState()) {
                      _obj.setRestoreALUntilType(TIME);
                      _obj.setRestoreALUntilTime(m_alUntilDate);
                  }
                  else
                      _obj.setRestoreALUntilType(NONE);
             }
             else if (_scnChkbox.getState())  {
                  _obj.setRestoreALFromType(SCN);
                  _obj.setRestoreALFromSCN(getIntFromTextField(_fromSCNTF));
                  if (_untilSCNChkboxAL.getState()) {
                      _obj.setRestoreALUntilType(SCN);
                      _obj.setRestoreALUntilSCN(getIntFromTextField(_untilSCNTFAL));
                  }
                  else
                        _obj.setRestoreALUntilType(NONE);

            }
            else if (_logseqChkbox.getState())  {
                 _obj.setRestoreALFromType(LOGSEQ);
                 _obj.setRestoreALFromLogSeq(getIntFromTextField(_fromLogSeqTF));
                 // One thread number applies to the whole log sequence range.
                 _obj.setRestoreALThread(getIntFromTextField(_fromThreadTF));
                  if (_untilLogSeqChkboxAL.getState()) {
                      _obj.setRestoreALUntilType(LOGSEQ);
                      _obj.setRestoreALUntilLogSeq(getIntFromTextField(_untilLogSeqTFAL));
                  }
                  else
                        _obj.setRestoreALUntilType(NONE);
                }
            
        }catch (VboInsufficientInitException e){
              VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardUntilPage.validateRestoreAL: " +
                  e.getMessage());
              VxxtTRACE.stackTrace(e);
           }
    } // ends validateRestoreAL

   /**
    * Returns the field's number, or 1 after an alert when it is empty, zero or unparsable, also
    * rewriting the field to "1" so the page shows what was stored.
    */
   private int getIntFromTextField(VtorNumberTextField tf) {
       int newInt = 0;
       String text= tf.getText();
       if ((text != null) && (!text.equals(""))) {
            try {
                 // For example "42" gives 42, while "abc" throws, is logged, and leaves 0, which
                 // the next test turns into 1.
                 newInt =  Integer.valueOf(text).intValue();
            }catch (NumberFormatException e) {
                VxxtTRACE.out("VtorRecoverWizardUntilPage.getIntFromTextField() " + e.getMessage()) ;
            }
            // zero or unparsable input is replaced by 1
            if (newInt == 0) {
                 tf.setText("1");
                 newInt = 1;
                 // Each alert gets a new BufferedFrame as its parent.
                 AppAlert aal  = new AppAlert(new BufferedFrame(), 0, 1);
		       aal.setMessage(m_msgBundle.getMessage("4104", false));
                 aal.runAlert();
                }
       } else   {
            tf.setText("1");
            newInt = 1;
            AppAlert aal  = new AppAlert(new BufferedFrame(), 0, 1);
		  aal.setMessage(FIELD_EMPTY_ERROR);
            aal.runAlert();
       }
       return newInt;
   }
   

    /**
     * Ignores its argument.
     */
    private void _debug(String msgStr) {
	  }


   /**
    * Records this page's index with the client object before choosing the next page: 6 for a
    * restore that is not of archived logs, 10 otherwise.
    */
   public int getNextPageIndex(){
           int nextPageIndex = -1;
           int currentPageIndex = this.getIndex();
           clientObj.saveCurrentPageIndex(currentPageIndex);
           // Reads the selection type from the client object, whereas onSetActive reads it from
           // the VborRecoverObject.
           if((clientObj.isRestoreObject() && (!clientObj.getObjectSelectionType().equals("archivelogs"))))
                nextPageIndex = 6;
           else
                nextPageIndex = 10;
     
           return nextPageIndex;
    }

   /**
    * Returns the index last saved with the client object and removes it, so repeated back steps
    * retrace the saved indexes in reverse order.
    */
   public int getPreviousPageIndex(){
           int prevPageIndex = -1;
           prevPageIndex= clientObj.getPreviousPageIndex();     
           clientObj.removePreviousPageIndex();
        return prevPageIndex;
    }
    /**
     * Only when launched from the console: sets the enabled state of the recover card's controls,
     * except the time checkbox, to status; other cards are not touched.
     */
    private void enableControlsForConsole(boolean status){
            if (clientObj.isLaunchedFromConsole())  {
               _defaultChkbox.setEnabled(status);
               _untilChkbox.setEnabled(status);
               m_untilDateEditor.setEnabled(status);
               _untilSCNChkbox.setEnabled(status);
               _untilSCNTF.setEnabled(status);
               _untilLogSeqChkbox.setEnabled(status);
               _untilLogSeqTF.setEnabled(status);
               _untilThreadTF.setEnabled(status);
            }
    }
    

    
   
}
