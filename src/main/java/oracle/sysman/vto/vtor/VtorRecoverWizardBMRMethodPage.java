/*
 * Lets the user pick one of three BMR methods (corruptions, datafiles or tablespaces) on a wizard
 * page and sends the wizard to the page that matches the choice. onCreatePage builds the
 * checkboxes, their explanatory labels and an optional view button. Each time the page becomes
 * active, onSetActive reads the saved method and the datafile and tablespace lists from the
 * recover object, ticks the matching checkbox and sets the client's must-finish flag.
 * itemStateChanged keeps bmrMethodType and that flag current while the user clicks. setDescription
 * writes the choice back to the recover object on back or validate, and getNextPageIndex maps it
 * to a fixed page index.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listens to its own widgets: item events come from the three checkboxes and action events from
 * the view button.
 */
public class VtorRecoverWizardBMRMethodPage extends VtoDBDynamicWizardPage
		implements ItemListener, ActionListener
{
	private LWCheckbox _tablespacesChkbox = null;
	private LWCheckbox _datafilesChkbox = null;
	private LWCheckbox _corruptionsChkbox = null;
	private VtxConstrainedMLLabel introLabel = null;
	private VtxConstrainedMLLabel datafilesLabel = null;
	private VtxConstrainedMLLabel tablespacesLabel = null;
	private VtxConstrainedMLLabel corruptionsLabel = null;
	/**
	 * Opens the corruption list dialog; it is placed in the layout only when the database version
	 * check in onCreatePage succeeds.
	 */
	private PushButton viewButton;
	private GridBagLayout gbl = new GridBagLayout();

	/**
	 * Filled on each activation; only their lengths are used, to decide whether the wizard must
	 * finish after a datafiles or tablespaces choice.
	 */
	private VborBMRDatafileItem[] bmrDatafileList;
	private VborBMRTablespaceItem[] bmrTablespaceList;

	private VborRecoverObject _obj;
	private VtorRecoverWizardObject clientObj;

	/**
	 * Compared with equals against the method type stored in the recover object, and written back
	 * unchanged by setDescription, so they must match the values that object uses.
	 */
	private String TABLESPACES = "tablespaces";
	private String DATAFILES = "datafiles";
	private String CORRUPTIONS = "corruptions";

	/**
	 * Current choice: loaded in onSetActive, changed by checkbox selection, saved by
	 * setDescription and read by getNextPageIndex.
	 */
	private String bmrMethodType;

	private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
	/**
	 * Created on first use by getImgBundle, since the image loader is taken from the page.
	 */
	private ImageBundle m_imgBundle;

	public VtorRecoverWizardBMRMethodPage(VborRecoverObject object)
	{
		super(m_msgBundle.getMessage("4107", false), object);

		_obj = object;
	}

	public VtorRecoverWizardBMRMethodPage(VborRecoverObject object,
			VtorRecoverWizardObject clientObj)
	{
		// onSetActive, initializePage, itemStateChanged and the page-index methods all dereference
		// clientObj, so pages that use them need this constructor.
		this(object);
		this.clientObj = clientObj;
	}

	private ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
			m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
		return m_imgBundle;
	}

	public void setObject(VboObject object)
	{
		// Narrows the generic object to the recover object interface so its BMR accessors can be
		// called.
		_obj = VborRecoverObjectHelper.narrow(object);
	}

	protected VboObject getObject()
	{
		return _obj;
	}

	public void onSetActive()
	{
		super.onSetActive();

		try
		{
			// Read on every activation, so a choice saved earlier by setDescription is restored
			// when the user returns to this page.
			bmrMethodType = _obj.getBMRMethodType();

			bmrDatafileList = _obj.getBMRDatafileList();
			bmrTablespaceList = _obj.getBMRTablespaceList();

			if (bmrMethodType.equals(CORRUPTIONS)) // saved value
			{
				_corruptionsChkbox.setState(true);
				// Corruptions needs no list, so finishing is never forced for it.
				clientObj.setMustFinish(false);
			}
			else if (bmrMethodType.equals(DATAFILES)) // saved value
			{
				_datafilesChkbox.setState(true);

				// A non-empty list lets the wizard continue, while an empty one, such as a
				// datafiles choice with zero datafiles, forces finish because there is nothing to
				// pick on the next page.
				if (bmrDatafileList.length > 0)
					clientObj.setMustFinish(false);
				else
					clientObj.setMustFinish(true);
			}
			else if (bmrMethodType.equals(TABLESPACES)) // saved value
			{
				_tablespacesChkbox.setState(true);

				if (bmrTablespaceList.length > 0)
					clientObj.setMustFinish(false);
				else
					clientObj.setMustFinish(true);
			}
		}

		catch (VboInsufficientInitException e)
		{
			// On failure the checkboxes and flag keep their previous state, and bmrMethodType
			// keeps whatever value it last had.
			VxxtTRACE
					.out("VboInsufficientInitException: VtorRecoverWizardBMRMethodPage.onSetActive: "
							+ e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
	}

	protected void onCreatePage()
	{
		EwtContainer titledPanel = createTitledPanel();

		ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtor");

		createPagePanel(imgBundle.getImage("1008"), titledPanel);

		EwtContainer bodyPanel = new EwtContainer();
		// bodyPanel and optionsPanel share the one gbl instance, and _addComponent reaches it
		// through each container's getLayout.
		bodyPanel.setLayout(gbl);
		titledPanel.add(bodyPanel, "Center");

		//	  set panel for options to display in body of Wizard
		EwtContainer optionsPanel = new EwtContainer();
		optionsPanel.setLayout(gbl);

		String blank = "";

		String message = m_msgBundle.getMessage("4108", false);

		introLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), message); //label

		introLabel.setFullJustification(false);
		introLabel.setMinimumPreferred(true);
		introLabel.setAlignment(1);

		// Height 1 with width REMAINDER puts each component on its own row; label rows get weighty
		// 1.0 and checkbox rows 0.0, so extra height goes to the labels.
		_addComponent(optionsPanel, introLabel, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 0, 10, 10),
				0, 0, 1.0, 1.0);

		//	  *** create Checkbox group for recovery method
		LWCheckboxGroup group = new LWCheckboxGroup();

		//	  *** corruption checkbox and label
		_corruptionsChkbox = new LWCheckbox(m_msgBundle.getMessage("4112", false), group, true); //label

		// Corruptions is created selected, so it is the default until onSetActive applies a saved
		// choice.
		_corruptionsChkbox.addItemListener(this);

		_addComponent(optionsPanel, _corruptionsChkbox, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 0, 0),
				0, 0, 0.0, 0.0);

		String message3 = m_msgBundle.getMessage("4111", false);

		corruptionsLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), message3);

		corruptionsLabel.setFullJustification(false);
		corruptionsLabel.setMinimumPreferred(true);
		corruptionsLabel.setAlignment(1);

		_addComponent(optionsPanel, corruptionsLabel, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 20, 0, 0),
				0, 0, 0.0, 1.0);

		//	  *** view button
		viewButton = new PushButton(m_msgBundle.getMessage("4184", false));

		viewButton.addActionListener(this);

		// Starts false so that if the version query throws, the button is left out of the layout.
		boolean viewEnabled = false;
		try
		{
			// A result of zero or more means the connected database is version 9.2 or later.
			viewEnabled = _obj.compareDBVersionTo("9.2") >= 0;
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VtorRecoverWizardBMRMethodPage.onCreatePage: "
					+ e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE
					.out("VdbLostConnectionException: VtorRecoverWizardBMRMethodPage.onCreatePage: "
							+ e.reason);
			VxxtTRACE.stackTrace(e);
		}

		if (viewEnabled)
		{
			// Width 0 is the REMAINDER value, so the button ends its row; anchor CENTER with fill
			// NONE keeps it at its preferred size.
			_addComponent(optionsPanel, viewButton, GridBagConstraints.CENTER,
					GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
		}

		//	  *** datafiles checkbox and label
		_datafilesChkbox = new LWCheckbox(m_msgBundle.getMessage("4005", false), group, false); //label

		_datafilesChkbox.addItemListener(this);

		_addComponent(optionsPanel, _datafilesChkbox, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 20),
				0, 0, 0.0, 0.0);

		String message1 = m_msgBundle.getMessage("4109", false);

		datafilesLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), message1); //label

		datafilesLabel.setFullJustification(false);
		datafilesLabel.setMinimumPreferred(true);
		datafilesLabel.setAlignment(1);

		_addComponent(optionsPanel, datafilesLabel, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 20, 0, 0),
				0, 0, 0.0, 1.0);

		//	  ***  tablespaces checkbox and label
		_tablespacesChkbox = new LWCheckbox(m_msgBundle.getMessage("4004", false), group, false); //label

		_tablespacesChkbox.addItemListener(this);

		_addComponent(optionsPanel, _tablespacesChkbox, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0),
				0, 0, 0.0, 0.0);

		String message2 = m_msgBundle.getMessage("4110", false);

		tablespacesLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), message2); //label

		tablespacesLabel.setFullJustification(false);
		tablespacesLabel.setMinimumPreferred(true);
		tablespacesLabel.setAlignment(1);

		_addComponent(optionsPanel, tablespacesLabel, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 20, 0, 0),
				0, 0, 0.0, 1.0);

		// All option rows sit in one panel that fills the body horizontally.
		_addComponent(bodyPanel, optionsPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

	}

	/**
	 * Add component to specified container, using specified GridBagConstraints
	 * attributes.  Throws exception if specified container does not use a
	 * GridBagLayout layout manager.
	 * @param cont container to add specified component to
	 * @param comp component to add.
	 * @param anchor type of anchor to use. See GridBagConstraints for possible
	 *        values.
	 * @param fill fill type. See GridBagConstraints for possible values.
	 * @param height gridheight
	 * @param width gridwidth
	 * @param x position of grid in x direction
	 * @param y position of grid in y direction
	 * @param ins insets for component
	 * @param padx internal pad in x direction.
	 * @param pady internal pad in y direction.
	 * @param wtx weight of component in x direction.
	 * @param wty weight of component in y direction.
	 */
	private void _addComponent(Container cont, Component comp, int anchor, int fill, int height,
			int width, int x, int y, Insets ins, int padx, int pady, double wtx, double wty)
	{

		GridBagLayout grid = (GridBagLayout) cont.getLayout();
		// A new constraints object is built per call; GridBagLayout.setConstraints stores a copy,
		// so nothing is shared between components.
		GridBagConstraints con = new GridBagConstraints();
		con.anchor = anchor;
		con.fill = fill;
		con.gridheight = height;
		con.gridwidth = width;
		con.gridx = x;
		con.gridy = y;
		con.insets = ins;
		con.ipadx = padx;
		con.ipady = pady;
		con.weightx = wtx;
		con.weighty = wty;

		grid.setConstraints(comp, con);
		cont.add(comp);
	}

	/**
	 * @see oracle.ewt.wizard.WizardPage#initializePage()
	 */
	protected void initializePage()
	{
		try
		{
			_obj.isCreating();
			// The version comparison below runs only if init succeeds; on any of the caught
			// exceptions the button keeps its current enabled state.
			_obj.init(1);

			viewButton.setEnabled(_obj.compareDBVersionTo("9.2") >= 0);

		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE
					.out("VboInitFailureException: VtorRecoverWizardBMRMethodPage.initializePage: "
							+ e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VtorRecoverWizardBMRMethodPage.initializePage: "
					+ e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE
					.out("VdbLostConnectionException: VtorRecoverWizardBMRMethodPage.initializePage: "
							+ e.reason);
			VxxtTRACE.stackTrace(e);
		}

		// In read-only mode the three checkboxes are disabled; the view button stays as set above.
		if (clientObj.isWizardReadOnly())
			enableControlsForConsole(!clientObj.isWizardReadOnly());

		setInitialFocus();
	}

	/**
	 * Handles selection events of the corruptions, datafiles and
	 * tablespaces checkboxes.
	 * @param event ItemEvent
	 */
	public void itemStateChanged(ItemEvent event)
	{
		// Selections are only processed for ARCHIVELOG mode databases.
		if (!clientObj.isDatabaseArchivelog())
		{
			// Nothing is updated here, so bmrMethodType and the must-finish flag stay as
			// onSetActive left them.
			return;
		}

		// Only SELECTED events matter; the deselect event of the previously ticked box is ignored
		// because the new box's event already sets the type.
		if (event.getStateChange() == ItemEvent.SELECTED)
		{

			Object source = event.getSource();

			if (source == _datafilesChkbox)
			{
				bmrMethodType = DATAFILES;

				// Same rule as onSetActive: for example, choosing tablespaces with a tablespace
				// list of length 0 sets must-finish to true.
				if (bmrDatafileList.length == 0)
					clientObj.setMustFinish(true);
				else
					clientObj.setMustFinish(false);

			}
			else if (source == _tablespacesChkbox)
			{
				bmrMethodType = TABLESPACES;

				if (bmrTablespaceList.length == 0)
					clientObj.setMustFinish(true);
				else
					clientObj.setMustFinish(false);

			}
			else if (source == _corruptionsChkbox)
			{
				bmrMethodType = CORRUPTIONS;
				clientObj.setMustFinish(false);

			}
		}
	}

	/**
	 * Opens the corruption list dialog when the view button is pressed.
	 * @param event ActionEvent
	 */
	public void actionPerformed(ActionEvent event)
	{
		// Checkbox events arrive through itemStateChanged, so only the view button is handled
		// here.
		if (event.getSource() == viewButton)
		{
			onViewButton();
		}
	}

	private void onViewButton()
	{
		// Uses the frame that contains this page as the dialog owner, or a new frame when none is
		// found.
		BufferedFrame f = VtxWindowsUtil.getFrame(getContent());

		if (f == null)
			f = new BufferedFrame();

		VtorCorruptionListDialog dlg = new VtorCorruptionListDialog(f, _obj);
		dlg.setModal(true);
		dlg.show();
	}

	public void setInitialFocus()
	{
		if (_obj.isCreating())
		{
		}
	}

	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtorRecoverWizardBMRMethodPage");
	}

	private void _debug(String msg)
	{
	}

	/**
	 * @see oracle.ewt.wizard.WizardPage#getNextPageIndex()
	 */
	public int getNextPageIndex()
	{
		// Stays -1 when bmrMethodType matches none of the three constants.
		int nextPageIndex = -1;

		int currentPageIndex = getIndex();

		//		Save current page index for "back" page handling
		clientObj.saveCurrentPageIndex(currentPageIndex);

		if (bmrMethodType.equals(DATAFILES)) //datafiles
		{
			// Datafiles, tablespaces and corruptions go to pages 8, 9 and 10; these indices must
			// follow any change in the wizard's page order.
			nextPageIndex = 8;
		}
		else if (bmrMethodType.equals(TABLESPACES)) //tablespaces
		{
			nextPageIndex = 9;
		}

		else if (bmrMethodType.equals(CORRUPTIONS)) //corruptions
		{
			nextPageIndex = 10;
		}

		return nextPageIndex;
	}

	/**
	 * @see oracle.ewt.wizard.WizardPage#getPreviousPageIndex()
	 */
	public int getPreviousPageIndex()
	{
		// Each back step uses up one saved index, so it pairs with the save made in
		// getNextPageIndex.
		int previousPageIndex = clientObj.getPreviousPageIndex();

		// all done with this page as previous page so delete it
		clientObj.removePreviousPageIndex();

		return previousPageIndex;
	}

	/**
	 * @see oracle.ewt.wizard.WizardPage#onPreviousPage()
	 */
	public void onPreviousPage()
	{
		// Saving here and in wizardValidatePage stores the choice whether the user leaves backward
		// or forward.
		setDescription();
	}

	/**
	 * @see oracle.ewt.wizard.WizardPage#wizardValidatePage(WizardEvent)
	 * @param evt WizardEvent
	 */
	public void wizardValidatePage(WizardEvent evt)
	{
		setDescription();
	}

	// =====================================================================
	private void enableControlsForConsole(boolean status)
	{
		// The view button is not affected; only the method choice is locked.
		_datafilesChkbox.setEnabled(status);
		_tablespacesChkbox.setEnabled(status);
		_corruptionsChkbox.setEnabled(status);
	}

	private void setDescription()
	{
		try
		{
			//
			//				Set recovery method type
			//
			_obj.setBMRMethodType(bmrMethodType);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE
					.out("VboInsufficientInitException: VtorRecoverWizardBMRMethodPage.setDescription: "
							+ e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
	}

}
