/*
 * Edits the channel settings of a backup configuration object, where the configuration is in one
 * of two modes, IMAGECOPY or BACKUPSET, chosen with two grouped checkboxes. onCreatePage builds
 * the widgets and must run before initializePage, which reads the mode and channels from _obj,
 * shows the matching card and enables controls by read-only mode. A card layout shows either the
 * image-copy controls (channel count, a shared location, a limits button) or a
 * VtorBackupConfigChannelPagePanel that handles backup-set channels itself. Switching modes clears
 * every channel in _obj and re-adds the ones cached for the new mode in imagecopyChannels or
 * backupsetChannels. Item, focus and action listeners write each edit straight back to _obj.
 */
package oracle.sysman.vto.vtor;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborChannelItemList;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as listener for the mode checkboxes, for focus loss on the location field and
 * spin-box editor, and for the limits button, then routes each event by its source.
 */
public class VtorBackupConfigChannelPage extends VtoDBPropertyPage implements ItemListener, FocusListener, ActionListener {
	private boolean m_keydown = false;
	/**
	 * One layout object serves this page, radioPanel and imagecopyPanel; GridBagLayout keeps
	 * constraints per component, so sharing works as long as components are distinct.
	 */
	private GridBagLayout gbl = new GridBagLayout();

	/**
	 * Set only by the two-argument constructor; initializePage and onLimitButtonPressed ask it for
	 * the read-only mode.
	 */
	private VtorBackupConfig clientObj;
	private ImageCanvas _image;
	private ImageBundle m_imgBundle;

	private VborBackupConfig _obj;
	private static MessageBundle m_msgBundle
		= new MessageBundle("Vtor");

	/**
	 * Used both as CardLayout card names and as the config type strings compared against
	 * _obj.getConfigType().
	 */
	private static String IMAGECOPY = "IMAGECOPY";
	private static String BACKUPSET = "BACKUPSET";

	private EwtContainer channelPanel;
	private EwtContainer imagecopyPanel;
	private VtorBackupConfigChannelPagePanel backupsetPanel;
	private LWCheckboxGroup cbg;
	private LWCheckbox imagecopyChkbox;
	private LWCheckbox backupsetChkbox;

	private PushButton limitButton;
	private NumericSpinBox numChannelBox;
	private LWTextField locationField;

    /**
     * Image-copy channels kept aside so they can be put back into _obj after the user switches to
     * BACKUPSET and back.
     */
    private VborChannelItem[] imagecopyChannels;
    /**
     * Backup-set channels kept aside for the reverse switch; filled by initializePage or when the
     * backup-set box is deselected.
     */
    private VborChannelItem[] backupsetChannels;

    /**
     * Read from _obj in initializePage; enableControls uses it to keep the image-copy box
     * disabled.
     */
    private boolean isApplianceDatabase;

	public VtorBackupConfigChannelPage(
		VborBackupConfig config) {
		super(m_msgBundle.getMessage("3006", false)); // display title of page

		_obj = config;
		setReinitOnApply(true);
	}

	public VtorBackupConfigChannelPage(
		VborBackupConfig config,
		VtorBackupConfig clientObj)
		{
			// Chains to the one-argument constructor so _obj is set before clientObj.
			this(config);
			this.clientObj = clientObj;
		}

	/**
	 * Creates the bundle on first use and reuses it afterwards.
	 */
	private ImageBundle getImgBundle() {
		if (m_imgBundle == null) {
			m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
		}
		return m_imgBundle;
	}

	/**
	 * Narrows the generic object to a VborBackupConfig through the helper before storing it.
	 */
	public void setObject(VboObject object) {
		_obj = VborBackupConfigHelper.narrow(object);
	}
		
	protected VboObject getObject() {
		return _obj;
	}

	public void onSetActive() {
		super.onSetActive();
	}

