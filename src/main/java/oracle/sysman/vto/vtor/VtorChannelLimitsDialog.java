/*
 * Edits three per-channel limits of a VborChannelItem: capacity, read rate and open files. Each
 * limit sits in a group box whose title checkbox sets the item's override flag and enables that
 * limit's inputs. The constructor builds the layout, then initializeControls loads the item,
 * showing a value in MBytes when it is a whole multiple of 1024. Edits are written straight into
 * the item: capacity and read rate on focus loss or OK, and open files on each non-empty text
 * change or slider move, with m_textFieldUpdate keeping the slider and text field from echoing
 * each other. After OK, isOkPressed returns true and getChannelItem returns the edited item.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.grid.Grid;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.slider.Slider;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//
// Dialog for setting Open Files, Read Rate and Capacity for a channel
//
public class VtorChannelLimitsDialog extends BufferedDialog implements ActionListener, WindowListener,
                                                                       ItemListener, TextListener, FocusListener,
                                                                       java.beans.PropertyChangeListener
{
  /**
   * Static, so every instance shares one bundle; all labels, unit strings and alert texts below
   * are read from it.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

  // UI Objects
  private VtorNumberTextField capacityTextField;
  private LWChoice            capacityUnitChoice;
  private VtorNumberTextField readRateTextField;
  private LWChoice            readRateUnitChoice;
  private Slider              openFilesSlider;
  private BoundedRangeModel   openFilesModel;
  private VtorNumberTextField openFilesTextField;
  private LWCheckbox          maxReadRateChkbox;
  private LWCheckbox          maxCapacityChkbox;
  private LWCheckbox          maxOpenFilesChkbox;
  private PushButton          cancelButton;
  private PushButton          okButton;

  /**
   * The caller's item, edited in place as controls change; getChannelItem returns this same
   * object.
   */
  private VborChannelItem     m_channelItem = null;
  /**
   * Set by actionPerformed just before the dialog is disposed, so callers read it after the dialog
   * has closed.
   */
  private boolean             okPressed = false;
  private boolean             m_readOnly = false;
  /**
   * Used only by LimitsDialogAdapter.windowClosed, which calls showDialog on what its getPS
   * returns.
   */
  private VtoDBPropertyPage   m_page ;
  private BufferedFrame       m_frame ;
  private VborBackupConfig    m_obj ;
  private Grid                objectList;
  private GridBagLayout       gbl = new GridBagLayout();

  private boolean m_textFieldUpdate = true; // this flag is used to keep the
                                            // slider and text field in sync


  private final String UNIT_KBYTES               = m_msgBundle.getMessage("4094", false);
  /**
   * These two unit labels, like the two rate labels, are both the items added to the unit choices
   * and the values compared with getSelectedItem to decide whether to scale by 1024, so choices
   * and comparisons must use the same strings.
   */
  private final String UNIT_MBYTES               = m_msgBundle.getMessage("4095", false);
  private final String RATE_KBYTES_PER_SECOND    =  // KBytes/Second
                       m_msgBundle.getMessage("4101", false);

  private final String RATE_MBYTES_PER_SECOND    =  // MBytes/Second
                       m_msgBundle.getMessage("4102", false);

  /**
   * Shown only when a field is left empty; zero or unparsable input uses message 4104 instead.
   */
  private final String FIELD_EMPTY_ERROR =
                       m_msgBundle.getMessage("4103", false);


  // Constructor
  public VtorChannelLimitsDialog( BufferedFrame parent, VborBackupConfig obj, VborChannelItem item, boolean readOnly, VtoDBPropertyPage page )
  {
    super(parent, m_msgBundle.getMessage("4062", false), true);
    m_channelItem = item;
    m_frame = parent ;
    m_obj   = obj ;
    // Closing the window goes through LimitsDialogAdapter, which disposes the dialog and, once it
    // is closed, reopens the property page's dialog.
    addWindowListener(new LimitsDialogAdapter(this));

    m_readOnly = readOnly ;
    m_page = page ;

    VtxGBPanel mainPanel = new VtxGBPanel();

    VtxGBPanel limitsPanel = new VtxGBPanel() ;
    maxCapacityChkbox = new LWCheckbox( m_msgBundle.getMessage("4063", false), false ) ;
    maxCapacityChkbox.addItemListener(this);
    // The checkbox is the group box title, and its item events reach itemStateChanged, which
    // toggles the override flag and the text field together.
    GroupBoxContainer limitsContainer = new GroupBoxContainer( maxCapacityChkbox, limitsPanel ) ;

    capacityTextField = new VtorNumberTextField(10, 0, Integer.MAX_VALUE);
    capacityTextField.setSigned(false);
    capacityTextField.addFocusListener(this);
    limitsPanel.add(capacityTextField, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                      1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0d, 0d, 5, 0, 5, 0);
    capacityUnitChoice = new LWChoice();
    capacityUnitChoice.addItem(UNIT_KBYTES);
    capacityUnitChoice.addItem(UNIT_MBYTES);
    limitsPanel.add(capacityUnitChoice, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                    0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0d, 0d, 5, 0, 5, 0);

    VtxGBPanel readRatePanel = new VtxGBPanel() ;
    maxReadRateChkbox = new LWCheckbox( m_msgBundle.getMessage("4064", false), false ) ;
    maxReadRateChkbox.addItemListener( this );
    GroupBoxContainer readRateContainer = new GroupBoxContainer( maxReadRateChkbox, readRatePanel ) ;
    readRateTextField = new VtorNumberTextField(10, 0, Integer.MAX_VALUE);
    readRateTextField.setSigned(false);
    readRateTextField.addFocusListener(this);
    readRatePanel.add(readRateTextField, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                      1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0d, 0d, 5, 0, 5, 0);
    readRateUnitChoice = new LWChoice();
    readRateUnitChoice.addItem(RATE_KBYTES_PER_SECOND);
    readRateUnitChoice.addItem(RATE_MBYTES_PER_SECOND);
    readRatePanel.add(readRateUnitChoice, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                      0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0d, 0d, 5, 0, 5, 0);


    VtxGBPanel openFilesPanel = new VtxGBPanel();
    maxOpenFilesChkbox = new LWCheckbox( m_msgBundle.getMessage("4065", false), false ) ;
    maxOpenFilesChkbox.addItemListener( this ) ;
    GroupBoxContainer maxOpenFilesContainer = new GroupBoxContainer( maxOpenFilesChkbox, openFilesPanel ) ;
    openFilesModel = new BoundedRangeModelImpl(1, 1000, 10);
    openFilesSlider = new Slider();
    openFilesSlider.setModel(openFilesModel) ;
    // Slider moves are observed through the model's property changes, not through the slider, so
    // propertyChange checks the model as the event source.
    openFilesModel.addPropertyChangeListener(this) ;
    openFilesPanel.add(openFilesSlider, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                      1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0d, 0d, 5, 0, 5, 0);

    openFilesTextField = new VtorNumberTextField(4, 0, 1000);
    // Only open files gets a text listener; capacity and read rate are committed on focus loss and
    // in onOk.
    openFilesTextField.addTextListener(this) ;
    openFilesTextField.addFocusListener(this) ;
    openFilesPanel.add(openFilesTextField, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                       0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0d, 0d, 5, 0, 5, 0);

    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    okButton = new PushButton( m_msgBundle.getMessage("3019", false) ) ;
    okButton.addActionListener( this ) ;
    okButton.setLeftmost( true ) ;
    // In read-only mode the OK button is never added, and Cancel gets another label and is marked
    // both leftmost and rightmost because it is the only push button in the panel.
    if( !m_readOnly )
    {
      buttonPanel.add( okButton ) ;
      cancelButton = new PushButton( m_msgBundle.getMessage("3020", false) );
      cancelButton.setRightmost( true ) ;
    }
    else
    {
      cancelButton = new PushButton( m_msgBundle.getMessage("4058", false) );
      cancelButton.setRightmost( true ) ;
      cancelButton.setLeftmost( true ) ;
    }
    cancelButton.addActionListener(this);
    buttonPanel.add(cancelButton);

    HelpButton helpButton = new HelpButton();
    setHelpBook("master");
    setHelpTopic("VtorChannelLimitsDialog");
    buttonPanel.add(helpButton);

    mainPanel.add(limitsContainer, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0d, 0d, 5, 0, 5, 0);
    mainPanel.add(readRateContainer, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0d, 0d, 5, 0, 5, 0);
    mainPanel.add(maxOpenFilesContainer, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  0, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0d, 0d, 5, 0, 5, 0);
    setLayout(new BorderLayout());
    setResizable(false);
    setSize(300, 300);
    add("Center", mainPanel);
    add("South", buttonPanel);
    WindowUtils.centerWindow( this, m_frame ) ; 

    // Runs after every control exists, because it sets text, selections and enabled states on all
    // of them.
    initializeControls();
  }

  private void initializeControls()
  {
    String tmpString = null;
    // A capacity that divides by 1024 is shown in MBytes, e.g. 2048 becomes "2" MBytes and 1500
    // stays "1500" KBytes; zero also divides evenly and shows as "0" MBytes.
    if ((m_channelItem.maxCapacity % 1024) == 0)
    {
      tmpString = String.valueOf((m_channelItem.maxCapacity / 1024));
      capacityTextField.setText(tmpString);
      capacityUnitChoice.select(UNIT_MBYTES);
    }
    else
    {
      tmpString = String.valueOf(m_channelItem.maxCapacity);
      capacityTextField.setText(tmpString);
      capacityUnitChoice.select(UNIT_KBYTES);
    }

    if ((m_channelItem.maxReadRate % 1024) == 0)
    {
      tmpString = String.valueOf((m_channelItem.maxReadRate / 1024));
      readRateTextField.setText(tmpString);
      readRateUnitChoice.select(RATE_MBYTES_PER_SECOND);
    }
    else
    {
      tmpString = String.valueOf(m_channelItem.maxReadRate);
      readRateTextField.setText(tmpString);
      readRateUnitChoice.select(RATE_KBYTES_PER_SECOND);
    }

    tmpString = String.valueOf(m_channelItem.maxOpenFiles);
    openFilesTextField.setText(tmpString);

    // If the model reports this change, propertyChange runs with m_textFieldUpdate true and writes
    // the same value back into the text field and the item.
    openFilesSlider.getModel().setValue( m_channelItem.maxOpenFiles ) ;

    maxCapacityChkbox.setState( m_channelItem.overrideCapacity ) ;
    maxReadRateChkbox.setState( m_channelItem.overrideReadRate ) ;
    maxOpenFilesChkbox.setState( m_channelItem.overrideOpenFiles ) ;

    // Each input starts enabled only when its override flag is set. The unit choices are not tied
    // to the flags.
    capacityTextField.setEnabled( m_channelItem.overrideCapacity ) ;
    readRateTextField.setEnabled( m_channelItem.overrideReadRate ) ;
    openFilesSlider.setEnabled( m_channelItem.overrideOpenFiles ) ;
    openFilesTextField.setEnabled( m_channelItem.overrideOpenFiles ) ;

    // Read-only disables every input, checkbox and unit choice. This comes after the flag-based
    // enabling so that it takes precedence.
    if( m_readOnly )
    {
      enableControls( !m_readOnly ) ;
    }
  }

  private void
  onMaxReadRateChkbox()
  {
    // The flag goes into the item at once, not on OK.
    m_channelItem.overrideReadRate = maxReadRateChkbox.getState() ;
    readRateTextField.setEnabled( m_channelItem.overrideReadRate ) ;
  }

  private void
  onMaxOpenFilesChkbox()
  {
    m_channelItem.overrideOpenFiles = maxOpenFilesChkbox.getState() ;
    openFilesSlider.setEnabled( m_channelItem.overrideOpenFiles ) ;
    openFilesTextField.setEnabled( m_channelItem.overrideOpenFiles ) ;
  }

  private void
  onMaxCapacityChkbox()
  {
    m_channelItem.overrideCapacity = maxCapacityChkbox.getState() ;
    capacityTextField.setEnabled( m_channelItem.overrideCapacity ) ;
  }

  public VborChannelItem
  getChannelItem()
  {
    return m_channelItem;
  }

  /**
   * Centres on the screen, unlike the constructor, which centres on the parent frame. With a
   * 1024x768 screen and the 300x300 size set in the constructor, the location is (512-150,
   * 384-150) = (362, 234).
   */
  void center()
  {
      Dimension sz = getSize();
      Dimension spref = getToolkit().getScreenSize();
      int x = spref.width/2 - sz.width/2;
      int y = spref.height/2 - sz.height/2;
      setLocation(new Point(x, y));
  }

  void onOk()
  {
    // Capacity and read rate are otherwise committed only on focus loss, so overridden ones are
    // committed here in case OK is pressed while one of them still holds focus. Open files is
    // already committed on every text change.
    if( maxCapacityChkbox.getState() )
      onCapacityTextField();
    if( maxReadRateChkbox.getState() )
      onReadRateTextField();
    dispose();
  }

  private void onCancel()
  {
    dispose();
  }

  /**
   * Open files is re-read on every non-empty text change, not only on focus loss, so the slider
   * follows typing.
   */
  public void textValueChanged(TextEvent event)
  {
    // Empty text is skipped so that clearing the field while typing raises no empty-field alert;
    // an empty field is still handled on focus loss through onOpenFilesTextField.
    if(event.getSource() == openFilesTextField && !"".equals(openFilesTextField.getText()))
    {
      onOpenFilesTextField();
    }
  }

  public void itemStateChanged( ItemEvent event )
  {
    if( event.getSource() == maxCapacityChkbox )
    {
      onMaxCapacityChkbox() ;
    }

    if( event.getSource() == maxReadRateChkbox )
    {
      onMaxReadRateChkbox() ;
    }

    if( event.getSource() == maxOpenFilesChkbox )
    {
      onMaxOpenFilesChkbox() ;
    }
  }

  public void propertyChange(java.beans.PropertyChangeEvent event) {

    // Only value changes from the open-files model are mirrored into the text field and the item.
    if (event.getPropertyName() == "value") {
      if(event.getSource() == openFilesModel)
      {
       int value = openFilesSlider.getModel().getValue() ;
         // False only while onOpenFilesTextField is moving the slider from the text field, so the
         // typed text is not overwritten.
         if( m_textFieldUpdate)
         {
          openFilesTextField.setText(Integer.toString(value)) ;
          m_channelItem.maxOpenFiles = value ;
        }
        else
        {
          // The event caused by the text field is consumed here, and the flag is re-armed so that
          // later slider drags update the text again.
          m_textFieldUpdate = true ;
        }
      }
    }
  }

  public boolean
  isOkPressed()
  {
    return okPressed ;
  }

  public void actionPerformed( ActionEvent event)
  {
    if( event.getSource() == okButton )
    {
      // Set before onOk disposes the dialog, so isOkPressed already returns true when the caller
      // regains control.
      okPressed = true ;
      onOk();
    }
    else if( event.getSource() == cancelButton )
    {
      okPressed = false ;
      onCancel() ;
    }
  }

  /**
   * Parses the field, falling back to 1 with an alert when the text is empty, zero or not an int,
   * and writes "1" back into the field. Input too large for an int fails to parse and so also
   * becomes 1. Nonzero values, including negative ones, pass through unchanged.
   */
  private int getIntFromTextField(VtorNumberTextField textField)
  {
    String s = textField.getText();
    int i = 0;
    if((s != null) && (!s.equals("")))
    {
      try
      {
        i = Integer.valueOf(s).intValue();
      }
      catch(NumberFormatException e)
      {
        // fall through to finally
        VxxtTRACE.out("VtorChannelLimitsDialog.getIntFromTextField() " +
                      e.getMessage());
      }
      finally
      {
        // The finally block covers both a parsed zero and a failed parse, because a failed parse
        // leaves i at its initial 0.
        if(i == 0)
        {
          textField.setText("1");
          i = 1;

          AppAlert alert = new AppAlert(m_frame, 0, 1);
          alert.setMessage( 
                 m_msgBundle.getMessage("4104",false) ) ; 
 
          // Zero or an invalid number was entered.
          alert.runAlert() ;

        } 
      }
    }
    else
    {
      // Empty or null text gets the empty-field message rather than the invalid-number one.
      textField.setText("1");
      i = 1;
      AppAlert alert = new AppAlert(m_frame, 0, 1);
      alert.setMessage(FIELD_EMPTY_ERROR); //Alert string

      alert.runAlert();
    }
    return i;
  } // getIntFromTextField

  private void onOpenFilesTextField()
  {
    // Cleared before the slider is moved so propertyChange does not rewrite this text field from
    // the slider while the user is typing in it. The flag is set back to true once the slider has
    // been moved.
    m_textFieldUpdate = false;
    int n = getIntFromTextField( openFilesTextField ) ;
    openFilesSlider.getModel().setValue(n);
    m_textFieldUpdate = true;
    m_channelItem.maxOpenFiles = n ;
  }

  private void onReadRateTextField()
  {
    int n = getIntFromTextField( readRateTextField ) ;
    // In MBytes the item stores n * 1024, so n is capped first.
    if( readRateUnitChoice.getSelectedItem().equals(RATE_MBYTES_PER_SECOND))
    {
      // The cap keeps n * 1024 within int range: 2097151 * 1024 = 2,147,482,624, which is below
      // Integer.MAX_VALUE (2,147,483,647), while 2097152 * 1024 would overflow.
      final int maxValue = 2097151 ;

      if( n > maxValue )
      {
        AppAlert alert = new AppAlert(m_frame, 0, 1);
        Object elements[] = new Object[1] ;
        elements[0] = new Integer( maxValue ) ;
        alert.setMessage( m_msgBundle.getMessage("4105",false,elements) ) ; 

        alert.runAlert() ;
        n = maxValue ;
      }
      m_channelItem.maxReadRate = (n * 1024);
    }
    else
    {
      m_channelItem.maxReadRate = n ;
    }
    // Writes back the value actually used, so a defaulted 1 or a capped 2097151 shows in the
    // field.
    readRateTextField.setText(String.valueOf(n));
  } // onReadRateTextField

  private void onCapacityTextField()
  {
    int n = getIntFromTextField( capacityTextField ) ;
    // Same scaling and cap as the read rate. For example, 3 MBytes stores 3072, and 5000000 MBytes
    // is cut to 2097151 and stores 2147482624.
    if(capacityUnitChoice.getSelectedItem().equals(UNIT_MBYTES))
    {
      final int maxValue = 2097151 ;

      if( n > maxValue )
      {
        AppAlert alert = new AppAlert(m_frame, 0, 1);
        Object elements[] = new Object[1] ;
        elements[0] = new Integer( maxValue ) ;
        alert.setMessage( m_msgBundle.getMessage("4105",false,elements) ) ; 

        alert.runAlert() ;
        n = maxValue ;
      }
      m_channelItem.maxCapacity = (n * 1024) ;
    }
    else
    {
      m_channelItem.maxCapacity = n ;
    }
    capacityTextField.setText(String.valueOf(n)) ;
  } // onCapacityTextField

  public void focusGained(FocusEvent event)
  {

  }

  public void focusLost(FocusEvent event)
  {
    // Losing focus commits the field into the item, applying the same defaulting and capping as OK
    // does.
    if( event.getComponent() == capacityTextField )
    {
      onCapacityTextField() ;
    }
    else if( event.getComponent() == readRateTextField )
    {
      onReadRateTextField() ;
    }
    else if( event.getComponent() == openFilesTextField )
    {
      onOpenFilesTextField() ;
    }
  }

  /**
   * Copies the slider value into the text field and the item, as propertyChange does, but without
   * checking m_textFieldUpdate.
   */
  private void updateOpenFilesField()
  {
    int n = openFilesSlider.getModel().getValue();
    openFilesTextField.setText(Integer.toString(n));
    m_channelItem.maxOpenFiles = n ;
  }

  public void windowOpened(WindowEvent event)
  {

  }

  /**
   * Disposes on a close request, just as Cancel does, leaving okPressed false.
   */
  public void windowClosing(WindowEvent event)
  {
    dispose();
  }

  public void windowClosed(WindowEvent event)
  {

  }

  public void windowIconified(WindowEvent event)
  {

  }

  public void windowDeiconified(WindowEvent event)
  {

  }

  public void windowActivated(WindowEvent event)
  {

  }

  public void windowDeactivated(WindowEvent event)
  {

  }

  /**
   * Applies one state to every input, ignoring the override flags. It is called only from
   * initializeControls, with false, in read-only mode.
   */
  private void enableControls( boolean enabled )
  {
    capacityTextField.setEnabled( enabled ) ;
    readRateTextField.setEnabled( enabled ) ;
    openFilesTextField.setEnabled( enabled ) ;
    openFilesSlider.setEnabled( enabled ) ;

    maxReadRateChkbox.setEnabled( enabled ) ;
    readRateUnitChoice.setEnabled( enabled ) ;

    maxCapacityChkbox.setEnabled( enabled ) ;
    capacityUnitChoice.setEnabled( enabled ) ;

    maxOpenFilesChkbox.setEnabled( enabled ) ;
  }


  /**
   * Holds the dialog so that windowClosed can reach its property page after the window is gone.
   */
  static class LimitsDialogAdapter extends WindowAdapter {
    private final VtorChannelLimitsDialog owner;

    LimitsDialogAdapter(VtorChannelLimitsDialog dialog) {
      owner = dialog;
    }


    public void windowClosing(WindowEvent event) {
      ((VtorChannelLimitsDialog) event.getSource()).dispose();
    }

    public void windowClosed(WindowEvent event) {
      // Runs after every dispose, whether from OK, Cancel or the window close box, so the page's
      // dialog is shown again each time this one closes.
      owner.m_page.getPS().showDialog();
    }
  }
}

// end of class VtorChannelLimitsDialog
