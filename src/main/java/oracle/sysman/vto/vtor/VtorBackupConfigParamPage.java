/*
 * Builds and drives a property page that edits the backup configuration object held in _obj:
 * proxy-copy usage, whether to override the defaults, files per backup set for datafiles and for
 * archived logs, and a maximum backup-set size for each. onCreatePage builds the widgets once and
 * initializePage fills them from _obj. onSetActive then adjusts them on each activation, switching
 * controls off for read-only mode, image-copy configurations or a disk first channel. After that,
 * each listener callback writes the user's change straight into _obj through its setters and
 * toggles the enabled state of the dependent controls. Sizes are kept in _obj in the UNIT_KBYTES
 * unit and shown in UNIT_MBYTES when they divide evenly by 1024. The m_updateTextField flag,
 * shared by both sliders, stops a slider-model event caused by typing in a number field from being
 * written back into that field.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.slider.Slider;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as the listener for its own widgets: focus for the two size fields, items for
 * the checkboxes and unit choices, text for the two files-per-set fields, property changes for the
 * two slider models, and component events for the page itself.
 */
public class VtorBackupConfigParamPage extends VtoDBPropertyPage
    implements FocusListener, ItemListener, TextListener, ComponentListener, PropertyChangeListener {

  private boolean m_keydown = false;

  /**
   * One GridBagLayout instance is the layout of the page and of every inner box; _addComponent
   * registers constraints in whatever layout the target container reports, so each target must
   * have a GridBagLayout.
   */
  private GridBagLayout gbl = new GridBagLayout();

  private LWCheckbox                       _proxyChkbox;
  private LWCheckbox                       _proxyYesChkbox;
  private LWCheckbox                       _proxyOnlyChkbox;
  private Slider                           _sliderDF;
  private Slider                           _sliderAL;
  /**
   * Slider models; propertyChange tells them apart by event source to decide which number field to
   * refresh.
   */
  private BoundedRangeModel                _modelDF;
  private BoundedRangeModel                _modelAL;
  /**
   * Number fields mirroring the sliders; typing here moves the slider and writes the count into
   * _obj.
   */
  private VtorNumberTextField              _sliderTextFieldDF;
  private VtorNumberTextField              _sliderTextFieldAL;
  private LWCheckbox                       _overrideChkbox;
  private LWCheckbox                       _fileChkboxDF;
  private LWCheckbox                       _fileChkboxAL;
  private LWCheckbox                       _sizeChkboxDF;
  private LWCheckbox                       _sizeChkboxAL;
  /**
   * Size fields, committed to _obj when focus leaves them or when the matching unit choice
   * changes.
   */
  private VtorNumberTextField              _sizepersetDF;
  private VtorNumberTextField              _sizepersetAL;
  private LWLabel datafileBoxLabel;
  private LWLabel archiveBoxLabel;
  private LWLabel _setSizeLabelDF;
  private LWLabel _setSizeLabelAL;
  /**
   * Unit pickers; initializePage adds UNIT_KBYTES at index 0 and UNIT_MBYTES at index 1, and the
   * select(0)/select(1) calls and the UNIT_MBYTES comparisons depend on that order.
   */
  private LWChoice                         _sizepersetALUnit;
  private LWChoice                         _sizepersetDFUnit;
  private static MessageBundle             m_msgBundle = new MessageBundle("Vtor");
  /**
   * Static initializers run in text order, so m_msgBundle must stay declared above the unit
   * strings that read from it.
   */
  private static String                    UNIT_KBYTES = m_msgBundle.getMessage("4094",false);
  private static String                    UNIT_MBYTES = m_msgBundle.getMessage("4095",false);

  /**
   * Shown by _getIntFromTextField when a number field is left empty.
   */
  private final String                     FIELD_EMPTY_ERROR = m_msgBundle.getMessage("4103",false);

  private ImageCanvas                      _image;

  /**
   * The object the page edits; every handler reads or writes it, and setObject can replace it.
   */
  private VborBackupConfig                        _obj;
  /**
   * Supplies the read-only mode flag checked in onSetActive; only the two-argument constructor
   * sets it.
   */
  private VtorBackupConfig                 clientObj;
  /**
   * Refetched on each activation; only the isTape flag of the first entry is consulted.
   */
  private VborChannelItem[]                channels;

  private ImageBundle     m_imgBundle;
  /**
   * Shared by both sliders: false means the next slider-model "value" event was caused by a typed
   * value and must not be copied back into the number field; propertyChange then sets it true
   * again.
   */
  private boolean m_updateTextField;

  /**
   * Page copy of the proxy setting, one of PROXY_NO, PROXY_YES or PROXY_ONLY; loaded from _obj
   * only while null and afterwards kept in step by onProxyChkbox and onProxyYesChkbox.
   */
  private String proxyUsage;
  /**
   * Values exchanged with _obj through getProxyUsage and setProxyUsage and matched in
   * resetProxyControl.
   */
  private static String PROXY_NO = "NO";
  private static String PROXY_YES = "YES";
  private static String PROXY_ONLY = "ONLY";


  /**
   * Titles the page from message 3032 of the Vtor bundle; clientObj stays null on this path.
   */
  public VtorBackupConfigParamPage (VborBackupConfig obj) {
      super(m_msgBundle.getMessage("3032",false));
      _obj = obj;
      setReinitOnApply(true);
  }

  /**
   * The form to use when the page will be activated, because onSetActive reads clientObj.
   */
  public VtorBackupConfigParamPage (VborBackupConfig obj, VtorBackupConfig clientObj) {
      this(obj);
      this.clientObj = clientObj;
  }

  /**
   * Creates the image bundle from the base page's image loader on the first call and returns the
   * same instance afterwards.
   */
  private ImageBundle getImgBundle(){
    if (m_imgBundle == null){
      m_imgBundle = new ImageBundle(getImageLoader(),"Vtor");
    }
    return m_imgBundle;
  }

  public void setObject(VboObject object)
  {
    // Narrows the generic object to the backup-config type before storing it, so the typed getters
    // and setters used throughout can be called on it.
    _obj = VborBackupConfigHelper.narrow(object);
  }

  protected VboObject getObject()
  {
    return _obj;
  }


  public void onSetActive() {
    super.onSetActive();
    try {
        // Read-only mode or an image-copy configuration disables every control, the proxy and
        // override checkboxes included, and skips the channel check below.
        if (clientObj.isModeReadOnly() || _obj.getConfigType().equals("IMAGECOPY")) {
          enableControls( false );
          return;
        }

        // Read only on the first activation, so later activations keep the value the proxy
        // handlers last set instead of reloading it.
        if (proxyUsage == null)
            proxyUsage = _obj.getProxyUsage();

        // Only channels[0] decides the proxy state; an empty array fails the length test and goes
        // to the else branch.
        channels = _obj.getAllAlocatedChannels();
        // If the channels works on disk, disable the proxy option
        // for a file system level backup
        if (channels.length > 0 && channels[0].isTape == false) {
            resetProxyControl( false );
        } else {
            if (_obj.getConfigType().equals("IMAGECOPY")) {
                resetProxyControl( false );
                _overrideChkbox.setEnabled(false);
            } else {
                // resetProxyControl(true) reads proxyUsage, so the assignment above must run
                // before it.
                resetProxyControl( true );
                _overrideChkbox.setEnabled(true);
            }
        }

    } catch (VboInsufficientInitException e) {
      // The failure is only traced; the controls keep whatever state they already had.
      VxxtTRACE.out( "VboInsufficientInitException: VtorBackupConfigParamPage.onSetActive: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }


  /**
   * Builds the widget tree once: a proxy group box, an override group box holding side-by-side
   * datafile and archived-log boxes, and a stretching spacer. Every component is placed with gridx
   * and gridy -1 (GridBagConstraints.RELATIVE), so the order of the _addComponent calls sets the
   * layout. Each component follows the previous one in its row, and a REMAINDER width ends that
   * row.
   */
  protected void onCreatePage()
  {
        int anchor;
        int fill;
        int gridheight;
        int gridwidth;
        int gridx;
        int gridy;
        // Internal padding stays zero for every component added here.
        int ipadx = 0;
        int ipady = 0;
        double weightx;
        double weighty;
        // Must run before any _addComponent call on the page, whose cast of getLayout() needs a
        // GridBagLayout.
        setLayout( gbl );

        EwtContainer proxyBox = new EwtContainer();
        proxyBox.setLayout( gbl );

        _proxyChkbox = new LWCheckbox( m_msgBundle.getMessage("3117",false), false);
        _proxyChkbox.addItemListener(this);

        // Uses the proxy checkbox as the caption of the box that holds the YES and ONLY options it
        // enables.
        GroupBoxContainer proxyContainer = new GroupBoxContainer( _proxyChkbox, proxyBox );

        // Groups YES and ONLY so at most one is selected; YES starts selected.
        LWCheckboxGroup proxyUsageGroup = new LWCheckboxGroup();

        _proxyYesChkbox = new LWCheckbox( m_msgBundle.getMessage("3118",false), true, proxyUsageGroup );
        _proxyYesChkbox.addItemListener(this);
        // Add to container
        anchor = GridBagConstraints.NORTHWEST;
        fill = GridBagConstraints.HORIZONTAL;
        gridheight = 1;
        // REMAINDER ends the row, so YES and ONLY sit on separate rows.
        gridwidth = GridBagConstraints.REMAINDER;
        gridx = -1;
        gridy = -1;
        weightx = 1.0;
        weighty = 0.0;
        // The left inset of 20 indents the options under the caption checkbox.
        Insets insets = new Insets(5,20,2,10);
        _addComponent(proxyBox, _proxyYesChkbox, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);


        _proxyOnlyChkbox = new LWCheckbox( m_msgBundle.getMessage("3119",false), false, proxyUsageGroup );
        _proxyOnlyChkbox.addItemListener(this);
        // Add to container
        anchor = GridBagConstraints.NORTHWEST;
        fill = GridBagConstraints.HORIZONTAL;
        gridheight = 1;
        gridwidth = GridBagConstraints.REMAINDER;
        gridx = -1;
        gridy = -1;
        weightx = 1.0;
        weighty = 0.0;
        insets = new Insets(2,20,5,10);
        _addComponent(proxyBox, _proxyOnlyChkbox, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);


        anchor = GridBagConstraints.NORTHWEST;
        fill = GridBagConstraints.HORIZONTAL;
        gridheight = 1;
        gridwidth = GridBagConstraints.REMAINDER;
        gridx = -1;
        gridy = -1;
        weightx = 1.0;
        weighty = 0.0;
        insets = new Insets(10,10,10,10);
        // The proxy group box takes the whole first row of the page.
        _addComponent(this, proxyContainer, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);

        // Create a container for the groupbox elements
        EwtContainer overrideBox = new EwtContainer();
        overrideBox.setLayout( gbl );

        // Caption of the override box; its state gates every control inside through
        // enableControlsWithSelectionChanged.
        _overrideChkbox = new LWCheckbox( m_msgBundle.getMessage("3033",false), false);
        _overrideChkbox.addItemListener(this);

            // Create the groupBox object
            GroupBoxContainer overrideContainer = new GroupBoxContainer( _overrideChkbox, overrideBox );

            //Datafile BOX~~~~~~~~~~~~~~~~~~~~~~
            // Create a container for the groupbox elements
            EwtContainer dbBox = new EwtContainer();
            dbBox.setLayout( gbl );

                // Create the label to preceed the datafile contents box
                datafileBoxLabel = new LWLabel( m_msgBundle.getMessage("3034",false));
                // Create the groupBox object
                GroupBoxContainer dbContainer = new GroupBoxContainer( datafileBoxLabel, dbBox );

                //Checkbox for File level
                _fileChkboxDF = new LWCheckbox( m_msgBundle.getMessage("3035",false), false);
                // Row one of the datafile box: this checkbox alone, since its width is REMAINDER.
                _fileChkboxDF.addItemListener(this);
                // Add to container
                anchor = GridBagConstraints.NORTHWEST;
                fill = GridBagConstraints.HORIZONTAL;
                gridheight = 1;
                gridwidth = GridBagConstraints.REMAINDER;
                gridx = -1;
                gridy = -1;
                weightx = 0.0;
                weighty = 0.0;
                insets = new Insets(10,10,5,0);
                _addComponent(dbBox, _fileChkboxDF, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);


                // Hook the model
                _modelDF = new oracle.ewt.meter.BoundedRangeModelImpl( 1, 100, 64 );
                _sliderDF = new Slider();
                _sliderDF.setModel( _modelDF );
                // The page listens to the model, not the slider, so every change of the model
                // value, typed or dragged, reaches propertyChange.
                _modelDF.addPropertyChangeListener( this );
                // Add to container
                anchor = GridBagConstraints.NORTHWEST;
                fill = GridBagConstraints.HORIZONTAL;
                gridheight = 1;
                // Width 1 leaves the rest of the row for the number field added next, which ends
                // the row.
                gridwidth = 1;
                gridx = -1;
                gridy = -1;
                weightx = 0.0;
                weighty = 0.0;
                insets = new Insets(5,10,5,0);
                _addComponent(dbBox, _sliderDF, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);


                // Slider field
                _sliderTextFieldDF = new VtorNumberTextField( 3, 0,  100 );
                _sliderTextFieldDF.setSigned( false );
                // Each edit fires textValueChanged, which pushes the number into the slider model
                // and _obj.
                _sliderTextFieldDF.addTextListener( this );
                // Add to container
                anchor = GridBagConstraints.NORTHWEST;
                // NONE keeps the field at its preferred width instead of stretching it across the
                // cell.
                fill = GridBagConstraints.NONE;
                gridheight = 1;
                gridwidth = GridBagConstraints.REMAINDER;
                gridx = -1;
                gridy = -1;
                weightx = 0.0;
                weighty = 0.0;
                insets = new Insets(5,10,5,0);
                _addComponent(dbBox, _sliderTextFieldDF, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, 0, ipady, weightx, weighty);

                // Checkbox for max backupset size
                _sizeChkboxDF = new LWCheckbox( m_msgBundle.getMessage("3036",false), false);
                _sizeChkboxDF.addItemListener(this);
                // Add to container
                anchor = GridBagConstraints.NORTHWEST;
                fill = GridBagConstraints.HORIZONTAL;
                gridheight = 1;
                gridwidth = GridBagConstraints.REMAINDER;
                gridx = -1;
                gridy = -1;
                weightx = 0.0;
                weighty = 0.0;
                insets = new Insets(10,10,5,0);
                // Row three of the datafile box; row four follows with label, size field and unit
                // choice.
                _addComponent(dbBox, _sizeChkboxDF, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);

                // Annotation
                _setSizeLabelDF = new LWLabel( m_msgBundle.getMessage("3037",false) );
                // Add to container
                anchor = GridBagConstraints.NORTHWEST;
                fill = GridBagConstraints.NONE;
                gridheight = 1;
                // Width 1 puts the label in the first cell of row four.
                gridwidth = 1;
                gridx = -1;
                gridy = -1;
                weightx = 0.0;
                weighty = 0.0;
                insets = new Insets(5,10,5,10);
                _addComponent(dbBox, _setSizeLabelDF, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);

                // Set size for max backup piece
                _sizepersetDF = new VtorNumberTextField( 10, 0,  Integer.MAX_VALUE );
                _sizepersetDF.setSigned( false );
                // Committed on focus loss rather than per keystroke, so a half-typed number is not
                // parsed while the user is still typing.
                _sizepersetDF.addFocusListener( this );
                // Add to container
                anchor = GridBagConstraints.NORTHWEST;
                fill = GridBagConstraints.HORIZONTAL;
                gridheight = 1;
                // RELATIVE makes the size field the next-to-last cell, leaving the last cell of
                // the row for the unit choice.
                gridwidth = GridBagConstraints.RELATIVE;
                gridx = -1;
                gridy = -1;
                weightx = 0.0;
                weighty = 0.0;
                insets = new Insets(5,10,5,10);
                _addComponent(dbBox, _sizepersetDF, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);

                _setSizeLabelDF.setLabelFor(_sizepersetDF);

                // Add the unit combo
                anchor = GridBagConstraints.NORTHWEST;
                fill = GridBagConstraints.HORIZONTAL;
                gridheight = 1;
                gridwidth = GridBagConstraints.REMAINDER;
                gridx = -1;
                gridy = -1;
                weightx = 0.0;
                weighty = 0.0;
                insets = new Insets(5,5,5,10);
                _sizepersetDFUnit = new LWChoice();
                _addComponent(dbBox, _sizepersetDFUnit, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);
                // A unit change recomputes the stored size from the number already in the field;
                // see onSizepersetDF.
                _sizepersetDFUnit.addItemListener(this);


            //Archive BOX ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
            // Create a container for the groupbox elements
            EwtContainer alBox = new EwtContainer();
            alBox.setLayout( gbl );

                // Create the label to preceed the archive contents box
                archiveBoxLabel = new LWLabel( m_msgBundle.getMessage("3038",false) );
                // Create the groupBox object
                GroupBoxContainer alContainer = new GroupBoxContainer( archiveBoxLabel, alBox );

                //Checkbox for File level
                _fileChkboxAL = new LWCheckbox( m_msgBundle.getMessage("3035",false), false);
                // Same files-per-set message as the datafile box; the archived-log box repeats
                // that box's row structure.
                _fileChkboxAL.addItemListener(this);
                // Add to container
                anchor = GridBagConstraints.NORTHWEST;
                fill = GridBagConstraints.HORIZONTAL;
                gridheight = 1;
                gridwidth = GridBagConstraints.REMAINDER;
                gridx = -1;
                gridy = -1;
                weightx = 0.0;
                weighty = 0.0;
                insets = new Insets(10,10,5,0);
                _addComponent(alBox, _fileChkboxAL, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);


                // Hook the model
                _modelAL = new oracle.ewt.meter.BoundedRangeModelImpl( 1, 100, 64 );
                _sliderAL = new Slider();
                _sliderAL.setModel( _modelAL );
                _modelAL.addPropertyChangeListener( this );
                // Add to container
                anchor = GridBagConstraints.NORTHWEST;
                fill = GridBagConstraints.HORIZONTAL;
                gridheight = 1;
                gridwidth = 1;
                gridx = -1;
                gridy = -1;
                weightx = 0.0;
                weighty = 0.0;
                insets = new Insets(5,10,5,0);
                _addComponent(alBox, _sliderAL, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);


                // Slider field
                _sliderTextFieldAL = new VtorNumberTextField( 3, 0,  100 );
                _sliderTextFieldAL.setSigned( false );
                _sliderTextFieldAL.addTextListener( this );
                // Add to container
                anchor = GridBagConstraints.NORTHWEST;
                fill = GridBagConstraints.NONE;
                gridheight = 1;
                gridwidth = GridBagConstraints.REMAINDER;
                gridx = -1;
                gridy = -1;
                weightx = 0.0;
                weighty = 0.0;
                insets = new Insets(5,10,5,0);
                _addComponent(alBox, _sliderTextFieldAL, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, 0, ipady, weightx, weighty);


                // Annotation
                _setSizeLabelAL = new LWLabel( m_msgBundle.getMessage("3037",false) );

                // Checkbox for max backupset size
                _sizeChkboxAL = new LWCheckbox( m_msgBundle.getMessage("4093",false) , false);
                _sizeChkboxAL.addItemListener(this);
                // Add to container
                anchor = GridBagConstraints.NORTHWEST;
                fill = GridBagConstraints.HORIZONTAL;
                gridheight = 1;
                gridwidth = GridBagConstraints.REMAINDER;
                gridx = -1;
                gridy = -1;
                weightx = 0.0;
                weighty = 0.0;
                insets = new Insets(10,10,5,0);
                _addComponent(alBox, _sizeChkboxAL, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);

                // Add to container
                anchor = GridBagConstraints.NORTHWEST;
                fill = GridBagConstraints.NONE;
                gridheight = 1;
                gridwidth = 1;
                gridx = -1;
                gridy = -1;
                weightx = 0.0;
                weighty = 0.0;
                insets = new Insets(5,10,5,10);
                _addComponent(alBox, _setSizeLabelAL, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);

                // Set size for max backup piece
                _sizepersetAL = new VtorNumberTextField( 10, 0,  Integer.MAX_VALUE );
                _sizepersetAL.setSigned( false );
                _sizepersetAL.addFocusListener( this );
                // Add to container
                anchor = GridBagConstraints.NORTHWEST;
                fill = GridBagConstraints.HORIZONTAL;
                gridheight = 1;
                gridwidth = GridBagConstraints.RELATIVE;
                gridx = -1;
                gridy = -1;
                weightx = 0.0;
                weighty = 0.0;
                insets = new Insets(5,10,5,10);
                _addComponent(alBox, _sizepersetAL, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);

                _setSizeLabelAL.setLabelFor(_sizepersetAL);

                // Add the unit combo
                anchor = GridBagConstraints.NORTHWEST;
                fill = GridBagConstraints.HORIZONTAL;
                gridheight = 1;
                gridwidth = GridBagConstraints.REMAINDER;
                gridx = -1;
                gridy = -1;
                weightx = 0.0;
                weighty = 0.0;
                insets = new Insets(5,5,5,10);
                _sizepersetALUnit = new LWChoice();
                // No items exist until initializePage, so adding this listener before placing the
                // choice fires nothing here.
                _sizepersetALUnit.addItemListener(this);
                _addComponent(alBox, _sizepersetALUnit, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);

                // Add Database contents BOX into container
                anchor = GridBagConstraints.NORTHWEST;
                fill = GridBagConstraints.HORIZONTAL;
                gridheight = 1;
                // Width 1 keeps the datafile box in the same row as the archive box, whose
                // REMAINDER ends that row, so the two sit side by side.
                gridwidth = 1;
                gridx = -1;
                gridy = -1;
                weightx = 1.0;
                weighty = 0.0;
                insets = new Insets(10,10,10,10);
                _addComponent(overrideBox, dbContainer, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);

                // Add Archive BOX into container
                anchor = GridBagConstraints.NORTHWEST;
                fill = GridBagConstraints.HORIZONTAL;
                gridheight = 1;
                gridwidth = GridBagConstraints.REMAINDER;
                gridx = -1;
                gridy = -1;
                weightx = 1.0;
                weighty = 0.0;
                insets = new Insets(10,10,10,10);
                _addComponent(overrideBox, alContainer, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);

            // Add Override BOX into container
            anchor = GridBagConstraints.NORTHWEST;
            // BOTH lets the override box fill its cell in both directions.
            fill = GridBagConstraints.BOTH;
            gridheight = 1;
            gridwidth = GridBagConstraints.REMAINDER;
            gridx = -1;
            gridy = -1;
            weightx = 1.0;
            weighty = 0.0;
            insets = new Insets(10,10,10,10);
            _addComponent(this, overrideContainer, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);

            // Spacer
            EwtContainer spacer0 = new EwtContainer();
            spacer0.setLayout( gbl );
            anchor = GridBagConstraints.NORTHWEST;
            fill = GridBagConstraints.BOTH;
            gridheight = 1;
            gridwidth = GridBagConstraints.REMAINDER;
            gridx = -1;
            gridy = -1;
            weightx = 1.0;
            // The spacer is the only component with a vertical weight, so it takes all spare
            // height and keeps the boxes above it at the top.
            weighty = 1.0;
            insets = new Insets(0,0,0,0);
            _addComponent(this, spacer0, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady, weightx, weighty);

        // Lets componentShown reapply the initial focus whenever the page is shown.
        addComponentListener( this );
  } //onCreatePage


  // Adds a component into a container at the specified constraints.
  private void _addComponent( Container container,
                          Component component,
                          int anchor,
                          int fill,
                          int gridheight,
                          int gridwidth,
                          int gridx,
                          int gridy,
                          Insets insets,
                          int ipadx,
                          int ipady,
                          double weightx,
                          double weighty)
  {
    // Casts the container's own layout; a container without a GridBagLayout would throw
    // ClassCastException here.
    GridBagLayout gbl = (GridBagLayout)container.getLayout();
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

    // GridBagLayout stores a copy of the constraints per component, so a fresh gbc per call is not
    // shared between components.
    gbl.setConstraints(component, gbc);
    container.add(component);
  } //_addComponent


  /**
   * Fills the controls from _obj. Both exception types are only traced and setInitialFocus runs
   * either way, so a failure part-way leaves the remaining controls at the defaults set in
   * onCreatePage.
   */
  protected void initializePage()
  {
    try{
          // Initialize with default params from remote object
          _obj.isCreating();

          // Add units
          _sizepersetALUnit.addItem(UNIT_KBYTES);
          _sizepersetALUnit.addItem(UNIT_MBYTES);
          _sizepersetDFUnit.addItem(UNIT_KBYTES);
          _sizepersetDFUnit.addItem(UNIT_MBYTES);

          // Called after isCreating above and before any getter below reads the configuration
          // values.
          _obj.init(1);

          // Override
          boolean bOverrideDefault = _obj.isOverrideRManDef();

          _overrideChkbox.setState(bOverrideDefault);
          // Takes the per-section flags from _obj rather than from the checkboxes set further
          // down, so it does not depend on their states.
          enableControlsWithSelectionChanged(bOverrideDefault);

          // dbfiles
          _fileChkboxDF.setState(_obj.isUseFilesPersetDF());
          int  dfPerSet = _obj.getMaxFilesPersetDF();
          String sDFPerSet = String.valueOf(dfPerSet);
          // The field text and the model value are both set here, so each shows the stored count
          // even when propertyChange consumes the model's event without copying it.
          _sliderTextFieldDF.setText(sDFPerSet);
          Slider slider0 = _sliderDF;
          BoundedRangeModel modelDF = slider0.getModel();
          modelDF.setValue(dfPerSet);


          // Archived redo
          _fileChkboxAL.setState(_obj.isUseFilesPersetAL());
          int  alPerSet = _obj.getMaxFilesPersetAL();
          String sALPerSet = String.valueOf(alPerSet);
          _sliderTextFieldAL.setText(sALPerSet);
          Slider slider1 = _sliderAL;
          BoundedRangeModel modelAL = slider1.getModel();
          modelAL.setValue(alPerSet);

          // Size
          _sizeChkboxDF.setState(_obj.isUseBackupsetSizeDF());
          int szDF = _obj.getMaxBackupsetSizeDF();

          // Show KB unless the size is a whole number of MB
          if (szDF % 1024 > 0){
              // For example 1536 leaves 512 after dividing by 1024 and stays in KB as "1536",
              // while 3072 divides evenly and shows "3" in MB; 0 also takes the MB branch and
              // shows "0".
              _sizepersetDFUnit.select(0);
              _sizepersetDF.setText(String.valueOf(szDF));
          }else{
              _sizepersetDFUnit.select(1);
              _sizepersetDF.setText(String.valueOf( szDF/1024 ));
          }

          _sizeChkboxAL.setState(_obj.isUseBackupsetSizeAL());
          int szAL = _obj.getMaxBackupsetSizeAL();
          // Same KB-or-MB rule as the datafile size, applied to the archived-log size.
          if (szAL % 1024 > 0){
              _sizepersetALUnit.select(0);
              _sizepersetAL.setText(String.valueOf(szAL));
          }else{
              _sizepersetALUnit.select(1);
              _sizepersetAL.setText(String.valueOf( szAL/1024 ));
          }

          // Book and topic that select the help entry for this page.
          setHelpBook("master");
          setHelpTopic("VtorBackupConfigParamPage");

      } catch (VboInitFailureException e) {
          VxxtTRACE.out( "VboInitFailureException: VtorBackupConfigParamPage.initializePage: " + e.getMessage());
          VxxtTRACE.stackTrace(e);
      } catch (VboInsufficientInitException e) {
          VxxtTRACE.out( "VboInsufficientInitException: VtorBackupConfigParamPage.initializePage: " + e.getMessage());
          VxxtTRACE.stackTrace(e);
      }

      // Outside the try, so it runs even after an initialization failure.
      setInitialFocus();
    } //initializePage


  /**
   * With bProxyandTape true, enables the proxy caption and mirrors proxyUsage: NO clears it and
   * disables both options, YES or ONLY checks it and selects the matching option. Any other value
   * only enables the caption. With false, the caption is cleared and all three disabled. Neither
   * branch changes proxyUsage or _obj.
   */
  private void resetProxyControl( boolean bProxyandTape)
  {
      if (bProxyandTape == true) {
          _proxyChkbox.setEnabled(true);
          if (this.proxyUsage.equals(PROXY_NO)) {
              _proxyChkbox.setState(false);
              _proxyYesChkbox.setEnabled(false);
              _proxyOnlyChkbox.setEnabled(false);
          } else if (this.proxyUsage.equals(PROXY_YES)) {
              _proxyChkbox.setState(true);
              _proxyYesChkbox.setEnabled(true);
              _proxyYesChkbox.setState(true);
              _proxyOnlyChkbox.setEnabled(true);
          } else if (this.proxyUsage.equals(PROXY_ONLY)) {
              _proxyChkbox.setState(true);
              _proxyYesChkbox.setEnabled(true);
              _proxyOnlyChkbox.setState(true);
              _proxyOnlyChkbox.setEnabled(true);
          }
      } else {
          // OK, for disk, the proxy should be disabled
          _proxyChkbox.setEnabled(false);
          _proxyChkbox.setState(false);
          _proxyYesChkbox.setEnabled(false);
          _proxyOnlyChkbox.setEnabled(false);
      }
  }

  /**
   * Always enables the override checkbox itself. When b is true each section checkbox is enabled
   * and its inputs follow the matching use-flag read from _obj. When false every section control
   * is disabled, while the checkbox states and the values in _obj are left as they are.
   */
  private void enableControlsWithSelectionChanged(boolean b)
  {

      _overrideChkbox.setEnabled(true);
      if (b == true){
          try{
              // Controls for db contents and backupset spec follow
              // their selected flags.

              _fileChkboxDF.setEnabled( true );
              boolean useFilesDB = _obj.isUseFilesPersetDF();
              if (b == true && useFilesDB){
                  _sliderTextFieldDF.setEnabled(true);
                  _sliderDF.setEnabled(true);
              }else{
                  _sliderTextFieldDF.setEnabled(false);
                  _sliderDF.setEnabled(false);
              }

              _fileChkboxAL.setEnabled( true );
              boolean useFilesAL = _obj.isUseFilesPersetAL();
              if (b == true && useFilesAL){
                  _sliderTextFieldAL.setEnabled(true);
                  _sliderAL.setEnabled(true);
              }else{
                  _sliderTextFieldAL.setEnabled(false);
                  _sliderAL.setEnabled(false);
              }

              _sizeChkboxDF.setEnabled( true );
              boolean useBackupsetSizeDF = _obj.isUseBackupsetSizeDF();
              if (b == true && useBackupsetSizeDF){
                  _sizepersetDF.setEnabled( true );
                  _sizepersetDFUnit.setEnabled( true );
              }else{
                  _sizepersetDF.setEnabled( false );
                  _sizepersetDFUnit.setEnabled( false );
              }

              _sizeChkboxAL.setEnabled( true );
              boolean useBackupsetSizeAL = _obj.isUseBackupsetSizeAL();
              if (b == true && useBackupsetSizeAL){
                  _sizepersetAL.setEnabled(true);
                  _sizepersetALUnit.setEnabled(true);
              }else{
                  _sizepersetAL.setEnabled(false);
                  _sizepersetALUnit.setEnabled(false);
              }

          } catch (VboInsufficientInitException e) {
            VxxtTRACE.out( "VboInsufficientInitException: VtorBackupConfigParamPage.enableControlsWithSelectionChanged: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
          }
      }else{
          // If override r-man defaults is not selected
          // disable all controls
          _fileChkboxDF.setEnabled( false );
          _sliderTextFieldDF.setEnabled(false);
          _sliderDF.setEnabled(false);

          _fileChkboxAL.setEnabled( false );
          _sliderTextFieldAL.setEnabled(false);
          _sliderAL.setEnabled(false);

          _sizeChkboxDF.setEnabled( false );
          _sizepersetDF.setEnabled( false );
          _sizepersetDFUnit.setEnabled( false );
          _sizeChkboxAL.setEnabled( false );
          _sizepersetAL.setEnabled( false );
          _sizepersetALUnit.setEnabled(false);
      }
  } //enableControlsWithSelectionChanged

  ///////////////////////////////////////////////////////////////////////////////////
  ////////////// Event Implementation  ///////////////////////////////////////////////

    public void focusGained(FocusEvent event) {}

  /**
   * Only the two size fields register this listener, so other components never reach it.
   */
  public void focusLost(FocusEvent event){
      Component comp = event.getComponent();
      if (comp == _sizepersetDF){
          onSizepersetDF();
      }else if (comp == _sizepersetAL){
          onSizepersetAL();
      }
  }

  /**
   * Parses the field, where empty text or 0 become 1 with an alert, then stores the size in
   * UNIT_KBYTES: an MB entry is capped and multiplied by 1024, a KB entry is stored as typed. Also
   * runs on a unit change, reinterpreting the same number: "5" switched to MB stores 5120.
   */
  private void onSizepersetDF(){
    int val = _getIntFromTextField(_sizepersetDF);
    String str = _sizepersetDFUnit.getSelectedItem();
    try{
        if (str.equals(UNIT_MBYTES)){
            // The cap keeps the product within int: 2097151 × 1024 = 2147482624, while 2097152 ×
            // 1024 = 2147483648 would exceed Integer.MAX_VALUE (2147483647).
            int sizeLimit = 2097151;
            if(val>sizeLimit){
              val = sizeLimit;
              // The field shows the capped value before the alert naming the limit appears.
              _sizepersetDF.setText(String.valueOf(val));
              AppAlert appAlert = new AppAlert(new BufferedFrame(), 0, 1);
              Object[] args = {new Integer(sizeLimit)};
              appAlert.setMessage( m_msgBundle.getMessage("4105",false,args));
              appAlert.runAlert();
            }
            _obj.setMaxBackupsetSizeDF(val*1024);
        } else
            _obj.setMaxBackupsetSizeDF(val);
        // Writes the final number back, so text with leading zeros such as "007" becomes "7", and
        // an empty entry ends as "1".
        _sizepersetDF.setText(String.valueOf(val));
    } catch (VboInsufficientInitException e) {
        VxxtTRACE.out( "VboInsufficientInitException: VtorBackupConfigParamPage.onSizepersetDF: " + e.getMessage());
        VxxtTRACE.stackTrace(e);
    }
  }

  /**
   * Archived-log counterpart of onSizepersetDF, with the same 2097151 MB cap and the same 1024
   * multiplier.
   */
  private void onSizepersetAL(){
    int val = _getIntFromTextField(_sizepersetAL);
    String str =  _sizepersetALUnit.getSelectedItem();
    try {
        if (str.equals(UNIT_MBYTES)){
          int sizeLimit = 2097151;
          if(val>sizeLimit){
              val = sizeLimit;
              _sizepersetAL.setText(String.valueOf(val));
              AppAlert appAlert = new AppAlert(new BufferedFrame(), 0, 1);
              Object[] args = {new Integer(sizeLimit)};
              appAlert.setMessage( m_msgBundle.getMessage("4105",false,args));
              appAlert.runAlert();
          }
          _obj.setMaxBackupsetSizeAL(val*1024);
        } else
            _obj.setMaxBackupsetSizeAL(val);
        _sizepersetAL.setText(String.valueOf(val));
    } catch (VboInsufficientInitException e) {
        VxxtTRACE.out( "VboInsufficientInitException: VtorBackupConfigParamPage.onSizepersetAL: " + e.getMessage());
        VxxtTRACE.stackTrace(e);
    }
  }

  public void textValueChanged(TextEvent event)
  {
    // Two separate checks; an event's source matches at most one of them.
    if (event.getSource() == _sliderTextFieldDF){
        onSliderTextFieldDF();
    }
    if (event.getSource() == _sliderTextFieldAL)
        onSliderTextFieldAL();
  }

  /**
   * Dispatches by source, then marks the page modified for every item event, including those from
   * the ONLY option, which has no branch of its own.
   */
  public void itemStateChanged(ItemEvent event)
  {
    Object obj = event.getSource();

    if (obj == _proxyChkbox) {
        onProxyChkbox();
    } else if (obj == _proxyYesChkbox) {
        onProxyYesChkbox();
    } else if (obj == _overrideChkbox) { // Override
        onOverrideChkbox();
    } else if (obj == _fileChkboxDF){ // dbfiles
        onFileChkboxDF();
    } else if (obj == _sizeChkboxDF) { // Size
        onSizeChkboxDF();
    } else if (obj ==  _sizepersetDFUnit){
      // A unit change recomputes the stored size from the current number in the new unit.
      onSizepersetDF();
    } else if (obj == _fileChkboxAL) { // arch files
        onFileChkboxAL();
    } else if (obj == _sizeChkboxAL) { // Size
        onSizeChkboxAL();
    } else if (obj == _sizepersetALUnit){
      onSizepersetAL();
    }
    setModified(true);
  } // end of itemStateChanged

  /**
   * Checking the caption enables both options, selects YES and records YES in proxyUsage and in
   * _obj; unchecking disables them and records NO without changing which option is selected.
   */
  private void onProxyChkbox() {
      try {
          if (_proxyChkbox.getState()) {
              _proxyYesChkbox.setEnabled(true);
              _proxyOnlyChkbox.setEnabled(true);
              _proxyYesChkbox.setState(true);
              proxyUsage = PROXY_YES;
              _obj.setProxyUsage(PROXY_YES);
          } else {
              _proxyYesChkbox.setEnabled(false);
              _proxyOnlyChkbox.setEnabled(false);
              proxyUsage = PROXY_NO;
              _obj.setProxyUsage(PROXY_NO);
          }
      } catch (VboInsufficientInitException e) {
          VxxtTRACE.out( "VboInsufficientInitException: VtorBackupConfigParamPage.onProxyChkbox: " + e.getMessage());
          VxxtTRACE.stackTrace(e);
      }
  }

  /**
   * Maps the YES option's state to the proxy value: selected means YES, deselected is taken as
   * ONLY.
   */
  private void onProxyYesChkbox() {
      try {
          if (_proxyYesChkbox.getState()) {
              proxyUsage = PROXY_YES;
              _obj.setProxyUsage(PROXY_YES);
          } else {
              proxyUsage = PROXY_ONLY;
              _obj.setProxyUsage(PROXY_ONLY);
          }
      } catch (VboInsufficientInitException e) {
          VxxtTRACE.out( "VboInsufficientInitException: VtorBackupConfigParamPage.onProxyYesChkbox: " + e.getMessage());
          VxxtTRACE.stackTrace(e);
      }
  }

  /**
   * Stores the override flag, then recomputes each section's enabled state from it and from the
   * flags held in _obj.
   */
  private void onOverrideChkbox(){
      try{
        boolean b = _overrideChkbox.getState();
        // Overriding Defaults
        _obj.setOverrideRManDef(b);
        enableControlsWithSelectionChanged(b);
      } catch (VboInsufficientInitException e) {
          VxxtTRACE.out( "VboInsufficientInitException: VtorBackupConfigParamPage.onOverrideChkbox: " + e.getMessage());
          VxxtTRACE.stackTrace(e);
      }
  }

  /**
   * Stores the flag and enables or disables the slider and its number field together, so the two
   * always match.
   */
  private void onFileChkboxDF(){
      try{
        boolean b = _fileChkboxDF.getState();
        _obj.setUseFilesPersetDF(b);
        _sliderDF.setEnabled(b);
        _sliderTextFieldDF.setEnabled(b);
      } catch (VboInsufficientInitException e) {
          VxxtTRACE.out( "VboInsufficientInitException: VtorBackupConfigParamPage.onFileChkbox: " + e.getMessage());
          VxxtTRACE.stackTrace(e);
      }
  }

  /**
   * Archived-log counterpart of onFileChkboxDF.
   */
  private void onFileChkboxAL(){
      try{
        boolean b = _fileChkboxAL.getState();
        _obj.setUseFilesPersetAL(b);
        _sliderAL.setEnabled(b);
        _sliderTextFieldAL.setEnabled(b);
      }  catch (VboInsufficientInitException e) {
          VxxtTRACE.out( "VboInsufficientInitException: VtorBackupConfigParamPage.onFileChkbox: " + e.getMessage());
          VxxtTRACE.stackTrace(e);
      }
  }

  /**
   * Stores the flag and enables or disables the size field and its unit choice together.
   */
  private void onSizeChkboxDF(){
      try{
        boolean b = _sizeChkboxDF.getState();
        _obj.setUseBackupsetSizeDF(b);
        _sizepersetDF.setEnabled(b);
        _sizepersetDFUnit.setEnabled(b);
      } catch (VboInsufficientInitException e) {
          VxxtTRACE.out( "VboInsufficientInitException: VtorBackupConfigParamPage.onSizeChkbox: " + e.getMessage());
          VxxtTRACE.stackTrace(e);
      }
  }

  /**
   * Archived-log counterpart of onSizeChkboxDF.
   */
  private void onSizeChkboxAL(){
      try{
        boolean b = _sizeChkboxAL.getState();
        _obj.setUseBackupsetSizeAL(b);
        _sizepersetAL.setEnabled(b);
        _sizepersetALUnit.setEnabled(b);
      } catch (VboInsufficientInitException e) {
          VxxtTRACE.out( "VboInsufficientInitException: VtorBackupConfigParamPage.onSizeChkboxAL: " + e.getMessage());
          VxxtTRACE.stackTrace(e);
      }
    }

  public void componentResized(ComponentEvent event)  {}

  public void componentMoved(ComponentEvent event) {}

  /**
   * Reapplies setInitialFocus each time the page is shown, as initializePage does when it
   * finishes.
   */
  public void componentShown(ComponentEvent event) {
      setInitialFocus();
  }

  public void componentHidden(ComponentEvent event) {}

  public void setInitialFocus()
  {
    boolean creating = _obj.isCreating();
    if (creating)
    {
    }
  }


  private void _debug( String s ){
    VxxtTRACE.out( s );
  }


  /**
   * Handles only "value" changes from the two slider models. When m_updateTextField is true the
   * change came from dragging or any other non-typed source, and it is copied into the number
   * field and _obj. When false, onSliderTextField caused it and has already stored the value, so
   * the event only re-arms the flag.
   */
  public void propertyChange( PropertyChangeEvent event ){
    String name = event.getPropertyName();

    if( name == "value" ){
      Object source = event.getSource();

      if( source == _modelDF ){
        // The flag starts false, so the first model event after construction only sets it;
        // initializePage writes the number fields itself for that reason.
        if( m_updateTextField ){
          updateSliderFieldDF();
        }else{
          m_updateTextField = true;
        }
      }else if( source == _modelAL ){
        if( m_updateTextField ){
          updateSliderFieldAL();
        }else{
          m_updateTextField = true;
        }
      }
    }
  }



  /**
   * Returns the field's integer. Null or empty text becomes 1 with the FIELD_EMPTY_ERROR alert,
   * and 0 becomes 1 with alert 4104; both rewrite the field to "1". Text that Integer.valueOf
   * rejects is only traced and yields 0 without an alert. For example "" gives 1, "0" gives 1,
   * "42" gives 42.
   */
  private int _getIntFromTextField(VtorNumberTextField f){
    String str = f.getText();
    int val = 0;

    if (str != null && !str.equals("")){
        try{
            val = Integer.valueOf(str).intValue();
            if (val == 0){
              val = 1;
              f.setText("1");
              AppAlert appAlert = new AppAlert(new BufferedFrame(), 0, 1);
              appAlert.setMessage(m_msgBundle.getMessage("4104",false));
              appAlert.runAlert();
            }
        }catch (NumberFormatException e){
            VxxtTRACE.out( "VtorBackupConfigParamPage._getIntFromTextField()"+e.getMessage());
        }
    }else{
        val = 1;
        f.setText("1");

        AppAlert appAlert = new AppAlert(new BufferedFrame(), 0, 1);
        appAlert.setMessage(FIELD_EMPTY_ERROR);
        appAlert.runAlert();

    }

    return val;
  }

  /**
   * Sets every control, proxy ones included, to the same enabled state without consulting _obj or
   * any checkbox; onSetActive calls it with false.
   */
  public void enableControls(boolean b)
  {
     _proxyChkbox.setEnabled( b );
     _proxyYesChkbox.setEnabled( b );
     _proxyOnlyChkbox.setEnabled( b );
     _overrideChkbox.setEnabled(b);
     _fileChkboxDF.setEnabled( b );
     _sliderTextFieldDF.setEnabled(b);
     _sliderDF.setEnabled(b);
     _fileChkboxAL.setEnabled( b );
     _sliderTextFieldAL.setEnabled(b);
     _sliderAL.setEnabled(b);
     _sizeChkboxDF.setEnabled( b );
     _sizepersetDF.setEnabled( b );
     _sizepersetDFUnit.setEnabled( b );
     _sizeChkboxAL.setEnabled( b );
     _sizepersetAL.setEnabled( b );
     _sizepersetALUnit.setEnabled(b);
  }


  /**
   * Performed when there is a value change on the datafile backup-piece text field.
   *
   */
  private void onSliderTextFieldDF(){
    try {
          // Cleared before the model update below, so the model's resulting "value" event is not
          // copied back into this field and does not fire this handler again.
          m_updateTextField = false;
          int val = _getIntFromTextField(_sliderTextFieldDF);
          if (val != Integer.MIN_VALUE)
              _sliderDF.getModel().setValue(val);
          // _obj receives the parsed number itself, not a value read back from the slider model.
          _obj.setMaxFilesPersetDF(val);
    } catch (VboInsufficientInitException e) {
        VxxtTRACE.out( "VboInsufficientInitException: VtorBackupConfigParamPage.onSliderTextFieldDF: " + e.getMessage());
        VxxtTRACE.stackTrace(e);
    }
  } //onSliderTextFieldDF

  /**
   * Performed when there is a value change on the archive backup-piece text field.
   *
   */
  private void onSliderTextFieldAL(){
      try {
          // Same guard as in onSliderTextFieldDF, here for the archived-log slider.
          m_updateTextField = false;
          int val = _getIntFromTextField(_sliderTextFieldAL);
          if (val != Integer.MIN_VALUE)
              _sliderAL.getModel().setValue(val);
          _obj.setMaxFilesPersetAL(val);
      } catch (VboInsufficientInitException e) {
          VxxtTRACE.out( "VboInsufficientInitException: VtorBackupConfigParamPage.onSliderTextFieldAL: " + e.getMessage());
          VxxtTRACE.stackTrace(e);
      }
  } //onSliderTextFieldAL

  /**
   * Update the value in the text backup-piece field
   * after the slider datafile value has changed.
   *
   */
  private void updateSliderFieldDF() {

      try {
          int val = _sliderDF.getModel().getValue();
          // If writing the text fires textValueChanged, that handler clears m_updateTextField and
          // sets the model to this same value.
          _sliderTextFieldDF.setText(Integer.toString(val));
          _obj.setMaxFilesPersetDF(val);
      } catch (VboInsufficientInitException e) {
          VxxtTRACE.out( "VboInsufficientInitException: VtorBackupConfigParamPage.updateSliderFieldDF: " + e.getMessage());
          VxxtTRACE.stackTrace(e);
      }
  } //updateSliderFieldDF

  /**
   * Update the value in the text backup-piece field about archive
   * after the slider archive value has changed.
   *
   */
  private void updateSliderFieldAL() {
      try {
          int val = _sliderAL.getModel().getValue();
          // Same write-back as updateSliderFieldDF, for the archived-log field and count.
          _sliderTextFieldAL.setText(Integer.toString(val));
          _obj.setMaxFilesPersetAL(val);
      } catch (VboInsufficientInitException e) {
          VxxtTRACE.out( "VboInsufficientInitException: VtorBackupConfigParamPage.updateSliderFieldAL: " + e.getMessage());
          VxxtTRACE.stackTrace(e);
      }
  } //updateSliderFieldAL
} //class VtorBackupConfigParamPage