	protected void onCreatePage() {
        setLayout(gbl);

        // initialize Radio bottons.
	    cbg = new LWCheckboxGroup();
    	imagecopyChkbox = new LWCheckbox(
    		m_msgBundle.getMessage("3009", false), cbg, false);
    	imagecopyChkbox.addItemListener(this);
    	backupsetChkbox = new LWCheckbox(
    		m_msgBundle.getMessage("3008", false), cbg, true);
    	backupsetChkbox.addItemListener(this);

    	// add LWCheckbox into the panel
    	EwtContainer radioPanel = new EwtContainer();
		radioPanel.setLayout(gbl);
		_addComponent(radioPanel, backupsetChkbox,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE,
						1,			// gridHeight
						1,			// gridWidth
						GridBagConstraints.RELATIVE,	// gridX
						GridBagConstraints.RELATIVE,	// gridY
						new Insets(0, 10, 0, 10), // insets
						0, 0,		// ipad
						0, 0);      // weight

		// gridWidth 0 is GridBagConstraints.REMAINDER, so the image-copy box ends the row started
		// by the backup-set box.
		_addComponent(radioPanel, imagecopyChkbox,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE,
						1,			// gridHeight
						0,			// gridWidth
						GridBagConstraints.RELATIVE,	// gridX
						GridBagConstraints.RELATIVE,	// gridY
						new Insets(0, 10, 0, 10), // insets
						0, 0,		// ipad
						0, 0);      // weight

		// define channeplanel, which has cardlayout.
    	channelPanel = new EwtContainer();
    	// CardLayout shows one of the two channel panels at a time, picked by the IMAGECOPY or
    	// BACKUPSET card name.
    	channelPanel.setLayout(new CardLayout());

    	// add radioPanel and channelPanel to a Groupboxcontainer.
		GroupBoxContainer gbc = new GroupBoxContainer(radioPanel, channelPanel);
                                                                                              
		// add imagecopyPanel into the channelPanel, which is a card.
		// Its cardname is IMAGECOPY
		imagecopyPanel = new EwtContainer();
		imagecopyPanel.setLayout(gbl);
		channelPanel.add(IMAGECOPY, imagecopyPanel);

		MultiLineLabel tmpLabel = new MultiLineLabel(
				WordWrapper.getTextWrapper(),
				m_msgBundle.getMessage("3014", false));
		tmpLabel.setFullJustification(false);
		tmpLabel.setAlignment(1);

    	LWLabel numChannelLabel = new LWLabel(m_msgBundle.getMessage("3100", false));
    	// Spin range is 1 to 10; the focus listener goes on the spin buddy because focusLost
    	// compares the event component with getSpinBuddy().
    	numChannelBox = new NumericSpinBox(1, 10);
    	((Component) numChannelBox.getSpinBuddy()).addFocusListener(this);
    	numChannelLabel.setLabelFor(numChannelBox);

		LWLabel locationLable = new LWLabel(m_msgBundle.getMessage("3101", false));
		// Starting text only; initializePage overwrites it with the first channel's format or the
		// placeholder.
		locationField = new LWTextField(m_msgBundle.getMessage("3102", false));
		locationField.addFocusListener(this);
    	locationLable.setLabelFor(locationField);

		_addComponent(imagecopyPanel, tmpLabel,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL,
						1,			// gridHeight
						0,			// gridWidth
						GridBagConstraints.RELATIVE,	// gridX
						GridBagConstraints.RELATIVE,	// gridY
						new Insets(10, 20, 5, 5), // insets
						0, 0,		// ipad
						0, 0);      // weight

		// Each label uses gridWidth 1 and its control gridWidth 0, giving two-column rows of label
		// and control.
		_addComponent(imagecopyPanel, numChannelLabel,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE,
						1,			// gridHeight
						1,			// gridWidth
						GridBagConstraints.RELATIVE,	// gridX
						GridBagConstraints.RELATIVE,	// gridY
						new Insets(5, 40, 5, 5), // insets
						0, 0,		// ipad
						0, 0);      // weight
						
		_addComponent(imagecopyPanel, numChannelBox,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE,
						1,			// gridHeight
						0,			// gridWidth
						GridBagConstraints.RELATIVE,	// gridX
						GridBagConstraints.RELATIVE,	// gridY
						new Insets(5, 10, 5, 5), // insets
						0, 0,		// ipad
						0, 0);      // weight
						
		_addComponent(imagecopyPanel, locationLable,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE,
						1,			// gridHeight
						1,			// gridWidth
						GridBagConstraints.RELATIVE,	// gridX
						GridBagConstraints.RELATIVE,	// gridY
						new Insets(5, 40, 10, 5), // insets
						0, 0,		// ipad
						0, 0);      // weight
						
		_addComponent(imagecopyPanel, locationField,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE,
						1,			// gridHeight
						0,			// gridWidth
						GridBagConstraints.RELATIVE,	// gridX
						GridBagConstraints.RELATIVE,	// gridY
						new Insets(5, 10, 10, 5), // insets
						0, 0,		// ipad
						0, 0);      // weight

        limitButton = new PushButton(m_msgBundle.getMessage("3018", false));
        limitButton.setLeftmost(true);
        limitButton.setRightmost(true);
        limitButton.addActionListener(this);
        // Weights of 1.0 give this button all spare space in imagecopyPanel, so CENTER places it
        // in the middle of what is left.
        _addComponent(imagecopyPanel, limitButton,
						GridBagConstraints.CENTER,
						GridBagConstraints.NONE,
						1,			// gridHeight
						0,			// gridWidth
						GridBagConstraints.RELATIVE,	// gridX
						GridBagConstraints.RELATIVE,	// gridY
						new Insets(10, 0, 10, 0), // insets
						7, 0,		// ipad
						1.0, 1.0);      // weight

		// execute method onCreatePage in VtorBackupConfigChanelPagePanel.
		if (backupsetPanel == null) {
			// Created only once, so calling onCreatePage again reuses the same panel; it gets this
			// page and the same config and client objects.
			backupsetPanel = new VtorBackupConfigChannelPagePanel(_obj, clientObj, this);
		}
		// The panel builds its own controls before it is added as the BACKUPSET card.
		backupsetPanel.onCreatePage(backupsetPanel, new EwtContainer());
		channelPanel.add(BACKUPSET, backupsetPanel);

				
		MultiLineLabel tmpLabel1 = new MultiLineLabel(
				WordWrapper.getTextWrapper(),
				m_msgBundle.getMessage("3103", false));
		tmpLabel1.setFullJustification(false);
		tmpLabel1.setAlignment(1);
    	
		// Added to the page itself, which uses gbl; weightx 1.0 lets the text stretch across the
		// page width.
		_addComponent(this, tmpLabel1,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL,
						1,			// gridHeight
						0,			// gridWidth
						GridBagConstraints.RELATIVE,	// gridX
						GridBagConstraints.RELATIVE,	// gridY
						new Insets(10, 5, 5, 5), // insets
						0, 0,		// ipad
						1.0, 0);      // weight
			
		_addComponent(this, gbc,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL,
						1,			// gridHeight
						0,			// gridWidth
						GridBagConstraints.RELATIVE,	// gridX
						GridBagConstraints.RELATIVE,	// gridY
						new Insets(0, 5, 5, 5), // insets
						0, 0,		// ipad
						1.0, 1.0);      // weight

    }

