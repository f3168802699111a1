/*
 * Wizard page where the user picks a backup schedule and whether obsolete backups are deleted. The
 * schedule is weekly on a chosen day, every day, or the incremental option with its own day, and
 * deleting comes with a number field. onCreatePage builds the controls with placeholder content,
 * and initializePage fills the day lists and copies the backup object's strategy, day, delete
 * flag, database version and redundancy into them. itemStateChanged keeps the day lists and the
 * number field enabled to match the checkboxes. Leaving the page forward or back runs
 * saveStateToBackend, which writes the controls back unless initialization failed and then
 * refreshes the job description, while the page order is kept as a history in the
 * VtorBackupWizardObject.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as item listener on every checkbox and on both day lists; the focus, action and
 * key listener methods are implemented here too.
 */
public class VtorBackupWizardFrequencyPage 
            extends VtoDBDynamicWizardPage 
            implements FocusListener,ItemListener, KeyListener,ActionListener
{
    
    // Controls
    private LWChoice weekChoice = null;
    /**
     * Day list for the incremental option; like weekChoice it gets one entry at creation and six
     * more in initializePage, and its selected index is what gets stored as the day of week.
     */
    private LWChoice otherChoice = null;
    /**
     * The three schedule checkboxes share one LWCheckboxGroup built in onCreatePage;
     * saveStateToBackend reads them in the order weekly, every day, incremental.
     */
    private LWCheckbox _weekChkbox = null;
    private LWCheckbox _everydayChkbox = null;
    private LWCheckbox _otherChkbox = null;
    /**
     * When checked it enables _numField; its state is saved as the delete-obsolete flag and
     * decides whether the number is saved at all.
     */
    private LWCheckbox _deleteChkbox = null;
    /**
     * Kept as a field so initializePage can disable the text next to the delete checkbox on
     * databases older than 9.0.
     */
    private MultiLineLabel deleteLabel = null;
    /**
     * Shows and edits the object's predefined redundancy; getIntFromTextField turns empty, zero or
     * unparsable text into 1.
     */
    private VtorNumberTextField _numField = null;
    private LWLabel nlsLabel1 = null;
    /**
     * nlsLabel2 and nlsLabel4 are each assigned twice in onCreatePage, so afterwards each holds
     * the second label, the one tied to a day list by setLabelFor.
     */
    private LWLabel nlsLabel2 = null;
    private LWLabel nlsLabel3 = null;
    private LWLabel nlsLabel4 = null;
    /**
     * One GridBagLayout instance is set on chkboxPanel, chkboxPanel1, daysPanel and deletePanel;
     * it stores constraints per component.
     */
    private GridBagLayout gbl  = new GridBagLayout();
    private ImageCanvas  _image;
    /**
     * Backup settings being edited; set by the constructor or setObject and read and written by
     * initializePage, saveStateToBackend and setDescription.
     */
    private VborBackupObject _obj;
    /**
     * Holds the page history, the must-finish flag and the read-only and console flags; only the
     * two-argument constructor sets it, and onSetActive, initializePage, both page index methods
     * and setDescription dereference it.
     */
    private VtorBackupWizardObject vtoObj;
    /**
     * True while initializePage runs and after it ends in one of its caught exceptions; while
     * true, saveStateToBackend writes nothing, so a page that failed to load does not push its
     * placeholder state into the object.
     */
    private boolean _initFailed = false;
        
    /**
     * Static so the constructor can read the page title from it in the super call, before any
     * instance field is set.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
    private ImageBundle m_imgBundle = null; // LAZY INSTANTIATION PATTERN

    /**
     * Alert text for an empty number field; this instance field can read m_msgBundle because
     * static fields are initialized before instances exist.
     */
    private final String FIELD_EMPTY_ERROR =  m_msgBundle.getMessage("4103", false);
    
    
    /**
     * Leaves vtoObj null, so a page built only this way must not reach the methods that use it.
     */
    public VtorBackupWizardFrequencyPage(VborBackupObject object)
    {
        
        super(m_msgBundle.getMessage("4072", false),object);
        _obj = object;
        setUIDeferred(false);
    }
    
    public VtorBackupWizardFrequencyPage(
                                        VborBackupObject object,
                                        VtorBackupWizardObject voObject
                                        )
    {
        this(object);
        vtoObj = voObject; 
    }

    // LAZY INSTANTIATION OF THE IMAGEBUNDLE.
    private ImageBundle getImgBundle()
    {
        if(m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
        }

        return m_imgBundle;
    }
    
    public void setObject(VboObject object)
    {
        // narrow turns the generic VboObject into the backup type that every other method here
        // works on.
        _obj = VborBackupObjectHelper.narrow(object);
    }
    
    protected VboObject getObject()
    {
        return _obj;
    }
    
    /**
     * Clears the wizard's must-finish flag before the superclass activation runs; the intro page's
     * getIntroText sets the same flag to true.
     */
    public void onSetActive()
    {
        // SET THE PAGE TO OPTIONAL
        vtoObj.setMustFinish(false);
        super.onSetActive();
    }
    
    /**
     * Builds the layout only: the day lists get just their first entry and the checkbox states are
     * placeholders, because initializePage adds the remaining entries and sets the states from the
     * backup object.
     */
    protected void onCreatePage()
    {
        
        EwtContainer panel = createTitledPanel();
        // Image 1006 and the titled panel are combined into the page panel by createPagePanel.
        Image img = new ImageBundle(getImageLoader(), "Vtor").getImage("1006");  
        createPagePanel(img, panel);
        
                
        // chkboxPanel sits in the center of the titled panel and holds only chkboxPanel1, added at
        // the end, which carries every control.
        EwtContainer chkboxPanel = new EwtContainer();
        chkboxPanel.setLayout(gbl); 
        /* Center */
        panel.add(chkboxPanel,"Center");
     
        EwtContainer chkboxPanel1 = new EwtContainer();
        chkboxPanel1.setLayout(gbl);
        
                
        String txt = null;
        txt = m_msgBundle.getMessage("4073", false);
        nlsLabel1 = new LWLabel(txt);
    
        // In all _addComponent calls the value -1 equals GridBagConstraints.RELATIVE and 0 equals
        // REMAINDER; gridwidth REMAINDER with relative position gives this label a row of its own.
        _addComponent(chkboxPanel1, nlsLabel1, GridBagConstraints.NORTHWEST, 
                      GridBagConstraints.HORIZONTAL, 
                       1,
                       GridBagConstraints.REMAINDER, 
                       GridBagConstraints.RELATIVE, 
                       -1,                 // gridy
                       new Insets(10,10,10,10),  // top,left,bottom,right
                       0,
                       0,               // ipadx - ipady 
                       1.0, 0.0);     // weightx - weighty

        // Groups only the three schedule checkboxes; the delete checkbox is created outside it.
        LWCheckboxGroup checkBoxGroup = new LWCheckboxGroup();

        txt = m_msgBundle.getMessage("4074", false);
        // Each schedule checkbox starts with state true; initializePage then sets the one matching
        // the stored strategy.
        _weekChkbox= new LWCheckbox(txt,checkBoxGroup,true);
        _weekChkbox.addItemListener(this); 
        
        _addComponent(chkboxPanel1, _weekChkbox, GridBagConstraints.NORTHWEST, 
                      GridBagConstraints.HORIZONTAL, 
                      1,                           // gridheight
                      GridBagConstraints.REMAINDER, 
                      GridBagConstraints.RELATIVE, 
                      -1,                 // gridy
                      new Insets(0,20,5,20),  // top,left,bottom,right
                      0,
                      0,               // ipadx - ipady 
                      1.0, 0.0);     // weightx - weighty

    
        // daysPanel nests the weekly text, its label and weekChoice so they form one full-width
        // row of chkboxPanel1.
        EwtContainer daysPanel = new EwtContainer();
        daysPanel.setLayout(gbl);
        
        txt = m_msgBundle.getMessage("4075", false);
        nlsLabel2 = new LWLabel(txt);
        
        _addComponent(daysPanel, nlsLabel2, GridBagConstraints.NORTHWEST, 
                      GridBagConstraints.HORIZONTAL, 
                      1,                             // gridheight
                      GridBagConstraints.REMAINDER, 
                      GridBagConstraints.RELATIVE, 
                      -1,                             // gridy
                      new Insets(0,30,0,20),        // top,left,bottom,right
                      0,
                      0,                              // ipadx - ipady 
                      1.0, 0.0);     // weightx - weighty
        
        // This second label replaces nlsLabel2 in the field and has relative width, so weekChoice,
        // added next with REMAINDER width, ends the same row beside it.
        txt = m_msgBundle.getMessage("4076", false);
        nlsLabel2 = new LWLabel(txt);

        _addComponent(daysPanel, nlsLabel2, GridBagConstraints.NORTHWEST, 
                      GridBagConstraints.NONE, 
                      -1,                       // gridheight
                      -1,                        // gridwidth,
                      -1, 
                      -1, 
                      new Insets(5,40,0,0),     // top,left,bottom,right
                      0,0,                      // ipadx - ipady 
                      0.0, 0.0);
        
        
        // Gets one entry now; the rest come in initializePage, so stored day indexes count this
        // entry as 0.
        weekChoice = new LWChoice();
        weekChoice.addItemListener(this);
        txt = m_msgBundle.getMessage("4082", false);
        weekChoice.addItem(txt);
        
        _addComponent(daysPanel, weekChoice, GridBagConstraints.NORTHWEST, 
                      GridBagConstraints.NONE, 
                      -1,                               // gridheight
                      GridBagConstraints.REMAINDER, 
                      -1,                                // gridx
                      -1,                                // gridy
                      new Insets(5,38,0,20), // top,left,bottom,right
                      10, 0,                            // ipadx - ipady 
                      0.0, 0.0);
        
        // Must follow the reassignment above so the label beside the list, not the first text
        // line, is bound to weekChoice.
        nlsLabel2.setLabelFor(weekChoice);
        _addComponent(chkboxPanel1, daysPanel, GridBagConstraints.NORTHWEST, 
                      GridBagConstraints.HORIZONTAL, 
                      1,                              // gridheight
                      GridBagConstraints.REMAINDER, 
                      GridBagConstraints.RELATIVE,              // gridx
                      -1,                              // gridy
                      new Insets(0,0,0,0),     // top,left,bottom,right
                      0,
                      0,                              // ipadx - ipady 
                      1.0, 0.0);     // weightx - weighty
    
        txt = m_msgBundle.getMessage("4077", false);
        _everydayChkbox = new LWCheckbox(txt,checkBoxGroup,true);
        _everydayChkbox.addItemListener(this);
        
        _addComponent(chkboxPanel1, _everydayChkbox, GridBagConstraints.NORTHWEST, 
                      GridBagConstraints.HORIZONTAL, 
                      1,                              //gridheight 
                      GridBagConstraints.REMAINDER, 
                      GridBagConstraints.RELATIVE, 
                      -1,                             // gridy
                      new Insets(10,20,5,20),         // top,left,bottom,right
                      0,
                      0,                           // ipadx - ipady 
                      1.0, 0.0);     // weightx - weighty
    
        
        txt = m_msgBundle.getMessage("4078", false);
        nlsLabel3 = new LWLabel(txt);
        _addComponent(chkboxPanel1, nlsLabel3, GridBagConstraints.NORTHWEST, 
                      GridBagConstraints.HORIZONTAL, 
                      1,                               //gridheight
                      GridBagConstraints.REMAINDER, 
                      GridBagConstraints.RELATIVE, 
                      -1,                               //gridy
                      new Insets(0,30,0,20),            // top,left,bottom,right
                      0,
                      0,                               // ipadx - ipady 
                      1.0, 0.0);                // weightx - weighty
        
        /* Incremental backups */
    
        txt = m_msgBundle.getMessage("4079", false);
        _otherChkbox = new LWCheckbox(txt,checkBoxGroup,true);
        _otherChkbox.addItemListener(this);
        
        _addComponent(chkboxPanel1, _otherChkbox, GridBagConstraints.NORTHWEST, 
                      GridBagConstraints.HORIZONTAL,  
                      1,                                 // gridheight 
                      GridBagConstraints.REMAINDER, 
                      GridBagConstraints.RELATIVE, 
                      -1,                                //gridy
                      new Insets(10,20,5,20),          // top,left,bottom,right
                      0,
                      0,                                // ipadx - ipady 
                      1.0, 0.0);     // weightx - weighty
        
        txt = m_msgBundle.getMessage("4080", false);
        nlsLabel4 = new LWLabel(txt);
        _addComponent(chkboxPanel1, nlsLabel4, GridBagConstraints.NORTHWEST, 
                      GridBagConstraints.HORIZONTAL, 
                      1,                                  // gridheight
                      GridBagConstraints.REMAINDER, 
                      GridBagConstraints.RELATIVE, 
                      -1,                                  //gridy
                      new Insets(5,30,0,20),   // top,left,bottom,right
                      0,
                      0,                                  // ipadx - ipady 
                      1.0, 0.0);     // weightx - weighty
    
        txt = m_msgBundle.getMessage("4081", false);
        nlsLabel4 = new LWLabel(txt);
    
        // Same pattern as the weekly row: a label with relative width and then otherChoice with
        // REMAINDER width share the last relative row, row 7 of chkboxPanel1.
        _addComponent(chkboxPanel1, nlsLabel4, GridBagConstraints.NORTHWEST, 
                      GridBagConstraints.NONE, 
                      -1,                                   //gridheight 
                      -1,                                   //gridwidth,
                      -1, 
                      -1, 
                      new Insets(5,40,0,0),        // top,left,bottom,right
                      0,0,                                 // ipadx - ipady 
                      0.0, 0.0);
        
        otherChoice = new LWChoice();
        otherChoice.addItemListener(this);
        txt = m_msgBundle.getMessage("4082", false);
        otherChoice.addItem(txt);
    
        _addComponent(chkboxPanel1, otherChoice, GridBagConstraints.NORTHWEST, 
                      GridBagConstraints.NONE, 
                      1, //gridheight 
                      GridBagConstraints.REMAINDER, //gridwidth,
                      -1, 
                      -1, 
                      new Insets(5,15,0,20),   // top,left,bottom,right
                      10, 0,               // ipadx - ipady 
                      0.0, 0.0);
         
        nlsLabel4.setLabelFor(otherChoice);
         
        //////////////////////////////////////////////////////////////
        //
        // DELETE PANEL
        //
        //////////////////////////////////////////////////////////////

        EwtContainer deletePanel = new EwtContainer();
        // deletePanel puts the checkbox at column 0 and the wrapped text at column 1 with
        // REMAINDER width, so the text takes the rest of that row.
        deletePanel.setLayout(gbl);
        
        // Empty caption; the visible text is deleteLabel beside it.
        _deleteChkbox= new LWCheckbox("",true);
        _deleteChkbox.addItemListener(this);
        
        _addComponent(deletePanel,_deleteChkbox,GridBagConstraints.NORTHWEST, 
                      GridBagConstraints.NONE, 
                      1,   // gridheight 
                      1,   // gridwidth,
                      0, 0, 
                      new Insets(0,0,0,0),   // top,left,bottom,right
                      0,                    // ipadx - ipady 
                      0,                    // ipadx - ipady 
                      0.0, 0.0);            // weightx - weighty   


        txt =  m_msgBundle.getMessage("3164", false);
        deleteLabel  = new MultiLineLabel(WordWrapper.getTextWrapper(),txt);
        deleteLabel.setFullJustification(false);
        deleteLabel.setAlignment(Label.CENTER );
        
        _addComponent(deletePanel,
                      deleteLabel,
                      GridBagConstraints.NORTHWEST, 
                      GridBagConstraints.BOTH, 
                      1,   // gridheight 
                      0,   // gridwidth,
                      1, 0, 
                      new Insets(0,0,0,0),          // top,left,bottom,right
                      0,                         // ipadx
                      0,                        // ipady 
                      1.0, 
                      1.00);   //  double weightx, double weighty

        // The relative rows above fill rows 0 to 7 of chkboxPanel1 (top label, weekly checkbox,
        // days row, daily checkbox, its label, incremental checkbox, its label, then label with
        // otherChoice), so the delete panel takes fixed row 8 and the number label and field share
        // row 9.
        _addComponent(chkboxPanel1,
                      deletePanel,
                      GridBagConstraints.NORTHWEST, 
                      GridBagConstraints.HORIZONTAL,  
                      1,  // gridheight 
                      0, 0, 
                      8,
                      new Insets(5,20,0,20),           // top,left,bottom,right
                      0,                               // ipadx -ipady 
                      0,                               // ipadx -ipady 
                      1.0, 
                      1.00);                          //weightx-weighty

        txt = m_msgBundle.getMessage("4153", false);
        LWLabel oldestLabel2 = new LWLabel(txt);      
        // The fill argument GridBagConstraints.REMAINDER has the value 0, which GridBagLayout
        // reads as NONE, so the label keeps its preferred size; the same holds for _numField
        // below.
        _addComponent(chkboxPanel1,
                      oldestLabel2,
                      GridBagConstraints.WEST, 
                      GridBagConstraints.REMAINDER,                               // fill
                      1,                                                          //gridheight 
                      1,                                                          //gridwidth,
                      0, 
                      9,
                      new Insets(0,40,0,0),           // top,left,bottom,right
                      0,                               // ipadx -ipady 
                      0,                               // ipadx -ipady 
                      0.0,                             //weightx-weighty
                      1.00);                           //weightx-weighty

        _numField = new VtorNumberTextField(3,0,100);

        _addComponent(chkboxPanel1, _numField, 
                      GridBagConstraints.NORTHWEST, 
                      GridBagConstraints.REMAINDER, 
                      1,                   //gridheight 
                      0, //gridwidth,
                      1, 
                      9,
                      new Insets(0,15,0,20),   // top,left,bottom,right
                      0,                               // ipadx -ipady 
                      0,                               // ipadx -ipady 
                      0.0, 1.00);                      //weightx - weighty

        oldestLabel2.setLabelFor(_numField);
        // Added last: chkboxPanel1, now holding every control, fills chkboxPanel with weight 1 in
        // both directions.
        _addComponent(chkboxPanel,chkboxPanel1, 
                      GridBagConstraints.NORTHWEST, 
                      GridBagConstraints.HORIZONTAL, 
                      1,// gridheight 
                      GridBagConstraints.REMAINDER,// gridwidth,
                      -1, -1, 
                      new Insets(0,0,0,0),  // top,left,bottom,right
                      0, 0,                         // ipadx - ipady 
                      1.0, 1.0);                     // weightx - weighty   
        
    }
    
    /**
     * Copies every argument into a new GridBagConstraints and registers it with the container's
     * own layout before adding the component; the container must already use a GridBagLayout, or
     * the cast throws ClassCastException.
     */
    private void _addComponent(Container cont, 
                               Component comp, 
                               int anchor, 
                               int fill,
                               int gridheight, int gridwidth, 
                               int gridx, int gridy, 
                               Insets insets,
                               int ipadx, int ipady, 
                               double weightx, double weighty)
    {
        GridBagLayout gbl = (GridBagLayout )cont.getLayout();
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
        cont.add(comp);
    }

    /**
     * Loads the backup object and copies its settings into the controls. A caught exception stops
     * the copying part-way and leaves _initFailed true; the read-only check, focus and description
     * steps after the try run either way.
     */
    protected void initializePage()
    {
        // Set before the work so that any exception caught below leaves it true.
        _initFailed = true;
        try
        {

            _obj.isCreating();
                 
            // init must succeed before any getter below; its checked failures go to the catch
            // blocks.
            _obj.init(1);

            String text = null;
            // Both day lists get the same six entries in the same order, so one stored index means
            // the same day in either list; with the entry from onCreatePage each list holds seven.
            text = m_msgBundle.getMessage("4083", false);
            weekChoice.addItem(text);
            text = m_msgBundle.getMessage("4084", false);
            weekChoice.addItem(text);
            text = m_msgBundle.getMessage("4085", false);
            weekChoice.addItem(text);
            text = m_msgBundle.getMessage("4086", false);
            weekChoice.addItem(text);
            text = m_msgBundle.getMessage("4087", false);
            weekChoice.addItem(text);
            text = m_msgBundle.getMessage("4088", false);
            weekChoice.addItem(text);
            
            text = m_msgBundle.getMessage("4083", false);
            otherChoice.addItem(text);
            text = m_msgBundle.getMessage("4084", false);
            otherChoice.addItem(text);
            text = m_msgBundle.getMessage("4085", false);
            otherChoice.addItem(text);
            text = m_msgBundle.getMessage("4086", false);
            otherChoice.addItem(text);
            text = m_msgBundle.getMessage("4087", false);
            otherChoice.addItem(text);
            text = m_msgBundle.getMessage("4088", false);
            otherChoice.addItem(text);
        
            
            // The strategy string chooses which checkbox to set and which day list to enable; a
            // string matching none of the three leaves the controls as onCreatePage made them.
            if(_obj.getPredefinedStrategyType().compareTo("daily")  == 0)
            {
                _everydayChkbox.setState(true);
                otherChoice.setEnabled(false);
                weekChoice.setEnabled(false);
            }
            else if (_obj.getPredefinedStrategyType().compareTo("weekly")  == 0)
            {
                otherChoice.setEnabled(false);
                // The stored day is an index into weekChoice: 3 selects the fourth entry, the one
                // from message 4085, because index 0 is the entry added at creation.
                weekChoice.select(_obj.getPredefinedDayOfWeek());
                weekChoice.setEnabled(true);
                _weekChkbox.setState(true);
            }
            
            else if (_obj.getPredefinedStrategyType().compareTo("incremental")  == 0)
            {
                _otherChkbox.setState(true);
                otherChoice.select(_obj.getPredefinedDayOfWeek());
                weekChoice.setEnabled(false);
                otherChoice.setEnabled(true);
            }

            // check 9i or higher
            if (_obj.compareDBVersionTo("9.0") >= 0 )
            {         
                // delete obsolete
                if (_obj.getDeleteObsolete())
                {
                    // Checkbox and field follow the stored delete-obsolete flag, and the field is
                    // editable only while the box is checked, the same rule onDeleteChkBox keeps.
                    _deleteChkbox.setState(true);
                    _numField.setEnabled(true);
                }
                else 
                {
                    _deleteChkbox.setState(false);
                    _numField.setEnabled(false);
                }
            }
            else {
                // Before 9.0 the delete checkbox, its text and the number field are all disabled.
                _deleteChkbox.setEnabled(false);
                deleteLabel.setEnabled(false);
                _numField.setEnabled(false);
            }
            
            // Filled in even when the field is disabled, so checking the delete box later shows
            // the stored number.
            _numField.setText((new Integer(_obj.getPredefinedRedundancy())).toString());
            // Reached only when every step above completed.
            _initFailed = false;
        }
        catch (VboInitFailureException e)
        {
            // Failures are only traced; the page stays up with whatever was filled before the
            // exception.
            VxxtTRACE.out("VboInitFailureException: VtorBackupWizardFrequencyPage.initializePage: " +
                   e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardFrequencyPage.initializePage: " +
                   e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VdbLostConnectionException: VtorBackupWizardFrequencyPage.initializePage: " +
                   e.reason);
            VxxtTRACE.stackTrace(e);
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VdbSQLException: VtorBackupWizardFrequencyPage.initializePage: " +
                   e.reason);
            VxxtTRACE.stackTrace(e);
        }

        
        if(vtoObj.isWizardReadOnly())
        {
            // Inside this branch the argument is always false, so all day lists, checkboxes and
            // the number field are disabled.
            enableControlsForConsole(!vtoObj.isWizardReadOnly()); 
        }
        
        // Runs even after a failed initialization.
        setInitialFocus();
        setDescription();      
    } 
    
    public void focusGained(FocusEvent e)
    {
          }
    
    public void focusLost(FocusEvent e)
    {
          }
    
    /**
     * Both day lists also send events here but match no branch, so picking a day only matters when
     * the page is saved.
     */
    public void itemStateChanged(ItemEvent e)
    {
        Object source = e.getSource();
        
        // the delete checkbox reacts to both selection and deselection
        if (source == _deleteChkbox)
        {
            onDeleteChkBox();
            return;
        }
        
        // only pay attention if an item gets selected
        if (e.getStateChange() == ItemEvent.SELECTED) 
        {                 
            if (source == _weekChkbox)
            {
                onWeekChkBox();
            } 
            else if (source == _everydayChkbox)
            {
                onEverydayChkBox();
            }
            else if (source == _otherChkbox)
            {
                onOtherChkBox();
            }
        } 
    }

    /**
     * Each schedule handler enables at most the day list of its own option, so no more than one
     * list is editable at a time.
     */
    public void onWeekChkBox()
    {
        otherChoice.setEnabled(false);
        weekChoice.setEnabled(true);
    }

    public void onOtherChkBox()
    {
        otherChoice.setEnabled(true);
        weekChoice.setEnabled(false);
    }
    
    public void onEverydayChkBox()
    {
        otherChoice.setEnabled(false);
        weekChoice.setEnabled(false);
    }

    public void onDeleteChkBox()
    {
        // Editability follows the checkbox on both checking and unchecking.
        _numField.setEnabled(_deleteChkbox.getState());   
    }


	public void setInitialFocus()
    {
    }

    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtorBackupWizardFrequencyPage");  
    }
    
    /**
     * Ctrl+Tab and Shift+Tab are both consumed and move focus to the next or previous component. Plain Tab
     * keeps its default handling.
     */
    public void keyPressed(KeyEvent e)
    {
        // Ctrl is tested before Shift, so Ctrl+Shift+Tab moves focus forward.
        if(e.getKeyCode() == KeyEvent.VK_TAB)
        {
            if ((e.getModifiers() & KeyEvent.CTRL_MASK) > 0)
            {
                e.consume();
                e.getComponent().transferFocus();
            }
            else if ((e.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
            {
                e.consume();
                e.getComponent().transferFocusBackward();
            }
        }
    }
    
    public void keyReleased(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
        
    }
    
    public void actionPerformed(ActionEvent e)
    {
    }
    
    private void _debug(String str)
    {
    }
 
    /**
     * Pushes this page's index into vtoObj's history so the following page can return here, then
     * always answers 9 whatever the options.
     */
    public int getNextPageIndex() 
    {   
     	int index = -1;
       	index = getIndex();
        vtoObj.saveCurrentPageIndex(index); 
        index = 9;
        return index;
    }

    /**
     * Reads the last saved index from vtoObj and then removes it, so each step back consumes one
     * history entry.
     */
    public int getPreviousPageIndex() 
    {
        int index = -1;
        index = vtoObj.getPreviousPageIndex(); 
        vtoObj.removePreviousPageIndex(); 
        return index; 
    }

    /**
     * Saving on both forward validation and going back keeps the object in step with the controls
     * whichever way the user leaves.
     */
    public void wizardValidatePage(WizardEvent event)
    {
        if ( _obj == null )
        {
            return;
        }
        
        saveStateToBackend();
    }
    
    public void onPreviousPage()
    {
        if ( _obj == null )
        {
            return;
        }
        
        saveStateToBackend();
    }
    

    /**
     * Writes the checked schedule, its day index, the delete flag and, only when deleting, the
     * number; the strategy strings are the ones initializePage compares against.
     */
    private void saveStateToBackend()
    {
        if (_initFailed)
        {
            return;
        }
        int i = 1;
       
        try
        {
            // Only the first checked box in this order is saved; the every-day branch stores no
            // day, so the object keeps its previous day.
            if (_weekChkbox.getState())
            {
                _obj.setPredefinedStrategyType("weekly");
                i = weekChoice.getSelectedIndex();
                _obj.setPredefinedDayOfWeek(i);
            } 
            else if (_everydayChkbox.getState())
            {
                _obj.setPredefinedStrategyType("daily");
            } 
            else if (_otherChkbox.getState())
            {
                _obj.setPredefinedStrategyType("incremental");
                i = otherChoice.getSelectedIndex();
                _obj.setPredefinedDayOfWeek(i);
            }
            
            _obj.setDeleteObsolete(_deleteChkbox.getState());
            
            if (_deleteChkbox.getState())
            {
                // May show an alert and reset the field to 1 before the value is stored.
                _obj.setPredefinedRedundancy(getIntFromTextField(_numField));
            } 
            
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardFrequencyPage.saveStateToBackend: " +
                   e.getMessage());
            VxxtTRACE.stackTrace(e);
        }

        // Runs even if a setter threw, so the description follows the checkboxes.
        setDescription();
        
    }
    
    /**
     * Returns the field as an int and never 0. Examples: "7" gives 7; empty gives 1 with the
     * empty-field alert; "0" gives 1 with alert 4104; "abc" fails to parse, is traced, leaves val
     * at 0 and so also becomes 1 with alert 4104. Each reset also writes "1" back into the field.
     */
    private int getIntFromTextField(VtorNumberTextField field)
    {
        int val = 0;
        
        String text = field.getText();
        if (text == null || text.equals(""))
        {
            field.setText("1"); 
            val = 1;
            AppAlert alert = new AppAlert(new BufferedFrame(), 0, 1);
            alert.setMessage(FIELD_EMPTY_ERROR);
            alert.runAlert();
           
        }
        else 
        {
            try 
            {
                // On NumberFormatException val stays 0, so the zero check below handles bad text
                // too.
                val = Integer.valueOf(text);
            }
            catch (NumberFormatException e)
            {
                VxxtTRACE.out("VtorChannelLimitsDialog.getIntFromTextField() " +
                            e.getMessage());
            }         
            // handle 0
            if ( val == 0 )
            {
                field.setText("1"); 
                val = 1;
                AppAlert alert = new AppAlert(new BufferedFrame(),0,1);
                alert.setMessage(m_msgBundle.getMessage("4104", false));
                alert.runAlert();
                
            }
            
        }
          
        return val;
    }    
    
    
    /**
     * Sets one enabled state on both day lists, all four checkboxes and the number field;
     * initializePage calls it only for read-only wizards.
     */
    private void enableControlsForConsole(boolean val)
    {    
        weekChoice.setEnabled(val);
        otherChoice.setEnabled(val);
        _weekChkbox.setEnabled(val);
        _everydayChkbox.setEnabled(val);
        _otherChkbox.setEnabled(val);
        _deleteChkbox.setEnabled(val);
        _numField.setEnabled(val);
        
    }
    
    /**
     * Writes a default job description for the chosen schedule, but only while the description has
     * not been edited and the wizard was not launched from the console; it tests every day before
     * weekly before incremental.
     */
    private void setDescription()
    {   
        try
        {
            if ((_obj.isDescriptionFieldChanged() == false) 
                && (!vtoObj.isLaunchedFromConsole()))
            {
                if (_everydayChkbox.getState())
                {
                    _obj.setJobDescription(m_msgBundle.getMessage("5043", false));
                } 
                else if (_weekChkbox.getState())
                {
                    _obj.setJobDescription(m_msgBundle.getMessage("5044", false));
                } 
                else if (_otherChkbox.getState())
                {
                    _obj.setJobDescription(m_msgBundle.getMessage("5045", false));
                }
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardFrequencyPage.setDescription: " +
                   e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
    }
}