	/**
	 * Reads the container's layout and casts it to GridBagLayout, so every container passed here
	 * must already use one or a ClassCastException follows. Note that gridHeight comes before
	 * gridWidth in the parameter list.
	 */
	private void _addComponent(
			Container container,
			Component component,
			int anchor,
			int fillType,
			int gridHeight,
			int gridWidth,
			int gridX,
			int gridY,
			Insets insets,
			int ipadX,
			int ipadY,
			double weightX,
			double weightY
	) {
		GridBagLayout l = (GridBagLayout) container.getLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.anchor = anchor;
		constraints.fill = fillType;
		constraints.gridheight = gridHeight;
		constraints.gridwidth = gridWidth;
		constraints.gridx = gridX;
		constraints.gridy = gridY;
		constraints.insets = insets;
		constraints.ipadx = ipadX;
		constraints.ipady = ipadY;
		constraints.weightx = weightX;
		constraints.weighty = weightY;

		l.setConstraints(component, constraints);
		container.add(component);
	}

	/**
	 * Loads the model with init(1), then follows its config type. IMAGECOPY selects that card and
	 * box and loads the channels; any other type lets backupsetPanel initialize itself and caches
	 * the backup-set channels. Init exceptions are only traced, and the help book and topic are
	 * set either way.
	 */
	protected void initializePage() {
		try {
			_obj.isCreating();
			_obj.init(1);

            String vborConfigType;

            isApplianceDatabase = _obj.isApplianceDatabase();

            vborConfigType = _obj.getConfigType();

            if (vborConfigType.equals(IMAGECOPY)) {
                ((CardLayout) channelPanel.getLayout()).show(
					channelPanel, IMAGECOPY);

                imagecopyChkbox.setState(true);
                imagecopyChannels = _obj.getAllAlocatedChannels();

                // With no channels, e.g. a new configuration, one channel named ch0 with
                // placeholder format is created and added to both the model and the cache, so
                // later handlers can rely on index 0.
                if (imagecopyChannels == null || imagecopyChannels.length == 0) {
                    numChannelBox.setIntValue(1);
                    locationField.setText("<Directory>");

                    VborChannelItem ch0;
                    ch0 = VborChannelItemList.createAChannel();
                    ch0.name = "ch0";
                    ch0.format = "<Directory>";
                    _obj.addChannel(ch0);

                    imagecopyChannels = new VborChannelItem[1];
                    imagecopyChannels[0] = ch0;
                } else {
                    // All image-copy channels share one format, so the first channel supplies the
                    // location; e.g. three channels show 3 in the spin box.
                    numChannelBox.setIntValue(imagecopyChannels.length);
                    locationField.setText(imagecopyChannels[0].format);
                }
            } else {
                backupsetPanel.initializePage();
                // Cached so that a later switch to IMAGECOPY and back can restore these channels.
                backupsetChannels = _obj.getAllAlocatedChannels();

                ((CardLayout) channelPanel.getLayout()).show(
					channelPanel, BACKUPSET);
            }

            // Enable or disable according to clientObj mode.
            if (clientObj.isModeReadOnly()) {
            	enableControls(false);
            } else {
            	enableControls(true);
            }
		} catch (VboInitFailureException exception) {
			VxxtTRACE.out("VboInitFailureException: VtorBackupConfigChannelPage.initializePage: " + exception.getMessage());
			VxxtTRACE.stackTrace(exception);
		} catch (VboInsufficientInitException exception) {
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPage.initializePage: " + exception.getMessage());
			VxxtTRACE.stackTrace(exception);
		}
		
        setHelpBook("master");
        setHelpTopic("VtorBackupConfigChannelPage");

	}

  protected void setHelp() {
      setHelpBook("master");
      setHelpTopic("VtosTableWizardColsPage");
  }

  /**
   * Choosing one box fires events for both: one gaining state and one losing it, and each handler
   * acts on its own case.
   */
  public void itemStateChanged(ItemEvent event) {
		Object source = event.getSource();
		if (source == imagecopyChkbox) {
  			onImagecopyChkbox();
  		} else if (source == backupsetChkbox) {
  			onBackupsetChkbox();
  		}
  }

	/**
	 * On selection it switches the model to IMAGECOPY only if the model is still BACKUPSET,
	 * clearing the model's channels and re-adding the cached image-copy ones, or a default ch0 if
	 * none are cached. On deselection it only copies the model's current channels into the cache.
	 */
	private void onImagecopyChkbox() {
		try {
			if (imagecopyChkbox.getState()) {
				String vborConfigType;
				vborConfigType = _obj.getConfigType();

				// This guard keeps reselecting the current mode from wiping the model's channels.
				if (vborConfigType.equals(BACKUPSET)) {
					((CardLayout) channelPanel.getLayout()).show(
						channelPanel, IMAGECOPY);

					_obj.setConfigType(IMAGECOPY);

					// Remove BACKUPSET channels.
					_obj.removeAllChannels();

					// Add all channels from local imagecopyChannels.
					if (imagecopyChannels == null || imagecopyChannels.length == 0) {
						numChannelBox.setIntValue(1);
						locationField.setText("<Directory>");

						VborChannelItem ch0;
						ch0 = VborChannelItemList.createAChannel();
						ch0.name = "ch0";
						ch0.format = "<Directory>";
						_obj.addChannel(ch0);

						imagecopyChannels = new VborChannelItem[1];
						imagecopyChannels[0] = ch0;
					} else {
						// Only the location is refreshed from the cache.
						locationField.setText(imagecopyChannels[0].format);

						for (int i = 0; i < imagecopyChannels.length; i++) {
							_obj.addChannel(imagecopyChannels[i]);
						}
					}

				}
			} else {
				imagecopyChannels = _obj.getAllAlocatedChannels();
			}
		} catch (VboInsufficientInitException exception) {
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPage.onImagecopyChkbox: " + exception.getMessage());
			VxxtTRACE.stackTrace(exception);
		}
	}

	/**
	 * Works like onImagecopyChkbox with the two modes swapped; with nothing cached,
	 * backupsetPanel.initializePage fills in the channels.
	 */
	private void onBackupsetChkbox() {
		try {
			if (backupsetChkbox.getState()) {
				String vborConfigType;
				vborConfigType = _obj.getConfigType();

				if (vborConfigType.equals(IMAGECOPY)) {
					((CardLayout) channelPanel.getLayout()).show(
						channelPanel, BACKUPSET);

					_obj.setConfigType(BACKUPSET);

					// Remove IMAGECOPY channels.
					_obj.removeAllChannels();

					// Add all channels from local backupsetChannls.
					if (backupsetChannels == null || backupsetChannels.length == 0) {
						// initializePage to show the items in spec
						backupsetPanel.initializePage();
					} else {
						for (int i = 0; i < backupsetChannels.length; i++) {
							_obj.addChannel(backupsetChannels[i]);
						}
					}
				}
			} else {
				backupsetChannels = _obj.getAllAlocatedChannels();
			}
		} catch (VboInsufficientInitException exception) {
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPage.onImagecopyChkbox: " + exception.getMessage());
			VxxtTRACE.stackTrace(exception);
		}
	}

    public void focusGained(FocusEvent e) {
	}

    /**
     * Edits in the location field and the spin box reach the model only when that component loses
     * focus.
     */
    public void focusLost(FocusEvent e) {
    	Component c = e.getComponent();
    	if (c == locationField) {
    		onLocationField();
    	} else if (c == numChannelBox.getSpinBuddy()) {
    		onNumChannelBox();
    	}
    }

    /**
     * An empty location is rejected: the placeholder is restored, an alert is shown and the model
     * is left unchanged. Any other value becomes the format of every cached channel and of the
     * matching model channel.
     */
    private void onLocationField() {
    	String value = locationField.getText();

    	if (value.length() == 0) {
    		locationField.setText("<Directory>");
			// Pop up an ewtAlert
			BufferedFrame alertFrame = VtxWindowsUtil.getFrame(this);
			// Uses the enclosing frame when there is one; otherwise a temporary frame is made for
			// the alert and disposed after it closes.
			boolean ownFrame = (alertFrame == null);
			if (ownFrame) {
				alertFrame = new BufferedFrame();
			}
			AppAlert alert = new AppAlert(
				alertFrame, 0, 1);
			alert.setMessage(m_msgBundle.getMessage("3074", false));
            alert.runAlert();
			if (ownFrame) {
				alertFrame.dispose();
			}
			return;
    	}

    	// Updating all the channels with new format.
    	try {
    		// All channels share one format, which is shown in the single location field. The
    		// index runs over the cached channels, which match the model and number at most 10,
    		// so it fits a short.
    		for (short i = 0; i < imagecopyChannels.length; i++) {
    			_obj.setChannelFormat(i, value);
                imagecopyChannels[i].format = value;
    		}
    	} catch (VboInsufficientInitException exception) {
    		VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPage.onLocationField: " + exception.getMessage());
    		VxxtTRACE.stackTrace(exception);
    	}
    }

    /**
     * Reloads the channels from the model and resizes the list to the spin value. E.g. 2 channels
     * and value 4 adds ch2 and ch3, copying format, tape flag and limits from channel 0 with an
     * empty destination. Value 1 from 3 removes index 2 and then index 1. The cache is then
     * reloaded from the model.
     */
    private void onNumChannelBox() {
    	int value = numChannelBox.getIntValue();

        try {
            int originSize;

            imagecopyChannels = _obj.getAllAlocatedChannels();
            originSize = imagecopyChannels.length;

            if (value > originSize) {
                VborChannelItem refChannel;
                refChannel = imagecopyChannels[0];

                for (int i = originSize; i < value; i++) {
                    VborChannelItem newChannel;

                    newChannel = new VborChannelItem();
                    // New names go on from the current count, so growing from 2 channels gives
                    // ch2, ch3 and so on.
                    newChannel.name = new String("ch" + i);
                    newChannel.format = refChannel.format;
                    newChannel.destination = "";

                    newChannel.isTape = refChannel.isTape;
                    newChannel.overrideCapacity = refChannel.overrideCapacity;
                    newChannel.maxCapacity = refChannel.maxCapacity;
                    newChannel.overrideReadRate = refChannel.overrideReadRate;
                    newChannel.maxReadRate = refChannel.maxReadRate;
                    newChannel.overrideOpenFiles = refChannel.overrideOpenFiles;
                    newChannel.maxOpenFiles = refChannel.maxOpenFiles;

                    _obj.addChannel(newChannel);
                }
            } else if (value < originSize) {
                // Removing from the highest index down keeps each lower index pointing at the same
                // channel.
                for (int i = originSize - 1; i >= value; i--) {
                    _obj.removeChannel((short) i);
                }
            }

            imagecopyChannels = _obj.getAllAlocatedChannels();
        } catch (VboInsufficientInitException exception) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPage.onNumChannelBox: " + exception.getMessage());
			VxxtTRACE.stackTrace(exception);
        }
    }

    public void actionPerformed(ActionEvent event) {
    	Object source = event.getSource();
    	if (source == limitButton) {
    		onLimitButtonPressed();
    	}
    }

	/**
	 * Opens a modal dialog on channel 0 (read-only when the client is read-only); show() blocks
	 * until it closes. On OK the limits held in that channel object are copied to every channel
	 * index in the model, and the cache is reloaded.
	 */
	private void onLimitButtonPressed() {
		BufferedFrame frame;

		frame = VtxWindowsUtil.getFrame(this);
		if (frame == null) {
			frame = new BufferedFrame();
		}

		try {
			Object f = null;
			Object wnd = null;

			VborChannelItem refChannel;
			
			refChannel = imagecopyChannels[0];

			VtorChannelLimitsDialog d = new VtorChannelLimitsDialog(frame, _obj, refChannel, clientObj.isModeReadOnly(), this);
			d.setModal(true);
			d.show();

			// Update Channels.
			if (d.isOkPressed()) {
				// The same refChannel object given to the dialog is passed for each index, so all
				// channels end up with the limits the dialog left on it.
				for (short i = 0; i < imagecopyChannels.length; i++) {
					_obj.setChannelLimits(i, refChannel);
				}
				
				imagecopyChannels = _obj.getAllAlocatedChannels();
			}
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.onLimitButtonPressed: " + e.getMessage());
	 		VxxtTRACE.stackTrace(e);
		}
	}

    // Enable or disable control buttons.
    private void enableControls(boolean wcs_in) {
        // appliance databases only use BACKUPSET mode
        if (isApplianceDatabase) {
            // This rule overrides wcs_in for the image-copy box only; the other controls follow
            // wcs_in, and backupsetPanel gets the same flag.
            imagecopyChkbox.setEnabled(false);
        } else {
            imagecopyChkbox.setEnabled(wcs_in);
        }

        backupsetChkbox.setEnabled(wcs_in);

        numChannelBox.setEnabled(wcs_in);
        locationField.setEnabled(wcs_in);

        backupsetPanel.enableControls(wcs_in);
    }

	private void _debug(String msg) {
	}
}
